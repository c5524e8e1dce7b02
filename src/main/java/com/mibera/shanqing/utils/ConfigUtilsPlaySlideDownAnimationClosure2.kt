/*
 * Animator listener that hides the shared privacy layout with GONE once an animation ends; start,
 * cancel and repeat do nothing.
 */
package com.mibera.shanqing.utils

import android.animation.Animator
import android.view.View

class ConfigUtilsPlaySlideDownAnimationClosure2 : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator?) = Unit

        override fun onAnimationEnd(animation: Animator?) {
            // Throws if privacyLayout is null at this moment.
            ConfigUtils.privacyLayout!!.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator?) = Unit
        override fun onAnimationRepeat(animation: Animator?) = Unit
    }
