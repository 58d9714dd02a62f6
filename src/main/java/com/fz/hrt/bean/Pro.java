/*
 * Mutable holder for one product record: int ids and amount bounds, String fields for rates,
 * proportions, dates and text, and a String bank name and logo kept beside BankID, each with a
 * plain getter and setter. No method checks or links fields, so rates stay as unparsed text and no
 * relation between the amount bounds is enforced.
 */
package com.fz.hrt.bean;

public class Pro {
	private int ProID;//产品编号
	private String  ProName;//产品名
	private int BankID;//银行编号
	/**
	 * The two amount bounds are set independently; nothing stops StarAmount exceeding EndAmount,
	 * so code using them as a range must check the order itself.
	 */
	private int StarAmount;//开始金额
	private int EndAmount;//结束金额
	/**
	 * These terms are Strings, not numbers, so any arithmetic on them needs parsing first, and a
	 * value such as "5%" would make Integer.parseInt or Double.parseDouble throw.
	 */
	private String LoanTimeLimit;//借款期限
	private String LoanRate;//贷款利率
	private String BondProportion;//保证金比例
	private String RiskGoldProportion;//风险金比例
	/**
	 * Free text; nothing in the class constrains its length or format.
	 */
	private String ProductAdvantage;
	private String TradeType;//交易类型
	private int ProvinceID;//省
	private int CityID;//城市
	private int GuaranteeMode;//担保方式
	private String CustomerPhone;//客服电话
	/**
	 * The add date is held as a String, so no date format is enforced and comparing two values
	 * compares text.
	 */
	private String AddDate;//添加时间
	private int IsDel;//是否删除
	/**
	 * BankName and BankLogo have no link to BankID; setting BankID does not change them, so a
	 * caller switching the bank must update all three.
	 */
	private String BankName;//银行名称
	private String BankLogo;//银行logo
	private String EstimateAuditDay;//预计审核天数
	
	
	public int getProID() {
		return ProID;
	}
	public void setProID(int proID) {
		ProID = proID;
	}
	public String getProName() {
		return ProName;
	}
	public void setProName(String proName) {
		ProName = proName;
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
	public String getLoanTimeLimit() {
		return LoanTimeLimit;
	}
	public void setLoanTimeLimit(String loanTimeLimit) {
		LoanTimeLimit = loanTimeLimit;
	}
	public String getLoanRate() {
		return LoanRate;
	}
	public void setLoanRate(String loanRate) {
		LoanRate = loanRate;
	}
	public String getBondProportion() {
		return BondProportion;
	}
	public void setBondProportion(String bondProportion) {
		BondProportion = bondProportion;
	}
	public String getRiskGoldProportion() {
		return RiskGoldProportion;
	}
	public void setRiskGoldProportion(String riskGoldProportion) {
		RiskGoldProportion = riskGoldProportion;
	}
	
	public String getProductAdvantage() {
		return ProductAdvantage;
	}
	public void setProductAdvantage(String productAdvantage) {
		ProductAdvantage = productAdvantage;
	}
	public String getTradeType() {
		return TradeType;
	}
	public void setTradeType(String tradeType) {
		TradeType = tradeType;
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
	public String getCustomerPhone() {
		return CustomerPhone;
	}
	public void setCustomerPhone(String customerPhone) {
		CustomerPhone = customerPhone;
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
	public String getBankName() {
		return BankName;
	}
	public void setBankName(String bankName) {
		BankName = bankName;
	}
	public String getBankLogo() {
		return BankLogo;
	}
	public void setBankLogo(String bankLogo) {
		BankLogo = bankLogo;
	}
	public String getEstimateAuditDay() {
		return EstimateAuditDay;
	}
	public void setEstimateAuditDay(String estimateAuditDay) {
		EstimateAuditDay = estimateAuditDay;
	}



}
