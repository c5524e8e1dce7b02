/*
 * Records one-time analytics events for a new install's first-day privacy and login funnel through
 * CustomUMengLogManger. String flags in SPStaticUtils keep each event from being sent again once
 * its own flag is written. handleEventActivation must run first: it stores the install date and
 * the activation flag, and every other handler requires that flag and that the stored date still
 * equals today's date, so calls on later days send nothing. Login-step handlers also stop once
 * login_successful holds its success value. The companion's enableMethods switch turns every
 * public handler into a no-op, and agreeing to the privacy policy is what starts the push and
 * share SDKs.
 */
package com.mibera.shanqing.utils

import android.app.Application
import android.content.Context
import android.util.Log

import cn.net.shoot.sharetracesdk.ShareTrace

import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.manager.CustomUMengLogManger
import com.mibera.shanqing.manager.PushManger
import com.pridedex.base.utils.AppConfigUtils
import com.umeng.message.PushAgent
import com.umeng.message.IUmengRegisterCallback

import logging.Logger2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class MobclickAgentUtils(private val context: Context) {

    /**
     * Day-granular pattern, so the stored install date matches today's string for the whole of
     * that calendar day on the device clock.
     */
    private val sdfDate: SimpleDateFormat by lazy {
        SimpleDateFormat(
            "yyyy-MM-dd"
        )
    }

    /**
     * Sent as the channel attribute of every event.
     */
    private fun channel(): String {
        val channel = AppConfigUtils.getChannel()
        return channel
    }

    private fun curDate(): Date {
        return Date(System.currentTimeMillis())
    }

    private fun currentTime(): String {
        return SPStaticUtils.getString("current_time_first_installation")//首次安装时间
    }

    private fun eventApp(): String {
        return SPStaticUtils.getString("event_App_activation")
    }

    /**
     * Today's date in the same format as the stored install date, recomputed on each call.
     */
    private fun format(): String {
        return sdfDate.format(curDate())
    }

    /**
     * Read by every login-step check here, but no method of this class writes this key.
     */
    private fun mLoginSuccessful(): String {
        return SPStaticUtils.getString("login_successful")
    }

    /**
     * Key written by handleOneClickPhoneLogin and read again by handleLoginSuccessfulMainHome to
     * pick the verification-code login type.
     */
    private fun mOneClickPhoneLogin(): String {
        return SPStaticUtils.getString("one_click_phone_login")//验证码登录成功
    }


    /**
     * 友盟推送集成初始化
     * 默认首次激活并且同意条款
     * 集成初始化
     */
    private fun uMinit() {
        // Runs only from handleAgreeToPrivacyPolicy, so the share, push and registration SDKs
        // start only after first-day consent. The casts need the application context to be an
        // Application, otherwise they throw.
        ShareTrace.init(context.applicationContext as Application)
        PushManger.init(context)
        // Registration is asynchronous. The callback only logs the device token or the failure
        // code and message, and nothing here retries.
        PushAgent.getInstance(context.applicationContext as Application).register(object :
            IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) { //注册成功会返回device token
                Logger2.info("PushAgent-->" + "  deviceToken:$deviceToken")
            }

            override fun onFailure(code: String, msg: String) {
                Logger2.error("PushAgent-->" + "  code:$code  msg:$msg")
            }
        })
        PushAgent.getInstance(context).onAppStart()
    }


    /**
     * 同意隐私政策
     */
    fun handleAgreeToPrivacyPolicy() {
        // Every public handler starts with this check, so setEnableMethods(false) suppresses both
        // the events and the flag writes.
        if (!enableMethods) return
        val agreeToPrivacyPolicy = SPStaticUtils.getString("agree_to_privacy_policy") //首次安装是否同意隐私政策
        // Fires only on the install day, after activation, and only once, because the flag stored
        // below makes later calls skip.
        if (eventApp() == "激活" && currentTime() == format() && agreeToPrivacyPolicy != "同意") {
            Log.d("logintype", "同意")
            val map = HashMap<String, String>()
            map["activation"] = "首次同意隐私政策"
            map["channel"] = channel().toString()
            CustomUMengLogManger.onEvent(context, "Agree_to_privacy_policy", map)
            // The flag is written before uMinit, so an exception from SDK startup still leaves
            // consent recorded, and a later call will not retry uMinit.
            SPStaticUtils.put("agree_to_privacy_policy", "同意")
            uMinit()
        }
    }

    /**
     * 不同意隐私政策
     */
    fun handleDisagreeToPrivacyPolicy() {
        if (!enableMethods) return
        val disagreePrivacyPol = SPStaticUtils.getString("disagree_with_privacy_policy") //首次安装是否不同意隐私政策
        // Uses a flag separate from the agree path, so the same day can produce both a disagree
        // event and a later agree event.
        if (eventApp() == "激活" && currentTime() == format() && disagreePrivacyPol != "不同意") {
            Log.d("logintype", "不同意")
            val map = HashMap<String, String>()
            map["activation"] = "首次不同意隐私政策"
            map["channel"] = channel().toString()
            CustomUMengLogManger.onEvent(context, "Disagree_with_privacy_policy", map)
            SPStaticUtils.put("disagree_with_privacy_policy", "不同意")
        }
    }

    /**
     * 激活
     */
    fun handleEventActivation() {
        if (!enableMethods) return
        // No date check here: the first call writes the install date and the flag, and every later
        // call is skipped, so the install date is never refreshed.
        if (eventApp() != "激活") {
            Log.d("logintype", "激活")
            // The date is stored before the flag; the other handlers compare it with format() to
            // limit themselves to that day.
            SPStaticUtils.put("current_time_first_installation", format())
            val map = HashMap<String, String>()
            map["activation"] = "首次安装进入激活"
            map["channel"] = channel().toString()
            CustomUMengLogManger.onEvent(context, "Event_App_activation", map)
            SPStaticUtils.put("event_App_activation", "激活")
        }
    }

    /**
     * 登录成功进入首页
     */
    fun handleLoginSuccessfulMainHome() {
        if (!enableMethods) return
        val mLoginSuccessfulMainHome = SPStaticUtils.getString("login_successful_main_home") //登录成功进入首页
        val mOneClickLoginSuccessful = SPStaticUtils.getString("one_click_login_successful")
        val wechatLogin = SPStaticUtils.getString("one_click_wechat_login_successful")
        // Requires login success to be recorded already, unlike the step handlers below, which
        // require that login has not yet succeeded.
        if (eventApp() == "激活" && mLoginSuccessful().equals("登录成功") && currentTime()
                .equals(format()) && !mLoginSuccessfulMainHome.equals("登录进入首页")
        ) {
            val map = HashMap<String, String>()
            map["activation"] = "登录成功进入首页"
            map["channel"] = channel().toString()
            // The login type is picked by priority: one-click, then WeChat, then verification
            // code. If none of those flags is set, no event is sent and the home flag stays unset,
            // so a later call can still record it.
            if (mOneClickLoginSuccessful.equals("一键登录成功")) {
                Log.d("logintype", "一键登录进入首页成功")
                map["logintype"] = "一键登录"
                CustomUMengLogManger.onEvent(context, "login_successful_main_home", map)
                SPStaticUtils.put("login_successful_main_home", "登录进入首页")
            } else if (wechatLogin.equals("微信登录成功")) {
                Log.d("logintype", "微信登录进入首页成功")
                map["logintype"] = "微信登录"
                CustomUMengLogManger.onEvent(context, "login_successful_main_home", map)
                SPStaticUtils.put("login_successful_main_home", "登录进入首页")
            } else if (mOneClickPhoneLogin().equals("验证码登录成功")) {
                Log.d("logintype", "验证码登录进入首页成功")
                map["logintype"] = "验证码登录"
                CustomUMengLogManger.onEvent(context, "login_successful_main_home", map)
                SPStaticUtils.put("login_successful_main_home", "登录进入首页")
            }
        }
    }

    /**
     * 一键登录点击
     */
    fun handleOneClickLogin() {
        if (!enableMethods) return
        val mOneClickLogin = SPStaticUtils.getString("one_click_login") //一键登录点击
        // Pre-login step: it stops reporting once login_successful holds its success value, as
        // well as after its own flag is set.
        if (eventApp() == "激活" && !mLoginSuccessful().equals("登录成功") && currentTime().equals(
                format()
            ) && !mOneClickLogin.equals("一键登录点击")
        ) {
            Log.d("logintype", "一键登录点击")
            val map = HashMap<String, String>()
            map["activation"] = "首次一键登录点击"
            map["channel"] = channel().toString()
            CustomUMengLogManger.onEvent(context, "One_click_login", map)
            SPStaticUtils.put("one_click_login", "一键登录点击")
        }
    }

    /**
     * 一键登录授权成功
     */
    fun handleOneClickLoginAuthorizationSuccessful() {
        if (!enableMethods) return
        val mOneClickLoginAuthorizationSuccessful =
            SPStaticUtils.getString("one_click_login_authorization_successful") //一键登录授权成功
        if (eventApp() == "激活" && !mLoginSuccessful().equals("登录成功") && currentTime().equals(
                format()
            ) && !mOneClickLoginAuthorizationSuccessful.equals("一键登录授权成功")
        ) {
            Log.d("logintype", "一键登录授权成功")
            val map = HashMap<String, String>()
            map["activation"] = "一键登录授权成功"
            map["channel"] = channel().toString()
            CustomUMengLogManger.onEvent(
                context,
                "one_click_login_authorization_successful",
                map
            )
            SPStaticUtils.put(
                "one_click_login_authorization_successful",
                "一键登录授权成功"
            )
        }
    }

    /**
     * 一键登录失败
     */
    fun handleOneClickLoginFailed() {
        if (!enableMethods) return
        val mOneClickLoginFailed =
            SPStaticUtils.getString("one_click_login_failed")
        if (eventApp() == "激活" && !mLoginSuccessful().equals("登录成功") && currentTime().equals(
                format()
            ) && !mOneClickLoginFailed.equals("一键登录失败")
        ) {
            Log.d("logintype", "一键登录失败")
            val map = HashMap<String, String>()
            map["activation"] = "首次一键登录失败"
            map["channel"] = channel().toString()
            CustomUMengLogManger.onEvent(context, "one_click_login_failed", map)
            SPStaticUtils.put("one_click_login_failed", "一键登录失败")
        }
    }

    /**
     * 一键登录成功
     */
    fun handleOneClickLoginSuccessful() {
        if (!enableMethods) return
        val mOneClickLoginSuccessful =
            SPStaticUtils.getString("one_click_login_successful")
        if (eventApp() == "激活" && !mLoginSuccessful().equals("登录成功") && currentTime().equals(
                format()
            ) && !mOneClickLoginSuccessful.equals("一键登录成功")
        ) {
            Log.d("logintype", "一键登录成功")
            val map = HashMap<String, String>()
            map["activation"] = "首次一键登录成功"
            map["channel"] = channel().toString()
            CustomUMengLogManger.onEvent(context, "One_click_login_successful", map)
            // Writes the flag that handleLoginSuccessfulMainHome checks first when choosing the
            // login type.
            SPStaticUtils.put("one_click_login_successful", "一键登录成功")
        }
    }
    /**
     * 切换手机号
     */
    fun handleOneClickPhone() {
        if (!enableMethods) return
        val mOneClickPhone = SPStaticUtils.getString("one_click_phone")
        if (eventApp() == "激活" && !mLoginSuccessful().equals("登录成功") && currentTime().equals(
                format()
            ) && !mOneClickPhone.equals("切换手机号")
        ) {
            Log.d("logintype", "切换手机号")
            val map = HashMap<String, String>()
            map["activation"] = "切换手机号"
            map["channel"] = channel().toString()
            CustomUMengLogManger.onEvent(context, "one_click_phone", map)
            SPStaticUtils.put("one_click_phone", "切换手机号")
        }
    }


    /**
     * 验证码页面登录
     */
    fun handleOneClickPhoneLogin() {
        if (!enableMethods) return
        // Checks and writes the same key that mOneClickPhoneLogin reads, which later marks the
        // verification-code login type.
        if (eventApp() == "激活" && !mLoginSuccessful().equals("登录成功") && currentTime().equals(
                format()
            ) && !mOneClickPhoneLogin().equals("验证码登录成功")
        ) {
            Log.d("logintype", "验证码页面登录成功")
            val map = HashMap<String, String>()
            map["activation"] = "验证码登录成功"
            map["channel"] = channel().toString()
            CustomUMengLogManger.onEvent(context, "one_click_phone_login", map)
            SPStaticUtils.put("one_click_phone_login", "验证码登录成功")
        }
    }

    /**
     * 微信登录
     */
    fun handleOneClickWechatLogin() {
        if (!enableMethods) return
        val mOneClickWechatLogin = SPStaticUtils.getString("one_click_wechat_login")
        // Its flag key differs from the success key one_click_wechat_login_successful, so the
        // attempt and the success are each reported once.
        if (eventApp() == "激活" && !mLoginSuccessful().equals("登录成功") && currentTime().equals(
                format()
            ) && !mOneClickWechatLogin.equals("微信登录")
        ) {
            Log.d("logintype", "微信登录")
            val map = HashMap<String, String>()
            map["activation"] = "微信登录"
            map["channel"] = channel().toString()
            CustomUMengLogManger.onEvent(context, "one_click_wechat_login", map)
            SPStaticUtils.put("one_click_wechat_login", "微信登录")
        }
    }

    /**
     * 微信登录成功
     */
    fun handleOneClickWechatLoginSuccessful() {
        if (!enableMethods) return
        val mOneClickWechatLoginSuccessful =
            SPStaticUtils.getString("one_click_wechat_login_successful")
        if (eventApp() == "激活" && !mLoginSuccessful().equals("登录成功") && currentTime().equals(
                format()
            ) && !mOneClickWechatLoginSuccessful.equals("微信登录成功")
        ) {
            Log.d("logintype", "微信登录成功")
            val map = HashMap<String, String>()
            map["activation"] = "微信登录成功"
            map["channel"] = channel().toString()
            CustomUMengLogManger.onEvent(context, "one_click_wechat_login_successful", map)
            // This success flag is the second choice handleLoginSuccessfulMainHome uses for the
            // login type.
            SPStaticUtils.put(
                "one_click_wechat_login_successful",
                "微信登录成功"
            )
        }
    }

    companion object {
        @Volatile
        private var enableMethods = true

        /**
         * Does not clear stored flags, so an event skipped while disabled is sent by a later
         * enabled call only if its conditions still hold.
         */
        fun setEnableMethods(enabled: Boolean) {
            enableMethods = enabled
        }
    }
}
