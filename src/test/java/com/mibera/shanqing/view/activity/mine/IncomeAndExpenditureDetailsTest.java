/*
 * Drives the bill screen end to end. A gift is sent through the backend, then the test walks from
 * the 我的 tab through the diamond screen to the bill and checks both ViewPager pages against the
 * backend's own list answers. The first page's expense fragment and the second page's recharge and
 * reward fragment must each show as many rows as the first page of the matching list endpoint.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mibera.shanqing.R;
import com.mibera.shanqing.view.fragment.common.ChargeListFragment;
import com.mibera.shanqing.view.fragment.common.ExpendListFragment;

import org.junit.Test;

/** The bill (recharge screen → 账单): expense records and recharge/reward records. */
public class IncomeAndExpenditureDetailsTest extends WalletRun {

    @Test
    public void billListsMyGiftsAndMyRechargeOrders() throws Exception {
        Activity main = mineTab();
        // The gift is sent before any screen opens, so the expense list loaded when the bill opens
        // already holds it.
        gives(myToken(), "2", peer("13800000002")[0]);     // I buy diamonds and give 清欢 a 棒棒糖
        click(main, R.id.rl_my_diamonds_female);
        Activity charge = follow(main);
        click(charge, R.id.tv_title_right);
        Activity bill = follow(charge);
        assertTrue(bill instanceof IncomeAndExpenditureDetails_);

        RecyclerView expenses = fragment(bill, ExpendListFragment.class).getView().findViewById(R.id.rv_charge_list);
        // The expected count is capped at 20 because the endpoint is asked for page 1 with limit
        // 20. For example, 35 records give 20 rows and 7 give 7.
        assertEquals(Math.min(20, total("/api/v1/user/consumption/list?page=1&limit=20")), expenses.getAdapter().getItemCount());
        assertTrue(text(bill).contains("棒棒糖") && text(bill).contains("清欢"));

        ((ViewPager) bill.findViewById(R.id.vp_record)).setCurrentItem(1);
        // Switching the page only starts the second fragment's load, so the wait lets its request
        // answer before its rows are counted.
        settle(2000);
        RecyclerView charges = fragment(bill, ChargeListFragment.class).getView().findViewById(R.id.rv_charge_list);
        assertEquals(Math.min(20, total("/api/v1/user/order/list?page=1&limit=20&type=recharge,reward")), charges.getAdapter().getItemCount());
        assertTrue(text(bill).contains("| 518.0元 |") && text(bill).contains("+5180.0金币") && text(bill).contains("充值成功"));
    }
}
