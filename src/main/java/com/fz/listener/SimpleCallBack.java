/*
 * Base class for request callbacks. It reads its data type from an anonymous subclass's type
 * argument and can wrap the request in a progress dialog. onRequestStart shows the dialog, and the
 * base onSuccess and onFailure dismiss it.
 */
package com.fz.listener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import android.content.Context;

import com.fz.afinal.http.FzHttpResponse;
import com.fz.pop.FzProgressDialog;

/**
 * 功能描述：请求回调，以匿名子类使用，T 为 data 绑定的类型。
 * 带进度框时，请求开始时显示，onSuccess / onFailure 时关闭
 */
public class SimpleCallBack<T> {

	private final Type responseType;
	private final FzProgressDialog progressDialog;

	public SimpleCallBack(Context context) {
		this(context, (FzProgressDialog) null);
	}

	/**
	 * @param showProgress 是否显示自带的进度框
	 */
	public SimpleCallBack(Context context, boolean showProgress) {
		this(context, showProgress ? new FzProgressDialog(context) : null);
	}

	/**
	 * @param dialog 请求开始时显示；由调用者关闭
	 */
	public SimpleCallBack(Context context, FzProgressDialog dialog) {
		this.progressDialog = dialog;
		// Reads T from the generic superclass, so it must be subclassed with a concrete type. For
		// example, new SimpleCallBack<String>(this, true) {} yields String; without the subclass
		// body the ParameterizedType cast fails.
		this.responseType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}

	/** data 绑定的类型 */
	public Type getResponseType() {
		return responseType;
	}

	/** 请求发出前调用 */
	public void onRequestStart() {
		if (progressDialog != null) {
			progressDialog.showProgress();
		}
	}

	/**
	 * Overrides should call super so the dialog closes; a dialog passed in by the caller is
	 * dismissed here too.
	 */
	public void onSuccess(FzHttpResponse<T> response) {
		if (progressDialog != null) {
			progressDialog.dismissProgress();
		}
	}

	public void onFailure(Throwable t, int errorNo, String strMsg) {
		if (progressDialog != null) {
			progressDialog.dismissProgress();
		}
	}
}
