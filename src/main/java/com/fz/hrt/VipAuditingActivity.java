/*
 * Membership verification screen; after the layout is set, onPostCreate places the
 * company-information fragment in the container.
 */
package com.fz.hrt;

import android.os.Bundle;

import com.fz.hrt.fragment.PersonalCompanyFragment;

/**
 * 会员认证。调用者放入 code（1 个人，2 企业）和 userType；代码里只有企业认证的表单，两种都显示它
 */
public class VipAuditingActivity extends HrtActivity {

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_auditing_vip);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// The code and userType extras are not read, so every caller gets this one fragment.
		showFragment(R.id.container, new PersonalCompanyFragment());
	}
}
