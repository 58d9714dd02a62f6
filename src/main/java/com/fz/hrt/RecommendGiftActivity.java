package com.fz.hrt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.hrt.view.CustomTextView;

public class RecommendGiftActivity extends HrtActivity {
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.title_right_button)
	private Button mRight;

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_recommend_gift);
		mTitle.setText(R.string.recommend_present);
		mRight.setTextSize(17f);
		mRight.setTextColor(getResources().getColor(R.color.white));
		mRight.setText("推荐");

	}

	@Override
	protected void initEvent() {
		mRight.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

}
