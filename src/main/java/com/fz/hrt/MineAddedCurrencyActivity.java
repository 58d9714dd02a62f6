/*
 * Two-tab screen: bindTabs maps the first tab button to SupplyManageFragment and the second to
 * RequireManageFragment inside R.id.container.
 */
package com.fz.hrt;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.hrt.fragment.RequireManageFragment;
import com.fz.hrt.fragment.SupplyManageFragment;

/**
 * 我的增值：供应管理、需求管理两个标签
 */
public class MineAddedCurrencyActivity extends HrtActivity {

	@ViewInject(id = R.id.tile_rg)
	private RadioGroup mTabs;

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_added_currency_mine);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Bound in onPostCreate, after the layout and injection, so mTabs is set and the fragment
		// of the initially checked button is shown.
		bindTabs(mTabs, R.id.container, new SupplyManageFragment(), new RequireManageFragment());
	}
}
