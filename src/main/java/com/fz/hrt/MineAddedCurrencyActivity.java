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

	private final SupplyManageFragment mSupply = new SupplyManageFragment();
	private final RequireManageFragment mRequire = new RequireManageFragment();

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_added_currency_mine);
	}

	@Override
	protected void initEvent() {
		mTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				showFragment(R.id.container, checkedId == R.id.title_rd_1 ? mSupply : mRequire);
			}
		});
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		showFragment(R.id.container, mSupply);
	}
}
