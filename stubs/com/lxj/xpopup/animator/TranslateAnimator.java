// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: only the members this app calls, written from its
// callers. Slides the content in from below (bottom popups) or fades it (full screen and attached popups).
package com.lxj.xpopup.animator;

import android.view.View;

public class TranslateAnimator extends PopupAnimator {
    private final boolean fromBottom;

    public TranslateAnimator(View target, int animationDuration, boolean fromBottom) {
        super(target, animationDuration);
        this.fromBottom = fromBottom;
    }

    private float hiddenY() {
        int h = targetView.getHeight();
        if (h == 0) h = targetView.getResources().getDisplayMetrics().heightPixels / 2;
        return fromBottom ? h : 0f;
    }

    @Override
    public void initAnimator() {
        if (fromBottom) targetView.setTranslationY(hiddenY());
        else targetView.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        targetView.animate().translationY(0f).alpha(1f).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        if (fromBottom) targetView.animate().translationY(hiddenY()).setDuration(animationDuration).start();
        else targetView.animate().alpha(0f).setDuration(animationDuration).start();
    }
}
