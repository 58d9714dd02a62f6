/*
 * Bank record with a logo and a name, exposed through getters only.
 */
package com.fz.hrt.bean;

/**
 * 银行
 */
public class Bank {
	private String BankLogo;// 银行图标
	private String BankName;// 银行名称

	public String getBankLogo() {
		return BankLogo;
	}

	public String getBankName() {
		return BankName;
	}
}
