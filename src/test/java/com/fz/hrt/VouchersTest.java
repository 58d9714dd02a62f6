/*
 * Tests the voucher screens. CouponActivity lists the user's applications that were granted
 * vouchers, grouped by kind, with an empty view for groups that have none. MineDeductionActivity
 * shows given, received and used voucher records with paging and a prize claim, and its status
 * picker chooses which coupon groups are shown. Server applications and vouchers are prepared
 * before each screen opens. shownGroups turns the visible group layouts into a digit string.
 */
package com.fz.hrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.fz.hrt.server.Applications;
import com.fz.hrt.server.Applications.Application;
import com.fz.hrt.server.User;
import com.fz.hrt.server.Vouchers.VoucherRecord;
import com.fz.hrt.view.EmptyView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class VouchersTest extends AppCase {

    @Test
    public void theOverviewListsTheApplicationsVouchersMayBeUsedOnByGroup() {
        User user = loggedIn("13800000041");
        Application loan = server.applications.add(user.UserID, Applications.LOAN);
        loan.ProName = "经营贷";
        loan.SendAmount = 2;
        Application micro = server.applications.add(user.UserID, Applications.MICRO);
        micro.MicroName = "微贷通";
        micro.SendAmount = 3;
        // A LOAN application with no SendAmount is left out, so the loan list has 1 row. The FUND
        // application has no name, so its text1 is empty.
        server.applications.add(user.UserID, Applications.LOAN); // no vouchers granted: not listed
        server.applications.add(user.UserID, Applications.FUND).SendAmount = 1; // names no fund
        CouponActivity coupons = open(CouponActivity.class);
        settle();
        ListView loans = view(coupons, R.id.zxqydk_listview);
        assertEquals(1, loans.getCount());
        assertEquals("经营贷", text(row(loans, 0), android.R.id.text1));
        assertEquals("(最多可使用抵用券2张)", text(row(loans, 0), android.R.id.text2));
        assertEquals("(最多可使用抵用券3张)", text(row(view(coupons, R.id.wjr_listview), 0), android.R.id.text2));
        assertEquals("", text(row(view(coupons, R.id.xdhzjj_listview), 0), android.R.id.text1));
        assertTrue(view(coupons, R.id.empty_yhcdhp).isShown());

        tap(loans, 0);
        assertEquals(loan.ApplyID + "", next(coupons, ScheduleMessageActivity.class).getIntent().getStringExtra("applyid"));
        click(coupons, R.id.title_right_button);
        next(coupons, MineDeductionActivity.class);
    }

    @Test
    public void theRecordsShowGivenReceivedAndUsedVouchersPageByPage() {
        User user = loggedIn("13800000042");
        User friend = server.accounts.add("13800000043", "x");
        VoucherRecord given = null;
        // 11 vouchers are issued and each is given to the friend; given keeps the last one.
        for (int i = 0; i < 11; i++) {
            given = server.vouchers.give(server.vouchers.issue(user.UserID, 50, "2099-12-31 00:00:00").VoucherID, friend.UserID);
        }
        server.vouchers.use(1, Applications.LOAN, server.vouchers.issue(user.UserID, 100, "2099-12-31 00:00:00").VoucherID);
        MineDeductionActivity records = open(MineDeductionActivity.class);
        View tabs = view(records, R.id.tabs);
        clickText(tabs, "已收到");
        // The user only gave vouchers and received none, so the received tab shows its empty text.
        waitFor(() -> shown(records, EmptyView.class).getText().toString().equals("没有已收到的抵用券"));
        clickText(tabs, "已使用");
        assertEquals("已经\n使用", text(row(shownList(records, 2), 1), R.id.tv_deduction_submit));

        clickText(tabs, "已赠送");
        // The given list's first page holds a header plus 10 records, which is 11 entries. Loading
        // more adds the eleventh record, which is 12 entries.
        ListView list = shownList(records, 11);
        assertEquals("收券人:13800000043", text(row(list, 1), R.id.tv_deduction_give_peopel));
        given.IsCanAccept = 2; // the back office lets the giver claim a prize
        // A pull-down refresh reloads the rows so they pick up the changed IsCanAccept.
        pull(records, true);
        settle();
        row(list, 1).findViewById(R.id.tv_deduction_submit).performClick();
        // Row 1 is the newest given voucher, the one held in given, and its ID is passed as pid.
        assertEquals(given.VoucherID + "", next(records, PrizesMessageActivity.class).getIntent().getStringExtra("pid"));
        list.setSelection(list.getCount() - 1); // scrolled to the end
        waitFor(() -> list.getLastVisiblePosition() == list.getCount() - 1);
        pull(records, false);
        shownList(records, 12);
    }

    @Test
    public void theStatusPickerShowsTheGroupsOfTheChosenStatus() {
        MineDeductionActivity records = open(MineDeductionActivity.class);
        click(records, R.id.tv_coupon_status);
        // Picker item 1 is 已使用 and shows groups 2 and 4 ("24"). Item 0 shows group 1 only.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("已使用", text(records, R.id.tv_coupon_status));
        assertEquals("24", shownGroups(records));
        click(records, R.id.tv_coupon_status);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("1", shownGroups(records));
    }

    /**
     * Lists the 1-based positions of the visible group layouts, for example "24" when only the
     * second and fourth are shown, or "" when none are.
     */
    private static String shownGroups(Activity activity) {
        int[] groups = {R.id.coupon_linear_test1, R.id.coupon_linear_test2, R.id.coupon_linear_test3, R.id.coupon_linear_test4};
        String shown = "";
        for (int i = 0; i < groups.length; i++) {
            shown += activity.findViewById(groups[i]).isShown() ? i + 1 : "";
        }
        return shown;
    }
}
