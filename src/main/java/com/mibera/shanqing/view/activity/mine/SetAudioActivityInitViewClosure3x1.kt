/*
 * Ties an audio player's playback events to the activity. Starting playback sets isPlaying and
 * runs an endlessly repeating pulse animation on iv_try, kept in rope. Completion or stop clears
 * isPlaying and stops that animation.
 */
package com.mibera.shanqing.view.activity.mine

import android.net.Uri
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import audio.PlaybackListener

class SetAudioActivityInitViewClosure3x1(private val activity: SetAudioActivity) : PlaybackListener {
    override fun onComplete(uri: Uri?) {
        activity.isPlaying = false
        activity.rope?.stop(true)
    }

    override fun onStart(uri: Uri?) {
        activity.isPlaying = true
        val rope = YoYo.with(Techniques.Pulse)
            .repeat(YoYo.INFINITE)
        activity.rope = rope.playOn(activity.iv_try)
    }

    override fun onStop(uri: Uri?) {
        activity.isPlaying = false
        activity.rope?.stop(true)
    }
}
