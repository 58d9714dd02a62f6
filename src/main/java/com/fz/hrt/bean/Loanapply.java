/*
 * Combines one loan or fund application with the product, bank, micro institution, fund and audit
 * details shown alongside it. It is a plain mutable bean: every private field has one getter and
 * one setter that read or assign it directly, with no validation and no derived value. Amounts and
 * codes are int while dates and names are String, and any field a caller does not fill keeps its
 * Java default, 0 or null.
 */
package com.fz.hrt.bean;

public class Loanapply {
	/**
	 * 提交申请ID
	 */
	private int ApplyID ;
	/**
	 * 记录申请编号
	 */
	private String ApplyNO;
	/**
	 * 申请贷款额度
	 */
	private int LoanAmount ;
	/**
	 * 申请日期
	 */
	private String ApplyDate;
	/**
	 * 产品名称
	 */
	private String ProName;
	/**
	 * 申请人手机号
	 */
	private String CustomerPhone;
	/**
	 * 银行名称
	 */
	private String BankName;
	/**
	 * 银行LOGO
	 */
	private String BankLogo;
	/**
	 * 贷款周期
	 */
	private String LoanCycle;
	/**
	 * 小微机构名称
	 */
	private String MicroName;
	/**
	 * 最低成员人数
	 */
	private int MinMembersNum;
	/**
	 * 小微机构LOGO
	 */
	private String MicroLogo;
	/**
	 * 基金申请额度
	 */
	private int ApplyAmount ;
	/**
	 * 公司名称
	 */
	private String CompanyName;
	/**
	 * 基金公司名称
	 */
	private String FundName;
	/**
	 * 评估内容
	 */
	private String EvaluationContent ;
	/**
	 * 放款金额
	 */
	private int SendAmount;
	/**
	 * 申请状态（1,待申请，3已申请，4已拒绝）
	 */
	private int AuditState;
	/**
	 * 拒绝原因
	 */
	private String RefusalReason;
	/**
	 * 申请时间
	 */
	private String StarDate;
	/**
	 * 排序
	 */
	private int SortShow;
	/**
	 * 角色ID（担保角色=4）
	 */
	private int RoleID;
	/**
	 * 是否删除
	 */
	private int IsDel;
	/**
	 * 银行担保方式
	 */
	private int BankGuaranteeMode;
	/**
	 * 审核id
	 */
	private int AuditID;
	/**
	 * 审核人名称
	 */
	private String AuditName;
	
	public int getBankGuaranteeMode() {
		return BankGuaranteeMode;
	}
	public void setBankGuaranteeMode(int bankGuaranteeMode) {
		BankGuaranteeMode = bankGuaranteeMode;
	}
	public int getAuditID() {
		return AuditID;
	}
	public void setAuditID(int auditID) {
		AuditID = auditID;
	}
	public int getApplyID() {
		return ApplyID;
	}
	public void setApplyID(int applyID) {
		ApplyID = applyID;
	}
	public String getAuditName() {
		return AuditName;
	}
	public void setAuditName(String auditName) {
		AuditName = auditName;
	}
	/**
	 * AuditState accepts any int; the setter does not restrict it to the codes noted on the field,
	 * and an unset state reads as 0.
	 */
	public int getAuditState() {
		return AuditState;
	}
	public void setAuditState(int auditState) {
		AuditState = auditState;
	}
	/**
	 * StarDate and ApplyDate are separate date Strings; no format, parsing or ordering between
	 * them is checked here.
	 */
	public String getStarDate() {
		return StarDate;
	}
	public void setStarDate(String starDate) {
		StarDate = starDate;
	}
	public int getSortShow() {
		return SortShow;
	}
	public void setSortShow(int sortShow) {
		SortShow = sortShow;
	}
	/**
	 * RoleID is stored as given; nothing in this class checks it against the role noted on the
	 * field.
	 */
	public int getRoleID() {
		return RoleID;
	}
	public void setRoleID(int roleID) {
		RoleID = roleID;
	}
	public int getIsDel() {
		return IsDel;
	}
	public void setIsDel(int isDel) {
		IsDel = isDel;
	}
	/**
	 * ApplyNO is a String identifier separate from the int ApplyID; setting one does not change
	 * the other.
	 */
	public String getApplyNO() {
		return ApplyNO;
	}
	public void setApplyNO(String applyNO) {
		ApplyNO = applyNO;
	}
	/**
	 * LoanAmount and ApplyAmount are both int, so they cannot hold a fractional part or exceed
	 * 2147483647.
	 */
	public int getLoanAmount() {
		return LoanAmount;
	}
	public void setLoanAmount(int loanAmount) {
		LoanAmount = loanAmount;
	}
	public String getApplyDate() {
		return ApplyDate;
	}
	public void setApplyDate(String applyDate) {
		ApplyDate = applyDate;
	}
	public String getProName() {
		return ProName;
	}
	public void setProName(String proName) {
		ProName = proName;
	}
	public String getCustomerPhone() {
		return CustomerPhone;
	}
	public void setCustomerPhone(String customerPhone) {
		CustomerPhone = customerPhone;
	}
	public String getBankName() {
		return BankName;
	}
	public void setBankName(String bankName) {
		BankName = bankName;
	}
	public String getBankLogo() {
		return BankLogo;
	}
	public void setBankLogo(String bankLogo) {
		BankLogo = bankLogo;
	}
	public String getLoanCycle() {
		return LoanCycle;
	}
	public void setLoanCycle(String loanCycle) {
		LoanCycle = loanCycle;
	}
	public String getMicroName() {
		return MicroName;
	}
	public void setMicroName(String microName) {
		MicroName = microName;
	}
	/**
	 * MinMembersNum accepts any int, including zero or a negative value, since the setter does no
	 * range check.
	 */
	public int getMinMembersNum() {
		return MinMembersNum;
	}
	public void setMinMembersNum(int minMembersNum) {
		MinMembersNum = minMembersNum;
	}
	public String getMicroLogo() {
		return MicroLogo;
	}
	public void setMicroLogo(String microLogo) {
		MicroLogo = microLogo;
	}
	public int getApplyAmount() {
		return ApplyAmount;
	}
	public void setApplyAmount(int applyAmount) {
		ApplyAmount = applyAmount;
	}
	public String getCompanyName() {
		return CompanyName;
	}
	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}
	public String getFundName() {
		return FundName;
	}
	public void setFundName(String fundName) {
		FundName = fundName;
	}
	public String getEvaluationContent() {
		return EvaluationContent;
	}
	public void setEvaluationContent(String evaluationContent) {
		EvaluationContent = evaluationContent;
	}
	/**
	 * SendAmount is independent of LoanAmount and ApplyAmount; no rule here ties the paid-out
	 * amount to either of them.
	 */
	public int getSendAmount() {
		return SendAmount;
	}
	public void setSendAmount(int sendAmount) {
		SendAmount = sendAmount;
	}
	/**
	 * RefusalReason is plain text and stays null unless set, whatever value AuditState holds.
	 */
	public String getRefusalReason() {
		return RefusalReason;
	}
	public void setRefusalReason(String refusalReason) {
		RefusalReason = refusalReason;
	}
	
	

}
