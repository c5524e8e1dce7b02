/*
 * Handles the server's reply to a report submission for PersonalDetailPresenter: on success it
 * tells the view the report went through, otherwise it toasts the response message or the error
 * text.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.interfaces.entities.base.BaseResponseEntity

class PersonalDetailPresenterSubmitReportOnSuccessClosure1x1(private val presenter : PersonalDetailPresenter) : BaseObserver<BaseResponseEntity<Any>> {
    override fun onNext(response: BaseResponseEntity<Any>) {
        super.onNext(response)
        if (response.isSuccess) {
            // view.get() may yield null, in which case the result is dropped.
            presenter.view.get()?.onReportResponse()
        } else {
            presenter.view.get()?.showToast(response.message)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view.get()?.showToast(e.showCustomMsg)

    }
}
