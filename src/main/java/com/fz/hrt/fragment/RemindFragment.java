/*
 * Shows the current user's overdue-message list and opens a detail screen for a tapped row.
 * initEvent posts the list request, and onResume calls it again, so the list is fetched anew each
 * time the fragment resumes. initData builds the adapter that the request callback fills. A
 * non-success flag empties the list and shows the empty view with a notice. Rows show a read or
 * unread label, a title, a shortened send time and the message content.
 */
package com.fz.hrt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fz.adapter.BaseAdapterHelper;
import com.fz.adapter.QuickAdapter;
import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.BaseFragment;
import com.fz.base.FzHttpReq;
import com.fz.hrt.ContentDetailedActivity;
import com.fz.hrt.MainActivity;
import com.fz.hrt.MyApplication;
import com.fz.hrt.R;
import com.fz.hrt.bean.MessageList;
import com.fz.hrt.view.EmptyView;
import com.fz.listener.SimpleCallBack;
import com.fz.pop.FzProgressDialog;
import com.fz.pulltorefresh.library.PullToRefreshBase;
import com.fz.pulltorefresh.library.PullToRefreshListView;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;

import java.util.ArrayList;
import java.util.List;

public class RemindFragment extends BaseFragment
{

	@ViewInject(id = R.id.listview)
	private PullToRefreshListView mDisplay;
	private QuickAdapter<MessageList> mAdapter;
	@ViewInject(id = R.id.emptyview)
	private EmptyView mEmptyView;
	private FzHttpReq httpReq;
	private FzProgressDialog mDialog;
	private List<MessageList> messageLists;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_service, null);
	}

	@Override
	protected void initView(View view)
	{
		// Calls hideMsgCount on MainActivity, reached through its static getInstance, each time
		// this view is set up.
		MainActivity.getInstance().hideMsgCount();
		httpReq = new FzHttpReq();
		mDialog = new FzProgressDialog(getActivity());
	}

	@Override
	protected void initEvent()
	{
		super.initEvent();
		// Pull-to-refresh is turned off, so the list is refreshed only by the request sent here
		// and again from onResume.
		mDisplay.setMode(PullToRefreshBase.Mode.DISABLED);
		AjaxParams params = new AjaxParams();
		// Requests are signed the same way across these screens: the MD5 of a fixed prefix joined
		// with the user ID, with the ID also sent on its own.
		params.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY"+MyApplication.getInstance().getCurrentUserID()));
		params.put("UserID", MyApplication.getInstance().getCurrentUserID());
		httpReq.post("http://203.0.113.10/hrt.ashx?action=getoverduemessagelist", params,
				new SimpleCallBack<MessageList>(getActivity(),mDialog) {
			@Override
			public void onSuccess(FzHttpResponse<MessageList> response) {
				// On success the adapter content is replaced with the returned list and the empty
				// view is hidden. On any other flag the list is cleared and the notice is shown.
				// The progress dialog is dismissed in both branches.
				if(response.getFlag().equals(FzConfig.SUCCESS)){
					messageLists = response.getDatalist();
					mAdapter.replaceAll(messageLists);
					mEmptyView.setVisibility(View.GONE);
				}else{
					mAdapter.replaceAll(new ArrayList<MessageList>());
					mEmptyView.setVisibility(View.VISIBLE);
					mEmptyView.setText("还没有消息哟！");
				}
				mDialog.dismissProgress();
			}
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				// After a failure the list keeps whatever it showed before. Only the dialog is
				// dismissed here.
				super.onFailure(t, errorNo, strMsg);
				mDialog.dismissProgress();
			}
		});

	}
	
	@Override
	protected void initData()
	{
		super.initData();
		mAdapter = new QuickAdapter<MessageList>(getActivity(),R.layout.item_message_list)
		{
			@Override
			protected void convert(BaseAdapterHelper helper, MessageList item)
			{
				TextView tv = helper.getView(R.id.et_message_state);
				// An IsRead of 0 gets the unread text on an orange background and 1 gets the read
				// text on a grey shape. Any other value leaves the label as it is.
				if(item.getIsRead() == 0) {
					tv.setText("未读");
					tv.setBackgroundResource(R.color.main_orange);
					
				}
				if(item.getIsRead() == 1) {
					tv.setText("已读");
					tv.setBackgroundResource(R.drawable.shape_button_gay);
				}
				helper.setText(R.id.et_message_title, item.getOverdueTitle());
				String date = item.getSendDate();
				// Takes characters 5 to 9 and 11 to 15, so a value laid out as "YYYY-MM-DD
				// hh:mm:ss" shows as "MM-DD hh:mm". The string needs at least 16 characters.
				helper.setText(R.id.et_message_time, date.substring(5,10)+" "+date.substring(11,16));
				helper.setText(R.id.iv_message_simplify, item.getOverdueContent());
			}
		};
		mDisplay.setAdapter(mAdapter);
		mDisplay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getActivity(), ContentDetailedActivity.class);
				intent.putExtra("code", "1");
				// The adapter index is the click position minus one. The overdue ID is joined to
				// an empty string so the extra is stored as a String.
				intent.putExtra("messageID", mAdapter.getItem(position-1).getOverdueID()+"");
				startActivity(intent);
			}
		});
	}


	@Override
	public void onResume() {
		super.onResume();
		// Re-running initEvent here resends the list request, so returning to this screen shows
		// fresh data.
		initEvent();
	}
}
