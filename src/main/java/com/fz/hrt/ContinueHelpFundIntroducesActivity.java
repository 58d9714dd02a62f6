/*
 * Screen with a title bar and a WebView for the continued-loan introduction. fzOnCreate only sets
 * the layout and the title, and loads no page into the WebView.
 */
package com.fz.hrt;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.hrt.view.CustomTextView;

public class ContinueHelpFundIntroducesActivity extends HrtActivity {
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	@ViewInject(id = R.id.wv_xudai_intrduce)
	private WebView mXudaiIntrduce;
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_continue_help_fund_introduces);
		// 公共标题
		mTitle.setText(R.string.continue_help_fund_introduces);
	}


}
