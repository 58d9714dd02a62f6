/*
 * Shows a gift passed in through the fragment arguments and lets a visitor start registration.
 * inflaterView reads the ThreeGift stored under "gift", and initView fills the gift image and
 * explanation text from it. initEvent routes clicks to onClick, where the register button either
 * shows a toast saying the user is already registered or opens RegiestActivity.
 */
package com.fz.hrt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.base.BaseFragment;
import com.fz.hrt.MyApplication;
import com.fz.hrt.R;
import com.fz.hrt.RegiestActivity;
import com.fz.hrt.bean.ThreeGift;
import com.fz.hrt.utils.ImageUtils;
import com.fz.utils.ToastUtils;

public class GiftRegisterFragment extends BaseFragment {
	@ViewInject(id=R.id.register_gift)//礼品
	private ImageView mRegisterGift;
	@ViewInject(id=R.id.bt_regiset_phone)//注册
	private Button mBtRegisetPhone;
	@ViewInject(id=R.id.tv_detail)//详情
	private TextView mDetail;
	/**
	 * Set in inflaterView and read in initView, so the arguments must hold a ThreeGift under
	 * "gift" before initView runs.
	 */
	private ThreeGift mGift;
	
	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle bundle) {
		mGift = (ThreeGift) getArguments() .getSerializable("gift");
		return inflater.inflate(R.layout.fragment_gift_register, null);
	}
	
	@Override
	protected void initView(View view) {
		ImageUtils.loadImage(mRegisterGift	, mGift.getGiftImage());
		mDetail.setText(mGift.getGiftExplain());
	}
	
	@Override
	protected void initEvent() {
		mRegisterGift.setOnClickListener(this);
		mBtRegisetPhone.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.bt_regiset_phone:
			
			if (MyApplication.getInstance().isLogin()) {
				ToastUtils.showLongToast("您已注册");
			} else {
				Intent intent = new Intent(getActivity(), RegiestActivity.class);
				startActivity(intent);
			}
			break;

		// Clicks on the gift image reach this branch and do nothing.
		default:
			break;
		}
	}
}
