/*
 * Image button that spins while in the playing state. A click toggles between playMusic, which
 * starts or resumes an endless rotation, and stopMusic, which pauses it at the current angle.
 * isPlaying changes only through these two methods.
 */
package com.mibera.shanqing.view.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatImageView

/**
 * 音乐按钮: 播放时唱片一直旋转, 再点一次暂停在当前角度
 */
class MusicButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val rotateAnimator: ObjectAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
        // One full turn every 6000 ms at constant speed, which is 60 degrees per second, repeated
        // without end.
        duration = 6000
        interpolator = LinearInterpolator()
        repeatCount = ValueAnimator.INFINITE
    }

    var isPlaying = false
        private set

    init {
        setOnClickListener {
            if (isPlaying) stopMusic() else playMusic()
        }
    }

    fun playMusic() {
        isPlaying = true
        // A paused animator resumes from its paused angle, and a running one is left alone, so
        // repeated calls never restart the turn.
        if (rotateAnimator.isPaused) {
            rotateAnimator.resume()
        } else if (!rotateAnimator.isStarted) {
            rotateAnimator.start()
        }
    }

    fun stopMusic() {
        isPlaying = false
        rotateAnimator.pause()
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the endless animator once the view leaves the window. Afterwards it is
        // neither started nor paused, so the next playMusic starts again from 0 degrees.
        rotateAnimator.cancel()
        super.onDetachedFromWindow()
    }
}
