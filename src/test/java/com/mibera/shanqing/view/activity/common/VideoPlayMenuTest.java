/*
 * Uploads a short video as the signed-in user and looks up its id in the user's own short-video
 * list. It then opens the player directly with the extras that list would pass. The player's
 * toolbar menu item is tapped and its confirm popup accepted. The test then checks that the video
 * is gone from the backend list and that the player is finishing.
 */
package com.mibera.shanqing.view.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.mine.MineRun;
import com.pridedex.base.mvp.PortalActivity;
import com.pridedex.interfaces.entities.PortalMenuItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My own short video, played from my short-video list, is deleted through the player's menu. */
public class VideoPlayMenuTest extends MineRun {

    /**
     * Scans only the first page of up to 20 entries, so it returns false for a URL that exists
     * further down the list.
     */
    private static boolean listed(String url) throws Exception {
        for (JsonElement v : api("GET", "/api/v1/user/short/video/list?page=1&limit=20", null).getAsJsonObject().getAsJsonArray("list")) {
            if (url.equals(v.getAsJsonObject().get("url").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void deleteMyVideoFromThePlayerMenu() throws Exception {
        mineTab();
        String url = login().getUserId() + "/video/" + System.nanoTime() + ".mp4";
        api("POST", "/api/v1/user/short/video/upload", "{\"url\":\"" + url + "\",\"cover\":\"c.jpg\",\"duration\":6000}");
        // Ends holding the id of the last entry whose url matches this upload. It stays null if
        // the upload is not within the first page of 20.
        String id = null;
        for (JsonElement v : api("GET", "/api/v1/user/short/video/list?page=1&limit=20", null).getAsJsonObject().getAsJsonArray("list")) {
            id = url.equals(v.getAsJsonObject().get("url").getAsString()) ? v.getAsJsonObject().get("id").getAsString() : id;
        }
        // the player as my short-video list opens it (ui/video/play with these extras)
        Activity video = open(new android.content.Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity_.class)
                .putExtra("url", url).putExtra("targetId", login().getUserId()).putExtra("videoId", id).putExtra("isDetail", 1));

        // the title bar's toolbar shows the delete item registered for the owner
        PortalMenuItem delete = ((PortalActivity) video).getMenuItems().get(video.getClass().getName()).get(0);
        // Only the first item registered under the player's class name is inspected, and its id
        // must be 8.
        assertEquals(8, delete.getMenuId());
        find(video.findViewById(R.id.toolbar_actionbar), androidx.appcompat.view.menu.ActionMenuItemView.class).performClick();
        // The wait gives the confirmation popup time to appear before its positive button is
        // clicked.
        settle(1000);
        click(video, R.id.tv_popup_positive);
        assertFalse(listed(url));
        assertTrue(video.isFinishing());
    }
}
