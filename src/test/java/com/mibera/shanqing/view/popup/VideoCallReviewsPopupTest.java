/*
 * Exercises the review popup that follows a video call. talkAndHangUp dials the first user through
 * CallRun, makes the remote side accept, hangs up, waits for the popup on the last activity, and
 * keeps the callee's id in target. The tests read the call's room from the backend to check the
 * shown talk time and the stored rating. They check that an unanswered call gets neither popup nor
 * rating, and they drive the report form (a text and one picked picture) and the say-hi button.
 * tap() clicks by id in the decor view with a short wait, and pickAPicture feeds a file to the
 * picture selector's result listener.
 */
package com.mibera.shanqing.view.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendLook;
import com.mibera.shanqing.view.activity.common.CallRun;
import com.pridedex.base.mvp.ActivityCollector;

import com.mibera.shanqing.view.activity.message.ConversationActivity_;

import io.rong.calllib.RongCallClient;
import io.rong.imkit.utils.RouteUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** After a talked call the review popup comes up (rate, report, say hi). */
public class VideoCallReviewsPopupTest extends CallRun {

    /**
     * Set by talkAndHangUp. The report's informant and the greeting's receiver are checked against
     * it.
     */
    private String target;

    /** Dials 小雨, she answers, I hang up; the app asks the server whether to review and shows the popup on her page. */
    private Activity talkAndHangUp() throws Exception {
        Activity call = dialFirstUser();
        target = RongCallClient.getInstance().getCallSession().getTargetId();
        // Simulates her answer. Without it the call counts as unanswered, and no popup follows, as
        // anUnansweredCallIsNotReviewed checks.
        RongCallClient.getInstance().onRemoteAccepted();
        settle(1200);
        click(call, R.id.iv_voip_call_hang_up);
        settle(2500);                                       // the app waits 2 s before it asks
        // The popup is looked for on the activity left on top once the call screen closes, not on
        // the call activity.
        Activity page = (Activity) ActivityCollector.INSTANCE.getLastActivity();
        assertNotNull("no review popup", page.getWindow().getDecorView().findViewById(R.id.tv_zhaohu));
        return page;
    }

    /** 不满意 then close: the rating (2) is sent for this call's room; the popup shows her and the talk time. */
    @Test
    public void rateTheCall() throws Exception {
        Activity page = talkAndHangUp();
        View root = page.getWindow().getDecorView();
        assertEquals(backend.accountOf("13800000001").getAsJsonObject("user").get("nickname").getAsString(),
                ((TextView) root.findViewById(R.id.tv_nick_name)).getText().toString());
        JsonObject room = lastRoom();
        // Talk time is the room's ended minus started, both in milliseconds, divided down to whole
        // seconds. For example, 3400 ms gives 3, shown as 通话时长3秒.
        long secs = (room.get("ended").getAsLong() - room.get("started").getAsLong()) / 1000;
        assertEquals("通话时长" + secs + "秒", ((TextView) root.findViewById(R.id.tv_time)).getText().toString());
        tap(page, R.id.linear_right_btn);
        click(page, R.id.iv_image_gray);
        // The rating is stored on the room under evaluation_ followed by my id.
        assertEquals(2, lastRoom().get("evaluation_" + me()).getAsInt());
        // Closing removes the popup, so its greet button is gone from the view tree.
        assertNull(root.findViewById(R.id.tv_zhaohu));
    }

    /** A call hung up before she answered is not reviewed. */
    @Test
    public void anUnansweredCallIsNotReviewed() throws Exception {
        Activity call = dialFirstUser();
        click(call, R.id.iv_voip_call_hang_up);
        settle(2500);
        Activity page = (Activity) ActivityCollector.INSTANCE.getLastActivity();
        assertNull(page.getWindow().getDecorView().findViewById(R.id.tv_zhaohu));
        // has() is false because no rating was ever written for a call that was not answered.
        assertFalse(lastRoom().has("evaluation_" + me()));
    }

    /** 举报 needs a text and a picture, then uploads and files the report; 打招呼 greets her and opens the chat. */
    @Test
    public void reportAndSayHi() throws Exception {
        Activity page = talkAndHangUp();
        tap(page, R.id.tv_is_evaluate_report);
        // Confirming the empty form is refused with a toast before any text or picture is given.
        tap(page, R.id.btn_confim);
        assertEquals("请填写举报内容", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_content, "通话中骚扰");
        RecyclerView photos = page.getWindow().getDecorView().findViewById(R.id.rv_photo);
        // The photo list is measured and laid out by hand at 1080×600, so position 0 has a child
        // view that can be clicked; without a layout, findViewByPosition would find nothing.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 600);
        photos.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_thumbnail).performClick();
        pickAPicture();
        // Counted just before submitting, so the +1 below is this report alone.
        int reports = BackendLook.part(backend, "reports").getAsJsonArray().size();
        click(page, R.id.btn_confim);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        var all = BackendLook.part(backend, "reports").getAsJsonArray();
        assertEquals(reports + 1, all.size());
        JsonObject report = all.get(all.size() - 1).getAsJsonObject();
        assertEquals(target, report.get("informants_id").getAsString());
        assertEquals("通话中骚扰", report.get("reason").getAsString());
        // The uploaded picture's key must start with my id followed by /report/.
        assertTrue(report.getAsJsonArray("imgs").get(0).getAsString().startsWith(me() + "/report/"));

        // Drops activities already started, so the next started one is the chat that 打招呼 opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(page, R.id.tv_zhaohu);
        boolean greeted = false;
        for (JsonElement h : BackendLook.part(backend, "his").getAsJsonArray()) {
            // |= keeps the flag true once any greeting from me to her is found.
            greeted |= h.getAsJsonObject().get("from").getAsString().equals(me()) && h.getAsJsonObject().get("to").getAsString().equals(target);
        }
        assertTrue(greeted);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConversationActivity_.class.getName(), chat.getComponent().getClassName());
        assertEquals(target, chat.getStringExtra(RouteUtils.TARGET_ID));
        // Saying hi also stores a rating of 1 for the call.
        assertEquals(1, lastRoom().get("evaluation_" + me()).getAsInt());
    }

    private static void tap(Activity page, int id) throws InterruptedException {
        page.getWindow().getDecorView().findViewById(id).performClick();
        settle(400);
    }

    /** The gallery the app opened hands back one small picture to the app's listener. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void pickAPicture() throws Exception {
        // Writes an 8×8 JPEG at quality 80 to a temp file, giving the selector a real, small
        // picture.
        java.io.File f = java.io.File.createTempFile("pick", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        // All three paths point at the same file, so whichever one the app reads finds the
        // picture.
        com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setCompressPath(f.getPath());
        m.setMimeType("image/jpeg");
        ((com.luck.picture.lib.listener.OnResultCallbackListener) com.luck.picture.lib.config.PictureSelectionConfig.listener)
                .onResult(new java.util.ArrayList<>(java.util.List.of(m)));
        settle(500);
    }
}
