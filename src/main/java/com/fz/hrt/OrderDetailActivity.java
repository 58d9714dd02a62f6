/*
 * Business detail screen that shows the shared title layout and keeps the serviceid extra, which
 * is null when absent.
 */
package com.fz.hrt;

import android.os.Bundle;

/**
 * 业务详情（serviceid：业务 ID）
 */
public class OrderDetailActivity extends HrtActivity {

	private String mServiceId;

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.view_title);
		mServiceId = getIntent().getStringExtra("serviceid");
	}
}
