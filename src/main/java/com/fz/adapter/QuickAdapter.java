/*
 * Base list adapter that keeps its own list of items and, for each row, either inflates
 * layoutResId with a new BaseAdapterHelper or reuses the helper stored in a recycled row, then
 * passes the helper and the item to the subclass's convert to fill in. replaceAll and addAll
 * change the list and then redraw the list view.
 */
package com.fz.adapter;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 功能描述：通用列表适配器，每行用 layoutResId 布局，由 convert 填写
 */
public abstract class QuickAdapter<T> extends BaseAdapter {

	private final Context context;
	private final int layoutResId;
	private final List<T> data;

	public QuickAdapter(Context context, int layoutResId) {
		this(context, layoutResId, null);
	}

	public QuickAdapter(Context context, int layoutResId, List<T> data) {
		this.context = context;
		this.layoutResId = layoutResId;
		// The given list is copied, so later changes to the caller's list do not change the rows;
		// null gives an empty list.
		this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
	}

	protected abstract void convert(BaseAdapterHelper helper, T item);

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseAdapterHelper helper = convertView == null
				? new BaseAdapterHelper(LayoutInflater.from(context).inflate(layoutResId, parent, false))
				: (BaseAdapterHelper) convertView.getTag();
		convert(helper, getItem(position));
		return helper.convertView;
	}

	public void replaceAll(List<T> items) {
		data.clear();
		addAll(items);
	}

	public void addAll(List<T> items) {
		data.addAll(items);
		notifyDataSetChanged();
	}
}
