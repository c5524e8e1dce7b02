// Stand-in for Alipay face verification (com.alipay.mobile.android.verify.sdk), which no registry serves: only the
// members this app calls, written from its callers. A plain stand-in: it never verifies anyone; every request is
// refused (resultStatus 4000).
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
    void onResponse(Map<String, String> response);
}
