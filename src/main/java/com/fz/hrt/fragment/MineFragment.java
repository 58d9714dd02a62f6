/*
 * Shows the account tab: a logged-in header with name, phone, verification status, member type and
 * balance, or a login prompt when logged out. Each resume posts a signed user-detail request whose
 * result is copied into the MyApplication session and the views. The verification status is also
 * kept in codeAuditing, which onClick reads to decide what the membership row opens. A broadcast
 * receiver registered on attach redraws the header from the cached session when the login action
 * is broadcast. Most rows send a logged-out user to LoginActivity instead of their own screen.
 */
package com.fz.hrt.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.BaseFragment;
import com.fz.base.FzHttpReq;
import com.fz.hrt.AccountListActivty;
import com.fz.hrt.BankServiceActivity;
import com.fz.hrt.CouponActivity;
import com.fz.hrt.InviteActivity;
import com.fz.hrt.LoginActivity;
import com.fz.hrt.MainActivity;
import com.fz.hrt.MineAddedCurrencyActivity;
import com.fz.hrt.MineDeductionActivity;
import com.fz.hrt.MineFinancingActivity;
import com.fz.hrt.MyApplication;
import com.fz.hrt.NewLoginDialog;
import com.fz.hrt.NewOrderActivity;
import com.fz.hrt.R;
import com.fz.hrt.RecommendGiftActivity;
import com.fz.hrt.SettingActivity;
import com.fz.hrt.VipAuditingActivity;
import com.fz.hrt.bean.InviteCode;
import com.fz.hrt.bean.VipMessage;
import com.fz.hrt.view.CustomTextView;
import com.fz.listener.SimpleCallBack;
import com.fz.pop.FzProgressDialog;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.ToastUtils;

/**
 * Receives clicks for most rows through onClick, since initEvent passes this fragment as their
 * listener; only the login text has its own listener.
 */
public class MineFragment extends BaseFragment{

	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;

	@ViewInject(id = R.id.title_title)
	private TextView mTitle;

	@ViewInject(id = R.id.title_right_button)
	private Button mRight;

	@ViewInject(id = R.id.rl_my_add_coin)
	private RelativeLayout myAddCoin;

	@ViewInject(id = R.id.rl_my_financing)
	private RelativeLayout myFinancing;

	@ViewInject(id = R.id.rl_bank_service)
	private RelativeLayout bankService;

	@ViewInject(id = R.id.rl_coupon)
	private RelativeLayout coupon;

	@ViewInject(id = R.id.ll_login_is1)
	private LinearLayout llLoginIs1;

	@ViewInject(id = R.id.ll_login_is2)
	private RelativeLayout llLoginIs2;

	@ViewInject(id = R.id.tv_mine_name)
	private TextView mineName;

	@ViewInject(id = R.id.tv_mine_telephone)
	private TextView mineTelephone;

	@ViewInject(id = R.id.mine_login)
	private TextView mineLogin;

	@ViewInject(id = R.id.tv_vip_yue)
	private TextView tv_vip_yue;

	@ViewInject(id = R.id.tv_vip_auditing)
	private TextView tvVipAuditing;

	@ViewInject(id = R.id.tv_vip_type)
	private TextView tvVipType;

	@ViewInject(id = R.id.rl_recommend_present)
	private RelativeLayout recommendPresent;
	@ViewInject(id = R.id.rl_deduction_roll)
	private RelativeLayout rlDeductionRoll;

	@ViewInject(id = R.id.rl_order)
	private RelativeLayout rlOrder;

	@ViewInject(id = R.id.rl_recommend)
	private RelativeLayout rlRecommend;

	@ViewInject(id = R.id.rl_acount)
	private RelativeLayout rl_acount;

	@ViewInject(id = R.id.tv_recommend)
	private TextView tvRecommend;

	@ViewInject(id = R.id.rl_message)
	private RelativeLayout rlMessage;

	private NewLoginDialog dialog;

	@ViewInject(id = R.id.rl_vip_toauditing)
	private RelativeLayout vipToauditing;

	private FzHttpReq httpReq;

	private MyReceiver receiver;

