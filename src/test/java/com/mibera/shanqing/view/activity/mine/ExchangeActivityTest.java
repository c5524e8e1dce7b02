/*
 * Has a peer send a gift to the signed-in user so there are crystals, then opens the exchange
 * screen from the income list. It exchanges 2 crystals and checks the wallet. A second test asks
 * for more than the balance and expects no change. Judging by how peer is used, index 1 goes where
 * a sender's token is expected and index 0 where a recipient id is.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;

import org.junit.Test;

/** Exchange crystals for diamonds (my income → 兑换), and the exchange records. */
public class ExchangeActivityTest extends WalletRun {

    @Test
    public void exchangeTurnsCrystalsIntoDiamondsAndIsRecorded() throws Exception {
        Activity main = signIn();
        gives(peer("13800000001")[1], "3", myId());          // 小雨 gives me an 爱心
        Activity income = route(main, "ui/income/list", null);
        click(income, R.id.ll_exchange);
        Activity exchange = follow(income);
        assertTrue(exchange instanceof ExchangeActivity_);
        // The wallet is read before exchanging so the assertions can compare differences rather
        // than fixed totals.
        JsonObject before = myWallet();
        click(exchange, R.id.tv_exchange);
        type(exchange, R.id.et_exchange_num, "2");
        click(exchange, R.id.tv_confirm);

        JsonObject after = myWallet();
        // Exactly 2 diamonds are added and 2 crystals removed; the counts are doubles, so they are
        // compared within 1e-6.
        assertEquals(before.get("diamondCount").getAsDouble() + 2, after.get("diamondCount").getAsDouble(), 1e-6);
        assertEquals(before.get("crystalCount").getAsDouble() - 2, after.get("crystalCount").getAsDouble(), 1e-6);

        click(exchange, R.id.tv_exchange_list);
        Activity records = follow(exchange);
        assertTrue(records instanceof ExchangeRecordListActivity_);
        // The records screen shows one page of at most 20 exchanges.
        assertEquals(Math.min(20, total("/api/v1/user/order/list/exchange?page=1&limit=20")),
                ((RecyclerView) records.findViewById(R.id.rv_exchange)).getAdapter().getItemCount());
    }

    @Test
    public void moreThanTheBalanceIsRefused() throws Exception {
        Activity main = signIn();
        gives(peer("13800000001")[1], "1", myId());
        // The exchange screen is reached by routes alone here, first to the income list, then to
        // the exchange route.
        Activity exchange = route(route(main, "ui/income/list", null), "ui/income/exchange_crystal", null);
        JsonObject before = myWallet();
        click(exchange, R.id.tv_exchange);
        // The balance is truncated and 10 is added, so a balance of 3.6 gives 13, which is above
        // the balance.
        type(exchange, R.id.et_exchange_num, String.valueOf((int) before.get("withdrawalBalance").getAsDouble() + 10));
        click(exchange, R.id.tv_confirm);
        // No diamonds are added after the refusal.
        assertEquals(before.get("diamondCount").getAsDouble(), myWallet().get("diamondCount").getAsDouble(), 1e-6);
        assertTrue(text(exchange).contains("可兑换"));                // the popup stays open
    }
}
