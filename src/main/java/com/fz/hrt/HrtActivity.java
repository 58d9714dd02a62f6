/*
 * Adds the title bar and fragment switching to BaseActivity. After each layout is set it fills
 * title_title and wires title_back when the layout has them. showFragment tracks the one shown
 * fragment in mShown, and bindTabs maps a RadioGroup's buttons to fragments by child position.
 */
package com.fz.hrt;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fz.base.BaseActivity;

/**
 * 功能描述：应用 Activity 基类。标题栏（title_title）先显示界面的 label，返回键（title_back）关闭当前界面
 */
public abstract class HrtActivity extends BaseActivity {

	/**
	 * Only one fragment is tracked across all containers, so showing into a second container hides
	 * the one shown in the first.
	 */
	private Fragment mShown;

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		TextView title = findViewById(R.id.title_title);
		if (title != null) {
			title.setText(getTitle());
		}
		View back = findViewById(R.id.title_back);
		if (back != null) {
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
	}

	/**
	 * 在 containerId 中显示 fragment，隐藏之前显示的；fragment 先以隐藏状态加入，
	 * 所以每次显示都会收到 onHiddenChanged(false)
	 */
	protected void showFragment(int containerId, Fragment fragment) {
		if (fragment == mShown) {
			return;
		}
		if (!fragment.isAdded()) {
			// commitNow runs the add at once, so isAdded is already true for the show transaction
			// and on later calls.
			getFragmentManager().beginTransaction().add(containerId, fragment).hide(fragment).commitNow();
		}
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		if (mShown != null) {
			transaction.hide(mShown);
		}
		transaction.show(fragment).commitNow();
		mShown = fragment;
	}

	/**
	 * 标签页：tabs 的第 i 个按钮选中时在 containerId 中显示 fragments[i]，并先显示已选中的那个
	 * （在 onPostCreate 中调用）
	 */
	protected void bindTabs(RadioGroup tabs, final int containerId, final Fragment... fragments) {
		tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The checked button's position among the group's children picks the fragment, so
				// fragments must follow the button order.
				showFragment(containerId, fragments[group.indexOfChild(group.findViewById(checkedId))]);
			}
		});
		showFragment(containerId, fragments[tabs.indexOfChild(tabs.findViewById(tabs.getCheckedRadioButtonId()))]);
	}
}
