/*
 * Shows the online consultation screen by inflating its layout and setting the title from a string
 * resource, with no other behavior of its own.
 */
package com.fz.hrt;

import android.os.Bundle;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.hrt.view.CustomTextView;

public class OnlineConsultActivity extends HrtActivity {

	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_online_consult);
		mTitle.setText(R.string.online_consult);
	}
}
