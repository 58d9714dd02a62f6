package com.fz.hrt.bean;

/**
 * 小额信贷申请实体字段
 */
public class HelpApply {
	/**
	 * 申请号
	 */
	private int ApplyID;
	/**
	 * 用户ID
	 */
	private int UserID;
	/**
	 * 小微机构ID
	 */
	private int MicroID;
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
	 * 贷款状态
	 */
	private int LoanStatus;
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
	 * 是否删除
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
	 * 获取申请号
	 * @return
	 */
	public int getApplyID() {
		return ApplyID;
	}
	/**
	 * 设置申请号
	 * @param applyID
	 */
	public void setApplyID(int applyID) {
		ApplyID = applyID;
	}
	/**
	 * 获取用户ID
	 * @return
	 */
	public int getUserID() {
		return UserID;
	}
	/**
	 * 设置用户ID
	 * @param userID
	 */
	public void setUserID(int userID) {
		UserID = userID;
	}
	/**
	 * MicroID and LoanStatus take the place of FundApply's ProID and TradeType. The other fields
	 * match by name and type.
	 */
	public int getMicroID() {
		return MicroID;
	}
	public void setMicroID(int microID) {
		MicroID = microID;
	}
	/**
	 * 获取贷款金额
	 * @return
	 */
	public String getLoanAmount() {
		// Kept as text, so no numeric check is made, and it reads as null until set.
		return LoanAmount;
	}
	/**
	 * 设置贷款金额
	 * @param loanAmount
	 */
	public void setLoanAmount(String loanAmount) {
		LoanAmount = loanAmount;
	}
	/**
	 * 获取贷款用途
	 * @return
	 */
	public String getUseTime() {
		return UseTime;
	}
	/**
	 * 设置贷款用途
	 * @param useTime
	 */
	public void setUseTime(String useTime) {
		UseTime = useTime;
	}
	/**
	 * 获取贷款周期
	 * @return
	 */
	public String getLoanCycle() {
		return LoanCycle;
	}
	/**
	 * 设置贷款周期
	 * @param loanCycle
	 */
	public void setLoanCycle(String loanCycle) {
		LoanCycle = loanCycle;
	}
	
	/**
	 * LoanStatus is separate from State. Both are plain ints, and no link between them is kept
	 * here.
	 */
	public int getLoanStatus() {
		return LoanStatus;
	}
	public void setLoanStatus(int loanStatus) {
		LoanStatus = loanStatus;
	}
	/**
	 * 获取产业区位(省份）
	 * @return
	 */
	public int getProvinceID() {
		return ProvinceID;
	}
	/**
	 * 设置产业区位(省份）
	 * @param provinceID
	 */
	public void setProvinceID(int provinceID) {
		ProvinceID = provinceID;
	}
	/**
	 * 获取产业区位(城市）
	 * @return
	 */
	public int getCityID() {
		return CityID;
	}
	/**
	 * 设置产业区位(城市）
	 * @param cityID
	 */
	public void setCityID(int cityID) {
		CityID = cityID;
	}
	/**
	 * 获取担保方式
	 * @return
	 */
	public int getGuaranteeMode() {
		return GuaranteeMode;
	}
	/**
	 * 设置担保方式
	 * @param guaranteeMode
	 */
	public void setGuaranteeMode(int guaranteeMode) {
		GuaranteeMode = guaranteeMode;
	}
	/**
	 * 获取我的代金券
	 * @return
	 */
	public int getMyVoucher() {
		return MyVoucher;
	}
	/**
	 * 设置我的代金券
	 * @param myVoucher
	 */
	public void setMyVoucher(int myVoucher) {
		MyVoucher = myVoucher;
	}
	/**
	 * 获取赠送代金券
	 * @return
	 */
	public int getGiftVoucher() {
		return GiftVoucher;
	}
	/**
	 * 设置赠送代金券
	 * @param giftVoucher
	 */
	public void setGiftVoucher(int giftVoucher) {
		GiftVoucher = giftVoucher;
	}
	/**
	 * 获取申请状态
	 * @return
	 */
	public int getState() {
		return State;
	}
	/**
	 * 设置申请状态
	 * @param state
	 */
	public void setState(int state) {
		State = state;
	}
	/**
	 * 获取申请时间
	 * @return
	 */
	public String getApplyDate() {
		return ApplyDate;
	}
	/**
	 * 设置申请时间
	 * @param applyDate
	 */
	public void setApplyDate(String applyDate) {
		ApplyDate = applyDate;
	}
	/**
	 * Under JavaBeans rules, isIsDel exposes the bean property isDel. The same holds for
	 * isIsChanged and isIsEmpty below.
	 */
	public boolean isIsDel() {
		return IsDel;
	}
	public void setIsDel(boolean isDel) {
		IsDel = isDel;
	}
	/**
	 * A boolean holds only true or false, so the 0/1 codes in the field comment have to be mapped
	 * by whoever reads or writes this value.
	 */
	public boolean isIsChanged() {
		return IsChanged;
	}
	public void setIsChanged(boolean isChanged) {
		IsChanged = isChanged;
	}
	/**
	 * 是否为空(0=是  1=否)
	 * @return
	 */
	public boolean isIsEmpty() {
		return IsEmpty;
	}
	public void setIsEmpty(boolean isEmpty) {
		IsEmpty = isEmpty;
	}
	/**
	 * ReturnValue is a plain int with no range check, and an unset value reads as 0.
	 */
	public int getReturnValue() {
		return ReturnValue;
	}
	public void setReturnValue(int returnValue) {
		ReturnValue = returnValue;
	}
	
}
