/*
 * Coupon screen with four tabs, one fragment per tab: coupons by status, used, given and received.
 * The layout is set in fzOnCreate, and the tab group is bound to the pager container only later,
 * in onPostCreate.
 */
package com.fz.hrt;

import android.app.Fragment;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.hrt.fragment.CouponStatusFragment;
import com.fz.hrt.fragment.HaveGiveFragment;
import com.fz.hrt.fragment.HaveReciveFragment;
import com.fz.hrt.fragment.HaveUseFragment;

/**
 * 我的抵用券：未赠送（按状态）、已使用、已赠送、已收到四个标签
 */
public class MineDeductionActivity extends HrtActivity {

	@ViewInject(id = R.id.tabs)
	private RadioGroup mTabs;

	/**
	 * Built once per activity instance and passed to bindTabs in this order.
	 */
	private final Fragment[] mPages = { new CouponStatusFragment(), new HaveUseFragment(), new HaveGiveFragment(),
			new HaveReciveFragment() };

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_mine_deduction);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		bindTabs(mTabs, R.id.pager, mPages);
	}
}
