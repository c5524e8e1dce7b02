/*
 * Uploads a short video as a peer account, posts a moment, and opens that peer's page through
 * authorPage. It then taps the first short video to reach the player. A like is checked through
 * the peer's own video list, whose first entry must be this upload and must carry hasBeenLike.
 */
package com.mibera.shanqing.view.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.home.SocialRun;

import org.junit.Test;

/** A short video from a user's page plays; a like reaches the backend. */
public class VideoPlayActivityTest extends SocialRun {

    @Test
    public void playAndLikeAShortVideo() throws Exception {
        Peer p = peer();
        // The nanoTime suffix makes the URL unique to this run, so matching the list's first entry
        // against it proves the upload is the newest one.
        String url = p.id + "/video/" + System.nanoTime() + ".mp4";
        p.send("POST", "/api/v1/user/short/video/upload", "{\"url\":\"" + url + "\",\"cover\":\"c.jpg\",\"duration\":5}");
        p.postMoment("视频");
        Activity page = authorPage(signIn());
        item((RecyclerView) page.findViewById(R.id.rv_short_video), 0, R.id.iv_album).performClick();
        settle(500);
        Activity video = follow(page);
        assertEquals(VideoPlayActivity_.class, video.getClass());

        click(video, R.id.ll_like);
        JsonObject v = p.get("/api/v1/user/short/video/list?targetUid=" + p.id + "&page=1&limit=9").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(url, v.get("url").getAsString());
        assertTrue(v.get("hasBeenLike").getAsBoolean());
    }
}
