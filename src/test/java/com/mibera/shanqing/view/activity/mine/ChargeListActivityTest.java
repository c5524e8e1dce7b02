/*
 * Opens the recharge list, the reward figures and the expense list on their own routes and
 * compares each against the backend. A recharge and a gift are made first, so the lists are not
 * empty and the expense list can show the gift.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;

import org.junit.Test;

import java.util.Map;

/** The recharge list and the expense list on their own screens (routes ui/charge/list, ui/expend/list). */
public class ChargeListActivityTest extends WalletRun {

    @Test
    public void rechargeListAndRewardFiguresAndExpenseListOnTheirOwnScreens() throws Exception {
        Activity main = signIn();
        gives(myToken(), "1", peer("13800000001")[0]);      // a recharge, and a 玫瑰 to 小雨

        Activity recharges = route(main, "ui/charge/list", Map.of("type", "recharge"));
        assertTrue(recharges instanceof ChargeListActivity_);
        // Only the first page is shown, so the row count is capped at 20: 35 recharges on the
        // server give 20 rows, 7 give 7.
        assertEquals(Math.min(20, total("/api/v1/user/order/list?page=1&limit=20&type=recharge")),
                ((RecyclerView) recharges.findViewById(R.id.rv_charge_list)).getAdapter().getItemCount());

        Activity rewards = route(main, "ui/charge/list", Map.of("type", "reward"));
        JsonObject wallet = myWallet();
        // Income figures are shown with two decimals, so a giftIncome of 12.5 must read "12.50".
        assertEquals(String.format("%.2f", wallet.get("giftIncome").getAsDouble()),
                ((TextView) rewards.findViewById(R.id.tv_gift_value)).getText().toString());
        assertEquals(String.format("%.2f", wallet.get("chatIncome").getAsDouble()),
                ((TextView) rewards.findViewById(R.id.tv_chat_value)).getText().toString());

        Activity expenses = route(main, "ui/expend/list", null);
        assertTrue(expenses instanceof ExpendListActivity_);
        assertEquals(Math.min(20, total("/api/v1/user/consumption/list?page=1&limit=20")),
                ((RecyclerView) expenses.findViewById(R.id.rv_expend_list)).getAdapter().getItemCount());
        // The gift given at the start must appear in the expense list by both its name and its
        // recipient's name.
        assertTrue(text(expenses).contains("玫瑰") && text(expenses).contains("小雨"));
    }
}
