package com.fz.hrt;

import android.os.Bundle;

/**
 * Placeholder for the issue-8 branch only, so that NewOrderActivity compiles: the schedule
 * tab host belongs to another issue, which replaces this file at the merge.
 */
public class ScheduleFindActivity extends HrtActivity {

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.view_title);
	}
}
