/*
 * Blocks another account through the web API, then opens the black-list screen from settings. It
 * finds that user's row by nickname, removes it, and checks the backend's blacklist.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mibera.shanqing.MyApp;
import com.mibera.shanqing.R;
import com.mibera.shanqing.module.WebApiModule;
import com.mibera.shanqing.support.LoginSupportImpl_;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Black list: the blocked user is listed and removed from the backend's list. */
public class DislikeListActivityTest extends SettingsRun {

    @Test
    public void aBlockedUserIsListedAndRemoved() throws Exception {
        Activity settings = settings();
        // The user to block is the account with the given phone; its id is used for the block call
        // and for the final check.
        JsonObject other = backend.accountOf("13800000004").getAsJsonObject("user");
        String id = other.get("id").getAsString();
        // blocked beforehand the way the chat screen's 拉黑 does
        new WebApiModule(MyApp.instance).webApi()
                .addBlackList(LoginSupportImpl_.getInstance_(RuntimeEnvironment.getApplication()).getToken(), id).blockingFirst();

        click(settings, R.id.rl_blacklist_management);
        Activity list = follow(settings);
        assertEquals(DislikeListActivity_.class, list.getClass());
        RecyclerView rows = list.findViewById(R.id.rv_black_list);
        // Only the rows currently attached to the list are scanned; if several match the nickname,
        // the last one is used.
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tv_nickname);
            if (other.get("nickname").getAsString().equals(name.getText().toString())) {
                row = rows.getChildAt(i);
            }
        }
        assertTrue("the blocked user is listed", row != null);
        // The remove button sits in the matched row, so it removes that user only.
        row.findViewById(R.id.tv_remove).performClick();
        settle(1500);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        // The blacklist array is turned into a string and searched for the id, so any entry still
        // holding the id fails the test.
        assertFalse(account().getAsJsonArray("blacklist").toString().contains(id));
    }
}
