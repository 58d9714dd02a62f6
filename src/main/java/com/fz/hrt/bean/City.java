/*
 * Holds one administrative region as a mutable bean in which ParentID names another region's
 * RegionID, so a set of these objects can form a tree, though no method here walks or checks that
 * link.
 */
package com.fz.hrt.bean;

public class City {

    /**
     * RegionID : 行政区域编号
     * RegionName : 行政区域名称
     * Depth : 深度
     * ParentID : 父区域编号
     * ShowSort : 显示排序
     * AddDate : 添加日期
     */

    private long RegionID;
    private String RegionName;
    /**
     * Depth is set on its own; nothing keeps it equal to the number of steps up the parent chain.
     */
    private int Depth;
    /**
     * ParentID is a long like RegionID, so any region id fits without narrowing.
     */
    private long ParentID;
    private long ShowSort;
    private String AddDate;

    public long getRegionID() {
        return RegionID;
    }

    public void setRegionID(long RegionID) {
        this.RegionID = RegionID;
    }

    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String RegionName) {
        this.RegionName = RegionName;
    }

    public int getDepth() {
        return Depth;
    }

    public void setDepth(int Depth) {
        this.Depth = Depth;
    }

    public long getParentID() {
        return ParentID;
    }

    public void setParentID(long ParentID) {
        this.ParentID = ParentID;
    }

    public long getShowSort() {
        return ShowSort;
    }

    public void setShowSort(long ShowSort) {
        this.ShowSort = ShowSort;
    }

    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String AddDate) {
        this.AddDate = AddDate;
    }
}
