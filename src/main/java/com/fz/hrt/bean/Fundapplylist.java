/*
 * Carries one row of a fund application list, adding display data such as company, fund and
 * auditor names and a record number to the application's identifiers and codes. It is a plain
 * mutable bean: each private field has one getter and one setter that read or assign it directly,
 * with no validation. Unlike FundApply, the amount and cycle are int here and IsDel is an int
 * flag, so a value held as text elsewhere must be converted before it is set.
 */
package com.fz.hrt.bean;

/**
 * 基金申请列表
 *
 */
public class Fundapplylist {
	/**
	 * 申请号
	 */
	private int ApplyID;
	/**
	 * 用户ID
	 */
	private int UserID;
	/**
	 * 公司名称
	 */
	private String CompanyName;
	/**
	 * 申请金额
	 */
	private int ApplyAmount;
	/**
	 * 贷款用途
	 */
	private String UseTime;
	/**
	 * 贷款周期
	 */
	private int UseDay;
	/**
	 * 产业区位(省份ID）
	 */
	private int ProvinceID;
	/**
	 * 产业区位（城市ID）
	 */
	private int CityID;
	/**
	 * 基金公司ID
	 */
	private int BankID;
	/**
	 * 银行担保方式
	 */
	private int BankGuaranteeMode;
	/**
	 * 担保方式
	 */
	private int GuaranteeMode;
	/**
	 * 是否加入优选计划(1=是  2=否)
	 */
	private int IsJoin ;
	/**
	 * 申请状态
	 */
	private int State;
	/**
	 * 申请时间
	 */
	private String ApplyDate;
	/**
	 * 是否删除
	 */
	private int IsDel;
	/**
	 * 基金公司名称
	 */
	private String FundName;
	/**
	 * 审核人名称
	 */
	private String AuditName;
	/**
	 * 记录申请编号
	 */
	private String ApplyNO;
	
	
	public int getApplyID() {
		return ApplyID;
	}
	public void setApplyID(int applyID) {
		ApplyID = applyID;
	}
	public int getUserID() {
		return UserID;
	}
	public void setUserID(int userID) {
		UserID = userID;
	}
	public String getCompanyName() {
		return CompanyName;
	}
	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}
	/**
	 * ApplyAmount is an int, so it keeps no fractional part and cannot hold a value above
	 * 2147483647.
	 */
	public int getApplyAmount() {
		return ApplyAmount;
	}
	public void setApplyAmount(int applyAmount) {
		ApplyAmount = applyAmount;
	}
	public String getUseTime() {
		return UseTime;
	}
	public void setUseTime(String useTime) {
		UseTime = useTime;
	}
	/**
	 * UseDay holds the loan cycle as a whole number, whereas FundApply keeps its cycle as text.
	 */
	public int getUseDay() {
		return UseDay;
	}
	public void setUseDay(int useDay) {
		UseDay = useDay;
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
	public int getBankID() {
		return BankID;
	}
	public void setBankID(int bankID) {
		BankID = bankID;
	}
	public int getBankGuaranteeMode() {
		return BankGuaranteeMode;
	}
	public void setBankGuaranteeMode(int bankGuaranteeMode) {
		BankGuaranteeMode = bankGuaranteeMode;
	}
	public int getGuaranteeMode() {
		return GuaranteeMode;
	}
	public void setGuaranteeMode(int guaranteeMode) {
		GuaranteeMode = guaranteeMode;
	}
	/**
	 * IsJoin is a raw int code; the setter accepts any value, not only the two listed on the
	 * field.
	 */
	public int getIsJoin() {
		return IsJoin;
	}
	public void setIsJoin(int isJoin) {
		IsJoin = isJoin;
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
	/**
	 * Because IsDel is an int here, its accessor uses the get prefix instead of the is prefix used
	 * for boolean flags.
	 */
	public int getIsDel() {
		return IsDel;
	}
	public void setIsDel(int isDel) {
		IsDel = isDel;
	}
	public String getFundName() {
		return FundName;
	}
	public void setFundName(String fundName) {
		FundName = fundName;
	}
	public String getAuditName() {
		return AuditName;
	}
	public void setAuditName(String auditName) {
		AuditName = auditName;
	}
	/**
	 * ApplyNO is text kept apart from the numeric ApplyID; setting one does not update the other.
	 */
	public String getApplyNO() {
		return ApplyNO;
	}
	public void setApplyNO(String applyNO) {
		ApplyNO = applyNO;
	}
	

}
