/*
 * Holds four String fields in a Serializable bean, each set and read through its own accessor with
 * no checks.
 */
package com.fz.hrt.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and any field
 * change alters it.
 */
public class CouponUse implements Serializable {
    private String yhcdhp;
    private String wjr;
    private String xdhzjj;
    private String zxqydk;

    public String getZxqydk() {
        return zxqydk;
    }

    public void setZxqydk(String zxqydk) {
        this.zxqydk = zxqydk;
    }

    public String getWjr() {
        return wjr;
    }

    public void setWjr(String wjr) {
        this.wjr = wjr;
    }

    public String getXdhzjj() {
        return xdhzjj;
    }

    public void setXdhzjj(String xdhzjj) {
        this.xdhzjj = xdhzjj;
    }

    public String getYhcdhp() {
        return yhcdhp;
    }

    public void setYhcdhp(String yhcdhp) {
        this.yhcdhp = yhcdhp;
    }
}
