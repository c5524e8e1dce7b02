/*
 * Handles the response to a report submission for a ConversationPresenter and passes the outcome
 * to that presenter's view. A successful response calls the view's report callback. A failed
 * response shows the server message as a toast, and a stream error shows the message taken from
 * the throwable.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import io.reactivex.disposables.Disposable

//举报
class ConversationPresenterSubmitReportOnSuccessClosure1x1(private val presenter: ConversationPresenter) : BaseObserver<BaseResponseEntity<Any>> {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // view.get() may return null, in which case no toast is shown.
        presenter.view.get()?.showToast(e.getShowCustomMsg())
    }

    override fun onSubscribe(disposable: Disposable) {
        super.onSubscribe(disposable)
    }

    override fun onNext(response: BaseResponseEntity<Any>) {
        super.onNext(response)
        if (response.isSuccess()) {
            presenter.view.get()?.onReportResponse()
        } else
            presenter.view.get()?.showToast(response.message)
    }
}
