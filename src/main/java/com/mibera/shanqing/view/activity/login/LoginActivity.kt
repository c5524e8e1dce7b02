/*
 * Runs the login screen. It offers one-key carrier login through OneKeyLoginManager, an SMS code
 * login with a formatted phone field, and WeChat login, and routes to the main screen once login
 * succeeds. The screen loads settings through the injected ILoginCodePresenter, which calls back
 * into the ILoginActivity overrides here (onSettingsResponse, requestCodeResponse, onLoginSuccess
 * and others); those callbacks switch panels and start the next step. Outside the "official"
 * channel, each login action is gated on the agreement checkbox, and the invite code and channel
 * id that ShareTrace stores in SPStaticUtils are read back when a login call is made. A successful
 * login may fill in a missing profile with a random nickname before the activity finishes.
 */
package com.mibera.shanqing.view.activity.login

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.manager.CustomUMengLogManger
import com.mibera.shanqing.manager.PushManger
import com.mibera.shanqing.utils.ConfigUtils
import com.mibera.shanqing.utils.MobclickAgentUtils
import com.mibera.shanqing.utils.VerificationCodeInputView
import com.mibera.shanqing.view.popup.TipPopup
import com.mibera.shanqing.view.popup.WebviewPopup
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.transform
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.base.utils.AppConfigUtils
import com.pridedex.base.utils.InputUtils
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.entities.DefaultResponse
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.TemporaryTokenEntity
import com.pridedex.interfaces.entities.User
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ILoginCodePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IPopSupport
import com.pridedex.interfaces.support.IUpdateAppSupport
import com.pridedex.interfaces.support.IWxSupport
import com.pridedex.interfaces.view.ILoginActivity
import com.umeng.message.PushAgent

import com.chuanglan.shanyan_sdk.OneKeyLoginManager

import logging.Logger2

import util.ClickGuard
import utils.DensityUtils
import permission.PermissionHelper

import callback.ResultCallback

import com.lxj.xpopup.XPopup

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@EActivity(resName = "activity_login_swipe")
open class LoginActivity : CommonActivity(), ILoginActivity {

    /*微信登录*/
    @Click(resName = ["tv_wx_login", "tv_wx_login_office"])
    fun loginByWx() {
        // Outside the "official" channel an unchecked agreement box stops the action. Confirming
        // the TipPopup ticks the box and calls this method again, which then gets past the gate
        // because the box is now checked.
        if (!cb_agree.isChecked) {
            if (channelType != "official") {
                XPopup.Builder(this).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(TipPopup(this, object : ResultCallback<Boolean> {
                        override fun onCallback(result: Boolean) {
                            if (result) {
                                cb_agree.isChecked = true
                                loginByWx()
                            }
                        }
                    }))
                    .show()
                return
            }
        }
        // When the WeChat service isn't ready, it is initialised and the user is told to try
        // again; the login itself is not retried automatically.
        if (!wxService.isWechatInit()) {
            wxService.initService()
            ToastUtils.showShort(io.rong.callkit.R.string.wechat_init_failed)
            return
        }
        // Without WeChat installed, a confirm dialog offers to open the WeChat download page in a
        // browser; cancelling does nothing.
        if (!wxService.isWechatInstall()) {
            val activity = this
            XPopup.Builder(this).asConfirm("温馨提示",
                "是否下载并安装微信?",
                "取消",
                "立即安装",
                {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val content_url = Uri.parse("https://weixin.qq.com")
                    intent.data = content_url
                    activity.startActivity(intent)
                },
                {},
                false).show()
            return
        }
        // isWxLoading is set before the presenter call, and the agreement is saved as accepted,
        // because reaching this point means the gate above was passed.
        isWxLoading = true
        SPStaticUtils.put("login_cb_agree", true)
        loginCodePresenter.loginWx()
        MobclickAgentUtils(this).handleOneClickWechatLogin()
    }

    private fun checkProtocol(function: () -> Unit) {
        XPopup.Builder(this).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(TipPopup(this, LoginActivityCheckProtocolClosure<Any>(function)))
            .show()
    }

    @Click(resName = ["tv_customer_service"])
    fun onCustomerService() {
        if (ClickGuard.isFastClick()) return
        loginCodePresenter.customerService(this)
    }

    override fun startWxLogin(){
        startLoading()
    }

    /**
     * Called with an error message after a login attempt. It re-enables the next button that
     * nextLogin disabled, and counts attempts: from the second call on, the customer-service entry
     * appears, but only if onTemporaryToken has already stored a token.
     */
    override fun loginResponse(message: String) {
        tv_next_login.isClickable = true
        stopLoading()
        ConfigUtils.stopLoading()
        showToast(message)
        loginPhoneNumber++
        if(loginPhoneNumber>=2){
            if(temporaryToken.isNotEmpty()){
                ll_customer_service.visibility = View.VISIBLE
            }
        }
        // Closes the one-key authorization page and falls back to the code login panel; if
        // finishAuthActivity throws, the panel switch is skipped as well.
        try {
            OneKeyLoginManager.getInstance().finishAuthActivity()
            switchToCodeLogin()
        } catch (e: Exception) {
        }
    }

