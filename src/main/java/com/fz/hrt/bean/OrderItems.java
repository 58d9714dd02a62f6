/*
 * Read-only order line holding product name, image, market price, per-unit points and quantity.
 */
package com.fz.hrt.bean;

public class OrderItems {
	private String ProductName;// 商品名称
	private String ProductImage1;// 商品图片
	private String MarketPrice;// 市场价
	private int ExchangeIntegral;// 兑换积分（单价）
	private int Number;// 数量

	public String getProductName() {
		return ProductName;
	}

	public String getProductImage1() {
		return ProductImage1;
	}

	public String getMarketPrice() {
		return MarketPrice;
	}

	/**
	 * Points for one unit; the quantity comes separately from getNumber.
	 */
	public int getExchangeIntegral() {
		return ExchangeIntegral;
	}

	public int getNumber() {
		return Number;
	}
}
