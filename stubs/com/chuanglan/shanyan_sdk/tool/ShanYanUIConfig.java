// Stand-in for ShanYan one-key login (com.chuanglan.shanyan_sdk), which no registry serves: only the members this
// app calls, written from its callers. A plain stand-in for a carrier sign-in service: one-key login is not
// available here, so every request reports failure (code 1023) and the app falls back to its SMS code login.
// The look of the auth page; the settings are only kept, as the page never opens here.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {
    public final Map<String, Object> settings;
    public final List<View> customViews;

    protected ShanYanUIConfig(Builder builder) {
        this.settings = builder.settings;
        this.customViews = builder.customViews;
    }

    public static class Builder {
        final Map<String, Object> settings = new HashMap<>();
        final List<View> customViews = new ArrayList<>();

        private Builder set(String key, Object value) {
            settings.put(key, value);
            return this;
        }

        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) { return set("activityAnim", enterAnim + "," + exitAnim); }
        public Builder setFullScreen(boolean fullScreen) { return set("fullScreen", fullScreen); }
        public Builder setAuthBGImgPath(Drawable background) { return set("authBG", background); }
        public Builder setAuthNavHidden(boolean hidden) { return set("navHidden", hidden); }
        public Builder setSloganHidden(boolean hidden) { return set("sloganHidden", hidden); }
        public Builder setSloganTextColor(int color) { return set("sloganTextColor", color); }
        public Builder setLogoHidden(boolean hidden) { return set("logoHidden", hidden); }
        public Builder setLogoImgPath(Drawable logo) { return set("logo", logo); }
        public Builder setLogoOffsetY(int y) { return set("logoOffsetY", y); }
        public Builder setLogoWidth(int width) { return set("logoWidth", width); }
        public Builder setLogoHeight(int height) { return set("logoHeight", height); }
        public Builder setNumFieldOffsetY(int y) { return set("numOffsetY", y); }
        public Builder setNumberColor(int color) { return set("numberColor", color); }
        public Builder setNumberSize(int size) { return set("numberSize", size); }
        public Builder setNumberBold(boolean bold) { return set("numberBold", bold); }
        public Builder setLogBtnOffsetY(int y) { return set("logBtnOffsetY", y); }
        public Builder setLogBtnWidth(int width) { return set("logBtnWidth", width); }
        public Builder setLogBtnHeight(int height) { return set("logBtnHeight", height); }
        public Builder setLogBtnImgPath(Drawable background) { return set("logBtnBG", background); }
        public Builder setLogBtnTextColor(int color) { return set("logBtnTextColor", color); }
        public Builder setLogBtnTextBold(boolean bold) { return set("logBtnTextBold", bold); }
        public Builder setLogBtnText(String text) { return set("logBtnText", text); }
        public Builder setCheckedImgPath(Drawable checked) { return set("checked", checked); }
        public Builder setUncheckedImgPath(Drawable unchecked) { return set("unchecked", unchecked); }
        public Builder setSwitchOffsetY(int y) { return set("switchOffsetY", y); }
        public Builder setSwitchOffsetX(int x) { return set("switchOffsetX", x); }
        public Builder setSwitchAccTextColor(int color) { return set("switchTextColor", color); }
        public Builder setSwitchAccHidden(boolean hidden) { return set("switchHidden", hidden); }
        public Builder setSwitchAccTextSize(int size) { return set("switchTextSize", size); }
        public Builder setPrivacyGravityHorizontalCenter(boolean center) { return set("privacyCenter", center); }
        public Builder setPrivacySmhHidden(boolean hidden) { return set("privacySmhHidden", hidden); }
        public Builder setPrivacyTextSize(int size) { return set("privacyTextSize", size); }
        public Builder setAppPrivacyColor(int baseColor, int privacyColor) { return set("privacyColors", baseColor + "," + privacyColor); }
        public Builder setPrivacyOffsetBottomY(int y) { return set("privacyOffsetBottomY", y); }
        public Builder setCheckBoxHidden(boolean hidden) { return set("checkBoxHidden", hidden); }
        public Builder setPrivacyState(boolean checked) { return set("privacyState", checked); }
        public Builder setPrivacyCustomToast(boolean enabled) { return set("privacyToast", enabled); }
        public Builder setCheckBoxTipDisable(boolean disable) { return set("checkBoxTipDisable", disable); }
        public Builder setAppPrivacyOne(String name, String url) { return set("privacyOne", name + "," + url); }
        public Builder setAppPrivacyTwo(String name, String url) { return set("privacyTwo", name + "," + url); }

        public Builder setPrivacyText(String one, String two, String three, String four, String five) {
            return set("privacyText", one + two + three + four + five);
        }

        /**
         * This stub ignores finish, type and the listener and only keeps the view in customViews,
         * so taps on the view reach nothing; in the ShanYan SDK the listener is called when the
         * custom view is clicked.
         */
        public Builder addCustomView(View view, boolean finish, boolean type, ShanYanCustomInterface listener) {
            customViews.add(view);
            return this;
        }

        public Builder addCustomPrivacyAlertView(View view) {
            customViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
