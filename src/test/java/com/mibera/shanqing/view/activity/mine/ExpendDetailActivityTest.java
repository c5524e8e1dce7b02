/*
 * Gives 南风 a gift, then walks from the 我的 tab's diamonds entry to the bill and its expense list.
 * It opens the first expense's gift detail and compares that detail with the newest entry of the
 * backend's consumption list.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.fragment.common.ExpendListFragment;

import org.junit.Test;

/** An expense's detail, from the bill's expense list (礼物详情). */
public class ExpendDetailActivityTest extends WalletRun {

    @Test
    public void giftDetailShowsTheExpense() throws Exception {
        Activity main = mineTab();
        gives(myToken(), "3", peer("13800000003")[0]);     // 爱心 to 南风
        // The newest consumption entry is read right after the gift, so it is taken as this gift's
        // record.
        JsonObject last = data(myToken(), "/api/v1/user/consumption/list?page=1&limit=20").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject();
        click(main, R.id.rl_my_diamonds_female);
        Activity charge = follow(main);
        // The title's right button leads from the diamonds screen to the bill.
        click(charge, R.id.tv_title_right);
        Activity bill = follow(charge);
        RecyclerView expenses = fragment(bill, ExpendListFragment.class).getView().findViewById(R.id.rv_charge_list);
        // The first row of the expense fragment's list is opened, which must be the same gift as
        // the newest backend entry.
        expenses.getChildAt(0).findViewById(R.id.rl_view).performClick();
        settle(1000);
        clickText(bill, "礼物详情");
        Activity detail = follow(bill);

        assertTrue(detail instanceof ExpendDetailActivity_);
        assertEquals(last.get("id").getAsString(), ((TextView) detail.findViewById(R.id.tv_id)).getText().toString());
        assertEquals("爱心", ((TextView) detail.findViewById(R.id.tv_gift_name)).getText().toString());
        assertEquals("南风", ((TextView) detail.findViewById(R.id.tv_recipient_name)).getText().toString());
        // The detail shows the original diamond count as the backend reports it, compared as text.
        assertEquals(last.get("original_diamond_count").getAsString(), ((TextView) detail.findViewById(R.id.tv_diamond_count)).getText().toString());
        assertEquals("完成", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
    }
}
