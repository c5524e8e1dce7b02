/*
 * Exercises the recharge screen reached from the 我的 tab. The first test picks the first goods
 * item, makes sure the agreement is ticked and pays with Alipay. It then expects the newest
 * recharge order to be 60 diamonds, Alipay, pending and reported failed, with the balance
 * unchanged on the backend and on screen. It also expects the bill's second page to show the order
 * awaiting payment. The second test checks that paying is refused without the agreement and that a
 * WeChat Pay tap leaves the order count as it was.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mibera.shanqing.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Recharge diamonds (goods list, Alipay / WeChat Pay, the result report). */
public class RechargeActivityTest extends WalletRun {

    @Test
    public void alipayRechargeLeavesTheOrderUnpaidAndTheBalanceAsItWas() throws Exception {
        Activity main = mineTab();
        click(main, R.id.rl_my_diamonds_female);
        Activity charge = follow(main);
        assertTrue(charge instanceof RechargeActivity_);
        double before = myWallet().get("diamondCount").getAsDouble();
        RecyclerView goods = charge.findViewById(R.id.rv_charge_list);
        // The goods endpoint is read without a token, and the list must show one row per element
        // of its array.
        assertEquals(data(null, "/api/v1/user/order/recharge/diamonds").getAsJsonArray().size(), goods.getAdapter().getItemCount());

        goods.getChildAt(0).findViewById(R.id.cl_goods_item_root).performClick();     // the first goods (60 diamonds)
        // A click toggles the box, so it is clicked only when unticked; clicking blindly would
        // untick an agreement already on.
        if (!((CheckBox) charge.findViewById(R.id.cb_agree)).isChecked()) {
            click(charge, R.id.cb_agree);
        }
        click(charge, R.id.ll_alipay);
        settle(1500);

        JsonArray orders = data(myToken(), "/api/v1/user/order/list?page=1&limit=20&type=recharge")
                .getAsJsonObject().getAsJsonArray("list");
        // Entry 0 must be the order just placed for the checks below to hold.
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals(60, order.get("diamond_count").getAsInt());
        assertEquals("origin_alipay", order.get("server_type").getAsString());
        assertEquals("pending", order.get("status").getAsString());
        assertEquals("2", order.get("client_result").getAsString());    // the app's report: payment failed
        // A delta of 0 demands exactly the same balance.
        assertEquals(before, myWallet().get("diamondCount").getAsDouble(), 0);
        // The on-screen balance uses two decimals, so 120.0 must read 120.00.
        assertEquals(String.format("%.2f", before), ((TextView) charge.findViewById(R.id.tv_diamond_num)).getText().toString());

        clickText(charge.findViewById(R.id.toolbar_actionbar), "消费记录");   // the title bar's menu: the bills, where the order waits
        Activity bill = follow(charge);
        ((androidx.viewpager.widget.ViewPager) bill.findViewById(R.id.vp_record)).setCurrentItem(1);
        settle(2000);
        assertTrue(text(bill), text(bill).contains("待支付"));
    }

    @Test
    public void payingNeedsTheAgreementAndWechatPayOrdersNothingWithoutWechat() throws Exception {
        Activity main = mineTab();
        click(main, R.id.rl_my_diamonds_female);
        Activity charge = follow(main);
        // The order count is taken before any payment tap, so the end can show that no order was
        // added.
        int orders = total("/api/v1/user/order/list?page=1&limit=20&type=recharge");
        CheckBox agree = charge.findViewById(R.id.cb_agree);
        // The agreement must start unticked so the Alipay tap meets the agreement check; it is
        // clicked only if it is ticked now.
        if (agree.isChecked()) {
            click(charge, R.id.cb_agree);
        }
        click(charge, R.id.ll_alipay);
        assertEquals("请同意并勾选充值协议", ShadowToast.getTextOfLatestToast());

        click(charge, R.id.cb_agree);
        click(charge, R.id.ll_wechat_pay);      // no WeChat on the device: its SDK is not registered or WeChat is not installed
        // Equal counts show that the WeChat tap created no recharge order.
        assertEquals(orders, total("/api/v1/user/order/list?page=1&limit=20&type=recharge"));
    }
}
