/*
 * Runs chat tests as the dedicated account ME, which the signIn override selects, so its wallet
 * and report counts change only through these tests. Each test opens a chat from an incoming
 * message. It then checks the result in the RongIM local history, in the screen text, or in
 * backend records read through BackendLook and backend.accountOf. The wallet helpers count a
 * missing wallet or field as zero, so before-and-after arithmetic also works on a fresh account.
 * The Microphone shadow named in @Config backs the voice recording test.
 */
package com.mibera.shanqing.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendLook;
import com.mibera.shanqing.im.GiftCustomMessage;
import com.mibera.shanqing.view.fragment.message.MsgRun;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** Picture, voice, remark and report from the chat's menu, and a gift paid and sent in the chat, as an account of its own. */
@Config(shadows = com.mibera.shanqing.view.activity.mine.Microphone.class)
public class ConversationActivityTest extends MsgRun {
    static final String ME = "13900133301";          // an account whose wallet only these tests fill
    private static final String LINGXI = "13800000003";
    private static final String AJIE = "13800000004";

    /**
     * Any call to signIn() in the inherited helpers now signs in as ME instead of the default test
     * account.
     */
    @Override
    protected Activity signIn() throws Exception {
        return signIn(ME);
    }

    private static JsonObject wallet(String id) {
        // Returns an empty object for an account that has no wallet entry yet, so figure reads 0
        // instead of failing on null.
        JsonObject w = BackendLook.part(backend, "wallets").getAsJsonObject().getAsJsonObject(id);
        return w == null ? new JsonObject() : w;
    }

    private static double figure(JsonObject wallet, String name) {
        // A field missing from the wallet counts as 0.
        return wallet.has(name) ? wallet.get(name).getAsDouble() : 0;
    }

