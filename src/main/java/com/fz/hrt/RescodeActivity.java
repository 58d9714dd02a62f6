/*
 * Lets the user enter an SMS verification code for the phone number passed in the Intent, then
 * finishes one of two flows chosen by the "code" extra. On start, handler and runnable run a
 * 60-second countdown that updates the resend label each second and re-enables it at the end. A
 * successful resend restarts the countdown. The next button first posts the code to the
 * codeverification action, and only on a success flag calls otherLogin for "1" (binding a phone
 * after a third-party login) or submit for "2" (changing the account phone). onDestroy removes the
 * pending tick.
 */
package com.fz.hrt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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

/*修改手机号码--输入验证码*/
public class RescodeActivity extends HrtActivity{
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	@ViewInject(id = R.id.tv_rescode_phonenum)
	private TextView mTvRescodePhonenum;
	@ViewInject(id = R.id.tv_rescode_send)
	private TextView mTvRescodeSend;
	@ViewInject(id = R.id.et_rescode_code)
	private EditText mEtRescodeCode;
	@ViewInject(id = R.id.bt_rescode_phonenum)
	private Button mBtRescodePhonenum;
	private MyApplication myApplication;
	private FzHttpReq httpReq;//网络请求类
	/**
	 * "1" leads to otherLogin after verification and "2" leads to submit; any other value does
	 * nothing after a successful check.
	 */
	private String code=null;//传递过来的数字标识
	private String userId=null;//用户ID
	private String phone=null;//手机号码
	private String token=null;//唯一标示
	private String logintype=null;//登陆类型
	private String nickName=null;//昵称
	/**
	 * Seconds left on the resend countdown. runnable decrements it, and initView and a successful
	 * sendCode reset it to 60.
	 */
	private int time = 60;//设置倒计时
	private boolean isLogin = false;

	@Override
	protected void fzOnCreate(Bundle arg0) {
		code = getIntent().getStringExtra("code");
		setContentView(R.layout.activity_rescode);
		mTitle.setText(getTitle());
		httpReq = new FzHttpReq();
		myApplication = MyApplication.getInstance();
		userId=getIntent().getStringExtra("UserId");// 用户ID
		phone=getIntent().getStringExtra("Phone");// 手机号码
		token=getIntent().getStringExtra("token");// 唯一标示
		logintype=getIntent().getStringExtra("logintype");// 登陆类型
		nickName=getIntent().getStringExtra("NickName");// 昵称
		// Shows the number the code was sent to, which both previous screens pass as "Phone".
		mTvRescodePhonenum.setText(phone);
	}

	@Override
	protected void initView() {
		// The resend label starts disabled because the previous screen has already requested a
		// code; the first tick runs one second later.
		mTvRescodeSend.setEnabled(false);
		time = 60;
		mTvRescodeSend.setText(time + "秒后重新获取");
		mTvRescodeSend.setTextColor(this.getResources().getColor(R.color.tv_time));
		handler.postDelayed(runnable, 1000);
	}

