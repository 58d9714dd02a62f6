/*
 * Settings screen whose three clickable views all route to onClick: two open the password and
 * phone-number screens, and the third logs out.
 */
package com.fz.hrt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;

/**
 * 设置：修改密码、修改手机号码、退出登录
 */
public class SettingActivity extends HrtActivity {
	@ViewInject(id = R.id.rl_setting_revise_pwd, click = "onClick")
	private TextView mRevisePwd;
	@ViewInject(id = R.id.rl_setting_revise_phonenumber, click = "onClick")
	private TextView mRevisePhone;
	@ViewInject(id = R.id.bt_setting_exit, click = "onClick")
	private Button mExit;

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_setting);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_setting_revise_pwd:
			startActivity(RevisePasswordActivity.class, false);
			break;
		case R.id.rl_setting_revise_phonenumber:
			startActivity(RevisePhonenumActivity.class, false);
			break;
		case R.id.bt_setting_exit:
			// Logout goes through the application singleton first, and only then does this screen
			// close itself.
			MyApplication.getInstance().logout();
			finish();
			break;
		}
	}
}
