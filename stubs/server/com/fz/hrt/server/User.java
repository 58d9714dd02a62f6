/*
 * Server replacement: a user the server holds. Field names are the JSON keys the app reads
 * (Login, RegiesData, VipMessage).
 */
package com.fz.hrt.server;

public class User {
    public int UserID;
    public String UserName;
    public String PassWord;
    public String UserPhone;
    public String UserPhoto = "";
    /** 0 and 1 personal, 2 enterprise */
    public int UserType;
    /** 1 not certified, 2 under review, 3 certified, 4 refused */
    public int Authentication = 1;
    /** enterprise certification of the person: 3 passed */
    public int Singlestate;
    public int Integral;
    public float Amount;
    /** 1 boss, 2 finance, 3 other; 0 none */
    public int RoleID;
    /** the owner of a sub-account, else 0 */
    public int ParentID;
    /** a sub-account's own id, else 0 */
    public int ChildID;
    public String Invitecode;
    /** the invite code of the user who invited this one, else "" */
    public String Inviter = "";
    public String AddDate;
    public String LastLoginDate;
    public boolean IsDel;
    public boolean IsChanged;
    public boolean IsEmpty;
    public int ReturnValue;
    public String token;
}
