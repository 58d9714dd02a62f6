/*
 * Holds one contact along with user profile fields. Equality and hashing are defined by
 * ContactName alone, so collections that rely on equals and hashCode treat two contacts with the
 * same name as one, even when UserID, Mobile or Header differ. Every other field is a plain getter
 * and setter pair.
 */
package com.fz.hrt.bean;

import java.util.Objects;

public class Contact {

    /**
     * UserID :用户ID
     * UserType : 用户类型
     * Authentication : 认证
     * Integral : 积分
     * UserPhone : 用户手机号码
     * UserPhoto : 用户头像
     * LastLoginDate : 最后登录时间
     * AddDate : 添加日期
     * IsDel : 是否删除
     * ContactName : 联系人名称
     * Mobile : 联系人手机号码
     */

    private String Header;
    private int UserType;
    private int Authentication;
    private int Integral;
    private String UserPhone;
    private String UserPhoto;
    private String LastLoginDate;
    private String AddDate;
    private int IsDel;
    /**
     * UserID is a long here, unlike the int UserID in the other beans, so values moved between
     * them need narrowing.
     */
    private long UserID;
    private String ContactName;
    private String Mobile;

    public int getAuthentication() {
        return Authentication;
    }

    public void setAuthentication(int Authentication) {
        this.Authentication = Authentication;
    }

    public int getIntegral() {
        return Integral;
    }

    public void setIntegral(int Integral) {
        this.Integral = Integral;
    }

    public String getLastLoginDate() {
        return LastLoginDate;
    }

    public void setLastLoginDate(String LastLoginDate) {
        this.LastLoginDate = LastLoginDate;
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

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public long getUserID() {
        return UserID;
    }

    public void setUserID(long UserID) {
        this.UserID = UserID;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public String getUserPhoto() {
        return UserPhoto;
    }

    public void setUserPhoto(String UserPhoto) {
        this.UserPhoto = UserPhoto;
    }

    public String getContactName() {
        return ContactName;
    }

    /**
     * Changing ContactName while the object sits in a hash-based collection changes its hash, so
     * that collection can no longer find it.
     */
    public void setContactName(String ContactName) {
        this.ContactName = ContactName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getHeader() {
        return Header;
    }

    public void setHeader(String header) {
        Header = header;
    }

    @Override
    public boolean equals(Object o) {
        if(o == null)
            return false;
        // For example, two contacts named "A" with UserID 1 and 2 compare equal, and adding both
        // to a HashSet keeps only the first.
        if(o instanceof Contact){
            // a contact with no name equals only another contact with no name
            return Objects.equals(this.getContactName(), ((Contact) o).getContactName());
        }else{
            return false;
        }
    }

    /** Agrees with equals: the hash of ContactName alone. */
    @Override
    public int hashCode() {
        return Objects.hashCode(getContactName());
    }
}
