/*
 * Stand-in for the WeChat SDK's request base class.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
	public String transaction;

	/** 1 sign-in, 2 send a message */
	public abstract int getType();
}
