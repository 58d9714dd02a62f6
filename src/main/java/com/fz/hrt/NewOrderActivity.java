/*
 * Order hub screen that shows a count for each service category, with each row opening a list
 * screen. initView sets the title and creates the HTTP helper that initEvent posts with.
 * initEvent, which onResume also calls, fetches the totals when a user is logged in and binds the
 * row click listeners. As a result, the counts reload whenever the screen comes back to the front.
 */
package com.fz.hrt;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.FzHttpReq;
import com.fz.hrt.bean.OrderTotal;
import com.fz.hrt.view.CustomTextView;
import com.fz.listener.SimpleCallBack;
import com.fz.pop.FzProgressDialog;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;

public class NewOrderActivity extends HrtActivity {
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	@ViewInject(id = R.id.rl_order_credit)
	private RelativeLayout rl_order_credit;
	@ViewInject(id = R.id.rl_order_microfinance)
	private RelativeLayout rl_order_microfinance;
	@ViewInject(id = R.id.rl_order_renewloans)
	private RelativeLayout rl_order_renewloans;
	@ViewInject(id = R.id.rl_order_valueadded)
	private RelativeLayout rl_order_valueadded;
	@ViewInject(id = R.id.rl_order_Check)
	private RelativeLayout rl_order_Check;
	@ViewInject(id = R.id.order_credit_total)
	private TextView order_credit_total;
	@ViewInject(id = R.id.order_microfinance_total)
	private TextView order_microfinance_total;
	@ViewInject(id = R.id.order_renewloans_total)
	private TextView order_renewloans_total;
	@ViewInject(id = R.id.order_valueadded_total)
	private TextView order_valueadded_total;
	@ViewInject(id = R.id.order_Check_total)
	private TextView order_Check_total;

	private FzHttpReq httpReq;
	private OrderTotal orderTotal;
	private FzProgressDialog mDialog;
	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_new_order);

	}

	@Override
	protected void initView() {
		mTitle.setText(R.string.my_order);
		httpReq = new FzHttpReq();
	}

	@Override
	protected void initEvent() {
		// Without a login, no request is made and the counts keep their current text, but the row
		// listeners below are still bound.
		if(MyApplication.getInstance().isLogin()){

			mDialog = new FzProgressDialog(this);
			AjaxParams params = new AjaxParams();
			params.put("Sign", MD5.ToMD5("SIGN_KEY_PLACEHOLDER"
					+ MyApplication.getInstance().getCurrentUserID()));
			params.put("UserID", MyApplication.getInstance().getCurrentUserID());
			params.put("TypeID", "1");
			Log.i("params", "" + params);
			httpReq.post("http://203.0.113.10/hrt.ashx?action=queryBankServiceTotal", params,
					new SimpleCallBack<OrderTotal>(this) {
						@Override
						public void onSuccess(FzHttpResponse<OrderTotal> response) {
							// Each total is shown in parentheses, e.g. a loan total of 5 becomes
							// (5). A non-success flag leaves the previous counts in place, and the
							// progress dialog is dismissed on both paths.
							if(response.getFlag().equals(FzConfig.SUCCESS)){
								orderTotal = response.getData();
								order_credit_total.setText("("+orderTotal.getLoanApplyTotal()+")");//贷款订单
								order_microfinance_total.setText("("+orderTotal.getMicroFinanceApplyTotal()+")");//小额信贷
								order_renewloans_total.setText("("+orderTotal.getFundApplyTotal()+")");//资金
								order_valueadded_total.setText("("+orderTotal.getBaoTotal()+")");//增值服务
								order_Check_total.setText("("+orderTotal.getBankServiceTotal()+")");//流水盘查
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


		// setOnClickListener replaces any earlier listener, so binding again on each resume does
		// not stack handlers.
		rl_order_credit.setOnClickListener(this);
		rl_order_microfinance.setOnClickListener(this);
		rl_order_renewloans.setOnClickListener(this);
		rl_order_valueadded.setOnClickListener(this);
		rl_order_Check.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Calls initEvent each time the screen resumes, so the totals are fetched again.
		initEvent();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The loan, microfinance and fund rows all open ScheduleFindActivity with no extras. The
		// check row opens CheckListviewActivity, and any other ID does nothing here.
		case R.id.rl_order_credit://贷款订单
			startActivity(new Intent(this,ScheduleFindActivity.class));
			break;
			case R.id.rl_order_microfinance://小额信贷
				startActivity(new Intent(this,ScheduleFindActivity.class));
				break;
			case R.id.rl_order_renewloans://资金
				startActivity(new Intent(this,ScheduleFindActivity.class));
				break;
		case R.id.rl_order_Check://流水
			startActivity(new Intent(this,CheckListviewActivity.class));
			break;
		default:
			break;
		}

	}

}
