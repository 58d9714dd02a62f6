/*
 * Mutable holder for an int id, a String name and an int deletion flag, each exposed through a
 * plain getter and setter with no checks.
 */
package com.fz.hrt.bean;

public class Prizes {
	private int PrizesID;// 礼品编码
	private String PrizesName;// 礼品名称
	private int IsDel;// 是否删除

	public int getPrizesID() {
		return PrizesID;
	}

	public void setPrizesID(int prizesID) {
		PrizesID = prizesID;
	}

	public String getPrizesName() {
		return PrizesName;
	}

	public void setPrizesName(String prizesName) {
		PrizesName = prizesName;
	}

	public int getIsDel() {
		return IsDel;
	}

	public void setIsDel(int isDel) {
		IsDel = isDel;
	}

}
