/*
 * Holds one record of four tiered count-and-amount int pairs, two int flags, one more int and two
 * String keys, with a getter and setter per field and no logic between them. Nothing is validated
 * or derived: an unset int reads as 0 and an unset String as null, so callers cannot tell a zero
 * count from a value never set.
 */
package com.fz.hrt.bean;

public class Prize {
	
	/**
	 * Each tier is two fields set independently and no total is kept, so a caller wanting a tier's
	 * payout must multiply count by amount itself, in int arithmetic.
	 */
	private int FirstprizeNumber;//一等奖注数
	private int FirstprizeAmount;//一等奖金额
	private int TwoPrizeNumber;//二等奖注数
	private int TwoPrizeAmount;//二等奖金额
	private int ThreePrizeNumber;//三等奖注数
	private int ThreePrizeAmount;//三等奖金额
	private int FourPrizeNumber;//四等奖注数
	private int FourPrizeAmount;//四等奖金额
	/**
	 * Stored as a plain int, so any value is accepted, not just 0 and 1; readers must agree on
	 * what each value means.
	 */
	private int IsWinning;//是否不中奖
	private int Bonus;//投注内容（加奖）
	/**
	 * Year and issue are Strings, so sorting compares text: "10" orders before "9" unless values
	 * are padded to equal length.
	 */
	private String ActivityYear;//年份
	private String ActivityNumber;//期号
	private int IsUpdate;//是否更新
	
	
	
	
	public int getFirstprizeNumber() {
		return FirstprizeNumber;
	}
	public void setFirstprizeNumber(int firstprizeNumber) {
		FirstprizeNumber = firstprizeNumber;
	}
	public int getFirstprizeAmount() {
		return FirstprizeAmount;
	}
	public void setFirstprizeAmount(int firstprizeAmount) {
		FirstprizeAmount = firstprizeAmount;
	}
	public int getTwoPrizeNumber() {
		return TwoPrizeNumber;
	}
	public void setTwoPrizeNumber(int twoPrizeNumber) {
		TwoPrizeNumber = twoPrizeNumber;
	}
	public int getTwoPrizeAmount() {
		return TwoPrizeAmount;
	}
	public void setTwoPrizeAmount(int twoPrizeAmount) {
		TwoPrizeAmount = twoPrizeAmount;
	}
	public int getThreePrizeNumber() {
		return ThreePrizeNumber;
	}
	public void setThreePrizeNumber(int threePrizeNumber) {
		ThreePrizeNumber = threePrizeNumber;
	}
	public int getThreePrizeAmount() {
		return ThreePrizeAmount;
	}
	public void setThreePrizeAmount(int threePrizeAmount) {
		ThreePrizeAmount = threePrizeAmount;
	}
	
	public int getFourPrizeNumber() {
		return FourPrizeNumber;
	}
	public void setFourPrizeNumber(int fourPrizeNumber) {
		FourPrizeNumber = fourPrizeNumber;
	}
	
	public int getFourPrizeAmount() {
		return FourPrizeAmount;
	}
	public void setFourPrizeAmount(int fourPrizeAmount) {
		FourPrizeAmount = fourPrizeAmount;
	}
	public int getIsWinning() {
		return IsWinning;
	}
	public void setIsWinning(int isWinning) {
		IsWinning = isWinning;
	}
	public int getBonus() {
		return Bonus;
	}
	public void setBonus(int bonus) {
		Bonus = bonus;
	}
	public String getActivityYear() {
		return ActivityYear;
	}
	public void setActivityYear(String activityYear) {
		ActivityYear = activityYear;
	}
	public String getActivityNumber() {
		return ActivityNumber;
	}
	public void setActivityNumber(String activityNumber) {
		ActivityNumber = activityNumber;
	}
	public int getIsUpdate() {
		return IsUpdate;
	}
	public void setIsUpdate(int isUpdate) {
		IsUpdate = isUpdate;
	}
	
}
