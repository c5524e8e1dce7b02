/*
 * Keeps the client side of a one-to-one audio or video call in step with the server. createRoom
 * asks the server for a chat room and stores its id in roomId along with rcRoomId. startAudio or
 * startVideo then send that roomId to begin the call, and the disconnect methods report the end
 * and clear roomId. Every request is sent as a JSON body with the login token, runs on the io
 * scheduler and is handled on the main thread. audioTask and videoTask reuse the stored ids to ask
 * whether the call may go on, and results reach the rest of the app through LiveEventBus keys and
 * toasts rather than return values.
 */
package com.mibera.shanqing.support

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ToastUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.AudioVideoResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IConversationSupport
import com.pridedex.interfaces.support.ILoginSupport
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.MediaType
import okhttp3.RequestBody
import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger

/**
 * With singleton scope every caller shares one instance, so the roomId and rcRoomId set by one
 * call are the ones later calls read.
 */
@EBean(scope = EBean.Scope.Singleton)
open class ConversationSupportImpl(val context: Context) : IConversationSupport {
    companion object {
        /**
         * Milliseconds between audio checks: 60000 means audioTask repeats every 60 seconds while
         * the server keeps answering success.
         */
        const val DELAY: Long = 60000L
        private val logger: Logger = Logger.getLogger(ConversationSupportImpl::class.java)
    }

    /**
     * Filled by ComponentUtils.inject in init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var checkService: ICheckSupport

    private var isDisconnect = false
    /**
     * Server chat room id from createRoom, with an empty string meaning no call. startAudio,
     * startVideo, the check tasks and the disconnect methods all read it, and stopCall and both
     * disconnect methods reset it.
     */
    internal var roomId: String
    /**
     * Set only when createRoom succeeds, and sent by both check tasks.
     */
    private var rcRoomId: String

    /**
     * Bound to the looper of the thread that first reads it, and tasks posted here run on that
     * thread. Looper.myLooper() is null on a thread without a looper, so the !! throws there.
     */
    internal val handler by lazy {
        Handler(Looper.myLooper()!!)
    }

