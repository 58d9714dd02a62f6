/*
 * Tests MainActivity's message tab against messages held by the test server. The list shows only
 * the logged-in user's messages, split by kind under the title tabs, and a message sent to another
 * user is the control that must not appear. Each row shows title, summary, read state and a time
 * in MM-dd HH:mm form. Opening a message shows its full content, and the row reads as read once
 * the tab resumes.
 */
package com.fz.hrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.fz.hrt.server.Messages;
import com.fz.hrt.server.User;
import com.fz.hrt.view.EmptyView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MessagesTest extends AppCase {

    @Test
    public void theMessagesTabListsTheUsersMessages() {
        User user = loggedIn("13800000011");
        User other = server.accounts.add("13800000012", "x");
        server.messages.send(user.UserID, Messages.OVERDUE, "还款提醒", "您的贷款将于下周到期");
        server.messages.send(other.UserID, Messages.OVERDUE, "别人的提醒", "不是这个用户的");
        server.messages.send(user.UserID, Messages.ACTIVITY, "注册有礼", "新用户注册送抵用券");
        MainActivity main = open(MainActivity.class);
        main.switF(2);

        // One matching OVERDUE message gives an adapter count of 2, with the message at index 1.
        // Index 0 is the list's header row.
        ListView reminders = shownList(main, 2);
        assertEquals(2, reminders.getAdapter().getCount());
        View row = row(reminders, 1);
        assertEquals("还款提醒", text(row, R.id.et_message_title));
        assertEquals("您的贷款将于下周到期", text(row, R.id.iv_message_simplify));
        assertEquals("未读", text(row, R.id.et_message_state));
        assertTrue(text(row, R.id.et_message_time).matches("\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        // The second title tab lists the ACTIVITY kind, where only the registration message
        // exists.
        click(main, R.id.title_rd_2);
        assertEquals("注册有礼", text(row(shownList(main, 2), 1), R.id.et_message_title));

        // The third tab has no messages for this user. The test waits for the empty view and its
        // text, because the list reloads asynchronously.
        click(main, R.id.title_rd_3);
        waitFor(() -> shown(main, EmptyView.class) != null
                && shown(main, EmptyView.class).getText().toString().equals("还没有消息哟！"));
    }

    @Test
    public void aMessageOpensWithItsContentAndIsThenRead() {
        User user = loggedIn("13800000013");
        server.messages.send(user.UserID, Messages.OVERDUE, "还款提醒", "您的贷款将于下周到期");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.switF(2);
        tap(shownList(main, 2), 1);
        ContentDetailedActivity detail = next(main, ContentDetailedActivity.class);
        // The detail text arrives after a server fetch, so the test waits on the title before
        // checking the body and the yyyy-MM-dd time.
        waitFor(() -> text(detail, R.id.content_detailed_title).equals("还款提醒"));
        assertEquals("您的贷款将于下周到期", text(detail, R.id.content_detailed_text));
        assertTrue(text(detail, R.id.content_detailed_time).matches("时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        controller.pause().resume(); // back from the message
        // The read state changes only after the tab reloads on resume, so the test waits for the
        // redrawn row.
        waitFor(() -> text(row(shownList(main, 2), 1), R.id.et_message_state).equals("已读"));
    }
}
