/*
 * Holds one user's account record as plain mutable fields, read and written through getters and
 * setters that do no checking or conversion. Every field starts at Java's default (0, false or
 * null) until a setter runs. Dates are kept as strings exactly as given. The class declares no
 * constructor, so instances come from the implicit no-argument one and are filled one field at a
 * time.
 */
package com.fz.hrt.bean;

public class Login {

	private int UserID;
	/**
	 * Unlike the fields around it, this one starts lowercase. Its setter therefore needs
	 * this.token, because the parameter has the same name and a bare assignment would only
	 * reassign the parameter.
	 */
	private String token;
	private String UserName;
	private String PassWord;
	private String UserPhone;
	private String UserPhoto;
	private int UserType;
	private int Authentication;
	private int Integral;
	/**
	 * Both date fields are plain strings, so no format is checked and comparing them compares
	 * text, not time.
	 */
	private String LastLoginDate;
	private String AddDate;
	/**
	 * The accessors for these flags are named isIsDel, isIsChanged and isIsEmpty, because the is
	 * prefix is added to field names that already begin with Is.
	 */
	private boolean IsDel;
	private boolean IsChanged;
	private boolean IsEmpty;
	private int ReturnValue;
	private int VoucherCount;  //  代金券个数
	
	/**
	 * This is a float, so a large or fractional total keeps only about seven significant digits.
	 */
	private float Amount;  // 总资产
	private int RoleID;  // 角色ID
	private int ParentID;  //  上级ID
	private int ChildID;  //  下级ID	
	private String Invitecode;  // 邀请码 

	public String getInvitecode() {
		return Invitecode;
	}

	public void setInvitecode(String invitecode) {
		Invitecode = invitecode;
	}

	public int getChildID() {
		return ChildID;
	}

	public void setChildID(int childID) {
		ChildID = childID;
	}

	public int getParentID() {
		return ParentID;
	}

	public void setParentID(int parentID) {
		ParentID = parentID;
	}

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

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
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

	public int getVoucherCount() {
		return VoucherCount;
	}

	public void setVoucherCount(int voucherCount) {
		VoucherCount = voucherCount;
	}
	
	

}
