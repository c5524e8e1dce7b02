/*
 * Runs once an earlier animation on a TargetPlazaAdapter row ends. It pops holder.round_greet by
 * scaling X and Y through 0, 0.5, 1, 1.2 and 1 over 500 ms. It also switches the greet icon and
 * label to the private-chat look.
 */
package com.mibera.shanqing.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

import io.rong.callkit.R

class TargetPlazaAdapterOnBindViewHolderClosure3(
    val holder: TargetPlazaAdapter.ViewHolder,
    val adapter: TargetPlazaAdapter
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator?) {
        super.onAnimationEnd(animator)
        val animator1: ObjectAnimator = ObjectAnimator.ofFloat(holder.round_greet, "scaleX", *floatArrayOf(0f, 0.5f, 1f, 1.2f, 1f))
        animator1.setDuration(500L)
        animator1.start()
        val animator2: ObjectAnimator = ObjectAnimator.ofFloat(holder.round_greet, "scaleY", *floatArrayOf(0f, 0.5f, 1f, 1.2f, 1f))
        animator2.setDuration(500L)
        animator2.start()
        holder.iv_llgreet.setImageResource(R.mipmap.nic_private_chat_nice)
        holder.tv_llgreet.setText("私聊")
        // Attached after start() because it only needs to be present before the 500 ms run ends.
        animator2.addListener(TargetPlazaAdapterOnBindViewHolderOnAnimationEndClosure3x1(adapter))
    }
}
