/*
 * Lists the current user's loan applications and opens a schedule screen for the tapped one. The
 * signed request is sent from initView, while the adapter and click handler are built in
 * initEvent. The success callback therefore relies on initEvent having created mAdapter before the
 * response arrives. When the server reports anything but success, the list and empty view are
 * hidden and a fixed image view is shown instead.
 */
package com.fz.hrt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.fz.adapter.BaseAdapterHelper;
import com.fz.adapter.QuickAdapter;
import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.BaseFragment;
import com.fz.base.FzHttpReq;
import com.fz.hrt.MyApplication;
import com.fz.hrt.R;
import com.fz.hrt.ScheduleMessageActivity;
import com.fz.hrt.bean.LoanapplyList;
import com.fz.hrt.utils.ImageUtils;
import com.fz.hrt.view.EmptyView;
import com.fz.listener.SimpleCallBack;
import com.fz.pop.FzProgressDialog;
import com.fz.pulltorefresh.library.PullToRefreshBase;
import com.fz.pulltorefresh.library.PullToRefreshListView;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;

import java.util.List;

public class BusinessScheduleFragment extends BaseFragment {

	@ViewInject(id = R.id.listview)
	private PullToRefreshListView mDisplay;
	private QuickAdapter<LoanapplyList> mAdapter;
	private FzHttpReq httpReq;
	private List<LoanapplyList> loanapplies;
	private FzProgressDialog mDialog;
	@ViewInject(id = R.id.emptyview)
	private EmptyView mEmptyView;
	@ViewInject(id = R.id.iv_businessloan)
	private ImageView mBusinessloan;
	private String applyid = null;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle bundle) {
		return inflater.inflate(R.layout.fragment_business_schedule, null);
	}

	@Override
	protected void initView(View view) {
		httpReq = new FzHttpReq();
		mDisplay.setMode(PullToRefreshBase.Mode.DISABLED);
		mDialog = new FzProgressDialog(getActivity());
		AjaxParams params = new AjaxParams();
		// Sign is the MD5 digest of the fixed key string followed by the current user id, and the
		// id is also sent plainly as UserID.
		params.put(
				"Sign",
				MD5.ToMD5("SIGN_KEY_PLACEHOLDER"
						+ MyApplication.getInstance().getCurrentUserID()));
		params.put("UserID", MyApplication.getInstance()
				.getCurrentUserID());
		httpReq.post("http://203.0.113.26/hrt.ashx?action=loanapplylist", params,
				new SimpleCallBack<LoanapplyList>(getActivity(), mDialog) {

					@Override
					public void onSuccess(FzHttpResponse<LoanapplyList> response) {
						// Success replaces the adapter data and hides the empty view. Any other
						// flag clears the empty-view text and hides both it and the list, so the
						// mBusinessloan image is all that shows. The progress dialog is dismissed
						// afterwards either way.
						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							loanapplies = response.getDatalist();
							mAdapter.replaceAll(loanapplies);
							mEmptyView.setVisibility(View.GONE);
						} else {
							mEmptyView.setText("");
							mEmptyView.setVisibility(View.GONE);
							mDisplay.setVisibility(View.GONE);
							mBusinessloan.setVisibility(View.VISIBLE);
						}
						mDialog.dismissProgress();
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						mDialog.dismissProgress();
					}

				});
	}

	@Override
	protected void initEvent() {
		mAdapter = new QuickAdapter<LoanapplyList>(getActivity(),
				R.layout.item_loan_schedule_list) {
			@Override
			protected void convert(BaseAdapterHelper helper, LoanapplyList item) {
				helper.setText(R.id.tv_loan_no, "NO." + item.getApplyNO());
				ImageUtils.loadImage(helper.getView(R.id.iv_loan_img),
						item.getBankLogo());
				helper.setText(R.id.tv_loan_bank, item.getBankName());
				helper.setText(R.id.tv_loan_who, item.getProName());
				String date = item.getApplyDate();
				// Keeps the first 10 characters, which for a yyyy-MM-dd HH:mm:ss value is the date
				// part. A shorter string throws StringIndexOutOfBoundsException.
				helper.setText(R.id.tv_loan_time, date.substring(0, 10));
				// The amount is shown with the 万 (ten-thousand) unit appended, so a LoanAmount of
				// 50 displays as "50万".
				helper.setText(R.id.tv_loan_money, item.getLoanAmount() + "万");
				// Concatenating with "" turns a null AuditName into the text "null". A missing
				// name, or one literally spelled null, therefore falls to the else branch and
				// shows 已完成 (completed).
				if (!(item.getAuditName() + "").equals("null")) {
					helper.setText(R.id.tv_loan_is, item.getAuditName());
				} else {
					helper.setText(R.id.tv_loan_is, "已完成");
				}
			}
		};
		mDisplay.setAdapter(mAdapter);
		mDisplay.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				 // Subtracting 1 skips the pull-to-refresh header row. The id of the last tapped
				 // application is kept in the applyid field as a string.
				 applyid = mAdapter.getItem(
							position - 1).getApplyID() + "";
				Intent intent = new Intent(getActivity(),
						ScheduleMessageActivity.class);
				intent.putExtra("applyid",applyid);
				// The schedule screen receives code "1" together with the application id.
				intent.putExtra("code","1");
				getActivity().startActivity(intent);
			}
		});
	}

}
