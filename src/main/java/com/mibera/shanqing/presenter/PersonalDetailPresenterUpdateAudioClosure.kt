/*
 * When the upload callback reports true, saves the uploaded object key and the greeting's duration
 * to the client profile through updateClient and hands the reply to UpdateAudioObserver. A false
 * result does nothing, and a callback error is toasted as the exception's text.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.GreetingEntity
import okhttp3.MediaType
import okhttp3.RequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonalDetailPresenterUpdateAudioClosure(private val objectKey: String,private val greetingEntity: GreetingEntity?,private val presenter: PersonalDetailPresenter) : ICallback<Boolean> {
    override fun onSuccess(result: Boolean) {
        if (result) {
            val map = mutableMapOf<String, Any>().apply {
                put("voice", objectKey)
                // The duration is forced non-null, so a null greetingEntity or duration throws
                // NullPointerException before any request is sent.
                put("voice_duration", greetingEntity?.duration!!)
            }
            // The request runs on the io scheduler and its result arrives on the main thread.
            presenter.webApi.updateClient(
                presenter.loginService.token,
                presenter.loginService.userId,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map))
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(UpdateAudioObserver(presenter))
        }
    }

    override fun onError(error: Exception) {
        presenter.view.get()?.showToast(error.toString())
    }
}
