/*
 * Draws attention to a view by shaking it sideways and showing a short toast; the toast needs
 * ToastUtils.init to have run.
 */
package com.fz.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 功能描述：控件工具
 */
public class ViewUtils {

	/** 抖动控件并提示 msg */
	public static void shakeViewAndToast(Context context, View view, String msg) {
		TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
		// The cycle interpolator swings the 10-pixel shift back and forth four times within the
		// 500 ms.
		shake.setInterpolator(new CycleInterpolator(4));
		shake.setDuration(500);
		view.startAnimation(shake);
		ToastUtils.showShortToast(msg);
	}
}
