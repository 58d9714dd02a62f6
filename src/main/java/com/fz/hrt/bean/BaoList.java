/*
 * Holds one bao record plus a phone number, name, company name and read count in a Serializable
 * bean, with every accessor storing or returning its field directly.
 */
package com.fz.hrt.bean;

import java.io.Serializable;

public class BaoList implements Serializable {
    /**
     * The fixed serialVersionUID ties stream compatibility to this number rather than to the class
     * shape, so adding a field does not by itself stop older serialized instances from loading;
     * the missing fields come back as default values.
     */
    private static final long serialVersionUID = 4654073049201163639L;
    /**
     * BaoID : 保单编号
     * BaoType : 保单类型
     * BaoTitle : 保单标题
     * BaoNature : 保单性质（0=求保；1=寻保）
     * Region : 所在地区
     * Description : 保单描述
     * RefreshDate : 刷新时间
     * AddDate : 添加时间
     * CreateUser : 创建人编号
     * IsDel : 是否删除
     * UserPhone : 用户手机号
     * Name : 名称
     * CompanyName : 公司名称
     * ReadCount : 阅读量
     */
    private int BaoID;
    private int BaoType;
    private String BaoTitle;
    /**
     * As in BaoDetail, BaoNature takes any int, and nothing limits it to the listed codes.
     */
    private int BaoNature;
    private String Region;
    private String Description;
    private String RefreshDate;
    private String AddDate;
    /**
     * CreateUser is a plain int id; UserPhone, Name and CompanyName are separate fields that this
     * class does not keep in step with it.
     */
    private int CreateUser;
    private int IsDel;
    /**
     * UserPhone is a String, so leading zeros and formatting stay exactly as given.
     */
    private String UserPhone;
    private String Name;
    private String CompanyName;
    /**
     * ReadCount changes only through its setter; the bean has no method that increments it.
     */
    private int ReadCount;

    public int getBaoID() {
        return BaoID;
    }

    public void setBaoID(int BaoID) {
        this.BaoID = BaoID;
    }

    public int getBaoType() {
        return BaoType;
    }

    public void setBaoType(int BaoType) {
        this.BaoType = BaoType;
    }

    public String getBaoTitle() {
        return BaoTitle;
    }

    public void setBaoTitle(String BaoTitle) {
        this.BaoTitle = BaoTitle;
    }

    public int getBaoNature() {
        return BaoNature;
    }

    public void setBaoNature(int BaoNature) {
        this.BaoNature = BaoNature;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getRefreshDate() {
        return RefreshDate;
    }

    public void setRefreshDate(String RefreshDate) {
        this.RefreshDate = RefreshDate;
    }

    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String AddDate) {
        this.AddDate = AddDate;
    }

    public int getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(int CreateUser) {
        this.CreateUser = CreateUser;
    }

    public int getIsDel() {
        return IsDel;
    }

    public void setIsDel(int IsDel) {
        this.IsDel = IsDel;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int ReadCount) {
        this.ReadCount = ReadCount;
    }
}
