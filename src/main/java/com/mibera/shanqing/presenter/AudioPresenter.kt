/*
 * Loads and replaces the signed-in user's voice recording for an audio screen. requestAudio
 * fetches the fodder record with the stored token and user id, signs its voice key through the OSS
 * support and passes the resulting URL to the view. updateAudio uploads a local file to storage
 * under a new key, writes that key back as the voice field, then calls requestAudio again. Network
 * results reach the view on the main thread, and each view call is skipped when view.get() returns
 * null.
 */
package com.mibera.shanqing.presenter

import utils.FileUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.FodderEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IAudioPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IAudioActivity
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class AudioPresenter : BasePresenter<IAudioActivity>(), IAudioPresenter {

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var webApi: WebApi


    override fun requestAudio() {
        webApi
            .getFodders(loginService.getToken(), loginService.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<FodderEntity>> {
                override fun onNext(response: BaseResponseEntity<FodderEntity>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val data = response.data
                        if (data != null) {
                            // A null or blank voice ends here without telling the view, so the
                            // screen keeps whatever it showed before.
                            if (data.voice.isNullOrBlank()) {
                                return
                            }
                            // The ?: "" only satisfies the nullable type, since the check above
                            // has already ruled out null.
                            val realUrl = ossService.signImageUrl(data.voice ?: "")
                            view.get()?.onAudioResponse(realUrl)
                        }
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun updateAudio(path: String) {
        val suffix = FileUtils.getSuffix(path)
        // The suffix is appended with no separator of its own; user 42 at millis 1700000000000
        // gives 42/audio/1700000000000 followed by whatever FileUtils.getSuffix returns.
        val newPath = "${loginService.getUserId()}/audio/${System.currentTimeMillis()}$suffix"
        ossService.asyncPutImage(loginService.getUserId(), loginService.getToken(), newPath, path, object : ICallback<Boolean> {
            override fun onSuccess(data: Boolean) {
                // A false result ends here; only the error path and the put response below call
                // stopLoading.
                if (data) {
                    val json = "{\"voice\":\"$newPath\"}"
                    webApi
                        .putFodder(
                            loginService.getToken(),
                            loginService.getUserId(),
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                            override fun onNext(response: BaseResponseEntity<Any>) {
                                super.onNext(response)
                                view.get()?.stopLoading()
                                if (response.isSuccess) {
                                    // Fetching again re-signs the stored voice key, so the view
                                    // receives a playable URL for the file just uploaded.
                                    requestAudio()
                                    view.get()?.showToast("已上传")
                                } else {
                                    view.get()?.showToast(response.message)
                                }
                            }
                        })
                }
            }

            override fun onError(error: Exception) {
                logger.error("audio upload failed", error)
                // This callback is not routed through observeOn, so view calls are posted to the
                // main thread here.
                AndroidSchedulers.mainThread().scheduleDirect {
                    view.get()?.stopLoading()
                    view.get()?.showToast(error.message ?: "上传失败")
                }
            }
        })
    }

    companion object {
        /**
         * One logger is shared by all presenter instances.
         */
        private val logger = Logger.getLogger(AudioPresenter::class.java)
    }

}
