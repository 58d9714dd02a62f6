/*
 * Lets the user tick saved vouchers, up to the count passed in as "NUM", and returns their total
 * amount and comma-joined IDs to the calling screen. initData fetches the user's vouchers, and
 * setAdapter shows them only when the list is non-empty. The item click handler keeps two parallel
 * lists, selected IDs and their amounts, that share one index. The confirm button shows the
 * running "(picked/limit)" count. Tapping it sums the amounts, joins the IDs and finishes with
 * RESULT_OK.
 */
package com.fz.hrt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fz.adapter.BaseAdapterHelper;
import com.fz.adapter.QuickAdapter;
import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.FzHttpReq;
import com.fz.hrt.bean.VoucherList;
import com.fz.hrt.view.CustomTextView;
import com.fz.listener.SimpleCallBack;
import com.fz.pop.FzProgressDialog;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseVoucherActivity extends HrtActivity {
    private FzHttpReq httpReq;
    @ViewInject(id = R.id.listview)
    private ListView mListView;
    private QuickAdapter<VoucherList> goodsAdapter;
    private List<VoucherList> voucherLists;
    @ViewInject(id = R.id.title_back)
    private CustomTextView mBack;
    @ViewInject(id = R.id.title_title)
    private TextView mTitle;
    @ViewInject(id = R.id.title_right_button)
    private Button mButton;
    private String usename;
    private FzProgressDialog mDialog;

    private String code = null;
    private long voucher = 0;
    /**
     * Position of the most recently ticked row, or -1 after any untick; a click on this same
     * position adds nothing.
     */
    private int mCurrentGoodSelection = -1;

    private String myVoucher = null;
    private String giftVoucher = null;
    private int num = 0;

    @Override
    protected void fzOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_choose_voucher);
        mTitle.setText(getTitle());
        mButton.setOnClickListener(this);
        code = getIntent().getStringExtra("code");
        // Upper limit of vouchers that may be ticked; with the default 0, every tick attempt ends
        // in the limit toast.
        num = getIntent().getIntExtra("NUM", 0);
        mButton.setText("(0/" + num + ")确定");
        httpReq = new FzHttpReq();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Set by the click handler when a click unticked a voucher, so the same click does not go on
     * to tick it again; cleared on the next such click.
     */
    private boolean itemsure = false;
    /**
     * IDs of the ticked vouchers, index-aligned with vouchernum; removals must hit the same index
     * in both lists.
     */
    private List<Integer> voucherList = new ArrayList<>();
    private List<Long> vouchernum = new ArrayList<>();
    private int i = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_right_button:
                Intent intent = new Intent();
                int myvoucher = 0;
                // Amounts are summed and cast to int on each step, e.g. amounts 50 and 20 give
                // "70".
                for (int i = 0; i < vouchernum.size(); i++) {
                    myvoucher = (int) (vouchernum.get(i) + myvoucher);
                }
                // IDs [3, 7] become "3,7"; with nothing ticked the extra is an empty string and
                // the amount is "0".
                String voucherid = listToString(voucherList);
                intent.putExtra("myvoucher", myvoucher + "");
                intent.putExtra("voucherid", voucherid);
                setResult(RESULT_OK, intent);
                Log.i("voucherid", voucherid);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Joins elements with commas and no trailing comma, e.g. [3, 7, 9] gives "3,7,9"; a null or
     * empty list gives "".
     */
    public static String listToString(List list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i) + ",");
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }

    @Override
    protected void initData() {
        super.initData();
        mDialog = new FzProgressDialog(this);
        AjaxParams params = new AjaxParams();
        // The request is signed by MD5-hashing the fixed sign prefix joined with the current user
        // ID, and the same ID is sent as UserID.
        params.put("Sign", MD5
                .ToMD5("SIGN_KEY_PLACEHOLDER"
                        + MyApplication.getInstance().getCurrentUserID()));
        params.put("UserID", MyApplication.getInstance().getCurrentUserID());
        httpReq.post("http://203.0.113.10/hrt.ashx?action=selectvoucher", params,
                new SimpleCallBack<VoucherList>(this, true) {

                    @Override
                    public void onSuccess(FzHttpResponse<VoucherList> response) {
                        super.onSuccess(response);
                        // The list is built only on a success flag with at least one voucher;
                        // otherwise the list view gets no adapter and stays blank.
                        if (response.getFlag().equals(FzConfig.SUCCESS)) {
                            voucherLists = response.getDatalist();
                            //设置抵用券
                            if (voucherLists.size() != 0) {
                                setAdapter();

                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, int errorNo, String strMsg) {
                        super.onFailure(t, errorNo, strMsg);

                    }

                });
    }

    public void setAdapter() {
        goodsAdapter = new QuickAdapter<VoucherList>(this,
                R.layout.item_choose_voucher_list, voucherLists) {

            @Override
            protected void convert(BaseAdapterHelper helper, VoucherList item) {

                TextView give_peopel = helper
                        .getView(R.id.tv_choose_give_peopel);
                helper.setText(R.id.tv_choose_money, item.getVoucher() + "");
                helper.setText(R.id.tv_choose_name, "我的抵用券");
                helper.setText(R.id.tv_choose_give_peopel, "赠送人：" + item.getUserName());
                // INVISIBLE rather than GONE keeps the row's layout height the same when a voucher
                // has no giver name.
                if (!TextUtils.isEmpty(item.getUserName())) {
                    give_peopel.setText("赠送人：" + item.getUserName());
                    give_peopel.setVisibility(View.VISIBLE);
                } else {
                    give_peopel.setVisibility(View.INVISIBLE);
                }
                // Shows only the first ten characters of the validity date.
                helper.setText(R.id.tv_choose_time, "有效期：" + item.getValidDate().substring(0, 10));
                // 行被复用时按已选的券显示勾选
                ((ImageView) helper.getView(R.id.rb_choose_img)).setImageResource(voucherList
                        .contains(item.getVoucherID()) ? R.drawable.icon_xuanzhong : R.drawable.icon_weixuan);
            }
        };
        mListView.setAdapter(goodsAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageView imageView = view.findViewById(R.id.rb_choose_img);
                // Scans the selected IDs for the clicked voucher; a match unticks it in both
                // parallel lists at the same index and updates the counter.
                for (int i = 0; i < voucherList.size(); i++) {
                    if (goodsAdapter.getItem(position).getVoucherID() == voucherList.get(i)) {
                        voucherList.remove(i);
                        vouchernum.remove(i);
                        imageView.setImageResource(R.drawable.icon_weixuan);
                        mButton.setText("(" + voucherList.size() + "/" + num + ")确定");
                        itemsure = true;
                        mCurrentGoodSelection = -1;
                    }
                }
                if (!itemsure) {
                    // Example with num 2: after two ticks, a third untracked voucher is refused
                    // with a toast saying only 2 can be chosen.
                    if (voucherList.size() < num) {
                        if (mCurrentGoodSelection != position) {
                            mCurrentGoodSelection = position;
                            imageView.setImageResource(R.drawable.icon_xuanzhong);
                            voucherList.add(goodsAdapter.getItem(position).getVoucherID());
                            vouchernum.add(goodsAdapter.getItem(position).getVoucher());
                            mButton.setText("(" + voucherList.size() + "/" + num + ")确定");
                        }
                    } else {
                        ToastUtils
                                .showShortToast("您只能选择" + num + "张优惠券");
                    }
                } else {
                    itemsure = false;
                }
            }
        });
    }
}
