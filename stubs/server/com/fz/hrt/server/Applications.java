/*
 * Server replacement, applications: loan-product (kind 1), micro-finance (2), fund-membership (3)
 * and continue-fund (4) applications, each made with the audit steps of its kind. Applying,
 * the lists, the progress and the rating of steps answer here. advance(...) and refuse(...) stand
 * for the back office that moves an application on; add(...) for making one of the kinds that no
 * screen of the app makes (2 and 3).
 */
package com.fz.hrt.server;

import static com.fz.hrt.server.HrtServer.GSON;
import static com.fz.hrt.server.HrtServer.fail;
import static com.fz.hrt.server.HrtServer.number;
import static com.fz.hrt.server.HrtServer.ok;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Applications {

    public static final int LOAN = 1, MICRO = 2, MEMBER = 3, FUND = 4;

    /** The audit steps of kinds 1 and 2, and of kind 4, as the app's progress screen names them; kind 3's are the server's own. */
    private static final String[] LOAN_STEPS = {"会员认证", "贷款申请", "电话回访", "邮件发送资料清单", "业务派单", "资料收集",
        "走访客户", "准入评估", "客户资料及推荐函送达银行", "银行派单", "银行走访", "补充资料(一)", "调查报告撰写", "补充资料(二)",
        "支行审批", "分行审批/审贷会", "审批通过", "保险公司复核(如有)", "平台公示期", "办理质/抵押(如有)", "签订合同", "缴纳基金及相关费用",
        "放款确认函出具", "银行放款"};
    private static final String[] FUND_STEPS = {"受理审核", "根据选择模式缴纳金额", "续贷批复审核", "自有资金到位", "签订合同",
        "银行放款", "受托支付", "资金回笼"};
    private static final String[] MEMBER_STEPS = {"提交申请", "资格审核", "加入基金"};
    private static final String[] SCHEDULES = {null, "loanapplyschedule", "microfinanceapplyschedule", "memberapplyschedule",
        "fundapplyschedule"};
    private static final String[] EVALUATIONS = {null, "loanauditevaluation", "microauditevaluation", "memberauditevaluation",
        "fundauditevaluation"};

    /** An application; field names are the JSON keys of the app's beans (Loanapply, Fundapplylist, Memberapplylist). */
    public static class Application {
        public int ApplyID, UserID, ProID, LoanAmount, SendAmount, MinMembersNum, FundID, ApplyAmount, UseDay,
                ProvinceID, CityID, BankID, BankGuaranteeMode, GuaranteeMode, IsJoin;
        public String ApplyNO, ApplyDate, ProName, BankName, BankLogo, CustomerPhone, LoanCycle, UseTime, TradeType,
                MicroName, MicroLogo, FundName, CompanyName, Reply;
        /** LOAN, MICRO, MEMBER or FUND */
        public transient int kind;
        public final transient List<Step> steps = new ArrayList<>();
    }

    /** An audit step. AuditState: 1 not reached, 2 current, 3 passed, 4 refused. */
    public static class Step {
        public int AuditID, SortShow, AuditState = 1;
        public String AuditName, StarDate, RefusalReason, EvaluationContent;
    }

    private final List<Application> applications = new ArrayList<>();
    private int lastAuditId;

    Applications(HrtServer server) {
        server.actions.put("loanproductapply", p -> {
            User user = server.accounts.byId(p.get("UserID"));
            Products.Product product = server.products.byId(p.get("ProID"));
            if (user == null || product == null) {
                return fail("申请失败");
            }
            Application a = add(user.UserID, LOAN);
            a.ProID = product.ProID;
            a.ProName = product.ProName;
            a.BankName = product.BankName;
            a.BankLogo = server.products.logo(product.BankID);
            a.CustomerPhone = product.CustomerPhone;
            a.LoanAmount = number(p.get("LoanAmount"));
            a.UseTime = p.get("UseTime");
            a.LoanCycle = p.get("LoanCycle");
            a.ProvinceID = number(p.get("ProvinceID"));
            a.CityID = number(p.get("CityID"));
            a.GuaranteeMode = number(p.get("GuaranteeMode"));
            a.TradeType = p.get("TradeType");
            return ok("申请成功", a);
        });
        server.actions.put("fundapply", p -> {
            User user = server.accounts.byId(p.get("UserID"));
            if (user == null) {
                return fail("用户不存在");
            }
            Application a = add(user.UserID, FUND);
            a.CompanyName = p.get("CompanyName");
            a.ApplyAmount = number(p.get("ApplyAmount"));
            a.LoanAmount = number(p.get("LoanAmount"));
            a.UseTime = p.get("UseTime");
            a.UseDay = number(p.get("UseDay"));
            a.ProvinceID = number(p.get("ProvinceID"));
            a.CityID = number(p.get("CityID"));
            a.BankID = number(p.get("BankID"));
            a.BankGuaranteeMode = number(p.get("BankGuaranteeMode"));
            a.GuaranteeMode = number(p.get("GuaranteeMode"));
            a.Reply = p.get("Reply");
            a.IsJoin = "true".equals(p.get("IsJoin")) ? 1 : 2;
            return ok("申请成功", null);
        });
        server.actions.put("loanapplylist", p -> list(p, LOAN, "还没有贷款申请"));
        server.actions.put("fundapplylist", p -> list(p, FUND, "还没有续贷申请"));
        server.actions.put("memberapplylist", p -> {
            List<JsonObject> rows = rows(p, MEMBER);
            return rows.isEmpty() ? fail("还没有加入申请") : ok("", rows.get(0));
        });
        for (int kind = LOAN; kind <= FUND; kind++) {
            int ofKind = kind;
            server.actions.put(SCHEDULES[kind], p -> {
                Application a = byId(p.get("ApplyID"));
                if (a == null || a.kind != ofKind) {
                    return fail("申请不存在");
                }
                List<JsonObject> nodes = new ArrayList<>();
                for (Step step : a.steps) {
                    JsonObject node = GSON.toJsonTree(a).getAsJsonObject();
                    GSON.toJsonTree(step).getAsJsonObject().entrySet().forEach(e -> node.add(e.getKey(), e.getValue()));
                    nodes.add(node);
                }
                return ok("", nodes);
            });
            server.actions.put(EVALUATIONS[kind], p -> {
                for (Application a : applications) {
                    for (Step step : a.steps) {
                        if (a.kind == ofKind && String.valueOf(step.AuditID).equals(p.get("AuditID"))) {
                            step.EvaluationContent = p.get("EvaluationContent");
                            return ok("评价成功", null);
                        }
                    }
                }
                return fail("审核节点不存在");
            });
        }
    }

    private HrtServer.Reply list(Map<String, String> p, int kind, String none) {
        List<JsonObject> rows = rows(p, kind);
        return rows.isEmpty() ? fail(none) : ok("", rows);
    }

    /** The user's applications of kind, newest first, each with the name of the step it stands at (null when done). */
    private List<JsonObject> rows(Map<String, String> p, int kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (Application a : of(number(p.get("UserID")), kind)) {
            JsonObject row = GSON.toJsonTree(a).getAsJsonObject();
            row.addProperty("AuditName", a.steps.stream().filter(s -> s.AuditState == 2 || s.AuditState == 4)
                    .map(s -> s.AuditName).findFirst().orElse(null));
            rows.add(0, row);
        }
        return rows;
    }

    /** Makes an application of kind for the user, with the steps of its kind, the first one current. */
    public Application add(int userId, int kind) {
        Application a = new Application();
        a.ApplyID = applications.size() + 1;
        a.UserID = userId;
        a.kind = kind;
        a.FundName = kind == FUND ? "" : null; // a fund application names no fund until one is given
        a.ApplyDate = HrtServer.now();
        a.ApplyNO = applyNo(a.ApplyDate, a.ApplyID);
        String[] names = kind == FUND ? FUND_STEPS : kind == MEMBER ? MEMBER_STEPS : LOAN_STEPS;
        for (int i = 0; i < names.length; i++) {
            Step step = new Step();
            step.AuditID = ++lastAuditId;
            step.SortShow = i + 1;
            step.AuditName = names[i];
            a.steps.add(step);
        }
        start(a.steps.get(0));
        applications.add(a);
        return a;
    }

    /** An application number: the day of date ("yyyy-MM-dd ...") and the id in four digits. */
    static String applyNo(String date, int id) {
        return date.substring(0, 10).replace("-", "") + String.format("%04d", id);
    }

    /** The back office passes the application's current step; the next step becomes current. */
    public void advance(int applyId) {
        List<Step> steps = applications.get(applyId - 1).steps;
        for (int i = 0; i < steps.size(); i++) {
            if (steps.get(i).AuditState == 2) {
                steps.get(i).AuditState = 3;
                if (i + 1 < steps.size()) {
                    start(steps.get(i + 1));
                }
                return;
            }
        }
    }

    /** The back office refuses the application at its current step, for reason; it goes no further. */
    public void refuse(int applyId, String reason) {
        for (Step step : applications.get(applyId - 1).steps) {
            if (step.AuditState == 2) {
                step.AuditState = 4;
                step.RefusalReason = reason;
            }
        }
    }

    private static void start(Step step) {
        step.AuditState = 2;
        step.StarDate = HrtServer.now();
    }

    /** The user's applications of kind, oldest first. */
    public List<Application> of(int userId, int kind) {
        List<Application> list = new ArrayList<>();
        for (Application a : applications) {
            if (a.UserID == userId && a.kind == kind) {
                list.add(a);
            }
        }
        return list;
    }

    public Application byId(String id) {
        int applyId = number(id);
        return applyId > 0 && applyId <= applications.size() ? applications.get(applyId - 1) : null;
    }
}
