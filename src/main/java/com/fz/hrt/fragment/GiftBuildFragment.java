/*
 * Displays one gift, passed in the fragment arguments under the key "gift", as an image with its
 * explanation text below.
 */
package com.fz.hrt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.base.BaseFragment;
import com.fz.hrt.R;
import com.fz.hrt.bean.ThreeGift;
import com.fz.hrt.utils.ImageUtils;

public class GiftBuildFragment extends BaseFragment {
	@ViewInject(id = R.id.build_gift)
	private ImageView mBuiltGift;
	@ViewInject(id = R.id.tv_detail)
	private TextView mDetail;
	/**
	 * 通过参数传入的礼品
	 */
	private ThreeGift mGift;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The gift is read before inflation so initView can use it; arguments without a ThreeGift
		// under "gift" make initView fail on a null mGift.
		mGift = (ThreeGift) getArguments().getSerializable("gift");
		return inflater.inflate(R.layout.fragment_gift_build, null);
	}

	@Override
	protected void initView(View mainView) {
		ImageUtils.loadImage(mBuiltGift, mGift.getGiftImage());
		mDetail.setText(mGift.getGiftExplain());
	}
}
