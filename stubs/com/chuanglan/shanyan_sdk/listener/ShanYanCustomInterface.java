// Stand-in for ShanYan one-key login (com.chuanglan.shanyan_sdk), which no registry serves: only the members this
// app calls, written from its callers. A plain stand-in for a carrier sign-in service: one-key login is not
// available here, so every request reports failure (code 1023) and the app falls back to its SMS code login.
// Hears a tap on a custom view of the auth page.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
