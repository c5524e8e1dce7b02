/*
 * Handles a Boolean response but adds no work of its own. Every callback, onNext included, only
 * forwards to the BaseObserver version, so whatever BaseObserver does is all that happens.
 */
package com.mibera.shanqing.support

import com.pridedex.base.base.BaseObserver
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import io.reactivex.disposables.Disposable

class LoginSupportImplTimeTaskRunClosure1x1: BaseObserver<BaseResponseEntity<Boolean>> {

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
    }
}
