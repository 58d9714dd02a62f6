/*
 * ListView version of the pull container: createRefreshableView builds the list, headerText
 * becomes its unselectable header, and the edge checks read the list's scroll position.
 */
package com.fz.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 功能描述：可下拉刷新的 ListView。里面的 ListView 有一个表头（显示拉动状态），
 * 所以点击的 position 比数据的位置大 1
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Added here because the list exists only once super has returned.
		getRefreshableView().addHeaderView(headerText, null, false);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		return new ListView(context);
	}

	@Override
	protected boolean isReadyForPullStart() {
		ListView list = getRefreshableView();
		View first = list.getChildAt(0);
		// Ready at the top when the first row is visible and not scrolled above the top padding; a
		// list with no children counts as ready.
		return list.getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= list.getPaddingTop());
	}

	@Override
	protected boolean isReadyForPullEnd() {
		ListView list = getRefreshableView();
		View last = list.getChildAt(list.getChildCount() - 1);
		// getCount includes the header, so with 10 items the count is 11 and the last index is 10.
		return list.getLastVisiblePosition() >= list.getCount() - 1
				&& (last == null || last.getBottom() <= list.getHeight() - list.getPaddingBottom());
	}

	public void setAdapter(ListAdapter adapter) {
		getRefreshableView().setAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		getRefreshableView().setOnItemClickListener(listener);
	}
}
