/*
 * Sends app events to a web API as JSON reports and uploads local log files to object storage
 * under per-user keys. Construction injects the services and then subscribes for good to two
 * event-bus keys, so chat-room status strings and recharge results reach the server without any
 * caller invoking those methods. Each HTTP report builds a parameter map, serializes it into an
 * application/json body, passes the login token and runs the request on the IO scheduler, with
 * results observed on the main thread. Log uploads build a key from the user id, a path segment
 * and a minute-resolution timestamp, then hand the local file to the storage service.
 */
package com.mibera.shanqing.support

import android.annotation.SuppressLint
import android.content.Context

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.CallRecordResponse
import com.pridedex.interfaces.entities.RechargeResultEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.IReportSupport

import logging.Logger2

import com.blankj.utilcode.util.TimeUtils
import helper.RandomKey

import javax.inject.Inject

import com.jeremyliao.liveeventbus.LiveEventBus

import okhttp3.MediaType
import okhttp3.RequestBody

import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Singleton scope gives one instance, so the two forever-observers in init are registered once
 * rather than once per instance.
 */
@EBean(scope = EBean.Scope.Singleton)
open class ReportSupportImpl(val context: Context) : IReportSupport {

    /**
     * These are filled by ComponentUtils.inject in init; reading any of them before injection
     * throws because they are lateinit.
     */
    @Inject lateinit var loginService: ILoginSupport
    @Inject lateinit var ossService: IOssSupport
    @Inject lateinit var routerService: IRouterManager
    @Inject lateinit var webApi: WebApi

    init {
        // Injection has to come before the observers are registered, because their callbacks call
        // into loginService and webApi. observeForever has no lifecycle owner, so the observers
        // stay attached for the life of this instance.
        ComponentUtils.inject(this, context)
        //注册上报连通状态
        LiveEventBus.get("key_chat_room_status",
            String::class.java).observeForever { chatroomStatus(it) }

        //支付结果上报
        LiveEventBus.get("key_recharge_result",
            RechargeResultEntity::class.java).observeForever { rechargeResult(it) }
    }

