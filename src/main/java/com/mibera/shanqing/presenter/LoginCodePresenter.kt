/*
 * Drives the login screen. Each request method builds a JSON body from its arguments plus device
 * and channel values, sends it through the injected web API on an IO thread, and reports the
 * result on the main thread to the weakly held view. onCreate must run first because it registers
 * the event-bus observers. Those observers set two flags, and checkInitBeforeRoute tells the view
 * whether both are set. The three login paths share one success route: post "key_login_out", then
 * pass the returned entity to loginService after a 500 ms delay on the lazy handler.
 */
package com.mibera.shanqing.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BaseApplication
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.AppConfigUtils
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.LoginEntity
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.TemporaryTokenEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ILoginCodePresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IWxSupport
import com.pridedex.interfaces.view.ILoginActivity
import util.ClickGuard
import helper.RandomKey
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus
import oaid.OaidManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

/**
 * The only mutable state is the two flags and the lazily created handler. Everything else is read
 * fresh on each call from storage, device utilities or the injected services.
 */
open class LoginCodePresenter : BasePresenter<ILoginActivity>(), ILoginCodePresenter {
    companion object {
        /**
         * Used only for info logs: receipt of a temporary token, and the whole response of
         * requestCode.
         */
        private val logger: Logger = Logger.getLogger(LoginCodePresenter::class.java)
    }

    /**
     * Carries every network call here. Injection must complete before any request method runs, or
     * the lateinit access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var webApi: WebApi

    /**
     * Supplies the token and userId for authenticated calls. It also receives onLoginSuccess from
     * every login path.
     */
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var wxService: IWxSupport

    @Inject
    lateinit var imService: IImSupport


    /**
     * Set true only by a non-blank "key_login_success" payload and never reset in this class.
     */
    private var isLogin: Boolean = false
    /**
     * Set true only by a true "key_oss_inited" payload and never reset in this class.
     */
    private var isOssInit: Boolean = false
    /**
     * Created on first use, which is the first successful login response. It delays the hand-off
     * to loginService.
     */
    private val handler: Handler by lazy(LoginCodePresenterHandlerClosure2)

    /**
     * Runs after either flag changes, so the view can hear false before true. Example: a
     * login-success event arrives first and the view gets onLoginSuccess(false); the later OSS
     * event then gives onLoginSuccess(true).
     */
    private fun checkInitBeforeRoute() {
        if (isLogin && isOssInit) {
            view.get()?.onLoginSuccess(true)
        } else {
            view.get()?.onLoginSuccess(false)
        }
    }

    private fun initObservers() {
        // The view must be a LifecycleOwner, such as an Activity, and still be referenced;
        // otherwise this cast throws. Binding to the owner removes every observer when that
        // lifecycle is destroyed.
        val owner = view.get() as LifecycleOwner
        LiveEventBus.get("key_login_response", String::class.java).observe(owner) {
            // A null payload is shown as an empty toast rather than skipped.
            view.get()?.showToast(it ?: "")
        }
        LiveEventBus.get("key_login_success", String::class.java).observe(owner) {
            // Null or blank payloads are ignored, so they neither set isLogin nor notify the view.
            if (!it.isNullOrBlank()) {
                isLogin = true
                checkInitBeforeRoute()
            }
        }
        // The Boolean payload is not read; any post clears the view's login state through an empty
        // loginResponse message.
        LiveEventBus.get("key_wx_login_failed", Boolean::class.java).observe(owner) {
            view.get()?.loginResponse("")
        }
        LiveEventBus.get("key_wx_login_start", Boolean::class.java).observe(owner) {
            view.get()?.startWxLogin()
        }
        // Only a true payload sets isOssInit and re-checks routing; a false payload leaves the
        // flag untouched.
        LiveEventBus.get("key_oss_inited", Boolean::class.java).observe(owner) {
            if (it) {
                if (!it) {
                    view.get()?.showToast("oss服务初始化失败")
                }
                isOssInit = true
                checkInitBeforeRoute()
            }
        }
        // Both version events are forwarded with no filtering; the version string goes to the view
        // as received.
        LiveEventBus.get("key_app_version_permission", Boolean::class.java).observe(owner) {
            view.get()?.onAppVersionPermission()
        }

        LiveEventBus.get("version_number", String::class.java).observe(owner) {
            view.get()?.onAppVersionNumber(it)
        }

        // Only a true payload calls updateInfoForRegister, always with 0; false is ignored.
        LiveEventBus.get("key_info_updated_forregister", Boolean::class.java).observe(owner) {
            if (it) {
                view.get()?.updateInfoForRegister(0)
            }
        }
    }

