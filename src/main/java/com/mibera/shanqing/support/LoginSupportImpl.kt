/*
 * Keeps the signed-in user's session for the app: it runs each login request, saves the returned
 * user, token and IM token, and resets all of it on failure or logout. Every login route
 * (password, Wx code, SMS code, stored openId and an external result) ends the same way:
 * recordAccount saves the account, loginSuccess starts the heartbeat, refreshes the profile and
 * starts location uploads, initOss sets up storage and an event is posted. Reads prefer in-memory
 * fields and fall back to ClientPref or SPStaticUtils. Requests run on the io scheduler and
 * callbacks on the main thread, where the shared state is changed. Logout sends a request and,
 * once it succeeds, clears everything and routes to the main screen.
 */
package com.mibera.shanqing.support

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.util.Log

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.utils.MobclickAgentUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.ActivityCollector
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.base.utils.AppConfigUtils
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.DiamondGoodsBean
import com.pridedex.interfaces.entities.LoginEntity
import com.pridedex.interfaces.entities.Setting
import com.pridedex.interfaces.entities.User
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.entities.oss.OssInfoData
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport

import oaid.OaidManager

import util.ClickGuard
import helper.LocationUtils
import helper.RandomKey

import io.rong.imkit.RongIM

import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.androidannotations.annotations.EBean
import org.androidannotations.annotations.sharedpreferences.Pref
import org.apache.log4j.Logger
import org.json.JSONObject

import prefs.ClientPref
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.disposables.Disposable

/**
 * One shared instance per process, so the cached user, tokens, heartbeat and event observers are
 * shared by every caller of ILoginSupport.
 */
@EBean(scope = EBean.Scope.Singleton)
open class LoginSupportImpl(val context: Context) : ILoginSupport {
    /**
     * In-memory copy of the signed-in User; it is set by each login, by getUserInfo, or lazily
     * from the user_info JSON, and most getters read it before falling back to prefs.
     */
    private var client: User? = null

    /**
     * Generated preferences that persist identity, credentials and tokens, so a login can be
     * restored and replayed after restart.
     */
    @Pref
    lateinit var clientPref: ClientPref

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var routerService: IRouterManager
    /**
     * Never assigned in the shown code.
     */
    private lateinit var setting: Setting

    /**
     * Selected goods item, set by getTargetDiamondGood or by the two setters; it stays null until
     * one of them runs.
     */
    private var targetDiamondGood: DiamondGoodsBean? = null

    @Inject
    lateinit var webApi: WebApi

    /**
     * Memory cache of the API token; empty means it has not been read yet, so getToken goes to
     * prefs again.
     */
    private var mToken: String = ""
    private var mRongyunToken: String = ""
    /**
     * Certification status; ID_CARD_DEFAULT (-10) means it is not known yet.
     */
    private var mIdCardStatus: Int = ID_CARD_DEFAULT

    private val isGoodsRequesting: AtomicBoolean by lazy { AtomicBoolean() }

    private var isLogin: Boolean = false

    private var isLogout: Boolean = false
    private var isRefresh: Boolean = false

    private val sdfDate by lazy { SimpleDateFormat() }

    private var avatarCache: String = ""

    /**
     * Injection has to run first, because the observers below and every request rely on webApi,
     * ossService and routerService.
     */
    init {
        ComponentUtils.inject(this, context)

        // observeForever has no lifecycle owner, so these observers stay registered for the life
        // of this singleton.
        LiveEventBus.get("key_update_avatar", Boolean::class.java).observeForever {
            avatarCache = ""
        }

        // A token-invalid event from anywhere in the app starts the same logout path as logout(),
        // subject to its isLogout and userId guard.
        LiveEventBus.get("key_token_invalid", Boolean::class.java).observeForever {
            logoutAndReset()
        }
    }

    /**
     * Fetches the storage settings for this user and token and passes the data to
     * ossService.initService; on a non-success response or an error it does nothing beyond
     * BaseObserver's handling, so signImageUrl works with whatever state the service already had.
     */
    private fun initOss(userId: String, token: String) {
        webApi.requestOssSetting(userId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<OssInfoData>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseResponseEntity<OssInfoData>) {
                    if (t.isSuccess) {
                        val ossInfoData = t.data
                        ossService.initService(ossInfoData)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

            })
    }

