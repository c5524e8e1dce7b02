/*
 * Handles the response to a location update. It logs the whole response through
 * LoginSupportImpl.logger, then logs a fixed location-update message when isSuccess() holds.
 */
package com.mibera.shanqing.support

import com.pridedex.base.base.BaseObserver
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import io.reactivex.disposables.Disposable

class LoginSupportImplUpdateLocationClosure : BaseObserver<BaseResponseEntity<Any>> {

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
        // onNext does not call super.onNext, so only the logging here runs for each response.
        LoginSupportImpl.logger.info(response)
        if (response.isSuccess()) {
            LoginSupportImpl.logger.info("更新定位信息")
        }
    }
}