    private static MessageContent last(String phone) {
        // Fetches only the newest message of the private conversation, or null when the history is
        // empty.
        java.util.List<Message> list = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, uid(phone), -1, 1);
        return list.isEmpty() ? null : list.get(0).getContent();
    }

    @Test
    public void aGiftChosenInTheChatIsPaidAndShown() throws Exception {
        Activity main = signIn();
        // Recharges before the chat opens so the wallet can pay for the 爱心 gift; mine is read
        // after this recharge.
        paidRecharge(myToken(), "2");
        incoming(QINGHUAN, TextMessage.obtain("今天开心吗"));
        Activity chat = openChat(main, QINGHUAN, "清欢");
        // Both balances are read right before the send so the checks measure only this gift. For
        // example, 200 diamonds before must leave 134 after, and her crystals must rise by 33.
        double mine = figure(wallet(myId()), "diamondCount");
        double hers = figure(wallet(uid(QINGHUAN)), "crystalCount");
        clickText(chat, "+");
        clickText(chat, "礼物");
        settle(1000);
        ((android.view.View) find(chat.getWindow().getDecorView(), "爱心").getParent()).findViewById(R.id.ll_view).performClick();
        settle(500);
        click(chat, R.id.bt_send);
        // Waits for the payment and the message send to finish before the wallets and the history
        // are read.
        settle(1500);
        // The sender pays 66 diamonds; the 0.001 delta absorbs rounding in the doubles.
        assertEquals(mine - 66, figure(wallet(myId()), "diamondCount"), 0.001);
        assertEquals(hers + 33, figure(wallet(uid(QINGHUAN)), "crystalCount"), 0.001);   // half of the price reaches her
        MessageContent sent = last(QINGHUAN);
        assertTrue(String.valueOf(sent), sent instanceof GiftCustomMessage && "爱心".equals(((GiftCustomMessage) sent).getGift_name()));
        show(chat);
        assertTrue(text(chat), text(chat).contains("爱心"));
    }

    @Test
    public void aPicturePickedInTheChatIsSent() throws Exception {
        Activity main = signIn();
        incoming(LINGXI, TextMessage.obtain("发张照片看看"));
        Activity chat = openChat(main, LINGXI, "南风");
        clickText(chat, "+");
        clickText(chat, "图片");
        // The 图片 plugin asks for content with ACTION_GET_CONTENT, and the test answers that
        // request with a file URI built from picture().
        ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        shadowOf(chat).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picture().getPath()))));
        settle(1500);
        assertTrue(String.valueOf(last(LINGXI)), last(LINGXI) instanceof ImageMessage);
        // Tab 3 holds the conversation list, whose summary for an image message reads [图片].
        tab(main, 3);
        assertTrue(text(main), text(main).contains("[图片]"));
    }

    /** The chat's menu offers 设置备注名 once the two are close (intimacy 100 or more, here from gifts given on the user's other device). */
    private Activity closeChat(Activity main, String phone, String name) throws Exception {
        // Only when the backend reports no close relationship yet are a recharge and a gift
        // (giftId 3, total 2) sent over the API; otherwise the existing closeness is reused.
        if (!call("GET", "/api/v1/user/contact/close/relationship?tid=" + uid(phone), myToken(), null).getAsBoolean()) {
            paidRecharge(myToken(), "2");
            call("POST", "/api/v1/user/consumption/gift", myToken(), "{\"giftId\":\"3\",\"recipientId\":\"" + uid(phone) + "\",\"total\":2}");
        }
        // The incoming message is added after the relationship is settled, so openChat finds the
        // conversation.
        incoming(phone, TextMessage.obtain("好久不见"));
        return openChat(main, phone, name);
    }

    @Test
    public void aRemarkSetFromTheChatMenuIsKept() throws Exception {
        Activity main = signIn();
        Activity chat = closeChat(main, XIAOYU, "小雨");
        click(chat, R.id.iv_more);
        clickText(chat, "设置备注名");
        type(chat, R.id.et_invitation_code, "雨天的朋友");
        click(chat, R.id.tv_determine);
        // The toast covers the app side; the backend's note for that user is then read back to
        // show the remark was stored.
        assertEquals("备注成功", toastText());
        assertEquals("雨天的朋友", call("GET", "/api/v1/user/note?tid=" + uid(XIAOYU), myToken(), null).getAsString());
    }

    /** 举报 from the chat's menu: the form needs a picture; with one, the picture is stored and the report reaches the backend. */
    @Test
    public void aReportFromTheChatMenuNeedsAPictureAndIsRecorded() throws Exception {
        Activity main = signIn();
        // The report's picture goes to the object store, so the app's OSS service is started here
        // before the form is used.
        startOss();
        incoming(QINGHUAN, TextMessage.obtain("加我微信转账"));
        Activity chat = openChat(main, QINGHUAN, "清欢");
        // ME's report count before the form opens; the first submit must leave it unchanged.
        int before = reports();
        click(chat, R.id.iv_more);
        clickText(chat, "举报");
        type(chat, R.id.et_call, "王先生");
        type(chat, R.id.et_phone, "13900133301");
        type(chat, R.id.et_content, "骗取转账");
        click(chat, R.id.btn_confim);
        // Name, phone and content are filled in, so only the missing picture can block this
        // submit.
        assertEquals("请上传图片", toastText());
        assertEquals(before, reports());

        androidx.recyclerview.widget.RecyclerView photos = chat.getWindow().getDecorView().findViewById(R.id.rv_photo);
        // The list is measured and laid out by hand at 1080 by 400 so position 0 has a view
        // holder; a RecyclerView that was never laid out returns null from
        // findViewHolderForAdapterPosition.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 400);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_thumbnail).performClick();   // the 添加 tile opens the gallery
        settle(500);
        // pick returns picture() as the gallery's chosen item.
        pick(picture());
        click(chat, R.id.btn_confim);
        // Polls up to 20 times at 250 ms each, about 5 seconds, for the upload and the report
        // request to reach the backend.
        for (int i = 0; i < 20 && reports() == before; i++) {
            settle(250);
        }
        assertEquals(before + 1, reports());
        // The new report sits at index before, the slot right after the earlier ones.
        JsonObject last = backend.accountOf(ME).getAsJsonArray("reports").get(before).getAsJsonObject();
        assertEquals(uid(QINGHUAN), last.get("informants_id").getAsString());
        assertEquals("骗取转账", last.get("reason").getAsString());
        // The stored image key lies under ME's id in a report folder.
        assertTrue(last.toString(), last.get("imgs").toString().contains(myId() + "/report/"));
    }

    private static int reports() {
        // Size of the reports array kept on ME's backend account.
        return backend.accountOf(ME).getAsJsonArray("reports").size();
    }

    /** The gallery the app opened (PictureSelector) hands back one picture to the app's result listener. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void aVoiceHeldAndLetGoIsSentAndATooShortOneIsNot() throws Exception {
        Activity main = signIn();
        incoming(AJIE, TextMessage.obtain("说句话听听"));
        Activity chat = openChat(main, AJIE, "阿杰");
        clickText(chat, "语音");
        View talk = find(chat.getWindow().getDecorView(), "按住 说话");
        // A 500 ms hold is below the minimum length, so the toast shows and the newest message is
        // still the text that opened the chat.
        holdToRecord(talk, 500);
        assertEquals("录音时间太短", toastText());
        assertTrue(String.valueOf(last(AJIE)), last(AJIE) instanceof TextMessage);
        // A 2200 ms hold is sent as a voice message with a duration of 2 seconds, drawn on screen
        // as 2".
        holdToRecord(talk, 2200);
        MessageContent voice = last(AJIE);
        assertTrue(String.valueOf(voice), voice instanceof HQVoiceMessage && ((HQVoiceMessage) voice).getDuration() == 2);
        assertTrue(new File(((HQVoiceMessage) voice).getLocalPath().getPath()).length() > 0);   // the microphone's clip
        assertTrue(text(chat), text(chat).contains("2\""));
        // The message tab's list then summarises the voice message as [语音].
        tab(main, 3);
        assertTrue(text(main), text(main).contains("[语音]"));
    }
}
