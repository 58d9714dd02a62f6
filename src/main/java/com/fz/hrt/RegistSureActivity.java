/*
 * Second registration step. It shows the masked phone number and runs a 60-second resend countdown
 * on the verification label. On confirm it validates the inputs and chains two requests:
 * codeverification, then register only if that succeeds. A successful registration opens
 * LoginActivity with the phone and password and finishes this page. The countdown state lives in
 * time, shared by runnable and codeTime, and onDestroy removes the pending tick.
 */
package com.fz.hrt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.FzHttpReq;
import com.fz.hrt.bean.Login;
import com.fz.hrt.bean.RegiesData;
import com.fz.hrt.view.CustomTextView;
import com.fz.listener.SimpleCallBack;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.ToastUtils;

/**
 * 确认注册页面
 * 
 */
public class RegistSureActivity extends HrtActivity {
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.tv_regiest_sure_userphone)
	private TextView regiestSureUserphone;
	@ViewInject(id = R.id.et_regiest_identifying_code)
	private EditText regiestIdentifyingCode;
	@ViewInject(id = R.id.tv_regiest_sure_userphone_time)
	private TextView regiestSureUserphoneTime;
	@ViewInject(id = R.id.et_regiest_sure_pwd)
	private EditText regiestSurePwd;
	@ViewInject(id = R.id.et_regist_referee_phonenum)
	private EditText regiestRefereePhonenum;
	@ViewInject(id = R.id.regiest_checkbox)
	private CheckBox mRegiestCheckbox;
	@ViewInject(id = R.id.regiest_checkbox_tv)
	private TextView regiestCheckboxTv;
	@ViewInject(id = R.id.bt_regiset_sure)
	private Button btRegisetSure;
	private MyApplication myApplication;
	/* 封装http请求类 */
	private FzHttpReq httpReq;
	/**
	 * Phone number passed from RegiestActivity as phoneCode; it needs at least 7 characters for
	 * the masking substrings in fzOnCreate.
	 */
	private String phonum;

	/**
	 * Seconds left on the resend countdown; codeTime resets it to 60.
	 */
	private int time = 60;
	private String code = null;
	private String pwd = null;
	private String otherPhone = null;

	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Starting at 60, the ticks show 59 down to 2. On the tick that reaches 1 the repost
			// stops and the label is re-enabled, so about 59 seconds pass and 1 is never shown.
			time--;
			if (time > 1) {
				handler.postDelayed(this, 1000);
				regiestSureUserphoneTime.setText(time + "秒后重新获取");
			} else {
				regiestSureUserphoneTime.setEnabled(true);
				regiestSureUserphoneTime.setText("获取验证码");
				regiestSureUserphoneTime.setTextColor(getResources().getColor(
						R.color.main_orange));
			}
		}
	};
	/**
	 * Created on the activity's thread, so runnable's view updates run there; messages are not
	 * used, only postDelayed.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the pending tick so runnable does not touch views or repost itself after the
		// activity is gone.
		handler.removeCallbacks(runnable);
	}

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_regiest_sure);
		mTitle.setText(R.string.rigist);
		httpReq = new FzHttpReq();
		myApplication = MyApplication.getInstance();
		phonum = getIntent().getStringExtra("phoneCode");
		// Keeps the first three characters and everything from index 7 on, so an 11-digit number
		// shows as three digits, ****, and the last four.
		String frist = phonum.substring(0, 3);
		String last = phonum.substring(7, phonum.length());
		String strPhone = frist + "****" + last;
		regiestSureUserphone.setText("已经发送到" + strPhone);
	}

	@Override
	protected void initEvent() {
		btRegisetSure.setOnClickListener(this);
		regiestCheckboxTv.setOnClickListener(this);
		regiestSureUserphoneTime.setOnClickListener(this);
		// 设置一开始按钮选中时显示的文字
		regiestSureUserphoneTime.setEnabled(false);
		// The code was just sent by the previous page, so the label starts disabled and the first
		// tick is scheduled a second later.
		regiestSureUserphoneTime.setText(time + "秒后重新获取");
		handler.postDelayed(runnable, 1000);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.regiest_checkbox_tv:
			// 跳转到注册协议页面
			Intent intent = new Intent(this, UserAgreementActivity.class);
			startActivity(intent);
			break;
		case R.id.tv_regiest_sure_userphone_time:
			// 重新获取验证码
			codeTime();
			break;
		case R.id.bt_regiset_sure:
			regisetSureHelp();
			break;
		}
	}

	public void codeTime() {
		AjaxParams params = new AjaxParams();
		params.put("Sign", MD5.ToMD5("SIGN_KEY_PLACEHOLDER" + phonum));
		params.put("UserPhone", phonum);
		params.put("SendType", "1");
		httpReq.post("http://203.0.113.10/hrt.ashx?action=sendcode", params,
				new SimpleCallBack<Login>(RegistSureActivity.this, true) {

					@Override
					public void onSuccess(FzHttpResponse<Login> response) {
						super.onSuccess(response);
						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							// The label is disabled while counting, so no further click can start
							// a second tick chain until this one ends.
							regiestSureUserphoneTime.setEnabled(false);
							time = 60;
							regiestSureUserphoneTime.setText(time + "秒后重新获取");
							regiestSureUserphoneTime.setTextColor(getResources()
									.getColor(R.color.tv_time));
							handler.postDelayed(runnable, 1000);
							ToastUtils.showLongToast(response.getMsg());
						} else {
							ToastUtils.showLongToast(response.getMsg());
						}

					}
				});
	}

	public void regisetSureHelp() {
		code = regiestIdentifyingCode.getText().toString().trim();
		pwd = regiestSurePwd.getText().toString().trim();
		otherPhone = regiestRefereePhonenum.getText().toString().trim();

		// Checks run in this order: code, password, invite length, agreement box; the first
		// failure shows a toast and stops.
		if (TextUtils.isEmpty(code)) {
			ToastUtils.showShortToast("请输入验证码");
		} else if (TextUtils.isEmpty(pwd)) {
			ToastUtils.showShortToast("请输入密码");
		} else {
			if (TextUtils.isEmpty(otherPhone)) {
				otherPhone = "";
			}
			// Invite codes of length 2 to 4 are rejected; empty, a single character, or 5 and more
			// pass.
			if (otherPhone.length() > 1 && otherPhone.length() < 5) {
				ToastUtils.showShortToast("邀请码长度不正确");
			} else if (!mRegiestCheckbox.isChecked()) {
				ToastUtils.showShortToast("请先阅读用户协议");
			} else {
				if (!TextUtils.isEmpty(code)) {
					register_getCode(code);
				}
			}
		}
	}

	public void register_getCode(String usercode) {
		AjaxParams params = new AjaxParams();
		params.put("Sign", MD5.ToMD5("SIGN_KEY_PLACEHOLDER" + phonum));
		params.put("UserPhone", phonum);
		// Sends the code field, which regisetSureHelp set to the same value it passes as usercode.
		params.put("Code", code);
		httpReq.post(
				"http://203.0.113.10/hrt.ashx?action=codeverification",
				params, new SimpleCallBack<Login>(RegistSureActivity.this, true) {

					@Override
					public void onSuccess(FzHttpResponse<Login> response) {
						super.onSuccess(response);
						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							// Registration is sent only after the server accepts the code.
							regisetSure();
						} else {
							ToastUtils.showLongToast(response.getMsg());
						}
					}
				});
	}

	public void regisetSure() {
		AjaxParams params = new AjaxParams();
		params.put("Sign", MD5.ToMD5("SIGN_KEY_PLACEHOLDER" + phonum));
		params.put("Code", code);
		params.put("UserPhone", phonum);
		params.put("Password", pwd);
		// Invitecode is an empty string when the field was left blank.
		params.put("Invitecode", otherPhone);

		// 调用注册接口
		httpReq.post("http://203.0.113.10/hrt.ashx?action=register",
				params, new SimpleCallBack<RegiesData>(RegistSureActivity.this, true) {

					@Override
					public void onSuccess(FzHttpResponse<RegiesData> response) {
						super.onSuccess(response);

						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							Intent intent = new Intent(RegistSureActivity.this,
									LoginActivity.class);
							// Phone and password are handed to LoginActivity, and finish removes
							// this page from the back stack.
							intent.putExtra("phone", phonum);
							intent.putExtra("pswd", pwd);
							intent.putExtra("TYPE", 1);
							startActivity(intent);
							finish();
							ToastUtils.showLongToast("注册成功，抵用券已发送至您的账户！");
						} else {
							ToastUtils.showLongToast(response.getMsg());
						}
					}
				});
	}

}
