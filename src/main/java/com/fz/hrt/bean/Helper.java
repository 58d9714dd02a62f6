/*
 * Gathers the inputs of an application, such as company, amounts, cycle, location, bank and reply,
 * all as String so raw text can be stored before any conversion. Each getter and setter reads or
 * assigns its field directly, and an unset field stays null.
 */
package com.fz.hrt.bean;

public class Helper {
	/**
	 * 公司名称
	 */
	private String CompanyName;
	/**
	 * 申请金额
	 */
	private String ApplyAmount;
	/**
	 * 贷款用途
	 */
	private String UseTime ;
	/**
	 * 贷款周期
	 */
	private String UseDay;
	/**
	 * 产业区位(省份ID）
	 */
	private String ProvinceID;
	/**
	 * 产业区位（城市ID）
	 */
	private String CityID;
	/**
	 * 基金公司ID
	 */
	private String BankID;
	/**
	 * 银行担保方式
	 */
	private String BankGuaranteeMode;
	/**
	 * 描述
	 */
	private String Reply;
	/**
	 * 获取申请贷款额
	 */
	private String LoanAmount;
	public String getCompanyName() {
		return CompanyName;
	}
	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}
	/**
	 * ApplyAmount and UseDay are Strings here but int in Fundapplylist, so moving data between the
	 * two needs Integer.parseInt, which throws NumberFormatException on blank or non-numeric text.
	 */
	public String getApplyAmount() {
		return ApplyAmount;
	}
	public void setApplyAmount(String applyAmount) {
		ApplyAmount = applyAmount;
	}
	public String getUseTime() {
		return UseTime;
	}
	public void setUseTime(String useTime) {
		UseTime = useTime;
	}
	public String getUseDay() {
		return UseDay;
	}
	public void setUseDay(String useDay) {
		UseDay = useDay;
	}
	/**
	 * Location and bank identifiers are text too, so no numeric check applies when they are set.
	 */
	public String getProvinceID() {
		return ProvinceID;
	}
	public void setProvinceID(String provinceID) {
		ProvinceID = provinceID;
	}
	public String getCityID() {
		return CityID;
	}
	public void setCityID(String cityID) {
		CityID = cityID;
	}
	public String getBankID() {
		return BankID;
	}
	public void setBankID(String bankID) {
		BankID = bankID;
	}
	public String getBankGuaranteeMode() {
		return BankGuaranteeMode;
	}
	public void setBankGuaranteeMode(String bankGuaranteeMode) {
		BankGuaranteeMode = bankGuaranteeMode;
	}
	public String getReply() {
		return Reply;
	}
	public void setReply(String reply) {
		Reply = reply;
	}
	/**
	 * LoanAmount sits beside ApplyAmount with no rule in this class linking the two values.
	 */
	public String getLoanAmount() {
		return LoanAmount;
	}
	public void setLoanAmount(String loanAmount) {
		LoanAmount = loanAmount;
	}
	
	
}
