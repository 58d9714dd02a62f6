/*
 * Loads and shows the details of one published record. fzOnCreate sets the layout and title,
 * stores the detailID and Name extras, and creates an FzHttpReq. initView then posts a signed
 * request for that detailID. When the response flag equals FzConfig.SUCCESS, it copies the
 * PublishSchedule fields into the bound views. initView depends on detailID and httpReq having
 * been set by fzOnCreate. No listeners are registered, and a failed or unsuccessful response
 * leaves the views as the layout defines them.
 */
package com.fz.hrt;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.BaseActivity;
import com.fz.base.FzHttpReq;
import com.fz.hrt.bean.PublishSchedule;
import com.fz.hrt.utils.ImageUtils;
import com.fz.hrt.view.CustomTextView;
import com.fz.listener.SimpleCallBack;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;

public class PublishScheduleActivity extends BaseActivity {
	private FzHttpReq httpReq;
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.iv_schedule_img)
	private ImageView mIvScheduleImg;
	@ViewInject(id = R.id.tv_small_img)
	private ImageView mIvSmallImg;
	@ViewInject(id = R.id.tv_company_name)
	private TextView mTvCompanyBankName; // 银行所属公司
	@ViewInject(id = R.id.tv_publish_bank_name)
	private TextView mTvPublishBankName; // 银行简称
	@ViewInject(id = R.id.tv_who_money)
	private TextView mTvWhoMoney; // 金额简称
	@ViewInject(id = R.id.tv_who_money_how)
	private TextView mTvWhoMoneyHow; // 金额
	@ViewInject(id = R.id.tv_schedule_area)
	private TextView mTvScheduleArea; // 城市
	@ViewInject(id = R.id.tv_schedule_main_name)
	private TextView mTvScheduleMainName; // 银行名称
	@ViewInject(id = R.id.tv_schedule_name)
	private TextView mTvScheduleName; // 名字
	@ViewInject(id = R.id.tv_schedule_money_name)
	private TextView mTvScheduleMoneyName; // 金额简称
	@ViewInject(id = R.id.tv_schedule_money_area)
	private TextView mTvScheduleMoneyArea;
	@ViewInject(id = R.id.tv_schedule_money)
	private TextView mTvScheduleMoney;
	@ViewInject(id = R.id.ll_schedule_money_name)
	private LinearLayout mLlScheduleMoneyName;
	@ViewInject(id = R.id.tv_schedule_give_money_name)
	private TextView mTvScheduleGiveMoneyName;
	@ViewInject(id = R.id.tv_schedule_give_money)
	private TextView mTvScheduleGiveMoney;
	@ViewInject(id = R.id.tv_schedule_num_name)
	private TextView mTvScheduleNumName;
	@ViewInject(id = R.id.tv_schedule_num)
	private TextView mTvScheduleNum;
	@ViewInject(id = R.id.tv_schedule_phone_name)
	private TextView mTvSchedulePhoneName;
	@ViewInject(id = R.id.tv_schedule_phone)
	private TextView mTvSchedulePhone;
	@ViewInject(id = R.id.tv_schedule_time_name)
	private TextView mTvScheduleTimeName;
	@ViewInject(id = R.id.tv_schedule_time)
	private TextView mTvScheduleTime;

	/**
	 * Record key from the detailID extra; it is sent as DetailID and also appended to the sign
	 * input.
	 */
	private String detailID = null;
	/**
	 * Caller-supplied name, later reused to build the amount label at the top of the page.
	 */
	private String name = null;

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_publish_schedule);
		mTitle.setText(getTitle());
		detailID = getIntent().getStringExtra("detailID");
		name = getIntent().getStringExtra("Name");
		httpReq = new FzHttpReq();
	}

	@Override
	protected void initView() {
		AjaxParams params = new AjaxParams();
		// The signature is the MD5 of a fixed key prefix followed by detailID, so each record gets
		// its own Sign value.
		params.put("Sign", MD5.ToMD5("SIGN_KEY_PLACEHOLDER"+detailID));
		params.put("DetailID", detailID);
		Log.i("params", "" + params);

		httpReq.post("http://203.0.113.10/hrt.ashx?action=getdetails", params,
				new SimpleCallBack<PublishSchedule>(PublishScheduleActivity.this, true) {
					@Override
					public void onSuccess(
							FzHttpResponse<PublishSchedule> response) {
						super.onSuccess(response);
						// Views are filled only on the success flag; any other flag is ignored
						// here.
						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							PublishSchedule publishSchedule = response.getData();
							// The same bank logo URL feeds both the small header image and the
							// large image.
							ImageUtils.loadImage(mIvSmallImg,
									publishSchedule.getBankLogo());
							ImageUtils.loadImage(mIvScheduleImg,
									publishSchedule.getBankLogo());
							mTvCompanyBankName.setText(publishSchedule
									.getCompanyName());
							mTvPublishBankName.setText(publishSchedule
									.getBankName());
							// Zero is special-cased so it reads 0 rather than 00000; otherwise
							// four zeros are appended as text, so an integer 5 shows as 50000.
							if (publishSchedule.getAmount()==0) {
								mTvWhoMoneyHow.setText(publishSchedule.getAmount()+"");
							}else {
								mTvWhoMoneyHow.setText(publishSchedule.getAmount()+"0000");
							}
							// Province and city are joined with no separator between them.
							mTvScheduleArea.setText(publishSchedule
									.getProvinceName()
									+ publishSchedule.getCityName());
							mTvScheduleMainName.setText(publishSchedule
									.getBankName());
							mTvScheduleName.setText(publishSchedule
									.getApplyName());
							// Loan and sent amounts are shown as their raw value with the 万元 (ten
							// thousand yuan) unit, unlike the header amount above.
							mTvScheduleMoney.setText((publishSchedule
									.getLoanAmount())+"万元");
							mTvScheduleGiveMoney.setText((publishSchedule.getSendAmount())+"万元");
							mTvScheduleNum.setText(publishSchedule.getApplyNo());
							mTvSchedulePhone.setText(publishSchedule
									.getUserPhone());
							mTvScheduleTime.setText(publishSchedule
									.getApplyDate());

							// Strips 公示 from the passed name and appends 金额, so a name of 放款公示
							// becomes the label 放款金额.
							mTvWhoMoney.setText(name.replace("公示", "") + "金额");
						}
					}

					// Failure only defers to SimpleCallBack; the views are left untouched.
					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
					}
				});
	}

	@Override
	protected void initEvent() {

	}

	@Override
	public void onClick(View v) {

	}

}
