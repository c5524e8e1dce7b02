// Stand-in for ShanYan one-key login (com.chuanglan.shanyan_sdk), which no registry serves: only the members this
// app calls, written from its callers. A plain stand-in for a carrier sign-in service: one-key login is not
// available here, so every request reports failure (code 1023) and the app falls back to its SMS code login.
// Hears the auth page's actions (type 3: the privacy check box).
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int type, int code, String message);
}
