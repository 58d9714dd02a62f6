/*
 * Stand-in for the WeChat SDK's API factory and the WeChat app on this device, signed in as one
 * WeChat user. A request answers at once as WeChat would: it starts the app's
 * wxapi.WXEntryActivity with the answer, which handleIntent hands to onResp. A sign-in answers
 * with an auth code naming that user (WeChat's sign-in API resolves it); a message is sent with
 * its transaction. No WeChat app or service is reached.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {

	/** the WeChat account this device is signed in as */
	static final String ACCOUNT = "wxid_device";

	public static IWXAPI createWXAPI(Context context, String appId) {
		return createWXAPI(context, appId, true);
	}

	public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				Intent intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
						.putExtra("type", req.getType())
						.putExtra("transaction", req.transaction);
				if (req instanceof SendAuth.Req) {
					intent.putExtra("code", ACCOUNT + "." + System.currentTimeMillis())
							.putExtra("state", ((SendAuth.Req) req).state);
				}
				context.startActivity(intent);
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				BaseResp resp;
				if (intent.getIntExtra("type", 0) == 1) {
					SendAuth.Resp auth = new SendAuth.Resp();
					auth.code = intent.getStringExtra("code");
					auth.state = intent.getStringExtra("state");
					resp = auth;
				} else if (intent.getIntExtra("type", 0) == 2) {
					resp = new SendMessageToWX.Resp();
				} else {
					return false;
				}
				resp.errCode = BaseResp.ErrCode.ERR_OK;
				resp.transaction = intent.getStringExtra("transaction");
				handler.onResp(resp);
				return true;
			}
		};
	}
}
