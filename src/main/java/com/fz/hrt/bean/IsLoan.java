/*
 * Wraps one String answer to a credit or loan status query.
 */
package com.fz.hrt.bean;

/**
 * 个人信用信息查询 客户贷款情况查询 逾期信息查询
 */
public class IsLoan {
	
	private String IsLoan;
	
	/*
	 * 1是;2否
	 */
	public String getIsLoan() {
		return IsLoan;
	}
	public void setIsLoan(String isLoan) {
		IsLoan = isLoan;
	}

}
