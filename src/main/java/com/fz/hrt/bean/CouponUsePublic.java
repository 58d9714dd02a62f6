/*
 * Groups a title with a list of CouponUseItem entries; the setter stores the given list itself and
 * the getter returns it, so changes made through either reference are seen by both.
 */
package com.fz.hrt.bean;

import java.util.ArrayList;

public class CouponUsePublic {
    private String title;
    private ArrayList<CouponUseItem> CouponUseItem;

    public ArrayList<com.fz.hrt.bean.CouponUseItem> getCouponUseItem() {
        return CouponUseItem;
    }

    public void setCouponUseItem(ArrayList<com.fz.hrt.bean.CouponUseItem> couponUseItem) {
        CouponUseItem = couponUseItem;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
