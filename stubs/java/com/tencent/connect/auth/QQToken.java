/*
 * Stand-in for the QQ SDK's token: the openid and access token of a QQ session.
 */
package com.tencent.connect.auth;

public class QQToken {

	private String openId;

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}
}
