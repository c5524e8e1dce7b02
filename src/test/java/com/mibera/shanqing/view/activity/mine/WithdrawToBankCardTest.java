package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** To a bank card: refused until a card is bound, then the crystals go to a withdrawal order on that card. */
public class WithdrawToBankCardTest extends WalletRun {
    private static final String PHONE = "13900130511";   // an account of its own: no bank card bound by another test

    @Test
    public void bankCardWithdrawalNeedsABoundCardAndIsListedOnIt() throws Exception {
        Activity main = signIn(PHONE);
        gives(peer("13800000004")[1], "4", myId());          // a 跑车 from another user: crystals to withdraw
        // MyIncomeActivity routes here once the real-person, ID card and Alipay certifications passed
        Activity w = route(main, "ui/mine/withdrawal", null);
        assertTrue(w instanceof WithdrawActivity_);
        assertEquals(View.VISIBLE, w.findViewById(R.id.ll_union_pay).getVisibility());   // isEnableBankcardWithdraw
        JsonObject before = myWallet();

        click(w, R.id.ll_union_pay);
        // UnionPay hides the Alipay inputs, so only the amount is typed.
        assertEquals(View.GONE, w.findViewById(R.id.ll_input_alipay).getVisibility());
        type(w, R.id.et_content, "1");
        click(w, R.id.tv_define);
        click(w, R.id.tv_complete);                          // the tips popup's confirm
        // Refused without a card: the crystals stay as they were and the screen stays open.
        assertEquals("请先绑定银行卡", ShadowToast.getTextOfLatestToast());
        assertEquals(before.get("crystalCount").getAsDouble(), myWallet().get("crystalCount").getAsDouble(), 1e-6);
        assertFalse(w.isFinishing());

        // the card bound (the bank card settings screen's call), the same withdrawal goes through
        api(myToken(), "POST", "/api/v1/user/verify/bankcard",
                "{\"number\":\"6222020200112233446\",\"name\":\"工商银行\",\"username\":\"李四\"}");
        // The card's id, which the new order must carry.
        String card = data(myToken(), "/api/v1/user/verify/bankcards").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        settle(1500);                                        // past the button's fast-click guard
        click(w, R.id.tv_define);
        click(w, R.id.tv_complete);

        assertEquals(before.get("crystalCount").getAsDouble() - 1, myWallet().get("crystalCount").getAsDouble(), 1e-6);   // 1 钻石
        JsonObject order = data(myToken(), "/api/v1/user/order/list?page=1&limit=20&type=withdraw").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("bankcard", order.get("reference_type").getAsString());
        assertEquals(card, order.get("bank_card_id").getAsString());
        assertTrue(w.isFinishing());
    }
}
