/*
 * Holds one product record: logo and introduction text, an ID and name, a bank ID, a start and end
 * amount, status, region IDs, guarantee mode and minimum member count, plus bookkeeping flags and
 * a return value. All accessors pass values straight through. Nothing is set beyond Java's
 * defaults, and related fields are not checked against each other.
 */
package com.fz.hrt.bean;

public class Micro {
	
	private String MicroLogo;
	private String Introduction;
	private int MicroID;
	private String MicroName;
	private int BankID;
	/**
	 * StarAmount and EndAmount are independent ints. Nothing here requires the start to be at most
	 * the end, so a caller that treats them as a range must check this itself.
	 */
	private int StarAmount;
	private int EndAmount;
	private int LoanStatus;
	/**
	 * ProvinceID and CityID are stored separately and are not checked against each other.
	 */
	private int ProvinceID;
	private int CityID;
	private int GuaranteeMode;
	private int MinMembersNum;
	
	private String AddDate;
	/**
	 * These flags are booleans here, while Minulist keeps IsDel as an int, so the same data can't
	 * pass between the two classes without converting this field.
	 */
	private boolean IsDel;
	private boolean IsChanged;
	private boolean IsEmpty;
	private int ReturnValue;
	private String CreditAndLoan;
	
	public String getMicroLogo() {
		return MicroLogo;
	}
	public void setMicroLogo(String microLogo) {
		MicroLogo = microLogo;
	}
	public String getIntroduction() {
		return Introduction;
	}
	public void setIntroduction(String introduction) {
		Introduction = introduction;
	}
	public int getMicroID() {
		return MicroID;
	}
	public void setMicroID(int microID) {
		MicroID = microID;
	}
	public String getMicroName() {
		return MicroName;
	}
	public void setMicroName(String microName) {
		MicroName = microName;
	}
	public int getBankID() {
		return BankID;
	}
	public void setBankID(int bankID) {
		BankID = bankID;
	}
	public int getStarAmount() {
		return StarAmount;
	}
	public void setStarAmount(int starAmount) {
		StarAmount = starAmount;
	}
	public int getEndAmount() {
		return EndAmount;
	}
	public void setEndAmount(int endAmount) {
		EndAmount = endAmount;
	}
	public int getLoanStatus() {
		return LoanStatus;
	}
	public void setLoanStatus(int loanStatus) {
		LoanStatus = loanStatus;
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
	public int getGuaranteeMode() {
		return GuaranteeMode;
	}
	public void setGuaranteeMode(int guaranteeMode) {
		GuaranteeMode = guaranteeMode;
	}
	public int getMinMembersNum() {
		return MinMembersNum;
	}
	public void setMinMembersNum(int minMembersNum) {
		MinMembersNum = minMembersNum;
	}
	public String getAddDate() {
		return AddDate;
	}
	public void setAddDate(String addDate) {
		AddDate = addDate;
	}
	public boolean isIsDel() {
		return IsDel;
	}
	public void setIsDel(boolean isDel) {
		IsDel = isDel;
	}
	public boolean isIsChanged() {
		return IsChanged;
	}
	public void setIsChanged(boolean isChanged) {
		IsChanged = isChanged;
	}
	public boolean isIsEmpty() {
		return IsEmpty;
	}
	public void setIsEmpty(boolean isEmpty) {
		IsEmpty = isEmpty;
	}
	public int getReturnValue() {
		return ReturnValue;
	}
	public void setReturnValue(int returnValue) {
		ReturnValue = returnValue;
	}
	public String getCreditAndLoan() {
		return CreditAndLoan;
	}
	public void setCreditAndLoan(String creditAndLoan) {
		CreditAndLoan = creditAndLoan;
	}

	
	
	
}
