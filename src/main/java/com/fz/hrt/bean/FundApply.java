/*
 * Holds one loan product application as a mutable bean with no constructor of its own, so it is
 * created empty and filled through setters. Every private field has one getter and one setter that
 * read or assign it directly, with no validation and no derived values. Amount and cycle are kept
 * as String while identifiers, modes, vouchers and state are int, so callers parse or format them
 * outside this class. Fields never set keep Java defaults: 0 for int, null for String, false for
 * boolean.
 */
package com.fz.hrt.bean;

public class FundApply {
	/**
	 * 申请号
	 */
	private int ApplyID;
	/**
	 * 用户ID
	 */
	private int UserID;
	/**
	 * 产品ID
	 */
	private int ProID;
	/**
	 * 贷款金额
	 */
	private String LoanAmount;
	/**
	 * 贷款用途
	 */
	private String UseTime;
	/**
	 * 贷款周期
	 */
	private String LoanCycle;
	/**
	 * 交易方式
	 */
	private int TradeType;
	/**
	 * 产业区位(省份）
	 */
	private int ProvinceID;
	/**
	 * 产业区位（城市）
	 */
	private int CityID;
	/**
	 * 担保方式
	 */
	private int GuaranteeMode;
	/**
	 * 我的代金券
	 */
	private int MyVoucher;
	/**
	 * 赠送代金券
	 */
	private int GiftVoucher;
	/**
	 * 申请状态
	 */
	private int State;
	/**
	 * 申请时间
	 */
	private String ApplyDate;
	/**
	 * 是否删除(0=否  1=是)
	 */
	private boolean IsDel;
	/**
	 * 金额是否更改(0=是  1=否)
	 */
	private boolean IsChanged;
	/**
	 * 是否为空(0=是  1=否)
	 */
	private boolean IsEmpty;
	/**
	 * 位置参数
	 */
	private int ReturnValue;
	
	/**
	 * JavaBeans introspection names each property from its accessor, lowering the first letter, so
	 * getApplyID and setApplyID form the property applyID while the field itself is ApplyID.
	 */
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
	public int getProID() {
		return ProID;
	}
	public void setProID(int proID) {
		ProID = proID;
	}
	/**
	 * The amount is a String, so no numeric range or format is enforced here; a blank or
	 * non-numeric value is stored exactly as given.
	 */
	public String getLoanAmount() {
		return LoanAmount;
	}
	public void setLoanAmount(String loanAmount) {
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
	public int getTradeType() {
		return TradeType;
	}
	public void setTradeType(int tradeType) {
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
	/**
	 * Boolean accessors use the is prefix, so isIsDel and setIsDel form a property named isDel
	 * rather than del; the same holds for isIsChanged and isIsEmpty.
	 */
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
	/**
	 * ReturnValue is stored and returned as set; no other method in this class reads or changes
	 * it.
	 */
	public int getReturnValue() {
		return ReturnValue;
	}
	public void setReturnValue(int returnValue) {
		ReturnValue = returnValue;
	}
	
}
