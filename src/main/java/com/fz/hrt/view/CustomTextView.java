/*
 * A plain TextView subclass that has only the XML-inflation constructor, so it is built from
 * layouts.
 */
package com.fz.hrt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 功能描述：标题栏返回键
 */
public class CustomTextView extends TextView {

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
