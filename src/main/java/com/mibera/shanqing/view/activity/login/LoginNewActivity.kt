/*
 * Runs the login screen, choosing between a one-key carrier auth page and a phone-plus-SMS-code
 * form, with a wx login beside them. onCreate attaches the presenter and fires version, device and
 * temporary-token requests. Once the views are bound, settings from cache or network feed
 * dealSetting, which stores the protocol URLs and starts the one-key check. Presenter results
 * return through the ILoginActivity overrides, which stop loaders, fall back to the phone form or
 * route onward. Invite code and channel id travel from the ShareTrace callback to both login calls
 * through SPStaticUtils keys. On non-"official" channels each login action waits for the agreement
 * checkbox.
 */
package com.mibera.shanqing.view.activity.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.manager.PushManger
import com.mibera.shanqing.utils.ConfigUtils
import com.mibera.shanqing.utils.MobclickAgentUtils
import com.mibera.shanqing.view.popup.TipPopup
import com.mibera.shanqing.view.popup.WebviewPopup
import com.pridedex.base.ext.transform
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.base.utils.AppConfigUtils
import com.pridedex.base.utils.InputUtils
import com.pridedex.interfaces.callback.IBaseCallback
import com.pridedex.interfaces.entities.DefaultResponse
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.TemporaryTokenEntity
import com.pridedex.interfaces.presenter.ILoginCodePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IAppConfigSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IUpdateAppSupport
import com.pridedex.interfaces.support.IWxSupport
import com.pridedex.interfaces.view.ILoginActivity
import com.umeng.message.PushAgent

import io.rong.callkit.R

import logging.Logger2

import util.ClickGuard
import permission.PermissionHelper

import javax.inject.Inject

import com.chuanglan.shanyan_sdk.OneKeyLoginManager

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

import com.lxj.xpopup.XPopup

/**
 * The class is open because the annotation processor generates a subclass that sets the layout and
 * fills the ViewById fields. Those fields are bound only by the time the AfterViews method runs,
 * which is why onCreate here touches none of them.
 */
@EActivity(resName = "activity_login")
open class LoginNewActivity : CommonActivity(), ILoginActivity {
    /**
     * Sends this screen's login, code, token and device requests and answers through the
     * ILoginActivity overrides below. It must be attached with onCreate(this) before the first
     * request and detached in onDestroy.
     */
    @Inject
    lateinit var loginCodePresenter: ILoginCodePresenter

    @ViewById(resName = "cl_phone_login")
    lateinit var cl_phone_login: ConstraintLayout

    @ViewById(resName = "et_phone")
    lateinit var et_phone: EditText

    @ViewById(resName = "et_sms_code")
    lateinit var et_sms_code: EditText

    @ViewById(resName = "tv_get_sms_code")
    lateinit var tv_get_sms_code: TextView

    @ViewById(resName = "tv_login")
    lateinit var tv_login: TextView

    @ViewById(resName = "view_top")
    lateinit var view_top: View

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var iAppConfigSupport: IAppConfigSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var wxService: IWxSupport

    @Inject
    lateinit var appVersionService: IUpdateAppSupport

    @Inject
    lateinit var routerService: IRouterManager

    /**
     * While unchecked on any channel other than "official", the wx, SMS-code and login actions
     * show a TipPopup instead of going on.
     */
    @ViewById(resName = "cb_agree")
    lateinit var cb_agree: CheckBox

    /**
     * 邀请码
     */
    private var inviteCode = ""


    /**
     * Parsed from the ShareTrace install parameters together with inviteCode. Both are also saved
     * to SPStaticUtils, and the login calls read them from there rather than from these fields.
     */
    private var shareChannelId = ""

    /**
     * Answers the getNicknameAndSubmit request made in onLoginSuccess for an incomplete profile.
     * On success the loading indicator started there is left running.
     */
    override fun getNicknameAndSubmitResponse(success: Boolean) {
        if (success) {
            loginService.refreshClientForRegister()
        } else {
            stopLoading()
        }
    }

