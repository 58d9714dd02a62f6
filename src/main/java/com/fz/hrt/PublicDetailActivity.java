/*
 * Shows one title and one image, both taken from the launching intent's title and imageurl extras.
 */
package com.fz.hrt;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.hrt.utils.ImageUtils;

/**
 * 公示图片：显示给定的标题（title）和图片（imageurl）
 */
public class PublicDetailActivity extends HrtActivity {

	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.image)
	private ImageView mImage;

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activty_public_detail);
		mTitle.setText(getIntent().getStringExtra("title"));
		// The image loads in the background; a missing or empty imageurl leaves the view
		// unchanged.
		ImageUtils.loadImage(mImage, getIntent().getStringExtra("imageurl"));
	}
}
