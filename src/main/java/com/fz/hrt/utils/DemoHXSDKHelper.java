/*
 * Keeps the chat account ID and password in private SharedPreferences, and the contact map in
 * memory. onInit must run first, because every ID and password getter and setter uses the
 * preferences it opens. logout clears both stored values and the contacts together.
 */
package com.fz.hrt.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.easemob.EMCallBack;
import com.fz.hrt.bean.User;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：环信帮助类，保存环信账号、密码和好友列表
 */
public class DemoHXSDKHelper {

	private SharedPreferences preferences;
	private Map<String, User> contactList = new HashMap<String, User>();

	public void onInit(Context context) {
		preferences = context.getSharedPreferences(Constant.PACKET_NAME, Context.MODE_PRIVATE);
	}

	public Map<String, User> getContactList() {
		return contactList;
	}

	public void setContactList(Map<String, User> contactList) {
		this.contactList = contactList;
	}

	public String getHXId() {
		return preferences.getString("HXId", null);
	}

	public void setHXId(String hxId) {
		// commit writes synchronously, so the value is stored when this returns.
		preferences.edit().putString("HXId", hxId).commit();
	}

	public String getPassword() {
		return preferences.getString("HXPassword", null);
	}

	public void setPassword(String password) {
		preferences.edit().putString("HXPassword", password).commit();
	}

	public void logout(EMCallBack callBack) {
		preferences.edit().remove("HXId").remove("HXPassword").commit();
		// A new map replaces the old one, so a map taken earlier from getContactList keeps its old
		// entries.
		contactList = new HashMap<String, User>();
		if (callBack != null) {
			callBack.onSuccess();
		}
	}
}
