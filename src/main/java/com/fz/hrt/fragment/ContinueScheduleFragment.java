/*
 * Shows the signed-in user's own continuation-loan application in a header row and, below it, a
 * list of fund applications, each loaded by its own signed POST request. initView fetches the
 * user's own application, fills the header and keeps its ID in applyid_me for the header click.
 * initEvent builds the list adapter and item-click handler, and initData fetches the list and
 * hands it to that adapter. initData therefore relies on httpReq from initView and mAdapter from
 * initEvent already existing. Both clicks open ScheduleMessageActivity and differ only in the
 * application ID and the code extra they pass.
 */
package com.fz.hrt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.fz.hrt.bean.Fundapplylist;
import com.fz.hrt.bean.Memberapplylist;
import com.fz.hrt.view.EmptyView;
import com.fz.listener.SimpleCallBack;
import com.fz.pop.FzProgressDialog;
import com.fz.pulltorefresh.library.PullToRefreshBase;
import com.fz.pulltorefresh.library.PullToRefreshListView;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;

import java.util.List;

public class ContinueScheduleFragment extends BaseFragment {
    @ViewInject(id = R.id.ll_business_continue)
    private LinearLayout mLlBusinessContinue;

    @ViewInject(id = R.id.emptyview)
    private EmptyView mEmptyView;
    @ViewInject(id = R.id.listview)
    private PullToRefreshListView mDisplay;
    @ViewInject(id = R.id.iv_continuehelpfund)
    private ImageView mContinuehelpfund;
    @ViewInject(id = R.id.tv_continue_time)
    private TextView mTvContinueTime;
    @ViewInject(id = R.id.tv_continue_type)
    private TextView mTvContinueType;
    @ViewInject(id = R.id.tv_continue_typename)
    private TextView mTvContinueTypename;
    @ViewInject(id = R.id.tv_continue_data_look2)
    private TextView mTvContinueDataLook;


    private QuickAdapter<Fundapplylist> mAdapter;
    private FzHttpReq httpReq;
    private FzProgressDialog mDialog;

