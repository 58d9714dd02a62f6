package com.fz.hrt;

import android.app.Fragment;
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

	private final Fragment mLoan = new BusinessScheduleFragment();
	private final Fragment mContinue = new ContinueScheduleFragment();

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_financing_mine);
	}

	@Override
	protected void initEvent() {
		mTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				showFragment(R.id.container, checkedId == R.id.title_rd_3 ? mContinue : mLoan);
			}
		});
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		mTabs.check("3".equals(getIntent().getStringExtra("code")) ? R.id.title_rd_3 : R.id.title_rd_1);
	}
}
