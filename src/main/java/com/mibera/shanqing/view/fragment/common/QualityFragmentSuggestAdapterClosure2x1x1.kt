/*
 * Handles taps on the recommendation grid's items, using the fragment's suggestList by position
 * and the fragment's playback state, services and presenter. Audio taps toggle playback through
 * isPlaying, mPosition and mDuration. Greet and chat taps need a real-name check to pass and set
 * the target user first. A plain tap routes to the detail page.
 */
package com.mibera.shanqing.view.fragment.common

import android.net.Uri
import android.view.View

import com.mibera.shanqing.adapter.RecommendGridAdapter

import util.ClickGuard

import audio.AudioPlayer

class QualityFragmentSuggestAdapterClosure2x1x1(
	val fragment:QualityFragment
) : RecommendGridAdapter.ItemClickListener {
	override fun onItemAudio(position: Int, view: View) {
		if (ClickGuard.isFastClick() || fragment.suggestList.isEmpty()) {
			return
		}

		val data = fragment.suggestList[position]
		val voiceUrl = data?.voice
		if (voiceUrl.isNullOrBlank()) {
			return
		}
		// Any current playback is stopped first. Tapping the same item again only stops it, while
		// tapping a different item switches playback to that one.
		if (fragment.isPlaying) {
			fragment.clearPlay()
			if (fragment.mPosition == position) {
				return
			}
		}
		fragment.isPlaying = true
		fragment.mPosition = position
		val data2 = fragment.suggestList[position]
		fragment.mDuration = data2?.voice_duration!!
		// timeTask is posted at once and relies on mDuration, so mDuration has to be assigned
		// before this post.
		fragment.handler.post(fragment.timeTask)
		// Playback starts one second after the countdown task is posted
		fragment.handler.postDelayed({
			val data3 = fragment.suggestList[position]
			val uri = Uri.parse(data3?.voice)
			AudioPlayer.getInstance().play(fragment.requireContext(), uri, null)
		}, 1000L)
	}

	override fun onItemGreet(position: Int, view: View) {
		// Greeting uses a 1000 ms fast-click window, while the audio and chat taps use
		// ClickGuard's default window.
		if (ClickGuard.isFastClick(1000) || !fragment.checkService.checkRealCertify() || fragment.suggestList.isEmpty()) {
			return
		}

		if (position >= 0 && position < fragment.suggestList.size) {
			fragment.loginService.setTargetUser(fragment.suggestList[position])
		}
		fragment.greetPosition = position
		fragment.greetTargetId = fragment.suggestList[position].id
		fragment.recommendPresenter.strangerHi(fragment.suggestList[position].id)
	}

	override fun onItemClick(position: Int, view: View) {
		if (fragment.suggestList.isEmpty()) {
			return
		}

		fragment.routerService.routeToPath(
			fragment.getActivity(),
			"ui/personal/detail",
			mapOf("targetId" to fragment.suggestList[position].id)
		)
	}

	/**
	 * Long presses are ignored.
	 */
	override fun onItemLongClick(position: Int, view: View) {
	}

	override fun onItemChat(position: Int, view: View) {
		if (ClickGuard.isFastClick() || !fragment.checkService.checkRealCertify() || fragment.suggestList.isEmpty()) {
			return
		}

		if (position >= 0 && position < fragment.suggestList.size) {
			fragment.loginService.setTargetUser(fragment.suggestList[position])
		}

		fragment.recommendPresenter.smsContact(fragment.requireContext(), fragment.suggestList[position].id)
	}
}
