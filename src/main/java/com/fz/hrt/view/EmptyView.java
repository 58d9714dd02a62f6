/*
 * Centered status text for lists, which starts with the loading message.
 */
package com.fz.hrt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.fz.hrt.R;

/**
 * 功能描述：列表为空时的提示：先显示加载中；setMode(1) 没有数据，setMode(2) 加载失败（点击重试），
 * setText 显示给定的提示
 */
public class EmptyView extends TextView {

	public EmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setText(R.string.tips_loading);
	}

	/**
	 * @param mode 1 没有数据，2 加载失败
	 */
	public void setMode(int mode) {
		// Only mode 2 gives the failure text; 1 or any other value gives the no-data text.
		setText(getContext().getString(mode == 2 ? R.string.tips_failedload : R.string.tips_nodata));
	}

	/**
	 * Unlike the setText(int) call in the constructor, this String overload also makes the view
	 * visible.
	 */
	public void setText(String text) {
		super.setText(text);
		setVisibility(VISIBLE);
	}
}
