/*
 * Walks from the settings screen to account security and drives the cancel-account confirm popup
 * twice, cancelling it once and confirming it once. The evidence is the backend user's
 * cancellation_applied_at, read through account(). A missing field counts as 0, so the confirmed
 * application must store a later time.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.mibera.shanqing.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Account security: cancelling the account asks first and then files the application on the backend. */
public class AccountSecurityActivityTest extends SettingsRun {

    @Test
    public void cancelAccountAsksFirstThenFilesTheApplication() throws Exception {
        Activity settings = settings();
        click(settings, R.id.rl_account_security);
        Activity security = follow(settings);
        assertEquals(AccountSecurityActivity_.class, security.getClass());

        click(security, R.id.rl_cancel_account);
        // The popup is looked up as a view inside the security screen; its text is checked before
        // the cancel button is pressed.
        ConfirmPopupView confirm = find(security, ConfirmPopupView.class);
        assertEquals("注销账号后数据将不能恢复喔~", confirm.tv_content.getText().toString());
        confirm.tv_cancel.performClick();
        settle(1000);
        JsonObject user = account().getAsJsonObject("user");
        // Read after the cancel, so a time set by the cancel would already be in before, and the
        // check below can only pass because of the confirm.
        long before = user.has("cancellation_applied_at") ? user.get("cancellation_applied_at").getAsLong() : 0;

        click(security, R.id.rl_cancel_account);
        find(security, ConfirmPopupView.class).tv_confirm.performClick();
        settle(1500);
        assertEquals("您的注销申请已提交成功，将尽快处理！", ShadowToast.getTextOfLatestToast());
        assertTrue(account().getAsJsonObject("user").get("cancellation_applied_at").getAsLong() > before);
        assertFalse("the account stays until the application is handled", security.isFinishing());
    }
}
