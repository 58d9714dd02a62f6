/*
 * Server replacement, messages: overdue reminders, activity messages and service messages, each
 * held for a user. send(...) stands for the back office that writes them.
 */
package com.fz.hrt.server;

import static com.fz.hrt.server.HrtServer.fail;
import static com.fz.hrt.server.HrtServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Messages {

    /** The kinds of message, as their JSON keys begin: OverdueID, ActivityTitle, ServiceContent... */
    public static final String OVERDUE = "Overdue", ACTIVITY = "Activity", SERVICE = "Service";

    private static class Message {
        int id;
        int userId;
        String kind;
        String title;
        String content;
        String sendDate;
        boolean read;
    }

    private final List<Message> messages = new ArrayList<>();

    Messages(HrtServer server) {
        for (String kind : new String[] {OVERDUE, ACTIVITY, SERVICE}) {
            server.actions.put("get" + kind.toLowerCase() + "messagelist", p -> {
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    Message m = messages.get(i);
                    if (m.kind.equals(kind) && String.valueOf(m.userId).equals(p.get("UserID"))) {
                        Map<String, Object> row = json(m);
                        row.put("IsRead", m.read ? 1 : 0);
                        row.put("IsDel", 0);
                        list.add(row);
                    }
                }
                return list.isEmpty() ? fail("还没有消息") : ok("", list);
            });
            server.actions.put("get" + kind.toLowerCase() + "messagedetail", p -> {
                for (Message m : messages) {
                    if (m.kind.equals(kind) && String.valueOf(m.id).equals(p.get(kind + "ID"))) {
                        m.read = true;
                        Map<String, Object> detail = json(m);
                        detail.put("IsRead", true);
                        detail.put("IsDel", false);
                        return ok("", detail);
                    }
                }
                return fail("消息不存在");
            });
        }
    }

    private static Map<String, Object> json(Message m) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(m.kind + "ID", m.id);
        row.put("UserID", m.userId);
        row.put(m.kind + "Title", m.title);
        row.put(m.kind + "Content", m.content);
        row.put("SendDate", m.sendDate);
        return row;
    }

    /** Writes a message of kind (OVERDUE, ACTIVITY or SERVICE) to a user; returns its id. */
    public int send(int userId, String kind, String title, String content) {
        Message m = new Message();
        m.id = messages.size() + 1;
        m.userId = userId;
        m.kind = kind;
        m.title = title;
        m.content = content;
        m.sendDate = HrtServer.now();
        messages.add(m);
        return m.id;
    }
}
