package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The certification centre, ID-card certification and binding a phone by SMS, each on a new account
 * of its own (certification changes the account for good).
 */
public class MyCertificationActivityTest extends NewAccountRun {

    /** 我的 tab -> 我的认证. */
    Activity certificationCentre() throws Exception {
        Activity main = mineTab();
        click(main, R.id.rl_mine_auth);
        // The click only queues the start; next() opens the screen.
        Activity centre = next(main, MyCertificationActivity_.class);
        return centre;
    }

    /**
     * In the status fields, 1 means certified and 0 means submitted and waiting.
     */
    static JsonObject status() throws Exception {
        return api("GET", "/api/v1/user/verify/status/all", null).getAsJsonObject();
    }

    @Test
    public void centreShowsEachCertificationAndRefusesTheBankCardBeforeTheRealPersonOne() throws Exception {
        Activity centre = certificationCentre();
        assertEquals("已绑定", text(centre, R.id.tv_phone));   // signed in by SMS
        assertEquals("去认证", text(centre, R.id.tv_id_card));
        assertEquals("去认证", text(centre, R.id.tv_real_people));
        assertEquals("去认证", text(centre, R.id.tv_alipay));
        assertEquals("去绑定", text(centre, R.id.tv_bankcard));
        // The bank card needs the real-person certification first, so a new account is refused.
        click(centre, R.id.tv_bankcard);
        assertEquals("请先进行真人认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void idCardPhotosOfBothSidesCertify() throws Exception {
        Activity centre = certificationCentre();
        click(centre, R.id.tv_id_card);
        Activity idCard = next(centre, IDcardAuthenticationActivity_.class);
        // With no photos the front is asked for first; the back is checked only once a front
        // exists.
        click(idCard, R.id.bt_confirm);
        assertEquals("请重新拍摄身份证正面", ShadowToast.getTextOfLatestToast());

        click(idCard, R.id.iv_front);
        // shoot() answers the picker opened by the click just before it.
        shoot(idCard, "front.jpg", 0);
        click(idCard, R.id.bt_confirm);
        assertEquals("请重新拍摄身份证反面", ShadowToast.getTextOfLatestToast());
        click(idCard, R.id.iv_id_back);
        shoot(idCard, "back.jpg", 0);
        click(idCard, R.id.bt_confirm);
        // The upload runs in the background. The toast is read only after the screen finishes, or
        // after 8 s.
        await(idCard::isFinishing, 8000);
        assertEquals("身份证上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(idCard.isFinishing());
        // The ID card is certified as soon as it is uploaded, with no admin step.
        assertEquals(1, status().get("id_card").getAsInt());
        // my income's 提现 now goes past the ID card, on to Alipay (not bound)
        ((MyCertificationActivity) centre).routerService.routeToPath(centre, "ui/income/list");
        click(next(centre, MyIncomeActivity_.class), R.id.ll_withdrawal);
        assertEquals("请绑定支付宝", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhoneIsBoundWithTheCodeTheBackendSent() throws Exception {
        Activity centre = certificationCentre();
        // the centre opens the bind screen for an account without a phone; this one has one, so the route is opened as the centre does
        ((MyCertificationActivity) centre).routerService.routeToPath(centre, "ui/bind_phone");
        Activity bind = next(centre, BindPhoneActivity_.class);
        // A 4-digit number is refused before any code is requested.
        type(bind, R.id.et_phone, "1234");
        click(bind, R.id.tv_code);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        // A random 11-digit number (same range as signInAsNewAccount), so it is not bound to
        // another account.
        String phone = "136" + (10000000 + java.util.concurrent.ThreadLocalRandom.current().nextInt(89999999));
        type(bind, R.id.et_phone, phone);
        click(bind, R.id.tv_code);
        assertEquals("短信发送成功", ShadowToast.getTextOfLatestToast());
        String sent = backend.smsCodeSentTo(phone);
        // A code sure to differ from the one sent: "1111" if "0000" was sent, otherwise "0000".
        type(bind, R.id.et_code, "0000".equals(sent) ? "1111" : "0000");
        click(bind, R.id.tv_confirm);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The wrong code must leave the account's phone as it was.
        assertNotEquals(phone, me().get("phone").getAsString());

        settle(1000);   // the screen takes one confirm a second
        type(bind, R.id.et_code, sent);
        click(bind, R.id.tv_confirm);
        // The bind screen closes only on the right code.
        assertTrue(bind.isFinishing());
        assertEquals(phone, me().get("phone").getAsString());
    }
}
