/*
 * Tests third-party login through WeChat and QQ. A first login with an unbound identity goes to
 * RevisePhoneActivity and RescodeActivity to bind a phone, which creates a new server user or
 * links an existing one. A later login with a bound identity goes straight to MainActivity.
 * bindPhone holds the shared bind steps. Afterwards the server's accounts, otherLogins and
 * vouchers, and the app's stored user, are read back.
 */
package com.fz.hrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fz.hrt.server.User;
import com.fz.hrt.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OtherLoginTest extends AppCase {

    /** From the login screen opened for MainActivity, through the bind flow to the phone's code. */
    private void bindPhone(LoginActivity login, String phone) {
        // Without a binding, the login screen continues to the bind-phone screen.
        RevisePhoneActivity bind = next(login, RevisePhoneActivity.class);
        assertEquals("绑定手机号码", text(bind, R.id.title_title));
        type(bind, R.id.et_revise_phonenum, phone);
        click(bind, R.id.bt_revise_phonenum);
        RescodeActivity rescode = next(bind, RescodeActivity.class);
        // The verification code is read from the server for this phone.
        type(rescode, R.id.et_rescode_code, server.accounts.codeFor(phone));
        click(rescode, R.id.bt_rescode_phonenum);
        next(rescode, MainActivity.class);
        waitForToast("绑定成功，新注册的用户会获得抵用券！");
    }

    @Test
    public void weixinFirstLoginBindsANewUser() {
        LoginActivity login = open(LoginActivity.class, new Intent().putExtra("TYPE", 1));
        click(login, R.id.iv_login_weixin);
        next(login, WXEntryActivity.class);
        bindPhone(login, "13800000011");
        User user = server.accounts.byPhone("13800000011");
        assertEquals("微信用户", user.UserName);
        // A newly created user gets exactly one voucher on binding.
        assertEquals(1, server.vouchers.of(user.UserID).size());
        assertEquals(user.UserID + "", app.getCurrentUserID());
        assertEquals(user.Invitecode, app.getCurrentInvitecode());
    }

    @Test
    public void weixinLoginAgainLogsInTheBoundUser() {
        User user = server.accounts.add("13800000021", "secret1");
        user.Amount = 66.5f;
        // The binding is set up in advance, so the WeChat login finds the user without the bind
        // flow.
        server.otherLogins.bind("1", "wx_openid_device", user);
        app.setCurrentInvitecode(loggedIn("13800000022").Invitecode); // a user before, logged out
        app.logout();
        LoginActivity login = open(LoginActivity.class, new Intent().putExtra("TYPE", 1));
        click(login, R.id.iv_login_weixin);
        next(login, WXEntryActivity.class);
        // A bound login skips binding and opens MainActivity directly.
        MainActivity main = next(login, MainActivity.class);
        assertEquals(user.UserID + "", app.getCurrentUserID());
        assertEquals("13800000021", app.getCurrentMobile());
        main.switF(3);
        waitFor(() -> text(main, R.id.tv_vip_yue).equals("66.5"));
        click(main, R.id.rl_recommend);
        // The invite screen shows the bound user's code, not the one stored for the previous user.
        assertEquals(user.Invitecode, text(next(main, InviteActivity.class), R.id.yaoqingma));
    }

    @Test
    public void qqLoginBindsAnExistingUserThenLogsItIn() {
        User user = server.accounts.add("13800000031", "secret1");
        LoginActivity login = open(LoginActivity.class, new Intent().putExtra("TYPE", 1));
        click(login, R.id.iv_login_qq);
        bindPhone(login, "13800000031");
        assertEquals(user.UserID + "", app.getCurrentUserID());

        app.logout();
        LoginActivity again = open(LoginActivity.class, new Intent().putExtra("TYPE", 1));
        click(again, R.id.iv_login_qq);
        next(again, MainActivity.class);
        assertEquals(user.UserID + "", app.getCurrentUserID());
        // Binding QQ to an existing user keeps that user's ID. The user's name stays its phone
        // number, whereas a new WeChat user is named 微信用户.
        assertEquals("13800000031", user.UserName);
    }

    @Test
    public void inviteAFriendThroughWeixin() {
        User user = loggedIn("13800000041");
        InviteActivity invite = open(InviteActivity.class, new Intent().putExtra("INVITECODE", user.Invitecode));
        assertEquals("邀请好友", text(invite, R.id.title_title));
        assertEquals(user.Invitecode, text(invite, R.id.yaoqingma));
        click(invite, R.id.weixin);
        next(invite, WXEntryActivity.class);
        // Two toasts appear: the invite toast, then the share result, which is the latest.
        assertTrue(ShadowToast.showedToast("邀请成功"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }
}
