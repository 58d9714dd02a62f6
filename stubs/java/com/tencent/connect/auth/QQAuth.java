/*
 * Stand-in for the QQ SDK's login entry and the QQ app on this device, signed in as one QQ
 * user: login answers the listener at once with that user's session. No QQ service is reached.
 */
package com.tencent.connect.auth;

import android.app.Activity;
import android.content.Context;

import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class QQAuth {

	/** the QQ user this device is signed in as: its openid for the app and its nickname */
	public static final String OPENID = "qq_openid_device";
	public static final String NICKNAME = "QQ用户";

	public static QQAuth createInstance(String appId, Context context) {
		return new QQAuth();
	}

	public void login(Activity activity, String scope, IUiListener listener) {
		try {
			listener.onComplete(new JSONObject().put("access_token", "qq_token_" + System.currentTimeMillis())
					.put("openid", OPENID).put("expires_in", "7776000"));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
