/*
 * Runs on a fresh account. The WeChat row in settings first refuses with a toast and opens the
 * ID-card screen. After the ID card is certified over the API, the same row opens the WeChat
 * screen. There the test chooses an intimacy value, submits a WeChat number, and checks the screen
 * and the backend's application info against each other. A malformed replacement number is then
 * refused, and the backend keeps the first number.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/** The WeChat number for exchange and its intimacy threshold, open to an ID-card-certified account (设置 -> 微信). */
public class SetWechatActivityTest extends NewAccountRun {

    /**
     * Reads the account's WeChat application as the backend holds it; status, code and intimacy
     * are compared with what the screen shows.
     */
    static JsonObject wechat() throws Exception {
        return api("GET", "/api/v1/user/wechat/apply/info", null).getAsJsonObject();
    }

    @Test
    public void intimacyAndWechatNumberAreSubmittedForReview() throws Exception {
        Activity main = mineTab();
        click(main, R.id.rl_set);
        Activity settings = next(main, SettingActivity_.class);
        click(settings, R.id.rl_set_wechat);
        assertEquals("请进行实名认证", ShadowToast.getTextOfLatestToast());
        Activity idCard = next(settings, IDcardAuthenticationActivity_.class);
        idCard.finish();

        // the ID card certified (its photos sent as the ID-card screen sends them)
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A blank 64×64 bitmap, compressed to JPEG at quality 90, gives real image bytes; NO_WRAP
        // keeps the Base64 on one line so it can sit inside the JSON string.
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        String photo = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);
        api("POST", "/api/v1/user/verify/IDCard", "{\"front_image\":\"" + photo + "\",\"back_image\":\"" + photo + "\"}");
        settings.finish();
        click(main, R.id.rl_set);
        settings = next(main, SettingActivity_.class);
        click(settings, R.id.rl_set_wechat);
        Activity wechat = next(settings, SetWechatActivity_.class);
        // Before anything is submitted, the backend reports status -1 for this account.
        assertEquals(-1, wechat().get("status").getAsInt());

        // These five clicks walk the intimacy chooser through its steps to the value 8888 that is
        // asserted next.
        click(wechat, R.id.tv_intimacy_value);
        click(wechat, R.id.ll_intimacy_value2);
        click(wechat, R.id.tv_one_next);
        click(wechat, R.id.tv_two_submit);
        click(wechat, R.id.tv_three);
        assertEquals("8888", text(wechat, R.id.tv_intimacy_value));
        click(wechat, R.id.tv_wechat_number);
        type(wechat, R.id.et_input_text, "wx_abc123");
        click(wechat, R.id.tv_input_send);
        // Submitting the number moves on to the number screen, which shows it as awaiting review
        // (待审核) while the backend already holds both values.
        Activity number = next(wechat, WechatNumberActivity_.class);
        assertEquals("wx_abc123", text(number, R.id.tv_wechat_num));
        assertEquals("待审核", text(number, R.id.tv_audit_status));
        JsonObject info = wechat();
        assertEquals("wx_abc123", info.get("code").getAsString());
        assertEquals(8888, info.get("intimacy").getAsInt());

        // A one-character number fails the screen's format check, so the toast appears and the
        // backend still holds the number submitted earlier.
        click(number, R.id.tv_replace);
        type(number, R.id.et_input_text, "1");
        click(number, R.id.tv_input_send);
        assertEquals("微信号格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("wx_abc123", wechat().get("code").getAsString());
    }
}
