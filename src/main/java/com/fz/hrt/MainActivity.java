/*
 * Main screen whose bottom RadioGroup selects a tab by the checked button's position plus one. Tab
 * 2 shows the message sub-tabs and the fragment of the checked sub-tab, other tabs show their
 * entry in mFragments, and all of them share one container through showFragment. onPostCreate
 * checks tab 1 after initEvent has set the listeners.
 */
package com.fz.hrt;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.hrt.fragment.ActivityFragment;
import com.fz.hrt.fragment.CommunityFragment;
import com.fz.hrt.fragment.MineFragment;
import com.fz.hrt.fragment.RemindFragment;
import com.fz.hrt.fragment.ServiceFragment;

/**
 * 功能描述：主界面。底部标签 1 微社区、2 消息、3 我的（switF 的编号）；
 * 消息标签又分逾期提醒、活动消息、服务消息
 */
public class MainActivity extends HrtActivity {

	private static MainActivity instance;

	@ViewInject(id = R.id.tabs)
	private RadioGroup mTabs;
	@ViewInject(id = R.id.tv_msg)
	private TextView mMsgCount;
	@ViewInject(id = R.id.tile_rg)
	private RadioGroup mMessageTabs;

	/**
	 * Indexed by tab number from 1, so slot 0 is unused and slot 2 stays null because tab 2 shows
	 * mMessages instead.
	 */
	private final Fragment[] mFragments = new Fragment[4];
	private final Fragment[] mMessages = { new RemindFragment(), new ActivityFragment(), new ServiceFragment() };

	public static MainActivity getInstance() {
		return instance;
	}

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		instance = this;
		setContentView(R.layout.activity_main);
		mFragments[1] = new CommunityFragment();
		mFragments[3] = new MineFragment();
	}

	@Override
	protected void initEvent() {
		mTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int index = group.indexOfChild(group.findViewById(checkedId)) + 1;
				mMessageTabs.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
				if (index == 2) {
					showMessage();
				} else if (mFragments[index] != null) {
					showFragment(R.id.main_container, mFragments[index]);
				}
			}
		});
		mMessageTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				showMessage();
			}
		});
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after initEvent has set the listener, so checking tab 1 here can show its fragment.
		switF(1);
	}

	private void showMessage() {
		View checked = mMessageTabs.findViewById(mMessageTabs.getCheckedRadioButtonId());
		showFragment(R.id.main_container, mMessages[mMessageTabs.indexOfChild(checked)]);
	}

	/**
	 * 切换到第 index 个标签
	 */
	public void switF(int index) {
		// Tab number 1 is child 0 of the group; e.g. switF(3) checks the third button.
		mTabs.check(mTabs.getChildAt(index - 1).getId());
	}

	/**
	 * 隐藏消息标签上的未读数
	 */
	public void hideMsgCount() {
		mMsgCount.setVisibility(View.GONE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared only if it still points here, so an older instance being destroyed does not
		// clear a newer one.
		if (instance == this) {
			instance = null;
		}
	}
}
