package com.mibera.shanqing.view.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** A reward the server announces (its IM notify) opens the red packet on the current screen. */
public class RedPacketPopupTest extends AppRun {

    @Test
    public void aRechargeRewardNoticeOpensTheRedPacket() throws Exception {
        Activity main = signIn();
        // where RongCloud's server would push the system user's notify (its JSON; the app only decodes this type)
        byte[] notify = "{\"notifyContent\":\"充值成功，额外赠送金币\",\"diamondCount\":30}".getBytes(StandardCharsets.UTF_8);
        // Hands the notify to the client as if it had arrived from the system user.
        assertNotNull(RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "system", "system",
                "MJ:RechargeRewardDiamond", notify));
        settle(3000);                                        // the popup opens 1.5 s after the channel-reward answer

        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        View top = null;                                     // the newest popup layer (a new account also gets its register reward)
        // Searches from the topmost decor child down and stops at the first red packet. If there
        // is none, top stays null and the next assertion throws.
        for (int i = decor.getChildCount() - 1; i >= 0 && top == null; i--) {
            top = decor.getChildAt(i).findViewById(R.id.tv_cover_title) != null ? decor.getChildAt(i) : null;
        }
        assertEquals("充值奖励", ((TextView) top.findViewById(R.id.tv_cover_title)).getText().toString());
        // The amount is the diamondCount of the notify.
        assertEquals("30", ((TextView) top.findViewById(R.id.tv_open_title)).getText().toString());
    }
}
