/*
 * Base fragment that gets its view from the subclass, injects annotated fields from that view, and
 * then runs the setup hooks in order before returning the view to the system.
 */
package com.fz.base;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.afinal.annotation.view.ViewInjector;

/**
 * 功能描述：Fragment 基类。onCreateView 依次调用 inflaterView → 注入 → initView → initEvent → initData
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflaterView(inflater, container, savedInstanceState);
		// ViewInjector does nothing when inflaterView returns null, and the hooks still run.
		ViewInjector.inject(this, view);
		initView(view);
		initEvent();
		initData();
		return view;
	}

	protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	protected void initView(View view) {
	}

	protected void initEvent() {
	}

	protected void initData() {
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * @param isFinish 启动后是否关闭所在的 Activity
	 */
	public void startActivity(Intent intent, boolean isFinish) {
		startActivity(intent);
		if (isFinish) {
			// getActivity() is null once the fragment is detached, so closing the host this way
			// only works while the fragment is attached.
			getActivity().finish();
		}
	}

	public void startActivity(Class<?> cls, boolean isFinish) {
		startActivity(new Intent(getActivity(), cls), isFinish);
	}
}
