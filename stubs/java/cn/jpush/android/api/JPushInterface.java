/*
 * Stand-in for the JPush push SDK (cn.jpush.android.api.JPushInterface): no push service is
 * reached. It keeps the alias this device is registered under and answers setAlias with code 0.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {

	/** The alias set last; null until setAlias is called. */
	public static volatile String alias;

	public static void setDebugMode(boolean debug) {
	}

	public static void init(Context context) {
	}

	public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
		JPushInterface.alias = alias;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.gotResult(0, alias, null);
			}
		});
	}
}
