/*
 * Menu dialog anchored to the bottom of the screen, with one button per title plus a trailing
 * cancel button in a vertical layout.
 */
package com.fz.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fz.R;

/**
 * 功能描述：底部弹出的选项菜单：每个标题一个按钮，最后是取消
 */
public class FzPopupWindow extends Dialog {

	public static final int THEME_IOS7 = 1;

	public interface OnMenuClicktListener {
		/** @param index 所点标题在 titles 中的位置 */
		void onOtherButtonClick(FzPopupWindow actionSheet, int index);

		void onDismiss(FzPopupWindow actionSheet, boolean isCancel);
	}

	/**
	 * @param theme 样式（THEME_IOS7）
	 */
	public FzPopupWindow(Context context, String[] titles, final OnMenuClicktListener listener, int theme) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout menu = new LinearLayout(context);
		menu.setOrientation(LinearLayout.VERTICAL);
		// Runs titles.length + 1 times, and the extra index is cancel. With titles {A, B}, indexes
		// 0 and 1 are A and B, and 2 is cancel.
		for (int i = 0; i <= titles.length; i++) {
			final int index = i;
			Button button = new Button(context);
			button.setText(i < titles.length ? titles[i] : context.getString(R.string.btn_cancle));
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
					boolean isCancel = index == titles.length;
					if (!isCancel) {
						// Picking a title reports its index first and then onDismiss with isCancel
						// false; cancel reports only onDismiss with true.
						listener.onOtherButtonClick(FzPopupWindow.this, index);
					}
					listener.onDismiss(FzPopupWindow.this, isCancel);
				}
			});
			menu.addView(button);
		}
		setContentView(menu);
		getWindow().setGravity(Gravity.BOTTOM);
	}
}
