/*
 * Non-cancelable loading dialog driven through showProgress and dismissProgress.
 */
package com.fz.pop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.fz.R;

/**
 * 功能描述：加载中的进度框
 */
public class FzProgressDialog extends Dialog {

	private final Context context;

	public FzProgressDialog(Context context) {
		super(context);
		this.context = context;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_progress);
		// The back key cannot close it, so it stays until dismissed in code.
		setCancelable(false);
	}

	/** 只在未关闭的 Activity 上显示 */
	public void showProgress() {
		// With a non-Activity context the dialog is never shown.
		if (context instanceof Activity && !((Activity) context).isFinishing()) {
			show();
		}
	}

	/** 未显示或界面已关闭时不做什么 */
	public void dismissProgress() {
		if (isShowing()) {
			dismiss();
		}
	}
}
