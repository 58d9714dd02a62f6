/*
 * Progress lookup screen with a loan tab and a renewal tab, each backed by its own fragment in the
 * container. The starting tab is checked from the code extra before the tabs are bound.
 */
package com.fz.hrt;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.hrt.fragment.BusinessScheduleFragment;
import com.fz.hrt.fragment.ContinueScheduleFragment;

/**
 * 进度查询：贷款进度、续贷进度两个标签。code 选标签：1 贷款，3 续贷（没有 code 时为贷款）
 */
public class ScheduleFindActivity extends HrtActivity {

	@ViewInject(id = R.id.tile_rg)
	private RadioGroup mTabs;

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_financing_mine);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// "3".equals tolerates a missing extra, so null, "1" or any other value checks the loan
		// tab.
		mTabs.check("3".equals(getIntent().getStringExtra("code")) ? R.id.title_rd_3 : R.id.title_rd_1);
		bindTabs(mTabs, R.id.container, new BusinessScheduleFragment(), new ContinueScheduleFragment());
	}
}
