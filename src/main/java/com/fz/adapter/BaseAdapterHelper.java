/*
 * Holds one list row's view and caches its child views by id, so findViewById runs once per id for
 * that row; each setter returns the helper so calls can be chained.
 */
package com.fz.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * 功能描述：列表一行的控件，缓存在行的 tag 中
 */
public class BaseAdapterHelper {

	private final SparseArray<View> views = new SparseArray<View>();
	final View convertView;

	BaseAdapterHelper(View convertView) {
		this.convertView = convertView;
		// QuickAdapter reads this tag back as the helper for a recycled row, so the row's tag must
		// stay this object.
		convertView.setTag(this);
	}

	@SuppressWarnings("unchecked")
	public <V extends View> V getView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (V) view;
	}

	public BaseAdapterHelper setText(int viewId, String value) {
		TextView view = getView(viewId);
		view.setText(value);
		return this;
	}

	public BaseAdapterHelper setVisible(int viewId, boolean visible) {
		getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
		return this;
	}

	public BaseAdapterHelper setOnClickListener(int viewId, View.OnClickListener listener) {
		getView(viewId).setOnClickListener(listener);
		return this;
	}
}
