/*
 * Observer for the start-video request that decides whether the call goes ahead. Only when both
 * the response envelope and its payload report success does it broadcast the room id on the accept
 * channel. Otherwise it tells the owning ConversationSupportImpl to stop the call. The lifecycle
 * callbacks only pass through to BaseObserver.
 */
package com.mibera.shanqing.support

import com.pridedex.base.base.BaseObserver
import com.pridedex.interfaces.entities.AudioVideoResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity

import com.jeremyliao.liveeventbus.LiveEventBus

import io.reactivex.disposables.Disposable

class ConversationSupportImplStartVideoClosure(
    val rcRoomId: String,
    val conversationSupport: ConversationSupportImpl,
) : BaseObserver<BaseResponseEntity<AudioVideoResponse>> {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
    }

    override fun onNext(response: BaseResponseEntity<AudioVideoResponse>) {
        super.onNext(response)
        // The envelope status is checked first, then the payload's own success flag. Each failure
        // level passes its own message to stopCall: errMsg from the payload, or message from the
        // envelope.
        if (response.isSuccess) {
            if (response.data.success) {
                // 客户端通知接听
                LiveEventBus.get<String>("accept_call_notify").post(rcRoomId)
            } else {
                conversationSupport.stopCall(response.data.errMsg)
            }
        } else {
            conversationSupport.stopCall(response.message)
        }
    }
}
