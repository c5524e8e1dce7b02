// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: only the members this app calls, written from its
// callers. The default animator of a center popup: scales and fades the content in and out.
package com.lxj.xpopup.animator;

import android.view.View;

public class ScaleAlphaAnimator extends PopupAnimator {
    public ScaleAlphaAnimator(View target, int animationDuration) {
        super(target, animationDuration);
    }

    @Override
    public void initAnimator() {
        targetView.setScaleX(0.85f);
        targetView.setScaleY(0.85f);
        targetView.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        targetView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().scaleX(0.85f).scaleY(0.85f).alpha(0f).setDuration(animationDuration).start();
    }
}
