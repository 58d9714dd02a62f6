/*
 * Holds one comment record with its audit id and status flags as a mutable bean whose accessors
 * store and return values unchanged.
 */
package com.fz.hrt.bean;

public class Discuss {

    /**
     * EvaluationID : 评论ID
     * EvaluationContent : 评论内容
     * AuditID : 审核ID
     * AddDate : 添加日期
     * IsDel : 是否删除
     * IsChanged : 是否改变过
     * IsEmpty :IsEmpty
     * ReturnValue :ReturnValue
     */

    private int EvaluationID;
    private String EvaluationContent;
    /**
     * AuditID is only an int id; no audit object is held or looked up.
     */
    private int AuditID;
    private String AddDate;
    /**
     * IsDel, IsChanged and IsEmpty are booleans here, as in AwaysHaveMoney, whereas
     * BankServiceDetail and the Bao beans store IsDel as an int.
     */
    private boolean IsDel;
    private boolean IsChanged;
    private boolean IsEmpty;
    /**
     * ReturnValue is an int that only its own getter and setter read or write.
     */
    private int ReturnValue;

    public int getEvaluationID() {
        return EvaluationID;
    }

    public void setEvaluationID(int EvaluationID) {
        this.EvaluationID = EvaluationID;
    }

    public int getAuditID() {
        return AuditID;
    }

    public void setAuditID(int AuditID) {
        this.AuditID = AuditID;
    }

    public String getEvaluationContent() {
        return EvaluationContent;
    }

    public void setEvaluationContent(String EvaluationContent) {
        this.EvaluationContent = EvaluationContent;
    }

    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String AddDate) {
        this.AddDate = AddDate;
    }

    public boolean isIsDel() {
        return IsDel;
    }

    public void setIsDel(boolean IsDel) {
        this.IsDel = IsDel;
    }

    public boolean isIsChanged() {
        return IsChanged;
    }

    public void setIsChanged(boolean IsChanged) {
        this.IsChanged = IsChanged;
    }

    public boolean isIsEmpty() {
        return IsEmpty;
    }

    public void setIsEmpty(boolean IsEmpty) {
        this.IsEmpty = IsEmpty;
    }

    public int getReturnValue() {
        return ReturnValue;
    }

    public void setReturnValue(int ReturnValue) {
        this.ReturnValue = ReturnValue;
    }
}
