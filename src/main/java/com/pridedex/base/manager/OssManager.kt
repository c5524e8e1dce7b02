/*
 * Uploads local files to object storage. Each upload first asks the backend, through the injected
 * WebApi, for storage settings and temporary STS credentials, then builds a client from them and
 * sends the file. Both upload methods follow the same path: check the key and file, fetch settings
 * on an IO thread, handle the reply on the main thread, call initService, then start an
 * asynchronous upload whose result goes to the caller's ICallback. Images are sent in one
 * PutObject request and videos in a multipart upload. The oss client, bucket and endPoint are set
 * only by initService, so signImageUrl and getRegion reflect the last settings loaded.
 */
package com.pridedex.base.manager

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.entities.oss.OssInfoData
import com.pridedex.interfaces.support.IOssSupport
import java.io.File
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import com.jeremyliao.liveeventbus.LiveEventBus
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * A single instance holds one current client; each upload calls initService and replaces it with a
 * client built from fresh credentials.
 */
class OssManager(val context: Context) : IOssSupport {
    init {
        // Injection runs before the property initializers below. webApi has no initializer, so the
        // injected value is not overwritten.
        ComponentUtils.inject(this, context)
    }

    /**
     * Filled by ComponentUtils.inject; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var webApi: WebApi
    /**
     * Stays null until initService runs; the uploads and signImageUrl dereference it with !!.
     */
    private var oss: OSS? = null

    /**
     * Empty until initService picks an endpoint, so getRegion returns "" before the first settings
     * fetch.
     */
    private var endPoint = ""
    /**
     * lateinit with no default, so reading it before initService throws.
     */
    private lateinit var bucket: String


    companion object {
        private val logger = Logger.getLogger(OssManager::class.java)
    }

