/*
 * Signs a user in, either with a phone number and password or through QQ or WeChat authorization,
 * and stores the returned profile in the shared MyApplication singleton. Clicks handled in onClick
 * start each path. The phone path validates input in hrt_Login and then posts in login. The QQ
 * path runs BaseUiListener, getUserInfo, getOtherLoginQQ and then bindThrid, and the WeChat path
 * runs weiXinCallBack, getUserInfo, getOtherLoginWeixin and then bindThrid. The third-party steps
 * pass token, openId and nickneme along through fields as well as arguments, and onStart creates
 * the SDK clients that those clicks need.
 */
package com.fz.hrt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.FzHttpReq;
import com.fz.hrt.bean.Login;
import com.fz.hrt.view.CustomTextView;
import com.fz.listener.SimpleCallBack;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.ToastUtils;
import com.fz.utils.ViewUtils;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQAuth;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends HrtActivity {

	@ViewInject(id = R.id.title_title)
	private TextView mTitle;

	@ViewInject(id = R.id.tv_regiest)
	private TextView mRegiest;

	@ViewInject(id = R.id.login_phone)
	private EditText loginPhone;

	@ViewInject(id = R.id.login_password)
	private EditText loginPassword;

	@ViewInject(id = R.id.login_commit)
	private Button loginCommit;

	@ViewInject(id = R.id.forgetpsw)
	private TextView mForgetpsw;

	@ViewInject(id = R.id.iv_login_weixin)
	private ImageView mIvLoginWeixin;
	@ViewInject(id = R.id.iv_login_qq)
	private ImageView mIvLoginQq;

	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	/** 在线用户信息im */
	private MyApplication myApplication;

	private FzHttpReq httpReq;
	/** 用来标记从何处进入该页面的 */
	private int type;
	/** 用户是否已登录 */
	private boolean isLogin = false;

	private Activity mContext;

	@Override
	protected void fzOnCreate(Bundle arg0) {
		setContentView(R.layout.activity_login);
		mTitle.setText(R.string.login);
		// Defaults to 0 when the caller sets no TYPE extra; only the value 1 makes a successful
		// login open MainActivity.
		type = getIntent().getIntExtra("TYPE", 0);
		httpReq = new FzHttpReq();
		myApplication = MyApplication.getInstance();
		// Published in the static instance so that onStart can pass this activity to WXAPIFactory;
		// onDestroy clears it again.
		instance = this;
		
		// Prefills both fields from the optional phone and pswd extras.
		loginPhone.setText(getIntent().getStringExtra("phone"));
		loginPassword.setText(getIntent().getStringExtra("pswd"));
	}

	@Override
	protected void initEvent() {
		// Every clickable view routes to onClick, which switches on the view id.
		mRegiest.setOnClickListener(this);
		loginCommit.setOnClickListener(this);
		mForgetpsw.setOnClickListener(this);
		mIvLoginQq.setOnClickListener(this);
		mIvLoginWeixin.setOnClickListener(this);

	}

	/**
	 * 校验手机号和密码，通过后登录
	 */
	public void hrt_Login() {
		// Input is trimmed, so whitespace-only entries count as empty. Only a minimum length is
		// enforced: a 10-character entry such as 1380013800 fails, while 11 or more characters
		// pass with no digit check.
		String user = loginPhone.getText().toString().trim();
		String pwd = loginPassword.getText().toString().trim();
		if (TextUtils.isEmpty(user)) {
			ViewUtils.shakeViewAndToast(this, loginPhone,
					getString(R.string.tips_inputphone));
			return;
		} else if (user.length() < 11) {
			ViewUtils.shakeViewAndToast(this, loginPhone,
					getString(R.string.tips_length));
			return;
		}

		if (TextUtils.isEmpty(pwd)) {
			ViewUtils.shakeViewAndToast(this, loginPassword,
					getString(R.string.tips_inputpsw));
			return;
		}
		// login re-reads and trims both fields itself, so nothing is passed in.
		login();
	}

	private void login() {
		String user = loginPhone.getText().toString().trim();
		String pwd = loginPassword.getText().toString().trim();
		AjaxParams params = new AjaxParams();
		// Sign is the MD5 of a fixed prefix joined with the phone number; the third-party requests
		// below sign their token the same way.
		params.put("Sign",
				MD5.ToMD5("YOUR_SIGN_KEY" + user));
		params.put("UserPhone", user);
		// The password is sent as typed after trimming, not hashed.
		params.put("Password", pwd);
		params.put("AccessTo", "安卓");
		httpReq.post("http://203.0.113.10/hrt.ashx?action=login", params,
				new SimpleCallBack<Login>(this, true) {
					@Override
					public void onSuccess(FzHttpResponse<Login> response) {
						super.onSuccess(response);
						// Any flag other than FzConfig.SUCCESS shows the server's message and
						// leaves the user on this screen.
						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							Login login = response.getData();
							// Numeric fields are turned into strings by concatenating them with an
							// empty string before they are stored.
							myApplication.setCurrentMobile(login.getUserPhone());
							myApplication.setCurrentUserName(login.getUserName());
							myApplication.setCurrentUserID(login.getUserID()
									+ "");
							myApplication.setCurrentAuthentication(login
									.getAuthentication() + "");
							myApplication.setCurrentUserType(login.getUserType()
									+ "");
							myApplication.setCurrentIntegral(login
									.getIntegral() + "");
							keepAccount(myApplication, login);
							isLogin = true;
							// A type of 1 opens MainActivity first; any other value just closes
							// this screen, returning to whatever started it.
							if (type == 1) {
								Intent intent = new Intent(LoginActivity.this,
										MainActivity.class);
								startActivity(intent, false);
								finish();
							} else {
								finish();
							}
						} else {
							ToastUtils.showLongToast(response.getMsg());
						}
					}
				});
	}

	/** 保存登录返回的邀请码、子账号、父账号、角色和余额（账号登录与第三方登录共用） */
	static void keepAccount(MyApplication myApplication, Login login) {
		// The invite code is set outside the try, so it is kept even when the block below fails.
		myApplication.setCurrentInvitecode(login
				.getInvitecode());
		// If any call in this block throws, all four values are reset to the defaults, overwriting
		// whatever earlier lines of the block had already stored.
		try {
			myApplication
					.setCurrentchildId(login.getChildID()
							+ "");
			myApplication.setCurrentParentId(login
					.getParentID() + "");
			myApplication.setCurrentRoleId(login.getRoleID()
					+ "");
			myApplication.setCurrentAmount(login.getAmount()
					+ "");
		} catch (Exception e) {
			myApplication.setCurrentchildId("0");
			myApplication.setCurrentParentId("0");
			myApplication.setCurrentRoleId("0");
			myApplication.setCurrentAmount("0.00");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference stops it from holding a destroyed activity.
		instance = null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_regiest:

			startActivity(new Intent(LoginActivity.this, RegiestActivity.class));

			break;
		case R.id.login_commit:
			hrt_Login();
			break;
		case R.id.forgetpsw:

			startActivity(new Intent(LoginActivity.this,
					FandPwdActivity.class));
			break;
		case R.id.iv_login_qq:
			// Relies on mQQAuth created in onStart; the result of the request with scope all
			// arrives in BaseUiListener.
			mQQAuth.login(this, "all", new BaseUiListener());
			break;
		case R.id.iv_login_weixin:
			// The request carries state qy; the returned authorization code is processed in
			// weiXinCallBack.
			SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = "qy";
			mWxapi.sendReq(req);
			break;

		default:
			break;
		}
	}

	private UserInfo mInfo;

	/**
	 * A type of 1 fetches the QQ profile through the SDK; any other value, such as the 3 passed
	 * from weiXinCallBack, fetches the WeChat profile over HTTP. Either branch needs a nickname
	 * before it moves on to the server check.
	 */
	private void getUserInfo(int type, final String token, final String openId) {
		if (type == 1) {
			mInfo = new UserInfo(this, mTencent.getQQToken());
			// Returns without a message of its own when ready fails, because ready shows the
			// toast.
			if (!ready())
				return;
			mInfo.getUserInfo(new IUiListener() {

				@Override
				public void onError(UiError arg0) {
					ToastUtils.showLongToast("授权失败");
				}

				@Override
				public void onComplete(final Object response) {
					try {
						JSONObject jsonObj = new JSONObject(response.toString());
						if (jsonObj.has("nickname")) {
							nickneme = jsonObj.getString("nickname");
							// The avatar URL is optional: a missing figureurl_qq_2 leaves imgUrl
							// as it was, and the flow continues.
							try {
								imgUrl = jsonObj.getString("figureurl_qq_2");
							} catch (JSONException e) {

							}
							// Passes the openId, which getOtherLoginQQ sends as its token.
							getOtherLoginQQ(openId);

						} else {
							ToastUtils.showLongToast("授权失败");
						}

					} catch (JSONException e) {
						ToastUtils.showLongToast("授权失败");
					}
				}

				@Override
				public void onCancel() {

					System.out.println("cancle");
				}
			});
		} else {

			// token and openId are appended to the query string without encoding.
			String url = "https://api.weixin.qq.com/sns/userinfo?access_token="
					+ token + "&openid=" + openId;
			httpReq.post(url, new SimpleCallBack<String>(LoginActivity.this,
					true) {
				@Override
				public void onSuccess(FzHttpResponse<String> response) {

					super.onSuccess(response);
					try {
						JSONObject jsonObj = new JSONObject(response
								.getResponseString());
						if (jsonObj.has("nickname")) {
							nickneme = jsonObj.getString("nickname");
							getOtherLoginWeixin(openId);

						} else {
							ToastUtils.showLongToast("授权失败");
						}

					} catch (JSONException e) {
						ToastUtils.showLongToast("授权失败");
					}
					System.out.println(response.getResponseString());
				}

				@Override
				public void onFailure(Throwable t, int errorNo, String strMsg) {
					super.onFailure(t, errorNo, strMsg);
					ToastUtils.showLongToast("获取数据失败");
				}
			});
		}
	}

	/**
	 * Asks the server whether this third-party account is already registered; the token parameter
	 * holds the openId passed by getUserInfo.
	 */
	private void getOtherLoginWeixin(final String token) {

		AjaxParams params = new AjaxParams();
		params.put("Sign",
				MD5.ToMD5("YOUR_SIGN_KEY" + token));
		params.put("token", token);
		Log.i("params", "" + params);

		httpReq.post("http://203.0.113.10/hrt.ashx?action=isotherregister", params,
				new SimpleCallBack<Login>(this, true) {

					@Override
					public void onSuccess(FzHttpResponse<Login> response) {
						super.onSuccess(response);
						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							// A registered account is logged in by bindThrid with logintype 1 for
							// WeChat, using the openId field.
							bindThrid(1, nickneme, openId);
						} else {
							// An unregistered account is sent to RevisePhoneActivity to bind a
							// phone number, with logintype 1 and the nickname; this screen stays
							// open.
							Intent intent = new Intent(LoginActivity.this,
									RevisePhoneActivity.class);
							intent.putExtra("code", "1");
							intent.putExtra("token", token);
							intent.putExtra("logintype", "1");
							intent.putExtra("NickName", nickneme);
							startActivity(intent);
							ToastUtils.showShortToast("您还未绑定手机号码!");
						}

					}
				});
	}

	/**
	 * Runs the same check as getOtherLoginWeixin, but a registered account logs in with logintype
	 * 2, and the phone-binding screen also receives logintype 2.
	 */
	private void getOtherLoginQQ(final String token) {
		AjaxParams params = new AjaxParams();
		params.put("Sign",
				MD5.ToMD5("YOUR_SIGN_KEY" + token));
		params.put("token", token);
		Log.i("params", "" + params);

		httpReq.post("http://203.0.113.10/hrt.ashx?action=isotherregister", params,
				new SimpleCallBack<Login>(this, true) {

					@Override
					public void onSuccess(FzHttpResponse<Login> response) {
						super.onSuccess(response);
						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							bindThrid(2, nickneme, openId);

						} else {
							Intent intent = new Intent(LoginActivity.this,
									RevisePhoneActivity.class);
							intent.putExtra("code", "1");
							intent.putExtra("token", token);
							intent.putExtra("logintype", "2");
							intent.putExtra("NickName", nickneme);
							startActivity(intent);
							ToastUtils.showShortToast("您还未绑定手机号码!");
						}

					}
				});
	}

	/**
	 * Performs the third-party login, signing the token the way login signs the phone number; a
	 * success updates MyApplication and closes the screen exactly as login does.
	 */
	private void bindThrid(int loginType, String name, String token) {
		AjaxParams params = new AjaxParams();
		params.put("Sign",
				MD5.ToMD5("YOUR_SIGN_KEY" + token));
		params.put("token", token);
		params.put("logintype", "" + loginType);
		params.put("NickName", name);
		Log.i("params", "" + params);

		httpReq.post("http://203.0.113.10/hrt.ashx?action=otherlogin", params,
				new SimpleCallBack<Login>(this, true) {

					@Override
					public void onSuccess(FzHttpResponse<Login> response) {
						super.onSuccess(response);
						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							Login login = response.getData();
							myApplication.setCurrentMobile(login.getUserPhone());
							myApplication.setCurrentUserName(login
									.getUserName());
							myApplication.setCurrentUserID(login.getUserID()
									+ "");
							myApplication.setCurrentAuthentication(login
									.getAuthentication() + "");
							myApplication.setCurrentUserType(login.getUserType()
									+ "");
							myApplication.setCurrentIntegral(login
									.getIntegral() + "");
							keepAccount(myApplication, login);
							isLogin = true;
							if (type == 1) {
								Intent intent = new Intent(LoginActivity.this,
										MainActivity.class);
								startActivity(intent, false);
								finish();
							} else {
								finish();
							}
						} else {
							ToastUtils.showLongToast(response.getMsg());
						}
					}
				});
	}

	/**
	 * QQ授权回掉
	 */
	private class BaseUiListener implements IUiListener {

		@Override
		public void onComplete(Object response) {

			// Casts the SDK response to JSONObject before reading it.
			doComplete((JSONObject) response);
		}

		protected void doComplete(JSONObject values) {
			try {
				// getString throws JSONException when a key is missing, which lands in the catch
				// and shows the authorization-failed toast.
				if (values.getString("access_token") != null) {
					openId = values.getString("openid");
					token = values.getString("access_token");
					String expires = values.getString("expires_in");
					// All three values must be non-empty before they are handed to mTencent and
					// the profile is fetched; otherwise nothing happens and no message is shown.
					if (!TextUtils.isEmpty(token)
							&& !TextUtils.isEmpty(expires)
							&& !TextUtils.isEmpty(openId)) {
						mTencent.setAccessToken(token, expires);
						mTencent.setOpenId(openId);
						getUserInfo(1, token, openId);
					}
				} else {
					ToastUtils.showLongToast("绑定失败");
				}
			} catch (JSONException e) {
				ToastUtils.showLongToast("授权失败");
			}

		}

		/**
		 * QQ authorization errors and cancellations are ignored without any message.
		 */
		@Override
		public void onError(UiError e) {
		}

		@Override
		public void onCancel() {
		}
	};

	private final String APP_ID = "YOUR_QQ_APP_ID";

	public static QQAuth mQQAuth;
	public static String mAppid;

	private boolean ready() {
		// False while onStart has not yet created mTencent; otherwise requires a valid session and
		// a known openId.
		boolean ready = mTencent == null ? false : true;
		if (ready) {
			ready = mTencent.isSessionValid()
					&& mTencent.getQQToken().getOpenId() != null;
			if (!ready)
				Toast.makeText(this, "login and get openId first, please!",
						Toast.LENGTH_SHORT).show();
		}
		return ready;
	}

	/**
	 * QQ
	 */

	private Tencent mTencent;
	/**
	 * Shared state of the third-party flows: the callbacks write token, openId and nickneme, and
	 * later steps read them back.
	 */
	private String imgUrl = null;
	private String token = null;
	private String openId = null;
	private String nickneme = null;
	/**
	 * Set in fzOnCreate and cleared in onDestroy; onStart uses it as the context for the WeChat
	 * API.
	 */
	public static LoginActivity instance;
	private IWXAPI mWxapi;

	@Override
	protected void onStart() {
		// Creates the QQ and WeChat clients on every start, before any click handler uses them;
		// registerApp links the WeChat client to the app id.
		mAppid = APP_ID;
		mTencent = Tencent.createInstance(mAppid, this);
		mQQAuth = QQAuth.createInstance(mAppid, this);

		mWxapi = WXAPIFactory.createWXAPI(instance, "YOUR_WX_APP_ID");
		mWxapi.registerApp("YOUR_WX_APP_ID");
		super.onStart();
	}

	/**
	 * Any errcode other than ERR_OK shows a failure toast. Otherwise the code is exchanged for an
	 * access token and an openId, which are stored in fields and passed to getUserInfo with type
	 * 3.
	 */
	public void weiXinCallBack(int errcode, String code, String state) {

		if (errcode == BaseResp.ErrCode.ERR_OK) {
			String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code="
					+ code + "&grant_type=authorization_code";

			httpReq.post(url, new SimpleCallBack<String>(LoginActivity.this,
					true) {
				@Override
				public void onSuccess(FzHttpResponse<String> response) {

					super.onSuccess(response);
					try {
						JSONObject values = new JSONObject(response
								.getResponseString());
						// As in doComplete, a missing key throws into the catch.
						if (values.getString("access_token") != null) {
							openId = values.getString("openid");
							token = values.getString("access_token");

							getUserInfo(3, token, openId);
						} else {
							ToastUtils.showLongToast("绑定失败");
						}
					} catch (JSONException e) {
						ToastUtils.showLongToast("授权失败");
					}

				}

				@Override
				public void onFailure(Throwable t, int errorNo, String strMsg) {
					super.onFailure(t, errorNo, strMsg);
					ToastUtils.showLongToast("获取数据失败");
				}
			});

		} else {
			ToastUtils.showLongToast("授权失败");
		}
	}

	/**
	 * These lifecycle overrides add nothing beyond calling the superclass.
	 */
	@Override
	protected void onResume() {

		super.onResume();
	}

	@Override
	protected void onPause() {

		super.onPause();
	}

	@Override
	protected void onStop() {

		super.onStop();
	}
}
