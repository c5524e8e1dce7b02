/*
 * Checks the short-video screen end to end against the server, signing in as a certified woman
 * before each test and signing out after it. The test opens the screen from the mine tab through
 * edit profile. It has a 20-second clip rejected with a toast, uploads an 8-second clip and polls
 * the server until it is listed. It then reopens the screen to find the new row, checks that a
 * pull to refresh ends edit mode, and deletes the video through a confirm popup, which leaves the
 * server list empty.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mibera.shanqing.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A certified woman's short videos (edit profile -> 短视频): upload one from the gallery, see it listed, delete it. */
public class ShortVideoActivityTest extends MineRun {

    @Before
    public void certifiedWoman() throws Exception {
        signInAsCertifiedWoman();
    }

    @After
    public void backToTheTestAccount() throws Exception {
        signOut();
    }

    /**
     * Queries the server's first page (limit 20) directly, so the checks see what was stored
     * rather than what the adapter shows.
     */
    static JsonArray videos() throws Exception {
        return api("GET", "/api/v1/user/short/video/list?page=1&limit=20", null).getAsJsonObject().getAsJsonArray("list");
    }

    @Test
    public void aVideoOfFiveToFifteenSecondsIsUploadedListedAndDeleted() throws Exception {
        Activity main = mineTab();
        click(main, R.id.iv_edit);
        Activity edit = next(main, EditUserInformationActivity_.class);
        click(edit, R.id.iv_add_short_video);
        Activity shorts = next(edit, ShortVideoActivity_.class);
        RecyclerView list = shorts.findViewById(R.id.rv_short_video);
        // Before any upload, the adapter holds only the add entry at position 0.
        assertEquals(1, list.getAdapter().getItemCount());   // the upload entry only

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_add).performClick();
        settle(1000);
        clickText(shorts, "从相册上传");
        // 20000 ms exceeds the 15-second limit, so a toast appears and nothing is stored; the
        // later count of exactly 1 confirms this.
        shoot(shorts, "long.mp4", 20000);
        assertEquals("您的视频时长超过了15秒，请重新上传", ShadowToast.getTextOfLatestToast());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_add).performClick();
        settle(1000);
        clickText(shorts, "从相册上传");
        shoot(shorts, "clip.mp4", 8000);
        // The upload finishes asynchronously, so this polls the server for up to 10000 ms.
        await(() -> videos().size() == 1, 10000);
        JsonArray saved = videos();
        assertEquals(1, saved.size());
        JsonObject video = saved.get(0).getAsJsonObject();
        // The stored key begins with the user id and a slash, and the duration is kept in
        // milliseconds exactly as shot.
        assertTrue(video.get("url").getAsString().startsWith(login().getUserId() + "/"));
        assertEquals(8000, video.get("duration").getAsLong());

        // Reopening the screen loads the list afresh, giving the add entry plus the video, with
        // the video at position 1.
        shorts.finish();
        click(edit, R.id.iv_add_short_video);
        shorts = next(edit, ShortVideoActivity_.class);
        list = shorts.findViewById(R.id.rv_short_video);
        assertEquals(2, list.getAdapter().getItemCount());
        show(shorts);   // lays the list out
        // A row's delete and done controls stay hidden until its edit button is tapped.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_edit).getVisibility());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_edit).performClick();   // 编辑 brings 删除 / 完成
        settle(500);
        show(shorts);   // lays it out again
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_edit).getVisibility());
        // a pull to refresh ends the editing: the row bound again shows 编辑, not 删除 / 完成
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) shorts.findViewById(R.id.srl_short_video)).autoRefresh();
        settle(1500);
        show(shorts);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_edit).getVisibility());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_edit).performClick();
        settle(500);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_delete).performClick();
        settle(1000);
        // Deletion waits for this confirm popup; the toast and the empty server list show that it
        // went through.
        click(shorts, R.id.tv_popup_positive);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, videos().size());
    }
}
