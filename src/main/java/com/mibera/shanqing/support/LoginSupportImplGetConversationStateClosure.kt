package com.mibera.shanqing.support

import com.pridedex.base.base.BaseObserver
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import k6.a_2
import q9.b

class LoginSupportImplGetConversationStateClosure: BaseObserver<BaseResponseEntity<ClientEntity>> {

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }

    override fun onSubscribe(d: b) {
        super.onSubscribe(d)
    }

    override fun onNext(response: BaseResponseEntity<ClientEntity>) {
        super.onNext(response)

        if (response.isSuccess()) {
            a_2.b("key_get_is_on_video_call").c(response.data.is_on_video_call)
        } else {
            LoginSupportImpl.logger.info("")
        }

    }
}