    /**
     * A locally cached settings object is used directly. Otherwise settings are fetched behind a
     * loading indicator, and a failure shows the message and falls back to the phone form without
     * calling dealSetting.
     */
    @AfterViews
    fun initView() {
        initViewListener()
        if (iAppConfigSupport.getSettingFromLocal() != null){
            dealSetting(iAppConfigSupport.getSettingFromLocal())
        } else {
            startLoading()
            iAppConfigSupport.getSettingFromRemote(object : IBaseCallback<SettingsResponse>{
                override fun onSuccess(result: SettingsResponse) {
                    stopLoading()
                    dealSetting(result)
                }
                override fun onFailed(msg: String?) {
                    stopLoading()
                    showToast(msg ?: "");
                    switchToPhoneLogin()
                }
            })
        }
    }

    /**
     * Entry point for the wx button and for the auth page's wx option. Without agreement on a
     * non-"official" channel, a positive TipPopup answer runs onLicenseAgree, ticks the box and
     * calls this method again, which then passes the check.
     */
    @Click(resName = ["tv_wechat_login"])
    fun loginByWx() {
        if (!cb_agree.isChecked && AppConfigUtils.getChannel() != "official") {
            XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(TipPopup(this, { result ->
                        if (result) {
                            onLicenseAgree()
                            cb_agree.isChecked = true
                            loginByWx()
                        }
                    })).show()
        } else {
            // An uninitialised service is started now, but this tap still ends with a toast, so
            // the user has to tap again.
            if (!wxService.isWechatInit()) {
                wxService.initService()
                ToastUtils.showShort(R.string.wechat_init_failed)
                return
            }

            // When wx is not installed, a non-cancellable confirm dialog offers to open the
            // download page in a browser. Either answer ends this attempt.
            if (!wxService.isWechatInstall()) {
                XPopup.Builder(this).asConfirm("温馨提示", "是否下载并安装微信?", "取消", "立即安装", {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://weixin.qq.com")
                    startActivity(intent)
                }, {

                }, false).show()
                return
            }

            isWxLoading = true
            // Reaching here means the box is ticked or the channel is "official", so agreement is
            // recorded persistently.
            SPStaticUtils.put("login_cb_agree", true)
            loginCodePresenter.loginWx()
        }
    }

    var isWxLoading = false
    /**
     * Called once wx login begins. The loading dialog is posted 200 ms later on mHandler rather
     * than shown at once.
     */
    override fun startWxLogin() {
        mHandler.postDelayed({ ConfigUtils.startLoading("正在登录") }, 200)
    }

    /**
     * Last step of the registration path. Finishing keeps the back button from returning to login
     * after the main screen opens.
     */
    override fun updateInfoForRegister(actionType: Int) {
        routerService.routeToPath(this, "/ui/common/main")
        finish()
    }

    private var userUrl = ""
    private var policyUrl = ""


    /**
     * Stores the protocol URLs that the agreement links open and that startOneKeyLogin passes into
     * the auth page config. It saves the system user fields only when present, then starts the
     * one-key check. It is reached from initView or onSettingsResponse.
     */
    private fun dealSetting(settingsResponse: SettingsResponse?) {
        userUrl = settingsResponse?.prootocolUrl?.user.toString()
        policyUrl = settingsResponse?.prootocolUrl?.policy.toString()
        //保存系统用户信息
        settingsResponse?.systemUser?.run {
            SPStaticUtils.put("system_user_id", id)
            SPStaticUtils.put("system_user_name", name)
            SPStaticUtils.put("system_user_avatar", avatar)
        }
        initOneKeyLogin()
    }

