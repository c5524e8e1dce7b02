package com.mibera.shanqing.view.activity.common;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.MyApp;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.fragment.home.HomeTest;

import org.junit.Test;

/** Job 21: the recently-online users (route ui/online), a video call to one asks an empty wallet to recharge. */
public class OnlineActivityTest extends AppRun {

    @Test
    public void recentlyOnlineUsersAreListedAndAVideoCallNeedsDiamonds() throws Exception {
        Activity main = signIn();
        MyApp.instance.getRouterService().routeToPath(main, "ui/online");
        Activity online = follow(main);
        assertTrue(online instanceof OnlineActivity_);
        RecyclerView list = online.findViewById(R.id.rv_online);
        assertTrue("online users listed", list.getAdapter().getItemCount() > 0);
        assertTrue(text(online), text(online).contains("女 | 25岁 | 杭州"));   // 小雨
        HomeTest.clickInItem(list, 0, R.id.ll_video);
        String popup = HomeTest.popupOn(online);
        assertTrue("asked to recharge, got '" + popup + "'", popup.contains("GiftPackage") || popup.contains("Recharge"));
    }
}
