/*
 * Drives the sign-up, login, settings and sub-account screens under Robolectric against the
 * in-process server set up by AppCase, checking both what the user sees and what the server
 * stored. Each test walks screens in order with next, which waits for the activity the app started
 * and opens it with the app's own intent. Requests answer on other threads, so checks wait for
 * toasts or conditions instead of asserting at once. Some tests prepare their state directly on
 * the server or through loggedIn rather than through the screens.
 */
package com.fz.hrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.fz.hrt.server.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AccountsTest extends AppCase {

    @Test
    public void registerLeadsToTheFilledLoginScreen() {
        LoginActivity login = open(LoginActivity.class);
        // The phone is checked in order, empty first, then length, so the seven digits 1380000
        // draw the length toast.
        click(login, R.id.tv_regiest);
        RegiestActivity regiest = next(login, RegiestActivity.class);
        click(regiest, R.id.bt_regiset_phone);
        waitForToast("请输入手机号码");
        type(regiest, R.id.et_regist_phoNum, "1380000");
        click(regiest, R.id.bt_regiset_phone);
        waitForToast("手机号码长度不正确");

        type(regiest, R.id.et_regist_phoNum, "13800000001");
        click(regiest, R.id.bt_regiset_phone);
        // An eleven-digit phone moves on to the confirmation screen, which masks the middle four
        // digits: 13800000001 shows as 138****0001.
        RegistSureActivity sure = next(regiest, RegistSureActivity.class);
        assertEquals("已经发送到138****0001", text(sure, R.id.tv_regiest_sure_userphone));
        // Prefixing x to the code the server issued makes it wrong, so submitting with a password
        // and the ticked checkbox must draw the wrong-code toast.
        type(sure, R.id.et_regiest_identifying_code, "x" + server.accounts.codeFor("13800000001"));
        type(sure, R.id.et_regiest_sure_pwd, "secret1");
        click(sure, R.id.regiest_checkbox);
        click(sure, R.id.bt_regiset_sure);
        waitForToast("验证码错误");

        // A second server account supplies an invite code for the referee field, later recorded as
        // the new user's Inviter.
        User friend = server.accounts.add("13800000009", "x");
        type(sure, R.id.et_regist_referee_phonenum, friend.Invitecode);
        type(sure, R.id.et_regiest_identifying_code, server.accounts.codeFor("13800000001"));
        click(sure, R.id.bt_regiset_sure);
        // A good code sends the user back to login with phone and password already filled in from
        // the registration.
        LoginActivity filled = next(sure, LoginActivity.class);
        assertEquals("13800000001", text(filled, R.id.login_phone));
        assertEquals("secret1", text(filled, R.id.login_password));
        assertEquals("secret1", server.accounts.byPhone("13800000001").PassWord);
        // Registration gives the new account exactly one voucher on the server.
        assertEquals(1, server.vouchers.of(server.accounts.byPhone("13800000001").UserID).size());
        assertEquals(friend.Invitecode, server.accounts.byPhone("13800000001").Inviter);
    }

    @Test
    public void registerRefusesAnExistingPhone() {
        // The phone already exists on the server, yet the app still reaches the confirmation
        // screen; the refusal only comes from the final submit.
        server.accounts.add("13800000002", "x");
        RegiestActivity regiest = open(RegiestActivity.class);
        type(regiest, R.id.et_regist_phoNum, "13800000002");
        click(regiest, R.id.bt_regiset_phone);
        RegistSureActivity sure = next(regiest, RegistSureActivity.class);
        type(sure, R.id.et_regiest_identifying_code, server.accounts.codeFor("13800000002"));
        type(sure, R.id.et_regiest_sure_pwd, "secret1");
        click(sure, R.id.regiest_checkbox);
        click(sure, R.id.bt_regiset_sure);
        waitForToast("该手机号已注册");
    }

    @Test
    public void logInKeepsTheUserAndOpensMain() {
        User user = server.accounts.add("13800000003", "secret1");
        // The login screen is opened with TYPE 1; its checks run empty phone, short phone, empty
        // password, then a wrong password refused by the server.
        LoginActivity login = open(LoginActivity.class, new Intent().putExtra("TYPE", 1));
        click(login, R.id.login_commit);
        waitForToast("请输入手机号码");
        type(login, R.id.login_phone, "1380000");
        click(login, R.id.login_commit);
        waitForToast("手机号码长度不正确");
        type(login, R.id.login_phone, "13800000003");
        click(login, R.id.login_commit);
        waitForToast("请输入密码");
        type(login, R.id.login_password, "wrong");
        click(login, R.id.login_commit);
        waitForToast("用户名或密码错误");
        // A refused login must leave the app logged out.
        assertFalse(app.isLogin());

        type(login, R.id.login_password, "secret1");
        click(login, R.id.login_commit);
        next(login, MainActivity.class);
        // A good login opens MainActivity and finishes the login screen, storing the server's user
        // id, phone and invite code in the application; this account has no parent, so its parent
        // id is 0.
        assertTrue(login.isFinishing());
        assertEquals(user.UserID + "", app.getCurrentUserID());
        assertEquals("13800000003", app.getCurrentMobile());
        assertEquals(user.Invitecode, app.getCurrentInvitecode());
        assertEquals("0", app.getCurrentParentId());
    }

    @Test
    public void settingsChangeThePasswordAndThePhoneAndLogOut() {
        // loggedIn sets the app's current user directly with password secret1, so settings opens
        // without going through login.
        User user = loggedIn("13800000004");
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.rl_setting_revise_pwd);
        RevisePasswordActivity password = next(setting, RevisePasswordActivity.class);
        type(password, R.id.et_pwd_now, "wrong");
        type(password, R.id.et_pwd_new, "secret2");
        type(password, R.id.et_pwd_new_agin, "secret2");
        // The password change is sent by the title's right button; a wrong current password is
        // refused with a toast.
        click(password, R.id.title_right_button);
        waitForToast("原密码错误");
        type(password, R.id.et_pwd_now, "secret1");
        click(password, R.id.title_right_button);
        // The screen finishing marks success; the User returned by loggedIn is the server's own
        // record, so its fields show the change.
        waitFor(password::isFinishing);
        assertEquals("secret2", user.PassWord);

        click(setting, R.id.rl_setting_revise_phonenumber);
        RevisePhonenumActivity phone = next(setting, RevisePhonenumActivity.class);
        type(phone, R.id.et_revise_phonenum, "13800000005");
        click(phone, R.id.bt_revise_phonenum);
        // Changing the phone passes through a code screen that shows the new number, and the code
        // is the one the server issued for that number.
        RescodeActivity rescode = next(phone, RescodeActivity.class);
        assertEquals("13800000005", text(rescode, R.id.tv_rescode_phonenum));
        type(rescode, R.id.et_rescode_code, server.accounts.codeFor("13800000005"));
        click(rescode, R.id.bt_rescode_phonenum);
        // Confirming returns to MainActivity and updates both the server record and the app's
        // stored mobile.
        next(rescode, MainActivity.class);
        assertEquals("13800000005", user.UserPhone);
        assertEquals("13800000005", app.getCurrentMobile());

        // Exit logs out and finishes settings within the click itself, so no wait is needed before
        // the asserts.
        click(setting, R.id.bt_setting_exit);
        assertFalse(app.isLogin());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void addASubAccountUnderTheOwner() {
        User owner = loggedIn("13800000006");
        AccountListActivty accounts = open(AccountListActivty.class);
        click(accounts, R.id.title_right_button);
        // The title's right button shows a NewLoginDialog, taken as Robolectric's latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NewLoginDialog && dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.edit_login_tel)).setText("13800000007");
        ((TextView) dialog.findViewById(R.id.edit_login_pwd)).setText("secret3");
        dialog.findViewById(R.id.tv_login_code).performClick();
        // Tapping the code button makes the server issue a code; the wait ends once the server
        // holds one for that phone.
        waitFor(() -> server.accounts.codeFor("13800000007") != null);
        ((TextView) dialog.findViewById(R.id.edit_login_code)).setText("x");
        dialog.findViewById(R.id.btn_dialogLogin).performClick();
        waitForToast("验证码错误");
        // A wrong code leaves the dialog open so the user can retry.
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.edit_login_code)).setText(server.accounts.codeFor("13800000007"));
        dialog.findViewById(R.id.btn_dialogLogin).performClick();
        waitForToast("添加成功");
        // With the right code the dialog closes and the server stores the account under the owner
        // with the typed password.
        assertFalse(dialog.isShowing());
        User account = server.accounts.byPhone("13800000007");
        assertEquals(owner.UserID, account.ParentID);
        assertEquals("secret3", account.PassWord);
    }

    @Test
    public void forgotPasswordAndAgreementLinksOpenTheirScreens() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.forgetpsw);
        // Forgot password opens the recovery screen, recognised by its title.
        assertEquals("找回密码", text(next(login, FandPwdActivity.class), R.id.title_title));
        // The confirmation screen is opened directly with the phoneCode extra registration would
        // pass; tapping the agreement text opens the agreement screen.
        RegistSureActivity sure = open(RegistSureActivity.class, new Intent().putExtra("phoneCode", "13800000008"));
        click(sure, R.id.regiest_checkbox_tv);
        assertEquals("《用户协议》", text(next(sure, UserAgreementActivity.class), R.id.title_title));
    }
}
