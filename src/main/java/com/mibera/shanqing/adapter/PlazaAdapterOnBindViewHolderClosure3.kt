/*
 * Runs when an earlier animation ends: pops the greet button in with a scale bounce, relabels it
 * as private chat, and clears the adapter's selected position once the vertical scale finishes.
 */
package com.mibera.shanqing.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import io.rong.callkit.R

class PlazaAdapterOnBindViewHolderClosure3(private val holder: PlazaAdapter.ViewHolder, private val adapter: PlazaAdapter) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        // Keyframes 0, 0.5, 1, 1.2, 1 overshoot by 20% and settle back to full size over 500 ms.
        val scaleXAnimator = ObjectAnimator.ofFloat(
            holder.round_greet, "scaleX",
            0f, 0.5f, 1f, 1.2f, 1f
        )
        scaleXAnimator.duration = 500

        scaleXAnimator.start()
        val scaleYAnimator = ObjectAnimator.ofFloat(
            holder.round_greet, "scaleY",
            0f, 0.5f, 1f, 1.2f, 1f
        )
        scaleYAnimator.duration = 500
        scaleYAnimator.start()

        // 打招呼前面的图标
        holder.iv_llgreet.setImageResource(R.mipmap.nic_private_chat)
        // 打招呼变成私聊
        holder.tv_llgreet.text = "私聊";
        // Only the Y animator carries the reset, and both animators run 500 ms, so the position
        // clears when the bounce ends.
        scaleYAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // 重置选中位置
                adapter.getPosition = -1
            }
        })
    }
}
