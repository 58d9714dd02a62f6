/*
 * Shows the replies posted for one item whose ID arrives as the "BaoID" intent extra, and lets the
 * user answer a reply. initData builds a signed, paged request that SimpleListViewCallBack loads
 * into mAdapter and the pull-to-refresh list, switching the EmptyView by result mode. Each row
 * masks the replier's phone, formats the date, lists nested replies and offers dial and answer
 * buttons; answering stores the row's reply ID in currentReplyID, posts it through apply, and
 * reloads the list on success.
 */
package com.fz.hrt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.adapter.BaseAdapterHelper;
import com.fz.adapter.QuickAdapter;
import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.FzHttpReq;
import com.fz.hrt.bean.BaoList;
import com.fz.hrt.bean.CreateUserReply;
import com.fz.hrt.bean.UserReply;
import com.fz.hrt.view.EmptyView;
import com.fz.listener.SimpleCallBack;
import com.fz.listener.SimpleListViewCallBack;
import com.fz.pop.FzDialog;
import com.fz.pulltorefresh.library.PullToRefreshListView;
import com.fz.utils.DateTimeUtils;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.StringUtils;
import com.fz.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyBaoApplyActivity extends HrtActivity {

	@ViewInject(id = R.id.listview)
	private PullToRefreshListView mDisplay;
	@ViewInject(id = R.id.emptyview)
	private EmptyView mEmptyView;
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	private QuickAdapter<UserReply> mAdapter;
	private SimpleListViewCallBack<UserReply> callback;
	private String mBaoID;
	private List<UserReply> mList;
	private String currentReplyID;

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		// Resizes the window when the soft keyboard opens instead of panning it.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setContentView(R.layout.activity_my_bao_apply);
		// Null if the extra is absent; the value is sent as is in both requests and in the list
		// signature.
		mBaoID = getIntent().getStringExtra("BaoID");
	}

	@Override
	protected void initView() {

		mTitle.setText("回复详情");

		mAdapter = new QuickAdapter<UserReply>(this, R.layout.item_my_bao_reply_list) {
			@Override
			protected void convert(BaseAdapterHelper helper, final UserReply item) {
				helper.setText(R.id.tv_reply, item.getReplyContent());
				String phone = item.getUserPhone();
				if(!StringUtils.isEmpty(phone)) {
					// Keeps the first three characters and everything from index 7, so 13812345678
					// becomes 138****5678; substring(7) needs at least seven characters.
					phone = phone.substring(0, 3) + "****" + phone.substring(7);
				}
				helper.setText(R.id.tv_phone, phone);
				String dateString = item.getReplyDate();
				if(!StringUtils.isEmpty(dateString)){
					Date date = DateTimeUtils.string2Date(dateString);
					// Reformats to month-day ("MM-dd"), so the year and time are not shown in the
					// row.
					dateString = DateTimeUtils.formatDateToStringByFMT(date, "MM-dd");
				}
				helper.setText(R.id.tv_reply_time, dateString);
				
				List<CreateUserReply> createUserReplies = item.getCreateUserReply();
				LinearLayout ll_answer_container = helper.getView(R.id.ll_answer_container);
				
				// Nested replies are shown only when the list exists and has entries; otherwise
				// the container is hidden so a reused row shows none.
				if(createUserReplies != null && !createUserReplies.isEmpty()){
					ll_answer_container.setVisibility(View.VISIBLE);
					addReplies(ll_answer_container, createUserReplies);
				}else {
					ll_answer_container.setVisibility(View.GONE);
				}
				
				helper.setOnClickListener(R.id.iv_call_phone,new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						new FzDialog(MyBaoApplyActivity.this,
								"您将拨打号码: " + item.getUserPhone(),
								new FzDialog.OnButtonClickListener() {
									
									@Override
									public void onCommitClick(String inputtext) {
										// ACTION_DIAL only opens the dialer with the full,
										// unmasked number; the user still places the call.
										Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getUserPhone()));
										intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										startActivity(intent);
									}
									
									@Override
									public void onCancleClick() {
										
									}
								}).show();
					}
				});
				
				helper.setOnClickListener(R.id.tv_answer, new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						// Kept in a field because the dialog callback and apply() run later;
						// answering another row overwrites it. Concatenating with "" turns the ID
						// into text.
						currentReplyID = item.getReplyID()+"";
						 FzDialog fzDialog = new FzDialog(MyBaoApplyActivity.this, "请输入回复内容", true , new FzDialog.OnButtonClickListener() {
							
                             @Override
                             public void onCommitClick(String inputtext) {
                                 // Empty input only shows a toast and sends nothing.
                                 if (StringUtils.isEmpty(inputtext)) {
                                     ToastUtils.showShortToast("请填写回复的内容");
                                 } else {
                                     apply(inputtext);
                                 }
                             }

                             @Override
                             public void onCancleClick() {

                             }
                         });
						fzDialog.show();
					}
				});
				mList.add(item);
			}	

		};
		mDisplay.setAdapter(mAdapter);

		
		super.initView();
	}
	private void addReplies(LinearLayout ll_answer_container,List<CreateUserReply> createUserReplies){
		// Clearing first matters because list rows can be reused; without it the replies of an
		// earlier row would remain.
		ll_answer_container.removeAllViews();
		for (int i = 0; i < createUserReplies.size(); i++) {
			CreateUserReply reply = createUserReplies.get(i);
			LinearLayout ll = new LinearLayout(this);
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT); 
			ll.setOrientation(LinearLayout.HORIZONTAL);
			ll.setLayoutParams(llp);
			
			LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT); 
			
			TextView name = new TextView(this);
			name.setText(reply.getUserName());
			name.setLayoutParams(tvLp);
			name.setTextColor(getResources().getColor(R.color.main_orange));
			name.setTextSize(16);
			ll.addView(name);
			
			TextView content = new TextView(this);
			// The leading spaces and colon separate the content from the name shown to its left.
			content.setText("    :" + reply.getReplyContent());
			content.setLayoutParams(tvLp);
			content.setTextColor(getResources().getColor(R.color.txt_989795));
			content.setTextSize(16);
			ll.addView(content);
			
			ll_answer_container.addView(ll);			
		}
	}

	@Override
	protected void initData() {
		// Recreated on each call, including the reload that follows a successful answer.
		mList = new ArrayList<UserReply>();
		AjaxParams params = new AjaxParams();
		// The signature is the MD5 of a fixed key prefix followed by the BaoID; apply() signs with
		// the user ID instead.
		params.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY" + mBaoID));
		params.put("Type", "2");
		params.put("BaoID", mBaoID);
		callback = new SimpleListViewCallBack<UserReply>(this,
				"http://203.0.113.10/hrt.ashx?action=baoreplylist", mAdapter, mDisplay) {

			@Override
			public void loadResult(int resultMode) {
				super.loadResult(resultMode);
				// Mode 1 shows the no-replies message, mode 2 makes the empty view reload from the
				// first page when tapped, and mode 3 hides the empty view once rows arrive.
				switch (resultMode) {
				case 1:
					mEmptyView.setMode(1);
					mEmptyView.setText("暂无回复数据");
					break;
				case 2:
					mEmptyView.setMode(2);
					mEmptyView.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							callback.firstLoading();
						}
					});
					break;
				case 3:
					if (mEmptyView.getVisibility() == View.VISIBLE) {
						mEmptyView.setVisibility(View.GONE);
					}
					break;
				}
			}
		};
		callback.setParams(params);
		// Names of the request fields the callback fills with the page number and page size.
		callback.setPageParams("Page");
		callback.setPageSizeParams("PageSize");
		callback.startLoading();
		super.initData();
	}

	/**
	 * Posts an answer to the reply chosen in currentReplyID, sending the item ID, the current user
	 * ID and the text, signed with the user ID.
	 */
	protected void apply(String inputtext) {

		AjaxParams params = new AjaxParams();
		params.put("BaoID", mBaoID);
		params.put("UserID", MyApplication.getInstance().getCurrentUserID());
		params.put("ReplyContent", inputtext);
		params.put("ReplyID", currentReplyID);
		params.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY" + MyApplication.getInstance().getCurrentUserID()));
		new FzHttpReq().post("http://203.0.113.10/hrt.ashx?action=baoreplycreateuser", params,
				new SimpleCallBack<BaoList>(this, true) {
					@Override
					public void onSuccess(FzHttpResponse<BaoList> response) {
						if (FzConfig.SUCCESS.equals(response.getFlag())) {
							// On a success flag initData runs again, building a new list callback
							// and loading from the start so the new answer appears.
							initData();
						}
						super.onSuccess(response);
					}

					@Override
					public void onFailure(Throwable t, int errorNo, String strMsg) {
						super.onFailure(t, errorNo, strMsg);
					}
				});
	}
}
