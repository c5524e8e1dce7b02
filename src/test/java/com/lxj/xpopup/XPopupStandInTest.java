package com.lxj.xpopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.yc.video.player.OnVideoStateListener;
import com.yc.video.player.VideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The popup stand-in really shows over the activity and goes away; the video player reports its states. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XPopupStandInTest {

    static class CountingPopup extends CenterPopupView {
        final List<String> calls = new ArrayList<>();

        CountingPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void onCreate() {
            calls.add("create");
            ((TextView) findViewById(android.R.id.text1)).setText("hello");
        }

        @Override
        protected void onShow() {
            calls.add("show");
        }

        @Override
        protected void onDismiss() {
            calls.add("dismiss");
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void popupShowsOverTheActivityAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        List<String> callbacks = new ArrayList<>();
        CountingPopup popup = (CountingPopup) new XPopup.Builder(activity)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        callbacks.add("show");
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        callbacks.add("dismiss");
                    }
                })
                .asCustom(new CountingPopup(activity));
        popup.show();
        idle();
        assertSame(decor, popup.getParent());
        assertTrue(popup.isShow());
        assertEquals("hello", ((TextView) popup.findViewById(android.R.id.text1)).getText().toString());
        popup.dismiss();
        idle();
        assertNull(popup.getParent());
        assertTrue(popup.isDismiss());
        popup.show();
        idle();
        popup.dismiss();
        idle();
        assertEquals(List.of("create", "show", "dismiss", "show", "dismiss"), popup.calls);
        assertEquals(List.of("show", "dismiss", "show", "dismiss"), callbacks);
    }

    @Test
    public void backPressDismissesOnlyWhenAllowed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountingPopup kept = (CountingPopup) new XPopup.Builder(activity).dismissOnBackPressed(false)
                .asCustom(new CountingPopup(activity)).show();
        idle();
        kept.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(kept.isShow());
        CountingPopup closed = (CountingPopup) new XPopup.Builder(activity)
                .asCustom(new CountingPopup(activity)).show();
        idle();
        closed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(closed.isShow());
    }

    @Test
    public void confirmReportsTheConfirmButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] confirmed = {false};
        ConfirmPopupView popup = new XPopup.Builder(activity)
                .asConfirm("title", "content", () -> confirmed[0] = true);
        popup.show();
        idle();
        assertNotNull(popup.tv_confirm);
        popup.tv_confirm.performClick();
        idle();
        assertTrue(confirmed[0]);
        assertFalse(popup.isShow());
    }

    @Test
    public void videoPlayerReportsItsStates() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPlayer<Object> player = new VideoPlayer<>(activity);
        List<Integer> states = new ArrayList<>();
        player.addOnStateChangeListener(new OnVideoStateListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                states.add(playState);
            }
        });
        player.start();
        player.setUrl("http://127.0.0.1/video.mp4");
        player.start();
        idle();
        player.pause();
        player.release();
        assertEquals(List.of(-1, 1, 2, 3, 4, 0), states);
    }
}
