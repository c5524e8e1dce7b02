/*
 * Shows a user's short-video list and lets the user delete and upload videos, linking a REST API,
 * an object-storage service and the attached view. Every API call sends the login token, runs on
 * an IO thread and reports on the main thread, and each view call is null-safe because view.get()
 * may yield nothing. The list loads store the last targetId and justSuccess so that delete and
 * upload can reload page one with the same filter. Uploading takes two steps: files first go to
 * storage under user-scoped keys, then uploadCoverAndVideo registers those keys with the server.
 * Videos over 8 MiB are compressed into the cache directory before the storage upload.
 */
package com.mibera.shanqing.presenter

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.iamkdblue.videocompressor.VideoCompress
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.CoverEntity
import com.pridedex.interfaces.entities.ShortVideoEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IShortVideoPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IShortVideoActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import utils.FileUtils
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger

class ShortVideoPresenter :
    BasePresenter<IShortVideoActivity>(), IShortVideoPresenter {

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var configService: IConfigManager

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var loginService: ILoginSupport

    /**
     * Filter from the most recent list load, reused by delete and upload to reload the list; both
     * stay empty until getShortVideo or getMoreShortVideo has run.
     */
    private var targetId = ""
    private var justSuccess = ""
    /**
     * Page number the server last reported. getMoreShortVideo requests curPage + 1 and both loads
     * overwrite it from the response, so once page 1 has loaded the next "more" call asks for page
     * 2.
     */
    private var curPage = 1
    private val needOss by lazy { mutableListOf<CoverEntity>() }
    private val ossKeys by lazy { mutableListOf<String>() }

    companion object {
        private val logger: Logger = Logger.getLogger(ShortVideoPresenter::class.java)
    }


    /**
     * Called from onCreate; the cast requires the attached view to be a LifecycleOwner.
     */
    private fun initObservers() {
        (view.get() as LifecycleOwner).apply {

        }
    }

    override fun deleteShortVideo(shortVideoId: String) {
        // The videoId goes out as a JSON body. On success the list is reloaded from page one with
        // the stored filter instead of removing the item locally, so curPage resets as well.
        webApi.deleteShortVideo(
            loginService.getToken(),
            RequestBody.create(
                MediaType.parse("application/json; charset=UTF-8"),
                JsonUtils.paramsMap2Json(mapOf("videoId" to shortVideoId))
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any?>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // Only server-reported failures reach the user here, as a toast; transport errors
                // are left to BaseObserver's onError.
                override fun onNext(t: BaseResponseEntity<Any?>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        getShortVideo(this@ShortVideoPresenter.targetId, this@ShortVideoPresenter.justSuccess)
                        (view.get())?.showToast("删除成功")
                    } else {
                        (view.get())?.showToast(t.getMessage())
                    }
                }
            })
    }

    /**
     * The filter is stored before the request, so a later delete or upload reloads with it even if
     * this call fails.
     */
    override fun getMoreShortVideo(targetId: String, justSuccess: String) {
        this.targetId = targetId
        this.justSuccess = justSuccess
        webApi.getShortVideoList(
            loginService.getToken(),
            targetId,
            justSuccess,
            curPage + 1, 10
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ShortVideoEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<ShortVideoEntity>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        // A null data field skips the view update entirely. A null list still
                        // leaves curPage updated from data, but the view is not told.
                        val apiData = t.data ?: return
                        curPage = apiData.page
                        val realList = apiData.list ?: return
                        // Cover and video keys are replaced in place with signed URLs before the
                        // view sees them; a null field is signed as an empty string.
                        realList.forEach {
                            val sign1 = ossService.signImageUrl(it.cover ?: "")
                            val sign2 = ossService.signImageUrl(it.url ?: "")
                            it.cover = sign1
                            it.url = sign2
                        }
                        (view.get())?.onMoreShortVideoResponse(realList)
                    } else {
                        (view.get())?.showToast(t.getMessage())
                    }
                }
            })
    }

    /**
     * Always asks for page 1 with size 10, whatever curPage holds; the response then resets
     * curPage.
     */
    override fun getShortVideo(targetId: String, justSuccess: String) {
        this.targetId = targetId
        this.justSuccess = justSuccess
        webApi.getShortVideoList(
            loginService.getToken(),
            targetId,
            justSuccess,
            1, 10
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ShortVideoEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<ShortVideoEntity>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        val apiData = t.data ?: return
                        curPage = apiData.page
                        val realList = apiData.list ?: return
                        realList.forEach {
                            val sign1 = ossService.signImageUrl(it.cover ?: "")
                            val sign2 = ossService.signImageUrl(it.url ?: "")
                            it.cover = sign1
                            it.url = sign2
                        }
                        (view.get())?.onShortVideoResponse(realList)
                    } else {
                        (view.get())?.showToast(t.getMessage())
                    }
                }
            })
    }

    override fun onCreate(lifecycleOwner: Any?) {
        super.onCreate(lifecycleOwner)
        initObservers()
    }

    /**
     * Meant to run after both storage uploads succeed. It sends the object keys returned by
     * uploadPhoto and uploadVideo, not URLs, together with the duration as given.
     */
    override fun uploadCoverAndVideo(coverObjectKey: String, videoObjectKey: String, duration: Long) {
        val map = mapOf(
            "url" to videoObjectKey,
            "cover" to coverObjectKey,
            "duration" to duration
        )
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(map)
        )
        webApi.uploadShortVideo(loginService.getToken(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any?>> {
                override fun onComplete() {
                    super.onComplete()
                }

                // Unlike the list loads, transport errors are passed on to the view so the upload
                // UI can finish.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    (view.get())?.onUploadComplete(false, e.showCustomMsg)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<Any?>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        // A successful registration reloads page one so the new video shows up.
                        getShortVideo(this@ShortVideoPresenter.targetId, this@ShortVideoPresenter.justSuccess)
                        (view.get())?.onUploadComplete(true, "上传成功")
                    } else {
                        (view.get())?.onUploadComplete(false, t.getMessage())
                    }
                }
            })
    }

    override fun uploadPhoto(path: String) {
        // The key is user id, a fixed folder and the current millis with ".jpg" added whatever the
        // source format; for user 42 at millis 123 it is "42/shortvideo/photo/123.jpg".
        val objectKey = loginService.getUserId().toString() + "/shortvideo/photo/" +
                System.currentTimeMillis() + ".jpg"
        // Each result is posted to the main looper, so the view is touched only on the main thread
        // whichever thread the callback arrives on.
        ossService.asyncPutImage(loginService.getUserId(), loginService.getToken(),
            objectKey, path, object : ICallback<Boolean> {
            override fun onError(error: Exception) {
                Handler(Looper.getMainLooper())
                    .post {
                        (view.get())?.onImageUploadComplete(false, "", error.toString())
                    }
            }

            // A false isFinish counts as a failure and reports an empty key, so the caller never
            // gets a key for an unfinished upload.
            override fun onSuccess(isFinish: Boolean) {
                Handler(Looper.getMainLooper())
                    .post { 
                        if(isFinish) {
                            (view.get())?.onImageUploadComplete(true, objectKey, "")
                        } else {
                            (view.get())?.onImageUploadComplete(false, "", "oss上传失败")
                        }
                    }
            }

        })
    }

    /**
     * Reached only through uploadShortVideo, with either the original or the compressed file path.
     */
    private fun uploadVideo(path: String) {
        // The key keeps the source file's suffix as FileUtils extracts it, under the user's video
        // folder.
        val type = FileUtils.getSuffix(path)
        val objectKey = loginService.getUserId().toString() + "/shortvideo/video/" +
                        System.currentTimeMillis() + type
        ossService.asyncPutImage(loginService.getUserId(), loginService.getToken(), 
                objectKey, path, object : ICallback<Boolean> {
            
            override fun onSuccess(isFinish: Boolean) {
                Handler(Looper.getMainLooper()).post {
                    if(isFinish) {
                        (view.get())?.onVideoUploadComplete(true, objectKey, "")
                    } else {
                        (view.get())?.onVideoUploadComplete(false, "", "oss上传失败")
                    }
                }
            }

            override fun onError(error: Exception) {
                Handler(Looper.getMainLooper())
                    .post {
                        (view.get())?.onVideoUploadComplete(false, "", error.toString())
                    }
            }

        })
    }

    override fun uploadShortVideo(context: Context, path: String, fileName: String, fileLength: Long) {
        // The threshold is 8 × 1024 × 1024 = 8,388,608 bytes. A file of exactly that size is
        // uploaded without compression.
        if(fileLength <= 8L * 1024 * 1024) {    //小于8兆不压缩
            uploadVideo(path)
        } else {
            // Creates the whole cache directory chain if it is missing; the result of mkdirs is
            // not checked.
            val videoCacheFile = File(configService.getCacheVideo())
            if (!videoCacheFile.exists()) {
                videoCacheFile.mkdirs()
            }
            // The compressed output takes the caller's fileName inside the cache directory, so
            // fileName should be a bare name and not a path.
            val destFilePath = configService.getCacheVideo() + "/" + fileName
            (view.get() as IShortVideoActivity?)?.onZipping()
            VideoCompress
                .compressVideoLow(path, destFilePath, object : VideoCompress.CompressListener {
                    override fun onStart() {
                    }

                    // The compressed copy is what gets uploaded; the original file is left
                    // untouched.
                    override fun onSuccess(s: String?) {
                        logger.info("onSuccess")
                        (view.get() as IShortVideoActivity?)?.onZippingComplete(true)
                        uploadVideo(destFilePath)
                    }

                    // If compression fails, the original file is uploaded instead, so the upload
                    // still goes ahead, only uncompressed.
                    override fun onFail() {
                        logger.info("onFail")
                        (view.get() as IShortVideoActivity?)?.onZippingComplete(true)
                        uploadVideo(path)
                    }

                    // Progress is only logged; the view gets no progress updates during
                    // compression.
                    override fun onProgress(progress: Float) {
                        logger.info("onProgress: $progress")
                    }

                })
        }
    }
}
