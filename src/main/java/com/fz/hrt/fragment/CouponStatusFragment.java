/*
 * Lets the user filter coupon rows by status through a pick-list dialog. Tapping the status text
 * opens a dialog listing the four labels in statusString; the chosen label is written back to that
 * text view, and a fixed visibility pattern is applied to the four coupon rows for that label.
 */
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
	private LinearLayout mUnusedRow;

	@ViewInject(id = R.id.coupon_linear_test2)
	private LinearLayout mUsedRow;

	@ViewInject(id = R.id.coupon_linear_test3)
	private LinearLayout mExpiredRow;

	@ViewInject(id = R.id.coupon_linear_test4)
	private LinearLayout mInvalidRow;

	/**
	 * The handler compares the chosen label against these exact strings, so changing a label here
	 * also means changing the matching equals check.
	 */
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
		// The Holo light theme constructor exists only from Honeycomb (API 11) on, so older
		// devices use the plain builder; the NewApi suppression covers this branch.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			builder = new AlertDialog.Builder(getActivity(),
					AlertDialog.THEME_HOLO_LIGHT);
		} else {
			builder = new AlertDialog.Builder(getActivity());
		}
		builder.setTitle(R.string.choose_type).setItems(statusString,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int whichPlace) {

						// whichPlace indexes the same array passed to setItems, so it always lies
						// within the four labels.
						mtv_coupon_status.setText(statusString[whichPlace]);

						// The four choices show: only the first row; the second and fourth; the
						// third and fourth; or all four rows.
						if (statusString[whichPlace].equals("未使用")) {
							mUnusedRow.setVisibility(View.VISIBLE);
							mUsedRow.setVisibility(View.GONE);
							mExpiredRow.setVisibility(View.GONE);
							mInvalidRow.setVisibility(View.GONE);
						}

						if (statusString[whichPlace].equals("已使用")) {
							mUnusedRow.setVisibility(View.GONE);
							mExpiredRow.setVisibility(View.GONE);
							mUsedRow.setVisibility(View.VISIBLE);
							mInvalidRow.setVisibility(View.VISIBLE);
						}

						if (statusString[whichPlace].equals("已过期")) {
							mExpiredRow.setVisibility(View.VISIBLE);
							mUnusedRow.setVisibility(View.GONE);
							mUsedRow.setVisibility(View.GONE);
							mInvalidRow.setVisibility(View.VISIBLE);
						}
						
						if (statusString[whichPlace].equals("全部")) {
							mExpiredRow.setVisibility(View.VISIBLE);
							mUnusedRow.setVisibility(View.VISIBLE);
							mUsedRow.setVisibility(View.VISIBLE);
							mInvalidRow.setVisibility(View.VISIBLE);
						}
					}
				}).show();
	}

}
