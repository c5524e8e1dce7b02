/*
 * Drives an SMS login screen: it requests a verification code, logs in with phone and code, and
 * can fetch a random nickname and submit default profile data. Every network call goes through the
 * injected WebApi as an RxJava stream that runs on the IO scheduler and delivers on the main
 * thread, and each outcome is reported back through the view reference. After login, moving on
 * waits for two event-bus signals, a non-blank login token and an OSS-initialized flag.
 * onLoginSmsSuccess reaches the view only when both have arrived. onCreate must run first, because
 * it registers those observers against the view's lifecycle.
 */
package com.mibera.shanqing.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.AppConfigUtils
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.LoginEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ILoginSmsPresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.ILoginSmsActivity

import helper.RandomKey
import util.ClickGuard

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.disposables.Disposable

class LoginSmsPresenter : BasePresenter<ILoginSmsActivity>(), ILoginSmsPresenter {
    /**
     * Both flags are set only by the bus observers and never reset here, so once both are true
     * they stay true for this presenter's lifetime.
     */
    private var isLogin: Boolean = false
    private var isOssInit: Boolean = false

    private fun initObservers() {
        // The cast requires the view to also be a LifecycleOwner, such as an Activity, or it
        // throws. All three observers are bound to that owner's lifecycle.
        val lifecycleOwner = view.get() as LifecycleOwner
        LiveEventBus.get("key_login_success", String::class.java).observe(
            lifecycleOwner,
            Observer { token: String? ->
                if (token.isNullOrBlank()) {
                    // A null or blank token is ignored, so a post without a usable token never
                    // counts as a login.
                    return@Observer
                }
                isLogin = true
                checkInitBeforeRoute()
            })
        LiveEventBus.get("key_oss_inited", Boolean::class.java)
            .observe(lifecycleOwner, Observer { success ->
                if (success) {
                    if (!success) {
                        ToastUtils.showShort("oss服务初始化失败")
                    }
                    isOssInit = true
                    checkInitBeforeRoute()
                }
            })
        LiveEventBus.get("key_info_updated_forregister", Boolean::class.java).observe(lifecycleOwner, Observer {
            if (it) {
                // When the register-flow info update reports true, the view is asked to refresh
                // with argument 0.
                view.get()?.updateInfo(0)
            }
        })
    }

    /**
     * Called by both observers, so whichever signal arrives second triggers routing. For example,
     * a token arrives first (isLogin true, isOssInit false, nothing happens), then OSS reports
     * true (both true, onLoginSmsSuccess fires). A repeated signal after that fires it again.
     */
    private fun checkInitBeforeRoute() {
        if (isLogin && isOssInit) {
            view.get()?.onLoginSmsSuccess()
        }
    }

    companion object {
        private val logger: Logger = Logger.getLogger(LoginSmsPresenter::class.java)
    }

    @Inject
    lateinit var imService: IImSupport

    override fun customerService(context: Context) {
        // Returns without action when no system user id is present. The non-null assertion below
        // relies on the second getSystemUserId call returning the same value as this one.
        if (ClickGuard.getSystemUserId().isNullOrBlank()) return
        imService.updateSystemUser()
        imService.startConversation(context, ClickGuard.getSystemUserId()!!)
    }