    /**
     * Last list returned by the fund-apply request; it is passed straight to the adapter and read
     * nowhere else here.
     */
    private List<Fundapplylist> fundapplylists;
    /**
     * 列表中选中的申请单ID
     */
    private  String applyid = null;
    /**
     * 当前用户的申请单ID
     */
    private  String applyid_me = null;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_continue_schedule, null);
    }

    @Override
    protected void initView(View mainView) {
        mLlBusinessContinue.setOnClickListener(this);
        httpReq = new FzHttpReq();
        // Pull-to-refresh is switched off, so the list is filled only by the single request in
        // initData.
        mDisplay.setMode(PullToRefreshBase.Mode.DISABLED);
        // 获取当前的 申请单
        mDialog=new FzProgressDialog(getActivity());
        AjaxParams ajaxParams = new AjaxParams();
        // Sign is the MD5 of a fixed prefix followed by the user ID, so it differs per user;
        // initData builds it the same way.
        ajaxParams.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY" + MyApplication.getInstance().getCurrentUserID()));
        ajaxParams.put("UserID", MyApplication.getInstance().getCurrentUserID());
        httpReq.post("http://203.0.113.10/hrt.ashx?action=memberapplylist",
                ajaxParams, new SimpleCallBack<Memberapplylist>(getActivity(),true) {
                    @Override
                    public void onSuccess(FzHttpResponse<Memberapplylist> response) {
                        super.onSuccess(response);
                        // Any flag other than SUCCESS hides the whole header row, so a user with
                        // no application of their own sees only the list.
                        if (response.getFlag().equals(FzConfig.SUCCESS)) {
                            Memberapplylist memberapplylist = response.getData();
                            // Concatenating with an empty string stores the ID as text, the form
                            // the String intent extra in onClick needs.
                            applyid_me=memberapplylist.getApplyID()+"";
                            // Keeps only the first ten characters, the date part of the timestamp;
                            // a value shorter than ten characters throws
                            // StringIndexOutOfBoundsException.
                            mTvContinueTime.setText(memberapplylist.getApplyDate().substring(0, 10));
                            mTvContinueTypename.setText(memberapplylist.getFundName());
                            // Appending an empty string turns a null audit name into the text
                            // "null", so both null and the literal "null" fall through to the
                            // completed label.
                            if (!(memberapplylist.getAuditName() + "").equals("null")) {
                                mTvContinueDataLook.setText(memberapplylist.getAuditName());
                            } else {
                                mTvContinueDataLook.setText("已完成");
                            }
                        } else {
                            mLlBusinessContinue.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_business_continue:
                Intent mIntent = new Intent(getActivity(), ScheduleMessageActivity.class);
                // applyid_me stays null until the header request has succeeded, so an earlier tap
                // passes a null ID.
                mIntent.putExtra("applyid", applyid_me);
                mIntent.putExtra("code", "3");
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initEvent() {
       // convert runs for each visible row and fills it from one Fundapplylist; the type label is
       // the same fixed text for every row.
       mAdapter = new QuickAdapter<Fundapplylist>(getActivity(), R.layout.item_continue_schedule_list) {
           @Override
           protected void convert(BaseAdapterHelper helper, Fundapplylist item) {
               helper.setText(R.id.tv_continue_time, item.getApplyDate().substring(0, 10));
               helper.setText(R.id.tv_continue_num, "NO." + item.getApplyNO());
               helper.setText(R.id.tv_continue_type, "续贷申请");
               // TextUtils.isEmpty covers both null and empty fund names, which show the fallback
               // label instead.
               if (!TextUtils.isEmpty(item.getFundName())) {
                   helper.setText(R.id.tv_continue_typename, item.getFundName());
               } else {
                   helper.setText(R.id.tv_continue_typename, "非续贷会员申请");
               }
               if (!(item.getAuditName() + "").equals("null")) {
                   helper.setText(R.id.tv_continue_data_look, item.getAuditName());
               } else {
                   helper.setText(R.id.tv_continue_data_look, "已完成");
               }
           }
       };
       mDisplay.setAdapter(mAdapter);
       mDisplay.setOnItemClickListener(new AdapterView.OnItemClickListener() {

           @Override
           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // The clicked position is one higher than the adapter index, so position 1 maps to
               // the first application.
               applyid=mAdapter.getItem(position-1).getApplyID()+"";
               Intent intent = new Intent(getActivity(), ScheduleMessageActivity.class);
               intent.putExtra("applyid", applyid);
               // Code "4" marks an open from a list item, while the header row passes "3".
               intent.putExtra("code", "4");
               startActivity(intent);
           }
       });
    }

    @Override
    protected void initData() {
        super.initData();
        // 获取当前的 申请单
        mDialog=new FzProgressDialog(getActivity());
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("Sign", MD5.ToMD5("YOUR_SIGN_KEY" + MyApplication.getInstance().getCurrentUserID()));
        ajaxParams.put("UserID", MyApplication.getInstance().getCurrentUserID());
        httpReq.post("http://203.0.113.10/hrt.ashx?action=fundapplylist",
                ajaxParams, new SimpleCallBack<Fundapplylist>(getActivity(),mDialog) {
                    @Override
                    public void onSuccess(FzHttpResponse<Fundapplylist> response) {
                        if (response.getFlag().equals(FzConfig.SUCCESS)) {
                            fundapplylists = response.getDatalist();
                            // replaceAll swaps the adapter's whole contents for the returned list,
                            // so a repeat call does not append duplicates.
                            mAdapter.replaceAll(fundapplylists);
                            mEmptyView.setVisibility(View.GONE);

                        } else {
                            // On failure the empty view and the list are both hidden and the help
                            // image is shown in their place.
                            mEmptyView.setText("");
                            mEmptyView.setVisibility(View.GONE);
                            mDisplay.setVisibility(View.GONE);
                            mContinuehelpfund.setVisibility(View.VISIBLE);

                        }
                        mDialog.dismissProgress();
                    }
                });
    }

}
