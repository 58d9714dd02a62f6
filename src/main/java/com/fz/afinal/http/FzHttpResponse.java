/*
 * Parses a reply body once in the constructor, keeping the status flag and message as text and
 * leaving the data element unparsed until getData or getDatalist binds it to the caller's type
 * with one shared Gson. A body that is not JSON, or not a JSON object, leaves flag and msg empty
 * and data null, while getResponseString still returns the raw text.
 */
package com.fz.afinal.http;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.fz.utils.FzConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * 功能描述：服务器的回复 {"flag":"0","msg":"...","data":...}；data 按字段名绑定为 T
 */
public class FzHttpResponse<T> {

	/** 字符串字段收到数组或对象时取其 JSON 文本 */
	private static final Gson GSON = new GsonBuilder().registerTypeAdapter(String.class,
			new JsonDeserializer<String>() {
				@Override
				public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
					// For example, a field declared String that receives [1,2] gets the text
					// [1,2].
					return json.isJsonPrimitive() ? json.getAsString() : json.toString();
				}
			}).create();

	private final String responseString;
	private final Type type;
	private String flag = "";
	private String msg = "";
	private JsonElement data;

	public FzHttpResponse(String responseString, Type type) {
		this.responseString = responseString;
		this.type = type;
		try {
			JsonElement root = JsonParser.parseString(responseString);
			if (root.isJsonObject()) {
				JsonObject object = root.getAsJsonObject();
				flag = text(object.get(FzConfig.STATUS));
				msg = text(object.get(FzConfig.MSG));
				data = object.get(FzConfig.DATA);
			}
		} catch (JsonParseException e) {
			// 不是 JSON：只有原文
		}
	}

	private static String text(JsonElement element) {
		// A missing value or JSON null gives an empty string; a number such as 0 gives "0".
		return element == null || element.isJsonNull() ? "" : element.getAsString();
	}

	public String getFlag() {
		return flag;
	}

	public String getMsg() {
		return msg;
	}

	/** data 为对象时绑定为 T；为数组时取第一项 */
	public T getData() {
		JsonElement element = data;
		if (element != null && element.isJsonArray()) {
			// An empty array gives null, the same as missing or null data.
			element = element.getAsJsonArray().size() > 0 ? element.getAsJsonArray().get(0) : null;
		}
		return element == null || element.isJsonNull() ? null : GSON.<T>fromJson(element, type);
	}

	/** data 为数组时的各项；否则为空表 */
	public List<T> getDatalist() {
		List<T> list = new ArrayList<T>();
		if (data != null && data.isJsonArray()) {
			for (JsonElement element : data.getAsJsonArray()) {
				list.add(GSON.<T>fromJson(element, type));
			}
		}
		return list;
	}

	public String getResponseString() {
		return responseString;
	}
}
