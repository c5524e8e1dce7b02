/*
 * Reacts to playback events for a RecordVoiceSignature by keeping its isPlaying flag and its
 * try-listen animation in step. Start stores the animation in the signature's rope field.
 * Completion and stop both clear the flag and stop that stored animation.
 */
package com.mibera.shanqing.view.popup

import android.net.Uri
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import audio.PlaybackListener

// Pulses the try-listen icon while the recorded signature is playing.
class RecordVoiceSignatureInitViewClosure3x1 (private val signature: RecordVoiceSignature): PlaybackListener {
    
    override fun onComplete(uri: Uri?) {
        signature.isPlaying = false
        // The safe call skips stopping when no animation was stored, for example if stop comes
        // before start.
        signature.rope?.stop(true)
    }

    override fun onStart(uri: Uri?) {
        signature.isPlaying = true
        // With infinite repeats, this animation only ends when onComplete or onStop stops it.
        signature.rope = YoYo.with(Techniques.Pulse)
            .repeat(YoYo.INFINITE)
            .playOn(signature.iv_try)
    }

    override fun onStop(uri: Uri?) {
        signature.isPlaying = false
        signature.rope?.stop(true)
    }
}