    override fun chatroomStatus(action: String) {
        val params = mapOf<String, Any?>("action" to action)

        val token = loginService.token
        // A missing or empty token skips the report quietly, so a status event that arrives before
        // login sends nothing.
        if (token.isNullOrEmpty()) return
        webApi.chatroomStatus(loginService.token!!,
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(params))).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onNext(response: BaseResponseEntity<Any>) {
                    response.isSuccess()
                }
            })
    }

    override fun communicationFaceless(roomId : String) {
        val params = mapOf<String, Any?>("roomId" to roomId)

        // The token is asserted non-null here, so calling this without a logged-in token throws
        // before any request is built.
        webApi.faceless(loginService.token!!, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            JsonUtils.paramsMap2Json(params))).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    response.isSuccess()
                }
            })
    }

    override fun getCallLog() {
        webApi.getCallLog(loginService.token!!, 1, 10, "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<CallRecordResponse>> {
                override fun onNext(response: BaseResponseEntity<CallRecordResponse>) {
                    response.isSuccess()
                }
            })
    }

    override fun callLog(rcRoomId: String, callLog: String) {
        var params = mapOf<String, Any>("rcRoomId" to rcRoomId,
            "rcLog" to callLog)
        webApi.reportCallLog(loginService.token!!,
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(params)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onNext(response: BaseResponseEntity<Any>) {
                    // Only a successful report posts true on the refresh key, so listeners reload
                    // the call log; on failure nothing is posted.
                    if (response.isSuccess()) {
                        LiveEventBus.get<Any>("key_is_refresh_call_log").post(true)
                    }
                }
            })
    }

    /**
     * Reports the accessibility state together with device, network and location details.
     */
    @SuppressLint("MissingPermission")
    override fun plugin(isEnableAccessibility: Boolean) {
        // Values read through SPStaticUtils come from shared preferences saved elsewhere. The map
        // is typed Any, so every value, including the two Boolean checks and the accessibility
        // flag, goes into the JSON as a typed value.
        var params = mapOf<String, Any>("isEnableAccessibility" to isEnableAccessibility,
            "channel_id" to "",
            "os" to "0",
            "imei" to SPStaticUtils.getString("phone_imei"),
            "idfa" to "",
            "androidId" to DeviceUtils.getAndroidID(),
            "oaid" to SPStaticUtils.getString("oaid"),
            "mac" to SPStaticUtils.getString("phone_mac"),
            "ip" to SPStaticUtils.getString("out_net_ip"),
            "latitude" to SPStaticUtils.getString("latitude"),
            "longitude" to SPStaticUtils.getString("longitude"),
            "model" to DeviceUtils.getModel(),
            "app_version" to AppUtils.getAppVersionName(),
            "system_version" to DeviceUtils.getSDKVersionName(),
            "is_phone" to PhoneUtils.isPhone(),
            "is_emulator" to DeviceUtils.isEmulator(),
            "is_root" to SPStaticUtils.getBoolean("phone_is_root", false),
            "channelType" to "",
            "randomKey" to RandomKey.get())

        // Like the other reports, this asserts the token non-null and only checks isSuccess on the
        // response without acting on it.
        webApi.plugin(loginService.token!!,
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(params))).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onNext(response: BaseResponseEntity<Any>) {
                    response.isSuccess()
                }
            })
    }

    override fun rcVoiceAndVideoLog(roomId: String,localPath: String) {
        // Gives a key of the form userId/voice/video/roomId_yyyy-MM-dd HH:mm.log. Two uploads for
        // the same room within the same minute therefore produce the same key.
        val key = StringBuilder().append(loginService.userId)
                .append("/voice/video/")
                .append(roomId)
                .append("_")
                .append(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"))
                .append(".log")
                .toString()
        // The callback only logs the outcome. Neither success nor failure changes stored state
        // here.
        ossService.asyncPutVideo(loginService.userId, loginService.token, key, localPath,
                object : ICallback<Boolean> {
                    override fun onSuccess(result: Boolean) {
                        Logger2.info("log上报成功")
                    }

                    override fun onError(error: Exception) {
                        Logger2.error("log上报失败")
                    }
                })
    }

    override fun uploadLog(localPath: String) {
        // Same minute-resolution pattern as rcVoiceAndVideoLog, but without a room id:
        // userId/log/android/yyyy-MM-dd HH:mm.log.
        val key = StringBuilder().append(loginService.userId)
                .append("/log/android/")
                .append(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"))
                .append(".log")
                .toString()
        ossService.asyncPutVideo(loginService.userId, loginService.token, key, localPath,
                object : ICallback<Boolean> {
                    override fun onSuccess(result: Boolean) {
                        // The signed URL for the key is built only to be written into the log
                        // line.
                        Logger2.info("log上报成功-->  $key   $result    ${ossService.signImageUrl(key)}")
                        if (result) {
                            // The stored log path is cleared only when the upload reports true. A
                            // false result or an error leaves it in place.
                            SPStaticUtils.put("log_path_2", "")
                        }
                    }

                    override fun onError(error: Exception) {
                        Logger2.error("log上报失败-->  $error")
                    }
                })
    }

    override fun rechargeResult(rechargeResultEntity: RechargeResultEntity) {
        // Values are typed Any?, so null entity fields are passed straight to paramsMap2Json. This
        // method also runs for every recharge result posted on the event bus, through the observer
        // registered in init.
        val params = mapOf<String, Any?>("orderId" to rechargeResultEntity.orderId,
                "serverType" to rechargeResultEntity.serverType,
                "code" to rechargeResultEntity.code,
                "originCode" to rechargeResultEntity.originCode)


        webApi.rechargeResult(loginService.token!!, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                    override fun onNext(response: BaseResponseEntity<Boolean>) {
                        response.isSuccess()
                    }
                })
    }

    private fun toast(content: String) {
        ToastUtils.make().setDurationIsLong(true).show(content)
    }

    companion object {
        private val logger = Logger.getLogger(ReportSupportImpl::class.java)
    }
}
