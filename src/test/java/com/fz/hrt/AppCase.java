package com.fz.hrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fz.base.FzHttpReq;
import com.fz.hrt.server.HrtServer;
import com.fz.pulltorefresh.library.PullToRefreshListView;
import com.fz.hrt.server.User;
import com.fz.utils.FzConfig;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Runs the app under Robolectric against a fresh server replacement, as a user would use it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected HrtServer server;
    protected MyApplication app;

    @Before
    public void startServer() throws IOException {
        server = HrtServer.start();
        FzConfig.Request.serverOrigin = server.origin();
        app = (MyApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        settle();
        FzConfig.Request.serverOrigin = null;
        server.stop();
    }

    /** Runs the main looper until condition holds: the app's requests answer on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app has no request on the way and has handled every answer. */
    public static void settle() {
        ThreadPoolExecutor requests;
        try {
            Field field = FzHttpReq.class.getDeclaredField("EXECUTOR");
            field.setAccessible(true);
            requests = (ThreadPoolExecutor) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitFor(() -> {
            if (requests.getActiveCount() > 0 || !requests.getQueue().isEmpty()) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            return requests.getActiveCount() == 0 && requests.getQueue().isEmpty();
        });
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    /** Waits for from to start an activity of type and opens it with that intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return open(type, started[0]);
    }

    /** The view with id that the screen shows (of fragments, the shown one), else any with id. */
    public static <V extends View> V view(Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        View found = shown(root, id);
        assertNotNull("no view " + id, found != null ? found : (found = root.findViewById(id)));
        @SuppressWarnings("unchecked")
        V view = (V) found;
        return view;
    }

    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        view(activity, id).performClick();
    }

    /** Taps the shown view under root whose text is text (a menu or dialog button). */
    public static void clickText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The first view of type that the screen shows. */
    public static <V extends View> V shown(Activity activity, Class<V> type) {
        return shown(activity.getWindow().getDecorView(), type);
    }

    private static <V extends View> V shown(View view, Class<V> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = shown(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list the screen shows (of a pull-to-refresh list, the inner one), once it holds rows rows, headers counted. */
    public static ListView shownList(Activity activity, int rows) {
        ListView[] found = new ListView[1];
        waitFor(() -> (found[0] = shown(activity, ListView.class)) != null
                && found[0].getAdapter() != null && found[0].getAdapter().getCount() >= rows);
        return found[0];
    }

    /** Pulls the shown pull-to-refresh list down from its top (down) or up from its bottom, as a finger would. */
    public static void pull(Activity activity, boolean down) {
        PullToRefreshListView list = shown(activity, PullToRefreshListView.class);
        long time = SystemClock.uptimeMillis();
        int from = down ? 20 : list.getHeight() - 20;
        int to = down ? list.getHeight() - 20 : 20;
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50, from, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 50, from + (to - from) * step / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 50, to, 0));
    }

    /** The row view at position, as the list draws it. */
    public static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps the row at position. */
    public static void tap(ListView list, int position) {
        list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
    }

    /** A user on the server, logged in in the app as the login screen leaves it. */
    protected User loggedIn(String phone) {
        User user = server.accounts.add(phone, "secret1");
        app.setCurrentMobile(phone);
        app.setCurrentUserName(user.UserName);
        app.setCurrentUserID(user.UserID + "");
        app.setCurrentAuthentication(user.Authentication + "");
        app.setCurrentUserType(user.UserType + "");
        app.setCurrentchildId("0");
        app.setCurrentParentId("0");
        app.setCurrentRoleId(user.RoleID + "");
        return user;
    }
}