    // Asks the server whether the audio call may go on; reschedules itself while it may
    internal val audioTask: Runnable by lazy {
        // Within this class the task is posted only from its own success callback, so the first
        // run has to be started from outside through handler.
        Runnable {
            val params = mapOf(
                "rcRoomId" to rcRoomId
            )

            webApi.checkAudio(
                loginService.token,
                roomId,
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    JsonUtils.paramsMap2Json(params)
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                    override fun onNext(responseEntity: BaseResponseEntity<Any>) {
                        super.onNext(responseEntity)
                        if (responseEntity.isSuccess) {
                            // Reposting after each success rather than at a fixed rate keeps
                            // checks 60 s apart plus the request time, so no check overlaps the
                            // one before.
                            handler.postDelayed(audioTask, DELAY)
                        } else {
                            // Drops any pending repeat before ending the call; the rest matches
                            // stopCall, which does not touch the handler.
                            handler.removeCallbacks(audioTask)
                            roomId = ""
                            LiveEventBus.get<Any>("hang_up_phone_notify").post(true)
                            ToastUtils.make().show(responseEntity.message)
                        }
                    }
                })
        }
    }

    // Asks the server whether the video call may go on
    internal val videoTask: Runnable by lazy {
        Runnable {
            val params = mapOf(
                "rcRoomId" to rcRoomId
            )

            webApi.checkVideo(
                loginService.token,
                roomId,
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    JsonUtils.paramsMap2Json(params)
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConversationSupportImplVideoTaskClosure2x1x1(this@ConversationSupportImpl))
        }
    }

    init {
        // Injection must run first, since the lazy tasks and every request method read webApi and
        // loginService.
        ComponentUtils.inject(this, context)
        roomId = ""
        rcRoomId = ""
    }

    /**
     * Ends the call locally: clearing roomId makes later requests send an empty id, and the bus
     * event tells listeners to hang up.
     */
    internal fun stopCall(message: String) {
        roomId = ""
        LiveEventBus.get<Any>("hang_up_phone_notify").post(true)
        ToastUtils.make().show(message)
    }

    override fun createRoom(targetId: String, rcRoomId: String, type: String, isRandomChat: Boolean) {
        val params = mapOf(
            "rcRoomId" to rcRoomId,
            "type" to type,
            "isRandomChat" to isRandomChat
        )
        webApi.createRoom(
            loginService.token,
            targetId,
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(params)
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AudioVideoResponse>> {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    // Posting false tells key_request_audio listeners that the request failed
                    // outright. A server refusal instead posts a string message.
                    LiveEventBus.get<Any>("key_request_audio").post(false)
                }

                override fun onNext(responseEntity: BaseResponseEntity<AudioVideoResponse>) {
                    super.onNext(responseEntity)
                    isDisconnect = false

                    if (responseEntity.isSuccess) {
                        if (responseEntity.data.success) {
                            val roomEntity = responseEntity.data
                            // rcRoomId is stored before the null check. If the server returns no
                            // chatroom id, rcRoomId is updated while roomId keeps its old value
                            // and no true is posted.
                            this@ConversationSupportImpl.rcRoomId = rcRoomId
                            roomId = roomEntity.chatroom.id ?: return
                            LiveEventBus.get<Any>("key_request_audio").post(true)
                        } else {
                            stopCall(responseEntity.data.errMsg)
                        }
                    } else {
                        // On a refusal, listeners on key_request_audio get the message string
                        // rather than a Boolean, and then the call is stopped.
                        LiveEventBus.get<Any>("key_request_audio").post(responseEntity.message)
                        stopCall(responseEntity.message)
                    }
                }
            })
    }

    override fun startAudio(targetId: String, rcRoomId: String, sessionId: String) {
        // Without real-name certification the method returns with no request and no event.
        if (!checkService.checkRealCertify()) {
            return
        }

        // chatroomId comes from the roomId stored by createRoom; if createRoom has not succeeded,
        // it is an empty string.
        val params = mapOf(
            "chatroomId" to roomId,
            "sessionId" to sessionId,
            "rcRoomId" to rcRoomId
        )
        webApi.startAudio(
            loginService.token,
            targetId,
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(params)
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AudioVideoResponse>> {
                override fun onNext(responseEntity: BaseResponseEntity<AudioVideoResponse>) {
                    super.onNext(responseEntity)

                    if (responseEntity.isSuccess) {
                        // A success with null data posts nothing and does not stop the call.
                        if (responseEntity.data != null) {
                            if (responseEntity.data.success) {
                                // Listeners get the rcRoomId argument, not the stored field; for
                                // example, startAudio(t, "r1", s) posts "r1".
                                LiveEventBus.get<Any>("accept_call_notify").post(rcRoomId)
                            } else {
                                stopCall(responseEntity.data.errMsg)
                            }
                        }
                    } else {
                        stopCall(responseEntity.message)
                    }
                }
            })
    }

    override fun startVideo(targetId: String, rcRoomId: String, sessionId: String) {
        if (!checkService.checkRealCertify()) {
            return
        }

        val params = mapOf(
            "chatroomId" to roomId,
            "sessionId" to sessionId,
            "rcRoomId" to rcRoomId
        )
        webApi.startVideo(
            loginService.token,
            targetId,
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(params)
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConversationSupportImplStartVideoClosure(rcRoomId, this@ConversationSupportImpl))
    }

    override fun activeDisconnectAudio(rcRoomId: String, params: Boolean) {
        // endType is sent empty and the Boolean goes out as facelessReport. Unlike
        // disconnectAudio, roomId is left as it is and the response is ignored.
        val map = mapOf("roomId" to roomId, "rcRoomId" to rcRoomId, "endType" to "", "facelessReport" to params)

        webApi.activeDisconnectAudio(
            loginService.token,
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(map)
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {})
    }

    override fun activeDisconnectVideo(rcRoomId: String, params: Boolean) {
        val map = mapOf("roomId" to roomId, "rcRoomId" to rcRoomId, "endType" to "", "facelessReport" to params)
        webApi.activeDisconnectVideo(
            loginService.token,
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(map)
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {})
    }

    override fun disconnectAudio(rcRoomId: String, endType: String) {
        val map = mapOf("roomId" to roomId, "rcRoomId" to rcRoomId, "endType" to endType)

        webApi.disconnectAudio(
            loginService.token,
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(map)
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AudioVideoResponse>> {})
        // Cleared after the request is built, so the map already holds the old roomId. The server
        // still gets the id being ended, such as "42", while any later call sees an empty one. The
        // clear happens at once, not when the response arrives.
        roomId = ""
    }

    override fun disconnectVideo(rcRoomId: String, endType: String) {
        val map = mapOf("roomId" to roomId, "rcRoomId" to rcRoomId, "endType" to endType)
        webApi.disconnectVideo(
            loginService.token,
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(map)
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AudioVideoResponse>> {})

        // Same order as disconnectAudio: the map captures the old id before it is cleared.
        roomId = ""
    }
}
