/*
 * Keeps form parameters in insertion order and renders them as key=value pairs joined by &. A
 * later put of the same key replaces the value but keeps the key's first position.
 */
package com.fz.afinal.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 功能描述：请求参数（表单），同名参数后放的覆盖先放的
 */
public class AjaxParams {

	private final Map<String, String> params = new LinkedHashMap<String, String>();

	public void put(String key, String value) {
		// A null value is stored as an empty string, so both renderings give key= for it.
		params.put(key, value == null ? "" : value);
	}

	/** 按 charset 编码的表单内容 */
	public String getParamString(String charset) throws UnsupportedEncodingException {
		StringBuilder builder = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (builder.length() > 0) {
				builder.append('&');
			}
			builder.append(URLEncoder.encode(entry.getKey(), charset)).append('=')
					.append(URLEncoder.encode(entry.getValue(), charset));
		}
		return builder.toString();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (builder.length() > 0) {
				builder.append('&');
			}
			// Not URL-encoded, unlike getParamString.
			builder.append(entry.getKey()).append('=').append(entry.getValue());
		}
		return builder.toString();
	}
}
