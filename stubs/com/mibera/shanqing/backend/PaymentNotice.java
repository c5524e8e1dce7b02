/*
 * Replacement of the app's backend server, which can't be had: the payment provider's notice that a recharge order
 * was paid (WeChat Pay / Alipay call the backend with it). Nothing in the app or the payment stand-ins sends it, as
 * they never pay; only a test's own call does, for an order the app created. The order's diamonds then reach the
 * wallet, once.
 */
package com.mibera.shanqing.backend;

import com.google.gson.JsonObject;

public final class PaymentNotice {
    private PaymentNotice() {
    }

    /** Marks the unpaid recharge order paid and credits its diamonds; false when no such unpaid order exists. */
    public static boolean paid(BackendServer server, String orderId) {
        BackendState st = server.state;
        synchronized (st) {
            for (JsonObject o : st.orders) {
                if (o.get("id").getAsString().equals(orderId) && "recharge".equals(o.get("type").getAsString())
                        && "pending".equals(o.get("status").getAsString())) {
                    o.addProperty("status", "done");
                    o.addProperty("paid_time", System.currentTimeMillis());
                    st.addWallet(o.get("user_id").getAsString(), "diamondCount", o.get("diamond_count").getAsDouble());
                    return true;
                }
            }
            return false;
        }
    }
}
