/*
 * Mutable holder for one detail row joined with readable names: every value is set through a plain
 * setter and read back unchanged, with no logic between fields. Province and city appear as both
 * long ids and String names, and bank as id, name and logo, and no setter keeps these groups in
 * step.
 */
package com.fz.hrt.bean;

/**
 * Repeats the PublcDetail fields but uploadImg and adds province, city and bank names, the bank logo and the
 * user phone. The two classes are separate, and a change to one is not reflected in the other.
 */
public class PublishSchedule {
	/**
	 * Names are kept beside the ids and are not looked up from them, so changing ProvinceID or
	 * CityID leaves these names stale until they are set too.
	 */
	private String ProvinceName;
	private String CityName;
	/**
	 * These two ids are long; assigning an int works by widening, but copying back into an int
	 * field needs a cast that loses values above Integer.MAX_VALUE.
	 */
	private long ProvinceID;// 省id
	private long CityID;// 城市id

	private int DetailID;// 申请编号
	private int PublicID;// 公示编号
	private int UserID;// 用户编号
	private int BankID;// 银行编号
	/**
	 * The three amount ints are independent; nothing sums or compares them.
	 */
	private int Amount;// 贷款金额
	private String ApplyName;// 申请人姓名
	private int LoanAmount;// 实际放款金额
	private int SendAmount;// 发放薪资
	private String ApplyNo;// 申请号
	private String ApplyDate;// 申请时间
	private String AddDate;// 添加时间
	private int IsDel;// 是否删除
	private String CompanyName;// 公司名称
	/**
	 * BankName and BankLogo are not derived from BankID, so all three must be set together to stay
	 * consistent.
	 */
	private String BankName;// 银行名称
	private String BankLogo;// 银行图标
	/**
	 * The phone is a String, so leading zeros or a plus sign survive, and no format is checked.
	 */
	private String UserPhone;// 用户手机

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

	public String getUserPhone() {
		return UserPhone;
	}

	public void setUserPhone(String userPhone) {
		UserPhone = userPhone;
	}

	public long getProvinceID() {
		return ProvinceID;
	}

	public void setProvinceID(long provinceID) {
		ProvinceID = provinceID;
	}

	public long getCityID() {
		return CityID;
	}

	public void setCityID(long cityID) {
		CityID = cityID;
	}

	public String getProvinceName() {
		return ProvinceName;
	}

	public void setProvinceName(String provinceName) {
		ProvinceName = provinceName;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

}
