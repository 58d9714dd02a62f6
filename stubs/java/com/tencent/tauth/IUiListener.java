/*
 * Stand-in for the QQ SDK's listener of login, user-info and share answers.
 */
package com.tencent.tauth;

public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
