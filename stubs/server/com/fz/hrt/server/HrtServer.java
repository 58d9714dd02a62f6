/*
 * Server replacement: stands in for the app's server (hrt.ashx) and WeChat's sign-in API, which
 * can't be had here. An in-memory HTTP server on 127.0.0.1 that answers
 * /hrt.ashx?action=NAME with {"flag":"0"|"1","msg":"...","data":...} from the records it holds.
 * Each area of the API (Accounts, ...) registers its actions. Plain Java calls on the areas stand
 * for what no screen of the app does (reading an SMS code, moving an application on).
 */
package com.fz.hrt.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class HrtServer {

    /** An action of hrt.ashx: the request's parameters in, the reply out. */
    public interface Action {
        Reply handle(Map<String, String> params);
    }

    /** What an action answers: flag "0" with msg and data, or flag "1" with msg. */
    public static final class Reply {
        final String flag;
        final String msg;
        final Object data;

        private Reply(String flag, String msg, Object data) {
            this.flag = flag;
            this.msg = msg;
            this.data = data;
        }
    }

    public static Reply ok(String msg, Object data) {
        return new Reply("0", msg, data);
    }

    public static Reply fail(String msg) {
        return new Reply("1", msg, null);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    final Map<String, Action> actions = new HashMap<>();
    /** Other paths (WeChat's API): the reply is the JSON of what they return. */
    final Map<String, Action> paths = new HashMap<>();
    /** Files served as they are (the banks' logos): path to PNG bytes. */
    final Map<String, byte[]> files = new HashMap<>();

    public final Accounts accounts = new Accounts(this);
    public final Messages messages = new Messages(this);
    public final OtherLogins otherLogins = new OtherLogins(this);
    public final Products products = new Products(this);
    public final Applications applications = new Applications(this);
    public final Vouchers vouchers = new Vouchers(this);
    public final Certification certification = new Certification(this);
    public final Orders orders = new Orders(this);
    public final Baos baos = new Baos(this);
    public final Publicity publicity = new Publicity(this);

    private HrtServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::exchange);
    }

    /** Starts a server with its seed records on a free port of 127.0.0.1. */
    public static HrtServer start() throws IOException {
        HrtServer server = new HrtServer();
        server.http.start();
        return server;
    }

    /** The origin to point the app at, e.g. http://127.0.0.1:40123 */
    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** A small PNG of one colour, for the images the server serves. */
    static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(rgb));
        graphics.fillRect(0, 0, 48, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A number the app sent; 0 when it sent none or text. */
    static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Now, as the server writes dates. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        String path = exchange.getRequestURI().getPath();
        String body;
        synchronized (this) {
            if (path.endsWith("/hrt.ashx")) {
                Action action = actions.get(params.get("action"));
                Reply reply = action == null ? fail("没有这个接口") : action.handle(params);
                Map<String, Object> envelope = new LinkedHashMap<>();
                envelope.put("flag", reply.flag);
                envelope.put("msg", reply.msg);
                envelope.put("data", reply.data);
                body = GSON.toJson(envelope);
            } else if (paths.containsKey(path)) {
                body = GSON.toJson(paths.get(path).handle(params).data);
            } else if (files.containsKey(path)) {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, files.get(path).length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(files.get(path));
                }
                return;
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
