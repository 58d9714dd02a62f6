/*
 * Shows the signed-in user's vouchers in four sections: zxqydk, wjr, xdhzjj and yhcdhp. Each
 * section has its own ListView, empty label and backing list. initView wires the title button and
 * the row clicks, then calls getCouponUses. That method posts the user ID with an MD5 sign and, on
 * a success flag, parses one JSON array string per section into CouponUseItem rows. Row clicks
 * read the same backing lists by position to open a detail screen, and submitInviteCode separately
 * posts an invite code and toasts the server's message.
 */
package com.fz.hrt;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.FzHttpReq;
import com.fz.hrt.adatper.CouponAdapter;
import com.fz.hrt.bean.City;
import com.fz.hrt.bean.CouponUse;
import com.fz.hrt.bean.CouponUseItem;
import com.fz.hrt.view.CustomTextView;
import com.fz.listener.SimpleCallBack;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券 使用页面
 * 
 */
public class CouponActivity extends HrtActivity {

	public static CouponActivity mInstance;
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.title_right_button)
	private Button mRight;
	
	@ViewInject(id = R.id.zxqydk_listview)
	private ListView zxqydk_listview;
	@ViewInject(id = R.id.wjr_listview)
	private ListView wjr_listview;
	@ViewInject(id = R.id.xdhzjj_listview)
	private ListView xdhzjj_listview;
	@ViewInject(id = R.id.yhcdhp_listview)
	private ListView yhcdhp_listview;

	@ViewInject(id = R.id.empty_zxqydk)
	private TextView empty_zxqydk;
	@ViewInject(id = R.id.empty_wjr)
	private TextView empty_wjr;
	@ViewInject(id = R.id.empty_xdhzjj)
	private TextView empty_xdhzjj;
	@ViewInject(id = R.id.empty_yhcdhp)
	private TextView empty_yhcdhp;

	/**
	 * Shared by all four sections; each section that parses replaces it, so afterwards it holds
	 * the adapter of the last section that had data.
	 */
	private CouponAdapter adapter;

	/**
	 * Backing lists for the four sections, filled only by getCouponUses. The click handlers index
	 * them by row position, so row i of a ListView is element i here. Rows are only appended, so a
	 * second getCouponUses call adds to the existing rows.
	 */
	private List<CouponUseItem> itemlist_zxqydk = new ArrayList<CouponUseItem>();
	private List<CouponUseItem> itemlist_wjr = new ArrayList<CouponUseItem>();
	private List<CouponUseItem> itemlist_xdhzjj = new ArrayList<CouponUseItem>();
	private List<CouponUseItem> itemlist_yhcdhp = new ArrayList<CouponUseItem>();

	/**
	 * Sections are read from this list by position: element 0 gives zxqydk, 1 wjr, 2 xdhzjj and 3
	 * yhcdhp.
	 */
	private List<CouponUse> couponUses;

	private FzHttpReq httpReq;

	/**
	 * The layout is set before mTitle is used. httpReq is created here and both request methods
	 * depend on it, so they must not run before this.
	 */
	@Override
	protected void fzOnCreate(Bundle arg0) {
		setContentView(R.layout.activity_coupon);
		mTitle.setText(R.string.coupon);
		httpReq = new FzHttpReq();
	}

	/**
	 * Signs with the MD5 of a fixed prefix joined to the current user ID, the same scheme
	 * getCouponUses uses. The response is typed as City, but only its flag and message are read.
	 */
	public void submitInviteCode(String inputtext) { // 提交邀请码
		AjaxParams params = new AjaxParams();
		params.put("Sign",
				MD5.ToMD5("YOUR_SIGN_KEY"
						+ MyApplication.getInstance().getCurrentUserID()));
		params.put("UserID", MyApplication.getInstance().getCurrentUserID());
		params.put("Invitecode", inputtext);
		httpReq.post("http://203.0.113.1/hrt.ashx?action=setinvitecode",
				params, new SimpleCallBack<City>(this, true) {

					@Override
					public void onSuccess(FzHttpResponse<City> response) {
						super.onSuccess(response);
						// Both branches toast getMsg, so the user sees either the server's
						// confirmation or its error text.
						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							ToastUtils.showShortToast(response.getMsg());
						} else {
							ToastUtils.showShortToast(response.getMsg());
						}
					}

				});
	}

	/**
	 * Turns the right title button into a link to MineDeductionActivity and starts the voucher
	 * request before attaching the row listeners. This order does not matter, because the
	 * listeners read the backing lists only when a row is clicked.
	 */
	@Override
	protected void initView() {

		mRight.setTextSize(17f);
		mRight.setTextColor(getResources().getColor(R.color.white));
		mRight.setText("抵用卷详情");

		mRight.setOnClickListener(new View.OnClickListener() { // 抵用券详情
					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(CouponActivity.this,
								MineDeductionActivity.class);
						startActivity(intent, false);
					}
				});

		getCouponUses();

		// Rows of the first three sections open ScheduleMessageActivity with the row's applyid and
		// a section code: 1 for zxqydk, 2 for wjr, 4 for xdhzjj.
		zxqydk_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				String id = itemlist_zxqydk.get(position).getApplyid();
				Intent intent = new Intent(CouponActivity.this,
						ScheduleMessageActivity.class);
				intent.putExtra("applyid", id);
				intent.putExtra("code", "1");
				startActivity(intent);
			}

		});
		wjr_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				String id = itemlist_wjr.get(position).getApplyid();
				Intent intent = new Intent(CouponActivity.this,
						ScheduleMessageActivity.class);
				intent.putExtra("applyid", id);
				intent.putExtra("code", "2");
				startActivity(intent);
			}

		});
		xdhzjj_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				String id = itemlist_xdhzjj.get(position).getApplyid();
				Intent intent = new Intent(CouponActivity.this,
						ScheduleMessageActivity.class);
				intent.putExtra("applyid", id);
				intent.putExtra("code", "4");
				startActivity(intent);
			}

		});
		// yhcdhp rows open OrderDetailActivity instead. The id sent as serviceid comes from
		// applyid, which getCouponUses fills from ServiceID for this section.
		yhcdhp_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				String id = itemlist_yhcdhp.get(position).getApplyid();
				Intent intent = new Intent(CouponActivity.this,
						OrderDetailActivity.class);
				intent.putExtra("serviceid", id);
				startActivity(intent);
			}

		});

	}

	/**
	 * Only a default branch, so any click routed here has no effect.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}
	}

	/**
	 * Sizes a ListView to show every row at once. It measures each adapter view with both specs 0
	 * (UNSPECIFIED), then adds one divider between each pair of rows. Example: 3 rows of 60px with
	 * a 2px divider give 180 + 2*2 = 184.
	 */
	public void setListViewHeight(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		// Without an adapter there is nothing to measure, so the layout params are left untouched.
		if (listAdapter != null) {
			int totalHeight = 0;
			int len = listAdapter.getCount();
			for (int i = 0; i < len; i++) { // listAdapter.getCount()返回数据项的数目
				// A fresh view is built per position with no recycled view, so each height comes
				// from that row's own content.
				View listItem = listAdapter.getView(i, null, listView);
				// 计算子项View 的宽高
				listItem.measure(0, 0);
				// 统计所有子项的总高度
				totalHeight += listItem.getMeasuredHeight();
			}

			// Writes the total into the view's existing params; setLayoutParams then requests a
			// new layout.
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			params.height = totalHeight + listView.getDividerHeight()
					* (listAdapter.getCount() - 1);
			listView.setLayoutParams(params);
		}
	}

	/**
	 * Posts UserID, its sign and TypeID 1, then fills the four sections in a fixed order. A null
	 * JSON string for a section shows its empty label and hides its list. Otherwise each array
	 * element becomes one row, and the list is sized to fit all rows.
	 */
	public void getCouponUses() { // 代金卷使用接口
		AjaxParams params = new AjaxParams();
		params.put("Sign",
				MD5.ToMD5("YOUR_SIGN_KEY"
						+ MyApplication.getInstance().getCurrentUserID()));
		Log.d("--------------------------", MyApplication.getInstance()
				.getCurrentUserID());
		params.put("UserID", MyApplication.getInstance().getCurrentUserID());
		params.put("TypeID", "1");

		httpReq.post(
				"http://203.0.113.1/hrt.ashx?action=myVocherlist",
				params,
				new SimpleCallBack<CouponUse>(this, true) {

					@Override
					public void onSuccess(FzHttpResponse<CouponUse> response) {
						super.onSuccess(response);
						// On any other flag nothing changes: the sections keep their current rows
						// and visibility.
						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							couponUses = response.getDatalist();
							// One try block covers all four sections. A JSONException from a bad
							// string, a missing key or a wrong type stops parsing at that point,
							// and the later sections stay as they were.
							try {
								// The response list must hold at least four entries, since each
								// section reads its own getter on its own element by index.
								if (couponUses.get(0).getZxqydk() != null) {
									JSONArray jsa = new JSONArray(
											couponUses.get(0).getZxqydk());

									for (int j = 0; j < jsa.length(); j++) {
										JSONObject jso = (JSONObject) jsa
												.get(j);
										CouponUseItem couponitem = new CouponUseItem();
										couponitem.setName(jso
												.getString("ProName"));
										// The value is discarded, but getDouble still throws if
										// SendAmount is missing or not numeric, which sends
										// control to the catch below.
										jso.getDouble("SendAmount");
										// Wraps the count in the label; for example, 3 gives
										// (最多可使用抵用券3张).
										couponitem.setVouchernumber("(最多可使用抵用券"
												+ jso.getInt("vouchernumber")
												+ "张)");
										// ApplyID is read as an int and kept as text, for example
										// 57 becomes "57", for the click handlers to put into the
										// intent.
										couponitem.setApplyid(jso
												.getInt("ApplyID") + "");
										itemlist_zxqydk.add(couponitem);
									}
									Log.d("88888888888888888888888888",
											itemlist_zxqydk.size() + "");
									// The adapter is built over the same list that the click
									// handler indexes, so positions line up.
									adapter = new CouponAdapter(
											CouponActivity.this,
											itemlist_zxqydk);
									zxqydk_listview.setAdapter(adapter);
									// Must follow setAdapter, because setListViewHeight reads the
									// adapter back from the view.
									setListViewHeight(zxqydk_listview);

								} else {
									empty_zxqydk.setVisibility(View.VISIBLE);
									zxqydk_listview.setVisibility(View.GONE);
								}
								// wjr rows take their name from MicroName; otherwise they are
								// parsed like zxqydk rows.
								if (couponUses.get(1).getWjr() != null) {
									JSONArray jsa = new JSONArray(
											couponUses.get(1).getWjr());
									for (int i = 0; i < jsa.length(); i++) {
										JSONObject jso = (JSONObject) jsa
												.get(i);
										CouponUseItem couponitem = new CouponUseItem();
										couponitem.setName(jso
												.getString("MicroName"));
										jso.getDouble("SendAmount");
										couponitem.setVouchernumber("(最多可使用抵用券"
												+ jso.getInt("vouchernumber")
												+ "张)");
										couponitem.setApplyid(jso
												.getInt("ApplyID") + "");
										itemlist_wjr.add(couponitem);

									}
									adapter = new CouponAdapter(
											CouponActivity.this, itemlist_wjr);
									wjr_listview.setAdapter(adapter);
									setListViewHeight(wjr_listview);
								} else {
									empty_wjr.setVisibility(View.VISIBLE);
									wjr_listview.setVisibility(View.GONE);
								}
								// xdhzjj rows take their name from FundName.
								if (couponUses.get(2).getXdhzjj() != null) {
									JSONArray jsa = new JSONArray(
											couponUses.get(2).getXdhzjj());
									Log.d("jsa.toString()jsa.toString()jsa.toString()jsa.toString()",
											jsa.toString());
									for (int i = 0; i < jsa.length(); i++) {
										JSONObject jso = (JSONObject) jsa
												.get(i);
										CouponUseItem couponitem = new CouponUseItem();
										couponitem.setName(jso
												.getString("FundName"));
										jso.getDouble("SendAmount");
										couponitem.setVouchernumber("(最多可使用抵用券"
												+ jso.getInt("vouchernumber")
												+ "张)");
										couponitem.setApplyid(jso
												.getInt("ApplyID") + "");
										itemlist_xdhzjj.add(couponitem);
									}
									adapter = new CouponAdapter(
											CouponActivity.this,
											itemlist_xdhzjj);
									xdhzjj_listview.setAdapter(adapter);
									setListViewHeight(xdhzjj_listview);
								} else {
									empty_xdhzjj.setVisibility(View.VISIBLE);
									xdhzjj_listview.setVisibility(View.GONE);
								}
								// yhcdhp rows use BankName, store ServiceID in applyid, and read
								// no SendAmount.
								if (couponUses.get(3).getYhcdhp() != null) {
									JSONArray jsa = new JSONArray(
											couponUses.get(3).getYhcdhp());
									for (int i = 0; i < jsa.length(); i++) {
										JSONObject jso = (JSONObject) jsa
												.get(i);
										CouponUseItem couponitem = new CouponUseItem();
										couponitem.setName(jso
												.getString("BankName"));
										couponitem.setVouchernumber("(最多可使用抵用券"
												+ jso.getInt("vouchernumber")
												+ "张)");
										couponitem.setApplyid(jso
												.getInt("ServiceID") + "");
										itemlist_yhcdhp.add(couponitem);
									}
									adapter = new CouponAdapter(
											CouponActivity.this,
											itemlist_yhcdhp);
									yhcdhp_listview.setAdapter(adapter);
									setListViewHeight(yhcdhp_listview);

								} else {
									empty_yhcdhp.setVisibility(View.VISIBLE);
									yhcdhp_listview.setVisibility(View.GONE);
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}

						}
					}

					// Leaves failure handling to SimpleCallBack; no section is changed.
					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
					}

				});
	}
}