    /**
     * With mobile data off, the phone form is shown directly. Otherwise the number pre-fetch runs
     * inside the init callback whatever code init reports. A pre-fetch result of 1022 opens the
     * one-key page, and any other value, say 1023, falls back to the phone form.
     */
    private fun initOneKeyLogin() {
        if (!NetworkUtils.getMobileDataEnabled()) {
            switchToPhoneLogin()
        } else {
            OneKeyLoginManager.getInstance().init(applicationContext, "YOUR_APP_ID") { code, data ->
                Logger2.info("OneKey-->  $code   $data")
                //根据预取号结果选择一键登录或手机号登录
                OneKeyLoginManager.getInstance().getPhoneInfo { i: Int, s: String? ->
                    Logger2.info("OneKey-->  ${i}   ${GsonUtils.toJson(s)}")
                    if (i == 1022) {
                        switchToFastLogin();
                    } else {
                        switchToPhoneLogin()
                    }
                }
            }
        }
    }

    /**
     * Opens the auth page with two callbacks. The first only adjusts the UI or falls back; the
     * second parses a token from its result and logs in with it.
     */
    open fun openLoginActivity(activity: Activity?) {
        OneKeyLoginManager.getInstance().openLoginAuth(true, { code: Int, result: String? ->
            try {
                LogUtils.dTag("openLoginAuth1", "${code},${result}")

                // isEnterFastLogin starts true, so the first 1000 received here only clears it,
                // and every later 1000 calls setPrivacyLayoutVisible(1, this).
                if (code == 1000) {
                    if (true == isEnterFastLogin) {
                        isEnterFastLogin = false
                    } else {
                        ConfigUtils.setPrivacyLayoutVisible(1, this@LoginNewActivity)
                    }

                } else {
                    //其他问题手动获取验证码
                    switchToPhoneLogin()
                    // For any other code, the phone form is made visible first, then the auth page
                    // is closed and a one-click failure event is recorded.
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    MobclickAgentUtils(this@LoginNewActivity).handleOneClickLoginFailed()
                }
            } catch (e: java.lang.Exception) {
                LogUtils.dTag("openLoginAuth1", e.printStackTrace())
                e.printStackTrace()
            }

        }, { code: Int, result: String? ->
            try {
                //成功时结果中含登录凭证，不写入日志
                LogUtils.dTag("openLoginAuth2", if (code == 1000) "$code" else "${code},${result}")
                // On 1000 the result JSON is parsed into DefaultResponse for its token. Invite
                // code and channel id come from SPStaticUtils, so they are empty unless the
                // ShareTrace callback stored them earlier.
                if (code == 1000) {
                    val response = GsonUtils.fromJson(result, DefaultResponse::class.java)
                    ConfigUtils.startLoading("正在登录..")
                    val token = response.token
                    val inviteCode = SPStaticUtils.getString("sharetrace_invite_code")
                    val channelId = SPStaticUtils.getString("sharetrace_invite_channel_id")
                    loginCodePresenter.login(token,inviteCode,channelId)

                    MobclickAgentUtils(this@LoginNewActivity).handleOneClickLoginSuccessful()
                } else if (code == 1011) {
                    // Code 1011 finishes this activity instead of falling back to the phone form.
                    LogUtils.dTag("openLoginActivity", "finish")
                    finish()
                } else {
                    // Any other result unticks the SDK checkbox, shows the phone form and closes
                    // the auth page.
                    OneKeyLoginManager.getInstance().setCheckBoxValue(false)
                    switchToPhoneLogin()
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                LogUtils.dTag("openLoginAuth2", e.printStackTrace())
                // A parse or login error ends the same way, leaving the user on the phone form.
                switchToPhoneLogin()
                OneKeyLoginManager.getInstance().finishAuthActivity()
            }

        })
    }

    /**
     * Starts the SDKs that wait for agreement: ShareTrace, push registration with a
     * LoginNewActivityOnLicenseAgreeClosure callback, and app-start reporting. The background
     * thread keeps this disk and device work off the UI thread.
     */
    @SuppressLint("MissingPermission")
    fun onLicenseAgree() {
        ShareTrace.init(getApplication());
        //推送初始化
        PushManger.init(getApplicationContext())
        PushAgent.getInstance(applicationContext).register(LoginNewActivityOnLicenseAgreeClosure())
        PushAgent.getInstance(this).onAppStart()

        Thread {
            val mac = SPStaticUtils.getString("phone_mac")
            // The MAC address is stored only when no value exists yet, so a cached one is not
            // overwritten.
            if (mac.isNullOrBlank()) SPStaticUtils.put("phone_mac", DeviceUtils.getMacAddress())
            // 24 * 60 * 60 * 1000L = 86,400,000 ms, so the root check under the "is_root" key is
            // refreshed at most once per day.
            val canRequest24Hours = ClickGuard.isIntervalTime("is_root", 24 * 60 * 60 * 1000L)
            if (canRequest24Hours) {
                SPStaticUtils.put("phone_is_root", AppUtils.isAppRoot())
            }
        }.start()
    }

    /**
     * Stops both the activity loader and the ConfigUtils loader and shows a non-empty message. It
     * then closes the auth page and shows the phone form, swallowing any exception from that.
     */
    override fun loginResponse(message: String) {
        stopLoading()
        ConfigUtils.stopLoading()
        if(message.isNotEmpty()){
            showToast(message)
        }
        try{
            OneKeyLoginManager.getInstance().finishAuthActivity()
            switchToPhoneLogin()
        }catch(e:Exception){

        }


    }

    /**
     * Only a successful code request starts the countdown timer. A failure with an empty message
     * stays silent.
     */
    override fun requestCodeResponse(success: Boolean, message: String) {
        stopLoading()
        if (success) {
            timer.start()
        } else {
            if (message.isNotEmpty()) {
                showToast(message)
            }
        }
    }

    /**
     * 初始化获取验证码按钮
     */
    private fun initViewListener() {
        // The code button is selected and clickable only while the text passes
        // InputUtils.isPhoneNum. Empty or invalid input disables it.
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val phone = et_phone.text.toString()
                if (phone.isEmpty()) {
                    tv_get_sms_code.isSelected = false
                    tv_get_sms_code.isClickable = false
                } else if (InputUtils.isPhoneNum(phone)) {
                    tv_get_sms_code.isSelected = true
                    tv_get_sms_code.isClickable = true
                } else {
                    tv_get_sms_code.isSelected = false
                    tv_get_sms_code.isClickable = false
                }
            }
        })
        // The agreement gate works as in loginByWx, but with a closure class as the popup
        // callback. The number is validated again before loading starts, and the reply arrives in
        // requestCodeResponse.
        tv_get_sms_code.setOnClickListener {
            if (!cb_agree.isChecked && AppConfigUtils.getChannel() != "official") {
                XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(TipPopup(this, LoginNewActivityInitViewListenerLambdaInlinedCheckProtocolClosure4x1<Any>(this))).show()
            } else {
                val phone = et_phone.text.toString()

                if (phone.isEmpty() || !InputUtils.isPhoneNum(phone)) {
                    showToast(getString(R.string.input_correct_phone))
                    return@setOnClickListener
                }



                startLoading()
                //请求验证码
                loginCodePresenter.requestCode(phone)
            }
        }
        // Set after setOnClickListener, because attaching a click listener makes a view clickable.
        // The button stays disabled until the watcher sees a valid number.
        tv_get_sms_code.isClickable = false
        // Passes the same agreement gate, then trims the phone, unlike the code request, and
        // requires a non-empty SMS code. The stored invite code and channel id go into the
        // four-argument login.
        tv_login.setOnClickListener {
            if (!cb_agree.isChecked && AppConfigUtils.getChannel() != "official") {
                XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(TipPopup(this, LoginNewActivityInitViewListenerLambdaInlinedCheckProtocolClosure6x1<Any>(this))).show()
            } else {
                val phone = et_phone.text.toString().trim()
                val smsCode = et_sms_code.text.toString()



                if (phone.isEmpty() || !InputUtils.isPhoneNum(phone)) {
                    showToast(getString(R.string.input_correct_phone))
                    return@setOnClickListener
                }
                if (smsCode.isEmpty()) {
                    showToast("请输入验证码")
                    return@setOnClickListener
                }
                startLoading("正在登录..")
                val inviteCode = SPStaticUtils.getString("sharetrace_invite_code")
                val channelId = SPStaticUtils.getString("sharetrace_invite_channel_id")
                loginCodePresenter.login(phone, smsCode, inviteCode, channelId)


            }
        }
    }

    /**
     * Also invoked from the auth page's user-agreement link. ClickGuard.isFastClick drops rapid
     * repeat taps, and the URL comes from userUrl.transform with a fixed second argument.
     */
    @Click(resName = ["tv_xieyi_user"])
    fun onXieYiUser() {
        if (ClickGuard.isFastClick()) return
        routerService.routeToPath(this, "/ui/webview",
                mapOf(Pair("type", 0),
                        Pair("title", "用户协议"),
                        Pair("url", userUrl.transform("http://203.0.113.10:8081/user-protocol"))))
    }

    /**
     * Privacy counterpart of onXieYiUser, with the same click guard and webview route.
     */
    @Click(resName = ["tv_xieyi_privacy"])
    fun onXieYiPrivacy() {
        if (ClickGuard.isFastClick()) return
        routerService.routeToPath(this, "/ui/webview",
                mapOf(Pair("type", 0),
                        Pair("title", "隐私协议"),
                        Pair("url", policyUrl.transform("http://203.0.113.10:8081/policy"))))
    }

    /**
     * An empty token is ignored. Otherwise it is kept for the auth page's phone-login switch,
     * which forwards it to "/ui/login/phone", and the IM service is initialised with it and the
     * user.
     */
    override fun onTemporaryToken(temporaryTokenEntity: TemporaryTokenEntity) {
        if (temporaryTokenEntity.rongyunToken.isNullOrEmpty()) {
            return
        }
        temporaryToken = temporaryTokenEntity.rongyunToken
        imService.initIMService(temporaryTokenEntity.rongyunToken, temporaryTokenEntity.user);
    }

    override fun onAppVersionNumber(code: String) {
    }

    /**
     * Both loaders stop first. On success, a null client routes to "/ui/login/code". On a
     * non-"official" channel, a blank nickname or avatar or a sex of 0 triggers
     * getNicknameAndSubmit; otherwise the main screen opens and this activity finishes. After any
     * success the auth page is closed with errors ignored, while false does nothing further.
     */
    override fun onLoginSuccess(success: Boolean) {
        stopLoading()
        ConfigUtils.stopLoading()
        if (success) {
            val client = loginService.getClient()
            if (client == null) {
                routerService.routeToPath(this, "/ui/login/code")
            } else {
                if (AppConfigUtils.getChannel() != "official") {
                    if (client.nickname.isNullOrBlank() || client.sex == 0 || client.avatar.isNullOrBlank()) {
                        startLoading()
                        loginCodePresenter.getNicknameAndSubmit()
                    } else {
                        routerService.routeToPath(this, "/ui/common/main")
                        finish()
                    }
                } else {
                    routerService.routeToPath(this, "/ui/common/main")
                    finish()
                }

            }
            try{
                OneKeyLoginManager.getInstance().finishAuthActivity()
            }catch(e:Exception){

            }

        }
    }

    /**
     * Returns early once an invite code is held, so the install lookup runs at most once per
     * activity while a code was found.
     */
    fun initShareTrace() {
        if (inviteCode.isNotEmpty()) return
        //邀请码
        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(appData: AppData?) {
                Logger2.info("ShareTrace-->  " + appData)
                val data = if (appData?.paramsData.isNullOrBlank()) {
                    ""
                } else {
                    appData?.paramsData
                }
                if (!data.isNullOrBlank()) {
                    // A string such as invitationCode=abc&channel=x gives {invitationCode=abc,
                    // channel=x}. A pair without = is skipped, and "a=b=c" stores only b for key
                    // a.
                    val split = data.split("&")
                    val map = LinkedHashMap<String, String>()
                    split.forEach {
                        val item = it.split("=")
                        if (item.size > 1) {
                            map[item[0]] = item[1]
                        }
                    }
                    this@LoginNewActivity.inviteCode = map["invitationCode"] ?: ""
                    this@LoginNewActivity.shareChannelId = map["channel"] ?: ""

                    // Missing keys are saved as empty strings. Both login paths read these
                    // SPStaticUtils keys, then the device record is updated with the parsed
                    // channel and "official".
                    SPStaticUtils.put("sharetrace_invite_code", inviteCode)
                    SPStaticUtils.put("sharetrace_invite_channel_id", shareChannelId)

                    Logger2.info("ShareTrace-->  " + inviteCode + " , " + shareChannelId)
                    loginCodePresenter.updateDevice(shareChannelId,"official")

                    HashMap<String, String>().put("invite_code", inviteCode)

                }
            }

            override fun onError(code: Int, msg: String?) {
                // Errors from the install lookup are logged with their code and message.
                Logger2.error("ShareTrace-->   " + code + "      " + msg)
                var map = HashMap<String, Any>()
                map.put("error_code", code)
                if (msg != null) {
                    map.put("error_msg", msg)
                }
            }


        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the keyboard stays closed when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState)
        // Attached before the version, device and token requests that follow. ShareTrace runs only
        // on the "official" channel, and the auth page action listener shows the privacy layout
        // for code 3.
        loginCodePresenter.onCreate(this)
        appVersionService.getVersionCode()

        val channel = AppConfigUtils.getChannel()
        if (channel == "official")
            initShareTrace()
        appVersionService.getUpdateVersionLogin()
        loginCodePresenter.updateDevice(AppConfigUtils.getChannelId(), channel)
        loginCodePresenter.getTemporaryToken(AppConfigUtils.getChannelId(), channel)
        OneKeyLoginManager.getInstance().setActionListener { code, result, content ->
            if (code == 3) ConfigUtils.setPrivacyLayoutVisible(1, this@LoginNewActivity)

        }
    }

    override fun onDestroy() {
        // Detaches the presenter and cancels the countdown. Because the timer is lazy, this builds
        // it if a code was never requested.
        super.onDestroy()
        loginCodePresenter.onDestroy(this)
        timer.cancel()
    }

    override fun updateInfo(actionType: Int) {

    }

    /**
     * While the version dialog is showing, storage permission is rechecked on each return, and wx
     * service init is retried if needed.
     */
    override fun onResume() {
        super.onResume()
        if (appVersionService.isShow()) {
            onAppVersionPermission()
        }
        if (!wxService.isWechatInit()) {
            wxService.initService()
        }
    }

    /**
     * Limits the in-app permission request to once per activity instance, so later plain denials
     * are ignored.
     */
    private var isStoragePermissionAsked = false

    /**
     * Runs only on API 23 and above. Granted permission calls hideAccredit and a permanent denial
     * calls showAccredit. A plain denial requests again with code 4, which
     * onRequestPermissionsResult handles.
     */
    override fun onAppVersionPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");

            PermissionHelper.checkPermissions(this, permissions, object : PermissionHelper.PermissionCallback {

                override fun onHasPermission() {
                    appVersionService.hideAccredit()
                }

                override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                    if (isStoragePermissionAsked) {
                        return
                    }
                    isStoragePermissionAsked = true
                    PermissionHelper.requestPermissions(this@LoginNewActivity, permissions, 4)
                }

                override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                    appVersionService.showAccredit()
                }
            })
        }
    }

    /**
     * Reacts only to request code 4 from onAppVersionPermission. An empty grant array, as from a
     * cancelled request, counts as denied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 4) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                appVersionService.hideAccredit()
            } else {
                appVersionService.showAccredit()
            }
        }
    }

    /**
     * Handled like initView's remote fetch: failure falls back to the phone form, success runs
     * dealSetting, and loading stops in both cases.
     */
    override fun onSettingsResponse(success: Boolean, settingsResponse: SettingsResponse?, message: String) {
        if (!success) {
            showToast(message)
            //请求失败切换正常登录
            switchToPhoneLogin()
        } else {
            dealSetting(settingsResponse)
        }
        stopLoading()
    }

    /**
     * Built from LoginNewActivityTimerClosure2x1 with this activity on first use, in
     * requestCodeResponse or onDestroy.
     */
    private val timer: CountDownTimer by lazy {
        LoginNewActivityTimerClosure2x1(this)
    }

    /**
     * Mirrors the auth page's checkbox into cb_agree and records the login_cb_agree flag.
     */
    private fun agreeAgreement(isCheck: Boolean) {
        cb_agree.isChecked = isCheck
        SPStaticUtils.put("login_cb_agree", true)
    }

    /**
     * Starts true so that the first successful auth-page open in openLoginActivity skips
     * setPrivacyLayoutVisible.
     */
    private var isEnterFastLogin = true
    /**
     * Reached from many failure paths, so it may run repeatedly. The keyboard is requested 400 ms
     * later through mHandler, after the form is visible.
     */
    private fun switchToPhoneLogin() {
        cl_phone_login.visibility = View.VISIBLE
        view_top.visibility = View.GONE
        mHandler.postDelayed({
            KeyboardUtils.showSoftInput(et_phone)
        }, 400)
    }

    private fun switchToFastLogin() {
        // Opens the auth page before view_top is shown and the phone form is hidden.
        startOneKeyLogin()
        view_top.visibility = View.VISIBLE
        cl_phone_login.visibility = View.GONE
    }

    //开始一键登录拉起授权页
    private fun startOneKeyLogin() {
        // Wires the auth page's buttons back into this activity: the phone-login route with
        // temporaryToken, the agreement links, the checkbox and wx login. Routes and popups use
        // ActivityUtils.getTopActivity() because the auth page sits on top. userUrl and policyUrl
        // are read now, so dealSetting must run first.
        val config = ConfigUtils.getConfig(applicationContext, object : ConfigUtils.IShanYanListener {
            override fun shanyanSwitchPhoneLogin() {
                cb_agree.isChecked = true
                SPStaticUtils.put("login_cb_agree", true)
                routerService.routeToPath(ActivityUtils.getTopActivity(), "/ui/login/phone", mapOf(Pair("temporaryToken", temporaryToken)))
            }

            override fun lookDialogUserAgreement(url: String) {
                val activity = ActivityUtils.getTopActivity()
                if (activity != null) {
                    XPopup.Builder(activity).asCustom(WebviewPopup(activity, url) {

                    }).show()
                }
            }

            override fun shanyanLookUserAgreement() {
                onXieYiUser()
            }

            override fun shanyanLookPrivacyAgreement() {
                onXieYiPrivacy()
            }

            override fun shanyanDoAgree(isCheck: Boolean) {
                agreeAgreement(isCheck)
            }

            override fun shanyanWechatLogin() {
                loginByWx()
            }
        }, userUrl, policyUrl)
        OneKeyLoginManager.getInstance().setAuthThemeConfig(config)
        openLoginActivity(null)
    }

    /**
     * Empty until onTemporaryToken receives a non-empty token. It is passed as-is to the
     * phone-login route.
     */
    private var temporaryToken = ""
    /**
     * Shows the agreement popup, which back and outside taps cannot dismiss, and hands pass to
     * LoginNewActivityCheckProtocolClosure.
     */
    private fun checkProtocol(pass: () -> Unit) {
        XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(TipPopup(this, LoginNewActivityCheckProtocolClosure<Any>(pass))).show()
    }

}
