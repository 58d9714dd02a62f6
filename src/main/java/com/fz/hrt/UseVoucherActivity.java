/*
 * Lets the user pick vouchers for one application and then applies them. Picking opens
 * ChooseVoucherActivity with the code and NUM limit; the returned Intent is kept in mChoice. On
 * submit, the screen returns at once if nothing was picked. Otherwise it posts usevoucher with
 * ApplyID, code and voucherid, and on a success flag it returns mChoice to the caller.
 */
package com.fz.hrt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.FzHttpReq;
import com.fz.listener.SimpleCallBack;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.ToastUtils;

/**
 * 使用抵用券：从 ChooseVoucherActivity 选券（code、最多 NUM 张），显示所选的合计，
 * 确定后把所选的券用在申请 APPLYID 上（usevoucher），成功后交回进度详情
 */
public class UseVoucherActivity extends HrtActivity {

	@ViewInject(id = R.id.rl_use_voucher_num, click = "onClick")
	private View mChoose;
	@ViewInject(id = R.id.tv_use_voucher_num)
	private TextView mNum;
	@ViewInject(id = R.id.tv_use_voucher_num2)
	private TextView mChosen;
	@ViewInject(id = R.id.bt_use_voucher_submit, click = "onClick")
	private View mSubmit;

	/**
	 * Holds the last OK pick. It starts as an empty Intent, so submitting without picking returns
	 * an Intent with no extras.
	 */
	private Intent mChoice = new Intent();

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_use_voucher);
		mNum.setText("最多可用" + getIntent().getIntExtra("NUM", 0) + "张");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_use_voucher_num:
			Intent intent = new Intent(this, ChooseVoucherActivity.class);
			intent.putExtra("code", getIntent().getStringExtra("code"));
			intent.putExtra("NUM", getIntent().getIntExtra("NUM", 0));
			// Uses request code 1, but onActivityResult does not check it, so any OK result is
			// taken as the pick.
			startActivityForResult(intent, 1);
			break;
		case R.id.bt_use_voucher_submit:
			// An empty or missing voucherid means nothing was picked, so no request is sent.
			if (TextUtils.isEmpty(mChoice.getStringExtra("voucherid"))) {
				setResult(RESULT_OK, mChoice);
				finish();
			} else {
				useVoucher();
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			mChoice = data;
			mChosen.setText("抵用" + data.getStringExtra("myvoucher") + "元");
		}
	}

	private void useVoucher() {
		AjaxParams params = new AjaxParams();
		// Sign is the lowercase hex MD5 of a fixed prefix followed by the current user ID.
		params.put("Sign", MD5.ToMD5("SIGN_KEY_PLACEHOLDER" + MyApplication.getInstance().getCurrentUserID()));
		params.put("UserID", MyApplication.getInstance().getCurrentUserID());
		params.put("ApplyID", getIntent().getStringExtra("APPLYID"));
		params.put("UseType", getIntent().getStringExtra("code"));
		params.put("VoucherID", mChoice.getStringExtra("voucherid"));
		new FzHttpReq().post("http://203.0.113.10/hrt.ashx?action=usevoucher", params, new SimpleCallBack<String>(this, true) {

			@Override
			public void onSuccess(FzHttpResponse<String> response) {
				super.onSuccess(response);
				// Any flag other than success shows the server message and keeps the screen open,
				// so the user can submit again.
				if (response.getFlag().equals(FzConfig.SUCCESS)) {
					setResult(RESULT_OK, mChoice);
					finish();
				} else {
					ToastUtils.showShortToast(response.getMsg());
				}
			}
		});
	}
}
