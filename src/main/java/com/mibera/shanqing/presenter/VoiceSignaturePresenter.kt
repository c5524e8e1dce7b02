/*
 * Saves a recorded voice signature in two steps: the local file is uploaded to object storage
 * under a per-user, time-stamped key, and only when the upload reports true are that key and the
 * duration written to the user's profile through the web API. The profile update runs on IO with
 * results on the main thread. On success the view gets a toast and onVoiceSignatureResponse;
 * failures show the server message or the exception text.
 */
package com.mibera.shanqing.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IVoiceSignaturePresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IVoiceSignatureActivity
import io.reactivex.disposables.Disposable
import utils.FileUtils
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.schedulers.Schedulers

open class VoiceSignaturePresenter : BasePresenter<IVoiceSignatureActivity>(),
    IVoiceSignaturePresenter {


    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var webApi: WebApi

    override fun onCreate(data: Any?) {
        super.onCreate(data)
        initObservers()
    }



    /**
     * A blank path returns with no upload and no feedback to the view.
     */
    override fun addVoiceSignature(voice: String, voiceDuration: Int) {
        if (voice.isBlank()) return
        val suffix = FileUtils.getSuffix(voice)
        // The key is built from the user id, an audio folder, the current milliseconds and the
        // file suffix; for example, user u1 at 1000 ms with suffix .aac gives u1/audio/1000.aac,
        // provided getSuffix keeps the dot.
        val filePath = "${loginService.userId}/audio/${System.currentTimeMillis()}$suffix"
        // Upload the recording, then store its object key and duration on the profile.
        ossService.asyncPutImage(loginService.userId, loginService.token, filePath, voice, object :
            ICallback<Boolean> {
            override fun onSuccess(data: Boolean) {
                // An upload that finishes with false stops here silently, so the profile is never
                // changed.
                if (data) {
                    val params: MutableMap<String, Any> = mutableMapOf()
                    // The stored value is the object key, not the local path, so the profile
                    // points at the uploaded copy.
                    params["voice"] = filePath
                    params["voice_duration"] = voiceDuration
                    webApi.updateClient(
                        loginService.token, loginService.userId,
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(params))
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(object : BaseObserver<BaseResponseEntity<Any>>{
                            override fun onComplete() {
                                super.onComplete()
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                            }

                            override fun onSubscribe(d: Disposable) {
                                super.onSubscribe(d)
                            }

                            override fun onNext(t: BaseResponseEntity<Any>) {
                                // Every profile-update response is logged before its success is
                                // checked.
                                logger.info(t)
                                if (t.isSuccess()){
                                    view.get()?.showToast("上传成功")
                                    view.get()?.onVoiceSignatureResponse()
                                }else {
                                    view.get()?.showToast(t.message)
                                }
                            }

                        })
                }
            }

            // Upload failures reach the user as the exception's toString text.
            override fun onError(e: Exception) {
                view.get()?.showToast(e.toString())
            }

        })
    }


    override fun getSignature() {

    }

    private fun initObservers() {
        val owner = view.get() as LifecycleOwner
    }

    companion object {
        /**
         * One logger shared by all instances of this presenter.
         */
        private val logger = Logger.getLogger(VoiceSignaturePresenter::class.java)
    }

}
