/*
 * A plain mutable holder for one voucher record, each field exposed through a getter and setter
 * that pass the value straight through. The yes/no style fields IsGive, IsAward, IsReceive and
 * IsDel are ints rather than booleans, so they hold whatever integer is set and default to 0. The
 * face value is a long and both dates are strings.
 */
package com.fz.hrt.bean;

public class VoucherList {
	private int VoucherID;
	private int UserID;
	private String VoucherNO;
	private int VoucherType;
	//面额
	private long Voucher;
	//有效日期
	private String ValidDate;
	//状态
	private int State;
	//是否赠送
	private int IsGive;
	//是否奖励
	private int IsAward;
	//是否领取
	private int IsReceive;
	
	//用户名称
	private String UserName;
	private String AddDate;
	//是否删除
	private int IsDel;
	
	public int getVoucherID() {
		return VoucherID;
	}
	public void setVoucherID(int voucherID) {
		VoucherID = voucherID;
	}
	public int getUserID() {
		return UserID;
	}
	public void setUserID(int userID) {
		UserID = userID;
	}
	public String getVoucherNO() {
		return VoucherNO;
	}
	public void setVoucherNO(String voucherNO) {
		VoucherNO = voucherNO;
	}
	public int getVoucherType() {
		return VoucherType;
	}
	public void setVoucherType(int voucherType) {
		VoucherType = voucherType;
	}
	public long getVoucher() {
		return Voucher;
	}
	public void setVoucher(long voucher) {
		Voucher = voucher;
	}
	public String getValidDate() {
		return ValidDate;
	}
	public void setValidDate(String validDate) {
		ValidDate = validDate;
	}
	public int getState() {
		return State;
	}
	public void setState(int state) {
		State = state;
	}
	public int getIsGive() {
		return IsGive;
	}
	public void setIsGive(int isGive) {
		IsGive = isGive;
	}
	public int getIsAward() {
		return IsAward;
	}
	public void setIsAward(int isAward) {
		IsAward = isAward;
	}
	public int getIsReceive() {
		return IsReceive;
	}
	public void setIsReceive(int isReceive) {
		IsReceive = isReceive;
	}
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	public String getAddDate() {
		return AddDate;
	}
	public void setAddDate(String addDate) {
		AddDate = addDate;
	}
	/**
	 * Because IsDel is an int, its accessor is getIsDel rather than the isIsDel form used for
	 * boolean flags.
	 */
	public int getIsDel() {
		return IsDel;
	}
	public void setIsDel(int isDel) {
		IsDel = isDel;
	}
		
	
}
