/*
 * Shows a fixed community web page inside a WebView under a title bar. The title bar's back button
 * steps back through the WebView history. JavaScript, file access, DOM storage and an app cache in
 * a private app directory are enabled before the page loads, and clicked links keep loading in the
 * same WebView. WebView timers are paused and resumed along with the fragment.
 */
package com.fz.hrt.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.base.BaseFragment;
import com.fz.hrt.R;
import com.fz.hrt.view.CustomTextView;

/*
 * 微社区
 */
public class CommunityFragment extends BaseFragment {

	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.wb_community)
	private WebView mWebView;
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle bundle) {
		return inflater.inflate(R.layout.fragment_community, null);
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		mTitle.setText("微社区");
		mBack.setVisibility(View.VISIBLE);
		mBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// On the first page there is no history, so the button does nothing; it never
				// leaves the fragment.
				if (mWebView.canGoBack()) {
					mWebView.goBack();
				}
			}
		});
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setDomStorageEnabled(true);
		settings.setAppCacheEnabled(true);

		String appCaceDir = getActivity().getApplicationContext().getDir("cache",
				Context.MODE_PRIVATE).getPath();
		settings.setAppCachePath(appCaceDir);
		mWebView.loadUrl("http://xiaoqu.qq.com/mobile/barindex.html?_bid=128&_wv=1027&bid=183354");
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		// pauseTimers pauses timers for every WebView in the process, so the resumeTimers call in
		// onResume is needed to restart them.
		mWebView.pauseTimers();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		mWebView.resumeTimers();
		
	}
	
}
