/*
 * Submits real-person certification as a fresh account and checks what reaches the backend. centre
 * opens the main screen, switches to the 我的 tab and follows the click to the certification centre,
 * so it can be called again after submitting to read the new status. The test trips the refusals
 * in order: no photo, then a video under ten seconds. A photo and a twelve-second video are then
 * uploaded and submitted. Afterwards the status is 0 (pending), both keys lie under the account's
 * id and answer 200, and the centre shows the review state.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.common.MainActivity_;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

/** Real-person certification from the certification centre: a photo and a video of 10 s or more. */
public class RealPersonAuthenticationActivityTest extends MineRun {

    /**
     * Signing out lets later tests sign in with the shared test account again instead of the new
     * one.
     */
    @After
    public void backToTheTestAccount() throws Exception {
        signOut();
    }

    /** 我的 tab -> 我的认证, for the account signed in now. */
    private Activity centre() throws Exception {
        // The main screen is opened straight by intent, so it shows whichever account is signed in
        // at that moment.
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity_.class));
        ((RecyclerView) main.findViewById(R.id.rcy_bottom_btns)).findViewHolderForAdapterPosition(TAB_MINE).itemView.performClick();
        settle(1500);
        click(main, R.id.rl_mine_auth);
        return next(main, MyCertificationActivity_.class);
    }

    private static boolean stored(String key) throws Exception {
        // A plain GET on the key; only status 200 counts as stored, any other status (such as 404)
        // as missing.
        return ((HttpURLConnection) new URL(backend.baseUrl() + "/" + key).openConnection()).getResponseCode() == 200;
    }

    @Test
    public void aPhotoAndALongEnoughVideoAreUploadedAndSubmitted() throws Exception {
        // Permissions are granted up front so the screen's storage, camera and audio checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        signInAsNewAccount();
        Activity centre = centre();
        assertEquals("去认证", text(centre, R.id.tv_real_people));
        click(centre, R.id.tv_real_people);
        Activity real = next(centre, RealPersonAuthenticationActivity_.class);

        click(real, R.id.btn_next_real);
        assertEquals("请重新拍摄照片", ShadowToast.getTextOfLatestToast());
        click(real, R.id.ll_photo);
        shoot(real, "face.jpg", 0);
        // Tapping the video entry first shows a confirm popup, which must be confirmed before the
        // shot is handed back.
        click(real, R.id.ll_video);
        confirm(real);                                          // 请录制大于10秒的视频
        // 6000 ms is under the ten-second minimum, so the clip is refused and the next submit
        // still has no video.
        shoot(real, "short.mp4", 6000);
        assertEquals("请录制大于10秒的视频", ShadowToast.getTextOfLatestToast());
        click(real, R.id.btn_next_real);
        assertEquals("请重新录制视频", ShadowToast.getTextOfLatestToast());
        click(real, R.id.ll_video);
        confirm(real);
        // 12000 ms clears the minimum.
        shoot(real, "me.mp4", 12000);

        click(real, R.id.btn_next_real);
        // Upload and submission finish later than the click, so the test polls for up to 10 s for
        // the success toast.
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject status = api("GET", "/api/v1/user/verify/status/all", null).getAsJsonObject();
        assertEquals(0, status.get("real_people").getAsInt());   // submitted, waiting for the admin
        String id = login().getUserId();
        String photo = status.get("real_people_photo_remark").getAsString();
        String video = status.get("real_people_video_remark").getAsString();
        // The photo key only has to sit under the verification folder, while the video key must
        // sit under verification/video/.
        assertTrue(photo, photo.startsWith(id + "/verification/") && photo.endsWith(".jpg") && stored(photo));
        assertTrue(video, video.startsWith(id + "/verification/video/") && video.endsWith(".mp4") && stored(video));
        click(real, R.id.iv_close);                              // the "请等待管理员审核" popup closes the screen
        assertTrue(real.isFinishing());
        assertEquals("审核中", text(centre(), R.id.tv_real_people));
    }
}
