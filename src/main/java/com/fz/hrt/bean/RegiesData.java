/*
 * Mutable holder for one user record with int ids, type, authentication and points, String
 * credentials, phone, photo and date, three boolean flags and an int return value, each with a
 * plain getter and setter.
 */
package com.fz.hrt.bean;

public class RegiesData {

	private int UserID;// 用户编号
	private String UserName;// 用户名
	private String PassWord;// 密码
	private String UserPhone;// 用户手机
	private String UserPhoto;// 用户头像
	/**
	 * UserType takes any int; the listed codes are not enforced, so values outside them reach
	 * callers unchanged.
	 */
	private int UserType;// 用户类型，0.不区分，1.经纪人，2.金融精英，3.金融高管，4.女经纪人
	private int Authentication;// 认证信息
	private int Integral;// 用户积分
	private String AddDate;// 添加时间
	/**
	 * These flags are boolean, unlike the int IsDel in some other beans, so values need converting
	 * when copied across.
	 */
	private boolean IsDel;// 是否删除
	private boolean IsChanged;// 是否改变
	private boolean IsEmpty;// 是否为空
	/**
	 * ReturnValue is only stored and returned; its meaning is set by whoever fills it.
	 */
	private int ReturnValue;// 返回值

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

	public String getAddDate() {
		return AddDate;
	}

	public void setAddDate(String addDate) {
		AddDate = addDate;
	}

	/**
	 * Named isIsDel because the boolean is-prefix is added to a field already called IsDel; bean
	 * introspection maps it to property isDel, the same name the int getIsDel gives in beans such
	 * as PublcDetail.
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

}