	@Override
	protected void initEvent() {
		mTvRescodeSend.setOnClickListener(this);
		mBtRescodePhonenum.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 重新获取验证码
		case R.id.tv_rescode_send:
			sendCode();//重新获取验证码
			break;
		// 下一步
		case R.id.bt_rescode_phonenum:
			this.revisePhonenumber();
			break;

		default:
			break;
		}
	}

	//重新发送验证码
	public void sendCode(){

		AjaxParams params = new AjaxParams();
		// The signature is the MD5 of the fixed key followed by the phone number; otherLogin signs
		// the token and submit signs the user ID instead.
		params.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY" + phone));
		params.put("UserPhone", phone);
		// SendType "1" is the same value RevisePhonenumActivity sends, while RevisePhoneActivity
		// sends "0".
		params.put("SendType", "1");
		Log.i("params", "" + params);
	
		httpReq.post("http://203.0.113.10/hrt.ashx?action=sendcode", params,
				new SimpleCallBack<Login>(this, true) {
					@Override
					public void onSuccess(FzHttpResponse<Login> response) {
						super.onSuccess(response);
						// On a success flag the countdown restarts from 60 exactly as in initView;
						// either way the server message is shown.
						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							mTvRescodeSend.setEnabled(false);
							time = 60;
							mTvRescodeSend.setText(time + "秒后重新获取");
							mTvRescodeSend.setTextColor(getResources().getColor(R.color.tv_time));
							handler.postDelayed(runnable, 1000);
							ToastUtils.showLongToast(response.getMsg());
						} else {
							ToastUtils.showLongToast(response.getMsg());
						}
					}
				});
	}
		
    // 下一步
	public void revisePhonenumber() {
		String inputCode = mEtRescodeCode.getText().toString().trim();
		// Only emptiness is checked here; whether the code is correct is decided by the
		// codeverification response.
		if (TextUtils.isEmpty(inputCode)) {
			ViewUtils.shakeViewAndToast(this, mEtRescodeCode,getString(R.string.code_inputpsw));
		} else {

			AjaxParams params = new AjaxParams();
			params.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY" + phone));
			params.put("UserPhone", phone);
			params.put("Code", inputCode);

			httpReq.post("http://203.0.113.10/hrt.ashx?action=codeverification", params,
					new SimpleCallBack<Login>(this, true) {
						@Override
						public void onSuccess(FzHttpResponse<Login> response) {
							super.onSuccess(response);
							if (response.getFlag().equals(FzConfig.SUCCESS)) {
								// Two separate checks on the "code" extra pick the follow-up
								// request, which only runs after the server has accepted the code.
								if (code.equals("1")) {
									otherLogin();
								}
								if (code.equals("2")) {
									submit();
								}
							} else {
								ToastUtils.showLongToast(response.getMsg());
							}
						}
					});
		}

	}

	//判断第三方登陆--异步请求数据
	public void otherLogin() {

		AjaxParams params = new AjaxParams();
		params.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY" + token));
		params.put("token", token);
		params.put("logintype", logintype);
		params.put("NickName", nickName);
		params.put("UserPhone", phone);

		httpReq.post("http://203.0.113.10/hrt.ashx?action=otherlogin", params,
				new SimpleCallBack<Login>(this, true) {
					@Override
					public void onSuccess(FzHttpResponse<Login> response) {
						super.onSuccess(response);
						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							// Copies the returned profile into MyApplication, turning numeric
							// fields into strings by appending "". keepAccount then stores the
							// login through LoginActivity.
							Login login = response.getData();
							myApplication.setCurrentMobile(login.getUserPhone());// 手机号码
							myApplication.setCurrentUserName(login.getUserName());// 用户名称
							myApplication.setCurrentUserID(login.getUserID() + "");// 用户ID
							myApplication.setCurrentAuthentication(login.getAuthentication() + "");// 用户认证状态
							myApplication.setCurrentUserType(login.getUserType() + "");// 用户类型
							myApplication.setCurrentIntegral(login.getIntegral() + "");// 我的可用积分
							LoginActivity.keepAccount(myApplication, login);
							isLogin = true;
							if (isLogin) {
								Intent intent = new Intent(RescodeActivity.this,
										MainActivity.class);
								// Opens the main screen and closes this one; the toast tells the
								// user the binding succeeded.
								startActivity(intent, false);
								finish();
								ToastUtils.showLongToast("绑定成功，新注册的用户会获得抵用券！");
							}
						} else {
							ToastUtils.showLongToast(response.getMsg());
						}
					}
				});
	}
	
	//修改手机号码
	public void submit() {
		// Reads the code from the field again so it is sent with the change request as well.
		String inputCode = mEtRescodeCode.getText().toString().trim();

		AjaxParams params = new AjaxParams();
		// Signed with the user ID received as "UserId" rather than with the phone number.
		params.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY" + userId));
		params.put("UserID", userId);
		params.put("UserPhone", phone);
		params.put("Code", inputCode);

		httpReq.post("http://203.0.113.10/hrt.ashx?action=changephone", params,
						new SimpleCallBack<Login>(this, true) {
							@Override
							public void onSuccess(FzHttpResponse<Login> response) {
								super.onSuccess(response);
								if (response.getFlag().equals(FzConfig.SUCCESS)) {
									// The new number is stored locally only after the server
									// confirms the change.
									myApplication.setCurrentMobile(phone);
									Intent intent = new Intent(
											RescodeActivity.this,
											MainActivity.class);// 跳转到主页
									startActivity(intent);
									finish();
									ToastUtils.showLongToast(response.getMsg());
								} else {
									ToastUtils.showLongToast(response.getMsg());
								}
							}
						});
	}
	
	//获取验证码的计时器
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	};
	
	
	//倒计时，每秒刷新一次
    Runnable runnable=new Runnable() {
		@Override
		public void run() {
			// Each tick decrements first and reschedules only while time stays above 1. Starting
			// from 60, the label shows 59 down to 2; the tick that brings time to 1 re-enables the
			// button and posts no further tick, so the wait lasts about 59 seconds.
			time--;
			if (time > 1) {
				handler.postDelayed(runnable, 1000);
				mTvRescodeSend.setText(time+"秒后重新获取");
			} else {
				mTvRescodeSend.setEnabled(true);
				mTvRescodeSend.setText("获取验证码");
				mTvRescodeSend.setTextColor(getResources().getColor(R.color.main_orange));
			}	
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the pending tick so runnable does not update views after the activity is
		// destroyed.
		handler.removeCallbacks(runnable);
	}
}
