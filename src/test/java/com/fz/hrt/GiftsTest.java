/*
 * Drives RecommendGiftActivity through its three title tabs against the AppCase test server. The
 * register tab shows its text, and its button leads to registration or says the user is already
 * registered. The recommend tab first sends a logged-out user to login, then refuses an
 * uncertified user, and shares to WeChat or QQ once the server user is certified. The build tab
 * only shows its text. Between steps, state lives in the server's user record and the app's login.
 */
package com.fz.hrt;

import static org.junit.Assert.assertEquals;

import com.fz.hrt.server.User;
import com.fz.hrt.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GiftsTest extends AppCase {

    @Test
    public void theRegisterGiftOpensRegistrationOrSaysTheUserIsRegistered() {
        RecommendGiftActivity gifts = open(RecommendGiftActivity.class);
        assertEquals("新用户注册成功，即送抵用券到您的账户。", text(gifts, R.id.tv_detail));
        // Logged out, the register button is expected to start RegiestActivity. After loggedIn,
        // the same button only toasts.
        click(gifts, R.id.bt_regiset_phone);
        next(gifts, RegiestActivity.class);

        loggedIn("13800000021");
        click(gifts, R.id.bt_regiset_phone);
        waitForToast("您已注册");
    }

    @Test
    public void theRecommendGiftNeedsCertificationThenShares() {
        User user = server.accounts.add("13800000022", "secret1");
        RecommendGiftActivity gifts = open(RecommendGiftActivity.class);
        // Selects the recommend tab. settle() lets the tab change finish before its button is
        // clicked.
        click(gifts, R.id.title_rd_2);
        settle();
        click(gifts, R.id.btn_recommend); // logged out: the login screen, then back here
        LoginActivity login = next(gifts, LoginActivity.class);
        type(login, R.id.login_phone, "13800000022");
        type(login, R.id.login_password, "secret1");
        click(login, R.id.login_commit);
        // Waiting for the login screen to finish makes sure the second click on the gifts screen
        // happens with the user logged in.
        waitFor(login::isFinishing);
        click(gifts, R.id.btn_recommend);
        waitForToast("您未个人认证或企业认证，还不能进行推荐");

        // UserType 1 and Authentication 3 are set on the server record. A new screen is then
        // opened so that the recommend check runs after the change rather than on the screen
        // opened before it.
        user.UserType = 1;
        user.Authentication = 3;
        gifts = open(RecommendGiftActivity.class);
        click(gifts, R.id.title_rd_2);
        settle();
        click(gifts, R.id.btn_recommend);
        // The share choices are in the most recent dialog, and the WeChat entry is picked by its
        // label text.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "推荐至微信好友");
        next(gifts, WXEntryActivity.class);
        waitForToast("发送成功");

        click(gifts, R.id.btn_recommend);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "推荐至QQ好友");
        waitForToast("完成");
    }

    @Test
    public void theBuildGiftShowsItsText() {
        RecommendGiftActivity gifts = open(RecommendGiftActivity.class);
        click(gifts, R.id.title_rd_3);
        assertEquals("机构用户入驻平台，享受专属礼遇。", text(gifts, R.id.tv_detail));
    }
}
