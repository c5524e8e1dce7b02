/*
 * Observer for an audio countdown on PersonalDetailActivity. It stores its Disposable on the host,
 * and each value passed to onSuccess either stops playback or updates the remaining-time label.
 */
package com.mibera.shanqing.view.activity.home

import com.blankj.utilcode.util.LogUtils
import com.pridedex.base.base.CommonObserver
import io.reactivex.disposables.Disposable

class PersonalDetailActivityStartCountingClosure(
    val audioDuration: Long,
    val host: PersonalDetailActivity
) : CommonObserver<Long>() {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: Long) {

    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        // Keeping the Disposable on the host gives the host a handle for cancelling the countdown.
        host.audioCountDispose = d
    }

    override fun onSuccess(t: Long) {
        // A tick equal to audioDuration ends playback. Otherwise the label shows the difference;
        // for example, audioDuration 10 and tick 3 show 7.
        if (t == audioDuration) { //音频播放完毕
            host.stopPlay()
        } else {
            LogUtils.dTag("startCounting", t.toString())
            host.tv_duration.setText((audioDuration - t).toString())
        }
    }
}
