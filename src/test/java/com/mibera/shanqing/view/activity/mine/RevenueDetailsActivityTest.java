/*
 * Signs in, has a seed user give the test account a gift over the backend API, then opens the
 * income screen through the router and taps through to revenue details. The list is checked
 * against the backend's own count for the same query, and the giver's name must appear in it. Next
 * it picks the first day in the date popup. The tab must then show that day, and the list must
 * hold the backend's count for that day.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibera.shanqing.R;
import com.mibera.shanqing.view.popup.ChooseDatePopup;

import org.junit.Test;

/** Revenue details (my income → 收益明细), all types, all days; the day filter narrows them to today. */
public class RevenueDetailsActivityTest extends WalletRun {

    @Test
    public void revenueDetailsListTheGiftsReceived() throws Exception {
        Activity main = signIn();
        gives(peer("13800000003")[1], "1", myId());          // 南风 gives me a 玫瑰
        Activity income = route(main, "ui/income/list", null);
        click(income, R.id.ll_income_detail);
        Activity revenue = follow(income);
        assertTrue(revenue instanceof RevenueDetailsActivity_);
        // One page is shown, so the expected row count is the backend total for all days capped at
        // 20, the limit in the request; 35 records give 20 rows, 3 give 3.
        assertEquals(Math.min(20, total("/api/v1/user/consumption/earning/list?page=1&limit=20&type=&day=ALL")),
                ((RecyclerView) revenue.findViewById(R.id.rv_earning_list)).getAdapter().getItemCount());
        assertTrue(text(revenue).contains("南风"));

        click(revenue, R.id.ll_tab_date);
        RecyclerView days = find(revenue.getWindow().getDecorView(), ChooseDatePopup.class).findViewById(R.id.rv_earning_date);
        TextView first = (TextView) item(days, 0, R.id.tv_name);   // the backend's first day: today
        String today = first.getText().toString();
        first.performClick();
        // Gives the list time to reload for the chosen day before the tab label and row count are
        // read.
        settle(1500);
        assertEquals(today, ((TextView) revenue.findViewById(R.id.tv_tab_date)).getText().toString());
        // The same capped count as above, with the day query taken from the text of the chosen
        // row, so the screen and the backend must agree on that day's records.
        assertEquals(Math.min(20, total("/api/v1/user/consumption/earning/list?page=1&limit=20&type=&day=" + today)),
                ((RecyclerView) revenue.findViewById(R.id.rv_earning_list)).getAdapter().getItemCount());
    }
}
