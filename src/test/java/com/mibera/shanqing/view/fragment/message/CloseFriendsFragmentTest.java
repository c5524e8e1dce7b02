package com.mibera.shanqing.view.fragment.message;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

/** The message tab's 亲密 page (intimacy 100 or more) and the interactions page (any intimacy), as an account of its own. */
public class CloseFriendsFragmentTest extends MsgRun {
    private static final String ME = "13900133302";
    private static final String AJIE = "13800000004";

    /** Gifts given on the user's other device (diamonds bought with a recharge order the provider's test-only notice pays). */
    private static void give(String phone, String giftId, int total) throws Exception {
        // Each gift first buys diamonds with recharge item "2" using this account's token, so the
        // sender can always afford it.
        paidRecharge(myToken(), "2");
        call("POST", "/api/v1/user/consumption/gift", myToken(),
                "{\"giftId\":\"" + giftId + "\",\"recipientId\":\"" + uid(phone) + "\",\"total\":" + total + "}");
    }

    @Test
    public void theCloseTabListsOnlyTheClose() throws Exception {
        Activity main = signIn(ME);
        give(XIAOYU, "3", 2);    // 132 diamonds: close
        give(AJIE, "1", 1);      // 10: an interaction only
        main.finish();           // the user leaves the main screen and comes back: its pages load anew
        main = signIn(ME);
        tab(main, 3);
        clickText(main, "亲密");
        View page = fragment(main, CloseFriendsFragment.class).getView();
        // Only the recipient above the intimacy 100 mark may appear on the close page.
        assertTrue(text(page), text(page).contains("小雨") && !text(page).contains("阿杰"));
    }

    @Test
    public void theInteractionsPageListsEveryoneInteractedWith() throws Exception {
        Activity main = signIn(ME);
        give(AJIE, "1", 1);
        main.finish();           // the user leaves the main screen and comes back: its pages load anew
        main = signIn(ME);
        tab(main, 3);
        clickText(main, "互动");
        androidx.fragment.app.Fragment page = fragment(main, com.mibera.shanqing.view.fragment.common.MessageInteractFragment.class);
        assertTrue(text(page.getView()), text(page.getView()).contains("阿杰"));
    }
}
