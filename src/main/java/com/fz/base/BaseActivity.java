/*
 * Base activity that fixes the order of the setup hooks and injects annotated view fields whenever
 * a layout is set. Because setContentView does the injection, a layout set in fzOnCreate makes the
 * fields ready before initView, initEvent and initData run.
 */
package com.fz.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fz.afinal.annotation.view.ViewInjector;

/**
 * 功能描述：Activity 基类。onCreate 依次调用 fzOnCreate → initView → initEvent → initData；
 * setContentView 之后注入 {@link com.fz.afinal.annotation.view.ViewInject} 字段
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fzOnCreate(savedInstanceState);
		initView();
		initEvent();
		initData();
	}

	protected abstract void fzOnCreate(Bundle savedInstanceState);

	protected void initView() {
	}

	protected void initEvent() {
	}

	protected void initData() {
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Injection runs on every setContentView call; a field whose id is absent from a later
		// layout keeps its earlier view.
		ViewInjector.inject(this, getWindow().getDecorView());
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * @param isFinish 启动后是否关闭当前界面
	 */
	public void startActivity(Intent intent, boolean isFinish) {
		startActivity(intent);
		if (isFinish) {
			finish();
		}
	}

	public void startActivity(Class<?> cls, boolean isFinish) {
		startActivity(new Intent(this, cls), isFinish);
	}
}
