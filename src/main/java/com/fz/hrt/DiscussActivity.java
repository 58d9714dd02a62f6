/*
 * Collects evaluation text for an audit and posts it to one of four evaluation actions. fzOnCreate
 * reads auditid and code from the launching intent, and initView turns code into the target URL.
 * The submit button, wired in initEvent, checks the text, posts it signed with the audit ID, and
 * closes the screen on a success flag.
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
import com.fz.hrt.bean.Discuss;
import com.fz.hrt.view.CustomTextView;
import com.fz.listener.SimpleCallBack;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.ToastUtils;

/**
 * 评论
 * 
 */
public class DiscussActivity extends HrtActivity {
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;


	@ViewInject(id = R.id.et_discuss)
	private EditText mEtDiscuss; // 评论内容
	@ViewInject(id = R.id.bt_discuss_submit)
	private Button mBtDiscussSubmit; // 提交

	private FzHttpReq httpReq;

	/**
	 * Taken from the intent in fzOnCreate. url stays null unless code is 1, 2, 3 or 4.
	 */
	private String auditID = null;
	private String code = null;
	private String url = null;

	@Override
	protected void fzOnCreate(Bundle arg0) {
		setContentView(R.layout.activity_discuss);
		mTitle.setText(getTitle());
		auditID = getIntent().getStringExtra("auditid");
		code = getIntent().getStringExtra("code");
		httpReq = new FzHttpReq();
	}

	/**
	 * The code extra must be present, because calling equals on a null code throws. Each of the
	 * four codes selects a different evaluation action.
	 */
	@Override
	protected void initView() {
		if (code.equals("1")) { // 那是代表的小贷
			url = "http://203.0.113.1/hrt.ashx?action=loanauditevaluation";
		}
		if (code.equals("2")) { // 那是代表的微金
			url = "http://203.0.113.1/hrt.ashx?action=microauditevaluation";
		}
		if (code.equals("3")) {
			url = "http://203.0.113.1/hrt.ashx?action=memberauditevaluation";
		}

		if (code.equals("4")) { // 那是代表的小贷基金
			url = "http://203.0.113.1/hrt.ashx?action=fundauditevaluation";
		}

	}

	@Override
	protected void initEvent() {
		mBtDiscussSubmit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_discuss_submit:
			submit();
			break;
		}
	}

	/**
	 * The text is trimmed before the emptiness check, so input made only of spaces is rejected
	 * with a toast. Otherwise it sends AuditID, the trimmed text and an MD5 sign over a fixed
	 * prefix plus the audit ID.
	 */
	public void submit() { // 提交评论
		String discuss = mEtDiscuss.getText().toString().trim();
		if (TextUtils.isEmpty(discuss)) {
			ToastUtils.showShortToast("请输入评价");
		} else {
			AjaxParams params = new AjaxParams();
			params.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY" + auditID));
			params.put("AuditID", auditID);
			params.put("EvaluationContent", discuss);
			httpReq.post(url, params, new SimpleCallBack<Discuss>(this, true) {

				@Override
				public void onSuccess(FzHttpResponse<Discuss> response) {
					super.onSuccess(response);
					// 0 评论成功
					if (response.getFlag().equals(FzConfig.SUCCESS)) {
						DiscussActivity.this.finish();
						ToastUtils.showLongToast(response.getMsg());
					} else {
						ToastUtils.showLongToast(response.getMsg());
					}

				}
			});
		}

	}
}
