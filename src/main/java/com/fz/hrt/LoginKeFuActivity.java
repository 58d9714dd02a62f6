package com.fz.hrt;

import android.os.Bundle;

/**
 * 联系客服（MyOrderActivity 的“联系客服”打开）
 */
public class LoginKeFuActivity extends HrtActivity {

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.view_title);
	}
}
