/*
 * Shows a gift and lets a signed-in, sufficiently verified user send their invite code to WeChat
 * or QQ friends. initView loads the user's details into vipMessage, and the recommend button
 * checks login, those details and the verification state before opening a two-item share menu.
 * When the button is pressed before the details exist, recommendOnLoad makes the success callback
 * of getUserDetail replay the click once. WeChat sends go straight through the WeChat API, while
 * QQ sends are posted to the main thread with qqShareListener reporting the outcome.
 */
package com.fz.hrt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.BaseFragment;
import com.fz.base.FzHttpReq;
import com.fz.hrt.LoginActivity;
import com.fz.hrt.MyApplication;
import com.fz.hrt.R;
import com.fz.hrt.bean.ThreeGift;
import com.fz.hrt.bean.VipMessage;
import com.fz.hrt.utils.ImageUtils;
import com.fz.listener.SimpleCallBack;
import com.fz.pop.FzPopupWindow;
import com.fz.pop.FzProgressDialog;
import com.fz.utils.DensityUtils;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.ToastUtils;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class GiftRecomendFragment extends BaseFragment {
	@ViewInject(id = R.id.tv_detail)
	private TextView mDetail;
	@ViewInject(id = R.id.recommend_gift, click = "onClick")
	private ImageView mRecommendGift;
	@ViewInject(id = R.id.btn_recommend, click = "onClick")
	private Button mRecommend;
	private ThreeGift mGift;
	private IWXAPI api;
	/** QQ的对象 */
	public static Tencent mTencent;
	private FzHttpReq httpReq;
	private FzProgressDialog mDialog;
	private VipMessage vipMessage;
	/** 登录后回到本页时用户详情还没取：取到后接着推荐 */
	private boolean recommendOnLoad;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mGift = (ThreeGift) getArguments().getSerializable("gift");
		// 注册到微信
		api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID",
				true);
		api.registerApp("YOUR_WECHAT_APP_ID");
		// 实例化QQ分享
		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity());
		return inflater.inflate(R.layout.fragment_gift_recomend, null);
	}

	@Override
	protected void initView(View mainView) {
		httpReq = new FzHttpReq();
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRecommendGift
				.getLayoutParams();
		// Integer division runs first: a 1080-pixel-wide screen gives 1080 / 8 * 3 = 405 pixels of
		// height.
		params.height = DensityUtils.getScreenW(getActivity()) / 8 * 3;
		mRecommendGift.setLayoutParams(params);
		ImageUtils.loadImage(mRecommendGift, mGift.getGiftImage());
		mDetail.setText(mGift.getGiftExplain());
		getUserDetail();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_recommend:
			// A signed-out user is sent to the login screen without setting recommendOnLoad, so
			// nothing is replayed on return.
			if (!MyApplication.getInstance().isLogin()) {
				ToastUtils.showLongToast(R.string.not_login);
				startActivity(LoginActivity.class, false);
			} else if (vipMessage == null) {
				recommendOnLoad = true;
				getUserDetail();
			} else if (vipMessage.getUserType() == 0
					&& vipMessage.getAuthentication() == 1) {
				ToastUtils.showShortToast("您未个人认证或企业认证，还不能进行推荐");
			} else if (vipMessage.getUserType() == 1
					&& vipMessage.getAuthentication() != 3) {
				ToastUtils.showShortToast("您的个人认证还没有通过，还不能进行推荐");
			} else if (vipMessage.getUserType() == 2
					&& vipMessage.getAuthentication() != 3
					&& vipMessage.getSinglestate() != 3) {
				ToastUtils.showShortToast("您未进行个人认证，且企业认证还未审核通过");
			} else {
				String[] otherTitles = new String[] { "推荐至微信好友",
						"推荐至QQ好友" };
				new FzPopupWindow(getActivity(), otherTitles,
						new FzPopupWindow.OnMenuClicktListener() {
							@Override
							public void onDismiss(FzPopupWindow actionSheet,
									boolean isCancel) {
							}

							@Override
							public void onOtherButtonClick(
									FzPopupWindow actionSheet, int index) {
								// Menu index 0 is the WeChat entry and index 1 the QQ entry,
								// matching the order of otherTitles.
								switch (index) {
								case 0:
									shareWX();
									break;
								case 1:
									shareQQ();
								default:
									break;
								}
							}
						}, FzPopupWindow.THEME_IOS7).show();
			}
			break;

		default:
			break;
		}
	}

	private void shareWX() {
		WXTextObject textObj = new WXTextObject();
		// The text object carries the invite code plus the share link, while the description
		// repeats the message without the link.
		textObj.text = "推荐有礼\n使用我的邀请码["
				+ MyApplication.getInstance().getCurrentInvitecode()
				+ "]可获取高达1000元的抵用券\n医械好融通http://app.example/share";
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		msg.description = "推荐有礼\n使用我的邀请码["
				+ MyApplication.getInstance().getCurrentInvitecode()
				+ "]可获取高达1000元的抵用券\n医械好融通";
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("text");
		req.message = msg;
		// WXSceneSession sends the message to a WeChat chat.
		req.scene = SendMessageToWX.Req.WXSceneSession;
		api.sendReq(req);
	}

	public void shareQQ() {
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", "推荐有礼");
		params.putString(
				"summary",
				"使用我的邀请码["
						+ MyApplication.getInstance().getCurrentInvitecode()
						+ "]可获取高达1000元的抵用券");
		params.putString("targetUrl", "http://app.example/share");
		params.putString("appName", "医械好融通");

		doShareToQQ(params);
	}

	private void doShareToQQ(final Bundle params) {
		// 在主线程中分享到QQ
		ThreadManager.getMainHandler().post(new Runnable() {

			@Override
			public void run() {
				if (null != mTencent) {
					mTencent.shareToQQ(GiftRecomendFragment.this
							.getActivity(), params, qqShareListener);
				}
			}
		});
	}

	/**
	 * 构造一个唯一标志
	 * 
	 * @param type
	 *            分享的类型
	 */
	private String buildTransaction(final String type) {
		// The type prefix plus the current time in milliseconds tags the request, for example
		// "text_" followed by the millis; a null type gives the millis alone.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: (type + "_" + System.currentTimeMillis());
	}

	/**
	 * QQ分享的监听器
	 */
	IUiListener qqShareListener = new IUiListener() {
		@Override
		public void onCancel() {
			ToastUtils.showShortToast("取消");
		}

		@Override
		public void onError(UiError e) {
			ToastUtils.showShortToast("错误");
		}

		@Override
		public void onComplete(Object response) {
			ToastUtils.showShortToast("完成");
		}
	};

	// 获取用户详情
	public void getUserDetail() {
		// When signed out no request is made and vipMessage keeps its earlier value.
		if (MyApplication.getInstance().isLogin()) {
			mDialog = new FzProgressDialog(getActivity());
			AjaxParams ajaxParams = new AjaxParams();
			ajaxParams.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY"
					+ MyApplication.getInstance().getCurrentUserID()));
			// A parent ID of "0" sends the user's own ID, otherwise the child ID is sent, while
			// Sign is always built from the current user ID.
			if (MyApplication.getInstance().getCurrentParentId().equals("0")) {
				ajaxParams.put("UserID", MyApplication.getInstance()
						.getCurrentUserID());
			} else {
				ajaxParams.put("UserID", MyApplication.getInstance()
						.getCurrentchildId());
			}
			httpReq.post("http://203.0.113.10/hrt.ashx?action=getuserdetail",
					ajaxParams, new SimpleCallBack<VipMessage>(getActivity()) {
						@Override
						public void onSuccess(FzHttpResponse<VipMessage> response) {
							// vipMessage becomes non-null even when the flag is not SUCCESS, so
							// later clicks run the verification checks on a default VipMessage
							// instead of fetching again.
							vipMessage = new VipMessage();
							if (response.getFlag().equals(FzConfig.SUCCESS)) {
								vipMessage = response.getData();
							}
							mDialog.dismissProgress();
							// The flag is cleared before the replay, so the replayed click cannot
							// start another replay.
							if (recommendOnLoad) {
								recommendOnLoad = false;
								onClick(mRecommend);
							}
						}

						@Override
						public void onFailure(Throwable t, int errorNo,
								String strMsg) {
							// recommendOnLoad is left set here, so the next successful load
							// replays the click.
							super.onFailure(t, errorNo, strMsg);
							mDialog.dismissProgress();
						}
					});
		}

	}
	
}
