/*
 * Callback that, once an earlier step reports success, sends the collected profile fields as a
 * JSON update for the logged-in client. If that step fails, it logs the error and tells the view
 * the avatar upload failed.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.callback.ICallback

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import okhttp3.MediaType
import okhttp3.RequestBody

class InfoEntryPresenterSubmitInfoClosure constructor(
    val sex: Int,
    val nickname: String,
    val birthday: String,
    val emotionalState: Int,
    val objectKey: String,
    val invitationCode: String,
    val presenter: InfoEntryPresenter
) : ICallback<Boolean> {
    /**
     * Reports the failure through onUploadAvatar with false and the exception text. If get()
     * yields null, nothing is shown.
     */
    override fun onError(error: Exception) {
        InfoEntryPresenter.logger.info(error)
        presenter.view.get()?.onUploadAvatar(false, error.toString())
    }

    /**
     * The Boolean is never inspected, so a false result still triggers the update. objectKey is
     * sent as the "avatar" value and invitationCode as "inviter_code".
     */
    override fun onSuccess(success: Boolean) {
        val params: Map<String, Any?> = mapOf(
            "sex" to sex,
            "nickname" to nickname,
            "birthday" to birthday,
            "marital_status" to emotionalState,
            "avatar" to objectKey,
            "inviter_code" to invitationCode
        )
        val requestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(params))
        // The request runs on the io scheduler even though subscribeOn comes after observeOn.
        // InfoEntryPresenterSubmitInfoOnSuccessClosure1x1 receives the result on the main thread.
        presenter.webApi.updateClient(presenter.loginService.getToken(), presenter.loginService.getUserId(), requestBody)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(InfoEntryPresenterSubmitInfoOnSuccessClosure1x1(presenter))
    }
}
