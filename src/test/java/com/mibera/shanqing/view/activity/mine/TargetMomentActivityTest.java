/*
 * Posts a moment with unique text over the API, then opens 我的动态 from the mine tab, where the first
 * row must show that text. The moment's id is read from the backend, and the moment is deleted
 * through the row's button and the popup that follows. The test then checks that the id is gone
 * from the backend's list.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.home.SocialRun;

import org.junit.Test;

/** My moments (mine tab, 动态) list what I posted; I delete my own. */
public class TargetMomentActivityTest extends SocialRun {

    @Test
    public void myMomentsAndDeleteOne() throws Exception {
        Activity main = signIn();
        // The nanoTime suffix makes the text unique, so the first row cannot match a post from an
        // earlier run.
        String text = "我的动态" + System.nanoTime();
        call("POST", "/api/v1/user/contact/" + myId() + "/friendCircle", myToken(), "{\"content\":\"" + text + "\",\"is_in_plaza\":true}");
        tabView(main, "我的", com.mibera.shanqing.view.fragment.mine.MineFragment.class).findViewById(R.id.ll_dynamic).performClick();
        settle(500);
        Activity mine = follow(main);
        assertEquals(TargetMomentActivity_.class, mine.getClass());
        assertEquals("我的动态", text(mine, R.id.tv_title_content));
        RecyclerView list = mine.findViewById(R.id.rv_moment);
        assertEquals(text, ((TextView) item(list, 0, R.id.tv_content)).getText().toString());
        // The id is taken from the backend's first moment, the one just posted, so the deletion is
        // checked by id and not by text.
        String id = call("GET", "/api/v1/user/contact/" + myId() + "/friendCircles?page=1&limit=10&target_id=" + myId(), myToken(), null)
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();

        item(list, 0, R.id.ll_delete).performClick();
        settle(1000);
        // The row's own 删除 only opens the popup; the popup's button carries out the delete.
        find(com.mibera.shanqing.view.fragment.home.HomeTest.topPopup(mine), "删除").performClick();   // the popup's, not the row's 删除
        settle(2000);
        // A page of 50, wider than the 10 read before, is searched for the deleted id.
        for (JsonElement m : call("GET", "/api/v1/user/contact/" + myId() + "/friendCircles?page=1&limit=50&target_id=" + myId(), myToken(), null)
                .getAsJsonObject().getAsJsonArray("list")) {
            assertFalse(id.equals(m.getAsJsonObject().get("id").getAsString()));
        }
    }
}
