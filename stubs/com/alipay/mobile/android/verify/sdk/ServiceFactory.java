// Stand-in for Alipay face verification (com.alipay.mobile.android.verify.sdk), which no registry serves: only the
// members this app calls, written from its callers. A plain stand-in: it never verifies anyone; every request is
// refused (resultStatus 4000).
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {
    private ServiceFactory() {
    }

    public static IService build() {
        return new IService() {
            @Override
            public void startService(Activity activity, JSONObject param, ICallback callback) {
                if (callback == null) return;
                Map<String, String> response = new HashMap<>();
                response.put("resultStatus", "4000");
                response.put("memo", "face verification is not available");
                new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(response));
            }

            /** The code for verifying in a browser page, what the SDK gives when the Alipay app is absent. */
            @Override
            public String getBizCode(Context context) {
                return "FACE";
            }
        };
    }
}
