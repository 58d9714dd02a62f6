/*
 * Shows a detail screen whose title and body come only from the launching Intent's "title" and
 * "content" string extras.
 */
package com.fz.hrt;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.hrt.view.CustomTextView;

public class XudaiMoshiDetailActivity extends HrtActivity {
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;

	@ViewInject(id = R.id.title_title)
	private TextView mTitle;

	@ViewInject(id = R.id.content)
	private TextView content;

	@Override
	protected void fzOnCreate(Bundle arg0) {
		setContentView(R.layout.activity_xu_dai_moshi);

		Intent intent = getIntent();
		String title = intent.getStringExtra("title");
		String detail = intent.getStringExtra("content");
		
		mTitle.setText(title);
		// Both values are read once in fzOnCreate; nothing refreshes them if a new Intent arrives
		// later.
		content.setText(detail);
	}
}
