/*
 * Mutable holder for one region row: int id, depth, parent id and sort order plus String name and
 * add date, each with a plain getter and setter and no checks.
 */
package com.fz.hrt.bean;

public class Province {
private int RegionID;//区域编号
private String RegionName;//区域名
/**
 * Depth and ParentID are set separately, so the class does not stop a record from claiming depth 1
 * with a non-zero parent.
 */
private int Depth;//等级，1省，2城市
private int ParentID;//父id，最高级为0
private int ShowSort;//排序
private String AddDate;//添加时间
public int getRegionID() {
	return RegionID;
}
public void setRegionID(int regionID) {
	RegionID = regionID;
}
public String getRegionName() {
	return RegionName;
}
public void setRegionName(String regionName) {
	RegionName = regionName;
}
public int getDepth() {
	return Depth;
}
public void setDepth(int depth) {
	Depth = depth;
}
public int getParentID() {
	return ParentID;
}
public void setParentID(int parentID) {
	ParentID = parentID;
}
public int getShowSort() {
	return ShowSort;
}
public void setShowSort(int showSort) {
	ShowSort = showSort;
}
public String getAddDate() {
	return AddDate;
}
public void setAddDate(String addDate) {
	AddDate = addDate;
}


}
