/*
 * Wraps FundOrganize items in a QuickAdapter. The one-argument and boolean constructors use
 * item_fund_message_list; the others take a layout ID and, optionally, an initial list. Every
 * constructor stores the context.
 */
package com.fz.hrt.adatper;

import android.content.Context;

import com.fz.adapter.BaseAdapterHelper;
import com.fz.adapter.QuickAdapter;
import com.fz.hrt.R;
import com.fz.hrt.bean.FundOrganize;

import java.util.List;

public class FundOrganizeAdapter extends QuickAdapter<FundOrganize> {
	private boolean HasDistance = true;
	private Context mContext;

	public FundOrganizeAdapter(Context context) {
		super(context, R.layout.item_fund_message_list);
		mContext = context;
	}

	public FundOrganizeAdapter(Context context, int layoutResId) {
		super(context, layoutResId);
		mContext = context;
	}

	/**
	 * Passes the caller's list to QuickAdapter as the initial data for the given layout.
	 */
	public FundOrganizeAdapter(Context context, int layoutResId,
			List<FundOrganize> data) {
		super(context, layoutResId, data);
		mContext = context;
	}

	public FundOrganizeAdapter(Context context, boolean hasDistance) {
		super(context, R.layout.item_fund_message_list);
		HasDistance = hasDistance;
		mContext = context;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, FundOrganize item) {
	}
}
