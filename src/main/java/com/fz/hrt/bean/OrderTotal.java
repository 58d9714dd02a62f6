/*
 * Holds a set of counters as plain ints that start at 0: loan, bank service, fund and
 * micro-finance application totals, an overall total, and baoTotal.
 */
package com.fz.hrt.bean;

public class OrderTotal {

	private int LoanApplyTotal;
	private int BankServiceTotal;
	private int FundApplyTotal;
	private int MicroFinanceApplyTotal;
	/**
	 * This counter is stored on its own and is not computed from the others, so it equals their
	 * sum only if the caller sets it that way.
	 */
	private int OrderTotal;
	private int baoTotal;//保投速递未读总数
	
	public int getFundApplyTotal() {
		return FundApplyTotal;
	}

	public void setFundApplyTotal(int fundApplyTotal) {
		FundApplyTotal = fundApplyTotal;
	}

	public int getMicroFinanceApplyTotal() {
		return MicroFinanceApplyTotal;
	}

	public void setMicroFinanceApplyTotal(int microFinanceApplyTotal) {
		MicroFinanceApplyTotal = microFinanceApplyTotal;
	}

	public int getOrderTotal() {
		return OrderTotal;
	}

	public void setOrderTotal(int orderTotal) {
		OrderTotal = orderTotal;
	}

	public int getLoanApplyTotal() {
		return LoanApplyTotal;
	}

	public void setLoanApplyTotal(int loanApplyTotal) {
		LoanApplyTotal = loanApplyTotal;
	}

	public int getBankServiceTotal() {
		return BankServiceTotal;
	}

	public void setBankServiceTotal(int bankServiceTotal) {
		BankServiceTotal = bankServiceTotal;
	}

	public int getBaoTotal() {
		return baoTotal;
	}

	public void setBaoTotal(int baoTotal) {
		this.baoTotal = baoTotal;
	}
	
	
	
}
