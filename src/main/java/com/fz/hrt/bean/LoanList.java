/*
 * Describes one loan product: its amount range, term, ratios, trade type, location, guarantee mode
 * and contact phone, plus the bank name and logo shown with it. It is a plain mutable bean whose
 * getters and setters read and assign each private field directly, doing no checks. Amounts are
 * int while term, ratios, trade type and audit days are String, so callers handle any formatting
 * and arithmetic.
 */
package com.fz.hrt.bean;

/**
 * 贷款产品 字段
 *
 */
public class LoanList {
	
	/**
	 * 产品ID
	 */
	private int ProID;
	/**
	 * 产品名称
	 */
	private String ProName;
	/**
	 * 银行ID
	 */
	private int BankID;
	/**
	 * 起始金额
	 */
	private int StarAmount;
	/**
	 * 截止金额
	 */
	private int EndAmount;
	/**
	 * 贷款周期
	 */
	private String LoanTimeLimit;
	/**
	 * 贷款额度比例
	 */
	private String LoanRate;
	/**
	 * 担保物比例
	 */
	private String BondProportion;
	/**
	 * 风险金质押比例
	 */
	private String RiskGoldProportion;
	/**
	 * 产品优势(最高额度、利率、最低期等)
	 */
	private String ProductAdvantage;
	/**
	 * 交易方式
	 */
	private String TradeType;
	/**
	 * 产业区位(省份)
	 */
	private int ProvinceID;
	/**
	 * 产业区位(城市)
	 */
	private int CityID;
	/**
	 * 担保方式
	 */
	private int GuaranteeMode;
	/**
	 * 客户电话
	 */
	private String CustomerPhone;
	/**
	 * 添加时间
	 */
	private String AddDate;
	/**
	 * 是否删除
	 */
	private int IsDel;
	/**
	 * 银行名称
	 */
	private String BankName;
	/**
	 * 银行LOGO
	 */
	private String BankLogo;
	/**
	 * 评估审核天数(添加)
	 */
	private String EstimateAuditDay;
	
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
	/**
	 * StarAmount and EndAmount are set separately and nothing here orders them; an amount x lies
	 * in the range only if StarAmount <= x <= EndAmount, so with a start of 500 and an end of 100
	 * no amount qualifies.
	 */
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
	/**
	 * Ratios are Strings, so a value such as a percentage with its sign is stored as written and
	 * must be parsed before any arithmetic.
	 */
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
	/**
	 * TradeType is a String here but an int in FundApply, so values copied between the two need
	 * conversion.
	 */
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
	/**
	 * BankName and BankLogo are separate copies of bank data alongside BankID; setting BankID does
	 * not refresh them.
	 */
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
	/**
	 * EstimateAuditDay is text, so a day count is not checked to be numeric or non-negative.
	 */
	public String getEstimateAuditDay() {
		return EstimateAuditDay;
	}
	public void setEstimateAuditDay(String estimateAuditDay) {
		EstimateAuditDay = estimateAuditDay;
	}
	
	

}
