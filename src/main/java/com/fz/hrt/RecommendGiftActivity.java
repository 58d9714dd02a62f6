/*
 * Shows three gift tabs, each backed by a fragment. fzOnCreate reads the bundled three_gift.json
 * with Gson and gives fragment i the i-th ThreeGift as its gift argument. onPostCreate then binds
 * the radio tabs to those fragments inside R.id.container, so the arguments are in place before
 * any fragment is attached.
 */
package com.fz.hrt;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.hrt.bean.ThreeGift;
import com.fz.hrt.fragment.GiftBuildFragment;
import com.fz.hrt.fragment.GiftRecomendFragment;
import com.fz.hrt.fragment.GiftRegisterFragment;
import com.fz.hrt.view.CustomTextView;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public class RecommendGiftActivity extends HrtActivity {
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.title_right_button)
	private Button mRight;

	@ViewInject(id = R.id.tile_rg)
	private RadioGroup mTabs;
	/** 注册有礼、推荐有礼、机构有礼，各带随应用发布的礼品（assets/three_gift.json） */
	private final Fragment[] mGifts = { new GiftRegisterFragment(), new GiftRecomendFragment(), new GiftBuildFragment() };

	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_recommend_gift);
		try {
			Reader reader = new InputStreamReader(getAssets().open("three_gift.json"), "UTF-8");
			ThreeGift[] gifts = new Gson().fromJson(reader, ThreeGift[].class);
			reader.close();
			// The JSON array must hold at least three entries in tab order; a shorter array throws
			// ArrayIndexOutOfBoundsException.
			for (int i = 0; i < mGifts.length; i++) {
				Bundle arguments = new Bundle();
				arguments.putSerializable("gift", gifts[i]);
				mGifts[i].setArguments(arguments);
			}
		} catch (IOException e) {
			// A missing or unreadable asset is rethrown unchecked, so the activity fails to start
			// rather than showing tabs without gifts.
			throw new IllegalStateException(e);
		}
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
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		bindTabs(mTabs, R.id.container, mGifts);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

}
