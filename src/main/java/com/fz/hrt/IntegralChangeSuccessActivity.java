/*
 * Shows the OrderID extra after the order number label; the view-order button opens
 * MyOrderActivity and closes this screen.
 */
package com.fz.hrt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;

/**
 * 兑换成功：显示订单号，查看订单进入我的订单
 */
public class IntegralChangeSuccessActivity extends HrtActivity {

	@ViewInject(id = R.id.tv_success_detail)
	private TextView mDetail;
	@ViewInject(id = R.id.btn_view_order, click = "onClick")
	private Button mViewOrder;

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_integral_change_success);
		// A missing extra shows the text null after the label.
		mDetail.setText("订单编号" + getIntent().getStringExtra("OrderID"));
	}

	@Override
	public void onClick(View v) {
		startActivity(MyOrderActivity.class, true);
	}
}
