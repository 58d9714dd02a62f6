/*
 * Read-only holder for a single invite code string.
 */
package com.fz.hrt.bean;

/**
 * 邀请码
 */
public class InviteCode {
	private String Code;// 邀请码

	public String getCode() {
		return Code;
	}
}