    //异步上传
    override fun asyncPutImage(id: String, token: String, objectKey: String, path: String, callback: ICallback<Boolean>) {
        // Blank keys, including all-whitespace ones, are rejected before any network call, and the
        // callback gets an error immediately.
        if (objectKey.isBlank()) {
            logger.info("AsyncPutImage:ObjectNull")
            callback.onError(Exception("AsyncPutImage:ObjectNull"))
            return
        }

        // Only existence is checked here; the SDK reads the file later by path.
        val file = File(path)
        if (!file.exists()) {
            logger.info("AsyncPutImage:FileNotExist")
            logger.info("LocalFile: $path")
            callback.onError(Exception("AsyncPutImage:FileNotExist"))
            return
        }

        // Runs the settings request on the IO scheduler and delivers the reply on the main thread,
        // so initService and request setup run on the main thread.
        webApi.requestOssSetting(id, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<OssInfoData>> {
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(response: BaseResponseEntity<OssInfoData>) {
                    super.onNext(response)
                    // A reply that arrives but is not marked successful ends the upload with an
                    // "OssSettingFailed" error and never touches oss.
                    if (response.isSuccess) {
                        response.data.let {
                            // Must come before the next lines, because it sets bucket and oss,
                            // which both requests read.
                            initService(it)

                            val put = PutObjectRequest(bucket, objectKey, path)

                            // Asks the SDK to check a CRC64 checksum for the upload.
                            put.setCRC64(OSSRequest.CRC64Config.YES)

                            // Progress is only logged; the caller learns nothing until the request
                            // completes.
                            put.setProgressCallback { _, currentSize, totalSize ->
                                logger.info("PutObject: currentSize: $currentSize totalSize: $totalSize")
                            }

                            // Success and failure reach the caller only through this callback. The
                            // observer's onComplete adds nothing.
                            oss!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                                    logger.info("PutObject: UploadSuccess")
                                    // The ETag and request id are logged for tracing; the caller
                                    // only receives true.
                                    logger.info("ETag: ${result!!.eTag}")
                                    logger.info("RequestId: ${result.requestId}")
                                    callback.onSuccess(true)
                                }

                                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                                    // 请求异常
                                    var log: String = ""
                                    // Each exception that is present is sent to the callback on
                                    // its own. When both are non-null, onError runs twice: first
                                    // for the client exception, then for the service exception.
                                    clientException?.run {
                                        //本地异常如网络异常等
                                        clientException.printStackTrace()
                                        log = clientException.toString()
                                        callback.onError(clientException)
                                    }

                                    if (serviceException != null) {
                                        // 服务异常
                                        logger.info("ErrorCode: ${serviceException.errorCode}")
                                        logger.info("RequestId: ${serviceException.requestId}")
                                        logger.info("HostId: ${serviceException.hostId}")
                                        logger.info("RawMessage: ${serviceException.rawMessage}")
                                        log = serviceException.toString()
                                        callback.onError(serviceException)
                                    }
                                    // log holds the service exception text when there is one, else
                                    // the client exception text, else "".
                                    logger.info(log)
                                }
                            })
                        }
                    } else {
                        callback.onError(Exception("OssSettingFailed"))
                    }
                }

                // Network or parsing failures of the settings request are wrapped in a new
                // Exception before reaching the callback.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    callback.onError(Exception(e))
                }

                // Left empty because the upload result is reported from the OSS callbacks, not
                // from stream completion.
                override fun onComplete() {
                }
            })
    }


    /**
     * Same flow as asyncPutImage, but it sends the file as a multipart upload to the same bucket.
     */
    override fun asyncPutVideo(id: String, token: String, objectKey: String, path: String, callback: ICallback<Boolean>) {
        if (objectKey.isBlank()) {
            logger.info("AsyncPutImage:ObjectNull")
            callback.onError(Exception("AsyncPutVideo:ObjectNull"))
            return
        }

        val file = File(path)
        if (!file.exists()) {
            logger.info("AsyncPutImage:FileNotExist")
            logger.info("LocalFile: $path")
            callback.onError(Exception("AsyncPutVideo:FileNotExist"))
            return
        }

        webApi.requestOssSetting(id, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<OssInfoData>> {
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(response: BaseResponseEntity<OssInfoData>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        response.data.let {
                            initService(it)

                            // 确定 ACL
                            val metadata = ObjectMetadata()
                            // This header sets the object's ACL to public-read at upload time.
                            metadata.setHeader("x-oss-object-acl", "public-read");
                            // Parts are 5 × 1024 × 1024 = 5,242,880 bytes each; a 12 MiB file, for
                            // example, goes up as parts of 5, 5 and 2 MiB.
                            val request: MultipartUploadRequest<MultipartUploadRequest<*>> =
                                MultipartUploadRequest<MultipartUploadRequest<*>>(bucket, objectKey, path, metadata)

                            // 设置分片大小
                            request.setPartSize((1024 * 1024 * 5 ).toLong())

                            // 发出异步上传请求，传入回调
                            request.progressCallback =
                                OSSProgressCallback<MultipartUploadRequest<*>> { request, currentSize, totalSize ->
                                    logger.info("PutObject: currentSize: $currentSize totalSize: $totalSize")
                                }
                            // The multipart call splits, sends and completes the parts. The
                            // callback sees only the final combined result.
                            oss!!.asyncMultipartUpload(
                                request,
                                object : OSSCompletedCallback<MultipartUploadRequest<*>, CompleteMultipartUploadResult> {
                                    override fun onSuccess(
                                        request: MultipartUploadRequest<*>?,
                                        result: CompleteMultipartUploadResult?
                                    ) {
                                        logger.info("PutObject: UploadSuccess")
                                        logger.info("ETag: ${result!!.eTag}")
                                        logger.info("RequestId: ${result.requestId}")
                                        callback.onSuccess(true)
                                    }

                                    override fun onFailure(
                                        request: MultipartUploadRequest<*>?,
                                        clientException: ClientException?,
                                        serviceException: ServiceException?
                                    ) {
                                        var log: String = ""
                                        // As in the image path, a present client exception and a
                                        // present service exception each trigger their own onError
                                        // call.
                                        clientException?.run {
                                            // 请求异常
                                            //本地异常如网络异常等
                                            clientException.printStackTrace()
                                            log = clientException.toString()
                                            callback.onError(clientException)
                                        }
                                        if (serviceException != null) {
                                            // 服务异常
                                            logger.info("ErrorCode: ${serviceException.errorCode}")
                                            logger.info("RequestId: ${serviceException.requestId}")
                                            logger.info("HostId: ${serviceException.hostId}")
                                            logger.info("RawMessage: ${serviceException.rawMessage}")
                                            log = serviceException.toString()
                                            callback.onError(serviceException)
                                        }
                                        logger.info(log)
                                    }
                                })
                        }
                    } else {
                        // Same outcome as the image path when the backend reply is not a success.
                        callback.onError(Exception("OssSettingFailed"))
                    }
                }

                // Wraps the stream's Throwable so the callback always receives an Exception.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    callback.onError(Exception(e))
                }

                override fun onComplete() {
                }
            })
    }


    /**
     * Returns the endpoint chosen by the last initService call, or "" if none has run yet.
     */
    override fun getRegion(): String {
        return endPoint
    }

    /**
     * Rebuilds the client on every call, replacing any earlier one, so the newest STS token is
     * used for later calls.
     */
    override fun initService(ossInfo: OssInfoData) {
        // A region beginning with "http" is used as the endpoint unchanged. Any other value, such
        // as a bare region name, falls back to the fixed accelerate endpoint.
        endPoint = if (ossInfo.region.startsWith("http")) ossInfo.region else "https://oss-accelerate.aliyuncs.com"
        bucket = ossInfo.bucket
        val stsTokenCredentialProvider = OSSStsTokenCredentialProvider(
            ossInfo.accessKeyId,
            ossInfo.accessKeySecret,
            ossInfo.securityToken
        )

        // Timeouts are 15,000 ms for connect and socket, with at most 5 concurrent requests and 2
        // retries on error.
        val conf = ClientConfiguration()
            .apply {
                connectionTimeout = 15 * 1000
                socketTimeout = 15 * 1000
                maxConcurrentRequest = 5
                maxErrorRetry = 2
            }

        //日志
        OSSLog.enableLog()
        // Built after the endpoint and credentials are set, since the client captures both at
        // construction.
        oss = OSSClient(context, endPoint, stsTokenCredentialProvider, conf)
        // Posts true to listeners on this event key once the client exists, so they can tell
        // signing and uploads are now possible.
        LiveEventBus.get<Boolean>("key_oss_inited").post(true)
    }

    /**
     * Builds a public object URL from the current bucket. It returns "" for an empty key, and also
     * when oss or bucket is unset, because the exception thrown then is caught.
     */
    override fun signImageUrl(objectKey: String): String {
        return try {
            if (objectKey.isNotEmpty()) {
                return oss!!.presignPublicObjectURL(bucket, objectKey)
            }
            ""
        } catch (e: Exception) {
            ""
        }
    }
}
