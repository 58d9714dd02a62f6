/*
 * Drives a paged pull-to-refresh list. The constructor wires the adapter and both pull directions,
 * and each load posts the shared params with page and page-size values. A non-empty page either
 * replaces the adapter content (page 1) or is appended (later pages), and its number is recorded.
 * Empty or failed results report through the overridable loadResult on page 1, and as a toast on
 * later pages.
 */
package com.fz.listener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import android.content.Context;

import com.fz.R;
import com.fz.adapter.QuickAdapter;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.FzHttpReq;
import com.fz.pulltorefresh.library.PullToRefreshBase;
import com.fz.pulltorefresh.library.PullToRefreshListView;
import com.fz.utils.FzConfig;
import com.fz.utils.ToastUtils;

/**
 * 功能描述：分页加载列表，以匿名子类使用，T 为列表项的类型。下拉重新加载第一页，上拉加载下一页；
 * 有数据时调用 loadResult(3)；第一页没有数据时调用 loadResult(1)，加载失败时 loadResult(2)，之后的页只提示
 */
public class SimpleListViewCallBack<T> {

	private final Context context;
	private final String url;
	private final QuickAdapter<T> adapter;
	private final PullToRefreshListView listView;
	private final Type itemType;
	private final FzHttpReq httpReq = new FzHttpReq();
	private AjaxParams params = new AjaxParams();
	private String pageParams = "Page";
	private String pageSizeParams = "PageSize";
	private int pageSize = 10;
	/**
	 * The last page that loaded with items; pull-up asks for page + 1. After pages 1 and 2 it is
	 * 2; an empty page 3 leaves it at 2, so the next pull-up asks for 3 again.
	 */
	private int page;

	public SimpleListViewCallBack(Context context, String url, QuickAdapter<T> adapter,
			PullToRefreshListView listView) {
		this.context = context;
		this.url = url;
		this.adapter = adapter;
		this.listView = listView;
		// Read here because the anonymous SimpleCallBack<T> in load sees only the type variable T;
		// its getResponseType returns this value instead.
		this.itemType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		listView.setAdapter(adapter);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
			@Override
			public void onPullDownToRefresh() {
				load(1);
			}

			@Override
			public void onPullUpToRefresh() {
				load(page + 1);
			}
		});
	}

	/**
	 * @param resultMode 1 没有数据，2 加载失败，3 有数据
	 */
	public void loadResult(int resultMode) {
	}

	public void setParams(AjaxParams params) {
		this.params = params;
	}

	public void setPageParams(String pageParamName) {
		this.pageParams = pageParamName;
	}

	public void setPageSizeParams(String pageSizeParamName) {
		this.pageSizeParams = pageSizeParamName;
	}

	public void setPageSize(int size) {
		this.pageSize = size;
	}

	public void startLoading() {
		firstLoading();
	}

	/** 重新加载第一页 */
	public void firstLoading() {
		load(1);
	}

	private void load(final int toPage) {
		// The same params object is reused, so these puts overwrite the previous page values.
		// Renaming the keys after a load leaves the old keys in place.
		params.put(pageParams, toPage + "");
		params.put(pageSizeParams, pageSize + "");
		httpReq.post(url, params, new SimpleCallBack<T>(context) {
			@Override
			public Type getResponseType() {
				return itemType;
			}

			@Override
			public void onSuccess(FzHttpResponse<T> response) {
				// Ends the pull state first so that the list accepts new pulls.
				listView.onRefreshComplete();
				List<T> items = response.getDatalist();
				if (!FzConfig.SUCCESS.equals(response.getFlag()) || items.isEmpty()) {
					if (toPage == 1) {
						// When page 1 comes back with nothing, the list is replaced by the empty
						// result so stale rows disappear.
						adapter.replaceAll(items);
						loadResult(1);
					} else {
						ToastUtils.showShortToast(context.getString(R.string.tips_pageending));
					}
					return;
				}
				page = toPage;
				if (toPage == 1) {
					adapter.replaceAll(items);
				} else {
					adapter.addAll(items);
				}
				loadResult(3);
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				listView.onRefreshComplete();
				if (toPage == 1) {
					loadResult(2);
				} else {
					ToastUtils.showShortToast(context.getString(R.string.error_net));
				}
			}
		});
	}
}
