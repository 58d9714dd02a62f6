/*
 * Holds one message entry for a user. It has a common block (user ID, send date, flags and return
 * value) and three parallel groups of ID, title and content for activity, overdue and service
 * messages. Nothing links the groups, so an instance may fill one, several or none of them, and an
 * unset group reads as 0 and null. The deletion and read flags here are booleans, while
 * MessageList stores IsDel and IsRead as ints, so moving values between the two classes needs an
 * explicit conversion.
 */
package com.fz.hrt.bean;

public class MessageClear {

	private int UserID;
	/**
	 * The send date is stored as the given text and is not parsed.
	 */
	private String SendDate;
	private boolean IsDel;
	private boolean IsChanged;
	private boolean IsEmpty;
	/**
	 * This value is only stored and returned here; no method in this class sets it or reads its
	 * meaning.
	 */
	private int ReturnValue;
	
	private int ActivityID;
	private String ActivityTitle;
	private String ActivityContent;
	
	
	private int OverdueID;
	private String OverdueTitle;
	private String OverdueContent;
	
	
	/**
	 * This flag starts false, so an entry whose flag was never set reads as not read.
	 */
	private boolean IsRead;
	
	private int ServiceID;
	private String ServiceTitle;
	private String ServiceContent;
	
	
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
	public boolean isIsRead() {
		return IsRead;
	}
	public void setIsRead(boolean isRead) {
		IsRead = isRead;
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
	
	
}
