/*
 * Checks MainActivity's startup and its community web tab under Robolectric. Setting the current
 * user ID should reach the push alias and send the login broadcast. The activity starts with the
 * first tab checked and the community WebView shown, and switF moves the checked tab.
 * ShadowWebView loads no pages, so the test pushes history entries by hand before the title's back
 * button walks back through them.
 */
package com.fz.hrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.RadioGroup;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class MainActivityTest extends AppCase {

    @Test
    public void appStartsWithItsTabsAndSwitchesThem() {
        app.setCurrentUserID("7");
        // Idling the main looper runs work posted by setCurrentUserID, so the alias and the
        // broadcast exist before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", JPushInterface.alias);
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.fz.hrt.actionlogin".equals(i.getAction())));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(main, MainActivity.getInstance());
        RadioGroup tabs = main.findViewById(R.id.tabs);
        // On a fresh start the first RadioGroup child is the checked tab.
        assertEquals(tabs.getChildAt(0).getId(), tabs.getCheckedRadioButtonId());
        assertTrue(main.findViewById(R.id.wb_community).isShown());
        // switF counts tabs from 1: switF(2) checks child index 1.
        main.switF(2);
        assertEquals(tabs.getChildAt(1).getId(), tabs.getCheckedRadioButtonId());
    }

    @Test
    public void communityShowsItsPageAndBackStepsBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = main.findViewById(R.id.wb_community);
        ShadowWebView shadow = shadowOf(web);
        String first = shadow.getLastLoadedUrl();
        assertTrue(first.startsWith("http://xiaoqu.qq.com/"));
        shadow.pushEntryToHistory(first); // the page loads (there is no web engine here)

        // Calling the WebViewClient directly stands in for tapping a link. The test expects the
        // new URL to load in this same WebView.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://xiaoqu.qq.com/topic/1");
        assertEquals("http://xiaoqu.qq.com/topic/1", shadow.getLastLoadedUrl());
        shadow.pushEntryToHistory(shadow.getLastLoadedUrl());
        // With two history entries, the title back button should return to the first page rather
        // than leave the screen.
        main.findViewById(R.id.title_back).performClick();
        assertEquals(first, web.getUrl());
    }
}