    /**
     * Signs on every call rather than caching the result; with no client, an empty path is passed
     * to signImageUrl.
     */
    override fun getAvatar(): String {
        val avatar = client?.avatar ?: ""
        return ossService.signImageUrl(avatar)
    }

    /**
     * Loads the user lazily from the user_info JSON the first time; any parse exception is
     * swallowed, and if client is still null the !! throws NullPointerException to the caller.
     */
    override fun getClient(): User {

        try {
            if (client == null) {
                val userJson = SPStaticUtils.getString("user_info")
                client = GsonUtils.fromJson(userJson, User::class.java)
            }
        } catch (e: Exception) {

        }
        return client!!
    }

    /**
     * Requests the client info for the current user and only logs the response message; the data
     * is not stored, and the call is skipped when there is no user id.
     */
    override fun getConversationState() {
        val id = userId
        if (id.isEmpty()) {
            return
        }
        webApi.requestClientInfo(token, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseResponseEntity<ClientEntity>) {
                    logger.info(t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

            })
    }

    override fun getDiamondGood(): DiamondGoodsBean? {
        return targetDiamondGood
    }

    /**
     * The first non-empty value is cached; if the pref is empty the cache stays empty and the pref
     * is read again on the next call.
     */
    override fun getImToken(): String {
        if (mRongyunToken.isNotEmpty()) {
            return mRongyunToken
        }
        mRongyunToken = clientPref.rongyunToken().get()
        return mRongyunToken
    }

    override fun getOpenId(): String {
        return clientPref.loginOpenId().get()
    }

    override fun getSetting(): Setting? {
        return this.setting
    }

    /**
     * A sex of -1 counts as unknown, so the pref is used instead; loginReset also writes -1 there,
     * so after a reset -1 can come back.
     */
    override fun getSex(): Int {
        val client = this.client

        if (client != null && client.sex != -1) {
            return client.sex
        }
        return clientPref.sex().get()
    }

    fun getTargetDiamondGoodBean(): DiamondGoodsBean? {
        return targetDiamondGood
    }

    private var targetUser: ClientEntity? = null

    override fun getTargetUser(): ClientEntity? {
        return targetUser
    }

    /**
     * Same caching as getImToken: for example, with mToken empty and the pref holding "abc", the
     * first call stores and returns "abc" and later calls skip prefs until loginReset clears
     * mToken.
     */
    override fun getToken(): String {
        if (mToken.isNotEmpty()) {
            return mToken
        }
        mToken = clientPref.token().get()
        return mToken
    }

    override fun getToken2(): String {
        return this.token
    }

    /**
     * A non-empty id on the in-memory client wins; otherwise the id saved by recordAccount or by a
     * refresh is returned, which may be empty.
     */
    override fun getUserId(): String {
        if (this.client != null) {
            if (client!!.id != null && client!!.id!!.isNotEmpty()) {
                return client!!.id!!
            }
        }
        return clientPref.userId().get()
    }

    /**
     * Fetches the full User for the stored id and token and posts the outcome on
     * key_get_user_info; nothing is sent when the id is blank.
     */
    override fun getUserInfo() {
        if (userId.isNotBlank()) {
            logger.error("getUserInfo:" + mIdCardStatus)
            webApi.requestUserInfo(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<User>> {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<User>) {
                        super.onNext(t)
                        if (t.isSuccess) {
                            isLogin = true
                            // If the response has no data, the method returns here: isLogin is
                            // already true and no event is posted.
                            client = t.data ?: return

                            clientPref.sex().put(client!!.sex)
                            clientPref.isRealPeople().put(client!!.real_people)
                            clientPref.userId().put(client!!.id)
                            // Passing false writes false to the auto-login pref inside
                            // loginSuccess.
                            loginSuccess(false)
                            initOss()
                            LiveEventBus.get<Any>("key_get_user_info").post(true)
                        } else {
                            isLogin = false
                            LiveEventBus.get<Any>("key_get_user_info").post(false)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        isLogin = false
                        LiveEventBus.get<Any>("key_get_user_info").post(false)
                    }

                })
        }
    }

