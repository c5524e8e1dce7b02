/*
 * Observer for a periodic video task request that keeps the task running while requests succeed.
 * Each successful response schedules conversationSupport.videoTask again on the shared handler,
 * which forms a repeating loop. The first failed response ends the loop, clears the room,
 * broadcasts a hang-up and shows the server message.
 */
package com.mibera.shanqing.support

import com.blankj.utilcode.util.ToastUtils
import com.pridedex.base.base.BaseObserver
import com.pridedex.interfaces.entities.base.BaseResponseEntity

import com.jeremyliao.liveeventbus.LiveEventBus

import io.reactivex.disposables.Disposable

class ConversationSupportImplVideoTaskClosure2x1x1(
    private val conversationSupport: ConversationSupportImpl,
) : BaseObserver<BaseResponseEntity<Any>> {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
    }

    override fun onNext(response: BaseResponseEntity<Any>) {
        super.onNext(response)
        if (response.isSuccess) {
            // The delay is 1000 ms times 60, which is 60000 ms, so the next run comes one minute
            // after this response.
            conversationSupport.handler.postDelayed(
                conversationSupport.videoTask,
                1000L.times(60),
            )
        } else {
            // This drops any queued run, so nothing can restart the loop after a failure.
            conversationSupport.handler.removeCallbacks(conversationSupport.videoTask)
            conversationSupport.roomId = ""
            LiveEventBus.get<Boolean>("hang_up_phone_notify")
                .post(true)
            ToastUtils.make().show(response.message)
        }
    }
}
