package com.mibera.shanqing.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IRealCertifyAgainPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IRealPersonAuthenticationAgainActivity
import utils.FileUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.iamkdblue.videocompressor.VideoCompress
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger

class RealCertifyAgainPresenter : BasePresenter<IRealPersonAuthenticationAgainActivity>(), IRealCertifyAgainPresenter {
    
    /**
     * These four services are injected as lateinit fields. Each one must be set before any upload
     * method runs, or Kotlin throws UninitializedPropertyAccessException when it is first read.
     */
    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var configService: IConfigManager
    
    /**
     * This reads the attached view and casts it to LifecycleOwner. A null view or a view that is
     * not a LifecycleOwner makes the cast throw, so the presenter only works with views that are
     * lifecycle owners.
     */
    private fun initObservers() {
        // the attached view is expected to be a LifecycleOwner
        val owner = view.get() as LifecycleOwner
    }

    /**
     * The base onCreate runs first. After that, initObservers performs the LifecycleOwner cast
     * described above.
     */
    override fun onCreate(bundle: Any?) {
        super.onCreate(bundle)
        initObservers()
    }

    /**
     * URL signing is delegated to the OSS support. Nothing is cached here, so each call asks the
     * OSS service again.
     */
    override fun getCertifyUrl(url: String): String {
        return ossService.signImageUrl(url)
    }