    /**
     * The response is not used; only errors reach BaseObserver.
     */
    override fun getVideoStatus(targetUserId: String) {
        webApi.getVideoStatus(token, targetUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    override fun isAutoLogin(): Boolean {
        return clientPref.isAutoLogin().get()
    }

    override fun isAuditMode(): Boolean {
        return false
    }

    /**
     * While the status is unknown, this asks for it and reports false; getCertifyStatus returns at
     * once, and the field is only ever set to the default here.
     */
    override fun isIdCardAuth(): Boolean {
        if (mIdCardStatus == ID_CARD_DEFAULT) {
            getCertifyStatus()
            return false
        }
        return mIdCardStatus == 1
    }

    override fun isLoggedIn(): Boolean {
        return isLogin
    }

    override fun isPromotion(): Boolean {
        return client?.isPromotion ?: false
    }

    override fun isRealFemalePeople(): Boolean {
        // Needs both the real-people flag and sex equal to 2, with sex taken from getSex and its
        // fallback.
        return isRealPeople() && sex == 2
    }

    override fun isRealPeople(): Boolean {
        if (client != null) {
            return client!!.real_people
        }
        return clientPref.isRealPeople().get()
    }

    override fun isWhiteFemale(): Boolean {
        if (client != null) {
            return client!!.is_white_female
        }
        return clientPref.isWhiteFemale().get()
    }

    /**
     * Password login of type 1: the body carries the credentials and the device fields. channelId
     * comes from the stored invite channel when one is saved, and from AppConfigUtils otherwise.
     */
    override fun loginWithPwd(phone: String, pwd: String) {
        val oaid = OaidManager.getOaid(context)
        val imei = OaidManager.getImei(context)
        val params = mapOf<String, Any>(
            Pair("clearWaterBag", 1),
            Pair("type", 1),
            Pair("phone", phone),
            Pair("password", pwd),
            Pair("channelId", if (SPStaticUtils.getString("sharetrace_invite_channel_id").isNullOrEmpty()) AppConfigUtils.getChannelId() else SPStaticUtils.getString("sharetrace_invite_channel_id")),
            Pair("deviceId", SPStaticUtils.getString("deviceChannelRelativeId")),
            Pair("imei", imei),
            Pair("androidId", DeviceUtils.getAndroidID()),
            Pair("oaid", oaid),
            Pair("mac", SPStaticUtils.getString("phone_mac")),
            Pair("ip", SPStaticUtils.getString("out_net_ip")),
            Pair("os", 0),
            Pair("model", DeviceUtils.getModel()),
            Pair("app_version", AppUtils.getAppVersionName()),
            Pair("system_version", DeviceUtils.getSDKVersionName()),
            Pair("channelType", AppConfigUtils.getChannel()),
            Pair("randomKey", RandomKey.get()),
            Pair("brand", ClickGuard.getBrand() ?: "")
        )
        // subscribeOn acts on the source wherever it is placed in the chain, so the request still
        // runs on io and the callbacks on the main thread.
        webApi.login(RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(params)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<LoginEntity>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseResponseEntity<LoginEntity>) {
                    if (t.isSuccess) {
                        val loginBean = t.data
                        client = loginBean.user

                        // Saving the account before loginSuccess matters: refreshClient and the
                        // heartbeat inside it read userId and token, which recordAccount has just
                        // stored.
                        recordAccount(
                            client,
                            phone,
                            pwd,
                            client!!.id ?: "",
                            client!!.open_id ?: "",
                            code = "",
                            client!!.sex,
                            client!!.real_people,
                            client!!.is_white_female,
                            loginBean.token,
                            loginBean.rongyunToken
                        )

                        // false stores auto-login as off, so reLogin can only replay this account
                        // through the saved phone and password.
                        loginSuccess(false)
                        initOss()
                        LiveEventBus.get<Any>("key_login_success").post(loginBean.rongyunToken)
                    } else {
                        // The server message is posted for the UI, and then every stored
                        // credential is cleared.
                        LiveEventBus.get<Any>("key_login_response").post(t.message)
                        loginReset()
                    }
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    LiveEventBus.get<Any>("key_login_failed").post(e)
                    LiveEventBus.get<Any>("key_login_response").post(e.getShowCustomMsg())
                    loginReset()
                }
            })
    }

