/*
 * Describes one industry type entry together with the loan rate linked to it, as a Serializable
 * bean whose data fields are read and written only through direct getters and setters.
 */
package com.fz.hrt.bean;

import java.io.Serializable;

public class Getindustrytype implements Serializable {
	
	/**
	 * Fixes the serialization version so a stream written by one build of this class still reads
	 * in another while the fields stay compatible; changing this value makes earlier streams fail
	 * to load.
	 */
	private static final long serialVersionUID = 9130872863846072248L;
	/**
	 * 主键ID
	 */
	private int IndustryTypeID;
	/**
	 * 中位类型名称
	 */
	private String IndustryTypeName;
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
	/**
	 * 行业关联的贷款利率Id
	 */
	private int LoanStatusID;
	/**
	 * 行业关联的贷款利率详情
	 */
	private String LoanStatusName;
	
	
	public int getIndustryTypeID() {
		return IndustryTypeID;
	}
	public void setIndustryTypeID(int industryTypeID) {
		IndustryTypeID = industryTypeID;
	}
	public String getIndustryTypeName() {
		return IndustryTypeName;
	}
	public void setIndustryTypeName(String industryTypeName) {
		IndustryTypeName = industryTypeName;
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
	/**
	 * LoanStatusID and LoanStatusName are set independently; nothing here keeps the name
	 * consistent with the ID.
	 */
	public int getLoanStatusID() {
		return LoanStatusID;
	}
	public void setLoanStatusID(int loanStatusID) {
		LoanStatusID = loanStatusID;
	}
	public String getLoanStatusName() {
		return LoanStatusName;
	}
	public void setLoanStatusName(String loanStatusName) {
		LoanStatusName = loanStatusName;
	}
}
