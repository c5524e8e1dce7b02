/*
 * Binds a bank card on the withdraw bank-card route, then checks the toast, the stored card and
 * the bank_card certification status on the backend. A second test submits the empty form.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mibera.shanqing.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Bank card settings: binding a card; an empty card number is refused. */
public class BankCardSettingsActivityTest extends WalletRun {

    @Test
    public void bindingACardStoresIt() throws Exception {
        Activity main = signIn();
        // MyCertificationActivity routes here (bankCard = its bank_card status) once real-person and ID certifications passed
        Activity card = route(main, "ui/withdraw/bankcard", Map.of("bankCard", "-1"));
        assertTrue(card instanceof BankCardSettingsActivity_);
        // Each field is filled before the bind button is pressed; the number, bank and holder name
        // are read back from the backend below.
        type(card, R.id.et_number_value, "6222020200112233445");
        type(card, R.id.et_bank_value, "工商银行");
        type(card, R.id.et_username_value, "张三");
        type(card, R.id.et_phone_value, USER_PHONE);
        click(card, R.id.tv_bind_bankcard);

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Only the first card is read, so this relies on the newly bound card being listed first
        // for the account.
        JsonArray cards = data(myToken(), "/api/v1/user/verify/bankcards").getAsJsonArray();
        JsonObject c = cards.get(0).getAsJsonObject();
        assertEquals("6222020200112233445", c.get("number").getAsString());
        assertEquals("工商银行", c.get("name").getAsString());
        assertEquals("张三", c.get("username").getAsString());
        // After binding, the all-status record reports bank_card as 1.
        assertEquals(1, data(myToken(), "/api/v1/user/verify/status/all").getAsJsonObject().get("bank_card").getAsInt());   // 去编辑
    }

    @Test
    public void anEmptyCardNumberIsRefused() throws Exception {
        Activity card = route(signIn(), "ui/withdraw/bankcard", Map.of("bankCard", "-1"));
        // Nothing is typed, so the toast shows that the card number is checked ahead of the other
        // empty fields.
        click(card, R.id.tv_bind_bankcard);
        assertEquals("请输入银行卡号码", ShadowToast.getTextOfLatestToast());
    }
}
