package com.fz.hrt.adatper;

import android.content.Context;

import com.fz.adapter.BaseAdapterHelper;
import com.fz.adapter.QuickAdapter;
import com.fz.hrt.R;
import com.fz.hrt.bean.Bank;
import com.fz.hrt.utils.ImageUtils;

import java.util.List;

/**
 * Binds Bank items to list rows. Each row shows the logo, loaded from getBankLogo() into
 * iv_bank_img through ImageUtils, and the bank name in tv_bank. Constructors without a layout
 * argument use item_bank_list, so any layout passed in must contain both of those IDs.
 */
public class BankAdapter extends QuickAdapter<Bank> {
	private boolean HasDistance = true;
	private Context mContext;

	public BankAdapter(Context context) {
		super(context, R.layout.item_bank_list);
		mContext = context;
	}

	public BankAdapter(Context context, int layoutResId) {
		super(context, layoutResId);
		mContext = context;
	}

	public BankAdapter(Context context, int layoutResId, List<Bank> data) {
		super(context, layoutResId, data);
		mContext = context;
	}

	public BankAdapter(Context context, boolean hasDistance) {
		super(context, R.layout.item_bank_list);
		HasDistance = hasDistance;
		mContext = context;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, Bank item) {
		ImageUtils.loadImage(helper.getView(R.id.iv_bank_img),
				item.getBankLogo());
		helper.setText(R.id.tv_bank, item.getBankName());
	}
}
