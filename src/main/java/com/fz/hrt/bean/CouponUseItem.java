/*
 * Holds one item of four String fields with plain accessors; it is the element type of the list in
 * CouponUsePublic.
 */
package com.fz.hrt.bean;

public class CouponUseItem {
    /**
     * serviceid and applyid are Strings, so ids are kept as text and never parsed to numbers.
     */
    private String serviceid;
    private String applyid;
    private String name;
    private String vouchernumber;

    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public String getApplyid() {
        return applyid;
    }

    public void setApplyid(String applyid) {
        this.applyid = applyid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVouchernumber() {
        return vouchernumber;
    }

    public void setVouchernumber(String vouchernumber) {
        this.vouchernumber = vouchernumber;
    }
}
