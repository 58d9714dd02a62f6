/*
 * Wraps a text in a SpannableString so callers can colour ranges of it in chained calls, then
 * fetch the styled result with getSpannableString.
 */
package com.fz.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 功能描述：给一段文字的部分设置样式，可连写：new TextStyleUtils(text).setForegroundColor(...).getSpannableString()
 */
public class TextStyleUtils {

	private final SpannableString spannableString;

	public TextStyleUtils(String text) {
		spannableString = new SpannableString(text);
	}

	/** 把 [start, end) 的文字设为 color */
	public TextStyleUtils setForegroundColor(int color, int start, int end) {
		// SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour off text later inserted at either edge; start
		// and end must lie inside the text.
		spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public SpannableString getSpannableString() {
		return spannableString;
	}
}
