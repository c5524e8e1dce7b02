package com.mibera.shanqing.support

import com.pridedex.base.base.BaseObserver
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import k6.a_2
import q9.b

class LoginSupportImplGetVideoStatusClosure: BaseObserver<BaseResponseEntity<Boolean>> {

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }

    override fun onSubscribe(d: b) {
        super.onSubscribe(d)
    }

    override fun onNext(response: BaseResponseEntity<Boolean>) {
        super.onNext(response)

        if (response.isSuccess()) {
            a_2.b("free_video").c(response.data)
        }
    }

}
