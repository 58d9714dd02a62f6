/*
 * Stand-in for the QQ SDK's login entry. No QQ service is reached.
 */
package com.tencent.connect.auth;

import android.app.Activity;
import android.content.Context;

import com.tencent.tauth.IUiListener;

public class QQAuth {

	public static QQAuth createInstance(String appId, Context context) {
		return new QQAuth();
	}

	public void login(Activity activity, String scope, IUiListener listener) {
	}
}
