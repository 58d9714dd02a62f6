/*
 * Exercises the mine tab, which MainActivity shows for switF(3). Logged out, the tab offers login
 * and sends protected rows to a toast and the login screen. Logged in, it shows the user's details
 * from the server, refreshed first by the login broadcast and again when the activity resumes.
 * Each row is checked to start its own activity. mineTab() is the shared opening step and settles
 * pending work before views are read.
 */
package com.fz.hrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.fz.hrt.server.User;
import com.fz.utils.FzConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MineTest extends AppCase {

    /**
     * Opens MainActivity on the mine tab and runs pending work, so the header and rows reflect the
     * current login.
     */
    private MainActivity mineTab() {
        MainActivity main = open(MainActivity.class);
        main.switF(3);
        settle();
        return main;
    }

    @Test
    public void loggedOutTheMineTabOffersLogin() {
        MainActivity main = mineTab();
        assertTrue(view(main, R.id.mine_login).isShown());
        click(main, R.id.mine_login);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen opened from the mine tab carries TYPE 1.
        assertEquals(1, login.getIntExtra("TYPE", 0));

        click(main, R.id.rl_order);
        waitForToast("您还没有登录，请先登录");
        next(main, LoginActivity.class);
    }

    @Test
    public void loggedInTheMineTabShowsTheUserFromTheServer() {
        // The controller is kept so main can be paused and resumed after logging in on a separate
        // LoginActivity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.switF(3);
        User user = server.accounts.add("13800000051", "secret1");
        // These server fields appear on screen later: UserType 2 shows 企业, Authentication 2 shows
        // 正在审核, and Amount 88.5 shows "88.5".
        user.UserName = "王经理";
        user.UserType = 2;
        user.Authentication = 2;
        user.Amount = 88.5f;
        LoginActivity login = open(LoginActivity.class, new Intent().putExtra("TYPE", 1));
        type(login, R.id.login_phone, "13800000051");
        type(login, R.id.login_password, "secret1");
        click(login, R.id.login_commit);
        waitFor(login::isFinishing);
        assertTrue(view(main, R.id.ll_login_is2).isShown()); // the login broadcast refreshed the tab
        assertEquals("正在审核", text(main, R.id.tv_vip_auditing));

        controller.pause().resume(); // back from the login screen
        settle();
        assertEquals("王经理", text(main, R.id.tv_mine_name));
        assertEquals("13800000051", text(main, R.id.tv_mine_telephone));
        assertEquals("正在审核", text(main, R.id.tv_vip_auditing));
        assertEquals("企业", text(main, R.id.tv_vip_type));
        assertEquals("88.5", text(main, R.id.tv_vip_yue));
        // The invite code from the server ends up stored in the app.
        assertEquals(user.Invitecode, app.getCurrentInvitecode());
    }

    @Test
    public void theReviewRowAnswersBeforeTheUserDetailsArrive() {
        loggedIn("13800000053");
        app.setCurrentAuthentication("2");
        app.setCurrentUserType("2");
        FzConfig.Request.serverOrigin = "http://127.0.0.1:9"; // the details can't be had
        MainActivity main = mineTab();
        click(main, R.id.rl_vip_toauditing);
        waitForToast("您的企业会员认证正在审核中！");
    }

    @Test
    public void everyRowOpensItsScreen() {
        User user = loggedIn("13800000052");
        user.RoleID = 1;
        app.setCurrentRoleId("1");
        // Clearing the cached invite code forces the tab to fetch it again; the next assertion
        // checks that it came back.
        app.setCurrentInvitecode("");
        MainActivity main = mineTab();
        assertEquals(user.Invitecode, app.getCurrentInvitecode());
        // Each pair is a clickable view and the activity it is expected to start, including the
        // title's right button for settings.
        Object[][] rows = {
            {R.id.rl_vip_toauditing, VipAuditingActivity.class}, {R.id.rl_order, NewOrderActivity.class},
            {R.id.rl_coupon, CouponActivity.class}, {R.id.rl_recommend, InviteActivity.class},
            {R.id.rl_bank_service, BankServiceActivity.class}, {R.id.rl_my_financing, MineFinancingActivity.class},
            {R.id.rl_deduction_roll, MineDeductionActivity.class}, {R.id.rl_my_add_coin, MineAddedCurrencyActivity.class},
            {R.id.rl_recommend_present, RecommendGiftActivity.class}, {R.id.rl_acount, AccountListActivty.class},
            {R.id.title_right_button, SettingActivity.class}};
        for (Object[] row : rows) {
            click(main, (Integer) row[0]);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            // InviteActivity also receives the user's invite code as the INVITECODE extra.
            if (row[1] == InviteActivity.class) {
                assertEquals(user.Invitecode, started.getStringExtra("INVITECODE"));
            }
        }
        // The message row does not start a screen. It switches to the second tab, and the title
        // radio group becomes visible.
        click(main, R.id.rl_message);
        RadioGroup tabs = main.findViewById(R.id.tabs);
        assertEquals(tabs.getChildAt(1).getId(), tabs.getCheckedRadioButtonId());
        assertTrue(view(main, R.id.tile_rg).getVisibility() == View.VISIBLE);
    }
}
