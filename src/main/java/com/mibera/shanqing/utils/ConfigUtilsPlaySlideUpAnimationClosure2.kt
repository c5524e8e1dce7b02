/*
 * Animator listener that ignores every callback: start, end, cancel and repeat all return without
 * any effect.
 */
package com.mibera.shanqing.utils

import android.animation.Animator

class ConfigUtilsPlaySlideUpAnimationClosure2 : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator?) = Unit
        override fun onAnimationEnd(animation: Animator?) = Unit
        override fun onAnimationCancel(animation: Animator?) = Unit
        override fun onAnimationRepeat(animation: Animator?) = Unit
    }
