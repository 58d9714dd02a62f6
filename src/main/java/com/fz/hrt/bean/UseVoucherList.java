/*
 * Mutable holder linking a use record id, an application id and a voucher id with an int face
 * value, each with a plain getter and setter.
 */
package com.fz.hrt.bean;

public class UseVoucherList {
	private int UseID;// 使用记录编号
	private int ApplyID;// 申请编号
	private int VoucherID;// 代金券编号
	private int Voucher;// 面额

	public int getUseID() {
		return UseID;
	}

	public void setUseID(int useID) {
		UseID = useID;
	}

	public int getApplyID() {
		return ApplyID;
	}

	public void setApplyID(int applyID) {
		ApplyID = applyID;
	}

	public int getVoucherID() {
		return VoucherID;
	}

	public void setVoucherID(int voucherID) {
		VoucherID = voucherID;
	}

	public int getVoucher() {
		return Voucher;
	}

	public void setVoucher(int voucher) {
		Voucher = voucher;
	}

}
