/*
 * A plain mutable holder for one user account record. Each private field has a getter and setter
 * that read or write it directly, with no checks or conversion. An unset field keeps Java's
 * default of 0, false or null. The date fields are strings, so any parsing or formatting belongs
 * to the code that fills or reads the object.
 */
package com.fz.hrt.bean;

public class VipMessage {
	private int UserID;
	private int RoleID;
	private String UserName;
	private String PassWord;
	private String UserPhone;
	private String UserPhoto;
	private int UserType;
	private int Authentication;
	private int Integral;
	private float Amount;
	/**
	 * LastLoginDate and AddDate are stored as raw text in whatever format the producer supplies;
	 * nothing here parses or compares them.
	 */
	private String LastLoginDate;
	private String AddDate;
	/**
	 * The three boolean flags start out false on a new object until a setter changes them.
	 */
	private boolean IsDel;
	private boolean IsChanged;
	private boolean IsEmpty;
	/**
	 * ReturnValue is an int that reads 0 until setReturnValue is called.
	 */
	private int ReturnValue;
	//邀请码
	private String Invitecode;
	private int Singlestate;

	public int getRoleID() {
		return RoleID;
	}

	public void setRoleID(int roleID) {
		RoleID = roleID;
	}

	public float getAmount() {
		return Amount;
	}

	public void setAmount(float amount) {
		Amount = amount;
	}

	public int getUserID() {
		return UserID;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getPassWord() {
		return PassWord;
	}

	public void setPassWord(String passWord) {
		PassWord = passWord;
	}

	public String getUserPhone() {
		return UserPhone;
	}

	public void setUserPhone(String userPhone) {
		UserPhone = userPhone;
	}

	public String getUserPhoto() {
		return UserPhoto;
	}

	public void setUserPhoto(String userPhoto) {
		UserPhoto = userPhoto;
	}

	public int getUserType() {
		return UserType;
	}

	public void setUserType(int userType) {
		UserType = userType;
	}

	public int getAuthentication() {
		return Authentication;
	}

	public void setAuthentication(int authentication) {
		Authentication = authentication;
	}

	public int getIntegral() {
		return Integral;
	}

	public void setIntegral(int integral) {
		Integral = integral;
	}

	public String getLastLoginDate() {
		return LastLoginDate;
	}

	public void setLastLoginDate(String lastLoginDate) {
		LastLoginDate = lastLoginDate;
	}

	public String getAddDate() {
		return AddDate;
	}

	public void setAddDate(String addDate) {
		AddDate = addDate;
	}

	/**
	 * The getter prefix is placed in front of the field name, giving isIsDel. Bean introspection
	 * pairs it with setIsDel as a property named isDel, not IsDel; the same holds for IsChanged
	 * and IsEmpty.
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

	public int getReturnValue() {
		return ReturnValue;
	}

	public void setReturnValue(int returnValue) {
		ReturnValue = returnValue;
	}

	public String getInvitecode() {
		return Invitecode;
	}

	public void setInvitecode(String invitecode) {
		Invitecode = invitecode;
	}

	public int getSinglestate() {
		return Singlestate;
	}

	public void setSinglestate(int singlestate) {
		Singlestate = singlestate;
	}

}
