/*
 * Lists the vouchers the account has given away, loaded page by page from the voucher list service
 * with VoucherType 3. initEvent builds the row adapter and attaches it to the pull-to-refresh
 * list. Each time the fragment is shown again, refresh builds signed request parameters and a new
 * SimpleListViewCallBack that loads into that adapter and list. loadResult turns the outcome codes
 * into one of three things: empty-list text, an error mode with tap-to-retry, or a hidden empty
 * view.
 */
package com.fz.hrt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.adapter.BaseAdapterHelper;
import com.fz.adapter.QuickAdapter;
import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.base.BaseFragment;
import com.fz.hrt.MyApplication;
import com.fz.hrt.PrizesMessageActivity;
import com.fz.hrt.R;
import com.fz.hrt.bean.Deduction;
import com.fz.hrt.view.EmptyView;
import com.fz.listener.SimpleListViewCallBack;
import com.fz.pulltorefresh.library.PullToRefreshListView;
import com.fz.utils.MD5;
import com.fz.utils.ToastUtils;

/**
 *已赠送界面
 */
public class HaveGiveFragment extends BaseFragment {
	
	@ViewInject(id=R.id.listview)
	private PullToRefreshListView mDisplay;
	
	@ViewInject(id = R.id.emptyview)
	private EmptyView mEmptyView;
	
	private QuickAdapter<Deduction> mAdapter;
	
	/**
	 * Replaced on every refresh, and the retry listener reads this field when tapped, so a retry
	 * uses the latest callback.
	 */
	private SimpleListViewCallBack<Deduction> mCallBack;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle bundle) {
		return inflater.inflate(R.layout.fragment_have_give, null);
	}

	@Override
	protected void initView(View view) {
		
	}

	@Override
	protected void initEvent() {
		mAdapter = new QuickAdapter<Deduction>(getActivity(), R.layout.item_deduction_list) {
			@Override
			protected void convert(BaseAdapterHelper helper,
					final Deduction item) {
				final TextView deductionGivePeopel = helper.getView(R.id.tv_deduction_give_peopel);//收券人
				final TextView textView = helper.getView(R.id.tv_deduction_submit);//领取状态
				final ImageView imageView = helper.getView(R.id.tv_deduction_img);
				textView.setText("领取\n奖品");
				// A claimed award (isAward 1) overrides isCanAccept: the label reads already
				// claimed, turns grey and is not clickable.
				if (item.getIsAward()==1) {
				    textView.setText("已经\n领取");
				    textView.setTextColor(getResources().getColor(R.color.txt_normal));
				    imageView.setImageResource(R.drawable.icon_arrow_p);
				    textView.setClickable(false);
				}else {
					textView.setText("领取\n奖品");
					if (item.getIsCanAccept()==1) {
						textView.setTextColor(getResources().getColor(R.color.txt_normal));
						imageView.setImageResource(R.drawable.icon_arrow_p);
						textView.setClickable(false);
					}
					// Only isCanAccept 2 makes the label orange and clickable. For example,
					// voucherID 57 opens PrizesMessageActivity with extra pid "57". Values other
					// than 1 and 2 keep the claim-prize text and set no colour or click state.
					if (item.getIsCanAccept()==2) {
						textView.setTextColor(getResources().getColor(R.color.main_orange));
						textView.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View arg0) {
								Intent intent = new Intent(getActivity(), PrizesMessageActivity.class);
								intent.putExtra("pid", item.getVoucherID() + "");
								startActivity(intent);
							}
						});
					}
					
				}
				
				
				helper.setText(R.id.tv_deduction_money, item.getVoucher() + "");
					// Types 1 and 2 get the same name, and any other type leaves the name view
					// unchanged.
					if (item.getVoucherType()==1) {
						helper.setText(R.id.tv_deduction_name,"我的抵用券");
						}
					if (item.getVoucherType()==2) {
						helper.setText(R.id.tv_deduction_name,"我的抵用券");
						}
					
					// An empty user name hides the recipient label with INVISIBLE, which keeps its
					// space in the row.
					if ((item.getUserName() + "").equals("")) {
						deductionGivePeopel.setVisibility(View.INVISIBLE);
					}else {
						deductionGivePeopel.setVisibility(View.VISIBLE);
						helper.setText(R.id.tv_deduction_give_peopel, "收券人:"+item.getUserName());
						}
						
					
					// Keeps the first ten characters of the valid date, so the string must be at
					// least ten long or substring throws.
					helper.setText(R.id.tv_deduction_time, "有效期："+item.getValidDate().substring(0, 10));
			}
		};
	mDisplay.setAdapter(mAdapter);
	}
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Reloads only when the fragment becomes visible through show/hide, not when it is hidden.
		if (!hidden) {
			refresh();
		}
		
	}
	private void refresh() {
		AjaxParams params = new AjaxParams();
		// The sign is the MD5 of the key text joined with the current user id, even when UserID
		// below carries the child id.
		params.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY"+MyApplication.getInstance().getCurrentUserID()));
		// A parent id of "0" sends the current user's own id, and any other parent id sends the
		// current child id.
		if (	MyApplication.getInstance().getCurrentParentId().equals("0")) {
			params.put("UserID", MyApplication.getInstance().getCurrentUserID());
		}else {
			params.put("UserID",MyApplication.getInstance().getCurrentchildId());
		}
		params.put("VoucherType", "3");
		
		mCallBack = new SimpleListViewCallBack<Deduction>(getActivity(), "http://203.0.113.10/hrt.ashx?action=voucherlist", mAdapter, mDisplay){
			@Override
			public void loadResult(int resultMode) {
				super.loadResult(resultMode);
				switch (resultMode) {
				case 1:
					mEmptyView.setText("没有已赠送的抵用券");
					ToastUtils.showShortToast("没有已赠送的抵用券");
					break;
				case 2:
					//出现异常
					mEmptyView.setMode(2);
					mEmptyView.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							mCallBack.firstLoading();
						}
					});
					break;
				// Hides the empty view if it is showing, then falls into default, which ends the
				// switch.
				case 3:
					if (mEmptyView.getVisibility() == View.VISIBLE) {
						mEmptyView.setVisibility(View.GONE);
					}
				default:
					break;
				}
			}
		};
		mCallBack.setParams(params);
		// Page number and size are sent under the names Page and PageSize, with 10 rows per page.
		mCallBack.setPageParams("Page");
		mCallBack.setPageSizeParams("PageSize");
		mCallBack.setPageSize(10);
		mCallBack.startLoading();
	}
}
