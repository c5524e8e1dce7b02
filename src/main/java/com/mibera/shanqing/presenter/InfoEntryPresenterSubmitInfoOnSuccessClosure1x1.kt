/*
 * Handles the server reply to a profile update for InfoEntryPresenter in the same way as the
 * observer in its five-argument submitInfo. A success sets type to 0, refreshes the client and
 * reports success, while failures report the server message or the error text.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.interfaces.entities.base.BaseResponseEntity

class InfoEntryPresenterSubmitInfoOnSuccessClosure1x1(private val presenter: InfoEntryPresenter) :
    BaseObserver<BaseResponseEntity<Any>> {

    override fun onNext(t: BaseResponseEntity<Any>) {
        InfoEntryPresenter.logger.info(t)
        if (t.isSuccess) {
            presenter.type = 0
            presenter.loginService.refreshClient()

            presenter.view.get()?.onUploadAvatar(true, "提交成功")
        } else {
            presenter.view.get()?.onUploadAvatar(false, t.message)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view.get()?.onUploadAvatar(false, e.showCustomMsg)
    }
}
