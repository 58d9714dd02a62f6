/*
 * Collects a company's certification details from a form, validates them on the client, and posts
 * them as a membership request. The type and role rows each open a popup menu. A choice fills the
 * visible text and stores a numeric code in businessType or roleType, and those codes are what get
 * sent. The submit button runs personanAuditing_help, which calls personanAuditing only once every
 * check passes. submitCode gates submission: it becomes 1 once a post is sent and goes back to 0
 * only when the server answers with a non-success flag or the request fails.
 */
package com.fz.hrt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.adapter.QuickAdapter;
import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.BaseFragment;
import com.fz.base.FzHttpReq;
import com.fz.hrt.MainActivity;
import com.fz.hrt.MyApplication;
import com.fz.hrt.R;
import com.fz.hrt.bean.Login;
import com.fz.hrt.utils.StringUtils;
import com.fz.listener.SimpleCallBack;
import com.fz.pop.FzPopupWindow;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonalCompanyFragment extends BaseFragment implements FzPopupWindow.OnMenuClicktListener
{
	@ViewInject(id = R.id.rl_business_choose_role)
	private LinearLayout rl_business_choose_role;
	@ViewInject(id = R.id.et_business_role)
	private TextView et_business_role;
	private QuickAdapter<String> mAdapter;
	@ViewInject(id = R.id.ll_business_auditing)
	private LinearLayout mLlBusinessAuditing;
	@ViewInject(id = R.id.rl_business_choose_type)
	private LinearLayout mRlBusinessChooseType;
	@ViewInject(id = R.id.et_business_name)
	private EditText mEtBusinessName;
	@ViewInject(id = R.id.et_business_peoplo_name)
	private EditText mEtBusinessPeoploName;
	@ViewInject(id = R.id.et_business_type)
	private TextView mEtBusinessType;
	@ViewInject(id = R.id.et_business_year)
	private EditText mEtBusinessYear;
	@ViewInject(id = R.id.et_business_sale_model)
	private EditText mEtBusinessSaleModel;
	@ViewInject(id = R.id.et_business_constitutor)
	private EditText mEtBusinessConstitutor;
	@ViewInject(id = R.id.et_business_emails)
	private EditText mEtBusinessEmails;
	@ViewInject(id = R.id.bt_auditing_vip_submit)
	private Button mBtAuditingVipSubmit;
	private String codeid = null;
	/**
	 * Code sent as PermitType. It is the chosen popup index plus one, so "1" to "3", and it stays
	 * null until a type is picked.
	 */
	private String businessType = null;
	private FzHttpReq mReq;
	/**
	 * Code sent as RoleID, either "1" or "2". It stays null until a role is picked.
	 */
	private String roleType = null;
	private int mCurrentPosition = -1;
	/**
	 * 0 means a submission may be sent and 1 means one is in flight or has already succeeded. Only
	 * personanAuditing_help and the request callback change it.
	 */
	private int submitCode = 0;
	private List<String> mListData = new ArrayList<String>();

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle bundle)
	{
		return inflater.inflate(R.layout.fragment_company_auditing, null);
	}

	@Override
	protected void initView(View view)
	{
		// Created when the view is set up, so it exists before any submit click can reach
		// personanAuditing, which posts through it.
		mReq = new FzHttpReq();
	}

	@Override
	protected void initEvent()
	{
		// All three rows use the fragment as their listener, and onClick below dispatches them by
		// view id.
		mRlBusinessChooseType.setOnClickListener(this);
		mBtAuditingVipSubmit.setOnClickListener(this);
		rl_business_choose_role.setOnClickListener(this);
	}

	 @Override
     public void onClick(View v) {
             switch (v.getId())
             {
             case R.id.rl_business_choose_type:
                     chooseType();
                     break;
             case R.id.rl_business_choose_role:
             	chooseRole();
     			break;
             case R.id.bt_auditing_vip_submit:
            	 personanAuditing_help();
                     break;
             }
     }
     
     /**
      * The checks run in a fixed order and stop at the first failure, showing a toast for that
      * field. Type and role are checked through their displayed text, while the post sends the
      * stored codes; chooseType and chooseRole always set each text together with its code.
      * Example: with a name filled but an email lacking a valid format, only the address toast
      * appears and nothing further is checked.
      */
     public void personanAuditing_help() {
		String businessName = mEtBusinessName.getText().toString().trim();
		String businessPeoploName = mEtBusinessPeoploName.getText().toString().trim();
		String businessTyp = mEtBusinessType.getText().toString().trim();
		String businessYear = mEtBusinessYear.getText().toString().trim();
		String businessSaleMode = mEtBusinessSaleModel.getText().toString().trim();
		String businessConstitutor = mEtBusinessConstitutor.getText().toString().trim();
		String businessEmails = mEtBusinessEmails.getText().toString().trim();
		String businessrole = et_business_role.getText().toString().trim();
		
		if (TextUtils.isEmpty(businessName)) {
			ToastUtils.showLongToast(R.string.business_name);
		} else if (TextUtils.isEmpty(businessEmails)) {
			ToastUtils.showLongToast("邮箱不能为空");
		} else if (!StringUtils.checkEmail(businessEmails)) {
			ToastUtils.showLongToast("请填写正确的邮箱地址");
		} else if (TextUtils.isEmpty(businessPeoploName)) {
			ToastUtils.showLongToast(R.string.business_peoplo_name);
		} else if (TextUtils.isEmpty(businessTyp)) {
			ToastUtils.showLongToast(R.string.business_type);
		} else if (TextUtils.isEmpty(businessYear)) {
			ToastUtils.showLongToast(R.string.business_year);
		} else if (TextUtils.isEmpty(businessSaleMode)) {
			ToastUtils.showLongToast(R.string.business_sale_model);
		} else if (TextUtils.isEmpty(businessConstitutor)) {
			ToastUtils.showLongToast(R.string.business_constitutor);
		} else if (TextUtils.isEmpty(businessrole)) {
			ToastUtils.showLongToast("请选择您的角色");
		} else if(submitCode==0){
			personanAuditing();
			submitCode = 1;
		} 
     }
     

 	/**
 	 * Rereads the form fields instead of receiving them from the caller, so it sends whatever the
 	 * fields hold at call time. It relies on personanAuditing_help having already rejected empty
 	 * input. AuthenType is fixed at "2".
 	 */
 	public void personanAuditing() {
		String businessName = mEtBusinessName.getText().toString().trim();
		String businessPeoploName = mEtBusinessPeoploName.getText().toString().trim();
		String businessYear = mEtBusinessYear.getText().toString().trim();
		String businessSaleMode = mEtBusinessSaleModel.getText().toString().trim();
		String businessConstitutor = mEtBusinessConstitutor.getText().toString().trim();
		String businessEmails = mEtBusinessEmails.getText().toString().trim();
		AjaxParams params = new AjaxParams();
		// The signature is the MD5 of a fixed prefix joined with the current user ID. The same ID
		// is also sent in plain form as UserID.
		params.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY"+MyApplication.getInstance().getCurrentUserID()));
		params.put("UserID", MyApplication.getInstance().getCurrentUserID());
		params.put("AuthenType", "2");
		params.put("CompanyName", businessName);
		params.put("PermitType", businessType);
		params.put("EstablishedYear", businessYear);
		params.put("SaleScale", businessSaleMode);
		params.put("OrganizationCode", businessConstitutor);
		params.put("LegalRepresentative", businessPeoploName);
		params.put("Email", businessEmails);
		params.put("RoleID", roleType);
		mReq.post("http://203.0.113.10/hrt.ashx?action=submitmembership", params,
				new SimpleCallBack<Login>(getActivity(), true) {
			@Override
			public void onSuccess(FzHttpResponse<Login> response) {
				super.onSuccess(response);
				// On success the fragment opens MainActivity and shows the server's message.
				// submitCode is left at 1, so later taps do not resubmit.
				if(response.getFlag().equals(FzConfig.SUCCESS)){
					 Intent intent = new Intent(getActivity(), MainActivity.class);
					 startActivity(intent);
					 ToastUtils.showLongToast(response.getMsg());
				}else{
					// Resetting the gate lets the user correct the form and send it again after
					// the server rejects it.
					submitCode = 0;
					ToastUtils.showLongToast(response.getMsg());
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// A transport failure reopens the gate in the same way as a rejected reply.
				submitCode = 0;
			}
		});
 
	}
     

	/**
	 * Each option's index maps to its own title for display and to index plus one for the code.
	 * Example: tapping the second entry (index 1) shows that title and sets businessType to "2".
	 * An index outside 0 to 2 leaves both values unchanged.
	 */
	public void chooseType() {
		final String[] otherTitles = { "生产企业", "经营企业", "医疗机构" };
		FzPopupWindow menuWindow = new FzPopupWindow(getActivity(),
				otherTitles,
				new FzPopupWindow.OnMenuClicktListener() {
					@Override
					public void onOtherButtonClick(
							FzPopupWindow actionSheet,
							int index) {
						switch (index) {
						case 0:
							mEtBusinessType.setText(otherTitles[0]);
							businessType = (index + 1) + "";
							break;
						case 1:
							mEtBusinessType.setText(otherTitles[1]);
							businessType = (index + 1) + "";
							break;
						case 2:
							mEtBusinessType.setText(otherTitles[2]);
							businessType = (index + 1) + "";
							break;
						}
					}

					// Dismissing the menu without a choice keeps any earlier selection.
					@Override
					public void onDismiss(
							FzPopupWindow actionSheet,
							boolean isCancel) {
					}
				}, FzPopupWindow.THEME_IOS7);
		menuWindow.show();
	}

	/**
	 * Index 0 shows the first title and sets roleType to "1"; index 1 shows the second title and
	 * sets it to "2".
	 */
	public void chooseRole() {
		final String[] roleTitles = { "老板", "财务" };
		FzPopupWindow menuWindow = new FzPopupWindow(getActivity(),
				roleTitles,
				new FzPopupWindow.OnMenuClicktListener() {
					@Override
					public void onOtherButtonClick(
							FzPopupWindow actionSheet,
							int index) {
						switch (index) {
						case 0:
							et_business_role.setText("老板");
							roleType = "1";
							break;
						case 1:
							et_business_role.setText("财务");
							roleType = "2";
							break;
						}
					}

					@Override
					public void onDismiss(
							FzPopupWindow actionSheet,
							boolean isCancel) {
					}
				}, FzPopupWindow.THEME_IOS7);
		menuWindow.show();
	}

	/**
	 * These interface methods do nothing. Both menus pass their own anonymous listeners instead of
	 * the fragment.
	 */
	@Override
	public void onOtherButtonClick(FzPopupWindow actionSheet, int index) {
	}

	@Override
	public void onDismiss(FzPopupWindow actionSheet, boolean isCancel) {
	}
	
}
