/*
 * Drives a profile-entry screen. It checks and submits basic profile fields, uploads an avatar, a
 * verification photo and a verification video to object storage, and reports each outcome to the
 * weakly held view. Server calls go through WebApi as RxJava streams that work on the IO scheduler
 * and deliver on the main thread, while storage uploads report through IOssSupport callbacks. For
 * video, the file is compressed first, then the private uploadVideo stores it, and
 * uploadPhotoAndVideo registers a photo key and a video key with the server. The type field
 * records which submission last succeeded and is replayed to the view on each key_info_updated
 * event, so onCreate must run while the view is attached.
 */
package com.mibera.shanqing.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import io.reactivex.schedulers.Schedulers
import com.blankj.utilcode.util.SPStaticUtils
import com.google.gson.Gson
import com.iamkdblue.videocompressor.VideoCompress
import com.luck.picture.lib.entity.LocalMedia
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IInfoEntryPresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IInfoEntryActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jeremyliao.liveeventbus.LiveEventBus
import utils.FileUtils
import util.ClickGuard
import org.apache.log4j.Logger
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

class InfoEntryPresenter : BasePresenter<IInfoEntryActivity>(), IInfoEntryPresenter {

    /**
     * Set to 0 by a successful submitInfo reply and to 1 by a successful uploadPhotoAndVideo
     * reply; the key_info_updated observer passes it to updateInfo.
     */
    internal var type = 0

    @Inject
    lateinit var webApi: WebApi

    /**
     * Internal so that InfoEntryPresenterSubmitInfoOnSuccessClosure1x1 can log through the same
     * logger.
     */
    companion object {
        internal val logger = Logger.getLogger(InfoEntryPresenter::class.java)
    }

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var configService: IConfigManager

    /**
     * The bus observer is registered here, after base setup, so events only reach the view once
     * the presenter has been created.
     */
    override fun onCreate(owner: Any?) {
        super.onCreate(owner)
        initObserver()
    }

    override fun onDestroy(owner: Any?) {
        super.onDestroy(owner)
    }

    /**
     * The observer is bound to the view's lifecycle, so it stops delivering when the view is
     * destroyed; only a true payload triggers a refresh.
     */
    private fun initObserver() {
        LiveEventBus.get("key_info_updated", Boolean::class.java)
            .observe(view.get() as LifecycleOwner) {
                if (it) {
                    view.get()?.updateInfo(type)
                }
            }
    }

    /**
     * Sends {"invitationCode": trim} as a JSON body with the login token; only a successful reply
     * reaches the view, carrying the server's boolean, and failures are left to BaseObserver's
     * default handling.
     */
    override fun checkInvitationCode(trim: String) {
        val paramsMap = mapOf(Pair("invitationCode", trim))
        val json = JsonUtils.paramsMap2Json(paramsMap)
        webApi.checkInvitationCode(
            loginService.token,
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {

                override fun onNext(t: BaseResponseEntity<Boolean>) {
                    logger.info(t)
                    if (t.isSuccess) {
                        view.get()?.onInvitationCode(t.data)
                    }
                }
            })
    }

    /**
     * Does nothing when the system user id is null or blank; otherwise it updates the system user,
     * then reads the id again so that the conversation opens with the value read after the update.
     */
    override fun customerService(context: Context) {
        val account = ClickGuard.getSystemUserId()
        if (!account.isNullOrBlank()) {
            imService.updateSystemUser()
            val accountId = ClickGuard.getSystemUserId()
            // The double-bang assumes the second read is still not null.
            imService.startConversation(context, accountId!!)
        }
    }

    /**
     * Returns early when no code is stored under sharetrace_invite_code, and calls the view only
     * when the reply is a success with non-empty data.
     */
    override fun getInvitationCode() {
        val invitationCode = SPStaticUtils.getString("sharetrace_invite_code")
        if (invitationCode.isNullOrEmpty()) {
            return
        }
        webApi.getInvitationCode(invitationCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<String>> {

                override fun onNext(t: BaseResponseEntity<String>) {
                    logger.info(t)
                    if (t.isSuccess && !t.data.isNullOrEmpty()) {
                        view.get()?.onInvitationCodeResponse(t.data!!)
                    }
                }
            })
    }

