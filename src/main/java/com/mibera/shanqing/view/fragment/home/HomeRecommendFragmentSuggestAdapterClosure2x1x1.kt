/*
 * Handles taps on the recommend list's items for HomeRecommendFragment. Each handler reads the
 * fragment's suggestList by position and writes playback or greeting state back onto the fragment.
 * Audio taps drive the fragment's handler, timeTask and AudioPlayer. Greet and chat taps pass the
 * chosen user's id to recommendPresenter, and item taps route to the personal detail path.
 */
package com.mibera.shanqing.view.fragment.home

import android.net.Uri
import android.view.View

import com.mibera.shanqing.adapter.RecommendAdapter

import util.ClickGuard

import audio.AudioPlayer

class HomeRecommendFragmentSuggestAdapterClosure2x1x1(
    private val fragment: HomeRecommendFragment,
) : RecommendAdapter.ItemClickListener {
    override fun onItemAudio(
        position: Int,
        view: View,
    ) {
        if (ClickGuard.isFastClick() || fragment.suggestList.isEmpty()) {
            return
        }
        // The entity may be null, and then the safe call yields a null voice and the method
        // returns.
        val entity = fragment.suggestList[position]
        val voice = entity?.voice
        if (voice.isNullOrBlank())
            return
        // Tapping the item that is already playing only stops it
        if (fragment.isPlaying) {
            fragment.clearPlay()
            if (fragment.mPosition == position) {
                return
            }
        }
        fragment.isPlaying = true
        // Recording the position lets a later tap on the same item be recognised as a stop
        // request.
        fragment.mPosition = position
        fragment.mDuration = fragment.suggestList[position]?.voice_duration!!

        fragment.handler.post(fragment.timeTask)

        // Playback starts one second after the countdown task
        fragment.handler.postDelayed({
            // The voice is read again from the list when the delayed block runs one second later,
            // not taken from the earlier local.
            val uri = Uri.parse(fragment.suggestList[position]?.voice)
            AudioPlayer.getInstance().play(fragment.requireContext(), uri, null)
        }, 1000L)
    }

    override fun onVideoClick(position: Int) {
    }

    override fun onItemClick(
        position: Int,
        view: View,
    ) {
        // Only emptiness is checked here, so opening the detail view skips the click guard and the
        // certification check.
        if (fragment.suggestList.isEmpty())
            return
        fragment.routerService.routeToPath(
            fragment.activity,
            "ui/personal/detail",
            mapOf("targetId" to fragment.suggestList[position].id),
        )
    }

    override fun onItemLongClick(
        position: Int,
        view: View,
    ) {
    }

    override fun onItemGreet(
        position: Int,
        view: View,
    ) {
        if (ClickGuard.isFastClick(1000) || !fragment.checkService.checkRealCertify() || fragment.suggestList.isEmpty()) {
            return
        }
        if (position in 0 until fragment.suggestList.size) {
            fragment.loginService.targetUser = fragment.suggestList[position]
        }
        // Both values are stored on the fragment before strangerHi is called, so they are already
        // set when any reply comes back.
        fragment.greetPosition = position
        fragment.greetTargetId = fragment.suggestList[position].id
        fragment.recommendPresenter.strangerHi(fragment.suggestList[position].id)
    }

    override fun onItemChat(
        position: Int,
        view: View,
    ) {
        if (ClickGuard.isFastClick() || !fragment.checkService.checkRealCertify() || fragment.suggestList.isEmpty()) {
            return
        }
        if (position in 0 until fragment.suggestList.size) {
            fragment.loginService.targetUser = fragment.suggestList[position]
        }
        fragment.recommendPresenter.smsContact(fragment.requireContext(), fragment.suggestList[position].id)
    }
}