    /**
     * Observers are registered once per call, so calling onCreate twice would deliver each event
     * twice.
     */
    override fun onCreate(any: Any?) {
        super.onCreate(any)
        initObservers()
    }

    override fun loginPwd(phone: String, pwd: String) {
        loginService.loginWithPwd(phone, pwd)
    }

    /**
     * The request goes out with the current loginService token. A blank channelId falls back to
     * the stored "sharetrace_invite_channel_id", and a blank channelType falls back to
     * AppConfigUtils.getChannel(). Example: channelId " " with a stored "abc" sends "abc". imei,
     * oaid, mac, ip and location are read from stored strings, not queried here.
     */
    @SuppressLint("MissingPermission")
    override fun getTemporaryToken(channelId: String, channelType: String) {
        val params = mapOf(
            "channel_id" to channelId.ifBlank { SPStaticUtils.getString("sharetrace_invite_channel_id") },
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
            "channelType" to channelType.ifBlank { AppConfigUtils.getChannel() },
            "randomKey" to RandomKey.get(),
            "brand" to (if (ClickGuard.getBrand() != null) ClickGuard.getBrand() else "")
        )
        // Only a successful response with non-null data reaches the view. A failure, or success
        // with null data, produces no view callback beyond what BaseObserver does.
        webApi.temporaryToken(
            loginService.token,
            RequestBody.create(
                MediaType.parse("application/json; charset=UTF-8"),
                JsonUtils.paramsMap2Json(params)
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<TemporaryTokenEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<TemporaryTokenEntity>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        logger.info("temporary token received")
                        if (t.data != null) {
                            view.get()?.onTemporaryToken(t.data)
                        }
                    }
                }
            })
    }

    /**
     * The phone string is sent as given without validation. The view gets (true, "") on success,
     * or false with the server message otherwise.
     */
    override fun requestCode(phone: String) {
        val jsonMap = mapOf("phone" to phone)
        webApi.requestCode(
            RequestBody.create(
                MediaType.parse("application/json; charset=UTF-8"),
                JsonUtils.paramsMap2Json(jsonMap)
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<Any>) {
                    logger.info(t)
                    if (t.isSuccess) {
                        view.get()?.requestCodeResponse(true, "")
                    } else {
                        view.get()?.requestCodeResponse(false, t.message)
                    }
                }
            })
    }

    /**
     * Unlike getTemporaryToken, oaid and imei are fetched live from OaidManager, and a null from
     * either becomes an empty string.
     */
    @SuppressLint("MissingPermission")
    override fun updateDevice(channelId: String, channelType: String) {
        val oaid = OaidManager.getOaid(BaseApplication.getAppContext()) ?: ""
        val imei = OaidManager.getImei(BaseApplication.getAppContext()) ?: ""
        // A non-empty stored channel id wins over the argument. Example: stored "abc" with
        // argument "xyz" sends "abc"; an empty stored value sends "xyz".
        val savedChannelId = SPStaticUtils.getString("sharetrace_invite_channel_id")
        val params = mapOf(
            "channel_id" to if (!savedChannelId.isNullOrEmpty()) SPStaticUtils.getString("sharetrace_invite_channel_id") else channelId,
            "os" to "0",
            "imei" to imei,
            "idfa" to "",
            "androidId" to DeviceUtils.getAndroidID(),
            "oaid" to oaid,
            "mac" to SPStaticUtils.getString("phone_mac"),
            "ip" to SPStaticUtils.getString("out_net_ip"),
            "latitude" to SPStaticUtils.getString("latitude"),
            "longitude" to SPStaticUtils.getString("longitude"),
            "model" to DeviceUtils.getModel(),
            "app_version" to AppUtils.getAppVersionName(),
            "system_version" to DeviceUtils.getSDKVersionName(),
            "is_phone" to PhoneUtils.isPhone(),
            "is_emulator" to DeviceUtils.isEmulator(),
            "channelType" to channelType.ifBlank { AppConfigUtils.getChannel() },
            "randomKey" to RandomKey.get(),
            "brand" to (if (ClickGuard.getBrand() != null) ClickGuard.getBrand() else "")
        )
        // Logs only channelType, channel_id and app_version from the map, not the device
        // identifiers.
        Log.i("channel_init_u_device", "渠道：${params["channelType"]}   channelId: ${params["channel_id"]}   version: ${params["app_version"]}")
        // The response is handled by LoginCodePresenterUpdateDeviceClosure rather than an inline
        // observer, so nothing here calls back to the view.
        webApi.updateDevice(
            loginService.token, RequestBody.create(
                MediaType.parse("application/json; charset=UTF-8"),
                JsonUtils.paramsMap2Json(params)
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginCodePresenterUpdateDeviceClosure())
    }

    /**
     * Sends the token under "sytoken" with type 5. channelId comes from the stored invite channel
     * when it is non-empty, else from AppConfigUtils.getChannelId(); channelType always comes from
     * AppConfigUtils.getChannel().
     */
    @SuppressLint("MissingPermission")
    override fun login(token: String, inviteCode: String, channel: String) {
        val savedChannelId = SPStaticUtils.getString("sharetrace_invite_channel_id")
        val jsonMap = mapOf(
            "clearWaterBag" to 1,
            "type" to 5,
            "sytoken" to token,
            "invitationCode" to inviteCode,
            "channelId" to if (!savedChannelId.isNullOrEmpty()) SPStaticUtils.getString("sharetrace_invite_channel_id") else AppConfigUtils.getChannelId(),
            "deviceId" to SPStaticUtils.getString("deviceChannelRelativeId"),
            "imei" to SPStaticUtils.getString("phone_imei"),
            "androidId" to DeviceUtils.getAndroidID(),
            "oaid" to SPStaticUtils.getString("oaid"),
            "mac" to SPStaticUtils.getString("phone_mac"),
            "ip" to SPStaticUtils.getString("out_net_ip"),
            "os" to 0,
            "model" to DeviceUtils.getModel(),
            "app_version" to AppUtils.getAppVersionName(),
            "system_version" to DeviceUtils.getSDKVersionName(),
            "channelType" to AppConfigUtils.getChannel(),
            "randomKey" to RandomKey.get(),
            "brand" to (if (ClickGuard.getBrand() == null) "" else ClickGuard.getBrand())
        )
        Log.i("channel_init-->", "渠道：${jsonMap["channelType"]}   channelId: ${jsonMap["channelId"]}   version: ${jsonMap["app_version"]}   clearWaterBag: ${jsonMap["clearWaterBag"]}")
        // observeOn appears before subscribeOn here. In RxJava the position of subscribeOn does
        // not matter for the upstream, so the request still runs on IO and the results arrive on
        // the main thread.
        webApi.login(
            RequestBody.create(
                MediaType.parse("application/json; charset=UTF-8"),
                JsonUtils.paramsMap2Json(jsonMap)
            )
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<LoginEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A transport or parse error reaches the view through loginResponse, using the
                    // text from getShowCustomMsg.
                    view.get()?.loginResponse(e.getShowCustomMsg())
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<LoginEntity>) {
                    // "key_login_out" is posted before the delayed hand-off, so listeners act on
                    // it about 500 ms before loginService sees the new login. data may be null and
                    // is passed on unchanged. This path passes an empty code string.
                    if (response.isSuccess) {
                        LiveEventBus.get<Any>("key_login_out").post(true)
                        val data = response.data
                        handler.postDelayed({ loginService.onLoginSuccess(data, "") }, 500)
                    } else {
                        view.get()?.loginResponse(response.message)
                    }
                }
            })
    }

    /**
     * The SMS-code login sends type 2. The channel argument is used unless it is empty. ifEmpty,
     * unlike the ifBlank calls above, keeps a value of " ", and no stored invite channel is
     * consulted on this path.
     */
    override fun login(phone: String, code: String, inviteCode: String, channel: String) {
        val jsonMap = mapOf(
            "type" to 2,
            "smsCode" to code,
            "phone" to phone,
            "invitationCode" to inviteCode,
            "channelId" to channel.ifEmpty { AppConfigUtils.getChannelId() },
            "deviceId" to SPStaticUtils.getString("deviceChannelRelativeId"),
            "imei" to SPStaticUtils.getString("phone_imei"),
            "androidId" to DeviceUtils.getAndroidID(),
            "oaid" to SPStaticUtils.getString("oaid"),
            "mac" to SPStaticUtils.getString("phone_mac"),
            "ip" to SPStaticUtils.getString("out_net_ip"),
            "os" to 0,
            "model" to DeviceUtils.getModel(),
            "app_version" to AppUtils.getAppVersionName(),
            "system_version" to DeviceUtils.getSDKVersionName(),
            "channelType" to AppConfigUtils.getChannel(),
            "randomKey" to RandomKey.get(),
            "clearWaterBag" to 1,
            "brand" to (if (ClickGuard.getBrand() == null) "" else ClickGuard.getBrand())
        )
        Log.i("channel_init-->", "渠道：${jsonMap["channelType"]}   channelId: ${jsonMap["channelId"]}   version: ${jsonMap["app_version"]}   clearWaterBag: ${jsonMap["clearWaterBag"]}")
        // The body is built before the call only for readability; the request matches the other
        // login paths apart from the map contents.
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(jsonMap)
        )
        webApi.login(
            body
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<LoginEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.loginResponse(e.getShowCustomMsg())
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<LoginEntity>) {
                    if (response.isSuccess) {
                        LiveEventBus.get<Any>("key_login_out").post(true)
                        val data = response.data
                        // Unlike the other two login paths, this one passes the SMS code to
                        // onLoginSuccess.
                        handler.postDelayed({ loginService.onLoginSuccess(data, code) }, 500)
                    } else {
                        view.get()?.loginResponse(response.message)
                    }
                }
            })
    }

    /**
     * The one-tap login sends type 6, with the invitation code taken from storage rather than from
     * an argument. Like updateDevice, it reads oaid and imei live with null mapped to an empty
     * string.
     */
    override fun fastLogin() {
        val oaid = OaidManager.getOaid(BaseApplication.getAppContext()) ?: ""
        val imei = OaidManager.getImei(BaseApplication.getAppContext()) ?: ""
        val oldChannelId = SPStaticUtils.getString("sharetrace_invite_channel_id")
        val params = mapOf(
            "clearWaterBag" to 1,
            "invitationCode" to SPStaticUtils.getString("sharetrace_invite_code"),
            "type" to 6,
            "channelId" to if (!oldChannelId.isNullOrEmpty()) SPStaticUtils.getString("sharetrace_invite_channel_id") else AppConfigUtils.getChannelId(),
            "deviceId" to SPStaticUtils.getString("deviceChannelRelativeId"),
            "imei" to imei,
            "androidId" to DeviceUtils.getAndroidID(),
            "oaid" to oaid,
            "mac" to SPStaticUtils.getString("phone_mac"),
            "ip" to SPStaticUtils.getString("out_net_ip"),
            "os" to 0,
            "model" to DeviceUtils.getModel(),
            "app_version" to AppUtils.getAppVersionName(),
            "system_version" to DeviceUtils.getSDKVersionName(),
            "channelType" to AppConfigUtils.getChannel(),
            "randomKey" to RandomKey.get(),
            "brand" to (if (ClickGuard.getBrand() != null) ClickGuard.getBrand() else "")
        )
        // Writes the raw oaid and imei to the debug log under the "OAID_IMEI" tag.
        LogUtils.dTag("OAID_IMEI", "$oaid,$imei")
        Log.i("channel_init-->", "渠道：${params["channelType"]}   channelId: ${params["channelId"]}   version: ${params["app_version"]}   clearWaterBag: ${params["clearWaterBag"]}")
        // startLoading is paired with stopLoading in both onNext and onError, so the indicator
        // clears on any response or error. A stream that completes without emitting would leave it
        // showing.
        view.get()?.startLoading()
        webApi.login(
            RequestBody.create(
                MediaType.parse("application/json; charset=UTF-8"), GsonUtils.toJson(params)
            )
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(object : BaseObserver<BaseResponseEntity<LoginEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.stopLoading()
                    // Failures here surface as toasts, not through loginResponse as in the other
                    // login paths. A null message shows an empty toast.
                    view.get()?.showToast(e.getShowCustomMsg() ?: "")
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<LoginEntity>) {
                    view.get()?.stopLoading()
                    if (t.isSuccess) {
                        LiveEventBus.get<Any>("key_login_out").post(true)
                        val data = t.data
                        handler.postDelayed({ loginService.onLoginSuccess(data, "") }, 500)
                    } else {
                        view.get()?.showToast(t.message ?: "")
                    }
                }
            })
    }


    /**
     * Only delegates. No result is returned here and no view callback is made from this method.
     */
    override fun loginWx() {
        wxService.login()
    }

    /**
     * A two-step chain: a successful nickname fetch calls submitInfo with sex 1, birthday
     * "1983-01-01", marital status -1 and an empty inviter code. A failure at either step reports
     * false to the view.
     */
    override fun getNicknameAndSubmit() {
        webApi.randomNickname().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<BaseResponseEntity<String>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.get()?.getNicknameAndSubmitResponse(false)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<String>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        val nameStr = t.data
                        submitInfo(1, nameStr, "1983-01-01", -1, "")
                    } else {
                        view?.get()?.getNicknameAndSubmitResponse(false)
                    }
                }
            })
    }

    /**
     * Uses the current token and userId from loginService, so it needs a logged-in session. The
     * avatar is always sent as an empty string.
     */
    private fun submitInfo(
        sex: Int,
        nameStr: String,
        birthday: String,
        maritalStatus: Int,
        inviterCode: String,
    ) {
        val params = mapOf(
            "sex" to sex,
            "nickname" to nameStr,
            "birthday" to birthday,
            "marital_status" to maritalStatus,
            "avatar" to "",
            "inviter_code" to inviterCode
        )
        val json = JsonUtils.paramsMap2Json(params)
        webApi.updateClient(
            loginService.token,
            loginService.userId,
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json
            )
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.get()?.getNicknameAndSubmitResponse(false)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<Any>) {
                    if (t.isSuccess) {
                        // The client data is refreshed before the view is told of success, so the
                        // view's handler runs after refreshClientForRegister has been called.
                        loginService.refreshClientForRegister()
                        view?.get()?.getNicknameAndSubmitResponse(true)
                    } else {
                        view?.get()?.getNicknameAndSubmitResponse(false)
                    }
                }
            })
    }

    /**
     * Settings are requested with the current loginService token. On success they are first passed
     * to imService, then to the view.
     */
    override fun getSettings() {
        webApi.getSettings(loginService.token).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The error message comes from getShowCustomMsg, and the settings object
                    // passed is null.
                    view.get()?.onSettingsResponse(false, null, e.getShowCustomMsg())
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        // A successful response with null data returns early, and the view gets no
                        // callback at all in that case.
                        val settingsResponse = t.data ?: return
                        imService.setPictureIntimacyConfiguration(settingsResponse.pictureIntimacyConfiguration)
                        view.get()?.onSettingsResponse(true, settingsResponse, "")
                    } else {
                        view.get()?.onSettingsResponse(false, null, t.message)
                    }
                }
            })
    }

    /**
     * Does nothing when the system user id is null or blank. Otherwise it refreshes the system
     * user and then opens a conversation with it.
     */
    override fun customerService(context: Context) {
        if (!ClickGuard.getSystemUserId().isNullOrBlank()) {
            imService.updateSystemUser()
            // getSystemUserId is read a second time here, and the non-null assertion relies on it
            // returning the same non-blank value as the check above.
            imService.startConversation(context, ClickGuard.getSystemUserId()!!)
        }
    }
}
