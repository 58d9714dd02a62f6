/*
 * Holds one message row for a user: a user ID, a send date, int deletion and read markers, and
 * three separate ID, title and content groups for service, overdue and activity messages. The
 * class only stores values. It does not check which group is filled or keep the groups consistent
 * with each other.
 */
package com.fz.hrt.bean;

public class MessageList {

	private int UserID;
	private String SendDate;
	/**
	 * This is an int, not a boolean, so it can hold any value, not only 0 or 1. The meaning of
	 * each value is set by the code that writes it.
	 */
	private int IsDel;
	
	private int ServiceID;
	private String ServiceTitle;
	private String ServiceContent;
	
	
	private int OverdueID;
	private String OverdueTitle;
	private String OverdueContent;
	
	
	/**
	 * This is also an int and reads 0 until a setter runs.
	 */
	private int IsRead;
	
	private int ActivityID;
	private String ActivityTitle;
	private String ActivityContent;
	
	public int getUserID() {
		return UserID;
	}
	public void setUserID(int userID) {
		UserID = userID;
	}
	public String getSendDate() {
		return SendDate;
	}
	public void setSendDate(String sendDate) {
		SendDate = sendDate;
	}
	public int getIsDel() {
		return IsDel;
	}
	public void setIsDel(int isDel) {
		IsDel = isDel;
	}
	public int getServiceID() {
		return ServiceID;
	}
	public void setServiceID(int serviceID) {
		ServiceID = serviceID;
	}
	public String getServiceTitle() {
		return ServiceTitle;
	}
	public void setServiceTitle(String serviceTitle) {
		ServiceTitle = serviceTitle;
	}
	public String getServiceContent() {
		return ServiceContent;
	}
	public void setServiceContent(String serviceContent) {
		ServiceContent = serviceContent;
	}
	public int getOverdueID() {
		return OverdueID;
	}
	public void setOverdueID(int overdueID) {
		OverdueID = overdueID;
	}
	public String getOverdueTitle() {
		return OverdueTitle;
	}
	public void setOverdueTitle(String overdueTitle) {
		OverdueTitle = overdueTitle;
	}
	public String getOverdueContent() {
		return OverdueContent;
	}
	public void setOverdueContent(String overdueContent) {
		OverdueContent = overdueContent;
	}
	public int getIsRead() {
		return IsRead;
	}
	public void setIsRead(int isRead) {
		IsRead = isRead;
	}
	public int getActivityID() {
		return ActivityID;
	}
	public void setActivityID(int activityID) {
		ActivityID = activityID;
	}
	public String getActivityTitle() {
		return ActivityTitle;
	}
	public void setActivityTitle(String activityTitle) {
		ActivityTitle = activityTitle;
	}
	public String getActivityContent() {
		return ActivityContent;
	}
	public void setActivityContent(String activityContent) {
		ActivityContent = activityContent;
	}
	
	
}
