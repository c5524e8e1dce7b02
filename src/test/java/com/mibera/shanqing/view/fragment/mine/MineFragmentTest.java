package com.mibera.shanqing.view.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.mine.MineRun;
import com.mibera.shanqing.view.activity.mine.RechargeActivity_;

import org.junit.Test;

/** The 我的 tab shows the signed-in user's card, wallet and coupons as the backend holds them, and its entries open their screens. */
public class MineFragmentTest extends MineRun {

    @Test
    public void mineTabShowsTheProfileCardWalletAndCoupons() throws Exception {
        Activity main = mineTab();
        JsonObject me = me();
        // The wallet and coupon figures are read from the backend, not fixed, so the test follows
        // whatever this account holds.
        float diamonds = api("GET", "/api/v1/user/" + login().getUserId() + "/wallet", null)
                .getAsJsonObject().get("diamondCount").getAsFloat();
        // Only one page of up to 20 coupons is counted, so the shown count matches only while the
        // account has at most 20.
        int coupons = api("GET", "/api/v1/user/card-pkg/list?page=1&limit=20", null)
                .getAsJsonObject().getAsJsonArray("list").size();
        assertFalse(me.get("nickname").getAsString().isEmpty());
        assertEquals(me.get("nickname").getAsString(), onMineTab(main, R.id.tv_nickname));
        assertEquals(me.get("appcode").getAsString(), onMineTab(main, R.id.tv_id));
        // The tab shows the diamond count with two decimals; for example, 30 shows as "30.00".
        assertEquals(String.format("%.2f", diamonds), onMineTab(main, R.id.tv_left_value));
        assertEquals("我的卡券", onMineTab(main, R.id.tv_right_title));
        assertEquals(String.valueOf(coupons), onMineTab(main, R.id.tv_right_value));

        click(main, R.id.cl_fuzhi);     // 复制: my ID goes to the clipboard
        assertEquals(me.get("appcode").getAsString(), ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        click(main, R.id.cl_diamond);   // the 我的金币 card opens the recharge screen
        next(main, RechargeActivity_.class);
    }

    /** A view of the mine tab itself (the other tabs' lists hold views under the same ids). */
    private static String onMineTab(Activity main, int id) {
        return ((android.widget.TextView) main.findViewById(R.id.srl_mine).findViewById(id)).getText().toString();
    }
}
