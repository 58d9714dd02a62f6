package com.fz.hrt;

import android.os.Bundle;

/**
 * 银行网点地图
 */
public class MapAcitivty extends HrtActivity {

	/**
	 * Shows only the view_title layout; HrtActivity sets its title and back action.
	 */
	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.view_title);
	}
}
