/*
 * User agreement screen that shows only the shared title layout.
 */
package com.fz.hrt;

import android.os.Bundle;

/**
 * 用户协议
 */
public class UserAgreementActivity extends HrtActivity {

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.view_title);
	}
}
