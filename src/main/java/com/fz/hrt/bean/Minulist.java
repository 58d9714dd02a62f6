/*
 * Holds one product list row with the same core fields as Micro: ID, name, logo, introduction,
 * bank ID, amount range, status, region, guarantee mode, minimum member count, add date and an int
 * deletion marker. It has none of Micro's changed, empty or return-value fields and no credit
 * text. Accessors store and return values unchanged, and fields keep Java's defaults until set.
 */
package com.fz.hrt.bean;

public class Minulist {

	private int MicroID;
	private String MicroName;
	private String MicroLogo;
	private String Introduction;
	private int BankID;
	/**
	 * The start and end amounts are separate ints, and their order is not enforced.
	 */
	private int StarAmount;
	private int EndAmount;
	private int LoanStatus;
	private int ProvinceID;
	private int CityID;
	private int GuaranteeMode;
	private int MinMembersNum;
	private String AddDate;
	/**
	 * This is an int here but a boolean in Micro, so code that copies between the two must convert
	 * this value.
	 */
	private int IsDel;
	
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
	public int getIsDel() {
		return IsDel;
	}
	public void setIsDel(int isDel) {
		IsDel = isDel;
	}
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
	
	
	

}
