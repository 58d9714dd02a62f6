/*
 * Collects the receiver's name, phone and address and submits an order to the server. The ordered
 * products come either from a "changeMsg" string passed in or from every row of the local cart.
 * initData must load the cart rows before the submit builds the product string. On success, the
 * cart is emptied only when it supplied the products, and the success screen opens with the new
 * order's IDs.
 */
package com.fz.hrt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.FzHttpReq;
import com.fz.hrt.bean.OrderList;
import com.fz.hrt.bean.db.CartDb;
import com.fz.hrt.bean.db.CartDbManager;
import com.fz.listener.SimpleCallBack;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.StringUtils;
import com.fz.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsigneesAddressActivity extends HrtActivity {
    // "填写收货地址"界面
    @ViewInject(id = R.id.title_title)
    private TextView mTitle;
    @ViewInject(click = "onClick", id = R.id.btn_make_sure)
    private Button mMakeSure;
    @ViewInject(id = R.id.et_name)
    private EditText mName;
    @ViewInject(id = R.id.et_addr)
    private EditText mAddr;
    @ViewInject(id = R.id.et_phone)
    private EditText mPhone;
    private String mGoChangeMsg;
    private List<CartDb> mCartDbs;
    private CartDbManager mCartDbManager;

    @Override
    protected void fzOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_consignees_addr);
        // When present, this preformatted product string is sent as-is, and the cart is neither
        // read for the order nor cleared.
        mGoChangeMsg = getIntent().getStringExtra("changeMsg");
    }

    @Override
    protected void initView() {
        mTitle.setText(R.string.jifen_title_fill_receipt_addr);
        super.initView();
    }

    @Override
    protected void initData() {
        mCartDbs = new ArrayList<CartDb>();
        mCartDbManager = CartDbManager.getInstance();
        // The cart rows are loaded once here, and getProductMsg reads this snapshot when the order
        // is submitted.
        mCartDbs = mCartDbManager.findAll();
        super.initData();
    }

    /**
     * 验证表单数据
     */
    private boolean verifyForm() {
        // 1.验证姓名
        if (StringUtils.isEmpty(mName.getText())) {
            ToastUtils.showShortToast("请填写收货人");
            return false;
        }
        // 2.验证手机号码
        String phone = mPhone.getText().toString().trim();
        // The phone number is only checked for being non-empty after trimming; its format is not
        // checked.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShortToast("请输入正确的手机号码");
            return false;
        }
        // 3.验证地址
        if (StringUtils.isEmpty(mAddr.getText())) {
            ToastUtils.showShortToast("请填写收货地址");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (verifyForm()) {
            AjaxParams params = new AjaxParams();
            // The order is signed with the MD5 of the fixed sign prefix joined with the current
            // user ID.
            params.put("Sign", MD5.ToMD5("SIGN_KEY_PLACEHOLDER"
                    + MyApplication.getInstance().getCurrentUserID()));
            params.put("Consignee", mName.getText().toString());
            params.put("Address", mAddr.getText().toString());
            params.put("TelPhone", mPhone.getText().toString());
            params.put("UserID", MyApplication.getInstance().getCurrentUserID());
            if (StringUtils.isEmpty(mGoChangeMsg)) {
                params.put("Products", getProductMsg());
            } else {
                params.put("Products", mGoChangeMsg);
            }
            new FzHttpReq().post("http://203.0.113.10/hrt.ashx?action=addorder",
                    params, new SimpleCallBack<OrderList>(this, true) {
                        @Override
                        public void onSuccess(
                                FzHttpResponse<OrderList> response) {
                            super.onSuccess(response);
                            if (FzConfig.SUCCESS.equals(response.getFlag())) {
                                // 如果是从购物车列表进入、下单成功要删除购物车记录
                                if (StringUtils.isEmpty(mGoChangeMsg)) {
                                    delCart();
                                }

                                ToastUtils.showLongToast("订单生成成功");
                                Intent intent = new Intent(
                                        ConsigneesAddressActivity.this,
                                        IntegralChangeSuccessActivity.class);
                                // The server's returned order number and numeric ID are handed to
                                // the success screen as strings.
                                intent.putExtra("OrderID", response.getData()
                                        .getOrderID());
                                intent.putExtra("ID", response.getData()
                                        .getID() + "");
                                startActivity(intent, true);
                            }
                        }

                        @Override
                        public void onFailure(Throwable t, int errorNo,
                                              String strMsg) {
                            super.onFailure(t, errorNo, strMsg);
                        }
                    });
        }
        // The base click handling runs whether or not the form passed validation.
        super.onClick(v);
    }

    /**
     * Each cart row becomes "SKU|count", joined by commas. For example, SKU 11 with count 2 and
     * SKU 15 with count 1 give "11|2,15|1". The leading comma is cut off, and an empty cart yields
     * "".
     */
    private String getProductMsg() {
        StringBuffer sbf = new StringBuffer();

        for (int i = 0; i < mCartDbs.size(); i++) {
            CartDb cartDb = mCartDbs.get(i);
            sbf.append(",").append(cartDb.getDefaultSKUID()).append("|")
                    .append(cartDb.getCount());
        }

        return sbf.length() > 0 ? sbf.substring(1) : sbf.toString();
    }

    private void delCart() {
        // Deletes every cart row, which matches getProductMsg sending every row in the order.
        mCartDbManager.deleteAll();
    }
}
