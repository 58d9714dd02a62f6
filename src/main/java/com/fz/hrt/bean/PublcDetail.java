/*
 * Mutable holder for one application detail row: int ids for itself, its public type, user, bank,
 * province and city, three int money amounts, and String name, number, dates, company and image
 * path. Getters and setters copy values with no validation, and no method relates the fields.
 */
package com.fz.hrt.bean;

public class PublcDetail {
	private int DetailID;//申请编号
	private int PublicID;//公示编号
	private int UserID;//用户编号
	private int BankID;//银行编号
	/**
	 * Amount, LoanAmount and SendAmount are separate ints with no check between them, so
	 * LoanAmount may differ from Amount and code must not assume one is derived from another.
	 */
	private int Amount;//贷款金额
	/**
	 * ProvinceID and CityID are int here but long in PublishSchedule, so copying from that class
	 * needs an explicit (int) cast, which silently drops the high bits of values above
	 * Integer.MAX_VALUE.
	 */
	private int ProvinceID;//省编号
	private int CityID;//城市编号
	private String ApplyName;//申请人姓名
	private int LoanAmount;//实际放款金额
	private int SendAmount;//发放薪资
	private String ApplyNo;//申请号
	private String ApplyDate;//申请时间
	private String AddDate;//添加时间
	private int IsDel;//是否删除
	private String CompanyName;//公司名称
	/**
	 * Lower-camel name unlike the other fields, so its setter needs this.uploadImg to reach the
	 * field past the parameter of the same name.
	 */
	private String uploadImg;//图片地址
    
	public String getUploadImg() {
		return uploadImg;
	}
	public void setUploadImg(String uploadImg) {
		this.uploadImg = uploadImg;
	}
	public int getDetailID() {
		return DetailID;
	}
	public void setDetailID(int detailID) {
		DetailID = detailID;
	}
	public int getPublicID() {
		return PublicID;
	}
	public void setPublicID(int publicID) {
		PublicID = publicID;
	}
	public int getUserID() {
		return UserID;
	}
	public void setUserID(int userID) {
		UserID = userID;
	}
	public int getBankID() {
		return BankID;
	}
	public void setBankID(int bankID) {
		BankID = bankID;
	}
	public int getAmount() {
		return Amount;
	}
	public void setAmount(int amount) {
		Amount = amount;
	}
	public int getProvinceID() {
		return ProvinceID;
	}
	public void setProvinceID(int provinceID) {
		ProvinceID = provinceID;
	}
	public int getCityID() {
		return CityID;
	}
	public void setCityID(int cityID) {
		CityID = cityID;
	}
	public String getApplyName() {
		return ApplyName;
	}
	public void setApplyName(String applyName) {
		ApplyName = applyName;
	}
	public int getLoanAmount() {
		return LoanAmount;
	}
	public void setLoanAmount(int loanAmount) {
		LoanAmount = loanAmount;
	}
	public int getSendAmount() {
		return SendAmount;
	}
	public void setSendAmount(int sendAmount) {
		SendAmount = sendAmount;
	}
	public String getApplyNo() {
		return ApplyNo;
	}
	public void setApplyNo(String applyNo) {
		ApplyNo = applyNo;
	}
	public String getApplyDate() {
		return ApplyDate;
	}
	public void setApplyDate(String applyDate) {
		ApplyDate = applyDate;
	}
	public String getAddDate() {
		return AddDate;
	}
	public void setAddDate(String addDate) {
		AddDate = addDate;
	}
	public int getIsDel() {
		return IsDel;
	}
	public void setIsDel(int isDel) {
		IsDel = isDel;
	}
	public String getCompanyName() {
		return CompanyName;
	}
	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}


}
