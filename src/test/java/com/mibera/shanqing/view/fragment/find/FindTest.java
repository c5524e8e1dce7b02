/*
 * Drives the find tab in the app: it opens the tab from the bottom bar and checks the recommend
 * list and the notification banner. It also starts a random video match and expects a recharge
 * popup for an account with an empty wallet. findTab is public and static so other test classes
 * can reach the tab's fragment the same way.
 */
package com.mibera.shanqing.view.fragment.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.common.RandomMatchActivity_;
import com.mibera.shanqing.view.fragment.home.HomeTest;

import org.junit.Test;

/** The find tab (recommend list, notification banner) and its random video match. */
public class FindTest extends AppRun {

    /**
     * Clicks the second bottom button (position 1), whose view holder must already be bound. It
     * then waits for the tab to load and looks for a FindFragment among the activity's support
     * fragments. If none is present it throws an AssertionError.
     */
    public static FindFragment findTab(Activity main) throws Exception {
        View tabs = main.getWindow().getDecorView().findViewById(R.id.rcy_bottom_btns);
        ((RecyclerView) tabs).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Without this wait the fragment may not be added yet and the search below fails.
        settle(2500);
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) {
                return (FindFragment) f;
            }
        }
        throw new AssertionError("no find tab");
    }

    @Test
    public void findTabShowsTheRecommendListAndClosesTheNotificationBanner() throws Exception {
        Activity main = signIn();
        FindFragment find = findTab(main);
        View root = find.getView();
        // Searching inside fm_content ties rv_suggest to the find tab's content area.
        RecyclerView list = root.findViewById(R.id.fm_content).findViewById(R.id.rv_suggest);
        assertNotNull("recommend list inside the find tab", list);
        assertTrue(HomeTest.usersOf(list).size() > 0);
        assertEquals("开启消息通知，轻松遇到喜欢的她。", ((TextView) root.findViewById(R.id.tv_msg_notify_p_text)).getText().toString());
        // Closing hides the whole banner (rl_msg_notify_p), not only the close icon.
        root.findViewById(R.id.iv_msg_notify_close).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.rl_msg_notify_p).getVisibility());
    }

    @Test
    public void randomMatchShowsOnlineUsersAndAsksAnEmptyWalletToPay() throws Exception {
        // Uses an account whose wallet no test fills, so the paid accept step is refused.
        Activity main = signIn(HomeTest.EMPTY_WALLET_PHONE);
        FindFragment find = findTab(main);
        // the call permissions granted, the find tab starts the random match
        HomeTest.grantCallPermissions();
        // Permissions are granted first, then the permission callback is invoked directly with
        // request code 0 and a granted CAMERA result. That callback is what starts the match
        // screen, which follow then picks up.
        find.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Activity match = follow(main);
        assertTrue(match instanceof RandomMatchActivity_);
        String shown = ((TextView) match.findViewById(R.id.tv_username)).getText().toString();
        assertTrue("a matched user is named", shown.length() > 0);
        assertEquals("这些小姐姐正在找你聊天", ((TextView) match.findViewById(R.id.tv_matching)).getText().toString());

        View accept = match.getWindow().getDecorView().findViewById(R.id.ll_accept);
        accept.performClick();
        settle(2000);
        String popup = HomeTest.popupOn(match);
        // popupOn gives the simple class name of the topmost popup, or "" if there is none. Either
        // a gift-package popup or a recharge popup is accepted.
        assertTrue("asked to recharge, got '" + popup + "'", popup.contains("GiftPackage") || popup.contains("Recharge"));
    }
}
