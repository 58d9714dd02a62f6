/*
 * Stand-in for the WeChat SDK's answer base class.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

	public interface ErrCode {
		int ERR_OK = 0;
		int ERR_USER_CANCEL = -2;
		int ERR_AUTH_DENIED = -4;
	}

	public int errCode;
	public String transaction;

	/** 1 sign-in, 2 send a message */
	public abstract int getType();
}
