/*
 * Order detail screen that shows the shared title layout and keeps the id extra from the launching
 * intent.
 */
package com.fz.hrt;

import android.os.Bundle;

/**
 * 订单详情（id：订单的 ID）
 */
public class OrderMessageActivity extends HrtActivity {

	private String mId;

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.view_title);
		mId = getIntent().getStringExtra("id");
	}
}
