/*
 * Reads the screen width in pixels from the context's display metrics.
 */
package com.fz.utils;

import android.content.Context;

/**
 * 功能描述：屏幕尺寸工具
 */
public class DensityUtils {

	/** 屏幕宽度（像素） */
	public static int getScreenW(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