    /**
     * A successful reply's data is passed to the view as it is, even when it is null.
     */
    override fun getNickname() {
        webApi.randomNickname()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<String>> {
                override fun onNext(response: BaseResponseEntity<String>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val nickname = response.data
                        view.get()?.onRandomNickname(nickname)
                    }
                }
            })
    }

    /**
     * The nickname check runs before the avatar check, so a blank nickname is reported even when
     * the file is also missing; nothing is uploaded unless both pass.
     */
    override fun submitInfo(
        sex: Int,
        nickname: String,
        birthday: String,
        maritalStatus: Int,
        avatarFile: File,
        invitationCode: String,
    ) {
        if (nickname.isBlank()) {
            view.get()?.noNickname()
            return
        }
        if (!avatarFile.exists()) {
            view.get()?.noAvatar()
            return
        }
        val imgPath = avatarFile.path

        val fileType = FileUtils.getSuffix(imgPath)
        // For example, with userId 42 and a clock of 1700000000000 the key is
        // 42/avatar/1700000000000, followed directly by whatever getSuffix returns.
        val remoteFileName =
            "${loginService.userId}/avatar/${System.currentTimeMillis()}$fileType"
        // The field values, the storage key and this presenter go to
        // InfoEntryPresenterSubmitInfoClosure, which is the callback for the avatar upload.
        val ossCallback = InfoEntryPresenterSubmitInfoClosure(
            sex,
            nickname,
            birthday,
            maritalStatus,
            remoteFileName,
            invitationCode,
            this
        )
        ossService.asyncPutImage(
            loginService.userId, loginService.token,
            remoteFileName, imgPath, ossCallback
        )
    }

    /**
     * On success the view gets the storage key under verification/photo; on failure it gets an
     * empty key together with a fixed message or the exception text.
     */
    override fun uploadPhoto(path: String) {
        val fileType = FileUtils.getSuffix(path)
        val remoteFileName =
            "${loginService.userId}/verification/photo/${System.currentTimeMillis()}$fileType"
        val ossCallback = object : ICallback<Boolean> {
            override fun onSuccess(data: Boolean) {
                if (data) {
                    view.get()?.onImageRegistered(true, remoteFileName, "")
                } else {
                    view.get()?.onImageRegistered(false, "", "oss上传失败")
                }
            }

            override fun onError(error: Exception) {
                view.get()?.onImageRegistered(false, "", error.toString())
            }

        }
        ossService.asyncPutImage(
            loginService.userId, loginService.token,
            remoteFileName, path, ossCallback
        )
    }

    /**
     * Both status fields are sent as 0 next to the given keys; a successful reply sets type to 1
     * and refreshes the client before the view is told.
     */
    override fun uploadPhotoAndVideo(photoObjectKey: String, videoObjectKey: String) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["photoStatus"] = 0
        paramsMap["photo"] = photoObjectKey
        paramsMap["videoStatus"] = 0
        paramsMap["video"] = videoObjectKey

        val paramsJson = Gson().toJson(paramsMap)
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), paramsJson)
        webApi.uploadPhotoAndVideo(loginService.token, requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {

                override fun onNext(t: BaseResponseEntity<Any>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        type = 1
                        loginService.refreshClient()
                        view.get()?.onPhotoVideoComplete(true, "提交成功")
                    } else {
                        view.get()?.onPhotoVideoComplete(false, t.message)
                    }
                }

                // The base error handling runs first, then the view receives the error text from
                // showCustomMsg.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onPhotoVideoComplete(false, e.showCustomMsg)
                }
            })
    }

    /**
     * The cache folder is created if it is missing, and the compressed copy keeps the media's own
     * file name inside it; onZipping is called before compression starts.
     */
    override fun uploadVideo(context: Context, media: LocalMedia) {
        val path = media.realPath
        val folder = File(configService.cacheVideo)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val fileName = media.fileName
        val target = "${configService.cacheVideo}/$fileName"
        view.get()?.onZipping()

        VideoCompress.compressVideoLow(path, target, object : VideoCompress.CompressListener {
            override fun onStart() {

            }

            // The compressed copy at target is uploaded, not the original file at path.
            override fun onSuccess(message: String?) {
                logger.info("onSuccess")
                view.get()?.onZippingComplete(true)
                uploadVideo(target)
            }

            override fun onFail() {
                logger.info("onFail")
                view.get()?.onZippingComplete(true)
                // Compression failed: upload the original file instead
                uploadVideo(path)
            }

            // Progress is only logged and is not forwarded to the view.
            override fun onProgress(percent: Float) {
                logger.info("onProgress: $percent")
            }
        })
    }

    /**
     * This private overload is picked by its single String parameter; it stores the file under
     * verification/video and reports the key through onVideoRegistered, like uploadPhoto does for
     * photos.
     */
    private fun uploadVideo(path: String) {
        val fileType = FileUtils.getSuffix(path)
        val remoteFileName =
            "${loginService.userId}/verification/video/${System.currentTimeMillis()}$fileType"
        val ossCallback = object : ICallback<Boolean> {
            override fun onSuccess(data: Boolean) {
                if (data) {
                    view.get()?.onVideoRegistered(true, remoteFileName, "")
                } else {
                    view.get()?.onVideoRegistered(false, "", "oss上传失败")
                }
            }

            override fun onError(error: Exception) {
                view.get()?.onVideoRegistered(false, "", error.toString())
            }

        }
        ossService.asyncPutVideo(
            loginService.userId, loginService.token,
            remoteFileName, path, ossCallback
        )
    }

    /**
     * This overload sends avatar as an empty string; the server keys marital_status and
     * inviter_code are snake_case, unlike the other fields.
     */
    override fun submitInfo(
        sex: Int,
        nickname: String,
        birthday: String,
        maritalStatus: Int,
        invitationCode: String,
    ) {
        val paramsMap = mapOf(
            Pair("sex", sex),
            Pair("nickname", nickname),
            Pair("birthday", birthday),
            Pair("marital_status", maritalStatus),
            Pair("avatar", ""),
            Pair("inviter_code", invitationCode)
        )
        val json = JsonUtils.paramsMap2Json(paramsMap)
        webApi.updateClient(
            loginService.token, loginService.userId,
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {

                // A success resets type to 0 and refreshes the client before the view gets the
                // fixed success text; otherwise the server's message is passed on.
                override fun onNext(t: BaseResponseEntity<Any>) {
                    logger.info(t)
                    if (t.isSuccess) {
                        type = 0
                        loginService.refreshClient()
                        view.get()?.onUploadAvatar(true, "提交成功")
                    } else {
                        view.get()?.onUploadAvatar(false, t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onUploadAvatar(false, e.showCustomMsg)
                }

            })
    }
}
