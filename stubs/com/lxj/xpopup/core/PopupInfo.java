// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: only the members this app calls, written from its
// callers. The settings XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean autoOpenSoftInput = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isClickThrough = false;
    public boolean isViewMode = false;
    public boolean hasNavigationBar = true;
    public boolean enableDrag = true;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public int animationDuration = 300;
    public PopupAnimator customAnimator;
    public XPopupCallback xPopupCallback;
}
