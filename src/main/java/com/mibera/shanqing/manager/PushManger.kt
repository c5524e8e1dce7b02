/*
 * Both steps read their keys through metaData(), which yields null rather than throwing when the
 * key is missing or its value is empty. init() succeeds once per process. isInit is set only after
 * the whole setup completes, so an init that threw is tried again on the next call, while after a
 * successful one later calls return at once.
 */
package com.mibera.shanqing.manager

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.pridedex.base.utils.AppConfigUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import logging.Logger2

/**
 * 友盟推送：Application 中 preInit（合规预初始化，不采集信息），
 * 用户同意隐私协议后 init（正式初始化友盟并设置推送参数）。
 * appkey 与 message secret 取自清单 application 的 meta-data：UMENG_APPKEY、UMENG_MESSAGE_SECRET。
 */
object PushManger {

    private var isInit = false

    @JvmStatic
    fun preInit(application: Application) {
        try {
            // A failure here is only logged, so app start-up goes on even without a valid appkey.
            UMConfigure.preInit(application, metaData(application, "UMENG_APPKEY"), AppConfigUtils.getChannel())
        } catch (e: Throwable) {
            Logger2.error("PushManger preInit failed: $e")
        }
    }

    @JvmStatic
    fun init(context: Context) {
        if (isInit) {
            return
        }
        val appContext = context.applicationContext
        try {
            UMConfigure.submitPolicyGrantResult(appContext, true)
            UMConfigure.init(
                appContext,
                metaData(appContext, "UMENG_APPKEY"),
                AppConfigUtils.getChannel(),
                UMConfigure.DEVICE_TYPE_PHONE,
                metaData(appContext, "UMENG_MESSAGE_SECRET")
            )
            val pushAgent = PushAgent.getInstance(appContext)
            // 应用在前台时也显示通知
            pushAgent.setNotificaitonOnForeground(true)
            pushAgent.setResourcePackageName(appContext.packageName)
            // Set last, so a throw from any call above leaves the flag false.
            isInit = true
        } catch (e: Throwable) {
            Logger2.error("PushManger init failed: $e")
        }
    }

    private fun metaData(context: Context, key: String): String? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A value that is present but empty also comes back as null, through takeIf.
            info.metaData?.get(key)?.toString()?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }
}
