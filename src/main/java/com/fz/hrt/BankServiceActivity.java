/*
 * Shows only the view_title layout; HrtActivity sets its title and back action.
 */
package com.fz.hrt;

import android.os.Bundle;

/**
 * 银行服务
 */
public class BankServiceActivity extends HrtActivity {

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.view_title);
	}
}
