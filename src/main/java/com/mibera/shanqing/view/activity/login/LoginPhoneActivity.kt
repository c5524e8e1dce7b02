/*
 * Runs login by phone number and SMS code. A watcher on the phone field turns the send-code button
 * on or off. A click on that button asks the presenter for a code, and requestLoginSmsResponse
 * then starts a 30-second countdown. The login click sends the phone, the code and the invite
 * values stored in SPStaticUtils to the presenter. onCreate fills those stored values from the
 * ShareTrace install callback. onLoginSmsSuccess chooses the next screen from the client record
 * and the app channel. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.mibera.shanqing.view.activity.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener

import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.manager.CustomUMengLogManger
import com.mibera.shanqing.utils.ConfigUtils
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.base.utils.AppConfigUtils
import com.pridedex.base.utils.InputUtils
import com.pridedex.interfaces.presenter.ILoginSmsPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IUpdateAppSupport
import com.pridedex.interfaces.view.ILoginSmsActivity

import io.rong.callkit.R

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

import com.chuanglan.shanyan_sdk.OneKeyLoginManager

@EActivity(resName = "activity_login_phone")
open class LoginPhoneActivity : CommonActivity(), ILoginSmsActivity {

    /**
     * Written by the install callback in onCreate. The login click reads the invite code back from
     * preferences, not from this field.
     */
    private var inviteCode =  ""
    /**
     * Created on first use, so each successful code request restarts the same 30000 ms timer,
     * which ticks every 1000 ms.
     */
    private val timer : CountDownTimer by lazy {
        object : CountDownTimer(30 * 1000.toLong(), 1000.toLong()) {
            override fun onFinish() {
                tv_get_sms_code.apply {
                    isEnabled = true
                    isClickable =true
                    isPressed = false
                    isSelected = true
                    text = "发送验证码"
                }
            }
            /**
             * Disables the button while counting. The label shows whole seconds left, so 12400 ms
             * shows 12.
             */
            override fun onTick(millisUntilFinished: Long) {
                tv_get_sms_code.apply {
                    isEnabled = false
                    isClickable =false
                    isPressed = true
                    isSelected = false
                    text = getString(R.string.get_validate_code_again, millisUntilFinished / 1000)
                }
            }
        }
    }

    /**
     * On success the loading state stays up while loginService refreshes the client. On failure it
     * is only dismissed.
     */
    override fun getNicknameAndSubmitResponse(success : Boolean) {
        if(success){
            startLoading()
            loginService.refreshClientForRegister()
        }else{
            stopLoading()
        }
    }

    @Inject
    lateinit var loginCodePresenter: ILoginSmsPresenter

    @ViewById(resName = "cl_phone_login")
    lateinit var cl_phone_login : ConstraintLayout

    @ViewById(resName = "et_phone")
    lateinit var et_phone : EditText

    @ViewById(resName = "tv_get_sms_code")
    lateinit var tv_get_sms_code : TextView

    @ViewById(resName = "et_sms_code")
    lateinit var et_sms_code : EditText

    @ViewById(resName = "tv_login")
    lateinit var tv_login : TextView

    @ViewById(resName = "ll_back")
    lateinit var ll_back : LinearLayout

    @Inject
    lateinit var routerService: IRouterManager


    @Inject
    lateinit var appVersionService: IUpdateAppSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @AfterViews
    fun initView() {
        //手机号合法时才允许获取验证码
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val phone = et_phone.text.toString()

                // An empty field disables the button. A valid number enables it. A non-empty but
                // invalid number leaves the earlier state as it was, which is why the click
                // handler checks the number again.
                if (phone.isEmpty()) {

                    tv_get_sms_code.isSelected = false
                    tv_get_sms_code.isClickable = false
                } else {

                    if (InputUtils.isPhoneNum(phone)) {

                        tv_get_sms_code.isSelected = true
                        tv_get_sms_code.isClickable = true
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // The button may still be clickable here, so the number is checked again before any
        // request goes out.
        tv_get_sms_code.setOnClickListener {
            val phone = et_phone.text.toString()
            if (phone.isNotEmpty() && InputUtils.isPhoneNum(phone)) {
                 startLoading()
                loginCodePresenter.requestCode(phone)

            }else{

                showToast(getString(R.string.input_correct_phone))
            }

        }

        tv_login.setOnClickListener {
            // Only this handler trims the phone number; the send-code handler uses the raw text.
            val phone = et_phone.text.toString().trim()
            val password = et_sms_code.text.toString()

            if (phone.isNotEmpty() && InputUtils.isPhoneNum(phone)) {

                if(password.isEmpty()) {
                    showToast("请输入验证码")
                    return@setOnClickListener
                }
                startLoading("正在登录..")
                // This local value shadows the inviteCode field. It reads the key that the install
                // callback writes in onCreate.
                val inviteCode = SPStaticUtils.getString("sharetrace_invite_code")
                val channelId = SPStaticUtils.getString("sharetrace_invite_channel_id")
                loginCodePresenter.login(phone, password,inviteCode,channelId)
            }else{

                showToast(getString(R.string.input_correct_phone))
            }

        }

        ll_back.setOnClickListener {
            finish()
        }
    }

    /**
     * Ends the loading state started by a request. An empty message shows no toast.
     */
    override fun loginSmsResponse(msg: String) {
        stopLoading()
        if (msg.isNotEmpty()) {
            showToast(msg)
        }

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginCodePresenter.onCreate(this)
        // Parses paramsData as &-separated key=value pairs. For example,
        // "invitationCode=AB12&ch=3" gives inviteCode "AB12". A pair without "=" maps to an empty
        // value, and a repeated key keeps its last value.
        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(appData: AppData?) {
                //获取渠道数据
                val paramsData = appData?.paramsData ?: ""
                if (!paramsData.isNullOrBlank()) {
                    val bgyParams = paramsData.split("&")
                    val bgyMap = LinkedHashMap<String, String>()
                    bgyParams.forEach {
                        val item = it.split("=")
                        val key = item[0]
                        val value = item.getOrElse(1) { "" }
                        bgyMap[key] = value
                    }
                    // If the parameters have no invitationCode, an empty string is stored.
                    inviteCode = bgyMap["invitationCode"].orEmpty()


                    SPStaticUtils.put("sharetrace_invite_code",inviteCode )


                        val trackerParams = hashMapOf<String, String>()
                        trackerParams["invite_code"] = inviteCode
                        // Logs the invite code as a "share_trace_phone" analytics event.
                        CustomUMengLogManger.onEvent(this@LoginPhoneActivity, "share_trace_phone", trackerParams)

                }
            }

            override fun onError(error: Int, message: String?) {
            }
        })
    }

    /**
     * 销毁掉loginCodePresenter
     */
    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view from the presenter that was attached in onCreate.
        loginCodePresenter.onDestroy(this)
    }

    /**
     * A null client means no registration yet, so the code route opens and this screen stays. The
     * "official" channel goes straight to main. Other channels go to main only when nickname, sex
     * and avatar are all set. Otherwise the presenter collects and submits them, and the result
     * comes back through getNicknameAndSubmitResponse.
     */
    override fun onLoginSmsSuccess() {
        stopLoading()
        ConfigUtils.stopLoading()

        val client = loginService.getClient()
        if (client == null) {

            //未获取到client数据就代表还没有注册
            routerService.routeToPath(this, "/ui/login/code")
        } else {
            //官方渠道
            if (AppConfigUtils.getChannel() == "official") {
                routerService.routeToPath(this, "/ui/common/main")
                finish()
            } else {
                //下面客户走正常流程

                //都全了就正常逻辑,直接跳转
                if (client.nickname.isNullOrBlank() || client.sex == 0 || client.avatar.isNullOrBlank()) {
                    //需要获取昵称后再提交到服务器
                    loginCodePresenter.getNicknameAndSubmit()
                } else {
                    //进入主界面
                    routerService.routeToPath(this, "/ui/common/main")
                    finish()
                }

            }
        }

        // Runs after every branch above. Any exception from closing the one-key auth screen is
        // swallowed so that routing is unaffected.
        try {
            OneKeyLoginManager.getInstance().finishAuthActivity()
        } catch (e: Exception) {
        }

    }


    /**
     * Only a successful code request starts the countdown. A failure shows a toast only when the
     * message is not empty.
     */
    override fun requestLoginSmsResponse(success : Boolean, message: String) {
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
     * Goes to the main screen and closes this one, whatever the id value.
     */
    override fun updateInfo(id: Int) {
                //进入主页面
                routerService.routeToPath(this@LoginPhoneActivity, "/ui/common/main")
                finish()
    }
}
