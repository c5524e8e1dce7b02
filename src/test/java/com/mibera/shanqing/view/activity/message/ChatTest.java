/*
 * Exercises the private chat screen against the test backend and the RongIM client. Each test
 * signs in, injects an incoming message from a seeded account with incoming, and opens that chat
 * with openChat. It then drives the chat's input, menu and plugin panel. Results are checked in
 * three places: the newest message in the local RongIM history, the text drawn on screen, and
 * backend records read through BackendLook. The gift tests compare the backend's consumptions
 * record before and after a send, so an unchanged string shows that no purchase was recorded.
 */
package com.mibera.shanqing.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.google.gson.JsonElement;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendLook;
import com.mibera.shanqing.im.GiftCustomMessage;
import com.mibera.shanqing.im.RemindMessage;
import com.mibera.shanqing.view.fragment.message.MsgRun;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The chat with a user, its gift plugin and the custom messages drawn by their providers. */
public class ChatTest extends MsgRun {
    /**
     * Phone of the seeded account that the dislike test blocks and then unblocks.
     */
    private static final String YUANSHAN = "13800000005";

    private static String lastText(String phone) {
        // Asks for one message starting from the latest (oldest id -1, count 1), which gives the
        // newest message of the conversation.
        List<Message> list = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, uid(phone), -1, 1);
        // Returns an empty string when the history is empty or the newest message is not text, so
        // assertEquals fails on a readable value instead of a cast error.
        return list.isEmpty() || !(list.get(0).getContent() instanceof TextMessage) ? "" : ((TextMessage) list.get(0).getContent()).getContent();
    }

    @Test
    public void chatFromTheListSendsTextAndQuickReply() throws Exception {
        Activity main = signIn();
        // The incoming message is injected first so a conversation with QINGHUAN exists before
        // openChat looks for it.
        incoming(QINGHUAN, TextMessage.obtain("在吗？"));
        Activity chat = openChat(main, QINGHUAN, "清欢");
        assertTrue(chat instanceof ConversationActivity_);
        assertTrue(text(chat), text(chat).contains("℃"));   // the intimacy read from the backend
        typeInput(chat, "在的，你好");
        clickText(chat, "发送");
        // Delivery is checked in the local RongIM history first, then the same text must be drawn
        // on screen.
        assertEquals("在的，你好", lastText(QINGHUAN));
        assertTrue(text(chat), text(chat).contains("在的，你好"));

        clickText(chat, "快捷回复");
        // The quick-reply menu is driven through Robolectric's shadow listener. The first item's
        // title must then become the newest text message once settle has run.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem first = menu.getMenu().getItem(0);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(first);
        settle(1000);
        assertEquals(first.getTitle().toString(), lastText(QINGHUAN));
    }

    @Test
    public void dislikeFromTheChatMenuBlacklistsTheUser() throws Exception {
        Activity main = signIn();
        incoming(YUANSHAN, TextMessage.obtain("我们聊聊吧"));   // one no other test blocks or is blocked by
        Activity chat = openChat(main, YUANSHAN, "远山");
        click(chat, R.id.iv_more);
        clickText(chat, "不喜欢");
        click(chat, R.id.tv_determine);                           // 确定不喜欢TA吗? -> confirm
        // The blacklist part maps each user id to an array of the ids that user blocked, so the
        // test looks under the signed-in user's id.
        JsonElement blocked = BackendLook.part(backend, "blacklist");
        String me = com.mibera.shanqing.support.LoginSupportImpl_.getInstance_(chat).getUserId();
        assertTrue(blocked.toString(), blocked.getAsJsonObject().getAsJsonArray(me).toString().contains(uid(YUANSHAN)));
        // The same menu then offers 移除不喜欢; after it is used, the blocked id must be gone from that
        // array.
        click(chat, R.id.iv_more);
        clickText(chat, "移除不喜欢");
        assertTrue(BackendLook.part(backend, "blacklist").getAsJsonObject().getAsJsonArray(me).toString().indexOf(uid(YUANSHAN)) < 0);
    }

    @Test
    public void giftPluginRefusesWhenTheWalletIsShort() throws Exception {
        Activity main = signIn();
        incoming(QINGHUAN, TextMessage.obtain("送我个礼物"));
        Activity chat = openChat(main, QINGHUAN, "清欢");
        // A snapshot of every consumption record, taken before the plugin opens; an identical
        // string after the send means nothing was charged.
        String before = BackendLook.part(backend, "consumptions").toString();
        String me = com.mibera.shanqing.support.LoginSupportImpl_.getInstance_(chat).getUserId();
        // Precondition for the refusal: the signed-in wallet holds fewer than 520 diamonds.
        assertTrue(BackendLook.part(backend, "wallets").getAsJsonObject().getAsJsonObject(me).get("diamondCount").getAsDouble() < 520);
        clickText(chat, "+");
        clickText(chat, "礼物");
        settle(1000);
        assertTrue(text(chat), text(chat).contains("跑车"));   // the catalogue from the backend
        ((android.view.View) find(chat.getWindow().getDecorView(), "跑车").getParent()).findViewById(R.id.ll_view).performClick();
        settle(500);
        // Toasts are cleared just before the send, so the toast read next can only come from this
        // click.
        ShadowToast.reset();
        click(chat, R.id.bt_send);
        // The missing no-choice toast proves a gift was selected, and the unchanged consumptions
        // below show it was not paid for.
        assertTrue(toastText(), !toastText().contains("请选择礼物"));   // a gift was chosen, and refused for the wallet
        assertEquals(before, BackendLook.part(backend, "consumptions").toString());
    }

    @Test
    public void giftSendWithoutAChoiceIsRefused() throws Exception {
        Activity main = signIn();
        incoming(QINGHUAN, TextMessage.obtain("礼物呢"));
        Activity chat = openChat(main, QINGHUAN, "清欢");
        String before = BackendLook.part(backend, "consumptions").toString();
        clickText(chat, "+");
        clickText(chat, "礼物");
        // Send is pressed with no tile chosen; the toast and the unchanged consumptions both show
        // the refusal.
        click(chat, R.id.bt_send);
        assertTrue(toastText(), toastText().contains("请选择礼物"));
        assertEquals(before, BackendLook.part(backend, "consumptions").toString());
    }

    @Test
    public void customMessagesAreDrawnByTheirProviders() throws Exception {
        Activity main = signIn();
        // The gift and the reminder are built locally and arrive as incoming messages, so no
        // purchase is involved; only how their providers draw them is checked.
        GiftCustomMessage gift = GiftCustomMessage.obtain();
        gift.setGift_name("跑车");
        gift.setGiftId("4");
        gift.setCount(1);
        gift.setDiamondCount(520);
        incoming(XIAOYU, gift);
        RemindMessage remind = RemindMessage.obtain();
        remind.setText("对方已开启视频认证");
        incoming(XIAOYU, remind);
        Activity chat = openChat(main, XIAOYU, "小雨");
        show(chat);
        assertTrue(text(chat), text(chat).contains("跑车") && text(chat).contains("对方已开启视频认证"));
    }
}
