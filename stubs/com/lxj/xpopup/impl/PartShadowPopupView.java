// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: only the members this app calls, written from its
// callers. A popup shown just below the view given to XPopup.Builder.atView, darkening only the part below it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public PartShadowPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        attachPopupContainer.setClickable(true);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    protected void addInnerContent() {
        inflateImpl(attachPopupContainer);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // the layer starts at the bottom edge of the anchor, so the part above it stays uncovered
        if (popupInfo.atView != null) {
            int[] anchor = new int[2];
            popupInfo.atView.getLocationOnScreen(anchor);
            int[] self = new int[2];
            getLocationOnScreen(self);
            // Always opens below the anchor here, unlike XPopup, which can open above it.
            setPadding(0, Math.max(0, anchor[1] - self[1] + popupInfo.atView.getHeight()), 0, 0);
        }
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new TranslateAnimator(getPopupContentView(), getAnimationDuration(), false);
    }
}
