/*
 * First registration step: collects a phone number and asks the server to send a verification code
 * to it. The clear icon empties the field, and the next button runs sendcode, which validates the
 * input and calls send. A successful reply opens RegistSureActivity with the number as the
 * phoneCode extra.
 */
package com.fz.hrt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * 获取手机验证码页面
 * 
 */
public class RegiestActivity extends HrtActivity {
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.et_regist_phoNum)
	private EditText registPhoNum;
	@ViewInject(id = R.id.iv_regist_phone)
	private ImageView ivRegistPhone;
	@ViewInject(id = R.id.bt_regiset_phone)
	private Button btRegistPhone;
	private MyApplication myApplication;

	/* 封装http请求类 */
	private FzHttpReq httpReq;

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_regiest);
		mTitle.setText(R.string.rigist);

		httpReq = new FzHttpReq();
		myApplication = MyApplication.getInstance();
	}

	@Override
	protected void initEvent() {
		ivRegistPhone.setOnClickListener(this);
		btRegistPhone.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_regist_phone:// 清空EditText输入框
			registPhoNum.setText("");
			break;
		case R.id.bt_regiset_phone:// 下一步
			sendcode();
			break;
		default:
			break;
		}
	}

	/**
	 * 点击发送验证码
	 */
	public void sendcode() {
		// Empty input is rejected first, then anything under 11 characters; only those two checks
		// apply, so any text of 11 or more characters goes on to send.
		String phone = registPhoNum.getText().toString().trim();
		// 判断手机号
		if (TextUtils.isEmpty(phone)) {
			ViewUtils
					.shakeViewAndToast(this, registPhoNum,
							getString(R.string.tips_inputphone));
		} else if (phone.length() < 11) {
			ViewUtils.shakeViewAndToast(this, registPhoNum,
					getString(R.string.tips_length));
		} else {
			send();
		}
	}

	/**
	 * Re-reads and trims the field rather than taking a value from sendcode; the result matches
	 * what was just validated.
	 */
	public void send() {
		// 调用发送验证码接口
		String phoneCode = registPhoNum.getText().toString().trim();
		AjaxParams params = new AjaxParams();
		// Sign is the MD5 of a fixed key prefix plus the phone number.
		params.put("Sign", MD5.ToMD5("SIGN_KEY_PLACEHOLDER" + phoneCode));
		params.put("UserPhone", phoneCode);
		params.put("SendType", "1");
		httpReq.post("http://203.0.113.10/hrt.ashx?action=sendcode", params,
				new SimpleCallBack<Login>(RegiestActivity.this, true) {
					@Override
					public void onSuccess(FzHttpResponse<Login> response) {
						super.onSuccess(response);

						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							Intent intent = new Intent(RegiestActivity.this,
									RegistSureActivity.class);
							// RegistSureActivity masks this number using the characters before
							// index 3 and from index 7 on, which the 11-character minimum above
							// keeps in range.
							intent.putExtra("phoneCode", phoneCode);
							startActivity(intent);
							// The server message is toasted in both outcomes; on success the toast
							// follows the page switch.
							ToastUtils.showLongToast(response.getMsg());
						} else {
							ToastUtils.showLongToast(response.getMsg());
						}
					}
				});
	}

}
