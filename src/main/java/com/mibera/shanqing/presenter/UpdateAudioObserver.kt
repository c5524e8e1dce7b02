/*
 * Logs every audio-update reply, then either toasts a fixed upload-success message and reloads the
 * target's client data through getClient, or toasts the server's message.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.base.BaseObserver
import com.pridedex.interfaces.entities.base.BaseResponseEntity

class UpdateAudioObserver(private val presenter: PersonalDetailPresenter) : BaseObserver<BaseResponseEntity<Any>> {
    override fun onNext(response: BaseResponseEntity<Any>) {
        PersonalDetailPresenter.logger.info(response)
        if (response.isSuccess) {
            presenter.view.get()?.showToast("上传成功")
            presenter.getClient(presenter.targetId)
        } else {
            presenter.view.get()?.showToast(response.message)
        }
    }
}
