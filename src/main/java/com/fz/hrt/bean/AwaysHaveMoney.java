/*
 * Stores an activity record and a user's registration fields in one serializable object whose
 * accessors read and write their fields directly, so it holds values and has no other behaviour.
 */
package com.fz.hrt.bean;

import java.io.Serializable;

public class AwaysHaveMoney implements Serializable {

    /**
     * Because serialVersionUID is fixed at 1, serialized instances still read back after
     * compatible field changes; changing this number makes earlier serialized data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ActivityID : 活动编号
     * ActivityName : 活动名称
     * ActivityNumber : 参与活动抽奖人数
     * StarDate : 开始时间
     * EndDate : 终止时间
     * LotteryDate : 抽奖时间
     * ActivityState : 活动状态
     * ActivityRule : 活动规则
     * IsDel : 是否删除
     * IsChanged : 是否改变过
     * IsEmpty :IsEmpty
     * ReturnValue :ReturnValue
     * RegisterState : 是否可报名抽奖
     * IsRegister : 是否报名
     * UserPhone : 用户手机号
     */

    private int ActivityID;
    private String ActivityName;
    private int ActivityNumber;
    /**
     * StarDate, EndDate and LotteryDate are raw strings, so no order among start, end and draw
     * time is checked here.
     */
    private String StarDate;
    private String EndDate;
    private String LotteryDate;
    private int ActivityState;
    private String ActivityRule;
    private boolean IsDel;
    private boolean IsChanged;
    private boolean IsEmpty;
    private int ReturnValue;
    /**
     * RegisterState and IsRegister are separate ints, so the object can hold any combination of
     * the two; nothing ties one to the other.
     */
    private int RegisterState;
    private int IsRegister;
    private String UserPhone;
    /**
     * Code is the one field missing from the list above. Its setter assigns without "this" because
     * the parameter name differs from the field only in case.
     */
    private int Code;

    public int getActivityID() {
        return ActivityID;
    }

    public void setActivityID(int ActivityID) {
        this.ActivityID = ActivityID;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String ActivityName) {
        this.ActivityName = ActivityName;
    }

    public int getActivityNumber() {
        return ActivityNumber;
    }

    public void setActivityNumber(int ActivityNumber) {
        this.ActivityNumber = ActivityNumber;
    }

    public String getStarDate() {
        return StarDate;
    }

    public void setStarDate(String StarDate) {
        this.StarDate = StarDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getLotteryDate() {
        return LotteryDate;
    }

    public void setLotteryDate(String LotteryDate) {
        this.LotteryDate = LotteryDate;
    }

    public int getActivityState() {
        return ActivityState;
    }

    public void setActivityState(int ActivityState) {
        this.ActivityState = ActivityState;
    }

    public String getActivityRule() {
        return ActivityRule;
    }

    public void setActivityRule(String ActivityRule) {
        this.ActivityRule = ActivityRule;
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

    public int getRegisterState() {
        return RegisterState;
    }

    public void setRegisterState(int RegisterState) {
        this.RegisterState = RegisterState;
    }

    public int getIsRegister() {
        return IsRegister;
    }

    public void setIsRegister(int IsRegister) {
        this.IsRegister = IsRegister;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }
    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }
}
