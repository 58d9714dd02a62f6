/*
 * Exercises loan and fund applications, their progress screens, ratings, vouchers, certification
 * and information pages against the AppCase server. Tests shape server state directly, adding
 * applications, advancing or refusing their steps and issuing vouchers, then open screens and
 * compare rows and fields with what the server holds. The private helpers tap the app's dialogs
 * and popups, pass activity results back by hand between activities that open builds separately,
 * and read which check image a voucher row draws.
 */
package com.fz.hrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.fz.hrt.server.Applications;
import com.fz.hrt.server.Applications.Application;
import com.fz.hrt.server.User;
import com.fz.pop.FzDialog;
import com.fz.utils.FzConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class ApplicationsTest extends AppCase {

    /** Taps 是 on the FzDialog the screen shows once the answer is in. */
    private static void confirm() {
        // The dialog only appears once the server has answered, and the latest dialog may still be
        // an older one, hence the type check rather than a null check.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FzDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_commit).performClick();
    }

    /** Taps the index-th title of the FzPopupWindow shown. */
    private static void choose(int index) {
        // The popup is reached as the latest dialog; its titles are the children of the first view
        // under android.R.id.content, counted from 0.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(index).performClick();
    }

    /** Hands the result that the finished activity to set back to from, which started it for a result. */
    private static void returnResult(Activity from, Activity to) {
        // to must already have finished; its result code and intent are read from its shadow and
        // delivered to from with to's starting intent as the request.
        assertTrue(to.isFinishing());
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    private static int checkOf(View voucherRow) {
        // The check image is told apart by the drawable resource it was created from, so tests can
        // compare it with icon_xuanzhong or icon_weixuan.
        return shadowOf(((ImageView) voucherRow.findViewById(R.id.rb_choose_img)).getDrawable()).getCreatedFromResId();
    }

    private static Intent schedule(Application a, String code) {
        // ScheduleMessageActivity reads the application id as a string plus a code; these tests
        // pass 1 for a loan, 2 for micro and 4 for a fund.
        return new Intent().putExtra("applyid", a.ApplyID + "").putExtra("code", code);
    }

    @Test
    public void applyingForALoanProductOpensTheLoanProgress() {
        User user = loggedIn("13800000021");
        // With UserType 2 and Authentication 3 on the server record, the submit leads to the
        // confirm dialog and then the progress list; UserType 1 later takes the certification
        // path.
        user.UserType = 2;
        user.Authentication = 3;
        // The product screen loads product 1 from the server, given an amount of 50 and a cycle of
        // 12; the bank image arrives after the text, so it is waited for separately.
        ContinueHelpFundApplyActivity apply = open(ContinueHelpFundApplyActivity.class,
                new Intent().putExtra("pid", "1").putExtra("loanaMount", "50").putExtra("useCycle", "12"));
        waitFor(() -> text(apply, R.id.tv_bank_who).equals("经营快贷"));
        assertEquals("中国工商银行", text(apply, R.id.tv_bank_name));
        assertEquals("10-300万", text(apply, R.id.tv_help_fund_edu));
        waitFor(() -> ((ImageView) apply.findViewById(R.id.iv_bank_img)).getDrawable() != null);

        click(apply, R.id.bt_continue_apply);
        confirm();
        ScheduleFindActivity find = next(apply, ScheduleFindActivity.class);
        // Position 1 holds the new application, with headers counted in the two rows waited for.
        View row = row(shownList(find, 2), 1);
        assertEquals("经营快贷", text(row, R.id.tv_loan_who));
        // The amount 50 is shown in 万 units, and the first step is member certification.
        assertEquals("50万", text(row, R.id.tv_loan_money));
        assertEquals("会员认证", text(row, R.id.tv_loan_is));

        user.UserType = 1; // a certified person is asked once for company certification
        // This time the submit shows the no-company-certification toast and, after confirming,
        // opens VipAuditingActivity with userType 2 and nothing after it.
        click(apply, R.id.bt_continue_apply);
        waitForToast("信息提交成功，您还未企业认证！");
        confirm();
        assertEquals("2", next(apply, VipAuditingActivity.class).getIntent().getStringExtra("userType"));
        assertNull(shadowOf(apply).getNextStartedActivity());
    }

    @Test
    public void applyingToTheFundOpensTheFundProgress() {
        User user = loggedIn("13800000022");
        ContinueHelpFundActivity form = open(ContinueHelpFundActivity.class);
        type(form, R.id.et_continue_help_fund_name, "测试科技有限公司");
        type(form, R.id.et_continue_help_fund_limit, "100");
        click(form, R.id.bt_continue_help_fund_submit);
        // The fund form carries name and limit to the apply screen, which refuses to submit until
        // a guarantee type is picked.
        WithoutVipApplyActivity apply = next(form, WithoutVipApplyActivity.class);
        click(apply, R.id.bt_submit);
        waitForToast("请选择担保方式");

        click(apply, R.id.et_business_loan_assuretype);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The guarantee types come as an AlertDialog of four items; item 2 shows as 抵押 and is
        // stored on the server as GuaranteeMode 3, one above the index.
        assertEquals(4, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("抵押", text(apply, R.id.et_business_loan_assuretype));
        click(apply, R.id.bt_submit);
        confirm();
        ScheduleFindActivity find = next(apply, ScheduleFindActivity.class);
        View row = row(shownList(find, 2), 1);
        // The fund progress row shows the application type and the fund's first step.
        assertEquals("非续贷会员申请", text(row, R.id.tv_continue_typename));
        assertEquals("受理审核", text(row, R.id.tv_continue_data_look));
        // The first FUND application of this user on the server holds the submitted company, the
        // amount 100 and the mode.
        Application fund = server.applications.of(user.UserID, Applications.FUND).get(0);
        assertEquals("测试科技有限公司", fund.CompanyName);
        assertEquals(100, fund.ApplyAmount);
        assertEquals(3, fund.GuaranteeMode);
    }

    @Test
    public void progressListsTheApplicationsAndDrawsTheStepsOfEachKind() {
        User user = loggedIn("13800000023");
        // The loan is advanced one step and then refused with a reason, so its steps show row 0
        // done, row 1 carrying the refusal and row 2 next.
        Application loan = server.applications.add(user.UserID, Applications.LOAN);
        loan.BankName = "中国工商银行";
        server.applications.advance(loan.ApplyID);
        server.applications.refuse(loan.ApplyID, "资料不全");
        // The member and fund applications show under other tabs; the micro one is opened directly
        // further down.
        server.applications.add(user.UserID, Applications.MEMBER).FundName = "科技续贷基金";
        server.applications.add(user.UserID, Applications.FUND);
        Application micro = server.applications.add(user.UserID, Applications.MICRO);
        micro.LoanCycle = "18个月";

        MineFinancingActivity mine = open(MineFinancingActivity.class);
        // The loan list shows first; tapping its row 1 opens the loan's steps, which reach 24
        // rows.
        ListView loans = shownList(mine, 2);
        assertEquals("贷款申请", text(row(loans, 1), R.id.tv_loan_is));
        tap(loans, 1);
        ScheduleMessageActivity loanSteps = next(mine, ScheduleMessageActivity.class);
        ListView steps = shownList(loanSteps, 24);
        assertEquals("会员认证", text(row(steps, 0), R.id.tv_schedule_message_state));
        assertEquals("驳回：资料不全", text(row(steps, 1), R.id.tv_schedule_message_refuse));
        assertEquals("电话回访", text(row(steps, 2), R.id.tv_schedule_message_state));
        // The bank name set on the server record heads the steps screen.
        assertEquals("中国工商银行", text(loanSteps, R.id.tv_schedule_main_name));
        // the line into the first step not reached is orange, whatever rows are drawn again and in what order
        int orange = loanSteps.getResources().getColor(R.color.main_orange);
        // Drawing position 2 twice and going back from 3 to 2 checks that the colour depends on
        // the position alone, not on earlier getView calls.
        for (int position : new int[] {3, 2, 2, 5}) {
            View line = row(steps, position).findViewById(R.id.v_schedule_message_img1);
            assertEquals(position == 2, ((ColorDrawable) line.getBackground()).getColor() == orange);
        }

        // title_rd_3 switches tabs; the member application is then found by its view ids and
        // opened through ll_business_continue.
        click(mine, R.id.title_rd_3);
        waitFor(() -> text(mine, R.id.tv_continue_typename).equals("科技续贷基金"));
        click(mine, R.id.ll_business_continue);
        ScheduleMessageActivity memberSteps = next(mine, ScheduleMessageActivity.class);
        // A member application's steps begin with 提交申请, with at least three rows.
        assertEquals("提交申请", text(row(shownList(memberSteps, 3), 0), R.id.tv_schedule_message_state));
        // The list now shown holds the fund application at row 1, whose steps begin with the
        // half-hour acceptance review.
        tap(shownList(mine, 2), 1);
        ScheduleMessageActivity fundSteps = next(mine, ScheduleMessageActivity.class);
        assertEquals("受理审核(半小时内)", text(row(shownList(fundSteps, 8), 0), R.id.tv_schedule_message_state));

        // The micro application's LoanCycle of 18个月 is shown as 1年6个月: 18 months become one year
        // and six months.
        ScheduleMessageActivity microSteps = open(ScheduleMessageActivity.class, schedule(micro, "2"));
        assertEquals("会员认证(一个小时内)", text(row(shownList(microSteps, 24), 0), R.id.tv_schedule_message_state));
        assertEquals("1年6个月", text(microSteps, R.id.tv_schedule_phone));
    }

    @Test
    public void aRatedStepShowsItsRating() {
        User user = loggedIn("13800000024");
        Application fund = server.applications.add(user.UserID, Applications.FUND);
        // After one advance, the fund's first step can be rated through the submit view in its
        // row.
        server.applications.advance(fund.ApplyID);
        ActivityController<ScheduleMessageActivity> controller =
                Robolectric.buildActivity(ScheduleMessageActivity.class, schedule(fund, "4")).setup();
        ScheduleMessageActivity steps = controller.get();
        row(shownList(steps, 8), 0).findViewById(R.id.tv_schedule_message_submit).performClick();
        DiscussActivity discuss = next(steps, DiscussActivity.class);
        // Empty text is refused with a toast; a typed rating is accepted with a toast and the
        // rating screen finishes.
        click(discuss, R.id.bt_discuss_submit);
        waitForToast("请输入评价");
        type(discuss, R.id.et_discuss, "办理很快");
        click(discuss, R.id.bt_discuss_submit);
        waitForToast("评价成功");
        assertTrue(discuss.isFinishing());

        controller.pause().resume(); // back from the rating
        // The test relies on resume reloading the steps, after which row 0 shows the rating behind
        // its prefix.
        waitFor(() -> text(row(shownList(steps, 8), 0), R.id.tv_schedule_message_pingjia).equals("评价：办理很快"));
    }

    @Test
    public void vouchersChosenForAFinishedApplicationComeBack() {
        User user = loggedIn("13800000025");
        Application loan = server.applications.add(user.UserID, Applications.LOAN);
        // SendAmount 2 caps the vouchers usable on this loan at two, shown as 最多可用2张.
        loan.SendAmount = 2;
        for (int i = 0; i < 24; i++) {
            // Twenty-four advances finish the loan, so its voucher row becomes usable.
            server.applications.advance(loan.ApplyID);
        }
        // The 100, 50 and 20 vouchers stay valid while the 500 one has expired, so only three are
        // offered.
        server.vouchers.issue(user.UserID, 100, "2099-12-31 00:00:00");
        server.vouchers.issue(user.UserID, 50, "2099-12-31 00:00:00");
        server.vouchers.issue(user.UserID, 20, "2099-12-31 00:00:00");
        server.vouchers.issue(user.UserID, 500, "2000-01-01 00:00:00");
        ScheduleMessageActivity schedule = open(ScheduleMessageActivity.class, schedule(loan, "1"));
        // the voucher row opens once getusevoucher has answered that none were used yet
        waitFor(() -> {
            // The click is repeated on every poll until a start is seen; peek leaves the intent in
            // place for next to take.
            click(schedule, R.id.rl_schedule_voucher);
            return shadowOf(schedule).peekNextStartedActivity() != null;
        });
        UseVoucherActivity use = next(schedule, UseVoucherActivity.class);
        assertEquals("最多可用2张", text(use, R.id.tv_use_voucher_num));

        click(use, R.id.rl_use_voucher_num);
        ChooseVoucherActivity choose = next(use, ChooseVoucherActivity.class);
        ListView vouchers = shownList(choose, 3);
        // Only the three unexpired vouchers are listed; tapping a third after two draws the limit
        // toast and keeps two chosen.
        assertEquals(3, vouchers.getAdapter().getCount());
        tap(vouchers, 0);
        tap(vouchers, 1);
        tap(vouchers, 2);
        waitForToast("您只能选择2张优惠券");
        View chosen = row(vouchers, 1); // a chosen voucher's row drawn again, then reused for one not chosen
        assertEquals(R.drawable.icon_xuanzhong, checkOf(chosen));
        // Reusing the chosen row as convertView for position 2 must reset its check to unchosen,
        // so a recycled row carries no other row's state.
        assertEquals(R.drawable.icon_weixuan, checkOf(vouchers.getAdapter().getView(2, chosen, vouchers)));
        click(choose, R.id.title_right_button);
        returnResult(use, choose);
        // The use screen sums the chosen 100 and 50 into 抵用150元.
        assertEquals("抵用150元", text(use, R.id.tv_use_voucher_num2));
        server.vouchers.use(99, Applications.LOAN, 2); // spent elsewhere meanwhile: refused
        click(use, R.id.bt_use_voucher_submit);
        // The server refuses the submit by naming the voucher spent elsewhere, and the use screen
        // stays open.
        waitForToast("抵用券V00000002已使用");
        assertTrue(!use.isFinishing());
        click(use, R.id.rl_use_voucher_num);
        choose = next(use, ChooseVoucherActivity.class);
        // Only the 100 and 20 vouchers remain; choosing both gives 100 + 20 = 120, which the
        // schedule screen shows once the result comes back.
        tap(shownList(choose, 2), 0);
        tap(shownList(choose, 2), 1);
        click(choose, R.id.title_right_button);
        returnResult(use, choose);
        click(use, R.id.bt_use_voucher_submit);
        waitFor(use::isFinishing);
        returnResult(schedule, use);
        waitFor(() -> text(schedule, R.id.tv_schedule_voucher2).equals("已使用优惠券抵用120元"));
        click(schedule, R.id.rl_schedule_voucher);
        // A second try on the voucher row is refused because vouchers were already used for this
        // application.
        waitForToast("您已经使用过抵用券了");

        MineDeductionActivity records = open(MineDeductionActivity.class);
        // clickText picks the used-vouchers tab by its label among the views under the tabs view.
        clickText(view(records, R.id.tabs), "已使用");
        assertEquals(5, shownList(records, 5).getCount()); // a header, the two spent here, the one spent elsewhere, the expired one
        CouponActivity coupons = open(CouponActivity.class);
        // With no unused voucher left, the coupon screen shows its empty view.
        waitFor(() -> view(coupons, R.id.empty_zxqydk).isShown());
    }

    @Test
    public void aFundRenewalOffersAsManyVouchersAsItsAmountGives() {
        User user = loggedIn("13800000027");
        Application fund = server.applications.add(user.UserID, Applications.FUND);
        // An ApplyAmount of 100 at 5% gives 100 × 5% = 5 vouchers, shown as 最多可用5张.
        fund.ApplyAmount = 100;
        fund.BankGuaranteeMode = 14; // 5% of the amount
        server.applications.advance(fund.ApplyID);
        // Two advances bring the fund far enough for its voucher row to open.
        server.applications.advance(fund.ApplyID);
        ScheduleMessageActivity schedule = open(ScheduleMessageActivity.class, schedule(fund, "4"));
        waitFor(() -> {
            click(schedule, R.id.rl_schedule_voucher);
            return shadowOf(schedule).peekNextStartedActivity() != null;
        });
        assertEquals("最多可用5张", text(next(schedule, UseVoucherActivity.class), R.id.tv_use_voucher_num));
    }

    @Test
    public void certificationIsRefusedWhenIncompleteAndThenGoesUnderReview() {
        loggedIn("13800000026");
        VipAuditingActivity vip = open(VipAuditingActivity.class,
                new Intent().putExtra("code", "1").putExtra("userType", "0"));
        click(vip, R.id.bt_auditing_vip_submit);
        waitForToast("请输入企业名称");
        type(vip, R.id.et_business_name, "测试科技有限公司");
        type(vip, R.id.et_business_emails, "boss@example");
        click(vip, R.id.bt_auditing_vip_submit);
        waitForToast("请填写正确的邮箱地址");
        type(vip, R.id.et_business_emails, "boss@example.com");
        type(vip, R.id.et_business_peoplo_name, "张三");
        type(vip, R.id.et_business_year, "2010");
        type(vip, R.id.et_business_sale_model, "500万");
        type(vip, R.id.et_business_constitutor, "12345678-9");
        click(vip, R.id.rl_business_choose_type);
        // The company type and role are each picked from a popup by title index.
        choose(1);
        click(vip, R.id.rl_business_choose_role);
        choose(0);
        String origin = FzConfig.Request.serverOrigin;
        FzConfig.Request.serverOrigin = "http://127.0.0.1:9"; // the first submission fails on the network
        click(vip, R.id.bt_auditing_vip_submit);
        // settle lets the failed request and its answer handling finish before the origin is
        // restored, so only the second submit reaches the server.
        settle();
        FzConfig.Request.serverOrigin = origin;
        click(vip, R.id.bt_auditing_vip_submit);
        // A successful submit opens MainActivity and shows the under-review toast.
        MainActivity main = next(vip, MainActivity.class);
        waitForToast("资料已提交，请等待审核");
        main.switF(3); // the Mine tab asks getuserdetail
        settle();
        // The Mine tab shows the review state and the company type, and the app now holds role id
        // 1.
        assertEquals("正在审核", text(main, R.id.tv_vip_auditing));
        assertEquals("企业", text(main, R.id.tv_vip_type));
        assertEquals("1", app.getCurrentRoleId());
    }

    @Test
    public void informationPagesShowTheirContent() {
        ContinueHelpFundActivity form = open(ContinueHelpFundActivity.class);
        click(form, R.id.question);
        // The question link opens the 续贷模式 page with its text, and the checkbox label opens the
        // fund introduction.
        XudaiMoshiDetailActivity moshi = next(form, XudaiMoshiDetailActivity.class);
        assertEquals("续贷模式", text(moshi, R.id.title_title));
        assertTrue(text(moshi, R.id.content).startsWith("企业贷款到期前"));
        click(form, R.id.regiest_checkbox_tv);
        assertEquals("续贷基金介绍", text(next(form, ContinueHelpFundIntroducesActivity.class), R.id.title_title));

        WebView page = open(YanglaoQuestionActivity.class).findViewById(R.id.wv_yanglao_intrduce);
        // The pension Q&A page loads inline HTML into its WebView, read back through the shadow's
        // last loaded data.
        assertTrue(shadowOf(page).getLastLoadData().data.contains("<h3>信贷消费养老问答</h3>"));
        assertEquals("在线咨询", text(open(OnlineConsultActivity.class), R.id.title_title));
        EditMessageActivity edit = open(EditMessageActivity.class);
        click(edit, R.id.rl_message_eidt_type);
        // The message type is picked from a popup, and index 1 fills the type field with 代理.
        choose(1);
        assertEquals("代理", text(edit, R.id.et_message_edit_type));
    }
}
