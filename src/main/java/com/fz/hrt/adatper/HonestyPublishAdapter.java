/*
 * Binds PublicType items to list rows by writing each item's public name into tv_honesty_publish.
 * Constructors without a layout argument use item_honesty_publish_list, so any layout passed in
 * must contain that ID.
 */
package com.fz.hrt.adatper;

import android.content.Context;

import com.fz.adapter.BaseAdapterHelper;
import com.fz.adapter.QuickAdapter;
import com.fz.hrt.R;
import com.fz.hrt.bean.PublicType;

import java.util.List;

public class HonestyPublishAdapter extends QuickAdapter<PublicType> {
	private boolean HasDistance = true;
	private Context mContext;

	public HonestyPublishAdapter(Context context) {
		super(context, R.layout.item_honesty_publish_list);
		mContext = context;
	}

	public HonestyPublishAdapter(Context context, int layoutResId) {
		super(context, layoutResId);
	}

	public HonestyPublishAdapter(Context context, int layoutResId,
			List<PublicType> data) {
		super(context, layoutResId, data);
		mContext = context;
	}

	public HonestyPublishAdapter(Context context, boolean hasDistance) {
		super(context, R.layout.item_honesty_publish_list);
		HasDistance = hasDistance;
		mContext = context;
	}

	/**
	 * Only the text view is filled; any other view in the layout keeps what it was inflated with.
	 */
	@Override
	protected void convert(BaseAdapterHelper helper, PublicType item) {
		helper.setText(R.id.tv_honesty_publish, item.getPublicName());
	}
}
