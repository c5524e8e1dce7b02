/*
 * Both tests reach the withdraw screen by routing to it directly, after a seed user's gift gives
 * the account crystals to withdraw. The first test fills in the Alipay form and confirms. The
 * wallet must then lose 3 crystals, the newest withdraw order must match the request, and the
 * screen must finish. The second test types more than the balance and checks that the field is cut
 * down to it.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;

import org.junit.Test;

/** Withdraw to Alipay; an amount above the balance is cut to the balance, as the screen does. */
public class WithdrawActivityTest extends WalletRun {

    /**
     * Each test calls this first, so each withdrawal starts with the gift's crystals credited.
     */
    private Activity withdrawScreen() throws Exception {
        Activity main = signIn();
        gives(peer("13800000002")[1], "4", myId());          // 清欢 gives me a 跑车
        // MyIncomeActivity routes here once the real-person, ID card and Alipay certifications passed
        Activity w = route(main, "ui/mine/withdrawal", null);
        assertTrue(w instanceof WithdrawActivity_);
        return w;
    }

    @Test
    public void alipayWithdrawalTakesItsCrystalsAndIsListed() throws Exception {
        Activity w = withdrawScreen();
        JsonObject before = myWallet();
        type(w, R.id.et_content, "3");                        // 3 钻石 (crystals), ￥0.30
        click(w, R.id.ll_alipay);
        type(w, R.id.et_alipay_phone, USER_PHONE);
        type(w, R.id.et_alipay_number, "pay@example.com");
        type(w, R.id.et_alipay_name, "张三");
        type(w, R.id.et_alipay_name_id, "110101199001011234");
        click(w, R.id.tv_define);
        click(w, R.id.tv_complete);                          // the tips popup's confirm

        JsonObject after = myWallet();
        // The counts are doubles, so they are compared within 1e-6; the wallet must drop by
        // exactly the 3 crystals typed.
        assertEquals(before.get("crystalCount").getAsDouble() - 3, after.get("crystalCount").getAsDouble(), 1e-6);
        JsonObject order = data(myToken(), "/api/v1/user/order/list?page=1&limit=20&type=withdraw").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject();
        // 3 crystals are ￥0.30, as the amount typed above notes, so the order's amount is 0.3.
        assertEquals(0.3, order.get("amount").getAsDouble(), 1e-6);
        assertEquals("alipay", order.get("reference_type").getAsString());
        assertEquals(3, order.get("diamond_count").getAsDouble(), 1e-6);    // the records' "3.0钻石"
        // An Alipay order carries no bank card id, only an empty string.
        assertEquals("", order.get("bank_card_id").getAsString());
        assertTrue(w.isFinishing());
    }

    @Test
    public void anAmountAboveTheBalanceIsCutToTheBalance() throws Exception {
        Activity w = withdrawScreen();
        double balance = myWallet().get("withdrawalBalance").getAsDouble();
        // The integer part of the balance plus 100 is always above the balance; a balance of 12.5
        // types "112".
        type(w, R.id.et_content, String.valueOf((int) balance + 100));
        // The expected text is the balance cast to float and formatted to two decimals; 12.5
        // becomes "12.50".
        assertEquals(String.format("%.2f", (float) balance), ((TextView) w.findViewById(R.id.et_content)).getText().toString());
    }
}
