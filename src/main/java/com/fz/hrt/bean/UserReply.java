/*
 * Mutable holder for one reply row with int ids, read and deletion flags, String content, date,
 * user name and phone, and a list of CreateUserReply objects. Getters and setters copy values with
 * no checks.
 */
package com.fz.hrt.bean;

import java.util.ArrayList;

public class UserReply {
	private int ReplyID;// 回复编号
	private int BaoID;// 报名编号
	private int UserID;// 用户编号
	private String ReplyContent;// 回复内容
	/**
	 * IsRead and IsDel are ints, not booleans as in RegiesData, so any int is accepted and readers
	 * decide what counts as read.
	 */
	private int IsRead;// 是否阅读
	private String ReplyDate;// 回复时间
	private int IsDel;// 是否删除
	private String UserName;// 回复用户名
	private String UserPhone;// 回复者手机
	/**
	 * The list field shares its name with its element type; the getter returns the stored list
	 * itself, so callers editing it change this object, and it stays null until set.
	 */
	private ArrayList<CreateUserReply> CreateUserReply;

	public int getReplyID() {
		return ReplyID;
	}

	public void setReplyID(int replyID) {
		ReplyID = replyID;
	}

	public int getBaoID() {
		return BaoID;
	}

	public void setBaoID(int baoID) {
		BaoID = baoID;
	}

	public int getUserID() {
		return UserID;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public String getReplyContent() {
		return ReplyContent;
	}

	public void setReplyContent(String replyContent) {
		ReplyContent = replyContent;
	}

	public int getIsRead() {
		return IsRead;
	}

	public void setIsRead(int isRead) {
		IsRead = isRead;
	}

	public String getReplyDate() {
		return ReplyDate;
	}

	public void setReplyDate(String replyDate) {
		ReplyDate = replyDate;
	}

	public int getIsDel() {
		return IsDel;
	}

	public void setIsDel(int isDel) {
		IsDel = isDel;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getUserPhone() {
		return UserPhone;
	}

	public void setUserPhone(String userPhone) {
		UserPhone = userPhone;
	}

	public ArrayList<CreateUserReply> getCreateUserReply() {
		return CreateUserReply;
	}

	public void setCreateUserReply(ArrayList<CreateUserReply> createUserReply) {
		CreateUserReply = createUserReply;
	}
}
