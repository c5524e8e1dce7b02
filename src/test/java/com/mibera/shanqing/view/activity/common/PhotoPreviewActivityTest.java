/*
 * A peer posts a fresh moment, and this account opens its first photo from the plaza in the
 * preview. From there it likes the moment, comments on it and says hi. Each action is checked
 * against the server: the moment's has_liked and comment_count, then hasChat on her info.
 */
package com.mibera.shanqing.view.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.home.SocialRun;

import org.junit.Test;

/** A moment's photo from the plaza opens the preview; like, comment and say hi from there. */
public class PhotoPreviewActivityTest extends SocialRun {

    @Test
    public void likeCommentAndSayHiFromThePreview() throws Exception {
        Peer p = peer();
        // nanoTime makes the text unique on each run; the test takes plaza item 0 to be this
        // moment.
        p.postMoment("照片" + System.nanoTime());
        Activity main = signIn();
        RecyclerView list = plaza(main);
        long now = SystemClock.uptimeMillis();
        // A touch-down reaches the photo view before its first grid child is clicked.
        item(list, 0, R.id.v_photo).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ((ViewGroup) item(list, 0, R.id.npl_media)).getChildAt(0).performClick();
        settle(500);
        Activity preview = follow(main);
        assertEquals(PhotoPreviewActivity.class, preview.getClass());

        click(preview, R.id.ll_like);
        JsonObject m = call("GET", "/api/v1/user/contact/" + myId() + "/friendCircles?page=1&limit=10&target_id=" + p.id, myToken(), null)
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        assertTrue(m.get("has_liked").getAsBoolean());

        click(preview, R.id.rl_comment);
        type(preview, R.id.et_input_text, "拍得真好");
        click(preview, R.id.tv_input_send);
        m = call("GET", "/api/v1/user/contact/" + myId() + "/friendCircles?page=1&limit=10&target_id=" + p.id, myToken(), null)
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        // The moment is new, so this comment must be its only one.
        assertEquals(1, m.get("comment_count").getAsInt());

        click(preview, R.id.ll_contact);
        assertTrue(call("GET", "/api/v1/user/" + p.id + "/info", myToken(), null).getAsJsonObject().get("hasChat").getAsBoolean());
    }
}
