/*
 * Prize screen that shows the shared title layout and keeps the pid extra from the launching
 * intent.
 */
package com.fz.hrt;

import android.os.Bundle;

/**
 * 领取奖品（pid：所赠抵用券的 ID）
 */
public class PrizesMessageActivity extends HrtActivity {

	private String mPid;

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.view_title);
		mPid = getIntent().getStringExtra("pid");
	}
}
