/*
 * Holds one advert as a mutable record; each field is read and written through its own getter and
 * setter, with no checks, no parsing and no defaults beyond Java's zero and null.
 */
package com.fz.hrt.bean;

public class AdvertBean {

    /**
     * AdvertID : 广告ID
     * AdvertTitle : 广告标题
     * ImageUrl : 图片地址
     * ShowSort : 显示排序
     * IsShow : 是否显示
     * AddDate : 添加日期
     */

    private int AdvertID;
    private String AdvertTitle;
    private String ImageUrl;
    /**
     * ShowSort is a bare int, and nothing in this class orders adverts by it, so any sorting is up
     * to the caller.
     */
    private int ShowSort;
    /**
     * IsShow is an int rather than a boolean, so any value can be stored, and the class never maps
     * it to true or false.
     */
    private int IsShow;
    private String AddDate;

    public int getAdvertID() {
        return AdvertID;
    }

    public void setAdvertID(int AdvertID) {
        this.AdvertID = AdvertID;
    }

    public String getAdvertTitle() {
        return AdvertTitle;
    }

    public void setAdvertTitle(String AdvertTitle) {
        this.AdvertTitle = AdvertTitle;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public int getShowSort() {
        return ShowSort;
    }

    public void setShowSort(int ShowSort) {
        this.ShowSort = ShowSort;
    }

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int IsShow) {
        this.IsShow = IsShow;
    }

    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String AddDate) {
        this.AddDate = AddDate;
    }
}
