/*
 * Opens the income detail screen twice through the router, with the path and extras the income
 * screen uses: type 3 for gift income and type 4 for settlement. Each list's row count is compared
 * with the backend's first page. On the settlement screen the tab is switched to the per-day list
 * and the first day row is opened. That day's list is then checked against the all-income
 * endpoint, filtered by the day string read from the aggregate answer.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.mibera.shanqing.R;

import org.junit.Test;

import java.util.Map;

/** Income detail lists: gift income, and the days' settled income (tab → a day → its list). */
public class IncomeInfoDetailActivityTest extends WalletRun {

    @Test
    public void giftIncomeAndADaysSettledIncome() throws Exception {
        Activity main = signIn();
        // Receiving a gift first means the gift income list has something to show.
        gives(peer("13800000002")[1], "2", myId());          // 清欢 gives me a 棒棒糖
        // the call MyIncomeActivity.checkDept(type, title) makes
        Activity gifts = route(main, "ui/income/list/detail", Map.of("type", 3, "title", "礼物收益"));
        assertTrue(gifts instanceof IncomeInfoDetailActivity_);
        assertEquals(Math.min(20, total("/api/v1/user/consumption/gift/income?page=1&limit=20")),
                ((RecyclerView) gifts.findViewById(R.id.rv_income_list)).getAdapter().getItemCount());

        Activity settlement = route(main, "ui/income/list/detail", Map.of("type", 4, "title", "结算明细"));
        click(settlement, R.id.rl_tab_invite);
        RecyclerView days = settlement.findViewById(R.id.rv_income_list);
        assertEquals(Math.min(20, total("/api/v1/user/consumption/aggregate/income?page=1&limit=20")), days.getAdapter().getItemCount());
        // Row 0 is opened, and below the expected count is built from entry 0 of the same
        // aggregate list, so both refer to the same day when screen and backend share one order.
        days.getChildAt(0).performClick();
        Activity day = follow(settlement);
        assertTrue(day instanceof IncomeInfoDetailSettledActivity_);
        // The day string is copied verbatim from the aggregate answer and appended as the day
        // query parameter.
        String today = data(myToken(), "/api/v1/user/consumption/aggregate/income?page=1&limit=20").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().get("day").getAsString();
        assertEquals(Math.min(20, total("/api/v1/user/consumption/all/income?page=1&limit=20&day=" + today)),
                ((RecyclerView) day.findViewById(R.id.rv_income_list)).getAdapter().getItemCount());
    }
}
