/*
 * Stand-in for the QQ SDK's user-info request: answers the listener at once with the nickname
 * and picture of the QQ user on this device (QQAuth). No QQ service is reached.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

	public UserInfo(Context context, QQToken token) {
	}

	public void getUserInfo(IUiListener listener) {
		try {
			listener.onComplete(new JSONObject().put("nickname", QQAuth.NICKNAME).put("figureurl_qq_2", ""));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
