/*
 * Info, debug and error wrappers that pass messages to android.util.Log only while
 * FzConfig.Log.isDubug is true, which is checked on every call.
 */
package com.fz.utils;

import android.util.Log;

/**
 * 功能描述：日志工具，受 {@link FzConfig.Log#isDubug} 控制
 */
public class LogUtils {

	public static void i(String tag, String msg) {
		if (FzConfig.Log.isDubug) {
			Log.i(tag, msg);
		}
	}

	public static void d(String tag, String msg) {
		if (FzConfig.Log.isDubug) {
			Log.d(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (FzConfig.Log.isDubug) {
			Log.e(tag, msg);
		}
	}
}
