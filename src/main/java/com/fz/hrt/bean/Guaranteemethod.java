/*
 * Represents one guarantee method option, with its category and display order, as a Serializable
 * bean whose data fields are accessed directly through getters and setters.
 */
package com.fz.hrt.bean;

import java.io.Serializable;

public class Guaranteemethod implements Serializable {
	
	/**
	 * Explicit version so serialized instances stay readable after compatible edits; altering it
	 * breaks loading of earlier streams.
	 */
	private static final long serialVersionUID = 9130872863846072248L;
	
	/**
	 * 主键ID
	 */
	private int MethodID;
	/**
	 * 担保方式名称
	 */
	private String MethodName;
	/**
	 * 分类（1：个人担保方式  2：企业担保方式）
	 */
	private int Category;
	/**
	 * 排序
	 */
	private int ShowSort;
	/**
	 * 新增时间
	 */
	private String AppDate;
	/**
	 * 是否删除
	 */
	private int IsDel;
	
	public int getMethodID() {
		return MethodID;
	}
	public void setMethodID(int methodID) {
		MethodID = methodID;
	}
	public String getMethodName() {
		return MethodName;
	}
	public void setMethodName(String methodName) {
		MethodName = methodName;
	}
	/**
	 * Category accepts any int; the setter does not limit it to the two listed codes.
	 */
	public int getCategory() {
		return Category;
	}
	public void setCategory(int category) {
		Category = category;
	}
	public int getShowSort() {
		return ShowSort;
	}
	public void setShowSort(int showSort) {
		ShowSort = showSort;
	}
	public String getAppDate() {
		return AppDate;
	}
	public void setAppDate(String appDate) {
		AppDate = appDate;
	}
	public int getIsDel() {
		return IsDel;
	}
	public void setIsDel(int isDel) {
		IsDel = isDel;
	}
	
}
