/*
 * One persisted cart line for exchange shopping. It holds an id column marked with @Id, the SKU id
 * and a quantity, and CartDbManager stores and loads it through its FinalDb handle.
 */
package com.fz.hrt.bean.db;

import com.fz.afinal.annotation.sqlite.Id;

//兑换购物实体类
public class CartDb {
	@Id(column = "id")
	private int id;
	private long DefaultSKUID;
	private int count;

	public CartDb() {
		super();
	}

	public CartDb(long defaultSKUID, int count) {
		super();
		DefaultSKUID = defaultSKUID;
		this.count = count;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public long getDefaultSKUID() {
		return DefaultSKUID;
	}

	public void setDefaultSKUID(long defaultSKUID) {
		DefaultSKUID = defaultSKUID;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

}
