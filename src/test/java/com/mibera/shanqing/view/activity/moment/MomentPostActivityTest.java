/*
 * Opens the post screen from the plaza tab's post button. Posting with nothing filled in keeps the
 * screen open; posting with text and a picked picture finishes it. The backend's newest moment
 * must hold the text and an image key under the user's moment folder. The bytes stored under that
 * key must equal the picture's compressed file.
 */
package com.mibera.shanqing.view.activity.moment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.home.SocialRun;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Post a moment with text and a picture from the plaza's post button. */
public class MomentPostActivityTest extends SocialRun {

    @Test
    public void postAMomentWithAPicture() throws Exception {
        Activity main = signIn();
        tabView(main, "广场", com.mibera.shanqing.view.fragment.moment.MomentFragment.class).findViewById(R.id.tv_post).performClick();
        settle(500);
        Activity post = follow(main);
        assertEquals(MomentPostActivity_.class, post.getClass());

        click(post, R.id.tv_post);
        // With no picture picked the post does not go through, so the screen stays open.
        assertFalse("no picture: not posted", post.isFinishing());

        String text = "今天天气好" + System.nanoTime();
        type(post, R.id.et_moment, text);
        // Position 0 of the picture grid is the add tile that opens the picker.
        View plus = item(post.findViewById(R.id.rv_moment), 0, R.id.cl_container);
        plus.performClick();
        settle(500);
        LocalMedia picture = picture();
        pick(picture);
        click(post, R.id.tv_post);
        settle(2000);
        assertTrue(post.isFinishing());

        JsonObject mine = call("GET", "/api/v1/user/contact/" + myId() + "/friendCircles?page=1&limit=10&target_id=" + myId(), myToken(), null)
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(text, mine.get("content").getAsString());
        String key = mine.get("images").getAsString();
        assertTrue(key, key.startsWith(myId() + "/moment/"));
        // The stored bytes are compared with the compressed file, so it is the compressed picture
        // that must be uploaded.
        assertArrayEquals(Files.readAllBytes(Paths.get(picture.getCompressPath())), stored(key));
    }
}
