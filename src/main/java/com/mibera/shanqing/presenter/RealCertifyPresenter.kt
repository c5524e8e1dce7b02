package com.mibera.shanqing.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IRealCertifyPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IRealPersonAuthenticationActivity
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class RealCertifyPresenter : BasePresenter<IRealPersonAuthenticationActivity>(),
    IRealCertifyPresenter {

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var configService: IConfigManager

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    private fun initObservers() {
        val owner = view.get() as LifecycleOwner
    }

    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    /**
     * 上传照片
     */
    override fun uploadPhoto(path: String) {
        val fileName = utils.FileUtils.getSuffix(path);
        val objectKey = loginService.getUserId() + "/verification/photo/" + System.currentTimeMillis() + fileName

        this.ossService.asyncPutImage(
            loginService.getUserId(),
            loginService.getToken(),
            objectKey,
            path,
            object : ICallback<Boolean> {
                override fun onSuccess(result: Boolean) {
                    if (result) {
                        view.get()?.onImageRegistered(true, objectKey, "")
                    } else {
                        view.get()?.onImageRegistered(false, "", "oss上传失败")
                    }
                }

                override fun onError(error: Exception) {
                    view.get()?.onImageRegistered(false, "", error.toString())
                }
            })
    }


    /**
     * 上传照片和视频
     */
    override fun uploadPhotoAndVideo(photoObjectKey: String, videoObjectKey: String) {
        val map = hashMapOf<String, Any?>()
        map["photoStatus"] = 0
        map["photo"] = photoObjectKey
        map["videoStatus"] = 0
        map["video"] = videoObjectKey
        val json = Gson().toJson(map)
        val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json)

        webApi.uploadPhotoAndVideo(loginService.getToken(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<Any>) {
                    super.onNext(t)
                    if (t.isSuccess()) {
                        loginService.refreshClient()
                        view.get()?.onPhotoVideoComplete(true, "提交成功")
                    } else {
                        view.get()?.onPhotoVideoComplete(false, t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onPhotoVideoComplete(false, e.showCustomMsg)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })

    }


    override fun uploadVideo(context: Context, media: LocalMedia) {
        val path = media.realPath;
        var file = File(configService.cacheVideo)
        if (!file.exists()) {
            file.mkdirs()
        }

        val fileName = media.fileName
        val dest = configService.cacheVideo + "/" + fileName
        view.get()?.onZipping()
        // Compress the video first; if compression fails, the original file is uploaded instead
        com.iamkdblue.videocompressor.VideoCompress.compressVideoLow(
            path, dest, object : com.iamkdblue.videocompressor.VideoCompress.CompressListener {
                override fun onProgress(progress: Float) {
                    logger.info("onProgress: $progress")
                }

                override fun onSuccess(outputPath: String?) {
                    logger.info("onSuccess")
                    view.get()?.onZippingComplete(true)
                    uploadVideo(dest)
                }

                override fun onFail() {
                    logger.info("onFail")
                    view.get()?.onZippingComplete(true)
                    uploadVideo(path)
                }

                override fun onStart() {

                }
            }
        )
    }


    /**
     * 上传视频
     */
    private fun uploadVideo(path: String) {
        val fileName = utils.FileUtils.getSuffix(path);

        val objectKey = loginService.getUserId() + "/verification/video/" + System.currentTimeMillis() + fileName
        this.ossService.asyncPutVideo(
            loginService.getUserId(),
            loginService.getToken(),
            objectKey,
            path,
            object : ICallback<Boolean> {
                override fun onSuccess(result: Boolean) {
                    if (result) {
                        view.get()?.onVideoRegistered(true, objectKey, "")
                    } else {
                        view.get()?.onVideoRegistered(false, "", "oss上传失败")
                    }
                }

                override fun onError(error: Exception) {
                    view.get()?.onVideoRegistered(false, "", error.toString())
                }
            })
    }

    companion object {
        private val logger = Logger.getLogger(RealCertifyPresenter::class.java)
    }
}
