/*
 * Runs the splash screen. It decides whether the privacy agreement popup must be shown. Once
 * consent is recorded, it starts push, install attribution and device-info collection, then hands
 * off to the main page. onCreate starts remote config, sets up the presenter and records the
 * channel, and the @AfterViews init() then either shows the consent popup or calls initLogin().
 * initLogin() fills shared preferences on a background thread and asks the presenter for a delayed
 * entry. intoActivity(), the IWelcomeActivity callback, routes to the main page and finishes.
 */
package com.mibera.shanqing.view.activity.common

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.manager.CustomUMengLogManger
import com.mibera.shanqing.manager.PushManger
import com.mibera.shanqing.utils.MobclickAgentUtils
import com.mibera.shanqing.view.popup.PermissionCenterTipsPopup
import com.mibera.shanqing.view.popup.TipPopup
import com.lxj.xpopup.core.BasePopupView
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.base.utils.AppConfigUtils
import com.pridedex.interfaces.presenter.ISplashPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IAppConfigSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IWelcomeActivity
import com.umeng.message.PushAgent
import com.umeng.message.IUmengRegisterCallback
import logging.Logger2
import util.ClickGuard
import tools.NetIpUtils
import permission.PermissionHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import prefs.ClientPref
import java.text.SimpleDateFormat
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.sharedpreferences.Pref

@EActivity(resName = "activity_splash")
open class SplashActivity : CommonActivity(), IWelcomeActivity {
    @Inject
    lateinit var iAppConfigSupport: IAppConfigSupport

    @Inject
    lateinit var welcomePresenter: ISplashPresenter

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var routerService: IRouterManager


    /**
     * 隐私协议
     */
    @Pref
    lateinit var clientPref: ClientPref


    /**
     * Assigned in onCreate from the app config, defaulting to "toutiao"; init() compares it with
     * "official".
     */
    private lateinit var channelType: String // 当前渠道

    /**
     * 检查是否已经授权
     * READ_PHONE_STATE可以获取IMEI
     */
    private fun checkPermission(type: Int) {
        // Runtime permissions exist only from API 23, so on older systems login setup runs at
        // once.
        if (Build.VERSION.SDK_INT >= 23) {
            val list = notYetPermissionList(type)
            // Type 0 requests with code 0 and no popup; any other type requests with code 5 and
            // shows the explanation popup, which the code-5 result branch dismisses.
            if (type == 0) {
                if (list.isNotEmpty()) {
                    PermissionHelper.requestPermissions(this@SplashActivity, list.toTypedArray(), 0)
                } else {
                    initLogin()
                }
            } else {
                if (list.isNotEmpty()) {
                    PermissionHelper.requestPermissions(this@SplashActivity, list.toTypedArray(), 5)
                    tipsPopup.show()
                } else {
                    initLogin()
                }
            }
        } else {
            initLogin()
        }
    }

    /**
     * Lazy, so one instance is shared between the show in checkPermission and the dismiss in
     * onRequestPermissionsResult.
     */
    private val tipsPopup: BasePopupView by lazy {
        XPopup.Builder(this)
            .asCustom(
                PermissionCenterTipsPopup(
                    this,
                    "设备信息申请说明",
                    "用于安全保障及应用性能监控，我们需要读取手机设备标识等信息.不授权不影响你正常使用闪情伴的其他功能。"
                )
            )
    }

