/*
 * Mutable holder for one public-type row: int id, sort order and deletion flag plus String name
 * and add date, each with a plain getter and setter.
 */
package com.fz.hrt.bean;

public class PublicType {
	private int PublicID;//公示类型编号
	private String PublicName;//公示名称
	/**
	 * ShowSort is only stored; any ordering by it happens in the caller.
	 */
	private int ShowSort;//排序
	private String AddDate;//添加时间
	private int IsDel;//是否删除
	public int getPublicID() {
		return PublicID;
	}
	public void setPublicID(int publicID) {
		PublicID = publicID;
	}
	public String getPublicName() {
		return PublicName;
	}
	public void setPublicName(String publicName) {
		PublicName = publicName;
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
	public int getIsDel() {
		return IsDel;
	}
	public void setIsDel(int isDel) {
		IsDel = isDel;
	}
	

}
