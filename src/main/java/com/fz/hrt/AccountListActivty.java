/*
 * Account list screen; the title bar's right button is labelled once the layout is set and opens
 * NewLoginDialog.
 */
package com.fz.hrt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fz.afinal.annotation.view.ViewInject;

/**
 * 账号管理：标题栏右键添加登录账号
 */
public class AccountListActivty extends HrtActivity {
	@ViewInject(id = R.id.title_right_button, click = "onClick")
	private Button mAdd;

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_accountlist);
		// mAdd is injected only once setContentView has run, so the label is set after it.
		mAdd.setText("添加");
	}

	@Override
	public void onClick(View v) {
		new NewLoginDialog(this).show();
	}
}
