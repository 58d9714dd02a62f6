/*
 * Holds one loan application row: its IDs and application number, the requested amount, usage time
 * and cycle as text, status, region and guarantee fields, two voucher counts, a state code, the
 * date and a deletion marker. It also carries a product name, logo and minimum member count, plus
 * an audit name, next to MicroID. No field is derived from another, so these extra fields keep
 * whatever the setters last stored, even if MicroID changes.
 */
package com.fz.hrt.bean;

public class Microfinanceapplylist {

	private int ApplyID;
	private String ApplyNO;
	private int UserID;
	private int MicroID;
	/**
	 * The amount is an int, so it holds whole units only and a fractional value can't be stored.
	 */
	private int LoanAmount;
	/**
	 * UseTime and LoanCycle are free text and are not parsed into numbers or dates.
	 */
	private String UseTime;
	private String LoanCycle;
	private int LoanStatus;
	private int ProvinceID;
	private int CityID;
	private int GuaranteeMode;
	/**
	 * MyVoucher and GiftVoucher are separate counts. Nothing here adds them together or keeps them
	 * non-negative.
	 */
	private int MyVoucher;
	private int GiftVoucher;
	/**
	 * State and LoanStatus are two distinct int codes, and each is set on its own.
	 */
	private int State;
	private String ApplyDate;
	private int IsDel;
	
	private String MicroName;
	private String MicroLogo;
	private int MinMembersNum;
	private String AuditName;
	
	public int getApplyID() {
		return ApplyID;
	}
	public void setApplyID(int applyID) {
		ApplyID = applyID;
	}
	public String getApplyNO() {
		return ApplyNO;
	}
	public void setApplyNO(String applyNO) {
		ApplyNO = applyNO;
	}
	public int getUserID() {
		return UserID;
	}
	public void setUserID(int userID) {
		UserID = userID;
	}
	public int getMicroID() {
		return MicroID;
	}
	public void setMicroID(int microID) {
		MicroID = microID;
	}
	public int getLoanAmount() {
		return LoanAmount;
	}
	public void setLoanAmount(int loanAmount) {
		LoanAmount = loanAmount;
	}
	public String getUseTime() {
		return UseTime;
	}
	public void setUseTime(String useTime) {
		UseTime = useTime;
	}
	public String getLoanCycle() {
		return LoanCycle;
	}
	public void setLoanCycle(String loanCycle) {
		LoanCycle = loanCycle;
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
	public int getMyVoucher() {
		return MyVoucher;
	}
	public void setMyVoucher(int myVoucher) {
		MyVoucher = myVoucher;
	}
	public int getGiftVoucher() {
		return GiftVoucher;
	}
	public void setGiftVoucher(int giftVoucher) {
		GiftVoucher = giftVoucher;
	}
	public int getState() {
		return State;
	}
	public void setState(int state) {
		State = state;
	}
	public String getApplyDate() {
		return ApplyDate;
	}
	public void setApplyDate(String applyDate) {
		ApplyDate = applyDate;
	}
	public int getIsDel() {
		return IsDel;
	}
	public void setIsDel(int isDel) {
		IsDel = isDel;
	}
	public String getMicroName() {
		return MicroName;
	}
	public void setMicroName(String microName) {
		MicroName = microName;
	}
	public String getMicroLogo() {
		return MicroLogo;
	}
	public void setMicroLogo(String microLogo) {
		MicroLogo = microLogo;
	}
	public int getMinMembersNum() {
		return MinMembersNum;
	}
	public void setMinMembersNum(int minMembersNum) {
		MinMembersNum = minMembersNum;
	}
	public String getAuditName() {
		return AuditName;
	}
	public void setAuditName(String auditName) {
		AuditName = auditName;
	}

	
}
