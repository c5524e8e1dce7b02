/*
 * Builds a float-and-fade animation for a view and returns it without starting it.
 */
package com.pridedex.base.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimateUtils {

    /**
     * 数值变化提示动画：视图上浮并淡出（未启动，由调用方start）
     */
    public static Animator numberChangeAnimate(View view, long duration) {
        // 30 dp converted to pixels, for example 90 px at density 3.
        float distance = view.getResources().getDisplayMetrics().density * 30;
        ObjectAnimator up = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -distance);
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(up, fade);
        set.setDuration(duration);
        set.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Restores position and opacity when the set ends. This also happens after a
                // cancel, since cancelling ends the set too, so the view can be animated again
                // from rest.
                view.setTranslationY(0f);
                view.setAlpha(1f);
            }
        });
        return set;
    }
}