    @Inject
    lateinit var ossService: IOssSupport
    /**
     * Created on first use and bound to the main looper. It is used only to delay
     * loginService.onLoginSuccess after a successful login.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun getNicknameAndSubmit() {
        // Fetches a server-generated nickname, then chains into submitInfo with fixed defaults:
        // sex 1, birthday 1983-01-01, marital status -1 and an empty invite code. Any failure
        // along the way reports false to the view.
        webApi.randomNickname().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<String>> {
                    override fun onNext(t: BaseResponseEntity<String>) {
                        super.onNext(t)
                        if (t.isSuccess()) {
                            submitInfo(1, t.data, "1983-01-01", -1, "")
                        } else {
                            view?.get()?.getNicknameAndSubmitResponse(false)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.get()?.getNicknameAndSubmitResponse(false)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                })
    }

    private fun submitInfo(
        sex: Int,
        nickname: String,
        birthday: String,
        marriage: Int,
        inviteCode: String
    ) {
        // The avatar is always sent empty. The map is serialized to a JSON body by JsonUtils.
        val params = mapOf(
                "sex" to sex,
                "nickname" to nickname,
                "birthday" to birthday,
                "marital_status" to marriage,
                "avatar" to "",
                "inviter_code" to inviteCode
        )

        // Token and user id come from loginService, so this only makes sense after a login has
        // stored them. subscribeOn still puts the request on IO even though it is placed after
        // observeOn.
        webApi.updateClient(loginService.getToken(),
                loginService.getUserId(),
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(params)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                    override fun onNext(t: BaseResponseEntity<Any>) {
                        // On success the client data is refreshed for the register flow before the
                        // view is told true. A non-success response reports false.
                        if (t.isSuccess()) {
                            loginService.refreshClientForRegister()
                            view?.get()?.getNicknameAndSubmitResponse(true)
                        } else {
                            view?.get()?.getNicknameAndSubmitResponse(false)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.get()?.getNicknameAndSubmitResponse(false)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }
                })
    }

    @SuppressLint("MissingPermission")
    override fun login(phone: String, code: String, inviteCode: String, channel: String) {
        // channelId falls back to AppConfigUtils.channelId when the channel argument is empty.
        // Several device identifiers are read from SharedPreferences keys written elsewhere. A
        // null brand is sent as an empty string.
        val params = mapOf(
                "type" to 2,
                "smsCode" to code,
                "phone" to phone,
                "invitationCode" to inviteCode,
                "channelId" to if (channel.isEmpty()) AppConfigUtils.channelId else channel,
                "deviceId" to com.blankj.utilcode.util.SPStaticUtils.getString("deviceChannelRelativeId"),
                "imei" to com.blankj.utilcode.util.SPStaticUtils.getString("phone_imei"),
                "androidId" to DeviceUtils.getAndroidID(),
                "oaid" to com.blankj.utilcode.util.SPStaticUtils.getString("oaid"),
                "mac" to com.blankj.utilcode.util.SPStaticUtils.getString("phone_mac"),
                "ip" to com.blankj.utilcode.util.SPStaticUtils.getString("out_net_ip"),
                "os" to 0,
                "model" to DeviceUtils.getModel(),
                "app_version" to AppUtils.getAppVersionName(),
                "system_version" to DeviceUtils.getSDKVersionName(),
                "channelType" to AppConfigUtils.channel,
                "randomKey" to RandomKey.get(),
                "clearWaterBag" to 1,
                "brand" to if (ClickGuard.getBrand() == null) "" else ClickGuard.getBrand()
        )
        // Logs the channel type, channel id, app version and clearWaterBag values taken back out
        // of the params map.
        Log.i("channel_init-->","渠道："+params["channelType"]+ "   channelId: "+params["channelId"]+"   version: "+params["app_version"]+ "   clearWaterBag: "+params["clearWaterBag"])
        val request = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(params))
        webApi.login(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<BaseResponseEntity<LoginEntity>> {
                    override fun onNext(loginEntity: BaseResponseEntity<LoginEntity>) {
                        if (loginEntity.isSuccess()) {
                            // The logout-key event is posted before the delayed work.
                            // loginService.onLoginSuccess then runs 500 ms later on the main
                            // looper with the response data and the SMS code.
                            LiveEventBus.get<Boolean>("key_login_out").post(true)
                            val data = loginEntity.data
                            handler.postDelayed({
                                // 获取用户token等后的准备工作由loginService完成
                                loginService.onLoginSuccess(data, code)
                            }, 500L)
                        } else {//登录失败
                            (view.get() as ILoginSmsActivity?)?.loginSmsResponse(loginEntity.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        (view.get() as ILoginSmsActivity?)?.loginSmsResponse(e.showCustomMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }
                })
    }

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    override fun onCreate(arguments: Any?) {
        super.onCreate(arguments)
        // Observers are registered here once per presenter. They must exist before the login and
        // OSS events are posted, or routing never happens.
        initObservers()
    }

    override fun onDestroy(arguments: Any?) {
        // Adds nothing beyond the base behaviour. The pending handler callback from login is not
        // removed here.
        super.onDestroy(arguments)
    }

    override fun requestCode(phone: String) {
        // Only the phone number is sent. Validating its format is left to the caller or the
        // server.
        val params = mapOf("phone" to phone)
        val request =
                RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(params))
        webApi.requestCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                    override fun onNext(response: BaseResponseEntity<Any>) {
                        // The whole response object is logged before it is checked.
                        logger.info(response)
                        // Success reports true with an empty message. Otherwise the server message
                        // is passed on, so the view can show why the code was refused.
                        if (response.isSuccess()) {
                            (view.get() as ILoginSmsActivity?)?.requestLoginSmsResponse(true, "")
                        } else {
                            (view.get() as ILoginSmsActivity?)?.requestLoginSmsResponse(
                                    false,
                                    response.message
                            )
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        (view.get() as ILoginSmsActivity?)?.requestLoginSmsResponse(
                                false,
                                e.showCustomMsg
                        )
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }
                })
    }
}
