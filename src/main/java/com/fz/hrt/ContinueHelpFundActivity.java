/*
 * Loan fund application form. Submit copies the trimmed text of each field into a new public
 * Helper and opens WithoutVipApplyActivity without closing this screen, so the form data stays
 * reachable through the static instance. The question link opens XudaiMoshiDetailActivity with a
 * title and a text passed as extras, and the other link opens the introduction screen.
 */
package com.fz.hrt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.hrt.bean.Helper;

/**
 * 续贷基金申请表：填写的内容放进 helper，提交后由 WithoutVipApplyActivity 选担保方式并提交；
 * 可查看续贷模式说明和续贷基金介绍
 */
public class ContinueHelpFundActivity extends HrtActivity {

	/**
	 * Set before the layout is set, and cleared in onDestroy only if it still points here, so an
	 * older instance being destroyed does not wipe a newer one.
	 */
	public static ContinueHelpFundActivity instance;
	/**
	 * Null until the first submit; each submit replaces it with a fresh object.
	 */
	public Helper helper;

	@ViewInject(id = R.id.et_continue_help_fund_name)
	private EditText mName;
	@ViewInject(id = R.id.et_continue_help_fund_limit)
	private EditText mApplyAmount;
	@ViewInject(id = R.id.et_continue_help_fund_limit2)
	private EditText mLoanAmount;
	@ViewInject(id = R.id.et_continue_help_fund_bank)
	private EditText mBank;
	@ViewInject(id = R.id.et_continue_help_fund_type)
	private EditText mBankGuaranteeMode;
	@ViewInject(id = R.id.et_continue_help_fund_usetime)
	private EditText mUseTime;
	@ViewInject(id = R.id.et_continue_help_fund_useday)
	private EditText mUseDay;
	@ViewInject(id = R.id.et_continue_help_fund_receve)
	private EditText mReply;
	@ViewInject(id = R.id.question, click = "onClick")
	private View mQuestion;
	@ViewInject(id = R.id.regiest_checkbox_tv, click = "onClick")
	private View mIntroduce;
	@ViewInject(id = R.id.bt_continue_help_fund_submit, click = "onClick")
	private View mSubmit;

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		instance = this;
		setContentView(R.layout.activity_continue_help_fund);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.question:
			Intent intent = new Intent(this, XudaiMoshiDetailActivity.class);
			intent.putExtra("title", getString(R.string.title_activity_xu_dai_moshi));
			intent.putExtra("content", "企业贷款到期前，由续贷基金垫付资金归还银行贷款；银行续贷放款后，资金回笼到基金。"
					+ "按所选的银行担保方式缴纳相应的金额。");
			startActivity(intent);
			break;
		case R.id.regiest_checkbox_tv:
			startActivity(ContinueHelpFundIntroducesActivity.class, false);
			break;
		case R.id.bt_continue_help_fund_submit:
			helper = new Helper();
			helper.setCompanyName(mName.getText().toString().trim());
			helper.setApplyAmount(mApplyAmount.getText().toString().trim());
			helper.setLoanAmount(mLoanAmount.getText().toString().trim());
			helper.setBankID(mBank.getText().toString().trim());
			helper.setBankGuaranteeMode(mBankGuaranteeMode.getText().toString().trim());
			helper.setUseTime(mUseTime.getText().toString().trim());
			helper.setUseDay(mUseDay.getText().toString().trim());
			helper.setReply(mReply.getText().toString().trim());
			// false keeps this activity, and with it instance and helper, alive while the next
			// screen runs.
			startActivity(WithoutVipApplyActivity.class, false);
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (instance == this) {
			instance = null;
		}
	}
}
