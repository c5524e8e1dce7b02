package com.mibera.shanqing.view.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;
import com.mibera.shanqing.MyApp;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendFind;
import com.mibera.shanqing.backend.PaymentNotice;
import com.mibera.shanqing.view.activity.message.ConversationActivity_;
import com.mibera.shanqing.view.activity.mine.MessageNotificationActivity_;
import com.mibera.shanqing.view.fragment.common.MyMarriageFragment;
import com.mibera.shanqing.view.fragment.home.HomeTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** 征婚: publishing a post with a photo, my posts, and the messages of those who applied to it. */
public class PublishSearchActivityTest extends SocialRun {
    private static final String PHONE = "13900130512";   // an account of its own: a new wallet, no posts yet
    private String me;

    @After
    public void takeDownThePost() {
        if (me != null) {
            BackendFind.takeDownSeekings(backend, me);   // the square of other tests stays as seeded
        }
    }

    /** Opens the picker of this condition and confirms the values it opens on. */
    public static void choose(Activity publish, int id) throws InterruptedException {
        click(publish, id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(300);
    }

    @Test
    public void aPostWithAPhotoIsPaidListedUnderMyPostsAndItsApplicantsMessageMe() throws Exception {
        Activity main = signIn(PHONE);
        me = myId();
        MyApp.instance.getRouterService().routeToPath(main, "ui/list/zhenghun");   // the home-find page's 征婚 entry
        Activity board = follow(main);
        click(board, R.id.linear_publish);
        Activity publish = follow(board);
        assertTrue(publish instanceof PublishSearchActivity_);
        type(publish, R.id.et_moment, "找一个能一起看海的人");
        type(publish, R.id.et_brief_introduction, "爱运动，爱生活");
        item(publish.findViewById(R.id.rv_moment), 0, R.id.cl_container).performClick();
        settle(500);
        LocalMedia photo = picture();
        pick(photo);
        android.content.Intent gallery = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity();   // the gallery's own screen, which pick() stood in for
        assertTrue(String.valueOf(gallery), gallery.getComponent().getClassName().startsWith("com.luck.picture"));

        // age and height start unset (不限): nothing goes out until both are chosen
        click(publish, R.id.button_fabu);
        assertEquals("请选择年龄条件", ShadowToast.getTextOfLatestToast());
        choose(publish, R.id.tv_age);
        click(publish, R.id.button_fabu);
        assertEquals("请选择身高条件", ShadowToast.getTextOfLatestToast());
        choose(publish, R.id.tv_height);
        assertTrue(BackendFind.seekingsOf(backend, me, false).isEmpty());

        // the photo is gone from the phone: its upload fails, and the screen is not left loading
        File file = new File(photo.getCompressPath());
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertTrue(file.delete());
        click(publish, R.id.button_fabu);
        assertEquals("", HomeTest.popupOn(publish));
        Files.write(file.toPath(), bytes);

        // a new account holds no diamonds: the one-day post (52) is refused and the recharge offered
        click(publish, R.id.button_fabu);
        assertEquals("PayPopup", HomeTest.popupOn(publish));
        assertTrue(BackendFind.seekingsOf(backend, me, false).isEmpty());
        ((BasePopupView) HomeTest.topPopup(publish)).dismiss();

        JsonObject order = call("POST", "/api/v1/user/order/recharge", myToken(),
                "{\"diamondId\":\"1\",\"serverType\":\"origin_alipay\"}").getAsJsonObject();
        PaymentNotice.paid(backend, order.getAsJsonObject("order").get("id").getAsString());
        double diamonds = call("GET", "/api/v1/user/" + me + "/wallet", myToken(), null).getAsJsonObject().get("diamondCount").getAsDouble();
        click(publish, R.id.button_fabu);
        settle(1000);
        assertTrue(publish.isFinishing());
        JsonObject post = call("GET", "/api/v1/user/homePageFunction/queryMyMarriageSeekingList?page=1&limit=10", myToken(), null)
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("找一个能一起看海的人", post.get("title").getAsString());
        assertEquals("the chosen age, not the unset 15", 16, post.get("age_begin").getAsInt());
        assertEquals("the chosen height, not the unset 15", 155, post.get("height_begin").getAsInt());
        assertNotNull("the photo is in the object store", stored(post.get("images").getAsString()));
        assertEquals(diamonds - 52, call("GET", "/api/v1/user/" + me + "/wallet", myToken(), null).getAsJsonObject()
                .get("diamondCount").getAsDouble(), 1e-6);

        // the board comes back to the front as the publish screen closes; its second tab, my posts
        for (org.robolectric.android.controller.ActivityController<? extends Activity> c : screens) {
            if (c.get() == board) {
                c.pause().resume();
            }
        }
        ((ViewPager) board.findViewById(R.id.vp_msg)).setCurrentItem(1);
        settle(1500);
        RecyclerView mine = null;
        for (Fragment f : ((FragmentActivity) board).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyMarriageFragment) {
                mine = f.getView().findViewById(R.id.recycle_zhenghun);
            }
        }
        assertEquals(1, mine.getAdapter().getItemCount());
        assertEquals("找一个能一起看海的人", ((TextView) item(mine, 0, R.id.tv_title)).getText().toString());

        // someone applies; the messages list them, and a tap marks it seen and opens the chat with them
        Peer xiaoyu = peer();
        xiaoyu.send("POST", "/api/v1/user/homePageFunction/createMarriageSeekingInfo",
                "{\"marriage_seeking_id\":\"" + post.get("id").getAsString() + "\"}");
        click(board, R.id.rela_msg_nor);
        Activity messages = follow(board);
        assertTrue(messages instanceof MessageNotificationActivity_);
        RecyclerView list = messages.findViewById(R.id.recycle_message);
        assertEquals(xiaoyu.nickname, ((TextView) item(list, 0, R.id.rc_conversation_title)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(1500);
        Activity chat = follow(messages);
        assertTrue(chat instanceof ConversationActivity_);
        assertEquals(xiaoyu.id, chat.getIntent().getStringExtra("clientId"));
        assertEquals(1, call("GET", "/api/v1/user/homePageFunction/getMarriageSeekingInfo?page=1&limit=10", myToken(), null)
                .getAsJsonArray().get(0).getAsJsonObject().get("isSee").getAsInt());
    }
}
