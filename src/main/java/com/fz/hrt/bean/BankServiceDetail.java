/*
 * Holds one bank service record with its redemption fields as a mutable bean whose paired getters
 * and setters pass values through unchanged; unlike Checklist it also carries AddDate and IsDel.
 */
package com.fz.hrt.bean;

public class BankServiceDetail {

    /**
     * ServiceID : 业务ID
     * UserID :
     * ServiceAmount : 服务金额
     * ServiceDate : 服务日期
     * EndDate : 截止日期
     * CashCycles : 服务周期（即融资周期）
     * BankID : 银行编号(关联 Bank银行表)
     * BranchName : 支行名称
     * CompanyName : 企业名称
     * GuaranteeMode : 保证方式（0=采用信用方式；1=质押担保；2保证担保）
     * GuaranteeDescription : 若质押担保 说明质押物是什么
     * AddDate : 添加日期
     * IsDel : 是否删除
     */

    private int ServiceID;
    private int UserID;
    /**
     * ServiceAmount is a float, which keeps only about seven significant digits: an amount of
     * 12345678.91 is stored and returned as 12345679.0.
     */
    private float ServiceAmount;
    private String ServiceDate;
    private String EndDate;
    /**
     * CashCycles is a String, so a cycle length is kept as text and is never checked or converted
     * here.
     */
    private String CashCycles;
    private int BankID;
    private String BranchName;
    private String CompanyName;
    /**
     * GuaranteeMode accepts any int; the listed codes are not enforced, so an out-of-range value
     * is stored as given.
     */
    private int GuaranteeMode;
    /**
     * GuaranteeDescription stands on its own; nothing clears it or requires it when GuaranteeMode
     * changes.
     */
    private String GuaranteeDescription;
    private String AddDate;
    /**
     * IsDel is an int flag here, while AwaysHaveMoney and Discuss use a boolean of the same name,
     * so values cannot be copied between them without conversion.
     */
    private int IsDel;

    /**
     * exchang_date：兑付日期
     * exchang_amount：已兑付金额
     * isVoucher：是否已开具凭证
     */
    private String exchang_date;
    /**
     * exchang_amount is a float like ServiceAmount and has the same seven-digit limit; nothing
     * here compares the two or stops it from exceeding the service amount.
     */
    private float exchang_amount;
    private int isVoucher;
    /**
     * BankName sits beside BankID with no link between them, so setting one does not update the
     * other.
     */
    private String BankName;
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

    public String getExchang_date() {
        return exchang_date;
    }

    public void setExchang_date(String exchang_date) {
        this.exchang_date = exchang_date;
    }

    public float getExchang_amount() {
        return exchang_amount;
    }

    public void setExchang_amount(float exchang_amount) {
        this.exchang_amount = exchang_amount;
    }

    public int getIsVoucher() {
        return isVoucher;
    }

    public void setIsVoucher(int isVoucher) {
        this.isVoucher = isVoucher;
    }
    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }
}
