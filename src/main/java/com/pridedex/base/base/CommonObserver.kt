/*
 * Abstract RxJava observer that passes each item to onSuccess and only logs errors, posting no bus
 * events; subclasses supply onSuccess, while subscription and completion do nothing.
 */
package com.pridedex.base.base

import io.reactivex.Observer
import org.apache.log4j.Logger
import io.reactivex.disposables.Disposable

abstract class CommonObserver<T : Any> : Observer<T> {


    companion object {
        private val logger: Logger = Logger.getLogger(CommonObserver::class.java)
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(response: T) {
        onSuccess(response)

    }

    override fun onComplete() {

    }

    abstract fun onSuccess(response: T)

    override fun onError(e: Throwable) {
        logger.error("错误: ", e)

    }
}
