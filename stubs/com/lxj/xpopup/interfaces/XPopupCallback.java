// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: only the members this app calls, written from its
// callers. Hears a popup's life cycle; all but onShow/onDismiss have empty defaults.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    default void onCreated(BasePopupView popupView) {
    }

    default void beforeShow(BasePopupView popupView) {
    }

    void onShow(BasePopupView popupView);

    default void beforeDismiss(BasePopupView popupView) {
    }

    void onDismiss(BasePopupView popupView);

    /** Returns true when the back press is handled here, so the popup stays. */
    default boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    default void onClickOutside(BasePopupView popupView) {
    }
}
