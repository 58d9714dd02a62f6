/*
 * Holds one checklist row with the fields of BankServiceDetail except AddDate and IsDel, exposed
 * through unchecked getters and setters; it is not Serializable, and neither class offers a method
 * that converts to the other, so fields must be copied one by one.
 */
package com.fz.hrt.bean;

public class Checklist {

    /**
     * ServiceID : 业务ID
     * ServiceAmount : 金额
     * ServiceDate : 服务日期
     * EndDate : 截止日期
     * CashCycles : 融资周期
     * BankID : 银行编号(关联 Bank银行表)
     * BankName : 银行名称
     * BranchName : 支行名称
     * CompanyName : 企业名称
     * GuaranteeMode : 保证方式（0=采用信用方式；1=质押担保；2保证担保）
     * GuaranteeDescription : 质押物说明
     * exchang_amount : 兑付金额
     * exchang_date : 兑付日期
     * isVoucher : 是否已开具凭证（0=未开具；1=已开具）
     */

    private int ServiceID;
    private int UserID;
    /**
     * ServiceAmount is a float, so large amounts lose precision: 98765432.10 is held as
     * 98765432.0.
     */
    private float ServiceAmount;
    private String ServiceDate;
    private String EndDate;
    /**
     * CashCycles is text rather than a number, so any cycle arithmetic needs the caller to parse
     * it first.
     */
    private String CashCycles;
    private int BankID;
    /**
     * BankName is kept next to BankID without any lookup between them.
     */
    private String BankName;
    private String BranchName;
    private String CompanyName;
    /**
     * GuaranteeMode stores any int; nothing limits it to the listed codes or ties
     * GuaranteeDescription to it.
     */
    private int GuaranteeMode;
    private String GuaranteeDescription;
    /**
     * exchang_amount shares the float precision limit of ServiceAmount, and nothing checks it
     * against ServiceAmount.
     */
    private float exchang_amount;
    /**
     * exchang_date is a String, so no order against ServiceDate or EndDate is checked.
     */
    private String exchang_date;
    /**
     * isVoucher is an int, and values other than the two listed codes are stored as given.
     */
    private int isVoucher;

    public int getServiceID() {
        return ServiceID;
    }

    public void setServiceID(int ServiceID) {
        this.ServiceID = ServiceID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public float getServiceAmount() {
        return ServiceAmount;
    }

    public void setServiceAmount(float ServiceAmount) {
        this.ServiceAmount = ServiceAmount;
    }

    public String getServiceDate() {
        return ServiceDate;
    }

    public void setServiceDate(String ServiceDate) {
        this.ServiceDate = ServiceDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getCashCycles() {
        return CashCycles;
    }

    public void setCashCycles(String CashCycles) {
        this.CashCycles = CashCycles;
    }

    public int getBankID() {
        return BankID;
    }

    public void setBankID(int BankID) {
        this.BankID = BankID;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public String getBranchName() {
        return BranchName;
    }

    public void setBranchName(String BranchName) {
        this.BranchName = BranchName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public int getGuaranteeMode() {
        return GuaranteeMode;
    }

    public void setGuaranteeMode(int GuaranteeMode) {
        this.GuaranteeMode = GuaranteeMode;
    }

    public String getGuaranteeDescription() {
        return GuaranteeDescription;
    }

    public void setGuaranteeDescription(String GuaranteeDescription) {
        this.GuaranteeDescription = GuaranteeDescription;
    }

    public float getExchang_amount() {
        return exchang_amount;
    }

    public void setExchang_amount(float exchang_amount) {
        this.exchang_amount = exchang_amount;
    }

    public String getExchang_date() {
        return exchang_date;
    }

    public void setExchang_date(String exchang_date) {
        this.exchang_date = exchang_date;
    }

    public int getIsVoucher() {
        return isVoucher;
    }

    public void setIsVoucher(int isVoucher) {
        this.isVoucher = isVoucher;
    }
}
