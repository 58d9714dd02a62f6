/*
 * Changes the signed-in user's password. The title-bar right button, relabelled as confirm, calls
 * revisePassword_help. That method checks the three fields in order and calls revisePassword only
 * when none is empty. revisePassword posts the passwords to the changepassword action; a success
 * flag closes the screen, and the server message is shown either way.
 */
package com.fz.hrt;

import android.os.Bundle;
import android.text.TextUtils;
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

// 修改密码

public class RevisePasswordActivity extends HrtActivity {
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	@ViewInject(id = R.id.title_right_button)
	private Button mRight;
	@ViewInject(id = R.id.et_pwd_now)
	private EditText pwdNow;
	@ViewInject(id = R.id.et_pwd_new)
	private EditText pwdNew;
	@ViewInject(id = R.id.et_pwd_new_agin)
	private EditText pwdNewAgin;
	/**
	 * Set in fzOnCreate and cleared in onDestroy so other code can reach the open screen; it is
	 * null when none is showing.
	 */
	public static RevisePasswordActivity instance;
	private FzHttpReq httpReq;

	@Override
	protected void fzOnCreate(Bundle arg0) {
		setContentView(R.layout.activity_revise_password);
		mTitle.setText(R.string.revise_password);
		mRight.setTextSize(17);
		mRight.setTextColor(getResources().getColor(R.color.white));
		mRight.setText("确认");
		httpReq = new FzHttpReq();
		instance = this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
	}

	@Override
	protected void initEvent() {
		mRight.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//确认
		case R.id.title_right_button:
			revisePassword_help();
			break;

		default:
			break;
		}
	}
	//判断输入格式
	public void revisePassword_help() {
		String oldPassword=pwdNow.getText().toString().trim();//当前密码
		String newPassword=pwdNew.getText().toString().trim();//输入的新密码
        String repeatNewPassword=pwdNewAgin.getText().toString().trim();//重复输入更改的密码
        // The first empty field wins: only that field shakes with its own hint, and no request is
        // made.
        if(TextUtils.isEmpty(oldPassword)){
        	ViewUtils.shakeViewAndToast(this, pwdNow, getString(R.string.tips_inputpsw));
        }else if(TextUtils.isEmpty(newPassword)){
        	ViewUtils.shakeViewAndToast(this, pwdNew, getString(R.string.tips_inputnewpsw));
        }else if(TextUtils.isEmpty(repeatNewPassword)){
        	ViewUtils.shakeViewAndToast(this, pwdNewAgin, getString(R.string.tips_inputpsw2));
        }else{
        	revisePassword();
        }	
	}
	//修改密码-异步请求数据
	public void revisePassword() {
		// The fields are read again instead of being passed from revisePassword_help. Both entries
		// of the new password are sent, and whether they match is left to the server.
		String oldPassword=pwdNow.getText().toString().trim();//当前密码
		String newPassword=pwdNew.getText().toString().trim();//输入的新密码
        String repeatNewPassword=pwdNewAgin.getText().toString().trim();//重复输入更改的密码

		AjaxParams params = new AjaxParams();
		// Sign is the MD5 of the fixed key followed by the current user ID from MyApplication,
		// which is also sent as UserID.
		params.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY" + MyApplication.getInstance().getCurrentUserID()));
		params.put("UserID", MyApplication.getInstance().getCurrentUserID());
		params.put("OldPassWord", oldPassword);
		params.put("NewPassWord", newPassword);
		params.put("RepeatNewPassWord", repeatNewPassword);

		httpReq.post("http://203.0.113.10/hrt.ashx?action=changepassword", params,
				new SimpleCallBack<Login>(this, true) {
					@Override
					public void onSuccess(FzHttpResponse<Login> response) {
						super.onSuccess(response);
						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							// The screen closes only on a success flag; on failure it stays open
							// with the entered values.
							finish();
							ToastUtils.showLongToast(response.getMsg());
						} else {
							ToastUtils.showLongToast(response.getMsg());
						}
					}
				});
	}
}
