/*
 * Checks a gift sent during a video call on an account of its own. The test dials the first user,
 * fills the wallet and simulates her answering, then picks 玫瑰 in the gift popup and sends it.
 * Wallet figures are read from the backend before and after the gift. A consumption record naming
 * this account as the giver must also exist.
 */
package com.mibera.shanqing.view.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendLook;

import io.rong.calllib.RongCallClient;

import org.junit.Test;

/** In a call: a gift chosen in the call's gift popup is paid from the wallet and credited to the other side. */
public class CallGiftTest extends CallRun {

    /** An account of its own: only this test fills its wallet. */
    @Override
    protected Activity signIn() throws Exception {
        return signIn("13900133303");
    }

    private static double figure(String userId, String name) {
        JsonObject w = BackendLook.part(backend, "wallets").getAsJsonObject().getAsJsonObject(userId);
        // A missing wallet or field counts as 0, so an account that was never charged reads 0
        // instead of failing.
        return w == null || !w.has(name) ? 0 : w.get(name).getAsDouble();
    }

    @Test
    public void aGiftSentInTheCallIsPaidAndCredited() throws Exception {
        Activity call = dialFirstUser();
        String her = RongCallClient.getInstance().getCallSession().getTargetId();
        paidRecharge(myToken(), "1");
        RongCallClient.getInstance().onRemoteAccepted();
        settle(2000);
        double mine = figure(me(), "diamondCount");
        double hers = figure(her, "crystalCount");

        click(call, R.id.iv_gift);
        ((View) withText(call.getWindow().getDecorView(), "玫瑰").getParent()).findViewById(R.id.ll_view).performClick();
        settle(500);
        click(call, R.id.bt_send);
        settle(1000);
        // The delta absorbs rounding in the backend's doubles; the sender loses 10 diamonds and
        // she gains 5 crystals.
        assertEquals(mine - 10, figure(me(), "diamondCount"), 0.001);
        assertEquals(hers + 5, figure(her, "crystalCount"), 0.001);
        assertTrue(BackendLook.part(backend, "consumptions").toString().contains("\"giver_id\":\"" + me() + "\""));
        click(call, R.id.iv_voip_call_hang_up);
    }
}
