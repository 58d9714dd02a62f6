/*
 * Lets the user pick a guarantee method and then submit a fund application whose other fields come
 * from ContinueHelpFundActivity's helper. Tapping the guarantee field fetches the method list from
 * the server, fills parallel name and ID arrays, and opens a picker that writes the chosen name
 * into the field and the chosen ID into mGuaranteeModeType. Submitting needs that field to be
 * non-empty and the other activity's static instance to exist. On a successful reply, a dialog
 * leads either to the progress screen or to the main screen; the "no" button goes straight to the
 * main screen.
 */
package com.fz.hrt;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.FzHttpReq;
import com.fz.hrt.bean.Guaranteemethod;
import com.fz.hrt.bean.Helper;
import com.fz.hrt.bean.Login;
import com.fz.hrt.view.CustomTextView;
import com.fz.listener.SimpleCallBack;
import com.fz.pop.FzDialog;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.TextStyleUtils;
import com.fz.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WithoutVipApplyActivity extends HrtActivity {

	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;

	@ViewInject(id = R.id.title_title)
	private TextView mTitle;

	@ViewInject(id = R.id.et_business_loan_assuretype)
	private TextView mEtBusinessLoanAssuretype;

	@ViewInject(id = R.id.rl_business_loan_assuretype)
	private RelativeLayout mRlBusinessLoanAssuretype;

	@ViewInject(id = R.id.bt_submit)
	private Button mBtSubmit;

	@ViewInject(id = R.id.bt_submit_no)
	private Button mBtSubmitNo;

	private String typeid = null;

	/**
	 * The picked method's ID as text, sent as GuaranteeMode; it is null until the picker's click
	 * handler sets it.
	 */
	private String mGuaranteeModeType;

	/**
	 * Parallel to mGuaranteeModeNames: the same index in both arrays describes one method, so the
	 * picker's item index selects both.
	 */
	private int[] mGuaranteeModeIDs;

	private String[] mGuaranteeModeNames;

	/**
	 * Created in fzOnCreate; both getStle and commit post through it, so it must exist before any
	 * click reaches them.
	 */
	private FzHttpReq httpReq;

	private List<Guaranteemethod> guaranteemethods;

	private Helper helper;

	@Override
	protected void fzOnCreate(Bundle arg0) {
		setContentView(R.layout.activity_without_vip_apply);
		mTitle.setText(getTitle());
		httpReq = new FzHttpReq();
	}

	@Override
	protected void initView() {
	}

	@Override
	protected void initEvent() {
		mEtBusinessLoanAssuretype.setOnClickListener(this);
		mBtSubmit.setOnClickListener(this);
		mBtSubmitNo.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.et_business_loan_assuretype:
			getStle();
			break;
		case R.id.bt_submit:
			commit();
			break;
		case R.id.bt_submit_no:
			Intent intent = new Intent(WithoutVipApplyActivity.this,
					MainActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	/**
	 * Each tap refetches the list; the reply is asynchronous, so the picker is opened from the
	 * callback, not from this method.
	 */
	public void getStle() {

		guaranteemethods = new ArrayList<Guaranteemethod>();

		AjaxParams params = new AjaxParams();
		// This request is signed with a fixed string, unlike commit, whose signature also covers
		// the user ID.
		params.put("Sign", MD5.ToMD5("SIGN_SECRET_PLACEHOLDER4"));
		params.put("category", "4");
		Log.i("params", "" + params);
		httpReq.post("http://203.0.113.10/hrt.ashx?action=getguaranteemethod",
				params, new SimpleCallBack<Guaranteemethod>(this, true) {
					@Override
					public void onSuccess(
							FzHttpResponse<Guaranteemethod> response) {
						// Only a success flag rebuilds the arrays and opens the picker; on any
						// other flag no dialog appears and the previous arrays stay.
						// super.onSuccess runs in both cases.
						if (FzConfig.SUCCESS.equals(response.getFlag())) {
							guaranteemethods = response.getDatalist();
							mGuaranteeModeNames = new String[guaranteemethods
									.size()];
							mGuaranteeModeIDs = new int[guaranteemethods.size()];
							// For example, two returned methods with IDs 3 and 7 give names[0..1]
							// and IDs {3, 7} in the same order.
							for (int i = 0; i < guaranteemethods.size(); i++) {
								mGuaranteeModeNames[i] = guaranteemethods
										.get(i).getMethodName();
								mGuaranteeModeIDs[i] = guaranteemethods
										.get(i).getMethodID();
								Log.i("mGuaranteeModeNames",
										mGuaranteeModeNames[i]);
							}
							showStle();

						}
						super.onSuccess(response);
					}
				});

	}

	/**
	 * 选择担保方式
	 */
	@SuppressLint("NewApi")
	public void showStle() {
		AlertDialog.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			builder = new AlertDialog.Builder(WithoutVipApplyActivity.this,
					AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		} else
			builder = new AlertDialog.Builder(WithoutVipApplyActivity.this);
		builder.setTitle("\u8bf7\u9009\u62e9\u62c5\u4fdd\u65b9\u5f0f")
				.setItems(mGuaranteeModeNames,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// The 'which' argument contains the index
								// position of the selected item
								mEtBusinessLoanAssuretype
										.setText(mGuaranteeModeNames[which]);
								// Picking index 1 with IDs {3, 7} stores "7", ready to go directly
								// into the GuaranteeMode parameter.
								mGuaranteeModeType = "" + mGuaranteeModeIDs[which];
								Log.i("mGuaranteeModeType", mGuaranteeModeType);
								dialog.dismiss();
							}
						}).show();

	}

	/**
	 * 提交无VIP申请信息
	 */
	private void commit() {

		String businessLoanAssuretype = mEtBusinessLoanAssuretype.getText()
				.toString().trim();
		// Validation reads the displayed text, not mGuaranteeModeType, so whatever text the field
		// shows is what gets checked.
		if (TextUtils.isEmpty(businessLoanAssuretype)) {
			ToastUtils.showLongToast(R.string.bankServiceAssuretype);
			return;
		} else {
			// All application fields are read from the other activity's static instance; if it is
			// gone, only a toast is shown and nothing is sent.
			if (ContinueHelpFundActivity.instance != null) {
				helper = ContinueHelpFundActivity.instance.helper;

				String companyName = helper.getCompanyName();
				String applyAmount = helper.getApplyAmount();
				String useTime = helper.getUseTime();
				String useDay = helper.getUseDay();
				String provinceID = helper.getProvinceID();
				String cityID = helper.getCityID();
				String bankID = helper.getBankID();
				String bankGuaranteeMode = helper.getBankGuaranteeMode();
				String reply = helper.getReply();
				String loanAmount = helper.getLoanAmount();

				AjaxParams params = new AjaxParams();
				// The signature is the MD5 of a fixed prefix followed by the current user ID, so
				// it differs per user.
				params.put("Sign", MD5.ToMD5("SIGN_SECRET_PLACEHOLDER"
						+ MyApplication.getInstance().getCurrentUserID()));

				params.put("UserID", MyApplication.getInstance()
						.getCurrentUserID());
				params.put("CompanyName", companyName);
				params.put("ApplyAmount", applyAmount);
				params.put("UseTime", useTime);
				params.put("UseDay", useDay);
				params.put("ProvinceID", provinceID);
				params.put("CityID", cityID);
				params.put("BankID", bankID);
				params.put("Reply", reply);
				params.put("LoanAmount", loanAmount);
				params.put("BankGuaranteeMode", bankGuaranteeMode);
				// This screen always sends IsJoin as "false".
				params.put("IsJoin", "false");
				params.put("GuaranteeMode", mGuaranteeModeType);
				Log.i("params", "" + params);

				httpReq.post("http://203.0.113.10/hrt.ashx?action=fundapply", params,
						new SimpleCallBack<Login>(this, true) {
							@Override
							public void onSuccess(
									FzHttpResponse<Login> response) {
								// Here super.onSuccess runs before the flag check, whereas getStle
								// calls it after handling the data.
								super.onSuccess(response);
								if (response.getFlag().equals(FzConfig.SUCCESS)) {
									FzDialog mDialog = new FzDialog(
											WithoutVipApplyActivity.this,
											"\u662f\u5426\u67e5\u8be2\u7eed\u8d37\u8fdb\u5ea6",
											new FzDialog.OnButtonClickListener() {
												@Override
												public void onCommitClick(
														String inputtext) {
													Intent intent = new Intent(
															WithoutVipApplyActivity.this,
															ScheduleFindActivity.class);
													// ScheduleFindActivity receives the extra "code"
													// with the value "3".
													intent.putExtra("code", "3");
													startActivity(intent);

												}

												@Override
												public void onCancleClick() {
													Intent intent = new Intent(
															WithoutVipApplyActivity.this,
															MainActivity.class);
													startActivity(intent);
												}
											});
									// The button texts and the title are applied after show() has
									// been called on the dialog.
									mDialog.show();
									mDialog.setCommitText("\u662f");
									mDialog.setCancleText("\u5426");
									// TextStyleUtils builds a span that colors characters 0 to 4
									// of the title with txt_black.
									mDialog.setTitle(new TextStyleUtils("\u7533\u8bf7\u53d7\u7406")
											.setForegroundColor(
													getResources().getColor(
															R.color.txt_black),
													0, 4).getSpannableString());

								} else {
									ToastUtils.showShortToast(response.getMsg());
								}
							}
						});
			}else {
				ToastUtils.showShortToast("\u672a\u83b7\u5230\u6570\u636e\uff0c\u8bf7\u91cd\u65b0\u7533\u8bf7");
			}
		}

	}
}
