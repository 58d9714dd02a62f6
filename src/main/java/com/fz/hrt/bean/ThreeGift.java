/*
 * Serializable holder for one gift with an int id and String name, image and explanation, each
 * with a plain getter and setter.
 */
package com.fz.hrt.bean;

import java.io.Serializable;

public class ThreeGift implements Serializable{
	
	/**
	 * Fixed serialVersionUID, so adding fields keeps old serialized forms readable, with the new
	 * fields left at their defaults.
	 */
	private static final long serialVersionUID = 8022154490064421143L;
	private int GiftID;//礼品编号
	private String GiftName;//礼品名称
	private String GiftImage;//礼品图片
	private String GiftExplain;//礼品说明
	public int getGiftID() {
		return GiftID;
	}
	public void setGiftID(int giftID) {
		GiftID = giftID;
	}
	public String getGiftName() {
		return GiftName;
	}
	public void setGiftName(String giftName) {
		GiftName = giftName;
	}
	public String getGiftImage() {
		return GiftImage;
	}
	public void setGiftImage(String giftImage) {
		GiftImage = giftImage;
	}
	public String getGiftExplain() {
		return GiftExplain;
	}
	public void setGiftExplain(String giftExplain) {
		GiftExplain = giftExplain;
	}

}
