/*
 * Animator listener that sets the adapter's getPosition back to -1 when an animation ends, so no
 * row matches it on later binds.
 */
package com.mibera.shanqing.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class TargetPlazaAdapterOnBindViewHolderOnAnimationEndClosure3x1(private val adapter: TargetPlazaAdapter):AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        adapter.getPosition = -1
    }
}
