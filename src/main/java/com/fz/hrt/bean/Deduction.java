/*
 * Holds one voucher record with its ownership, gift and status flags as a mutable bean; every
 * getter and setter passes its value straight through, so the flags can be set in any combination.
 */
package com.fz.hrt.bean;

public class Deduction {

    /**
     * VoucherID : 抵用券ID
     * UserID : 用户ID
     * VoucherNO : 抵用券NO
     * VoucherType : 抵用券类型
     * Voucher : 抵用券金额
     * ValidDate : 有效期
     * State : 状态
     * IsGive : 是否赠送过 （0=未赠送过；1=赠送给了别人）
     * IsAward : 是否获赠
     * IsReceive : 是否领取
     * UserName : 用户昵称
     * AddDate : 添加日期
     * IsDel : 是否删除
     * IsCanAccept
     * IsOverdue
     */

    private int VoucherID;
    private int UserID;
    private String VoucherNO;
    private int VoucherType;
    /**
     * Voucher is a long, so the amount is a whole number and fractional amounts cannot be stored.
     */
    private long Voucher;
    /**
     * ValidDate is a String, so nothing here compares it with the current date, and this class
     * never derives IsOverdue from it.
     */
    private String ValidDate;
    /**
     * State accepts any int, and this class defines no allowed values for it.
     */
    private int State;
    /**
     * IsGive, IsAward and IsReceive are independent ints, so a record can be marked both given
     * away and received; no rule here forbids it.
     */
    private int IsGive;
    private int IsAward;
    private int IsReceive;
    /**
     * UserName is stored apart from UserID and is not looked up from it.
     */
    private String UserName;
    private String AddDate;
    private int IsDel;
    /**
     * IsCanAccept and IsOverdue are the only two fields listed above without a meaning; like the
     * other flags they are plain ints with no range check.
     */
    private int IsCanAccept;
    private int IsOverdue;

    public int getVoucherID() {
        return VoucherID;
    }

    public void setVoucherID(int VoucherID) {
        this.VoucherID = VoucherID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public String getVoucherNO() {
        return VoucherNO;
    }

    public void setVoucherNO(String VoucherNO) {
        this.VoucherNO = VoucherNO;
    }

    public int getVoucherType() {
        return VoucherType;
    }

    public void setVoucherType(int VoucherType) {
        this.VoucherType = VoucherType;
    }

    public long getVoucher() {
        return Voucher;
    }

    public void setVoucher(long Voucher) {
        this.Voucher = Voucher;
    }

    public String getValidDate() {
        return ValidDate;
    }

    public void setValidDate(String ValidDate) {
        this.ValidDate = ValidDate;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getIsGive() {
        return IsGive;
    }

    public void setIsGive(int IsGive) {
        this.IsGive = IsGive;
    }

    public int getIsAward() {
        return IsAward;
    }

    public void setIsAward(int IsAward) {
        this.IsAward = IsAward;
    }

    public int getIsReceive() {
        return IsReceive;
    }

    public void setIsReceive(int IsReceive) {
        this.IsReceive = IsReceive;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String AddDate) {
        this.AddDate = AddDate;
    }

    public int getIsDel() {
        return IsDel;
    }

    public void setIsDel(int IsDel) {
        this.IsDel = IsDel;
    }

    public int getIsCanAccept() {
        return IsCanAccept;
    }

    public void setIsCanAccept(int IsCanAccept) {
        this.IsCanAccept = IsCanAccept;
    }

    public int getIsOverdue() {
        return IsOverdue;
    }

    public void setIsOverdue(int IsOverdue) {
        this.IsOverdue = IsOverdue;
    }
}