    //发送验证码
    @Click(resName = ["tv_code_phone_code"])
    fun requestCode() {
        // Same agreement gate as loginByWx, but an accepted popup also starts the push and
        // ShareTrace setup before retrying.
        if (ClickGuard.isFastClick()) return
        if (!cb_agree.isChecked) {
            if (channelType != "official") {
                XPopup.Builder(this).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(TipPopup(this, object : ResultCallback<Boolean> {
                        override fun onCallback(result: Boolean) {
                            if (result) {
                                cb_agree.isChecked = true
                                onLicenseAgree()
                                initShareTrace()
                                requestCode()
                            }
                        }
                    }))
                    .show()
                return
            }
        }
        SPStaticUtils.put("login_cb_agree", true)
        val phone = et_acount.text.toString()
        // Spaces inserted by the phone formatter are stripped before validation and before
        // sending, so "138 1234 5678" is checked and sent as "13812345678".
        if (phone.replace(" ", "").isEmpty() || !InputUtils.isPhoneNum(phone.replace(" ", ""))) {
            showToast(getString(io.rong.callkit.R.string.input_correct_phone))
            return
        }
        // The countdown starts right after the request is sent, without waiting for
        // requestCodeResponse.
        loginCodePresenter.requestCode(phone.replace(" ", ""))
        timer?.start()
    }
    private var temporaryToken = ""

    /**
     * Both outcomes hide the phone-entry panel and show the code-entry panel with the formatted
     * number in the title, so the user can still type a code or resend after a failure.
     */
    override fun requestCodeResponse(result: Boolean, message: String) {
        if (result) {
            showToast(getString(io.rong.callkit.R.string.get_validate_code_success))
            et_login_code?.requestFocus()
            vciv_code.clear()
            rela_title_login.visibility = View.INVISIBLE
            rlCodeLogin.visibility = View.INVISIBLE
            rela_title_login_phone.visibility = View.VISIBLE
            rela_zidong_yanzhengma.visibility = View.VISIBLE
            tv_title_number_phone.text = DensityUtils.formatPhone(et_acount.text.toString().replace(" ", ""))
        } else {
            showToast(message)
            // On failure the send button is made clickable again with resend text, so the user can
            // request a new code.
            tv_code_phone_code?.apply {
                isEnabled = true
                isClickable = true
                isPressed = false
                text = "重新发送"
            }
            vciv_code.clear()
            rela_title_login.visibility = View.INVISIBLE
            rlCodeLogin.visibility = View.INVISIBLE
            rela_title_login_phone.visibility = View.VISIBLE
            rela_zidong_yanzhengma.visibility = View.VISIBLE
            tv_title_number_phone.text = DensityUtils.formatPhone(et_acount.text.toString().replace(" ", ""))
        }
    }

    /**
     * Created on first access and bound to this activity; onDestroy cancels it.
     */
    private val timer: CountDownTimer by lazy { LoginActivityTimerClosure2x1(this) }
    /**
     * Number of times timeTask has run in the current countdown; timeTask resets it to 0 when it
     * finishes.
     */
    var constellation_progressnumber = 0
    /**
     * Runs right away when posted, then every second while the counter is 3 or less. Traced: runs
     * at 0 s, 1 s, 2 s and 3 s set the counter to 1, 2, 3 and 4; the fourth run resets it and
     * calls stopPlay, so the main screen opens about three seconds after the first post.
     */
    private var timeTask: Runnable = object : Runnable {
        override fun run() {
            constellation_progressnumber++
            when {
                constellation_progressnumber <= 3 -> {
                    mHandler.postDelayed(this, 1000)
                }
                else -> {
                    constellation_progressnumber = 0
                    stopPlay()
                }
            }
        }

    }
    /**
     * Removes any pending timeTask so it can't fire again after the activity has routed to the
     * main screen and finished.
     */
    fun stopPlay() {
        startLoading()
        mHandler.removeCallbacks(timeTask)
        routerService.routeToPath(this, "/ui/common/main")
        finish()
    }

    /**
     * The type argument is ignored; any register update starts the three-second delayed jump to
     * the main screen.
     */
    override fun updateInfoForRegister(type: Int) {
        mHandler.post(timeTask)
    }

    override fun updateInfo(type: Int) {
    }

    /**
     * Settings arrive after initView requests them. A failure goes straight to the code login
     * panel; a success stores the agreement URLs used by the one-key theme and the agreement
     * links, and then starts one-key login detection.
     */
    override fun onSettingsResponse(result: Boolean, settings: SettingsResponse?, message: String) {
        if (!result) {
            showToast(message)
            switchToCodeLogin()
        } else {
            userUrl  = settings?.prootocolUrl?.user.toString()
            policyUrl   = settings?.prootocolUrl?.policy.toString()
            // The system user's id, name and avatar are cached in SPStaticUtils only when the
            // settings carry a system user; otherwise older cached values stay.
            if(settings?.systemUser!=null){
                SPStaticUtils.put("system_user_id",settings?.systemUser?.id)
                SPStaticUtils.put("system_user_name",settings?.systemUser?.name)
                SPStaticUtils.put("system_user_avatar",settings?.systemUser?.avatar)
            }
            MobclickAgentUtils(this).handleOneClickLogin()
            initOneKeyLogin()
        }
        // Ends the loading state that initView started before requesting settings, whichever
        // branch was taken.
        stopLoading()
    }

