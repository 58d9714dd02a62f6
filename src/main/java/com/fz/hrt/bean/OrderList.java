/*
 * Read-only order record with internal and display numbers, a state code and its item lines.
 */
package com.fz.hrt.bean;

import java.util.ArrayList;

public class OrderList {
	private int ID;// 订单编号（内部）
	private String OrderID;// 订单号
	private int OrderState;// 1待发货 2待收货 3已完成 4已取消
	private ArrayList<OrderItems> OrderItems;// 订单商品

	public int getID() {
		return ID;
	}

	public String getOrderID() {
		return OrderID;
	}

	public int getOrderState() {
		return OrderState;
	}

	/**
	 * Returns the stored list itself, so a caller's changes show up in this order.
	 */
	public ArrayList<OrderItems> getOrderItems() {
		return OrderItems;
	}
}
