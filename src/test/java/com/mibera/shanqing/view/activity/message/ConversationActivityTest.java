package com.mibera.shanqing.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendLook;
import com.mibera.shanqing.backend.PaymentNotice;
import com.mibera.shanqing.im.GiftCustomMessage;
import com.mibera.shanqing.support.LoginSupportImpl_;
import com.mibera.shanqing.view.activity.home.NumericAddressShadow;
import com.mibera.shanqing.view.activity.home.SocialRun;
import com.mibera.shanqing.view.fragment.message.MsgRun;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** Job 36 (picture, remark, report from the chat's menu) and 37 (a gift paid and sent in the chat), as an account of its own. */
@Config(shadows = NumericAddressShadow.class)
public class ConversationActivityTest extends MsgRun {
    static final String ME = "13900133301";          // an account whose wallet only these tests fill
    private static final String LINGXI = "13800000003";

    @Override
    protected Activity signIn() throws Exception {
        return signIn(ME);
    }

    private static String token() {
        return LoginSupportImpl_.getInstance_(RuntimeEnvironment.getApplication()).getToken();
    }

    private static String me() {
        return LoginSupportImpl_.getInstance_(RuntimeEnvironment.getApplication()).getUserId();
    }

    /** Diamonds bought with a recharge order that the payment provider's notice (sent only by a test) marks paid. */
    private static void buyDiamonds(String goodsId) throws Exception {
        JsonObject pay = SocialRun.request("POST", "/api/v1/user/order/recharge", token(),
                "{\"diamondId\":\"" + goodsId + "\",\"serverType\":\"origin_alipay\"}");
        PaymentNotice.paid(backend, pay.getAsJsonObject("data").getAsJsonObject("order").get("id").getAsString());
    }

    private static JsonObject wallet(String id) {
        JsonObject w = BackendLook.part(backend, "wallets").getAsJsonObject().getAsJsonObject(id);
        return w == null ? new JsonObject() : w;
    }

    private static double figure(JsonObject wallet, String name) {
        return wallet.has(name) ? wallet.get(name).getAsDouble() : 0;
    }

    private static MessageContent last(String phone) {
        java.util.List<Message> list = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, uid(phone), -1, 1);
        return list.isEmpty() ? null : list.get(0).getContent();
    }

    private static File picture() throws Exception {
        File f = File.createTempFile("chat", ".jpg");
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        return f;
    }

    @Test
    public void job37_aGiftChosenInTheChatIsPaidAndShown() throws Exception {
        Activity main = signIn();
        buyDiamonds("2");
        incoming(QINGHUAN, TextMessage.obtain("今天开心吗"));
        Activity chat = openChat(main, QINGHUAN, "清欢");
        double mine = figure(wallet(me()), "diamondCount");
        double hers = figure(wallet(uid(QINGHUAN)), "crystalCount");
        clickText(chat, "+");
        clickText(chat, "礼物");
        settle(1000);
        ((android.view.View) find(chat.getWindow().getDecorView(), "爱心").getParent()).findViewById(R.id.ll_view).performClick();
        settle(500);
        click(chat, R.id.bt_send);
        settle(1500);
        assertEquals(mine - 66, figure(wallet(me()), "diamondCount"), 0.001);
        assertEquals(hers + 33, figure(wallet(uid(QINGHUAN)), "crystalCount"), 0.001);   // half of the price reaches her
        MessageContent sent = last(QINGHUAN);
        assertTrue(String.valueOf(sent), sent instanceof GiftCustomMessage && "爱心".equals(((GiftCustomMessage) sent).getGift_name()));
        show(chat);
        assertTrue(text(chat), text(chat).contains("爱心"));
    }

    @Test
    public void job36_aPicturePickedInTheChatIsSent() throws Exception {
        Activity main = signIn();
        incoming(LINGXI, TextMessage.obtain("发张照片看看"));
        Activity chat = openChat(main, LINGXI, "南风");
        clickText(chat, "+");
        clickText(chat, "图片");
        ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        shadowOf(chat).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        settle(1500);
        assertTrue(String.valueOf(last(LINGXI)), last(LINGXI) instanceof ImageMessage);
        tab(main, 3);
        assertTrue(text(main), text(main).contains("[图片]"));
    }
}
