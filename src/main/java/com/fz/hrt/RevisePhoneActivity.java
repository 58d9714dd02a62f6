/*
 * First step of binding a phone number after a third-party login, used when the "code" extra is
 * "1". In that case it sets the layout and titles, keeps the token, login type and nickname from
 * the Intent, and wires the clear and next buttons. Next checks the number and posts it to the
 * sendcode action with SendType "0". On success it opens RescodeActivity with code "1", the number
 * and the saved login data, so that screen can complete the third-party login.
 */
package com.fz.hrt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

public class RevisePhoneActivity extends HrtActivity{
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	@ViewInject(id = R.id.tv_revise_phonenum)
	private TextView tvRevisePhonenum;
	@ViewInject(id = R.id.et_revise_phonenum)
	private EditText etRevisePhonenum;
	@ViewInject(id = R.id.iv_quxiao)
	private ImageView reviseQuxiao;
	@ViewInject(id = R.id.bt_revise_phonenum)
	private Button btRevisePhonenum;
	private FzHttpReq httpReq;//网络请求类
	private String code=null;//传递过来的数字标识
	private String token=null;//唯一标示
	private String logintype=null;//登陆类型
	private String nickName=null;//昵称

	/**
	 * Static reference to the open screen, set in fzOnCreate and cleared in onDestroy.
	 */
	public static RevisePhoneActivity instance;//保存当前实例对象 
	@Override
	protected void fzOnCreate(Bundle arg0) {
		code = getIntent().getStringExtra("code");//获取上一界面传递过来的数字标示
		httpReq = new FzHttpReq();
		// The layout, both titles and the Intent extras are set only when code is "1".
		if (code.equals("1")) {
			setContentView(R.layout.activity_revise_phonenumber);
			mTitle.setText("绑定手机号码");
			tvRevisePhonenum.setText("绑定手机号码");
		}
		if (code.equals("1")) {
			token=getIntent().getStringExtra("token");// 唯一标示
			logintype=getIntent().getStringExtra("logintype");// 登陆类型
			nickName=getIntent().getStringExtra("NickName");// 昵称
		}
		instance=this;//将当前实例赋值
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
	}

	@Override
	protected void initEvent() {
		// "1"表示第三方登陆后，要绑定手机号码。code="1"；
		if (code.equals("1")) {
			reviseQuxiao.setOnClickListener(this);
			btRevisePhonenum.setOnClickListener(this);
		}
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 清除输入框
		case R.id.iv_quxiao:
			etRevisePhonenum.setText("");
			break;
		// 下一步
		case R.id.bt_revise_phonenum:
			revisePhonenumber_help();
			break;
		}
	}
	//判断输入格式
		public void revisePhonenumber_help() {
			String revisePhone = etRevisePhonenum.getText().toString().trim();
			if(TextUtils.isEmpty(revisePhone)){
				ViewUtils.shakeViewAndToast(this, etRevisePhonenum, getString(R.string.tips_inputphone));
			}else if(revisePhone.length() < 11){
				ViewUtils.shakeViewAndToast(this, etRevisePhonenum, getString(R.string.tips_length));
			}else{
				AjaxParams params = new AjaxParams();
				// Signed with the MD5 of the fixed key followed by the new number.
				params.put("Sign",MD5.ToMD5("YOUR_SIGN_KEY" + revisePhone));
				params.put("UserPhone", revisePhone);
				params.put("SendType", "0");
				Log.i("params", ""+params);

				httpReq.post("http://203.0.113.10/hrt.ashx?action=sendcode", params,
						new SimpleCallBack<Login>(this,true) {
							@Override
							public void onSuccess(FzHttpResponse<Login> response) {
								super.onSuccess(response);
								if(response.getFlag().equals(FzConfig.SUCCESS)){
									// The third-party fields go along because otherLogin in
									// RescodeActivity sends them after the code is verified. This
									// screen is not finished, so going back from the code screen
									// returns here.
									Intent intent = new Intent(RevisePhoneActivity.this, RescodeActivity.class);
									intent.putExtra("Phone", revisePhone);
									intent.putExtra("code", "1");
									intent.putExtra("token", token);// 唯一标示
									intent.putExtra("logintype", logintype);// 登陆类型
									intent.putExtra("NickName", nickName);// 昵称
									startActivity(intent);
									ToastUtils.showLongToast(response.getMsg());
								}else{
									ToastUtils.showLongToast(response.getMsg());
								}
							}
						});
			}
		}
	}
