/*
 * List adapter that shows each application accepting vouchers as a two-line row in the platform's
 * simple_list_item_2 layout.
 */
package com.fz.hrt.adatper;

import android.content.Context;

import com.fz.adapter.BaseAdapterHelper;
import com.fz.adapter.QuickAdapter;
import com.fz.hrt.bean.CouponUseItem;

import java.util.List;

/**
 * 可使用抵用券的申请：名称及最多可使用的张数
 */
public class CouponAdapter extends QuickAdapter<CouponUseItem> {

	public CouponAdapter(Context context, List<CouponUseItem> data) {
		super(context, android.R.layout.simple_list_item_2, data);
	}

	@Override
	protected void convert(BaseAdapterHelper helper, CouponUseItem item) {
		// text1 carries the name and text2 the voucher count.
		helper.setText(android.R.id.text1, item.getName());
		helper.setText(android.R.id.text2, item.getVouchernumber());
	}
}