    /**
     * The runnable re-posts itself before anything else, so the 60-second beat continues even when
     * the token is blank or a request fails; it stops only when logoutAndReset removes it.
     */
    private var timeTask: Runnable = object : Runnable {
        override fun run() {
            handler.postDelayed(this, 60 * 1000L)
            if (token.isBlank()) return
            webApi.heartBeat(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onComplete() {

                    }

                    override fun onNext(t: BaseResponseEntity<Boolean>) {
                        logger.info("heartBeat:" + t.message)
                    }

                })
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that first reads this lazy
     * property.
     */
    private val handler by lazy { Handler() }
    @SuppressLint("MissingPermission")
    override fun loginWithWx(code: String) {
        // 1-密码 2-验证码 3-微信
        val params = mapOf<String, Any>(
            Pair("type", 3),
            Pair("wechatCode", code),
            Pair("invitationCode", SPStaticUtils.getString("sharetrace_invite_code")),
            Pair("channelId", if (SPStaticUtils.getString("sharetrace_invite_channel_id").isNullOrBlank()) AppConfigUtils.getChannelId() else SPStaticUtils.getString("sharetrace_invite_channel_id")),
            Pair("deviceId", SPStaticUtils.getString("deviceChannelRelativeId")),
            Pair("imei", SPStaticUtils.getString("phone_imei")),
            Pair("androidId", DeviceUtils.getAndroidID()),
            Pair("oaid", SPStaticUtils.getString("oaid")),
            Pair("mac", SPStaticUtils.getString("phone_mac")),
            Pair("ip", SPStaticUtils.getString("out_net_ip")),
            Pair("os", 0),
            Pair("model", DeviceUtils.getModel()),
            Pair("app_version", AppUtils.getAppVersionName()),
            Pair("system_version", DeviceUtils.getSDKVersionName()),
            Pair("channelType", AppConfigUtils.getChannel()),
            Pair("randomKey", RandomKey.get()),
            Pair("clearWaterBag", 1),
            Pair("brand", ClickGuard.getBrand() ?: "")
        )


        Log.i(
            "channel_init-->", "渠道：${params["channelType"]}" +
                    "   channelId: ${params["channelId"]}" +
                    "   version: ${params["app_version"]}" +
                    "   clearWaterBag: ${params["clearWaterBag"]}"

        )
        // Same login endpoint as the password flow, with type 3 and the Wx code. Unlike
        // loginWithPwd, oaid and imei are read from SPStaticUtils here.
        webApi.login(RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(params)))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<LoginEntity>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseResponseEntity<LoginEntity>) {
                    if (t.isSuccess) {
                        val loginBean = t.data
                        client = loginBean.user

                        // The password is stored as empty, so reLogin cannot replay this account
                        // by password; it uses the saved openId instead.
                        recordAccount(
                            client,
                            client!!.phone ?: "",
                            "",
                            client!!.id ?: "",
                            client!!.open_id ?: "",
                            code = "",
                            client!!.sex,
                            client!!.real_people,
                            client!!.is_white_female,
                            loginBean.token,
                            loginBean.rongyunToken
                        )
                        // 一键微信登录事件埋点
                        MobclickAgentUtils(ActivityCollector.getLastActivity()!!).handleOneClickWechatLoginSuccessful()

                        loginSuccess(true)
                        initOss()
                        // The success event is posted 500 ms after the rest of the login handling
                        // has run.
                        handler.postDelayed({
                            LiveEventBus.get<Any>("key_login_success").post(loginBean.rongyunToken)
                        }, 500 /*延迟毫秒数*/)
                    } else {
                        // Counts failed Wx logins; a missing key reads as -1, which is stored as
                        // 1. A stored 2 becomes 3, and loginSuccess removes the key.
                        val errorNumber = SPStaticUtils.getInt("wechat_error_number")
                        if (errorNumber == -1) {
                            SPStaticUtils.put("wechat_error_number", 1)
                        } else {
                            SPStaticUtils.put("wechat_error_number", errorNumber + 1)
                        }
                        loginReset()
                        ToastUtils.showShort(t.message)

                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    LiveEventBus.get<Any>("key_login_failed").post(e)
                    loginReset()
                }

            })
    }

    /**
     * Clearing the guard first lets an explicit logout send its request even if an earlier logout
     * left the flag set.
     */
    override fun logout() {
        this.isLogout = false

        logoutAndReset()
    }

    /**
     * Completes a login whose response was obtained elsewhere, and also stores the given code. It
     * then follows the same record, loginSuccess, initOss and event order as the internal flows.
     */
    override fun onLoginSuccess(loginBean: LoginEntity, code: String) {
        client = loginBean.user
        if (client!!.open_id != null && client!!.open_id!!.isNotBlank()) {
            clientPref.isAutoLogin().put(true);
        }

        recordAccount(
            client,
            client!!.phone ?: "",
            "",
            client!!.id ?: "",
            client!!.open_id ?: "",
            code,
            client!!.sex,
            client!!.real_people,
            client!!.is_white_female,
            loginBean.token,
            loginBean.rongyunToken
        )

        loginSuccess(true)
        initOss()
        LiveEventBus.get<Any>("key_login_success").post(loginBean.rongyunToken)

    }

    /**
     * Replays the saved login: a non-blank openId goes to loginWithOpenId. Otherwise a saved phone
     * and password go to loginWithPwd, and with neither nothing happens.
     */
    override fun reLogin() {
        val openId = this.openId

        if (!openId.isBlank()) {
            loginWithOpenId(openId)
            return
        }

        val phone = clientPref.phone().get()
        val pwd = clientPref.pwd().get()

        val code = clientPref.loginCode().get()

        if (!phone.isNullOrBlank()) {
            if (!pwd.isNullOrBlank()) {
                loginWithPwd(phone, pwd)
                return
            }
            return
        }
    }

    /**
     * Reloads the current user's profile and merges it into client and user_info. It then posts
     * key_info_updated, sends an avatar-signed copy to the IM listeners and updates the cached
     * pref flags.
     */
    override fun refreshClient() {
        val id = userId

        if (id.isEmpty()) {
            return
        }

        webApi.requestClientInfo(token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<ClientEntity>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        val clientBean = t.data

                        // Merging runs before the avatar is signed, so client and the stored JSON
                        // keep the unsigned avatar; only the IM event gets the signed URL.
                        updateClient2user(clientBean)
                        LiveEventBus.get<Any>("key_info_updated").post(true)

                        clientBean.avatar = ossService.signImageUrl(clientBean?.avatar ?: "")
                        LiveEventBus.get<Any>("key_update_im_user_info").post(clientBean)

                        clientPref.sex().put(clientBean.sex)
                        clientPref.userId().put(clientBean.id)
                        clientPref.isWhiteFemale().put(clientBean.is_white_female)
                        clientPref.isRealPeople().put(clientBean.real_people)

                    } else {
                        logger.info("")
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * Same as refreshClient, plus key_info_updated_forregister for screens that wait on that
     * event.
     */
    override fun refreshClientForRegister() {
        val id = userId

        if (id.isEmpty()) {
            return
        }

        webApi.requestClientInfo(token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<ClientEntity>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        val clientBean = t.data

                        updateClient2user(clientBean)
                        LiveEventBus.get<Any>("key_info_updated").post(true)
                        LiveEventBus.get<Any>("key_info_updated_forregister").post(true)

                        clientBean.avatar = ossService.signImageUrl(clientBean?.avatar ?: "")
                        LiveEventBus.get<Any>("key_update_im_user_info").post(clientBean)

                        clientPref.sex().put(clientBean.sex)
                        clientPref.userId().put(clientBean.id)
                        clientPref.isWhiteFemale().put(clientBean.is_white_female)
                        clientPref.isRealPeople().put(clientBean.real_people)

                    } else {
                        logger.info("")
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * Loads another user's info for the IM layer and stores it as the target user; the signed
     * avatar is written into the entity before it is posted and stored.
     */
    override fun refreshIMClient(clientId: String) {
        if (clientId.isEmpty()) {
            return
        }

        webApi.requestClientInfo(token, clientId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<ClientEntity>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        val clientBean = t.data

                        clientBean.avatar = ossService.signImageUrl(clientBean?.avatar ?: "")
                        LiveEventBus.get<Any>("key_update_im_user_info").post(clientBean)

                        // setTargetUser ignores the entry if the id is the current user's own.
                        setTargetUser(t.data)
                    } else {
                        logger.info("")
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * Binds a Wx code to the current account with a type-4 login. getClient() throws if no user
     * can be loaded, and JSONObject.quote escapes both values for the hand-built JSON.
     */
    override fun registerWx(code: String) {
        val user = getClient()
        val params = mapOf<String, Any>(
            Pair("type", 4),
            Pair("wechatCode", code),
            Pair("userId", user.id.toString())
        )
        webApi.login(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"type\":4,\"wechatCode\":" + JSONObject.quote(code) + ",\"userId\":" + JSONObject.quote(getClient().id.toString()) + "}"))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<LoginEntity>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseResponseEntity<LoginEntity>) {
                    if (t.isSuccess) {
                        val loginBean = t.data
                        client?.open_id = loginBean.user.open_id

                        // Saving the openId and switching auto-login on means later reLogin calls
                        // use loginWithOpenId.
                        clientPref.loginOpenId().put(loginBean.user.open_id)
                        clientPref.isAutoLogin().put(true);
                        LiveEventBus.get<Any>("key_info_updated").post(true)
                    } else {
                        LiveEventBus.get<Any>("key_register_wx").post(t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    LiveEventBus.get<Any>("key_register_wx").post(e.toString())
                }

            })
    }

    /**
     * A null user leaves the earlier target in place.
     */
    override fun setTargetUser(user: ClientEntity?) {
        // the current user's own entry is never kept as the target
        if (user != null && user.id != userId) {
            targetUser = user
        }
    }

    fun setTargetDiamondGood(targetDiamondGood: DiamondGoodsBean?) {
        this.targetDiamondGood = targetDiamondGood
    }

    override fun setTheTargetDiamondGood(goodBean: DiamondGoodsBean?) {
        this.targetDiamondGood = goodBean
    }

    /**
     * Asks for the goods list with argument 0; a non-success response or an error keeps the
     * previous target, and a success with no only_once item sets it to null.
     */
    override fun getTargetDiamondGood() {
        webApi.requestDiamondGoods(token, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<List<DiamondGoodsBean>>> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<List<DiamondGoodsBean>>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        // first goods item that can only be bought once, or none
                        setTargetDiamondGood(t.data?.firstOrNull { it.only_once })
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })

    }

    override fun getCertifyStatus() {
        return
    }

    /**
     * Storage is only set up when a user id is known; the token may still be empty.
     */
    override fun initOss() {
        if (userId.isNotBlank()) {
            initOss(userId, token)
        }
    }


    /**
     * Clears the session from memory, SPStaticUtils keys and ClientPref alike. The memory token
     * caches are emptied too, so getToken and getImToken then read the emptied prefs.
     */
    private fun loginReset() {
        mIdCardStatus = ID_CARD_DEFAULT
        avatarCache = ""

        isLogin = false

        SPStaticUtils.put("is_login", false)
        SPStaticUtils.put("sex", 0)
        SPStaticUtils.put("nickname", "")
        SPStaticUtils.put("avatar", "")
        SPStaticUtils.put("system_user_phone", "")
        SPStaticUtils.put("user_info", "")
        clientPref.userId().put("")
        clientPref.loginOpenId().put("")
        clientPref.phone().put("")
        clientPref.pwd().put("")
        clientPref.loginCode().put("")
        clientPref.loginExtra().put("")
        clientPref.token().put("")
        clientPref.rongyunToken().put("")
        clientPref.isAutoLogin().put(false)
        // -1 in the pref matches the unknown marker that getSex checks for.
        clientPref.sex().put(-1)
        clientPref.isRealPeople().put(false)

        clientPref.isWhiteFemale().put(false)

        mToken = ""
        mRongyunToken = ""
    }

    /**
     * The parameter sets only the auto-login pref; the isLogin field is always set to true. It
     * also starts the heartbeat, refreshes the profile, clears the Wx failure count and registers
     * location updates.
     */
    private fun loginSuccess(isLogin: Boolean) {
        handler.post(timeTask)
        this.isLogin = true
        clientPref.isAutoLogin().put(isLogin)
        refreshClient()
        SPStaticUtils.remove("wechat_error_number")

        getCertifyStatus()

        // 登录完成后获取自己的经纬度信息并上传至后台。
        LocationUtils.register(context, 60 * 60 * 1000L, 0L, object : LocationUtils.OnLocationChangeListener {
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                LoginSupportImpl.logger.info(provider)
            }

            override fun onLocationChanged(location: Location?) {
                LoginSupportImpl.logger.info(location)
                LoginSupportImpl.logger.info("location onLocationChanged")
                location ?: return

                updateLocation(location.latitude, location.longitude)

            }

            override fun getLastKnownLocation(location: Location?) {
                LoginSupportImpl.logger.info(location)
                LoginSupportImpl.logger.info("location getLastKnownLocation")
                location ?: return

                updateLocation(location.latitude, location.longitude)
            }

        })
    }

    /**
     * SMS-code login of type 2 with a hand-built JSON body; on failure it posts an empty string on
     * key_login_success.
     */
    private fun loginWithCode(phone: String, code: String) {
        // 1-密码 2-验证码 3-微信
        webApi.login(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"type\":2,\"phone\":" + JSONObject.quote(phone) + ",\"smsCode\":" + JSONObject.quote(code) + "}"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<LoginEntity>> {

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseResponseEntity<LoginEntity>) {
                    if (t.isSuccess) {
                        val loginBean = t.data
                        client = loginBean.user
                        // Auto-login is switched on whenever open_id is not null, even if it is
                        // blank; loginSuccess(true) below writes true again anyway.
                        if (client!!.open_id != null) {
                            clientPref.isAutoLogin().put(true)
                        }

                        recordAccount(
                            client,
                            client!!.phone ?: "",
                            "",
                            client!!.id ?: "",
                            client!!.open_id ?: "",
                            code,
                            client!!.sex,
                            client!!.real_people,
                            client!!.is_white_female,
                            loginBean.token,
                            loginBean.rongyunToken
                        )

                        loginSuccess(true)
                        initOss()
                        LiveEventBus.get<Any>("key_login_success").post(loginBean.rongyunToken)
                    } else {
                        loginReset()
                        LiveEventBus.get<Any>("key_login_success").post("")
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    LiveEventBus.get<Any>("key_login_failed").post(e)
                    loginReset()
                }

            })
    }

    /**
     * Type-4 login using only the saved openId. A success without a user returns before anything
     * is recorded.
     */
    private fun loginWithOpenId(id: String) {
        webApi.login(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"type\":4,\"openId\":" + JSONObject.quote(id) + "}"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<LoginEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<LoginEntity>) {
                    if (t.isSuccess) {
                        val loginBean = t.data
                        client = loginBean.user ?: return

                        recordAccount(
                            client,
                            client!!.phone ?: "",
                            "",
                            client!!.id ?: "",
                            client!!.open_id ?: "",
                            "",
                            client!!.sex,
                            client!!.real_people,
                            client!!.is_white_female,
                            loginBean.token,
                            loginBean.rongyunToken
                        )

                        loginSuccess(true)
                        initOss()
                        LiveEventBus.get<Any>("key_login_success").post(loginBean.rongyunToken)
                    } else {
                        loginReset()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    LiveEventBus.get<Any>("key_login_failed").post(e)
                    loginReset()
                }

            })
    }

    /**
     * isLogout keeps a second request from starting while one is in flight, and a blank user id
     * skips the request.
     */
    private fun logoutAndReset() {
        if (!isLogout && userId.isNotBlank()) {
            isLogout = true
            webApi.logout(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<Any>) {
                        super.onNext(t)
                        // State is cleared only after the server confirms the logout. On error the
                        // session stays and only the flag is reset.
                        isLogout = false
                        handler?.apply {
                            removeCallbacks(timeTask)
                        }

                        loginReset()
                        RongIM.getInstance().logout()
                        LiveEventBus.get<Any>("key_login_out").post(true)
                        // The last activity is captured before finishAll so that it can still
                        // serve as the starting point for the route to the main screen.
                        val activity = ActivityCollector.getLastActivity()
                        ActivityCollector.finishAll()
                        routerService.routeToPath(activity, "/ui/common/main")
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        LiveEventBus.get<Any>("key_login_out_failed").post(true)
                        isLogout = false
                    }

                })
        }
    }

    /**
     * Applies only the sex, avatar and nickname keys to the in-memory client; a value of the wrong
     * type throws ClassCastException from the cast.
     */
    private fun onClientUpdated(client: Map<String, Any>) {
        this.client?.apply {
            if (client.containsKey("sex")) {
                this.sex = client["sex"]!! as Int
            }
            if (client.containsKey("avatar")) {
                this.avatar = client["avatar"]!! as String
            }
            if (client.containsKey("nickname")) {
                this.nickname = client["nickname"]!! as String
            }
        }
    }

    /**
     * Persists one login result: the user as JSON, identity and credential prefs, and the tokens.
     * Null or empty tokens leave both the cache and the prefs untouched, so an earlier token
     * survives.
     */
    private fun recordAccount(
        user: User?,
        phone: String,
        password: String,
        userId: String,
        openId: String,
        code: String,
        sex: Int,
        isRealPeople: Boolean,
        isWhiteFemale: Boolean,
        token: String?,
        rongyunToken: String?
    ) {
        if (user != null) {
            SPStaticUtils.put("user_info", GsonUtils.toJson(user))
        }

        clientPref.userId().put(userId)
        clientPref.loginOpenId().put(openId)
        clientPref.phone().put(phone)
        clientPref.pwd().put(password)
        clientPref.loginCode().put(code)
        clientPref.sex().put(sex)
        clientPref.isRealPeople().put(isRealPeople)

        clientPref.isWhiteFemale().put(isWhiteFemale)

        token?.let {
            if (token.isNotEmpty()) {
                this.mToken = token
                clientPref.token().put(token)
            }
        }

        rongyunToken?.let {
            if (rongyunToken.isNotEmpty()) {
                this.mRongyunToken = rongyunToken
                clientPref.rongyunToken().put(rongyunToken)
            }
        }
    }

    /**
     * Copies the ClientEntity fields onto the existing client when there is one; user_info is
     * overwritten with the ClientEntity JSON either way, and getClient later parses that JSON as a
     * User.
     */
    private fun updateClient2user(clientBean: ClientEntity) {

        this.client?.apply {
            this.id = clientBean.id
            this.open_id = clientBean.open_id
            this.wx_id = clientBean.wx_id
            this.age = clientBean.age
            this.avatar = clientBean.avatar
            this.nickname = clientBean.nickname
            this.name = clientBean.name
            this.sex = clientBean.sex
            this.appcode = clientBean.appcode
            this.phone = clientBean.phone
            this.height = clientBean.height
            this.income = clientBean.income
            this.marital_status = clientBean.marital_status
            this.description = clientBean.description
            this.status = clientBean.status
            this.online_status = clientBean.online_status
            this.is_new = clientBean.is_new
            this.channel_id = clientBean.channel_id
            this.hometown = clientBean.hometown
            this.longitude = clientBean.longitude
            this.latitude = clientBean.latitude
            this.wallet = clientBean.wallet
            this.id_card_verify_status = clientBean.id_card_verify_status
            this.real_photo_verify_status = clientBean.real_photo_verify_status
            this.video_verify_status = clientBean.video_verify_status
            this.like_amount = clientBean.like_amount
            this.beLiked_amount = clientBean.beLiked_amount
            this.beLooked_amount = clientBean.beLooked_amount
            this.bothLike_amount = clientBean.bothLike_amount
            this.is_my_like = clientBean.is_my_like
            this.current_city = clientBean.current_city
            this.voice = clientBean.voice
            this.voice_duration = this.voice_duration
            this.real_people = clientBean.real_people
            this.real_name = clientBean.real_name
            this.occupation = clientBean.occupation
            this.isNearby = clientBean.isNearby
            this.is_high_quality = clientBean.is_high_quality
            this.hasChat = clientBean.hasChat
            this.is_white_female = clientBean.is_white_female
            this.isPromotion = clientBean.isPromotion

        }
        SPStaticUtils.put("user_info", GsonUtils.toJson(clientBean))
    }

    /**
     * 更新经纬度
     */
    private fun updateLocation(latitude: Double, longitude: Double) {
        // Coordinates are saved locally before the token check, so they are kept even when the
        // upload is skipped.
        SPStaticUtils.put("latitude", latitude.toString())
        SPStaticUtils.put("longitude", longitude.toString())
        val params = mapOf<String, Any>(Pair("longitude", longitude), Pair("latitude", latitude))

        logger.info("token present:" + getToken().isNotBlank())

        val update  =   JsonUtils.paramsMap2Json(params)

        val latestToken =token
        if (latestToken.isBlank()) return
        // Sends only longitude and latitude for the current user; the response is ignored.
        webApi.updateClient(latestToken, userId,  RequestBody.create(MediaType.parse("application/json; charset=utf-8"), update))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseResponseEntity<Any>) {
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

            })
    }

    companion object {
        internal val logger = Logger.getLogger(LoginSupportImpl::class.java)

        /**
         * Sentinel for a certification status that has not been fetched; it is tested in
         * isIdCardAuth and restored by loginReset.
         */
        private const val ID_CARD_DEFAULT = -10
    }
}
