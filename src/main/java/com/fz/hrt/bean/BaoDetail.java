/*
 * Holds one bao record as a mutable bean with direct getters and setters; it shares its ten fields
 * with BaoList but is not Serializable and lacks UserPhone, Name, CompanyName and ReadCount.
 */
package com.fz.hrt.bean;

public class BaoDetail {

    /**
     * BaoID : 保单ID
     * BaoType : 保单类型
     * BaoTitle : 保单标题
     * BaoNature : 保单性质（0=求保；1=寻保）
     * Region : 所在地区
     * Description : 描述
     * RefreshDate : 刷新时间
     * AddDate : 添加时间
     * CreateUser : 创建人
     * IsDel : 是否删除
     */

    private int BaoID;
    /**
     * BaoType is an int, and this class defines no set of allowed values for it.
     */
    private int BaoType;
    private String BaoTitle;
    /**
     * BaoNature accepts any int; only the two listed codes carry a documented meaning, and other
     * values are stored without complaint.
     */
    private int BaoNature;
    private String Region;
    private String Description;
    /**
     * RefreshDate and AddDate are separate strings, so a refresh time earlier than the add time
     * goes undetected here.
     */
    private String RefreshDate;
    private String AddDate;
    /**
     * CreateUser holds a user number as an int, not a reference to a user object.
     */
    private int CreateUser;
    private int IsDel;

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
}
