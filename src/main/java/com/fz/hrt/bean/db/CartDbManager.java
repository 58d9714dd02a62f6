/*
 * A lazily created singleton wraps one FinalDb handle and stores CartDb rows. add2Cart is the
 * merge path: it adds to an existing row for the SKU or saves a new row. getShopCount and
 * getCartCounts read quantities back by summing count over matching rows or over all rows.
 */
package com.fz.hrt.bean.db;

import com.fz.afinal.FinalDb;
import com.fz.hrt.MyApplication;
import com.fz.utils.ToastUtils;

import java.util.List;

//兑换购物实体类管理类
public class CartDbManager {
	private static CartDbManager instance;
	private FinalDb mDb;

	private CartDbManager() {
		mDb = FinalDb.create(MyApplication.getInstance());
	}

	public static CartDbManager getInstance() {
		if (instance == null) {
			instance = new CartDbManager();
		}
		return instance;
	}

	public void update(CartDb pCartDb){
		mDb.update(pCartDb);
	}
	
	public void delete(CartDb pCartDb) {
		mDb.delete(pCartDb);
	}

	public void deleteAll() {
		mDb.deleteAll(CartDb.class);
	}

	public List<CartDb> findAll() {
		return mDb.findAll(CartDb.class);
	}

	/**
	 * The long SKU id is concatenated into the where clause, so the condition text is only digits
	 * and an optional minus sign.
	 */
	public List<CartDb> find(long skuid) {
		return mDb.findAllByWhere(CartDb.class, "DefaultSKUID = " + skuid);
	}

	/**
	 * Sums count over every row for this SKU and returns 0 when none match. For example, rows with
	 * counts 2 and 3 give 5.
	 */
	public int getShopCount(long skuid) {
		List<CartDb> carts = find(skuid);
		int count = 0;
		for (CartDb db : carts) {
			count = count + db.getCount();
		}
		return count;
	}

	public int getCartCounts() {
		int count = 0;
		List<CartDb> carts = mDb.findAll(CartDb.class);
		for (CartDb db : carts) {
			count = count + db.getCount();
		}
		return count;
	}

	/**
	 * Only the first row whose SKU matches gets the count added; for example, a row holding 2 plus
	 * a count of 3 becomes 5 and is updated. With no match, a new row with the given count is
	 * saved, and the same toast is shown in both cases.
	 */
	public void add2Cart(long DefaultSKUID, int count) {
		CartDb cartDb = null;
		List<CartDb> carts = mDb.findAll(CartDb.class);
		for (int i = 0; i < carts.size(); i++) {
			CartDb tempcart = carts.get(i);
			if (tempcart.getDefaultSKUID() == DefaultSKUID) {
				cartDb = tempcart;
				cartDb.setCount(tempcart.getCount() + count);
				break;
			}
		}
		if (cartDb != null) {
			mDb.update(cartDb);
			ToastUtils.showLongToast("成功加入购物车");
		} else {
			cartDb = new CartDb(DefaultSKUID, count);
			mDb.save(cartDb);
			ToastUtils.showLongToast("成功加入购物车");
		}
	}

}
