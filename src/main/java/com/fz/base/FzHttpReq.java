/*
 * Sends form POST requests on a fixed thread pool shared by all instances and reports back on the
 * main thread. post calls onRequestStart on the caller's thread; the worker reads the whole body
 * as text and wraps it in FzHttpResponse with the callback's type. A non-200 status reaches
 * onFailure with the HTTP code, and any other I/O error with FzConfig.NETWORK_NULL.
 */
package com.fz.base;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.os.Handler;
import android.os.Looper;

import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.listener.SimpleCallBack;
import com.fz.utils.FzConfig;

/**
 * 功能描述：HTTP 请求。表单 POST 在后台线程发出，回调在主线程
 */
public class FzHttpReq {

	/**
	 * The pool size is read once, when the class is first used.
	 */
	private static final ExecutorService EXECUTOR = Executors
			.newFixedThreadPool(FzConfig.Request.httpThreadCount);

	public <T> void post(String url, SimpleCallBack<T> callBack) {
		post(url, null, callBack);
	}

	public <T> void post(final String url, final AjaxParams params, final SimpleCallBack<T> callBack) {
		callBack.onRequestStart();
		// Built on the main looper, so every callback runs on the main thread whatever thread
		// called post.
		final Handler handler = new Handler(Looper.getMainLooper());
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				try {
					final FzHttpResponse<T> response = new FzHttpResponse<T>(request(url, params),
							callBack.getResponseType());
					handler.post(new Runnable() {
						@Override
						public void run() {
							callBack.onSuccess(response);
						}
					});
				} catch (final HttpError e) {
					// HttpError extends IOException, so it is caught first to keep its status
					// code.
					handler.post(new Runnable() {
						@Override
						public void run() {
							callBack.onFailure(e, e.code, e.getMessage());
						}
					});
				} catch (final IOException e) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							callBack.onFailure(e, FzConfig.NETWORK_NULL, e.getMessage());
						}
					});
				}
			}
		});
	}

	private static String request(String url, AjaxParams params) throws IOException {
		String charset = FzConfig.Request.charset;
		if (FzConfig.Request.serverOrigin != null) {
			// With serverOrigin set, only the path and query of url are kept; e.g. a url whose
			// file part is /x?q=1 is sent to serverOrigin followed by /x?q=1.
			url = FzConfig.Request.serverOrigin + new URL(url).getFile();
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// The same timeout applies to connecting and to each read.
			connection.setConnectTimeout(FzConfig.Request.socketTimeout);
			connection.setReadTimeout(FzConfig.Request.socketTimeout);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
			OutputStream out = connection.getOutputStream();
			// With no params the request still goes out as a POST with an empty body.
			if (params != null) {
				out.write(params.getParamString(charset).getBytes(charset));
			}
			out.close();
			int code = connection.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				throw new HttpError(code, connection.getResponseMessage());
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// read returns -1 at the end of the stream, which ends the loop.
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString(charset);
		} finally {
			connection.disconnect();
		}
	}

	/** 服务器回复了 200 以外的状态 */
	private static class HttpError extends IOException {
		final int code;

		HttpError(int code, String message) {
			// The message is the code followed by the status text, e.g. 404 Not Found.
			super(code + " " + message);
			this.code = code;
		}
	}
}
