// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android), shadowing the served one, whose payV2
// hands the order to the Alipay app or its H5 cashier and waits for the payer: neither exists here. Only the members
// this app calls. A plain stand-in: it never pays; every payment answers resultStatus 4000 (订单支付失败).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers at once, unpaid: there is no Alipay app or cashier to pay the order string with. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付宝不可用，订单未支付");
        return result;
    }
}
