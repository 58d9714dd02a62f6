/*
 * Shows a loan product's details and submits a loan application for the signed-in user. On
 * creation it reads the application choices from the launching Intent and posts a signed request
 * for the product record. When the reply flag equals FzConfig.SUCCESS, it fills the text views
 * from that record. Tapping the apply button first posts for the user's record and keeps its user
 * type and authentication values as strings. Only then does it call apply(), which posts the
 * stored choices. Those two values decide whether the success reply offers a progress query or a
 * company-certification prompt.
 */
package com.fz.hrt;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.FzHttpReq;
import com.fz.hrt.bean.HelpApply;
import com.fz.hrt.bean.Pro;
import com.fz.hrt.bean.VipMessage;
import com.fz.hrt.utils.ImageUtils;
import com.fz.hrt.view.CustomTextView;
import com.fz.listener.SimpleCallBack;
import com.fz.pop.FzDialog;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.TextStyleUtils;
import com.fz.utils.ToastUtils;

public class ContinueHelpFundApplyActivity extends HrtActivity {
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	@ViewInject(id = R.id.tv_help_fund_conser_time)
	private TextView mTvHelpFundConserTime;
	@ViewInject(id = R.id.tv_bank_name)
	private TextView mTvBankName;
	@ViewInject(id = R.id.tv_bank_who)
	private TextView mTvBankWho;
	@ViewInject(id = R.id.tv_help_fund_edu)
	private TextView mTvHelpFundEdu;
	@ViewInject(id = R.id.tv_help_fund_time)
	private TextView mTvHelpFundTime;
	@ViewInject(id = R.id.tv_help_fund_lilv)
	private TextView mTvHelpFundLilv;
	@ViewInject(id = R.id.tv_help_fund_sure_how)
	private TextView mTvHelpFundSureHow;
	@ViewInject(id = R.id.iv_bank_img)
	private ImageView mIvBankImg;
	@ViewInject(id = R.id.tv_help_fund_good)
	private TextView mTvHelpFundGood;
	@ViewInject(id = R.id.tv_help_fund_bad)
	private TextView mTvHelpFundBad;
	@ViewInject(id = R.id.rl_business_loan_banktype)
	private RelativeLayout mRlBusinessLoanBanktype;
	@ViewInject(id = R.id.bt_continue_submit_content)
	private Button mBtContinueSubmitContent;
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.bt_continue_apply)
	private Button mBtContinueApply;
	private Pro pro;
	private FzHttpReq httpReq;
	/**
	 * Public static handle to the running screen. It is set in fzOnCreate and cleared in
	 * onDestroy.
	 */
	public static ContinueHelpFundApplyActivity instance = null;
	/**
	 * These application choices are copied from the Intent extras in fzOnCreate and sent unchanged
	 * by apply(). An extra that is absent leaves its field null.
	 */
	private String usetime=null;
	private String usecycle=null;
	private String proid=null;
	private String loanamount=null;
	private String tradetype=null;
	private String provinceID=null;
	private String cityID=null;
	private String guaranteemode=null;
	/**
	 * Both fields are filled from the user-detail reply as text, so a value of 3 becomes "3".
	 * apply() and dialog() compare them as strings.
	 */
	private String authentication=null;
	private String userType = null;
	private  String bank=null;
	private String bankID=null;
    private VipMessage vipMessage=null;
	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		// The layout is set before mTitle is used, because the annotated views are taken from this
		// layout.
		setContentView(R.layout.activity_continue_help_fund_apply);
		mTitle.setText(R.string.apply_money);
		httpReq = new FzHttpReq();
		instance = this;
		Intent intent = getIntent();
		bank = intent.getStringExtra("bank");
		bankID = intent.getStringExtra("bankid");
		proid = intent.getStringExtra("pid");
		usetime=intent.getStringExtra("useTime");
		usecycle=intent.getStringExtra("useCycle");
		loanamount=intent.getStringExtra("loanaMount");
		tradetype=intent.getStringExtra("tradeType");
		provinceID=intent.getStringExtra("provinceID");
		cityID=intent.getStringExtra("cityID");
		guaranteemode=intent.getStringExtra("guaranteeMode");
		// The product lookup signs with proid, so it must run after proid is read above.
		getMeassage();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
	}

	@Override
	protected void initEvent() {		
		// The activity listens to all three views, and onClick tells them apart by view id.
		mRlBusinessLoanBanktype.setOnClickListener(this);
		mBtContinueSubmitContent.setOnClickListener(this);
		mBtContinueApply.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		// 跳转到银行地图
		case R.id.rl_business_loan_banktype:
			intent = new Intent(this, MapAcitivty.class);
			// Passes the bank name and id from the launch Intent on to the map screen.
			intent.putExtra("BANK", bank);
			intent.putExtra("BANKID", bankID);
			startActivity(intent);
			break;
		// 跳转到客服
		case R.id.bt_continue_submit_content:
			startActivity(LoginKeFuActivity.class, false);
			break;
           case R.id.bt_continue_apply:
        	// A signed-out user has no user id to sign with. They are sent to login and nothing is
        	// posted.
        	if(!MyApplication.getInstance().isLogin()){
				ToastUtils.showLongToast(R.string.not_login);
				startActivity(LoginActivity.class, false);
				break;
			}
			AjaxParams params = new AjaxParams();
			String userId = MyApplication.getInstance().getCurrentUserID();
			// Sign is the MD5 of the fixed prefix followed by the user id. The id is also sent on
			// its own as UserID.
			params.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY" + userId));
			params.put("UserID", MyApplication.getInstance().getCurrentUserID());
			Log.i("params", ""+params);
			httpReq.post("http://203.0.113.10/hrt.ashx?action=getuserdetail", params,
					new SimpleCallBack<VipMessage>(this,true) {
				@Override
				public void onSuccess(FzHttpResponse<VipMessage> response) {
					super.onSuccess(response);
					// apply() runs only after a successful user-detail reply, because its reply
					// handler reads userType and authentication. Any other flag ends the flow
					// here.
					if (response.getFlag().equals(FzConfig.SUCCESS)) {
						vipMessage = response.getData();
						userType=vipMessage.getUserType()+"";
						authentication=vipMessage.getAuthentication()+"";
                      apply();
					}
				}
			});
			   break;
		}
	}
	
	//获取产品信息
	public void getMeassage(){
			AjaxParams param = new AjaxParams();
			param.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY" + proid));
			param.put("ProID", proid);
			httpReq.post("http://203.0.113.10/hrt.ashx?action=loanproductdetail", param, new SimpleCallBack<Pro>(this,true) {
						@Override
		public void onSuccess(FzHttpResponse<Pro> response) {
			super.onSuccess(response);
			if (response.getFlag().equals(FzConfig.SUCCESS)) {
				pro= response.getData();
				// The amounts are shown as a range in units of 万, so a start of 5 and an end of 50
				// display as "5-50万".
				ImageUtils.loadImage(mIvBankImg, pro.getBankLogo());
				mTvBankName.setText(pro.getBankName());
				mTvBankWho.setText(pro.getProName());				
				mTvHelpFundEdu.setText(pro.getStarAmount()+"-"+pro.getEndAmount()+"万");
				mTvHelpFundTime.setText(pro.getLoanTimeLimit()+" 个月");
				// Appending "" turns the value into a String, so setText never takes a number as a
				// string resource id.
				mTvHelpFundLilv.setText(pro.getLoanRate()+"");
				mTvHelpFundSureHow.setText(pro.getBondProportion()+"");
				mTvHelpFundConserTime.setText(pro.getEstimateAuditDay()+" 天");
				mTvHelpFundBad.setText(pro.getRiskGoldProportion());
				mTvHelpFundGood.setText(pro.getProductAdvantage());
			}
		}
	});
	}
	// 申请
		public void apply() {
			// Posts every stored choice together with the product id. The signature is built the
			// same way as in onClick.
			AjaxParams param = new AjaxParams();
			String userId = MyApplication.getInstance().getCurrentUserID();
			
			param.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY" + userId));
			param.put("UserID", MyApplication.getInstance().getCurrentUserID());
			param.put("LoanAmount",loanamount );
			param.put("UseTime",usetime);
			param.put("LoanCycle", usecycle);
			param.put("ProvinceID",provinceID);
			param.put("CityID",cityID);
			param.put("GuaranteeMode",guaranteemode);
			param.put("TradeType",tradetype);
			param.put("ProID",proid);
			Log.i("params", ""+param);
			httpReq.post("http://203.0.113.10/hrt.ashx?action=loanproductapply", param,
					new SimpleCallBack<HelpApply>(this,true) {
						@Override
						public void onSuccess(FzHttpResponse<HelpApply> response) {
							super.onSuccess(response);
							if (response.getFlag().equals(FzConfig.SUCCESS)) {
								// Authentication "3" with any user type other than "1" takes this
								// branch. For example, "3" with "2" offers the loan-progress
								// query. Every other pair, such as "3" with "1" or "2" with "2",
								// shows a toast and then the certification prompt.
								if(authentication.equals("3")&& !userType.equals("1")){
									HelpApply helpApply = response.getData();
								FzDialog fzDialog = new FzDialog(ContinueHelpFundApplyActivity.this, "是否查询贷款进度", new FzDialog.OnButtonClickListener() 
								{
											@Override
											public void onCommitClick(String inputtext) {
												// Choosing yes opens the schedule screen with code
												// "1". Choosing no returns to MainActivity.
												Intent intent = new Intent(ContinueHelpFundApplyActivity.this, ScheduleFindActivity.class);
												intent.putExtra("code", 1+"");
												startActivity(intent);
											}
											@Override
											public void onCancleClick() {
												Intent intent = new Intent(ContinueHelpFundApplyActivity.this, MainActivity.class);
												startActivity(intent);
											}
										});
								fzDialog.show();
								fzDialog.setCommitText("是");
								fzDialog.setCancleText("否");
								TextStyleUtils textStyleUtils = new TextStyleUtils("申请受理");
								// The title "申请受理" has four characters, so the span from 0 to 4
								// colours the whole title.
								textStyleUtils.setForegroundColor(getResources().getColor(R.color.txt_black), 0, 4);
								fzDialog.setTitle(textStyleUtils.getSpannableString());
									}else{
										ToastUtils.showShortToast("信息提交成功，您还未企业认证！");
										dialog();
									}
							} else {
								ToastUtils.showLongToast(response.getMsg());
							}
						}
					});
		}
		// 弹出企业认证提示
				private void dialog() {
					// Asks whether to start company certification. The confirm branch re-checks
					// authentication and userType before doing anything.
					FzDialog fzDialog = new FzDialog(ContinueHelpFundApplyActivity.this, "是否进行企业认证", new FzDialog.OnButtonClickListener() {

								@Override
								public void onCommitClick(String inputtext) {
									// Authentication "2" with user type "1" or "2" only shows a
									// toast. The certification screen is not opened.
									if (authentication.equals("2") && userType.equals("1")) {
										ToastUtils.showShortToast("您的个人认证正在审核中，还不能进行企业认证！");
									} else if (authentication.equals("2") && userType.equals("2")) {
										ToastUtils.showShortToast("您的企业认证正在审核中！");
									} else { // 提交资料
										// With userType "0" or "1" the certification screen opens
										// here, always with code "2" and userType "2". With
										// userType "2" it opens only when authentication is "4",
										// for example "2"/"4"; "2"/"1" opens nothing. Any other
										// user type opens nothing.
										if (userType.equals("0")||userType.equals("1")) {
											Intent intent = new Intent(ContinueHelpFundApplyActivity.this,VipAuditingActivity.class);
											intent.putExtra("code", "2");
											intent.putExtra("userType", "2");
											startActivity(intent, false);
										} else if (userType.equals("1") && authentication.equals("3")) {
											Intent intent = new Intent(ContinueHelpFundApplyActivity.this,VipAuditingActivity.class);
											intent.putExtra("code", "2");
											intent.putExtra("userType", "2");
											startActivity(intent, false);
										}
										if (userType.equals("2") && authentication.equals("4")) {
											Intent intent = new Intent(ContinueHelpFundApplyActivity.this,VipAuditingActivity.class);
											intent.putExtra("code", "2");
								         	intent.putExtra("userType", "2");
											startActivity(intent, false);
										}
									}
								}
							@Override
							public void onCancleClick() {
								// Cancelling returns to MainActivity.
								Intent intent = new Intent(ContinueHelpFundApplyActivity.this, MainActivity.class);
								startActivity(intent);
							}
		
						});
				fzDialog.show();
				}			
}
