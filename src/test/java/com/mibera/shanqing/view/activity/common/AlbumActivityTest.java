/*
 * Covers the album screen end to end against the backend and the object store. It opens the screen
 * through the router with my id, then adds a picture through edit mode and the gallery picker. It
 * compares the stored bytes with the compressed file and then deletes the picture. myAlbum reads
 * the server's list on each call, so counts from before and after are compared rather than fixed
 * sizes.
 */
package com.mibera.shanqing.view.activity.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.luck.picture.lib.entity.LocalMedia;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.home.SocialRun;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;

/** My album (route ui/album as the info editor opens it): a picture from the gallery is uploaded to the object store and listed; delete removes it. */
public class AlbumActivityTest extends SocialRun {

    private JsonArray myAlbum() throws Exception {
        return call("GET", "/api/v1/user/album?uid=" + myId(), myToken(), null).getAsJsonObject().getAsJsonArray("list");
    }

    @Test
    public void uploadAndDeleteAPhoto() throws Exception {
        Activity main = signIn();
        // the album route as my info editor's album entry calls it (that screen is not reachable from the mine tab yet)
        Object component = com.mibera.shanqing.MyApp.instance.component();
        // The router is read by reflection from the component's routerService field, which holds a
        // Provider; a renamed field makes getDeclaredField throw.
        java.lang.reflect.Field f = component.getClass().getDeclaredField("routerService");
        f.setAccessible(true);
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("targetId", myId());
        params.put("userType", 1);
        ((com.pridedex.interfaces.router.IRouterManager) ((javax.inject.Provider<?>) f.get(component)).get())
                .routeToPath(main, "ui/album", params);
        settle(500);
        Activity album = follow(main);
        assertEquals(AlbumActivity_.class, album.getClass());
        int before = myAlbum().size();

        click(album, R.id.bt_upload);
        assertEquals("完成编辑", text(album, R.id.bt_upload));
        RecyclerView list = album.findViewById(R.id.rv_album);
        // The last item's iv_edit is the control the test uses to open the gallery picker.
        item(list, list.getAdapter().getItemCount() - 1, R.id.iv_edit).performClick();
        settle(500);
        LocalMedia picture = picture();
        pick(picture);
        settle(1500);

        JsonArray after = myAlbum();
        assertEquals(before + 1, after.size());
        JsonElement added = after.get(after.size() - 1);
        String key = added.getAsJsonObject().get("url").getAsString();
        assertTrue(key, key.startsWith(myId() + "/album/"));
        assertArrayEquals(Files.readAllBytes(Paths.get(picture.getCompressPath())), stored(key));
        // In edit mode the adapter holds one item beyond the photos, so one is subtracted: with 3
        // photos before, an edit-mode count of 5 gives 4.
        assertEquals(before + 1, list.getAdapter().getItemCount() - (text(album, R.id.bt_upload).equals("完成编辑") ? 1 : 0));

        // The delete buttons are used in edit mode, so the mode is entered again if the upload
        // left it.
        if (!text(album, R.id.bt_upload).equals("完成编辑")) {
            click(album, R.id.bt_upload);
        }
        // The new photo was appended, so its zero-based index equals the old count: 3 photos
        // before puts it at index 3.
        item(list, before, R.id.iv_delete).performClick();
        settle(1500);
        for (JsonElement a : myAlbum()) {
            assertFalse(key.equals(a.getAsJsonObject().get("url").getAsString()));
        }
    }
}
