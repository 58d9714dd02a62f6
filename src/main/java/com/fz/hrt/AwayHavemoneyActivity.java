/*
 * Screen that keeps itself in a static field while it exists, so other code can reach the live
 * instance through getInstance and call shareSuccess.
 */
package com.fz.hrt;

import android.os.Bundle;

import com.fz.utils.ToastUtils;

/**
 * 天天有钱拿；分享成功后 WXEntryActivity 调用 shareSuccess()
 */
public class AwayHavemoneyActivity extends HrtActivity {
	private static AwayHavemoneyActivity instance;

	public static AwayHavemoneyActivity getInstance() {
		return instance;
	}

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_away_havemoney);
		instance = this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After destruction getInstance returns null.
		instance = null;
	}

	/** 已分享到微信 */
	public void shareSuccess() {
		ToastUtils.showShortToast("分享成功");
	}
}
