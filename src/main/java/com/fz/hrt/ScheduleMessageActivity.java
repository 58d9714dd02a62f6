/*
 * Shows the progress of one application: a header that summarizes it and a vertical timeline of
 * audit steps, for one of four application kinds chosen by the "code" extra. fzOnCreate reads the
 * extras, and initData picks an endpoint from code and calls message(). message()'s success
 * callback fills the header, builds the timeline adapter through goodsAdater and, once the
 * relevant step has audit state 3, shows the voucher row and calls getVoucher. getVoucher sets
 * isChoose, which onClick checks before opening UseVoucherActivity. Coming back from that screen
 * queries vouchers again, and coming back after the evaluation screen has been opened reloads the
 * whole schedule in onResume.
 */
package com.fz.hrt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.adapter.BaseAdapterHelper;
import com.fz.adapter.QuickAdapter;
import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.FzHttpReq;
import com.fz.hrt.bean.Loanapply;
import com.fz.hrt.bean.UseVoucherList;
import com.fz.hrt.utils.ImageUtils;
import com.fz.hrt.view.CustomTextView;
import com.fz.listener.SimpleCallBack;
import com.fz.pop.FzDialog;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ScheduleMessageActivity extends HrtActivity {

	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	@ViewInject(id = R.id.iv_schedule_img)
	private ImageView mIvScheduleImg;
	@ViewInject(id = R.id.tv_schedule_main_name)
	private TextView mTvScheduleMainName;

	@ViewInject(id = R.id.tv_schedule_name)
	private TextView mTvScheduleName;

	@ViewInject(id = R.id.tv_schedule_money)
	private TextView mTvScheduleMoney;

	@ViewInject(id = R.id.tv_schedule_give_money)
	private TextView mTvScheduleGiveMoney;

	@ViewInject(id = R.id.tv_schedule_num)
	private TextView mTvScheduleNum;

	@ViewInject(id = R.id.tv_schedule_phone)
	private TextView mTvSchedulePhone;

	@ViewInject(id = R.id.tv_schedule_time)
	private TextView mTvScheduleTime;

	@ViewInject(id = R.id.iv_schedule_phone)
	private ImageView mIvSchedulePhone;
	@ViewInject(id = R.id.iv_schedule_phone2)
	private ImageView mIvSchedulePhone2;

	@ViewInject(id = R.id.rl_schedule_phone)
	private RelativeLayout mRlSchedulePhone;
	@ViewInject(id = R.id.rl_schedule_voucher)
	private RelativeLayout mSchedule_voucher;

	@ViewInject(id = R.id.tv_schedule_phone_name)
	private TextView mTvSchedulePhoneName;

	@ViewInject(id = R.id.tv_schedule_time_name)
	private TextView mTvScheduleTimeName;

	@ViewInject(id = R.id.ll_schedule_money_name)
	private LinearLayout mLlScheduleMoneyName;

	@ViewInject(id = R.id.tv_schedule_num_name)
	private TextView mTvScheduleNumName;
	@ViewInject(id = R.id.tv_schedule_voucher1)
	private TextView mTvScheduleVoucher;
	@ViewInject(id = R.id.tv_schedule_voucher2)
	private TextView mTvScheduleVoucher2;

	/**
	 * Looked up by findViewById in initView instead of being injected like the header views.
	 */
	private ListView listView;

	private QuickAdapter<Loanapply> goodsAdapter;

	/**
	 * Read from the "applyid" extra; every request sends it and signs with it.
	 */
	private String applyID = null;
	private String auditID = null;
	/**
	 * Values "1" to "4" pick the endpoint, the header layout, the step-duration hints and the
	 * voucher rule. initData calls code.equals directly, so the extra must be present when the
	 * activity starts.
	 */
	private String code = null;
	/**
	 * Passed to UseVoucherActivity as "NUM". It comes from the send amount for codes 1 and 2, and
	 * from the percentage computed in message() for code 4.
	 */
	private int num = 0;
	private List<Loanapply> loanapplies;
	/**
	 * Set only for codes 1 and 2, from the first record; the call dialog dials this number.
	 */
	private String telephone = null;
	private FzHttpReq httpReq;
	private String url = null;
	/**
	 * sortShow of the last record. convert hides the connector below any row whose sortShow equals
	 * it.
	 */
	private int lastSortShow = 0;
	/**
	 * Becomes 1 once the evaluation screen has been opened and is never reset, so every later
	 * onResume refetches the schedule.
	 */
	private int discussOpened = 0;
	/**
	 * True only when the last getVoucher reply did not carry the success flag; onClick lets the
	 * user pick a voucher only in that case.
	 */
	private boolean isChoose = false;
	/**
	 * Starts at 0, so tapping the voucher row before data arrives shows the zero-amount toast.
	 */
	private int giveMoney = 0;

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		// The layout is set before the title and extras are touched, because mTitle is one of the
		// views in this layout.
		setContentView(R.layout.activity_schedule_message);
		mTitle.setText(getTitle());
		applyID = getIntent().getStringExtra("applyid");
		code = getIntent().getStringExtra("code");
		httpReq = new FzHttpReq();
	}

	@Override
	protected void initView() {
		// Runs through the base class; the list must exist before goodsAdater calls setAdapter on
		// it.
		listView = findViewById(R.id.listview);

	}

	@Override
	protected void initEvent() {
		// The activity is the click listener for only these two views; onClick switches on their
		// ids.
		mSchedule_voucher.setOnClickListener(this);
		mIvSchedulePhone2.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Dispatches on view id; any other id falls to the default and does nothing.
		switch (v.getId()) {

		case R.id.rl_schedule_voucher:
			// The voucher row has three outcomes: a zero amount blocks it, isChoose false means a
			// voucher was already used, and otherwise the picker opens.
			if (giveMoney == 0) {
				ToastUtils.showShortToast("金额为0，不能使用抵用券");
			} else {
				if (isChoose) {
					Intent intent = new Intent(this, UseVoucherActivity.class);
					intent.putExtra("code", code);
					intent.putExtra("APPLYID", applyID);
					intent.putExtra("NUM", num);
					// Request code 11 is matched in onActivityResult to refresh the voucher
					// summary.
					startActivityForResult(intent, 11);
				} else {
					ToastUtils.showShortToast("您已经使用过抵用券了");
				}

			}
			break;
		case R.id.iv_schedule_phone2:
			// Asks for confirmation first. The commit button dials at once with ACTION_CALL, which
			// on Android needs the CALL_PHONE permission.
			new FzDialog(ScheduleMessageActivity.this, "您将呼叫号码: "
					+ telephone, new FzDialog.OnButtonClickListener() {
				@Override
				public void onCommitClick(String inputtext) {
					Intent intent = new Intent(Intent.ACTION_CALL,
							Uri.parse("tel:" + telephone));
					startActivity(intent);
				}

				@Override
				public void onCancleClick() {

				}
			}).show();
			break;

		default:
			break;
		}
	}

	@Override
	protected void initData() {
		super.initData();

		// Checks are independent ifs, but the values are distinct, so at most one branch runs. Any
		// other code sends no request and leaves the screen empty.
		if (code.equals("1")) {
			url = "http://203.0.113.26/hrt.ashx?action=loanapplyschedule";
			message();
		}
		if (code.equals("2")) {
			url = "http://203.0.113.26/hrt.ashx?action=microfinanceapplyschedule";
			message();

		}
		if (code.equals("3")) {
			// Codes 3 and 4 hide the logo and the phone row, since their header branches in
			// message() set neither a logo nor telephone.
			mIvScheduleImg.setVisibility(View.GONE);
			mRlSchedulePhone.setVisibility(View.GONE);
			url = "http://203.0.113.26/hrt.ashx?action=memberapplyschedule";
			message();

		}
		if (code.equals("4")) {
			mIvScheduleImg.setVisibility(View.GONE);
			mRlSchedulePhone.setVisibility(View.GONE);
			url = "http://203.0.113.26/hrt.ashx?action=fundapplyschedule";
			message();

		}
	}

	public void message() {
		// Sign is the MD5 of a fixed prefix joined to applyID. getVoucher builds the same value,
		// so both requests carry the same signature for one application.
		AjaxParams params = new AjaxParams();
		params.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY" + applyID));
		params.put("ApplyID", applyID);
		Log.i("params", "" + params);
		// The callback runs on success; the header and list are filled only when the response flag
		// equals FzConfig.SUCCESS.
		httpReq.post(url, params, new SimpleCallBack<Loanapply>(this, true) {

			@Override
			public void onSuccess(FzHttpResponse<Loanapply> response) {
				super.onSuccess(response);
				if (response.getFlag().equals(FzConfig.SUCCESS)) {
					// The list must hold at least one record, because index 0 is read
					// unconditionally as the source of the header fields.
					loanapplies = response.getDatalist();
					// firstSortShow is assigned before the adapter is built and lastSortShow right
					// after, both in this callback, so both are in place before the list lays out
					// its rows and convert compares against them.
					firstSortShow = loanapplies.get(0).getSortShow();
					goodsAdater(loanapplies);
					lastSortShow = loanapplies.get(loanapplies.size() - 1)
							.getSortShow();

					if (code.equals("1")) {
						ImageUtils.loadImage(mIvScheduleImg, loanapplies.get(0)
								.getBankLogo());
						mTvScheduleMainName.setText(loanapplies.get(0)
								.getBankName());
						mTvScheduleName.setText(loanapplies.get(0)
								.getProName());
						telephone = loanapplies.get(0).getCustomerPhone();
						mTvScheduleMoney.setText(loanapplies.get(0)
								.getLoanAmount() + "  万元");// 金额
						// giveMoney is copied here so onClick can refuse the voucher row when the
						// send amount is 0. An empty send amount also clears the text rather than
						// showing "0 万元".
						giveMoney = loanapplies.get(0).getSendAmount();
						if (loanapplies.get(0).getSendAmount() == 0) {
							mTvScheduleGiveMoney.setText("");// 赠送金额
						} else {
							mTvScheduleGiveMoney.setText(loanapplies.get(0)
									.getSendAmount() + "  万元");// 赠送金额
						}
						mTvScheduleNum.setText(loanapplies.get(0).getApplyNO());// 申请编号
						mTvSchedulePhone.setText(loanapplies.get(0)
								.getCustomerPhone());// 手机号
						String time = loanapplies.get(0).getApplyDate();
						// Keeps the first ten characters of the apply date, the date part of a
						// timestamp; a shorter string would throw.
						String date = time.substring(0, 10);
						mTvScheduleTime.setText(date);// 申请时间

					}
					if (code.equals("2")) {
						ImageUtils.loadImage(mIvScheduleImg,
								loanapplies.get(0).getMicroLogo());
						mTvScheduleMainName.setText(loanapplies.get(0)
								.getMicroName());
						mTvScheduleName.setText("最低成员数："
								+ loanapplies.get(0).getMinMembersNum());
						mTvScheduleMoney.setText(loanapplies.get(0)
								.getLoanAmount() + "  万元");// 金额

						giveMoney = loanapplies.get(0).getSendAmount();
						if (loanapplies.get(0).getSendAmount() == 0) {
							mTvScheduleGiveMoney.setText("");// 赠送金额
						} else {
							mTvScheduleGiveMoney.setText(loanapplies.get(0)
									.getSendAmount() + "  万元");
						}
						mTvScheduleNum
								.setText(loanapplies.get(0).getApplyNO());
						telephone = loanapplies.get(0).getCustomerPhone();
						// For code 2 the phone row is reused to show the loan cycle instead of a
						// number.
						mTvSchedulePhoneName.setText("贷 款 周 期");
						String months = loanapplies.get(0).getLoanCycle();
						// The unit suffix is stripped before parsing. For example "18个月" gives 18,
						// so year 1 and restMonths 6, and the text becomes "1年6个月"; "24个月" gives
						// "2年"; "0个月" matches no branch and leaves the text unchanged.
						months = months.replace("个月", "");
						int month = Integer.parseInt(months);
						int year = month / 12;
						int restMonths = month % 12;
						if (year == 0 && restMonths != 0) {
							mTvSchedulePhone.setText(restMonths + "个月");
						}
						if (year != 0 && restMonths == 0) {
							mTvSchedulePhone.setText(year + "年");
						}
						if (year != 0 && restMonths != 0) {
							mTvSchedulePhone.setText(year + "年" + restMonths + "个月");
						}

						String time = loanapplies.get(0).getApplyDate();
						String date = time.substring(0, 10);
						mTvScheduleTime.setText(date);// 申请时间
					}
					if (code.equals("3")) {

						mTvScheduleMainName.setText(loanapplies.get(0)
								.getFundName());
						mTvScheduleName.setText("加入申请");
						// Code 3 has no amounts, so the whole money block is hidden.
						mLlScheduleMoneyName.setVisibility(View.GONE);
					}
					if (code.equals("4")) {

						mTvScheduleMainName.setText(loanapplies.get(0)
								.getFundName());
						mTvScheduleName.setText("续贷申请");
						mTvScheduleMoney.setText(loanapplies.get(0)
								.getApplyAmount() + "  万元");// 金额
						if (loanapplies.get(0).getSendAmount() == 0) {
							mTvScheduleGiveMoney.setText("");// 赠送金额
						} else {
							mTvScheduleGiveMoney.setText(loanapplies.get(0)
									.getSendAmount() + "  万元");
						}
						giveMoney = loanapplies.get(0).getSendAmount();
						mTvScheduleNum.setText(loanapplies.get(0).getApplyNO());
						// For code 4 the phone row shows the company name, and the time label is
						// set explicitly.
						mTvSchedulePhoneName.setText("公 司 名 称");
						mTvSchedulePhone
								.setText(loanapplies.get(0).getCompanyName());
						mTvScheduleTimeName.setText("申 请 时 间");// 申请时间
						String time = loanapplies.get(0).getApplyDate();
						String date = time.substring(0, 10);
						mTvScheduleTime.setText(date);// 申请时间
					}
					// Code 4 tests the second record's audit state, so it needs at least two
					// records. The other codes test the last record.
					if (code.equals("4")) {
						if (loanapplies.get(1).getAuditState() == 3) {
							mSchedule_voucher.setVisibility(View.VISIBLE);

							// Recomputes giveMoney from the apply amount: 5% when the guarantee
							// mode is 14, otherwise 2%. The int cast truncates, so 30 gives 1 at
							// 5%, but 0 at 2%, and a 0 makes the voucher row show the zero-amount
							// toast.
							if (loanapplies.get(0).getBankGuaranteeMode() == 14) {
								giveMoney = (int) (loanapplies.get(0)
										.getApplyAmount() * 0.05);

							} else {
								giveMoney = (int) (loanapplies.get(0)
										.getApplyAmount() * 0.02);
							}
							// The same computed amount is what UseVoucherActivity receives as NUM.
							num = giveMoney;

							getVoucher();
						} else {
							mSchedule_voucher.setVisibility(View.GONE);
						}

					} else {

						// For codes 1 to 3, the voucher row appears only when the final step has
						// audit state 3. Code 3 still hides it, while codes 1 and 2 show it and
						// use the send amount as num.
						if (loanapplies.get(loanapplies.size() - 1)
								.getAuditState() == 3) {
							if (code.equals("3")) {
								mSchedule_voucher.setVisibility(View.GONE);
							} else if (code.equals("4")) {
								mSchedule_voucher.setVisibility(View.GONE);
							} else {
								mSchedule_voucher.setVisibility(View.VISIBLE);

								num = loanapplies.get(0).getSendAmount();
								getVoucher();
							}

						} else {
							mSchedule_voucher.setVisibility(View.GONE);
						}
					}

				} else {
					// A non-success flag shows the server's message and leaves the previous header
					// and list untouched.
					ToastUtils.showLongToast(response.getMsg());

				}
			}
		});

	}

	/**
	 * sortShow of the first record; convert hides the connector above the row that matches it.
	 */
	private int firstSortShow;

	/**
	 * Builds a new adapter over the given list each time. convert runs for every row that is
	 * bound, and rows are recycled, so it resets visibility and colours on each call.
	 */
	public void goodsAdater(final List<Loanapply> mData) {

		goodsAdapter = new QuickAdapter<Loanapply>(this,
				R.layout.item_schedule_message_list, mData) {

			@Override
			protected void convert(BaseAdapterHelper helper,
					final Loanapply item) {

				View lineAbove = helper
						.getView(R.id.v_schedule_message_img1);
				ImageView imageView = helper
						.getView(R.id.iv_schedule_message_img2);

				View lineBelow = helper
						.getView(R.id.v_schedule_message_img3);

				TextView pingjia = helper
						.getView(R.id.tv_schedule_message_pingjia);
				TextView refuse = helper
						.getView(R.id.tv_schedule_message_refuse);

				TextView pingjia_submit = helper
						.getView(R.id.tv_schedule_message_submit);

				TextView time = helper
						.getView(R.id.tv_schedule_message_time);
				// A fresh listener is attached on every bind so it captures the current item. It
				// stores that item's audit id and sets discussOpened so onResume reloads and shows
				// the new evaluation.
				pingjia_submit.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(
								ScheduleMessageActivity.this,
								DiscussActivity.class);
						auditID = item.getAuditID() + "";
						intent.putExtra("auditid", auditID);
						intent.putExtra("code", code);
						startActivity(intent);
						discussOpened = 1;
					}
				});

				// Matching is by sortShow value, so the first and last steps lose their outer
				// connectors. Any other row that repeats one of those values loses it too.
				if (item.getSortShow() == lastSortShow) {
					lineBelow.setVisibility(View.INVISIBLE);
				} else {
					lineBelow.setVisibility(View.VISIBLE);
				}

				if (item.getSortShow() == firstSortShow) {
					lineAbove.setVisibility(View.INVISIBLE);
				} else {
					lineAbove.setVisibility(View.VISIBLE);
				}
				// States 3 and 4 are drawn alike: orange connectors and dot, with a visible time.
				if (item.getAuditState() == 4) {
					time.setVisibility(View.VISIBLE);
					lineAbove.setBackgroundResource(R.color.main_orange);
					imageView.setImageResource(R.drawable.icon_dian_n);
					lineBelow.setBackgroundResource(R.color.main_orange);
					pingjia_submit.setBackgroundResource(R.color.main_orange);
				}
				if (item.getAuditState() == 3) {
					time.setVisibility(View.VISIBLE);
					lineAbove.setBackgroundResource(R.color.main_orange);
					imageView.setImageResource(R.drawable.icon_dian_n);
					lineBelow.setBackgroundResource(R.color.main_orange);
					pingjia_submit.setBackgroundResource(R.color.main_orange);
				}
				// State 2 is drawn orange but its evaluate button is greyed out and made
				// unclickable.
				if (item.getAuditState() == 2) {
					time.setVisibility(View.VISIBLE);
					pingjia_submit.setClickable(false);
					pingjia_submit.setBackgroundResource(R.color.butt_gary);

					lineAbove.setBackgroundResource(R.color.main_orange);
					imageView.setImageResource(R.drawable.icon_dian_n);

					lineBelow.setBackgroundResource(R.color.main_orange);
				}
				if (item.getAuditState() == 1) {//流程节点颜色：第一个未完成节点的连线为橙色（行重绘、复用时也一样）
					int first = 0;
					while (mData.get(first).getAuditState() != 1) first++;
					if (mData.get(first) == item) {
						lineAbove.setBackgroundResource(R.color.main_orange);
					} else {
						lineAbove.setBackgroundResource(R.color.bg_cd);
					}

					// Unreached steps hide the time, grey the button and the lower line, and use
					// the other dot icon.
					time.setVisibility(View.INVISIBLE);
					pingjia_submit.setClickable(false);
					pingjia_submit.setBackgroundResource(R.color.butt_gary);
					imageView.setImageResource(R.drawable.icon_dian_p);
					lineBelow.setBackgroundResource(R.color.bg_cd);
				}


				if (code.equals("1")) {
					// Only state-2 steps get a duration hint, found by exact name match. Names
					// outside this list get no text set in this branch.
					if (item.getAuditState() == 2) {
						if (item.getAuditName().equals("会员认证")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个小时内)");
						}
						if (item.getAuditName().equals("贷款申请")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个小时内)");
						}
						if (item.getAuditName().equals("电话回访")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(两个工作日内)");
						}
						if (item.getAuditName().equals("邮件发送资料清单")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个小时内)");
						}
						if (item.getAuditName().equals("业务派单")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个小时内)");
						}
						if (item.getAuditName().equals("资料收集")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(三个工作日内)");
						}
						if (item.getAuditName().equals("走访客户")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个工作日内)");
						}
						if (item.getAuditName().equals("准入评估")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个工作日内)");
						}
						if (item.getAuditName().equals("客户资料及推荐函送达银行")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个工作日内)");
						}
						if (item.getAuditName().equals("银行派单")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(三个工作日内)");
						}
						if (item.getAuditName().equals("银行走访")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(三个工作日内)");
						}
						if (item.getAuditName().equals("补充资料(一)")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(您提交补充资料)");
						}
						if (item.getAuditName().equals("调查报告撰写")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(两周内)");
						}
						if (item.getAuditName().equals("补充资料(二)")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(您提交补充资料)");
						}
						if (item.getAuditName().equals("支行审批")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一周内)");
						}
						if (item.getAuditName().equals("分行审批/审贷会")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一周内)");
						}
						if (item.getAuditName().equals("审批通过")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(两个工作日内)");
						}
						if (item.getAuditName().equals("保险公司复核(如有)")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(五个工作日内)");
						}
						if (item.getAuditName().equals("平台公示期")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(与保险公司复核(如有)进度并行)");
						}
						if (item.getAuditName().equals("办理质/抵押(如有)")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(两个工作日内)");
						}
						if (item.getAuditName().equals("签订合同")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个工作日内)");
						}
						if (item.getAuditName().equals("缴纳基金及相关费用")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个工作日内)");
						}
						if (item.getAuditName().equals("放款确认函出具")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个工作日内)");
						}
						if (item.getAuditName().equals("银行放款")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个工作日内)");
						}
					} else {
						helper.setText(R.id.tv_schedule_message_state,
								item.getAuditName());
					}

					// Concatenating with "" turns a null into the text "null", so both a null and
					// a literal "null" count as no evaluation, which hides the text and shows the
					// evaluate button.
					if (!(item.getEvaluationContent() + "").equals("null")) {
						pingjia.setVisibility(View.VISIBLE);
						pingjia_submit.setVisibility(View.INVISIBLE);

						helper.setText(R.id.tv_schedule_message_pingjia, "评价："
								+ item.getEvaluationContent());
						// Only code 1 also paints the lower connector orange once a step has been
						// evaluated.
						lineBelow.setBackgroundResource(R.color.main_orange);

					} else {
						helper.setText(R.id.tv_schedule_message_pingjia, "");
						pingjia.setVisibility(View.INVISIBLE);
						pingjia_submit.setVisibility(View.VISIBLE);
					}

					// The refusal line takes no space (GONE) when there is no reason, while the
					// evaluation line only turns INVISIBLE.
					if (!(item.getRefusalReason() + "").equals("null")) {
						refuse.setVisibility(View.VISIBLE);
						helper.setText(R.id.tv_schedule_message_refuse, "驳回："
								+ item.getRefusalReason());
					} else {
						helper.setText(R.id.tv_schedule_message_refuse, "");
						refuse.setVisibility(View.GONE);
					}
				}
				// Code 2 uses the same name-to-duration table as code 1, without the lower-line
				// recolouring.
				if (code.equals("2")) {
					if (item.getAuditState() == 2) {
						if (item.getAuditName().equals("会员认证")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个小时内)");
						}
						if (item.getAuditName().equals("贷款申请")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个小时内)");
						}
						if (item.getAuditName().equals("电话回访")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(两个工作日内)");
						}
						if (item.getAuditName().equals("邮件发送资料清单")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个小时内)");
						}
						if (item.getAuditName().equals("业务派单")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个小时内)");
						}
						if (item.getAuditName().equals("资料收集")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(三个工作日内)");
						}
						if (item.getAuditName().equals("走访客户")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个工作日内)");
						}
						if (item.getAuditName().equals("准入评估")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个工作日内)");
						}
						if (item.getAuditName().equals("客户资料及推荐函送达银行")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个工作日内)");
						}
						if (item.getAuditName().equals("银行派单")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(三个工作日内)");
						}
						if (item.getAuditName().equals("银行走访")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(三个工作日内)");
						}
						if (item.getAuditName().equals("补充资料(一)")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(您提交补充资料)");
						}
						if (item.getAuditName().equals("调查报告撰写")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(两周内)");
						}
						if (item.getAuditName().equals("补充资料(二)")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(您提交补充资料)");
						}
						if (item.getAuditName().equals("支行审批")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一周内)");
						}
						if (item.getAuditName().equals("分行审批/审贷会")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一周内)");
						}
						if (item.getAuditName().equals("审批通过")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(两个工作日内)");
						}
						if (item.getAuditName().equals("保险公司复核(如有)")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(五个工作日内)");
						}
						if (item.getAuditName().equals("平台公示期")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(与保险公司复核(如有)进度并行)");
						}
						if (item.getAuditName().equals("办理质/抵押(如有)")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(两个工作日内)");
						}
						if (item.getAuditName().equals("签订合同")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个工作日内)");
						}
						if (item.getAuditName().equals("缴纳基金及相关费用")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个工作日内)");
						}
						if (item.getAuditName().equals("放款确认函出具")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个工作日内)");
						}
						if (item.getAuditName().equals("银行放款")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个工作日内)");
						}
					} else {
						helper.setText(R.id.tv_schedule_message_state,
								item.getAuditName());
					}
					if (!(item.getEvaluationContent() + "").equals("null")) {
						pingjia.setVisibility(View.VISIBLE);
						pingjia_submit.setVisibility(View.INVISIBLE);

						helper.setText(R.id.tv_schedule_message_pingjia, "评价："
								+ item.getEvaluationContent());
					} else {
						helper.setText(R.id.tv_schedule_message_pingjia, "");
						pingjia.setVisibility(View.INVISIBLE);
						pingjia_submit.setVisibility(View.VISIBLE);
					}

					if (!(item.getRefusalReason() + "").equals("null")) {
						refuse.setVisibility(View.VISIBLE);
						helper.setText(R.id.tv_schedule_message_refuse, "驳回："
								+ item.getRefusalReason());
					} else {
						helper.setText(R.id.tv_schedule_message_refuse, "");
						refuse.setVisibility(View.GONE);
					}
				}
				// Code 3 shows step names without any duration hint.
				if (code.equals("3")) {
					helper.setText(R.id.tv_schedule_message_state,
							item.getAuditName());

					if (!(item.getEvaluationContent() + "").equals("null")) {

						pingjia.setVisibility(View.VISIBLE);
						pingjia_submit.setVisibility(View.INVISIBLE);

						helper.setText(R.id.tv_schedule_message_pingjia, "评价："
								+ item.getEvaluationContent());
					} else {
						helper.setText(R.id.tv_schedule_message_pingjia, "");
						pingjia.setVisibility(View.INVISIBLE);
						pingjia_submit.setVisibility(View.VISIBLE);
					}

					if (!(item.getRefusalReason() + "").equals("null")) {
						refuse.setVisibility(View.VISIBLE);
						helper.setText(R.id.tv_schedule_message_refuse, "驳回："
								+ item.getRefusalReason());
					} else {
						helper.setText(R.id.tv_schedule_message_refuse, "");
						refuse.setVisibility(View.GONE);
					}
				}
				// Code 4 has its own step names and durations, again only for state-2 steps.
				if (code.equals("4")) {
					if (item.getAuditState() == 2) {
						if (item.getAuditName().equals("受理审核")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(半小时内)");
						}
						if (item.getAuditName().equals("根据选择模式缴纳金额")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(两个小时内)");
						}
						if (item.getAuditName().equals("续贷批复审核")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(视情况而定)");
						}
						if (item.getAuditName().equals("自有资金到位")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(视情况而定)");
						}
						if (item.getAuditName().equals("签订合同")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(两个小时内)");
						}
						if (item.getAuditName().equals("银行放款")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(两个工作日内)");
						}
						if (item.getAuditName().equals("受托支付")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个工作日内)");
						}
						if (item.getAuditName().equals("资金回笼")) {
							helper.setText(R.id.tv_schedule_message_state,
									item.getAuditName() + "(一个工作日内)");
						}
					} else {
						helper.setText(R.id.tv_schedule_message_state,
								item.getAuditName());
					}

					if (!(item.getEvaluationContent() + "").equals("null")) {

						pingjia.setVisibility(View.VISIBLE);
						pingjia_submit.setVisibility(View.INVISIBLE);

						helper.setText(R.id.tv_schedule_message_pingjia, "评价："
								+ item.getEvaluationContent());
					} else {
						helper.setText(R.id.tv_schedule_message_pingjia, "");
						pingjia.setVisibility(View.INVISIBLE);
						pingjia_submit.setVisibility(View.VISIBLE);
					}

					if (!(item.getRefusalReason() + "").equals("null")) {
						refuse.setVisibility(View.VISIBLE);
						helper.setText(R.id.tv_schedule_message_refuse, "驳回："
								+ item.getRefusalReason());
					} else {
						helper.setText(R.id.tv_schedule_message_refuse, "");
						refuse.setVisibility(View.GONE);
					}

				}

				// The start date is cut to its first ten characters and written only when present.
				if (!(item.getStarDate() + "").equals("null")) {
					String starDate = item.getStarDate();
					String date = starDate.substring(0, 10);
					helper.setText(R.id.tv_schedule_message_time, date);
				}

			}

		};

		// Attaching a new adapter replaces the whole list, which is how a reload from onResume
		// refreshes every row.
		listView.setAdapter(goodsAdapter);

	}


	@Override
	protected void onResume() {
		super.onResume();
		// discussOpened is still 0 on the first resume, so the initial load from initData is not
		// duplicated.
		if (discussOpened == 1) {
			message();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 11 is handled. A RESULT_OK with data just re-queries vouchers, which
		// updates isChoose and the used-voucher text.
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 11:
			if (resultCode == RESULT_OK) {
				if (data != null) {
					getVoucher();
				}
			}
			break;
		}

	}

	/**
	 * Replaced by each successful voucher reply; only the sum of its entries is shown.
	 */
	private List<UseVoucherList> useVoucherLists;

	public void getVoucher() {
		AjaxParams params = new AjaxParams();
		// Same signature as message(), plus UseType set to the application code.
		params.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY" + applyID));
		params.put("ApplyID", applyID);
		params.put("UseType", code);

		httpReq.post("http://203.0.113.26/hrt.ashx?action=getusevoucher", params,
				new SimpleCallBack<UseVoucherList>(this, false) {
					@Override
					public void onSuccess(
							FzHttpResponse<UseVoucherList> response) {

						// The empty list is replaced on success and left empty otherwise.
						useVoucherLists = new ArrayList<UseVoucherList>();
						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							// A success reply means vouchers were used, so further picking is
							// blocked. For example entries of 50 and 20 show "已使用优惠券抵用70元".
							isChoose = false;
							useVoucherLists = response.getDatalist();
							int usedVoucher = 0;
							for (int i = 0; i < useVoucherLists.size(); i++) {
								usedVoucher = usedVoucher
										+ useVoucherLists.get(i).getVoucher();
							}

							mTvScheduleVoucher2.setText("已使用优惠券抵用" + usedVoucher
									+ "元");
						} else {

							// A non-success reply enables the picker and leaves the summary text
							// as it was.
							isChoose = true;
						}

					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {

						// Only the base handling runs; isChoose keeps its previous value, which
						// starts false, so the picker stays blocked after a network failure.
						super.onFailure(t, errorNo, strMsg);
					}
				});
	}
}
