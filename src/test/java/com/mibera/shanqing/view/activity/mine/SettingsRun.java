package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;

import org.robolectric.RuntimeEnvironment;

/** The settings jobs' way in: main screen, the 我的 tab, its settings entry; and reads of what the backend holds. */
public abstract class SettingsRun extends AppRun {
    /** The main screen settings() went through, and the settings home it opened. */
    protected Activity main, settings;

    /** From signIn(): the 我的 tab (the fifth bottom tab), then its 设置 row. */
    protected Activity settings() throws Exception {
        main = signIn();
        // main screens a sign-in started beyond the one signIn() returns (every live login screen answers it)
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            settle(100);
        }
        RecyclerView tabs = main.findViewById(R.id.rcy_bottom_btns);
        // Index 4 is the fifth bottom tab, 我的; this depends on the tab order.
        tabs.getChildAt(4).performClick();
        // Lets the tab's page come up before rl_set is looked up on the main screen.
        settle(1000);
        click(main, R.id.rl_set);
        settings = follow(main);
        assertEquals(SettingActivity_.class, settings.getClass());
        return settings;
    }

    /** Opens a page of the settings home by its row, as the user does (again after going back). */
    protected Activity settingsPage(int row, Class<?> page) throws Exception {
        // settings() runs at most once per test. Later pages are opened from the same settings
        // home, which must still be open.
        if (settings == null) {
            settings();
        }
        click(settings, row);
        Activity opened = follow(settings);
        assertEquals(page, opened.getClass());
        return opened;
    }

    /** Taps a view the way a finger does (a switch toggles on the touch, not on a click). */
    protected static void tap(View view) throws InterruptedException {
        // Down and up share one down time and the view's centre, 50 ms apart, so the switch gets a
        // short tap rather than a drag.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Waits before callers read any state after the toggle.
        settle(1500);
    }

    /** What the backend holds for the test account. */
    protected static JsonObject account() {
        // Read straight from the backend, not through the app.
        return backend.accountOf(USER_PHONE);
    }

    /** The first view of this type on the screen (popups included). */
    protected static <T extends View> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

}