    /**
     * 上传头像
     * 头像(图片) OSS objectKey
     *  */
    override fun uploadAvatar(avatarFile: File){
        // The file is checked before any key is built. A missing file only shows a toast and makes
        // no OSS or network call.
        if (!avatarFile.exists()) {
            view.get()?.showToast("头像文件不存在，请重新选择")
            return
        }
        val avatarPath = avatarFile.path
        // The key is the user id, "/avatar/", the current millis and the suffix exactly as
        // FileUtils returns it. For user "42" that gives "42/avatar/<millis>" plus the suffix.
        val suffix = FileUtils.getSuffix(avatarPath)
        //上传oss
        val objectName =
            loginService.getUserId() + "/avatar/" + System.currentTimeMillis() + suffix
        // The avatar update has two stages. The profile is updated with the key only after OSS
        // reports true, so the server is never given a key whose upload failed.
        ossService.asyncPutImage(
            loginService.getUserId(),
            loginService.getToken(),
            objectName, avatarPath, object : ICallback<Boolean>{
            override fun onError(error: Exception) {
                logger.info(error)
                view.get()?.onUploadError(false,error.toString())
            }

            override fun onSuccess(t: Boolean) {
                // A false result from OSS is reported like an error, with a fixed failure message.
                if (!t) {
                    view.get()?.onUploadError(false,"oss上传失败")
                    return
                }
                // Only the avatar field is sent. It uses objectName, the same key captured before
                // the upload, so the profile points at the object just stored.
                val param = mapOf(
                    "avatar" to objectName
                )
                val params = JsonUtils.paramsMap2Json(param)
                //修改头像
                webApi.updateClient(
                    loginService.getToken(),
                    loginService.getUserId(),
                    RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        params
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                        // The base observer's onError runs first, and then the view gets the error
                        // text that getShowCustomMsg extracts.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            view.get()?.onUploadError(false,e.getShowCustomMsg())
                        }

                        // onUploadError reports both outcomes: the first argument is true for
                        // success. The client is refreshed before the view is told.
                        override fun onNext(t: BaseResponseEntity<Any>) {
                            logger.info(t)
                            if(t.isSuccess()){
                                //刷新客户端
                                loginService.refreshClient()
                                view.get()?.onUploadError(true,"上传成功")
                            }else{
                                view.get()?.onUploadError(false,t.message)
                            }
                        }
                    })
            }
        } )
    }



    /**
     * Photos go to "<userId>/verification/photo/<millis><suffix>". On success the key returns
     * through onImageRegistered so it can later be passed to uploadPhotoAndVideo. On failure the
     * key is empty and a message is given.
     */
    override fun uploadPhoto(path: String) {
        val suffix = FileUtils.getSuffix(path)
        val objectKey = loginService.getUserId() + "/verification/photo/" + System.currentTimeMillis() + suffix
        ossService.asyncPutImage(
            loginService.getUserId(),
            loginService.getToken(),
            objectKey, path, object : ICallback<Boolean>{
            override fun onError(error: Exception) {
                view.get()?.onImageRegistered(false,"",error.toString())
            }

            override fun onSuccess(t: Boolean) {
                if(t == true){
                    view.get()?.onImageRegistered(true,objectKey,"")
                }else{
                    view.get()?.onImageRegistered(false,"","oss上传失败")
                }

            }
        })
    }

    /**
     * Both statuses are sent as 0 together with the two keys. Serialized by Gson, the body looks
     * like {"photo":"...","photoStatus":0,"video":"...","videoStatus":0}, with the key order left
     * to HashMap.
     */
    override fun uploadPhotoAndVideo(photoObjectKey: String, videoObjectKey: String) {
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["photoStatus"] = 0
        paramsMap["photo"] = photoObjectKey
        paramsMap["videoStatus"] = 0
        paramsMap["video"] = videoObjectKey
        val param = Gson().toJson(paramsMap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), param)
        webApi.uploadPhotoAndVideo(
            loginService.getToken(),
             body
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.onPhotoVideoComplete(false, e.getShowCustomMsg())
            }

            // Unlike the avatar observer, this one calls super.onNext before it checks isSuccess.
            // On success the client is refreshed before onPhotoVideoComplete is called.
            override fun onNext(t: BaseResponseEntity<Any>) {
                super.onNext(t)
                if (t.isSuccess) {
                    //刷新客户端
                    loginService.refreshClient()
                    view.get()?.onPhotoVideoComplete(true, "提交成功")
                } else {
                    view.get()?.onPhotoVideoComplete(false,t.message)
                }
            }
        })
    }

    override fun uploadVideo(context: Context, media: LocalMedia) {
        val path = media.realPath
        // The cache directory is created when it is missing, so the compressor has a folder for
        // outPath.
        val file = File(configService.getCacheVideo())
        if(!file.exists()){
            file.mkdirs()
        }
        val fileName = media.fileName
        // The output keeps the picked media's file name inside the cache directory.
        val outPath = configService.getCacheVideo() + "/" + fileName
        // The view is told compression has started before VideoCompress is called.
        view.get()?.onZipping()
        VideoCompress.compressVideoLow(path, outPath, object : VideoCompress.CompressListener{
            // The compressed file at outPath is uploaded. The videoPath argument is not used.
            override fun onSuccess(videoPath: String?) {
                logger.info("onSuccess")
                view.get()?.onZippingComplete(true)
                uploadVideo(outPath)
            }

            // If compression fails, the original realPath is uploaded instead, so the user still
            // gets an upload. The view receives onZippingComplete(true) in both branches.
            override fun onFail() {
                logger.info("onFail")
                view.get()?.onZippingComplete(true)
                uploadVideo(path)
            }

            override fun onStart() {
            }

            override fun onProgress(progress: Float) {
                logger.info("onProgress: $progress")
            }

        })
    }


    /**
     * This private overload uploads an already prepared file. Its key has the form
     * "<userId>/verification/video/<millis><suffix>", it uses asyncPutVideo, and it reports
     * through onVideoRegistered in the same pattern as the photo upload.
     */
    private fun uploadVideo(path: String) {
        val suffix = FileUtils.getSuffix(path)
        val objectKey = loginService.getUserId() + "/verification/video/" + System.currentTimeMillis() + suffix
        ossService.asyncPutVideo( loginService.getUserId(),
            loginService.getToken(),
            objectKey, path, object : ICallback<Boolean>{
            override fun onError(error: Exception) {
                view.get()?.onVideoRegistered(false,"",error.toString())
            }

            override fun onSuccess(t: Boolean) {
                if(t == true){
                    view.get()?.onVideoRegistered(true,objectKey,"")
                }else{
                    view.get()?.onVideoRegistered(false,"","oss上传失败")
                }

            }
        })
    }

    companion object {
        /**
         * One log4j logger is shared by every presenter instance and by all the anonymous
         * callbacks.
         */
        private val logger: Logger = Logger.getLogger(RealCertifyAgainPresenter::class.java)
    }
}
