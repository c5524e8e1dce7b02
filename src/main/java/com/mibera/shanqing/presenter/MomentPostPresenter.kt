/*
 * Publishes a social "moment" with optional text, one video or several images, and reports
 * progress and results to the attached view. postMoment picks one of three paths from the media
 * list: text only, a single video, or a batch of images. Media is first uploaded to object storage
 * under generated keys, and then a JSON body with those keys is sent through webApi.postMoment.
 * Image uploads finish asynchronously, so the keys and ossKeys lists, guarded by ossLock, track
 * when every file is stored before the post is sent. The lists are cleared at the start of each
 * postMoment call, so a new call resets any batch that is still being tracked.
 */
package com.mibera.shanqing.presenter

import android.content.Context
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.base.IBaseView
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IMomentPostPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IMomentPostActivity
import util.ClickGuard
import utils.FileUtils
import com.iamkdblue.videocompressor.VideoCompress
import java.io.File
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class MomentPostPresenter : BasePresenter<IMomentPostActivity>(), IMomentPostPresenter {
    companion object {
        /**
         * A single shared logger for all instances, used to trace compression callbacks and the
         * image upload loop.
         */
        private val logger: Logger = Logger.getLogger(MomentPostPresenter::class.java)
    }

    /**
     * Provides the user id and token passed to every storage upload and every postMoment request.
     */
    @Inject
    lateinit var loginService: ILoginSupport

    /**
     * Stores the media files. Its callback decides when each upload counts as done or failed.
     */
    @Inject
    lateinit var ossService: IOssSupport

    /**
     * Only used to find the directory where oversized videos are written after compression.
     */
    @Inject
    lateinit var configService: IConfigManager

    @Inject
    lateinit var webApi: WebApi


    /**
     * Storage keys generated for the current image batch, in the order the loop created them.
     * Written only while holding ossLock.
     */
    private val keys by lazy {
        mutableListOf<String>()
    }

    /**
     * Keys whose image upload has succeeded, in completion order. When its size equals that of
     * keys, every generated key has been stored.
     */
    private val ossKeys by lazy {
        mutableListOf<String>()
    }

    /**
     * Guards keys and ossKeys, because upload callbacks may run on other threads than the loop
     * that adds keys. The lock is reentrant, so onOssSuccess can take it again while the success
     * callback already holds it.
     */
    private val ossLock = ReentrantLock()

    /**
     * Signalled by onOssSuccess each time a completed key is recorded.
     */
    private val condition = ossLock.newCondition()

    /**
     * Only compares counts, not contents. Callers hold ossLock so both sizes are read
     * consistently.
     */
    private fun checkOssComplete(): Boolean {
        return keys.size == ossKeys.size
    }

    private fun onOssSuccess(key: String) {
        ossLock.lock()
        try {
            ossKeys.add(key)
            condition.signalAll()
        } finally {
            ossLock.unlock()
        }
    }

    /**
     * Handles the single-video path: uploads the file at path under key, then posts the moment
     * with text, the video key and the plaza flag. Any failure, whether in storage or in the API,
     * is reported through uploadComplete(false, ...).
     */
    private fun uploadVideo(key: String, path: String, text: String, isPlaza: Boolean) {
        val v = view.get()
        if (v != null) {
            v.onUploadMoment()
        }
        // The video goes through the same storage call used for images. Only the key and file path
        // tell the two apart.
        ossService.asyncPutImage(
            loginService.getUserId(),
            loginService.getToken(),
            key,
            path,
            object : ICallback<Boolean> {
                override fun onError(error: Exception) {
                    val v = view.get()
                    if (v != null) {
                        v.uploadComplete(false, error.toString())
                    }
                }

                // The moment is posted only after storage reports success, so the server never
                // receives a key whose file is missing.
                override fun onSuccess(result: Boolean) {
                    val params = hashMapOf<String, Any>()
                    params["content"] = text.toString()
                    params["video"] = key
                    params["is_in_plaza"] = isPlaza
                    // The result looks like
                    // {"content":"hi","video":"u1/moment/1700000000000.mp4","is_in_plaza":true},
                    // though the key order depends on the HashMap.
                    val json = Gson().toJson(params)
                    val body = RequestBody.create(
                        MediaType.parse("application/json; charset=UTF-8"),
                        json
                    )

                    // The request runs on the IO scheduler and its results are observed on the
                    // main thread, so the view callbacks below run on the UI thread.
                    webApi.postMoment(
                        loginService.getToken(),
                        loginService.getUserId(), body
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                            override fun onComplete() {
                                super.onComplete()
                            }

                            // On a network or parse error the view gets the raw exception text
                            // through uploadComplete, and a separate toast shows the friendlier
                            // getShowCustomMsg text.
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                val v = view.get()
                                if (v != null) {
                                    v.uploadComplete(false, e.toString())
                                }
                                val iBaseView: IBaseView? = view.get()
                                if (iBaseView != null) {
                                    iBaseView.showToast(e.getShowCustomMsg())
                                }
                            }

                            override fun onSubscribe(d: Disposable) {
                                super.onSubscribe(d)
                            }

                            // An HTTP response can still carry a failure flag. In that case the
                            // server's message is passed on instead of an empty string.
                            override fun onNext(t: BaseResponseEntity<Any>) {
                                super.onNext(t)
                                if (t.isSuccess()) {
                                    val v = view.get()
                                    if (v != null) {
                                        v.uploadComplete(true, "")
                                    }
                                } else {
                                    val v = view.get()
                                    if (v != null) {
                                        v.uploadComplete(
                                            false,
                                            t.getMessage()
                                        )
                                    }
                                }
                            }
                        })
                }
            })
    }

    /**
     * Entry point from the view. The message is converted to a String before serialising, and
     * mediaList is only read, never changed.
     */
    override fun postMoment(
        context: Context,
        message: CharSequence,
        mediaList: MutableList<LocalMedia>,
        isPlaza: Boolean
    ) {
        // Clears the tracking from any earlier call, so size comparisons start from zero for this
        // post.
        keys.clear()
        ossKeys.clear()
        // With no media, the post is sent straight away with only content and is_in_plaza. No
        // storage upload happens and onUploadMoment is not called.
        if (mediaList.isEmpty()) {
            val params = hashMapOf<String, Any>()
            params["content"] = message.toString()
            params["is_in_plaza"] = isPlaza
            val json = Gson().toJson(params)
            val body = RequestBody.create(
                MediaType.parse("application/json; charset=UTF-8"),
                json
            )

            webApi.postMoment(
                loginService.getToken(),
                loginService.getUserId(), body
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    // Unlike the media paths, this branch passes the friendlier getShowCustomMsg
                    // text to uploadComplete and shows no separate toast.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        val v = view.get()
                        if (v != null) {
                            v.uploadComplete(false, e.getShowCustomMsg())
                        }

                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<Any>) {
                        super.onNext(t)
                        if (t.isSuccess()) {
                            val v = view.get()
                            if (v != null) {
                                v.uploadComplete(true, "")
                            }
                        } else {
                            val v = view.get()
                            if (v != null) {
                                v.uploadComplete(
                                    false,
                                    t.getMessage()
                                )
                            }
                        }
                    }
                })

            return
        }

        // The whole list is classed as video if the first item has a non-zero duration. Later
        // items are not checked, and only mediaList[0] is uploaded on that path.
        val isVideo = mediaList[0].duration != 0L

        if (isVideo) {
            val localMedia = mediaList[0]

            val path = localMedia.realPath
            val suffix = FileUtils.getSuffix(path)
            // The key is built from the user id, "/moment/", the current millis and the file
            // suffix, for example "42/moment/1700000000000.mp4". It is computed once, so the
            // compressed and original uploads share it.
            val key = loginService.getUserId() + "/moment/" + System.currentTimeMillis() + suffix

            // Videos larger than 8 MB are compressed into the cache folder before upload
            if (localMedia.size > 8 * 1024 * 1024) {
                // Reached only when the size is above 8,388,608 bytes, for example for a
                // 10,000,000-byte clip. The cache directory is created if it is missing, so the
                // compressor has somewhere to write.
                val cacheFile = File(configService.getCacheVideo())
                if (!cacheFile.exists()) {
                    cacheFile.mkdirs()
                }
                // The output keeps the source file name inside the cache directory, so compressing
                // the same file again targets the same path.
                val cacheFilePath = configService.getCacheVideo() + "/" + localMedia.fileName
                val v = view.get()
                if (v != null) {
                    v.onZipping()
                }
                // Compression runs asynchronously. onZipping is shown before it starts, and
                // onZippingComplete is called on both success and failure before the upload
                // begins.
                VideoCompress.compressVideoLow(
                    path, cacheFilePath, object : VideoCompress.CompressListener {
                        override fun onSuccess(result: String?) {
                            logger.info("onSuccess")
                            val v: IMomentPostActivity? = view.get()
                            if (v != null) {
                                v.onZippingComplete()
                            }
                            uploadVideo(key, cacheFilePath, message.toString(), isPlaza)
                        }

                        // If compression fails, the upload falls back to the original uncompressed
                        // file instead of aborting the post.
                        override fun onFail() {
                            logger.info("onFail")
                            val v = view.get()
                            if (v != null) {
                                v.onZippingComplete()
                            }
                            uploadVideo(key, path, message.toString(), isPlaza)
                        }

                        override fun onProgress(progress: Float) {
                            logger.info("onProgress: $progress")
                        }

                        override fun onStart() {
                        }
                    }
                )

            } else {
                // Videos at or below the threshold are uploaded as they are, with no zipping
                // callbacks.
                uploadVideo(key, path, message.toString(), isPlaza)
            }
        } else {
            // For images, onUploadMoment is called once for the whole batch, not once per file.
            val v = view.get()
            if (v != null) {
                v.onUploadMoment()
            }
            logger.info("上传前1>>>>>>>>>>>>>>>>>>>>>>>>")

            // One upload starts per image, each using the compressed path rather than the real
            // path used for videos.
            for (localMedia in mediaList) {
                val path = localMedia.getCompressPath()
                val suffix = FileUtils.getSuffix(path)
                // The random number from 10000 to 99999 is added because several images processed
                // within the same millisecond would otherwise get identical keys.
                val userId = loginService.getUserId()
                val key =
                    userId + "/moment/" + System.currentTimeMillis() + "_" + ClickGuard.randomInt(
                        10000,
                        99999
                    ) + suffix
                // Each key is added under the lock before its upload starts, so a fast callback
                // can never find its own key missing from keys.
                ossLock.lock()
                try {
                    keys.add(key)
                } finally {
                    ossLock.unlock()
                }

                logger.info("上传中1>>>>>>>>>>>>>>>>>>>>>>>>$path-------$key")

                ossService.asyncPutImage(
                    loginService.getUserId(),
                    loginService.getToken(),
                    key,
                    path,
                    object : ICallback<Boolean> {
                        // A failed image reports failure to the view right away. Its key never
                        // reaches ossKeys, so the sizes never match and this batch is never
                        // posted.
                        override fun onError(error: Exception) {
                            val v = view.get()
                            if (v != null) {
                                v.uploadComplete(false, error.toString())
                            }
                        }

                        // The record and check happen in one locked section, so only the callback
                        // that completes the batch sees complete as true.
                        override fun onSuccess(result: Boolean) {
                            ossLock.lock()
                            val complete = try {
                                onOssSuccess(key)
                                // The second check is needed because callbacks can fire while the
                                // loop is still adding keys. With 3 images, if the first finishes
                                // while keys holds 1 entry, ossKeys also holds 1 and the sizes
                                // match, but 1 is not 3, so nothing is posted yet.
                                checkOssComplete() && keys.size == mediaList.size
                            } finally {
                                ossLock.unlock()
                            }

                            // Post the moment once every upload has finished
                            if (complete) {

                                val json = if (isVideo) {
                                    val params = hashMapOf<String, Any>()
                                    params["content"] = message.toString()
                                    params["video"] = key
                                    params["is_in_plaza"] = isPlaza
                                    Gson().toJson(params)
                                } else {
                                    // The keys are joined with commas in creation order, not
                                    // completion order, for example
                                    // "42/moment/1_12345.jpg,42/moment/2_67890.png", so the images
                                    // keep the order in which they were selected.
                                    val imageStr = keys.joinToString(",", "", "")

                                    val params = hashMapOf<String, Any>()
                                    params["content"] = message.toString()
                                    params["images"] = imageStr
                                    params["is_in_plaza"] = isPlaza
                                    (Gson().toJson(params)).also {
                                        logger.info("上传中image>>>>>>>>>>>>>>>>>>>>>>>>$imageStr")
                                    }
                                }

                                val body = RequestBody.create(
                                    MediaType.parse("application/json; charset=UTF-8"),
                                    json
                                )

                                // Sent once per batch, by whichever upload callback finished last.
                                // The results go to the view on the main thread, just like the
                                // other two paths.
                                webApi.postMoment(
                                    loginService.getToken(),
                                    loginService.getUserId(), body
                                )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                                        override fun onComplete() {
                                            super.onComplete()
                                        }

                                        // As in the video path, the view gets the raw exception
                                        // text through uploadComplete and a toast shows the
                                        // friendlier text.
                                        override fun onError(e: Throwable) {
                                            super.onError(e)
                                            val v = view.get()
                                            if (v != null) {
                                                v.uploadComplete(false, e.toString())
                                            }
                                            val iBaseView: IBaseView? = view.get()
                                            if (iBaseView != null) {
                                                iBaseView.showToast(e.getShowCustomMsg())
                                            }
                                        }

                                        override fun onSubscribe(d: Disposable) {
                                            super.onSubscribe(d)
                                        }

                                        override fun onNext(t: BaseResponseEntity<Any>) {
                                            super.onNext(t)
                                            if (t.isSuccess()) {
                                                val v = view.get()
                                                if (v != null) {
                                                    v.uploadComplete(true, "")
                                                }
                                            } else {
                                                val v = view.get()
                                                if (v != null) {
                                                    v.uploadComplete(
                                                        false,
                                                        t.getMessage()
                                                    )
                                                }
                                            }
                                        }
                                    })
                            }
                        }
                    })
            }
        }
    }
}
