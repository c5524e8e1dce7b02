/*
 * Four tests reach another user's page from the plaza through authorPage and check what the page
 * shows and what its actions do on the backend. Peer accounts play the other user. seenByMe reads
 * that user's info with the signed-in token, so the follow and greeting flags are checked as the
 * signed-in user sees them. listed looks up an id in a backend list. The tests cover viewing a
 * page, following and greeting, blocking and reporting, and a greeting refused because the peer
 * blocked the signed-in user.
 */
package com.mibera.shanqing.view.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mibera.shanqing.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Another user's page, reached from the plaza by a tap on the author's avatar. */
public class PersonalDetailActivityTest extends SocialRun {

    /**
     * Accepts either a bare array or an object wrapping one under "list". It returns true at the
     * first element whose given field, read as a string, equals id, and false when none matches or
     * the list is empty.
     */
    private boolean listed(JsonElement data, String field, String id) {
        JsonElement list = data.isJsonObject() ? data.getAsJsonObject().get("list") : data;
        for (JsonElement e : list.getAsJsonArray()) {
            if (id.equals(e.getAsJsonObject().get(field).getAsString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the signed-in token rather than the peer's, so relation fields such as is_my_like and
     * hasChat describe the signed-in user's view of the peer.
     */
    private JsonObject seenByMe(Peer p) throws Exception {
        return call("GET", "/api/v1/user/" + p.id + "/info", myToken(), null).getAsJsonObject();
    }

    /** Info, profile, album, moments and short videos of the user show; the visit is reported to them. */
    @Test
    public void viewAUsersPage() throws Exception {
        Peer p = woman("13900131101");   // a page no other test opened: the app reports a visit once in 30 minutes per user
        String album = p.id + "/album/" + System.nanoTime() + ".jpg";
        // The album bytes are stored first, so both the album entry and the video cover point to a
        // file that exists.
        put("/" + album, new byte[]{1, 2, 3});
        p.send("POST", "/api/v1/user/album", "{\"url\":\"" + album + "\"}");
        p.send("POST", "/api/v1/user/short/video/upload", "{\"url\":\"" + p.id + "/video/a.mp4\",\"cover\":\"" + album + "\",\"duration\":5}");
        p.postMoment("看海去");
        Activity main = signIn();
        Activity page = authorPage(main);

        assertEquals(PersonalDetailActivity_.class, page.getClass());
        JsonObject info = p.get("/api/v1/user/" + p.id + "/info").getAsJsonObject();
        assertEquals(info.get("nickname").getAsString(), text(page, R.id.tv_nickname));
        assertTrue(text(page, R.id.tv_description).startsWith(info.get("age").getAsInt() + "岁"));
        assertTrue("album", ((RecyclerView) page.findViewById(R.id.rv_album)).getAdapter().getItemCount() > 0);
        assertTrue("moment photos", ((RecyclerView) page.findViewById(R.id.rv_moment)).getAdapter().getItemCount() > 0);
        assertTrue("short videos", ((RecyclerView) page.findViewById(R.id.rv_short_video)).getAdapter().getItemCount() > 0);
        assertTrue("profile", ((RecyclerView) page.findViewById(R.id.rv_message_info)).getAdapter().getItemCount() > 0);
        // The notify list is read as the peer, the visited user, and must contain an entry whose
        // target_uid is the signed-in user's id.
        assertTrue("visit reported", listed(p.get("/api/v1/user/attention/home/page/notify"), "target_uid", myId()));

        // my own page (my avatar on the 我的 tab) offers no 关注 / 视频 / 搭讪
        tabView(main, "我的", com.mibera.shanqing.view.fragment.mine.MineFragment.class).findViewById(R.id.iv_avatar).performClick();
        Activity own = follow(main);
        assertEquals(myId(), own.getIntent().getStringExtra("targetId"));
        // Looking up each of the three labels by text on the user's own page must find nothing.
        for (String button : new String[]{"关注", "视频", "搭讪"}) {
            assertNull(button, find(own.getWindow().getDecorView(), button));
        }
    }

    /** Follow and unfollow, say hi (the greeting reaches the user and opens the chat). */
    @Test
    public void followAndSayHi() throws Exception {
        Peer p = peer();
        p.postMoment("早安");
        Activity page = authorPage(signIn());
        // The starting follow state is read from the backend rather than assumed, so the two
        // clicks toggle it and then restore it. For example, if it starts false, the first click
        // must give true and the label 已关注, and the second must give false again.
        boolean liked = seenByMe(p).get("is_my_like").getAsBoolean();

        click(page, R.id.tv_follow);
        assertEquals(!liked, seenByMe(p).get("is_my_like").getAsBoolean());
        assertEquals(liked ? "关注" : "已关注", text(page, R.id.tv_follow));
        click(page, R.id.tv_follow);
        assertEquals(liked, seenByMe(p).get("is_my_like").getAsBoolean());

        click(page, R.id.tv_sms_contact);
        assertTrue("greeting stored", seenByMe(p).get("hasChat").getAsBoolean());
    }

    /** Dislike (blacklist) and remove it; report with a screenshot (uploaded to the object store). */
    @Test
    public void blacklistAndReport() throws Exception {
        Peer p = peer();
        p.postMoment("晚安");
        Activity page = authorPage(signIn());

        click(page, R.id.iv_operation);
        // With this peer the operation menu shows no remark item. The block item then needs a
        // confirm.
        assertEquals(View.GONE, page.getWindow().getDecorView().findViewById(R.id.tv_remark).getVisibility());
        click(page, R.id.tv_block);
        click(page, R.id.tv_determine);
        assertEquals("你已不喜欢对方", ShadowToast.getTextOfLatestToast());
        assertTrue(listed(call("GET", "/api/v1/user/blacklist/list", myToken(), null), "uid", p.id));
        // While the peer is blacklisted, the same tv_block item removes the entry at once, with no
        // confirm click.
        click(page, R.id.iv_operation);
        click(page, R.id.tv_block);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(listed(call("GET", "/api/v1/user/blacklist/list", myToken(), null), "uid", p.id));

        click(page, R.id.iv_operation);
        click(page, R.id.tv_report);
        type(page, R.id.et_call, "小王");
        type(page, R.id.et_phone, "13912345678");
        type(page, R.id.et_content, "骚扰");
        click(page, R.id.btn_confim);
        // The report form refuses to submit without a screenshot, even with every text field
        // filled.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        // the popup's + opens the gallery; it hands back one screenshot
        View plus = item(page.getWindow().getDecorView().findViewById(R.id.rv_photo), 0, R.id.iv_thumbnail);
        plus.performClick();
        settle(500);
        // pick hands back the picture as the gallery's result. The two-second wait before the
        // success toast covers the screenshot upload.
        pick(picture());
        click(page, R.id.btn_confim);
        settle(2000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** Saying hi to a user who blocked me is refused with the backend's reason. */
    @Test
    public void sayHiIsRefusedWhenTheUserBlockedMe() throws Exception {
        // The block is placed only after the page is open. The finally block lifts it even if the
        // assertion fails, so this fixed account does not remain blocking the signed-in user.
        Peer p = new Peer("13800000002");
        p.postMoment("别来");
        Activity page = authorPage(signIn());
        p.send("PUT", "/api/v1/user/blacklist/add", "{\"targetId\":\"" + myId() + "\"}");
        try {
            click(page, R.id.tv_sms_contact);
            assertEquals("对方已将你拉黑", ShadowToast.getTextOfLatestToast());
        } finally {
            p.send("POST", "/api/v1/user/blacklist/remove", "{\"targetId\":\"" + myId() + "\"}");
        }
    }
}
