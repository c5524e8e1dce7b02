/*
 * Walks from the message tab's 在线的人 entry to the online list and checks that the list is filled
 * and shows 小雨's profile line. It then taps video on the first row.
 */
package com.mibera.shanqing.view.activity.common;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.mibera.shanqing.view.fragment.message.MsgRun;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.fragment.home.HomeTest;

import org.junit.Test;

/** The recently-online users (the message tab's 在线的人), a video call to one asks an empty wallet to recharge. */
public class OnlineActivityTest extends MsgRun {

    @Test
    public void recentlyOnlineUsersAreListedAndAVideoCallNeedsDiamonds() throws Exception {
        Activity main = signIn();
        // Tab 3 is the message tab here.
        tab(main, 3);
        clickText(main, "在线的人");
        Activity online = follow(main);
        assertTrue(online instanceof OnlineActivity_);
        RecyclerView list = online.findViewById(R.id.rv_online);
        assertTrue("online users listed", list.getAdapter().getItemCount() > 0);
        assertTrue(text(online), text(online).contains("女 | 25岁 | 杭州"));   // 小雨
        HomeTest.clickInItem(list, 0, R.id.ll_video);
        String popup = HomeTest.popupOn(online);
        // With an empty wallet, the popup's class name must mention a gift package or recharge;
        // the message shows what appeared instead.
        assertTrue("asked to recharge, got '" + popup + "'", popup.contains("GiftPackage") || popup.contains("Recharge"));
    }
}
