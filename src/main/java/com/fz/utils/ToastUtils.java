/*
 * Shows toasts through one static application context, which init must set before any show call;
 * every show method ends in showToast with its chosen duration.
 */
package com.fz.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 功能描述：Toast 工具，先在 Application 中 init
 */
public class ToastUtils {

	private static Context context;

	public static void init(Context appContext) {
		// Holding the application context rather than the caller's, the static field keeps no
		// activity alive.
		context = appContext.getApplicationContext();
	}

	public static void showToast(String msg, int duration) {
		Toast.makeText(context, msg, duration).show();
	}

	public static void showLongToast(String msg) {
		showToast(msg, Toast.LENGTH_LONG);
	}

	public static void showLongToast(int resId) {
		showLongToast(context.getString(resId));
	}

	public static void showShortToast(String msg) {
		showToast(msg, Toast.LENGTH_SHORT);
	}
}
