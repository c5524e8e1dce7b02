/*
 * Handles a response carrying a ClientEntity. On success it posts the entity's is_on_video_call
 * value to the key_get_is_on_video_call LiveEventBus channel; on failure it writes to
 * LoginSupportImpl.logger instead.
 */
package com.mibera.shanqing.support

import com.pridedex.base.base.BaseObserver
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.disposables.Disposable

class LoginSupportImplGetConversationStateClosure: BaseObserver<BaseResponseEntity<ClientEntity>> {

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
    }

    override fun onNext(response: BaseResponseEntity<ClientEntity>) {
        super.onNext(response)

        // data is read only after isSuccess() holds, so a failed response never reaches the
        // channel's subscribers.
        if (response.isSuccess()) {
            LiveEventBus.get<Any>("key_get_is_on_video_call").post(response.data.is_on_video_call)
        } else {
            LoginSupportImpl.logger.info("")
        }

    }
}