    private val sdfDate: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }


    @SuppressLint("MissingPermission")
    private fun initLogin() {
        Log.d("appVersion: v", AppUtils.getAppVersionName().toString())
        ShareTrace.init(application)
        PushManger.init(applicationContext)
        //消息推送
        PushAgent.getInstance(applicationContext).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                //注册成功会返回deviceToken
                Logger2.info("PushAgent-->  deviceToken:$deviceToken")
            }

            override fun onFailure(code: String, msg: String) {
                Logger2.error("PushAgent-->  code:$code  msg:$msg")
            }

        })
        PushAgent.getInstance(this).onAppStart()

        // The IP lookup and the MAC and root checks run off the main thread; results only land in
        // SPStaticUtils preferences, and nothing waits for them.
        Thread {
            // 获取外网地址
            SPStaticUtils.put("out_net_ip", NetIpUtils.getOutNetIp(this, 0))

            // 获取mac地址，第一次打开app记录下来
            if (SPStaticUtils.getString("phone_mac").isNullOrBlank()) {
                // Written only while the key is blank, so the first recorded value is kept on
                // later launches.
                SPStaticUtils.put("phone_mac", DeviceUtils.getMacAddress())
            }

            // 一天检测一次是否root
            val isIntervalTime = ClickGuard.isIntervalTime("is_root", 24 * 60 * 60 * 1000L)
            // The window is 24*60*60*1000 = 86,400,000 ms; isAppRoot() re-runs only when
            // ClickGuard.isIntervalTime returns true for the "is_root" key.
            if (isIntervalTime) {
                SPStaticUtils.put("phone_is_root", AppUtils.isAppRoot())
            }
        }.start()

        welcomePresenter.intoActivityDelay()
    }

    /**
     * 通过ShareTrace获取安装参数中的邀请码和渠道
     */
    private fun initShareTrace() {
        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(data: AppData?) {
                // A null data or null paramsData becomes "", and blank input is ignored, so the
                // preferences keep their previous values.
                val dataStr = data?.paramsData ?: ""
                if (dataStr.isNotBlank()) {
                    Logger2.info("ShareTrace-->  " + data.toString())
                    // For example, "invitationCode=AB12&channel=7" splits into two pairs, giving
                    // the map {invitationCode=AB12, channel=7}.
                    val split: List<String> = dataStr.split("&")
                    val map = mutableMapOf<String, String>()
                    for (s: String in split) {
                        val split1 = s.split("=")
                        // A piece without "=" gives one part and is skipped; in "a=b=c" only "b"
                        // is kept; a repeated key overwrites the earlier value.
                        if (split1.size > 1) map[split1[0]] = split1[1]
                    }
                    // Missing keys are stored as "", so both preference keys are written whenever
                    // any params arrive.
                    val inviteCode = map.get("invitationCode") ?: ""
                    val channel = map.get("channel") ?: ""
                    SPStaticUtils.put("sharetrace_invite_code", inviteCode)
                    SPStaticUtils.put("sharetrace_invite_channel_id", channel)
                    val params: HashMap<String, String> = hashMapOf()
                    params["invite_code"] = inviteCode
                    CustomUMengLogManger.onEvent(
                        this@SplashActivity, "share_trace_welcome", params
                    )
                }

            }

            // Failures are only logged; the stored invite code and channel stay unchanged.
            override fun onError(code: Int, message: String?) {
                Logger2.error("ShareTrace-->   " + code + "      " + message)


            }
        })

    }

    /**
     * 获取权限集中未授权权限
     */
    private fun notYetPermissionList(type: Int): MutableList<String> {
        if (Build.VERSION.SDK_INT < 23) {
            return mutableListOf()
        }

        val list = mutableListOf<String>()
        val permissions = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
        )
        // Only READ_PHONE_STATE is checked, and only ungranted entries go into the list, so
        // granted permissions are never re-requested.
        for (i in permissions.indices) {
            if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                list.add(permissions[i])
            }
        }
        return list
    }

    @AfterViews
    fun init() {
        MobclickAgentUtils.setEnableMethods(true)

        // This reads the flag before the official-channel branch can set it, so the activation
        // event fires only while the agreement has not been accepted.
        if (!clientPref.agreeField().get()) {
            MobclickAgentUtils(this).handleEventActivation()
        }
        // The official channel treats the agreement as accepted: setting the flag here makes the
        // check below skip the popup and call initLogin. ShareTrace attribution is read only on
        // this channel.
        if (channelType == "official") {
            clientPref.agreeField().put(true)
            Thread {
                SPStaticUtils.put("out_net_ip", NetIpUtils.getOutNetIp(this, 0))
            }.start()
            ShareTrace.init(application)
            initShareTrace()
        }
        if (!clientPref.agreeField().get()) {
            // Outside touches and Back are disabled, so the user must pick accept or decline.
            XPopup.Builder(this@SplashActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(TipPopup(this) { b ->
                    if (b) {
                        // Accepting persists the flag, so later launches go straight to initLogin;
                        // this launch calls intoActivityDelay directly instead.
                        clientPref.agreeField().put(true)
                        Thread {
                            SPStaticUtils.put("out_net_ip", NetIpUtils.getOutNetIp(this, 0))
                        }.start()
                        welcomePresenter.intoActivityDelay()

                        // intoActivity posts the same event.
                        LiveEventBus.get<Boolean?>("key_oss_initedSSS")
                            .post(true)

                        MobclickAgentUtils(this).handleAgreeToPrivacyPolicy()
                    } else {
                        // Declining closes the splash without saving the flag, so the popup
                        // appears again next launch.
                        finish()
                        MobclickAgentUtils(this).handleDisagreeToPrivacyPolicy()
                    }
                })
                .show()


        } else {
            initLogin()
        }

        ClickGuard.reset()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //获取后台设置
        iAppConfigSupport.getSettingFromRemote()
        //获取钻石充值列表
        loginService.getTargetDiamondGood()
        welcomePresenter.onCreate(this)


        // A null channel falls back to "toutiao"; the lateinit field must be set before init()
        // reads it.
        channelType = AppConfigUtils.getChannel() ?: "toutiao"

        //防止闪屏页被重复启动
        if (!isTaskRoot) {
            val mainIntent = intent
            val action = mainIntent.action
            // When a launcher intent opens the splash on top of an existing task, this copy
            // finishes, so the running task resumes instead of restarting.
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the presenter's onCreate(this) above.
        welcomePresenter.onDestroy(this)
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Code 5 is the request made by checkPermission for any non-zero type.
            5 -> {

                run {
                    var i = 0
                    val len = grantResults.size
                    while (i < len) {
                        val permission = permissions[i]
                        // A null permission name is compared as "", so it never matches.
                        if (permission ?: "" == Manifest.permission.READ_PHONE_STATE &&
                            grantResults[i] == PackageManager.PERMISSION_GRANTED
                        ) {
                            // The IMEI is read only below Android 10 (Q), and only when
                            // READ_PHONE_STATE was granted.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                SPStaticUtils.put("phone_imei", PhoneUtils.getDeviceId())
                            }
                        }
                        i++
                    }
                }
                tipsPopup.dismiss()
                // After the explanation popup closes, initLogin runs 500 ms later through the
                // inherited mHandler.
                mHandler.postDelayed({
                    initLogin()
                }, 500L)
            }
            // Code 6 continues to initLogin whatever the grant results are.
            6 -> {
                initLogin()
            }
            else -> {}
        }
    }

    override fun intoActivity() {
        loginService.refreshClient()
        routerService.routeToPath(this@SplashActivity, "/ui/common/main")
        overridePendingTransition(com.mibera.shanqing.R.anim.abc_fade_in, com.mibera.shanqing.R.anim.abc_fade_out)

        LiveEventBus.get<Boolean?>("key_oss_initedSSS")
            .post(true)
        // Finishing removes the splash from the back stack, so Back from the main page does not
        // return here.
        finish()
    }

    companion object
}
