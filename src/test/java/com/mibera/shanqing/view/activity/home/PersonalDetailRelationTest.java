package com.mibera.shanqing.view.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.mine.TargetMomentActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** On another user's page: remark name, WeChat exchange, the user's moments. Each peer is a fresh account. */
public class PersonalDetailRelationTest extends SocialRun {

    /** I buy diamonds (a paid recharge) and give her one gift of this id, as the chat's gift popup does. */
    private static void gift(String giftId, String to) throws Exception {
        // Recharges before every gift, so each gift is covered whatever the balance was.
        paidRecharge(myToken(), "2");
        call("POST", "/api/v1/user/consumption/gift", myToken(), "{\"giftId\":\"" + giftId + "\",\"recipientId\":\"" + to + "\",\"total\":1}");
    }

    private static int visibility(Activity a, int id) {
        return a.getWindow().getDecorView().findViewById(id).getVisibility();
    }

    /** Below intimacy 100 no remark is offered (nor taken by the backend); from 100 on it is saved and shown. */
    @Test
    public void remarkNameNeedsIntimacy100() throws Exception {
        Activity main = signIn();
        // Each test uses its own phone, so intimacy with this user starts at zero.
        Peer p = woman("13900131001");
        p.postMoment("备注");
        gift("3", p.id);   // 66 diamonds: intimacy 66
        Activity page = authorPage(main);
        assertEquals(View.GONE, visibility(page, R.id.tv_remarks_name));
        click(page, R.id.iv_operation);
        assertEquals(View.GONE, visibility(page, R.id.tv_remark));
        // The backend refuses the remark too, answering with a nonzero code.
        assertNotEquals(0, request("POST", "/api/v1/user/note", myToken(), "{\"tid\":\"" + p.id + "\",\"content\":\"x\"}").get("code").getAsInt());
        // The page is reopened after the second gift, so it shows the new intimacy.
        page.finish();

        gift("3", p.id);   // 132
        page = authorPage(main);
        assertEquals(View.VISIBLE, visibility(page, R.id.tv_remarks_name));
        click(page, R.id.tv_remarks_name);
        // The surrounding spaces are trimmed: the label and the backend both get "小雨妹".
        type(page, R.id.et_invitation_code, " 小雨妹 ");
        click(page, R.id.tv_determine);
        assertEquals("备注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("(小雨妹)", text(page, R.id.tv_remarks_name));
        assertEquals("小雨妹", call("GET", "/api/v1/user/note?tid=" + p.id, myToken(), null).getAsString());
    }

    /** Her WeChat is refused while unset or in review, asks for more intimacy (chat instead), then shows. */
    @Test
    public void exchangeWechat() throws Exception {
        Activity main = signIn();
        Peer p = woman("13900131002");
        p.postMoment("微信");
        Activity page = authorPage(main);
        // Cleared so the assertion sees this click's toast and not an earlier one.
        ShadowToast.reset();
        click(page, R.id.ll_wechat);
        assertEquals("对方尚未设置微信", ShadowToast.getTextOfLatestToast());
        // Setting the WeChat puts it in review; it stays refused until the admin pass below.
        p.send("POST", "/api/v1/user/wechat/apply/info", "{\"code\":\"wx_k2peer\",\"intimacy\":100}");
        ShadowToast.reset();
        click(page, R.id.ll_wechat);
        assertEquals("对方尚未设置微信", ShadowToast.getTextOfLatestToast());   // in review

        call("PUT", "/api/v1/admin/wechat/" + p.id, null, "{\"pass\":true}");
        click(page, R.id.ll_wechat);
        assertEquals(View.VISIBLE, visibility(page, R.id.ll_insufficient));
        assertEquals("", text(page, R.id.tv_wechat_number));
        // Threshold 100 minus intimacy 0 (no gift yet) leaves "还差100.0".
        assertTrue(text(page, R.id.tv_set_reminder), text(page, R.id.tv_set_reminder).endsWith("还差100.0即可查看她的微信"));
        click(page, R.id.tv_continue);
        Activity chat = follow(page);
        assertEquals(com.mibera.shanqing.view.activity.message.ConversationActivity_.class, chat.getClass());
        chat.finish();
        // Lets the user's page come back to the front after the chat closes.
        settle(500);

        // 520 is at or above the threshold of 100, so the WeChat now shows.
        gift("4", p.id);   // 520
        click(page, R.id.ll_wechat);
        assertEquals(View.VISIBLE, visibility(page, R.id.ll_satisfy));
        assertEquals("wx_k2peer", text(page, R.id.tv_wechat_number));
    }

    /** Her page's moments row opens her moments list (Ta的动态) with what she posted. */
    @Test
    public void aUsersMoments() throws Exception {
        Activity main = signIn();
        Peer p = woman("13900131003");
        // A unique text, so item 0 of the list can be matched to this post.
        String text = "她的动态" + System.nanoTime();
        p.postMoment(text);
        Activity page = authorPage(main);
        click(page, R.id.rl_moment);
        Activity moments = follow(page);
        assertEquals(TargetMomentActivity_.class, moments.getClass());
        assertEquals("Ta的动态", text(moments, R.id.tv_title_content));
        RecyclerView list = moments.findViewById(R.id.rv_moment);
        assertEquals(text, ((TextView) item(list, 0, R.id.tv_content)).getText().toString());
    }
}