	private FzProgressDialog mDialog;

	/**
	 * Stays null until the first successful user-detail response, so onClick falls back to the
	 * session's saved user type.
	 */
	private VipMessage vipMessage;

	/**
	 * Verification status as the string "1" to "4". It starts at "1", so before any data arrives
	 * the membership row acts as for an unverified user.
	 */
	private String codeAuditing = "1";


	@Override
	protected void initView(View v) {
		super.initView(v);
		mTitle.setText(R.string.tab_mine);


		mBack.setVisibility(View.GONE);

		mRight.setTextSize(17);
		mRight.setTextColor(getResources().getColor(R.color.white));
		mRight.setText("设置");

		// Draws the header from cached session values first, so something is shown before the
		// network response arrives.
		refreshLoginView();

		dialog = new NewLoginDialog(getActivity());

		// Must exist before initData or getInviteCode run, since both post through it.
		httpReq = new FzHttpReq();
		// The invite code is requested only when the cached one is empty; InviteActivity later
		// receives the cached value as its INVITECODE extra.
		if (MyApplication.getInstance().getCurrentInvitecode().equals("")) {
			getInviteCode();
		}
	}

	@Override
	protected void initEvent() {
		vipToauditing.setOnClickListener(this);
		myAddCoin.setOnClickListener(this);
		myFinancing.setOnClickListener(this);
		bankService.setOnClickListener(this);
		recommendPresent.setOnClickListener(this);
		mRight.setOnClickListener(this);
		rlOrder.setOnClickListener(this);
		coupon.setOnClickListener(this);

		rlMessage.setOnClickListener(this);

		rlDeductionRoll.setOnClickListener(this);

		rlRecommend.setOnClickListener(this);

		rl_acount.setOnClickListener(this);

		mineLogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				// Unlike the login redirects in onClick, this one passes a TYPE extra of 1 to
				// LoginActivity.
				intent.putExtra("TYPE", 1);
				startActivity(intent, false);
			}
		});

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Registered on the activity given here and unregistered in onDestroy through
		// getActivity(); both refer to the host activity.
		receiver = new MyReceiver();
		IntentFilter filter = new IntentFilter("com.fz.hrt.actionlogin");
		activity.registerReceiver(receiver, filter);
	}

	/**
	 * Public entry point for other code to re-request the user detail and redraw the status
	 * labels.
	 */
	public void updateAtudingMessage() {
		initData();
	}

	@Override
	protected void initData() {
		super.initData();

		// 已经登录的状态，刷新数据
		if (MyApplication.getInstance().isLogin()) {
			// When logged out, nothing is requested and the views keep whatever refreshLoginView
			// set.
			mDialog = new FzProgressDialog(getActivity());
			AjaxParams params = new AjaxParams();
			// request signature: MD5 of the shared key followed by the user id
			params.put("Sign", MD5.ToMD5("SIGN_KEY_PLACEHOLDER" + MyApplication.getInstance().getCurrentUserID()));
			params.put("UserID", MyApplication.getInstance().getCurrentUserID());
			httpReq.post("http://203.0.113.10/hrt.ashx?action=getuserdetail", params, new SimpleCallBack<VipMessage>(getActivity()) {

				@Override
				public void onSuccess(FzHttpResponse<VipMessage> t) {
					if (t.getFlag().equals(FzConfig.SUCCESS)) {
						vipMessage = t.getData();
						// Mirrors the response into the session so that refreshLoginView, onClick
						// and other screens can read these values later without a request.
						MyApplication.getInstance().setCurrentUserType(vipMessage.getUserType() + "");
						MyApplication.getInstance().setCurrentAuthentication(vipMessage.getAuthentication() + "");
						MyApplication.getInstance().setCurrentRoleId(vipMessage.getRoleID() + "");
						mineName.setText(vipMessage.getUserName());
						// Authentication values 1 to 4 each set a label and codeAuditing; for
						// example, 2 gives "正在审核" and codeAuditing "2". Any other value leaves the
						// previous label and code in place.
						if (vipMessage.getAuthentication() == 1) {
							tvVipAuditing.setText("未认证");
							MyApplication.getInstance().setCurrentAuthentication(vipMessage.getAuthentication() + "");
							codeAuditing = "1";
						}
						if (vipMessage.getAuthentication() == 2) {
							tvVipAuditing.setText("正在审核");
							MyApplication.getInstance().setCurrentAuthentication(vipMessage.getAuthentication() + "");
							codeAuditing = "2";
						}
						if (vipMessage.getAuthentication() == 3) {
							tvVipAuditing.setText("已认证");
							MyApplication.getInstance().setCurrentAuthentication(vipMessage.getAuthentication() + "");
							codeAuditing = "3";
						}
						if (vipMessage.getAuthentication() == 4) {
							tvVipAuditing.setText("未通过");
							MyApplication.getInstance().setCurrentAuthentication(vipMessage.getAuthentication() + "");
							codeAuditing = "4";
						}

						// User types 0 and 1 both show as individual and 2 as enterprise; other
						// types leave the label unchanged.
						if (vipMessage.getUserType() == 0) {
							tvVipType.setText("个人");

						}
						if (vipMessage.getUserType() == 1) {
							tvVipType.setText("个人");

						}
						if (vipMessage.getUserType() == 2) {
							tvVipType.setText("企业");
						}
						
						// The balance is displayed only when the session parent id is "0", and
						// "0.0" otherwise. The real amount is still stored in the session just
						// below either way.
						if (MyApplication.getInstance().getCurrentParentId().equals("0")) {
							tv_vip_yue.setText(vipMessage.getAmount() + "");
						} else {
							tv_vip_yue.setText("0.0");

						}
						MyApplication.getInstance().setCurrentYue(vipMessage.getAmount() + "");
						MyApplication.getInstance().setCurrentIntegral(vipMessage.getIntegral() + "");
						MyApplication.getInstance().setCurrentUserType(vipMessage.getUserType() + "");
						MyApplication.getInstance().setCurrentUserName(vipMessage.getUserName());
					} else {
						// A non-success flag blanks both status labels, but the previous
						// codeAuditing and vipMessage are kept.
						tvVipAuditing.setText("");
						tvVipType.setText("");
					}
					// Dismissed on both success and failure; mDialog is replaced by each new
					// request, so this acts on the dialog of the latest one.
					mDialog.dismissProgress();
				}

				@Override
				public void onFailure(Throwable t, int errorNo, String strMsg) {
					super.onFailure(t, errorNo, strMsg);
					mDialog.dismissProgress();
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		// Each case checks login on its own, except the gift row and the account row.
		switch (v.getId()) {
		case R.id.rl_vip_toauditing:
			
			if (!MyApplication.getInstance().isLogin()) {
				ToastUtils.showLongToast(R.string.not_login);
				startActivity(LoginActivity.class, false);
				return;
			}
			// 用户详情还没取到（请求未返回或失败）时，按保存的用户类型
			String userType = vipMessage != null ? vipMessage.getUserType() + "" : MyApplication.getInstance().getCurrentUserType();
			// Status "2" shows a toast only for types "1" and "2". A type-0 user in status "2"
			// reaches the final else and opens the form with code "1" and userType "0".
			if(codeAuditing.equals("2")&&userType.equals("1")){
				ToastUtils.showShortToast("您的个人会员认证正在审核中！");
			}else if(codeAuditing.equals("2")&&userType.equals("2")){
				ToastUtils.showShortToast("您的企业会员认证正在审核中！");
			}else{
				// Verified individuals (type "1") are sent to the form with code and userType both
				// "2"; every other verified type only gets a toast.
				if (codeAuditing.equals("3")) {
					if(userType.equals("1")){
						intent = new Intent(getActivity(), VipAuditingActivity.class);
						intent.putExtra("code", "2");
						intent.putExtra("userType", "2");
						startActivity(intent, false);
					}else{
						ToastUtils.showShortToast("您已经是认证会员");
					}
				}else if (codeAuditing.equals("4")){
					if(userType.equals("1")){
						intent = new Intent(getActivity(), VipAuditingActivity.class);
						intent.putExtra("code", "1");
						intent.putExtra("userType", "1");
						startActivity(intent, false);
					}else if(userType.equals("2")){
						intent = new Intent(getActivity(), VipAuditingActivity.class);
						intent.putExtra("code", "2");
						intent.putExtra("userType", "2");
						startActivity(intent, false);
					}else{
						intent = new Intent(getActivity(), VipAuditingActivity.class);
						intent.putExtra("code", "1");
						intent.putExtra("userType", "0");
						startActivity(intent, false);
					}
				}else{
					// Reached for status "1", or for status "2" with a type other than "1" or "2".
					intent = new Intent(getActivity(), VipAuditingActivity.class);
					intent.putExtra("code", "1");
					intent.putExtra("userType", "0");
					startActivity(intent, false);
				}
			}
			
			break;
			
		case R.id.rl_order:
			if (!MyApplication.getInstance().isLogin()) {
				ToastUtils.showLongToast(R.string.not_login);
				startActivity(LoginActivity.class, false);
				return;
			}
			intent = new Intent(getActivity(), NewOrderActivity.class);
			startActivity(intent, false);
			break;

		case R.id.rl_coupon:
			if (!MyApplication.getInstance().isLogin()) {
				ToastUtils.showLongToast(R.string.not_login);
				startActivity(LoginActivity.class, false);
				return;
			}
			intent = new Intent(getActivity(), CouponActivity.class);
			startActivity(intent, false);
			break;

		case R.id.rl_recommend:
			if (!MyApplication.getInstance().isLogin()) {
				ToastUtils.showLongToast(R.string.not_login);
				startActivity(LoginActivity.class, false);
				return;
			}
			intent = new Intent(getActivity(), InviteActivity.class);
			intent.putExtra("INVITECODE",MyApplication.getInstance().getCurrentInvitecode());
			startActivity(intent, false);
			break;

		case R.id.rl_bank_service:
			if (!MyApplication.getInstance().isLogin()) {
				ToastUtils.showLongToast(R.string.not_login);
				startActivity(LoginActivity.class, false);
				return;
			}

			intent = new Intent(getActivity(), BankServiceActivity.class);
			startActivity(intent, false);
			break;

		case R.id.rl_my_financing:
			if (!MyApplication.getInstance().isLogin()) {
				ToastUtils.showLongToast(R.string.not_login);
				startActivity(LoginActivity.class, false);
				return;
			}
			intent = new Intent(getActivity(), MineFinancingActivity.class);
			startActivity(intent, false);
			break;
			
		case R.id.rl_deduction_roll:
			if (!MyApplication.getInstance().isLogin()) {
				ToastUtils.showLongToast(R.string.not_login);
				startActivity(LoginActivity.class, false);
				return;
			}
			intent = new Intent(getActivity(), MineDeductionActivity.class);
			startActivity(intent, false);
			break;

		case R.id.rl_my_add_coin:
			if (!MyApplication.getInstance().isLogin()) {
				ToastUtils.showLongToast(R.string.not_login);
				startActivity(LoginActivity.class, false);
				return;
			}
			intent = new Intent(getActivity(), MineAddedCurrencyActivity.class);
			startActivity(intent, false);
			break;

		case R.id.rl_recommend_present:
			// The only row that opens its screen without checking login.
			intent = new Intent(getActivity(), RecommendGiftActivity.class);
			startActivity(intent, false);
			break;

		case R.id.rl_message:
			if (!MyApplication.getInstance().isLogin()) {
				ToastUtils.showLongToast(R.string.not_login);
				startActivity(LoginActivity.class, false);
				return;
			}
			// Switches the main activity to tab index 2 when its instance exists; otherwise the
			// click does nothing.
			if (MainActivity.getInstance() != null) {
				MainActivity.getInstance().switF(2);
			}

		break;
			case R.id.rl_acount:
				// Gated on the session role id, which onSuccess sets from the response, rather
				// than on login; any role other than "1" or "2", including an empty one, shows a
				// toast.
				if(MyApplication.getInstance().getCurrentRoleId().equals("1")||MyApplication.getInstance().getCurrentRoleId().equals("2")){
					intent = new Intent(getActivity(), AccountListActivty.class);
					startActivity(intent, false);
				}else{
					ToastUtils.showShortToast("您没有通过企业认证或没有权限操作");
				}
				break;
			case R.id.title_right_button:
				if (!MyApplication.getInstance().isLogin()) {
					ToastUtils.showLongToast(R.string.not_login);
					startActivity(LoginActivity.class, false);
					return;
				}

				intent = new Intent(getActivity(), SettingActivity.class);
				startActivity(intent, false);
				break;
		}
	}

	/**
	 * Posts the same signature and user id as initData, and on a success flag stores the returned
	 * code in the session. Nothing is stored on failure, so the next initView asks again.
	 */
	public void getInviteCode() {
		mDialog = new FzProgressDialog(getActivity());
		AjaxParams params = new AjaxParams();
		params.put("Sign", MD5.ToMD5("SIGN_KEY_PLACEHOLDER" + MyApplication.getInstance().getCurrentUserID()));
		params.put("UserID", MyApplication.getInstance().getCurrentUserID());
		httpReq.post("http://203.0.113.10/hrt.ashx?action=randinvitecode", params, new SimpleCallBack<InviteCode>(getActivity()) {

			@Override
			public void onSuccess(FzHttpResponse<InviteCode> t) {
				// The empty instance is replaced only on success; otherwise it is discarded
				// unused.
				InviteCode inviteCode = new InviteCode();
				if (t.getFlag().equals(FzConfig.SUCCESS)) {
					inviteCode = t.getData();
					Log.d("5555555555555555555555555555555", inviteCode.getCode());
					MyApplication.getInstance().setCurrentInvitecode(inviteCode.getCode());
				}
				mDialog.dismissProgress();
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				mDialog.dismissProgress();
			}
		});
	}

	/**
	 * Uses only cached session values and makes no request. Only authentication "1" and "2" and
	 * user types "1" and "2" are mapped here; other values leave the labels and codeAuditing as
	 * they were until initData's response sets them.
	 */
	private void refreshLoginView() {
		if (MyApplication.getInstance().isLogin()) {
			mineTelephone.setText(MyApplication.getInstance().getCurrentMobile());
			mineName.setText(MyApplication.getInstance().getCurrentUserName());
			if (MyApplication.getInstance().getCurrentAuthentication().equals("1")) {
				tvVipAuditing.setText("未认证");
				codeAuditing = "1";
			}
			if (MyApplication.getInstance().getCurrentAuthentication().equals("2")) {
				tvVipAuditing.setText("正在审核");
				codeAuditing = "2";
			}
			if (MyApplication.getInstance().getCurrentUserType().equals("1")) {
				tvVipType.setText("个人");

			}
			if (MyApplication.getInstance().getCurrentUserType().equals("2")) {
				tvVipType.setText("企业");
			}
			if (MyApplication.getInstance().getCurrentParentId().equals("0")) {
				// The balance comes from the session value that onSuccess saved through
				// setCurrentYue.
				tv_vip_yue.setText(MyApplication.getInstance().getYue());
			} else {
				tv_vip_yue.setText("0.0");

			}
			// The two header layouts are toggled so that only one is visible at a time.
			llLoginIs2.setVisibility(View.VISIBLE);
			llLoginIs1.setVisibility(View.GONE);
		} else {
			llLoginIs2.setVisibility(View.GONE);
			llLoginIs1.setVisibility(View.VISIBLE);
			tvVipAuditing.setText("");
			tvVipType.setText("");

		}
	}

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the parent's layout params are not applied to the root
		// view.
		return inflater.inflate(R.layout.fragment_mine, null);
	}

	private class MyReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A login broadcast only redraws the header from the session; fresh data is loaded on
			// the next resume.
			if (intent.getAction().equals("com.fz.hrt.actionlogin")) {
				refreshLoginView();
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the receiver added in onAttach.
		getActivity().unregisterReceiver(receiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Requests the user detail again on every resume, then sets the phone from the session
		// because the response does not update it.
		initData();
		mineTelephone.setText(MyApplication.getInstance().getCurrentMobile());
	}
}
