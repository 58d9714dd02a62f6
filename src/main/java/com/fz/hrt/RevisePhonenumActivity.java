/*
 * First step of changing the signed-in user's phone number. The next button checks that the new
 * number is not empty and has at least 11 characters, then posts it to the sendcode action with
 * SendType "1". On a success flag it opens RescodeActivity with code "2", the new number and the
 * current user ID, and that screen's submit makes the change. The clear icon empties the input.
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

//修改手机号码--输入新手机号码

public class RevisePhonenumActivity extends HrtActivity {
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	@ViewInject(id = R.id.tv_revise_phonenum)
	private TextView mTvRevisePhonenum;
	@ViewInject(id = R.id.et_revise_phonenum)
	private EditText mEtRevisePhonenum;
	@ViewInject(id = R.id.iv_quxiao)
	private ImageView mIvQuxiao;
	@ViewInject(id = R.id.bt_revise_phonenum)
	private Button mBtRevisePhonenum;
	private MyApplication myApplication;
	private FzHttpReq httpReq;// 网络请求类
	private String code=null;//传递过来的数字标识
	private String name=null;//用户名称
	private String phone=null;//手机号码

	@Override
	protected void fzOnCreate(Bundle arg0) {
		setContentView(R.layout.activity_revise_phonenum);
		mTitle.setText(getTitle());
		httpReq = new FzHttpReq();
		myApplication = MyApplication.getInstance();
		phone = myApplication.getCurrentMobile();// 获取手机号码
	}

	@Override
	protected void initEvent() {
		mIvQuxiao.setOnClickListener(this);
		mBtRevisePhonenum.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 清除输入框
		case R.id.iv_quxiao:
			mEtRevisePhonenum.setText("");
			break;
		// 下一步
		case R.id.bt_revise_phonenum:
			// Declared final so the anonymous callback can put the number in the Intent.
			final String revisePhone = mEtRevisePhonenum.getText().toString().trim();
			if (TextUtils.isEmpty(revisePhone)) {
				ViewUtils.shakeViewAndToast(this, mEtRevisePhonenum,getString(R.string.tips_inputphone));
			}else if(revisePhone.length() < 11){
				ViewUtils.shakeViewAndToast(this, mEtRevisePhonenum,getString(R.string.tips_length));
			}else{
		
			AjaxParams params = new AjaxParams();
			params.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY" + revisePhone));
			params.put("UserPhone", revisePhone);
			params.put("SendType", "1");
			Log.i("params", ""+params);

			httpReq.post("http://203.0.113.10/hrt.ashx?action=sendcode", params,
					new SimpleCallBack<Login>(this,true) {
						@Override
						public void onSuccess(FzHttpResponse<Login> response) {
							super.onSuccess(response);
							if(response.getFlag().equals(FzConfig.SUCCESS)){
								Intent intent = new Intent(RevisePhonenumActivity.this, RescodeActivity.class);
								intent.putExtra("Phone", revisePhone);
								// The user ID is read from MyApplication when the response
								// arrives; RescodeActivity signs the change request with it.
								intent.putExtra("UserId", MyApplication.getInstance().getCurrentUserID());
								intent.putExtra("code", "2");
								startActivity(intent);
								ToastUtils.showLongToast(response.getMsg());
							}else{
								ToastUtils.showLongToast(response.getMsg());
							}
				        }
             });
			}
			
			break;

		}
	}

}
