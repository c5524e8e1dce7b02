// Stand-in for ShanYan one-key login (com.chuanglan.shanyan_sdk), which no registry serves: only the members this
// app calls, written from its callers. A plain stand-in for a carrier sign-in service: one-key login is not
// available here, so every request reports failure (code 1023) and the app falls back to its SMS code login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** The failure code reported for every request: one-key login is not available. */
    public static final int CODE_UNAVAILABLE = 1023;
    private static final String UNAVAILABLE = "{\"innerDesc\":\"one-key login is not available\"}";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ShanYanUIConfig authThemeConfig;
    private ActionListener actionListener;
    private boolean checkBoxValue;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) handler.post(() -> listener.getInitStatus(CODE_UNAVAILABLE, UNAVAILABLE));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) handler.post(() -> listener.getPhoneInfoStatus(CODE_UNAVAILABLE, UNAVAILABLE));
    }

    /** The auth page does not open; the open listener hears the failure and the login listener hears nothing. */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) handler.post(() -> openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, UNAVAILABLE));
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.authThemeConfig = config;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public void setCheckBoxValue(boolean checked) {
        this.checkBoxValue = checked;
    }

    /** The auth page's privacy check box; null, as the page never opens. */
    public CheckBox getPrivacyCheckBox() {
        return null;
    }

    public void performLoginClick() {
    }

    public void finishAuthActivity() {
    }
}
