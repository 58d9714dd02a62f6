/*
 * Lists the published entries of one public category, filtered by the company name, city and bank
 * passed in, and searchable by company name. initEvent builds the adapter and click routing, and
 * initData builds a paged loader that fills it. A search submit re-runs initData with the new
 * name. Rows that carry an uploaded image open an image detail page, and the other rows open a
 * schedule page keyed by detail ID. The running instance is kept in a static field while the
 * activity is alive.
 */
package com.fz.hrt;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.adapter.BaseAdapterHelper;
import com.fz.adapter.QuickAdapter;
import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.base.FzHttpReq;
import com.fz.hrt.bean.PublcDetail;
import com.fz.hrt.view.CustomTextView;
import com.fz.hrt.view.EmptyView;
import com.fz.listener.SimpleListViewCallBack;
import com.fz.pulltorefresh.library.PullToRefreshListView;
import com.fz.utils.MD5;

public class CompanyPublishActivity extends HrtActivity {
    @ViewInject(id = R.id.listview)
    private PullToRefreshListView mDisplay;
    @ViewInject(id = R.id.emptyview)
    private EmptyView mEmptyView;
    static final String TAG = "ShowDia";
    private QuickAdapter<PublcDetail> mAdapter;
    private SimpleListViewCallBack<PublcDetail> mPublcDetail;
    private String publicName = null;
    private FzHttpReq httpReq;
    @ViewInject(id = R.id.et_search)
    private EditText mSearch;
    @ViewInject(id = R.id.download)
    private ImageView download;
    @ViewInject(id = R.id.title_title)
    private TextView mTitle;
    @ViewInject(id = R.id.title_back)
    private CustomTextView mBack;
    @ViewInject(id = R.id.et_search_submit)
    private TextView mSearchSubmit;
    /**
     * Points to the live activity between fzOnCreate and onDestroy, and is null otherwise.
     */
    public static CompanyPublishActivity instance = null;
    private String PublicID;
    private String CompanyName;
    private String givenCompanyName = null;
    private String cityID = null;
    private String bankID = null;
    private MyApplication myApplication;
    private boolean isSelection = false;

    @Override
    protected void fzOnCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_company_publish);
        PublicID = getIntent().getStringExtra("publicID");
        publicName = getIntent().getStringExtra("name");
        givenCompanyName = getIntent().getStringExtra("CompanyName");
        cityID = getIntent().getStringExtra("CityID");
        bankID = getIntent().getStringExtra("BankID");
        // The caller passes the literal text "null" when there is no company filter; the search
        // box is then left empty and CompanyName stays null.
        if (givenCompanyName.equals("null")) {
            mSearch.setText("");
        } else {
            mSearch.setText(givenCompanyName);
            CompanyName = givenCompanyName;
        }

        mTitle.setText(publicName);
        httpReq = new FzHttpReq();
        instance = this;
        myApplication = MyApplication.getInstance();
        mSearchSubmit.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    protected void initEvent() {
        mAdapter = new QuickAdapter<PublcDetail>(this, R.layout.item_publish_message_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, PublcDetail item) {
                helper.setText(R.id.tv_honesty_company_name, item.getCompanyName());
                // The download icon appears only for entries with an uploaded image, matching the
                // branch the click handler takes.
                helper.setVisible(R.id.download, item.getUploadImg() != null);
                helper.setText(R.id.tv_honesty_company_money, "");
            }
        };
        mDisplay.setAdapter(mAdapter);
        mDisplay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adapter index is position minus one, so a click at position 1 reads adapter item
                // 0.
                if (mAdapter.getItem(position - 1).getUploadImg() != null) {
                    Intent intent = new Intent(CompanyPublishActivity.this, PublicDetailActivity.class);
                    intent.putExtra("imageurl", mAdapter.getItem(position - 1).getUploadImg() == null ? "" : mAdapter.getItem(position - 1).getUploadImg());
                    intent.putExtra("title", publicName);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CompanyPublishActivity.this, PublishScheduleActivity.class);
                    intent.putExtra("detailID", mAdapter.getItem(position - 1).getDetailID() + "");
                    intent.putExtra("Name", publicName);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_search_submit:
                // The trimmed search text replaces the filter, and initData then builds a new
                // loader with these params and starts loading again.
                CompanyName = mSearch.getText().toString().trim();

                initData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();

        AjaxParams params = new AjaxParams();
        // The signature is the MD5 of the fixed sign prefix joined with PublicID; the filter
        // fields are sent alongside it and may be null.
        params.put("Sign", MD5
                .ToMD5("SIGN_KEY_PLACEHOLDER"
                        + PublicID));
        params.put("PublicID", PublicID);
        params.put("CompanyName", CompanyName);
        params.put("CityID", cityID);
        params.put("BankID", bankID);
        Log.i("params", "" + params);
        // The list callback owns paging and fills mAdapter and mDisplay; loadResult maps its
        // result mode onto the empty view.
        mPublcDetail = new SimpleListViewCallBack<PublcDetail>(this, "http://203.0.113.10/hrt.ashx?action=getpublcdetail", mAdapter, mDisplay) {
            @Override
            public void loadResult(int resultMode) {
                super.loadResult(resultMode);
                switch (resultMode) {
                    // Mode 1 shows the empty view with the text "No information of this type yet".
                    case 1:
                        mEmptyView.setMode(1);
                        mEmptyView.setText("还没有该类信息！");
                        break;
                    // Mode 2 turns the empty view into a retry button that restarts loading from
                    // the first page through the same callback.
                    case 2:
                        mEmptyView.setMode(2);
                        mEmptyView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPublcDetail.firstLoading();
                            }
                        });
                        break;
                    // Mode 3 hides the empty view when it is showing, so the list becomes visible.
                    case 3:
                        if (mEmptyView.getVisibility() == View.VISIBLE)
                            mEmptyView.setVisibility(View.GONE);
                        break;
                }
            }
        };
        mPublcDetail.setParams(params);
        // Tells the loader which request keys carry the page number and the page size.
        mPublcDetail.setPageParams("Page");
        mPublcDetail.setPageSizeParams("PageSize");
        mPublcDetail.startLoading();
    }

}
