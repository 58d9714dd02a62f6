/*
 * Creates a screen whose only content is the view_title layout.
 */
package com.fz.hrt;

import android.os.Bundle;

/**
 * 在线客服
 */
public class LoginKeFuActivity extends HrtActivity {

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.view_title);
	}
}