    /**
     * Shows the SMS login panel and opens the keyboard on the phone field after 400 ms.
     */
    private fun switchToCodeLogin() {
        rlNormalLogin.visibility = View.VISIBLE
        // The delay gives the panel time to become visible before the keyboard is requested for
        // its field.
        mHandler.postDelayed({
            KeyboardUtils.showSoftInput(et_acount)
        }, 400)
        MobclickAgentUtils(this).handleOneClickPhone()
    }

    /**
     * Opens the one-key authorization page first and then hides the SMS panel behind it.
     */
    private fun switchToFastLogin() {
        startOneKeyLogin()
        rlNormalLogin.visibility = View.GONE
    }

    /**
     * Reached from the one-key page's "other phone" action, where the user has consented on that
     * page, so the box is ticked without the popup. Routing starts from the top activity, which
     * can be the SDK's authorization page rather than this one.
     */
    private fun switchToOtherPhoneLogin() {
        cb_agree.isChecked = true
        SPStaticUtils.put("login_cb_agree", true)
        routerService.routeToPath(
            com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
            "/ui/login/phone",
            mapOf("temporaryToken" to temporaryToken)
        )
        MobclickAgentUtils(this).handleOneClickPhone()
    }
    /**
     * Opens the separate phone login screen and passes it the temporary token; the token is an
     * empty string when onTemporaryToken has not stored one.
     */
    @Click(resName = ["tv_phone_login"])
    fun onPhoneLogin() {
        if (ClickGuard.isFastClick()) return
        if (!cb_agree.isChecked) {
            if (channelType != "official") {
                XPopup.Builder(this).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(TipPopup(this, object : ResultCallback<Boolean> {
                        override fun onCallback(result: Boolean) {
                            if (result) {
                                cb_agree.isChecked = true
                                onLicenseAgree()
                                initShareTrace()
                                onPhoneLogin()
                            }
                        }
                    }))
                    .show()
                return
            }
        }
        SPStaticUtils.put("login_cb_agree", true)
        routerService.routeToPath(this, "/ui/login/phone", mapOf("temporaryToken" to temporaryToken))
    }

