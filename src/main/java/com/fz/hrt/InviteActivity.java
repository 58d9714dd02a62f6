/*
 * Shows the INVITECODE extra and, when the WeChat button is pressed, sends the code as a text
 * message to a chat through the WeChat SDK. The activity keeps itself in a static field while
 * alive, so getInstance can reach it to call shareSuccess.
 */
package com.fz.hrt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.utils.ToastUtils;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 邀请好友：显示邀请码（INVITECODE），分享到微信；分享成功后 WXEntryActivity 调用 shareSuccess()
 */
public class InviteActivity extends HrtActivity {
	@ViewInject(id = R.id.yaoqingma)
	private TextView mYaoqingma;
	@ViewInject(id = R.id.weixin, click = "onClick")
	private Button mWeixin;
	private String inviteCode;
	private IWXAPI api;
	private static InviteActivity instance;

	public static InviteActivity getInstance() {
		return instance;
	}

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_invite);
		inviteCode = getIntent().getStringExtra("INVITECODE");
		mYaoqingma.setText(inviteCode);
		// The API object is created and the app is registered on each create; both calls use the
		// same app id.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
		api.registerApp("YOUR_WECHAT_APP_ID");
		instance = this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.weixin) {
			WXTextObject textObj = new WXTextObject();
			textObj.text = "我的邀请码：" + inviteCode;
			WXMediaMessage msg = new WXMediaMessage();
			msg.mediaObject = textObj;
			msg.description = textObj.text;
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// The current time makes each request's transaction tag distinct.
			req.transaction = "getfriend_" + System.currentTimeMillis();
			req.message = msg;
			// WXSceneSession sends the message to a chat conversation.
			req.scene = SendMessageToWX.Req.WXSceneSession;
			api.sendReq(req);
		}
	}

	/** 邀请已分享到微信 */
	public void shareSuccess() {
		ToastUtils.showShortToast("邀请成功");
	}
}
