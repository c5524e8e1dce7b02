/*
 * Completes an avatar change once an earlier upload step calls back. On success, it sends the
 * object key as the client's new avatar through the presenter's web API; on failure, it tells the
 * view. The request runs on an IO thread, and its result reaches the nested observer on the main
 * thread. That observer reports to the view and, when the server accepts the change, broadcasts
 * it.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.base.BaseObserver
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody

class InfoEditPresenterUploadAvatarClosure(private val objectKey: String, private val presenter: InfoEditPresenter) :
    ICallback<Boolean> {
    override fun onSuccess(result: Boolean) {
        // The map holds only the avatar key, so no other profile field is sent with this update.
        val params = mapOf("avatar" to objectKey)
        val json = JsonUtils.paramsMap2Json(params)
        presenter.webApi.updateClient(
            presenter.loginService.getToken(),
            presenter.loginService.getUserId(),
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        )
            .observeOn(AndroidSchedulers.mainThread()) //回调线程
            .subscribeOn(Schedulers.io())
            .subscribe(UploadAvatarObserver(presenter))
    }

    override fun onError(error: Exception) {
        InfoEditPresenter.logger.info(error)
        // view.get() may return null, in which case no message is shown.
        presenter.view.get()
            ?.onUploadAvatar(false, "头像上传失败了")
    }

    class UploadAvatarObserver(private val presenter: InfoEditPresenter) :
        BaseObserver<BaseResponseEntity<Any>> {
        override fun onNext(result: BaseResponseEntity<Any>) {
            InfoEditPresenter.logger.info(result)
            if (result.isSuccess()) {
                presenter.view.get()?.onUploadAvatar(true, "头像提交成功，需要经过客服审核后，即可使用")
                // Listeners of "key_update_avatar" receive true only after the server accepts the
                // change.
                LiveEventBus.get<Any>("key_update_avatar").post(true)
            } else {
                presenter.view.get()?.onUploadAvatar(false, result.getMessage())
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.view.get()?.onUploadAvatar(false, "头像上传失败了")
        }
    }
}
