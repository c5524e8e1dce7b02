/*
 * Default RxJava observer that republishes outcomes on LiveEventBus so any screen listening there
 * can react in one place. An item that is a BaseResponseEntity with code -2 posts true to
 * key_token_invalid, and every error is logged and posted to key_request_error.
 */
package com.pridedex.base.base

import com.pridedex.interfaces.entities.base.BaseResponseEntity
import io.reactivex.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import org.apache.log4j.Logger
import io.reactivex.disposables.Disposable

interface BaseObserver<T : Any> : Observer<T> {


    companion object {
        private val logger: Logger = Logger.getLogger(BaseObserver::class.java)
    }

    override fun onSubscribe(d: Disposable) {

    }
    override fun onNext(response: T) {
        if (response is BaseResponseEntity<*>) {


            // Any other code, and any item that is not a BaseResponseEntity, posts nothing.
            when (response.code) {

                //凭证失效
                -2 -> {
                    LiveEventBus.get<Boolean>("key_token_invalid").post(true)

                }
            }
        }
    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        logger.error("错误咯: ", e)

        //网络请求错误
        LiveEventBus.get<Throwable>("key_request_error").post(e)
    }


}
