/*
 * Handles a Boolean response and, when isSuccess() holds, posts its data to the free_video
 * LiveEventBus channel; a failed response posts nothing.
 */
package com.mibera.shanqing.support

import com.pridedex.base.base.BaseObserver
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.disposables.Disposable

class LoginSupportImplGetVideoStatusClosure: BaseObserver<BaseResponseEntity<Boolean>> {

    /**
     * onComplete, onError and onSubscribe only call the BaseObserver versions and add nothing.
     */
    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
    }

    override fun onNext(response: BaseResponseEntity<Boolean>) {
        super.onNext(response)

        if (response.isSuccess()) {
            LiveEventBus.get<Any>("free_video").post(response.data)
        }
    }

}