    /**
     * Re-enables the next button and clears both loading indicators before deciding where to go.
     */
    override fun onLoginSuccess(result: Boolean) {
        tv_next_login.isClickable = true
        stopLoading()
        ConfigUtils.stopLoading()
        if (result) {
            val user: User? = loginService.client
            // Without a client object after a successful login, the user is sent to the code login
            // route instead of the main screen.
            if (user == null) {
                routerService.routeToPath(this,"/ui/login/code")
            }else{
                // Outside the official channel, a profile with a blank nickname or avatar, or sex
                // 0, is filled in through getNickname before moving on; otherwise the main screen
                // opens and this activity finishes.
                if(AppConfigUtils.channel!="official"){
                    if (user?.nickname.isNullOrBlank() || user?.sex == 0 || user?.avatar.isNullOrBlank()) {
                            getNickname()
                    }else{
                        routerService.routeToPath(this,"/ui/common/main")
                        finish()
                    }
                }else{
                    routerService.routeToPath(this,"/ui/common/main")
                    finish()
                }
            }
            // The success marker is written for any successful result, including the branches that
            // do not route to the main screen.
            SPStaticUtils.put("login_successful", "登录成功")
            Log.d("logintype","登录成功")
        } else {
            // A failed result only closes the one-key page; no panel switch or message happens
            // here.
            try {
                OneKeyLoginManager.getInstance().finishAuthActivity()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * True until the first successful opening of the authorization page; it makes only later
     * openings show the privacy layout.
     */
    private var isEnterFastLogin = true
    /**
     * 授权进入API
     */
    open fun openLoginActivity(activity: Activity?) {
        OneKeyLoginManager.getInstance().openLoginAuth(true,
            { i, s ->
                try {
                    LogUtils.dTag("openLoginAuth1", "$i,$s")
                    // Any code other than 1000 means the page didn't open, so the SMS panel is
                    // shown and the page is closed.
                    if (i != 1000) {
                        switchToCodeLogin()
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                        MobclickAgentUtils(this).handleOneClickLoginFailed()
                    } else {
                        // The first successful opening skips the privacy layout, and every later
                        // opening shows it.
                        if (isEnterFastLogin) {
                            isEnterFastLogin = false
                        } else {
                            ConfigUtils.setPrivacyLayoutVisible(1, this)
                        }
                        MobclickAgentUtils(this).handleOneClickLoginAuthorizationSuccessful()
                    }
                } catch (e: Exception) {
                    LogUtils.dTag("openLoginAuth1", e.printStackTrace())
                    e.printStackTrace()
                }
            },
            { i, s ->
                try {
                    LogUtils.dTag("openLoginAuth2", "$i,$s")
                    when (i) {
                        1000 -> {
                            // The SDK result JSON is parsed into DefaultResponse for its token,
                            // which the presenter exchanges for a login together with the cached
                            // ShareTrace invite code and channel id.
                            val defaultResponse =
                                GsonUtils.fromJson(s, DefaultResponse::class.java)
                            startLoading(
                                "正在登录..",
                                5000
                            )
                            loginCodePresenter.login(defaultResponse.token, SPStaticUtils.getString("sharetrace_invite_code"), SPStaticUtils.getString("sharetrace_invite_channel_id"))
                            MobclickAgentUtils(this).handleOneClickLoginSuccessful()
                        }
                        // Code 1011 closes this activity too, so no login screen is left behind
                        // the dismissed authorization page.
                        1011 -> {
                            LogUtils.dTag("openLoginActivity", "finish")
                            finish()
                        }
                        else -> {
                            // Any other code unticks the SDK's checkbox, shows the SMS panel and
                            // closes the authorization page.
                            OneKeyLoginManager.getInstance().setCheckBoxValue(false)
                            switchToCodeLogin()
                            OneKeyLoginManager.getInstance().finishAuthActivity()
                        }
                    }
                } catch (e: Exception) {
                    // A parsing or callback error falls back to the SMS panel, as an unknown code
                    // does.
                    e.printStackTrace()
                    LogUtils.dTag("openLoginAuth2", e.printStackTrace())
                    switchToCodeLogin()
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                }
            }
        )
    }
    //下一步登录
    @Click(resName = ["tv_next_login"])
    fun nextLogin() {
        // Same agreement gate as requestCode, retried after the popup is accepted.
        if (ClickGuard.isFastClick()) return
        if (!cb_agree.isChecked) {
            if (channelType != "official") {
                XPopup.Builder(this).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(TipPopup(this, object : ResultCallback<Boolean> {
                        override fun onCallback(result: Boolean) {
                            if (result) {
                                cb_agree.isChecked = true
                                onLicenseAgree()
                                initShareTrace()
                                nextLogin()
                            }
                        }
                    }))
                    .show()
                return
            }
        }
        SPStaticUtils.put("login_cb_agree", true)
        val phone = et_acount.text.toString()
        if (phone.replace(" ", "").isEmpty() || !InputUtils.isPhoneNum(phone.replace(" ", ""))) {
            showToast(getString(io.rong.callkit.R.string.input_correct_phone))
            return
        }
        // With no code entered yet, this button sends a code request instead of logging in.
        if (et_login_code.text.isEmpty()) {
            loginCodePresenter.requestCode(phone.replace(" ", ""))
            timer?.start()
            return
        }
        // The button stays unclickable until loginResponse or onLoginSuccess re-enables it, so a
        // double tap can't send two logins.
        tv_next_login.isClickable = false
        startLoading( "正在登录..")
        val codestring = et_login_code.text.toString().trim()
        loginCodePresenter.login(phone.replace(" ", ""), codestring, SPStaticUtils.getString("sharetrace_invite_code"),
            SPStaticUtils.getString("sharetrace_invite_channel_id"))
        MobclickAgentUtils(this).handleOneClickPhoneLogin()
    }
    @Click(resName = ["tv_up_data"])
    fun onUpData() {
        appVersionService.getUpdateVersionLogin()
    }
    @Click(resName = ["tv_xieyi_privacy"])
    fun onXieYiPrivacy() {
        if (ClickGuard.isFastClick()) return
        routerService.routeToPath(
            this, "/ui/webview", mapOf(
                "type" to 0,
                "title" to "隐私协议",
                "url" to policyUrl.transform("http://203.0.113.10:8081/policy")
            )
        )
    }
    @Click(resName = ["tv_xieyi_user"])
    fun onXieYiUser() {
        if (ClickGuard.isFastClick()) return
        routerService.routeToPath(
            this, "/ui/webview", mapOf(
                "type" to 0,
                "title" to "用户协议",
                "url" to userUrl.transform("http://203.0.113.10:8081/user-protocol")
            )
        )
    }

    /**
     * Number of calls to loginResponse; from the second call on, loginResponse can show the
     * customer-service entry.
     */
    private var loginPhoneNumber = 0
    /**
     * Fetches a random nickname and, when the response succeeds, submits it as the profile; a
     * failed response leaves the profile unchanged.
     */
    private fun getNickname() {
        webApi.randomNickname().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object:BaseObserver<BaseResponseEntity<String>>{
            override fun onNext(t: BaseResponseEntity<String>) {
                super.onNext(t)
                if (t.isSuccess) {
                    submitInfo(1, t.data, "1983-01-01", -1, "")
                }
            }
        })
    }
    /**
     * The parameters are mapped to request keys: sex, it to nickname, state to birthday,
     * propertyItemId to marital_status and currentStep to inviter_code. The avatar is always sent
     * empty. getNickname passes 1, the nickname, "1983-01-01", -1 and "".
     */
    private fun submitInfo(sex: Int, it: String, state: String, propertyItemId: Int, currentStep: String) {
        val params: Map<String, Any> = mapOf(
            "sex" to sex,
            "nickname" to it,
            "birthday" to state,
            "marital_status" to propertyItemId,
            "avatar" to "",
            "inviter_code" to currentStep
        )
        val json = JsonUtils.paramsMap2Json(params)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        // The client's token and user id from loginService identify the profile being updated.
        webApi.updateClient(loginService.token, loginService.userId, body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>>{
                override fun onError(e: Throwable) {
                    super.onError(e)
                    logger.info(e.toString())
                }
                override fun onNext(resp: BaseResponseEntity<Any>) {
                    logger.info(resp)
                    // After the profile is saved, the client data is refreshed for registration
                    // and a loading indicator is shown; errors are only logged.
                    if (resp.isSuccess) {
                        loginService.refreshClientForRegister()
                        startLoading()
                    }
                }
            })
    }
    /**
     * Runs after the views are injected. It sets up the channel UI, the phone and code watchers
     * and the code input, and starts the settings request whose answer drives the rest of the
     * flow.
     */
    @AfterViews
    fun initView() {
        // A missing channel is treated as "toutiao", so channelType is set before any click
        // handler reads it.
        channelType =  AppConfigUtils.channel ?: "toutiao"
        // The official channel swaps in its own WeChat button and hides the agreement row, which
        // matches the click handlers skipping the agreement gate for that channel.
        if (channelType  == "official") {
            tv_wx_login.visibility = View.GONE
            tv_wx_login_office.visibility = View.VISIBLE
            ll_user_agreement.visibility = View.GONE
            cb_agree.isSelected = true
        } else {
            tv_wx_login.visibility = View.VISIBLE
            tv_wx_login_office.visibility = View.GONE
            ll_user_agreement.visibility = View.VISIBLE
            cb_agree.isSelected = false
        }
        tv_customer_service.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tv_customer_service.paint.isAntiAlias = true
        // Reformats the phone field as "xxx xxxx xxxx" while the user types. Once a valid number
        // is complete, it requests a code and marks the next button as selected.
        et_acount.addTextChangedListener(object : TextWatcher {
            private var isFormatting = false  // 避免递归调用
            private var isDeleting = false    // 删除状态标志
            private var oldText: CharSequence? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                oldText = s
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 检测是否为删除操作（记录删除前的文本）
                val old = oldText
                // A shorter text than before counts as a deletion, which changes how the cursor is
                // positioned in afterTextChanged.
                isDeleting = old != null && s != null && old.length > s.length
            }

            override fun afterTextChanged(s: Editable?) {
                val inputText = s.toString().trim()
                // setText inside this method fires the watcher again; the flag makes that nested
                // call return at once.
                if (isFormatting) return  // 避免重复触发

                isFormatting = true

                // 1. 处理空文本
                if (inputText.isEmpty()) {
                    // Clearing an all-whitespace field also triggers the watcher, which the flag
                    // above turns into a no-op.
                    et_acount.setText("")
                    isFormatting = false
                    return
                }

                // 2. 提取纯数字
                val digits = inputText.replace("\\D".toRegex(), "")
                // Non-digits are dropped and a space follows the third and seventh digits; for
                // example, "13812345678" becomes "138 1234 5678".
                val formattedText = StringBuilder()
                var cursorPos = 0

                // 3. 分段格式化：3位 + 4位 + 4位（xxx xxxx xxxx）
                for (i in digits.indices) {
                    formattedText.append(digits[i])

                    // 3. 插入空格（第3位和第7位之后）
                    if (i == 2 || i == 6) {
                        formattedText.append(" ")
                        // 4. 计算光标位置（仅在删除状态下调整）
                        if (isDeleting && i < inputText.length) {
                            cursorPos++
                        }
                    }
                    // cursorPos counts the digits written, plus one per inserted space while
                    // deleting. Traced without deletion: 5 digits give cursorPos 5 and text "138
                    // 12"; 5 is in 4..7, so the cursor goes to min(6, 6) = 6, the end. With 11
                    // digits, cursorPos is 11, which is 8 or more, so the cursor goes to min(13,
                    // 13) = 13.
                    cursorPos++
                }

                // 4. 设置格式化后的文本
                et_acount.setText(formattedText.toString())

                // 5. 动态调整光标位置
                when {
                    // 当输入长度在第4-7位之间时
                    cursorPos in 4..7 -> et_acount.setSelection((cursorPos + 1).coerceAtMost(formattedText.length))
                    // 当输入长度超过8位时（可额外预留空格位置）
                    cursorPos >= 8 -> et_acount.setSelection((cursorPos + 2).coerceAtMost(formattedText.length))
                    else -> et_acount.setSelection(cursorPos.coerceAtMost(formattedText.length))
                }

                isFormatting = false
                val phone = et_acount.text.toString()

                // A complete valid number requests a code on its own, so the user doesn't have to
                // tap send. This runs through requestCode, including its fast-click guard and
                // agreement gate.
                if (phone.replace(" ", "").isNotEmpty() && InputUtils.isPhoneNum(phone.replace(" ", ""))) {
                    requestCode()
                    tv_next_login.isSelected = true
                } else {
                    tv_next_login.isSelected = false
                }
            }
        })
        // Any change to the code field recolours the next button through isHighlight.
        et_login_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isHighlight()
            }
        })

        // This loading indicator stays up until onSettingsResponse stops it.
        startLoading()
        loginCodePresenter.getSettings()
        vciv_code.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInput() {
            }


            // A fully entered code is copied into the hidden code field and the login is submitted
            // at once.
            override fun onComplete(content: String) {
                et_login_code.setText(content)
                nextLogin()
            }


        })
    }

    /**
     * The button style depends only on whether the phone field has digits: black with white text
     * when it does, the grey background otherwise.
     */
    private fun isHighlight() {
        val phone = et_acount.text.toString().replace(" ", "")
        val code = et_login_code.text.toString()
        if (phone.isNotEmpty()) {
            tv_next_login.setBackgroundResource(io.rong.callkit.R.drawable.shape_black_round360)
            tv_next_login.setTextColor(Color.WHITE)
        } else {
            tv_next_login.setBackgroundResource(io.rong.callkit.R.drawable.bg_login_code_phone_bg_f2)
            tv_next_login.setTextColor(Color.parseColor("#33000000"))
        }
    }

    /**
     * Set when a WeChat login is started from loginByWx.
     */
    var isWxLoading = false
    /**
     * Mirrors the one-key page's checkbox onto cb_agree and saves the agreement flag in
     * SPStaticUtils.
     */
    private fun agreeAgreement(isAgree: Boolean) {
        cb_agree.isChecked = isAgree
        SPStaticUtils.put("login_cb_agree", true)
    }

    /**
     * Starts the ShareTrace, push and UMeng PushAgent SDKs once the user has accepted the
     * agreement, then caches device details on a background thread.
     */
    @SuppressLint("MissingPermission")
    private fun onLicenseAgree() {
        ShareTrace.init(application)
        PushManger.init(applicationContext)
        PushAgent.getInstance(applicationContext).register(LoginActivityOnLicenseAgreeClosure())
        PushAgent.getInstance(this).onAppStart()
        // The MAC address is cached once, and the root check is repeated at most every 24 × 60 ×
        // 60 × 1000 = 86,400,000 ms.
        Thread {
            val mac = SPStaticUtils.getString("phone_mac")
            if (mac.isNullOrBlank()) {
                SPStaticUtils.put("phone_mac", DeviceUtils.getMacAddress())
            }
            // 每天最多检测一次 root 状态
            if (ClickGuard.isIntervalTime("is_root", 24 * 60 * 60 * 1000L)) {
                SPStaticUtils.put("phone_is_root", com.blankj.utilcode.util.AppUtils.isAppRoot())
            }
        }.start()
    }

    private var inviteCode = ""
    private var shareChannelId = ""
    private var userUrl = ""
    private var policyUrl: String = ""
    /**
     * Reads the install parameters that ShareTrace attributed to this install and stores the
     * invite code and channel id that later login calls read back.
     */
    private fun initShareTrace() {
        // Once an invite code is known, later calls skip the lookup; an install without one will
        // query again.
        if (inviteCode.isNotEmpty()) return
        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(appData: AppData?) {
                Logger2.info("ShareTrace-->  $appData")
                val params = appData?.paramsData ?: ""
                if (!params.isBlank()) {
                    // Parameters come as "key=value" pairs joined by "&"; for example
                    // "invitationCode=A1&channel=7" gives invite code "A1" and channel id "7". A
                    // pair without "=" is skipped.
                    val data = params.split("&")
                    val paramsMap = mutableMapOf<String, String>()
                    data.forEach { param ->
                        val value = param.split("=")
                        if (value.size > 1) paramsMap[value[0]] = value[1]
                    }

                    // A missing key leaves an empty string, and that empty value is still written
                    // to SPStaticUtils below.
                    inviteCode = paramsMap["invitationCode"] ?: ""

                    shareChannelId = paramsMap["channel"] ?: ""
                    SPStaticUtils.put("sharetrace_invite_code", inviteCode)
                    SPStaticUtils.put("sharetrace_invite_channel_id", shareChannelId)
                    Logger2.info("ShareTrace-->  $inviteCode , $shareChannelId")
                    // The device record is updated with the attributed channel id under the
                    // "official" channel name.
                    loginCodePresenter.updateDevice(shareChannelId, "official")
                    val eventData = HashMap<String, Any>()
                    eventData["invite_code"] = inviteCode
                    CustomUMengLogManger.onEvent(this@LoginActivity, "share_trace", eventData)
                }
            }

            // Failures are only logged and reported as an analytics event; the stored invite
            // values stay unchanged.
            override fun onError(errorCode: Int, errorMsg: String?) {
                Logger2.error("ShareTrace-->   $errorCode      $errorMsg")
                val eventData = HashMap<String, Any>()
                eventData["error_code"] = errorCode
                if (errorMsg != null) {
                    eventData["error_msg"] = errorMsg
                }
                CustomUMengLogManger.onEvent(this@LoginActivity, "share_trace_error", eventData)
            }
        })
    }

    /**
     * Starts the network work that doesn't need views: version check, device update and temporary
     * token. It also registers the one-key action listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the keyboard stays hidden when the window first appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        super.onCreate(savedInstanceState)
        // The presenter is attached before any of its requests below, so its callbacks can reach
        // this activity.
        loginCodePresenter.onCreate(this)
        appVersionService.getVersionCode()
        val channelGo =  AppConfigUtils.channel
        // The official channel has no agreement gate, so ShareTrace is queried at once instead of
        // after consent.
        if (channelGo == "official") {
            initShareTrace()
        }
        appVersionService.getUpdateVersionLogin()
        loginCodePresenter.updateDevice( AppConfigUtils.channelId, channelGo)

        // The answer arrives in onTemporaryToken, which stores the token used by the phone login
        // route and the customer-service check.
        loginCodePresenter.getTemporaryToken( AppConfigUtils.channelId, channelGo)
        // Action type 3 from the one-key page shows the privacy layout.
        OneKeyLoginManager.getInstance().setActionListener { type, code, message ->
            if (type == 3) {
                ConfigUtils.setPrivacyLayoutVisible(1, this@LoginActivity)
            }
        }
    }

    /**
     * Builds the authorization page theme with the agreement URLs from settings. The page's
     * actions are wired back to this activity's handlers, and the page opens when the theme is
     * set.
     */
    private fun startOneKeyLogin() {
        val config1 = ConfigUtils.getConfig(
            applicationContext,
            object : ConfigUtils.IShanYanListener {
                override fun shanyanDoAgree(isAgree: Boolean) {
                    agreeAgreement(isAgree)
                }

                override fun shanyanLookPrivacyAgreement() {
                    onXieYiPrivacy()
                }

                override fun shanyanLookUserAgreement() {
                    onXieYiUser()
                }

                override fun shanyanSwitchPhoneLogin() {
                    switchToOtherPhoneLogin()
                }

                override fun shanyanWechatLogin() {
                    loginByWx()
                }

                override fun lookDialogUserAgreement(url: String) {
                    val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                    if (null != activity) {
                        XPopup.Builder(activity).asCustom(WebviewPopup(activity, url) {
                        }).show()
                    }
                }
            },
            userUrl,
            policyUrl
        )
        // The theme must be set before openLoginActivity, because the page is built from it when
        // it opens.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(config1)
        openLoginActivity(null)
    }
    /**
     * One-key login needs mobile data, so without it the SMS panel is shown immediately. With data
     * on, the SDK is initialised and then asked for the phone number.
     */
    private fun initOneKeyLogin() {
        if (NetworkUtils.getMobileDataEnabled()) {
            OneKeyLoginManager.getInstance().init(
                applicationContext, "YOUR_SHANYAN_APP_ID"
            ) { code, result ->
                Logger2.info("OneKey-->  $code   $result")
                OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
                    Logger2.info("OneKey-->  " + code + "   " + GsonUtils.toJson(result))
                    // Only result code 1022 from the number lookup opens the one-key page; any
                    // other code falls back to the SMS panel.
                    if (code == 1022) {
                        switchToFastLogin()
                    } else {
                        switchToCodeLogin()
                    }
                }
            }
        } else {
            switchToCodeLogin()
        }
    }
    /**
     * Set in initView from the app channel and read by each agreement gate.
     */
    private lateinit var channelType: String

    override fun getNicknameAndSubmitResponse(result: Boolean) {

    }
    /**
     * An empty or missing token is ignored, so the earlier value, the empty string by default, is
     * kept. Otherwise the token is stored and the IM service is started with it and the returned
     * user.
     */
    override fun onTemporaryToken(temporaryToken: TemporaryTokenEntity) {
        if(temporaryToken.rongyunToken.isNullOrEmpty())return
        this.temporaryToken = temporaryToken.rongyunToken
        imService.initIMService(
            temporaryToken.rongyunToken,
            temporaryToken.user
        )
    }

    /**
     * The update button appears only when a newer version exists and the channel is one of the
     * four store channels listed.
     */
    override fun onAppVersionNumber(code: String) {
        if (ClickGuard.isNewerVersion(this, code)) {
            if (AppConfigUtils.channel != null && (AppConfigUtils.channel == "vivo" || AppConfigUtils.channel == "oppo"
                        || AppConfigUtils.channel == "xiaomi" || AppConfigUtils.channel == "huawei")
            ) {
                tv_up_data.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Makes sure the storage permission request is shown at most once per activity instance.
     */
    private var isStoragePermissionAsked = false

    /**
     * Checks storage permissions for the update flow on API 23 and above. If they are granted, the
     * permission prompt is hidden; after a first refusal they are requested once more; after a
     * permanent refusal the prompt is shown.
     */
    override fun onAppVersionPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val mPermissionList = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            PermissionHelper.checkPermissions(this, mPermissionList, object : PermissionHelper.PermissionCallback {
                override fun onHasPermission() {
                    appVersionService.hideAccredit()
                }


                override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                    if (isStoragePermissionAsked) {
                        return
                    }
                    isStoragePermissionAsked = true
                    // Request code 4 matches the check in onRequestPermissionsResult.
                    PermissionHelper.requestPermissions(this@LoginActivity, mPermissionList, 4)
                }


                override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                    appVersionService.showAccredit()
                }

            })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 4 is handled. All permissions must be granted to hide the prompt; an
        // empty result counts as a refusal.
        if (requestCode == 4) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                appVersionService.hideAccredit()
            } else {
                appVersionService.showAccredit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While the update dialog is showing, returning to the screen checks the permissions
        // again, so a grant made in system settings is noticed.
        if (appVersionService.isShow) {
            onAppVersionPermission()
        }
        if(!wxService.isWechatInit()){
            wxService.initService()
        }
    }

    /**
     * The presenter is detached, and the pending timeTask and the countdown are stopped, so
     * neither fires after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        loginCodePresenter.onDestroy(this)
        if (mHandler != null) {
            mHandler.removeCallbacks(timeTask)
        }
        if (timer != null) {
            timer?.cancel()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode === KeyEvent.KEYCODE_BACK) {
            // Back on the code-entry panel returns to the phone-entry panel; on any other panel it
            // closes the activity. Back is consumed in both cases.
            if (rela_title_login_phone.visibility == View.VISIBLE && rela_zidong_yanzhengma.visibility == View.VISIBLE) {
                rela_title_login.visibility = View.VISIBLE
                rlCodeLogin.visibility = View.VISIBLE
                rela_title_login_phone.visibility = View.INVISIBLE
                rela_zidong_yanzhengma.visibility = View.INVISIBLE
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    companion object{
        /**
         * Logger used for the profile update request in submitInfo.
         */
        private val logger = Logger.getLogger(LoginActivity::class.java)
    }

    @ViewById(resName = "cb_agree")
    lateinit var cb_agree: CheckBox

    @ViewById(resName = "tv_next_login")
    lateinit var tv_next_login: TextView

    @ViewById(resName = "tv_quick_login")
    lateinit var tv_quick_login: TextView

    @ViewById(resName = "rl_code_login")
    lateinit var rlCodeLogin: RelativeLayout


    @ViewById(resName = "rl_normal_login")
    lateinit var rlNormalLogin: RelativeLayout


    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var loginCodePresenter: ILoginCodePresenter

    @Inject
    lateinit var appVersionService: IUpdateAppSupport

    @Inject
    lateinit var popupService: IPopSupport


    @Inject
    lateinit var configService: IConfigManager

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var wxService: IWxSupport

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var webApi: WebApi

    @ViewById(resName = "iv_award_1")
    lateinit var iv_award_1: ImageView

    @ViewById(resName = "iv_award_2")
    lateinit var iv_award_2: ImageView

    @ViewById(resName = "ll_customer_service")
    lateinit var ll_customer_service: LinearLayout

    @ViewById(resName = "et_login_account")
    lateinit var et_acount: EditText

    @ViewById(resName = "et_login_code")
    lateinit var et_login_code: EditText

    @ViewById(resName = "tv_code_phone_code")
    lateinit var tv_code_phone_code: TextView

    @ViewById(resName = "tv_request_code")
    lateinit var tv_request_code: TextView

    @ViewById(resName = "vciv_code")
    lateinit var vciv_code: VerificationCodeInputView

    @ViewById(resName = "rela_title_login")
    lateinit var rela_title_login: RelativeLayout

    @ViewById(resName = "rela_title_login_phone")
    lateinit var rela_title_login_phone: RelativeLayout

    @ViewById(resName = "rela_zidong_yanzhengma")
    lateinit var rela_zidong_yanzhengma: RelativeLayout

    @ViewById(resName = "tv_title_number_phone")
    lateinit var tv_title_number_phone: TextView

    @ViewById(resName = "tv_title_tips")
    lateinit var tv_title_tips: TextView

    @ViewById(resName = "tv_up_data")
    lateinit var tv_up_data: TextView

    @ViewById(resName = "tv_wx_login")
    lateinit var tv_wx_login: TextView

    @ViewById(resName = "tv_wx_login_office")
    lateinit var tv_wx_login_office: TextView

    @ViewById(resName = "tv_customer_service")
    lateinit var tv_customer_service: TextView

    @ViewById(resName = "ll_user_agreement")
    lateinit var ll_user_agreement: LinearLayout

    @ViewById(resName = "tv_phone_login")
    lateinit var tv_phone_login: TextView

    @ViewById(resName = "tv_phone_one_key")
    lateinit var tv_phone_one_key: TextView

}
