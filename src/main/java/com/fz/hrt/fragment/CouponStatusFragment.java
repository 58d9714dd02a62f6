package com.fz.hrt.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.base.BaseFragment;
import com.fz.hrt.R;

public class CouponStatusFragment extends BaseFragment {

	@ViewInject(id = R.id.tv_coupon_status)
	private TextView mtv_coupon_status;

	@ViewInject(id = R.id.coupon_linear_test1)
	private LinearLayout test1;

	@ViewInject(id = R.id.coupon_linear_test2)
	private LinearLayout test2;

	@ViewInject(id = R.id.coupon_linear_test3)
	private LinearLayout test3;

	@ViewInject(id = R.id.coupon_linear_test4)
	private LinearLayout test4;

	private String[] statusString = { "未使用", "已使用", "已过期", "全部" };

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_coupon_status, null);
	}

	@Override
	protected void initEvent() {
		mtv_coupon_status.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_coupon_status:
			chooseStatus();
			break;

		default:
			break;
		}
	}

	@SuppressLint("NewApi")
	public void chooseStatus() {
		AlertDialog.Builder builder;
		if (Build.VERSION.SDK_INT >= 11) {
			builder = new AlertDialog.Builder(getActivity(),
					AlertDialog.THEME_HOLO_LIGHT);
		} else {
			builder = new AlertDialog.Builder(getActivity());
		}
		builder.setTitle(R.string.choose_type).setItems(statusString,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int whichPlace) {

						mtv_coupon_status.setText(statusString[whichPlace]);

						if (statusString[whichPlace].equals("未使用")) {
							test1.setVisibility(View.VISIBLE);
							test2.setVisibility(View.GONE);
							test3.setVisibility(View.GONE);
							test4.setVisibility(View.GONE);
						}

						if (statusString[whichPlace].equals("已使用")) {
							test1.setVisibility(View.GONE);
							test3.setVisibility(View.GONE);
							test2.setVisibility(View.VISIBLE);
							test4.setVisibility(View.VISIBLE);
						}

						if (statusString[whichPlace].equals("已过期")) {
							test3.setVisibility(View.VISIBLE);
							test1.setVisibility(View.GONE);
							test2.setVisibility(View.GONE);
							test4.setVisibility(View.VISIBLE);
						}
						
						if (statusString[whichPlace].equals("全部")) {
							test3.setVisibility(View.VISIBLE);
							test1.setVisibility(View.VISIBLE);
							test2.setVisibility(View.VISIBLE);
							test4.setVisibility(View.VISIBLE);
						}
					}
				}).show();
	}

}
