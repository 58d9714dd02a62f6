/*
 * Carries one application row: the application, fund and user IDs, a state code, the date as text,
 * an int deletion marker and two display names. Values are stored and returned unchecked, so an
 * unset int reads as 0 and an unset string as null.
 */
package com.fz.hrt.bean;

public class Memberapplylist {

	private int ApplyID;
	private int FundID;
	private int UserID;
	private int State;
	private String ApplyDate;
	private int IsDel;
	private String FundName;
	private String AuditName;
	public int getApplyID() {
		return ApplyID;
	}
	public void setApplyID(int applyID) {
		ApplyID = applyID;
	}
	public int getFundID() {
		return FundID;
	}
	public void setFundID(int fundID) {
		FundID = fundID;
	}
	public int getUserID() {
		return UserID;
	}
	public void setUserID(int userID) {
		UserID = userID;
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
	public int getIsDel() {
		return IsDel;
	}
	public void setIsDel(int isDel) {
		IsDel = isDel;
	}
	public String getFundName() {
		return FundName;
	}
	public void setFundName(String fundName) {
		FundName = fundName;
	}
	public String getAuditName() {
		return AuditName;
	}
	public void setAuditName(String auditName) {
		AuditName = auditName;
	}
	
	
}
