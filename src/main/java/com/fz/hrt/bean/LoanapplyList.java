/*
 * Read-only loan application row with IDs, bank, product, date, amount and current audit step,
 * exposed only through getters.
 */
package com.fz.hrt.bean;

/**
 * 贷款申请列表的一项（loanapplylist）
 */
public class LoanapplyList {
	/** 申请ID */
	private int ApplyID;
	/** 申请编号 */
	private String ApplyNO;
	private String BankLogo;
	private String BankName;
	/** 产品名称 */
	private String ProName;
	/** 申请日期 */
	private String ApplyDate;
	/** 申请贷款额度（万元） */
	private int LoanAmount;
	/** 当前审核节点，已完成时为空 */
	private String AuditName;

	public int getApplyID() {
		return ApplyID;
	}

	public String getApplyNO() {
		return ApplyNO;
	}

	public String getBankLogo() {
		return BankLogo;
	}

	public String getBankName() {
		return BankName;
	}

	public String getProName() {
		return ProName;
	}

	public String getApplyDate() {
		return ApplyDate;
	}

	/**
	 * Given in units of ten thousand yuan, so a value of 50 means 500,000 yuan.
	 */
	public int getLoanAmount() {
		return LoanAmount;
	}

	public String getAuditName() {
		return AuditName;
	}
}
