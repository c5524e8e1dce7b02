/*
 * Implements ICheckSupport as one shared instance that gates features on runtime permissions,
 * account flags and the user's diamond balance. Balance checks read the cached FemaleCostEntity in
 * `cost`, which the three network request methods refill asynchronously and deliver on the main
 * thread, so checkConsumption only compares against the cache and triggers refreshes.
 * Accessibility scanning runs as a single Runnable on the handler that reschedules itself every
 * five minutes until stopCheckInstalledAccessibilityService removes it. Other methods post results
 * on LiveEventBus keys or open system settings screens from the last activity tracked by
 * ActivityCollector. The injected services can be used only after init has run
 * ComponentUtils.inject.
 */
package com.mibera.shanqing.support

import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.accessibility.AccessibilityManager

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.manager.WhitelistManager
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ActivityCollector
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IReportSupport
import com.pridedex.interfaces.support.OnGetConsumptionListener

import permission.PermissionHelper

import io.rong.callkit.util.RongCallPermissionUtil

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import com.jeremyliao.liveeventbus.LiveEventBus

import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

/**
 * Singleton scope means `cost` and the pending accessibility task are shared by every caller.
 */
@EBean(scope = EBean.Scope.Singleton)
open class CheckSupportImpl constructor(val context: Context) : ICheckSupport {
    /**
     * Last successful consumption response. It is null until the first response arrives, and any
     * successful call from the three request methods overwrites it.
     */
    private var cost: FemaleCostEntity? = null
    @Inject
    lateinit var dataReportService: IReportSupport
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi
    private val handler: Handler by lazy(CheckSupportImplHandlerClosure2)

    /**
     * One Runnable instance, so removeCallbacks can find every pending copy. Running it scans
     * services, and that scan schedules this same Runnable again five minutes later.
     */
    private val accessibilityTask by lazy {
        Runnable {
            val list = getInstalledAccessibilityServiceList()
            // plugin receives true when at least one matching service was found.
            dataReportService.plugin(list.isEmpty().not())
        }
    }

    /**
     * 展示支付弹窗
     */
    private fun showChangePopup(type: String) {
        // The popup type is posted on key_show_pay_popup half a second later rather than
        // immediately.
        handler.postDelayed({ LiveEventBus.get<Any>("key_show_pay_popup").post(type) }, 500)
    }

    private fun toast(info: String) {
        ToastUtils.make().setDurationIsLong(true).show(info)
    }
    init {
        // Must run before any lateinit service is read; otherwise the first access throws
        // UninitializedPropertyAccessException.
        ComponentUtils.inject(this, context)
    }
    /**
     * Below API 23 the result is true. On 23 and above, the let block sets it true only when all
     * four permissions are already granted. With no last activity that block is skipped entirely.
     */
    override fun checkCallPermission(): Boolean {
        val isPermission = AtomicReference<Boolean?>(false)
        val lackPermissions = AtomicReference<List<String>?>()
        if (Build.VERSION.SDK_INT >= 23) {
            val checkPermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            val lastActivity = ActivityCollector.getLastActivity()
            lastActivity?.let {
                // A fresh list on each call, so permissions missing in an earlier call are not
                // carried over.
                lackPermissions.set(ArrayList())
                for (permission in checkPermissions) {
                    if (ContextCompat.checkSelfPermission(it, permission) != PackageManager.PERMISSION_GRANTED) {
                        (lackPermissions.get() as ArrayList<String?>).add(permission)
                    }
                }
                if ((lackPermissions.get() as ArrayList<String?>).isNotEmpty()) {
                    // Only the missing permissions are requested, with request code 3.
                    PermissionHelper.requestPermissions(it, (lackPermissions.get() as ArrayList<String?>).toTypedArray(), 3)
                } else {
                    isPermission.set(true)
                }
            }

            // Runs even when lastActivity is null, and receives the shared references so its
            // callback can read what this call collected.
            PermissionHelper.checkPermissions(lastActivity, checkPermissions, CheckSupportImplCheckCallPermissionClosure(isPermission, lackPermissions, lastActivity))
        } else {
            isPermission.set(true)
        }
        // The `== true` comparison turns a null value into false.
        return isPermission.get() == true
    }

    /**
     * 检查消费
     */
    override fun checkConsumption(targetId: String, type: String): Boolean {
        // A whitelisted app code skips every check below and never triggers a refresh.
        if (WhitelistManager.check(loginService.getClient().appcode)) {
            return true
        }
        // With no cached cost, a request is started and this call refuses. A later call can pass
        // once getConsumption has stored the response.
        if (cost == null) {
            getConsumption(targetId, type)
            return false
        }
        // Only sex 1 is compared against the balance. Any other value returns true without a
        // refresh.
        if (loginService?.sex == 1) {
            when (type) {
                "text" -> {
                    // Example: remainDiamonds 5 and minChatCost 10 gives 5 < 10, so the "text"
                    // popup is shown, a refresh is started and the call returns false. With 10 and
                    // 10 the check falls through.
                    if (cost?.remainDiamonds!! < cost?.minChatCost!!) {
                        showChangePopup(type)
                        getConsumption(targetId, type)
                        return false
                    }
                }
                "voiceCall" -> {
                    if (cost?.remainDiamonds!! < cost?.minVoiceCost!!) {
                        showChangePopup(type)
                        getConsumption(targetId, type)
                        return false
                    }
                }
                "videoCall" -> {
                    if (cost?.remainDiamonds!! < cost?.minVideoCost!!) {
                        showChangePopup(type)
                        getConsumption(targetId, type)
                        return false
                    }
                }
            }
            // Reached by passing checks and by unknown types. The cache is refreshed anyway, but
            // this call still answers from the old balance.
            getConsumption(targetId, type)
        }
        return true
    }


    /**
     * Posts true or false on key_msg_notify_permission, depending on the float window permission.
     */
    override fun checkDrawOverlaysPermission() {
        if (RongCallPermissionUtil.checkFloatWindowPermission(context)) {
            LiveEventBus.get<Any>("key_msg_notify_permission").post(true)
        } else {
            LiveEventBus.get<Any>("key_msg_notify_permission").post(false)
        }
    }

    /**
     * Returns false only for sex 2 accounts not marked as real people. An exception from
     * loginService is swallowed, and the result is then true.
     */
    override fun checkIncomeInfoRealCertify(): Boolean {
        try {
            if (loginService.sex == 2 && (!loginService.isRealPeople)) {
                return false
            }
        } catch (e: Exception) {
        }
        return true
    }

    override fun checkInstalledAccessibilityService() {
        // Removing first keeps at most one pending copy, since each run also schedules the next
        // one.
        handler.removeCallbacks(accessibilityTask)
        handler.post(accessibilityTask)

    }

    override fun checkIsIdCardAuth(): Boolean {
        return loginService.isIdCardAuth()
    }

    override fun checkRealCertify(): Boolean {
        // sex 1 always passes. For other accounts, an unverified user also gets false posted on
        // key_is_real_certify. Exceptions are printed and treated as passing.
        if (loginService.sex == 1) {
            return true
        }
        try {
            if (!loginService.isRealPeople) {
                LiveEventBus.get<Any>("key_is_real_certify").post(false)
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Sends the same request as getConsumption. On success it posts true on a bus key named after
     * the call type instead of refreshing the client; "text" posts nothing.
     */
    override fun getChatConsumption(targetId: String, type: String) {
        val paramsMap = mapOf("receiverId" to targetId, "type" to type)
        // The body is the map serialized to JSON, sent with the user token. The request runs on
        // the io scheduler and results arrive on the main thread, so `cost` is written there.
        webApi.checkConsumption(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(paramsMap)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<FemaleCostEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<FemaleCostEntity>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        cost = response.data
                        when (type) {
                            "voiceCall" -> {
                                LiveEventBus.get<Any>("voiceCall").post(true)
                            }
                            "videoCall" -> {
                                LiveEventBus.get<Any>("videoCall").post(true)
                            }
                        }

                    } else {
                        // A server-side failure keeps the old cache and shows the server message
                        // as a toast.
                        ToastUtils.make().setBgResource(io.rong.callkit.R.drawable.bg_yellow_round_big).show(response.message)
                    }
                }
            })
    }

    /**
     * 获取用户消费状预览
     */
    override fun getConsumption(targetId: String, type: String) {
        val paramsMap = mapOf("receiverId" to targetId, "type" to type)
        webApi.checkConsumption(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(paramsMap)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<FemaleCostEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<FemaleCostEntity>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        cost = response.data
                        // Each successful cost update here is followed by refreshClient.
                        loginService.refreshClient()

                    } else {
                        ToastUtils.make().setBgResource(io.rong.callkit.R.drawable.bg_yellow_round_big).show(response.message)
                    }
                }
            })
    }

    /**
     * Reports success or failure to the listener instead of showing a toast. onError only reaches
     * BaseObserver's handling, so the listener is not called on transport errors.
     */
    override fun getConsumptionFirst(targetId: String, type: String, onGetConsumptionListener: OnGetConsumptionListener) {
        val paramsMap = mapOf("receiverId" to targetId, "type" to type)
        webApi.checkConsumption(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(paramsMap)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<FemaleCostEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<FemaleCostEntity>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        cost = response.data
                        loginService.refreshClient()
                        onGetConsumptionListener?.onResult(true)
                    } else {
                        onGetConsumptionListener?.onResult(false)
                    }
                }
            })
    }

    /**
     * 获取本应用已安装的辅助功能服务列表
     */
    override fun getInstalledAccessibilityServiceList(): MutableList<AccessibilityServiceInfo> {
        // Collects installed services, not only enabled ones, whose packageNames include the
        // hard-coded package string. A service listing that string twice is added twice.
        val enabledServicesInfos: MutableList<AccessibilityServiceInfo> = mutableListOf()

        val am: AccessibilityManager = context.applicationContext
            .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        // 获取系统中已经安装的所有辅助功能服务
        val accessibilityServices: List<AccessibilityServiceInfo> = am.installedAccessibilityServiceList
        // 未安装辅助功能服务，直接返回
        if (accessibilityServices.isEmpty()) {
            // This early return skips the reschedule below, so the periodic scan stops when the
            // system reports no services.
            return enabledServicesInfos
        }
        // 只保留包名属于本应用的服务
        for (serviceInfo in accessibilityServices) {
            // A null packageNames means the service receives events from all packages; such
            // services are skipped here.
            if (serviceInfo.packageNames == null) {
                continue
            }
            for (packageName in serviceInfo.packageNames) {
                if ("com.mibera.shanqing" == packageName) {
                    enabledServicesInfos.add(serviceInfo)
                }
            }
        }

        // 5分钟后再次获取
        handler.postDelayed(accessibilityTask, 5 * 60 * 1000L)

        return enabledServicesInfos
    }

    /**
     * 检查通知权限
     */
    override fun isStartNotificationSetting(context: Context): Boolean {
        // Uses the context passed in, not the stored field.
        val managerCompat = NotificationManagerCompat.from(context)
        return managerCompat.areNotificationsEnabled()
    }

    /**
     * 请求开启 悬浮窗 权限 跳转系统设置页
     */
    override fun requestFloatWindowNeedPermission() {
        // On API 23 and above this opens the overlay permission screen for the package; older
        // versions open the app details page. Nothing happens when there is no last activity.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            val lastActivity = ActivityCollector.getLastActivity()
            if (lastActivity != null) {
                lastActivity.startActivity(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${lastActivity?.packageName}")))
            }
        } else {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val lastActivity = ActivityCollector.getLastActivity()
            if (lastActivity != null) {
                intent.data = Uri.fromParts("package", lastActivity.packageName, null)
                lastActivity.startActivity(intent)
            }

        }
    }

    /**
     * 跳转到系统通知设置页
     */
    override fun startNotificationSetting() {
        try {
            ActivityCollector.getLastActivity()?.let {
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                // On O and above the package goes in EXTRA_APP_PACKAGE, and the channel extra is
                // given the app uid.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, it.packageName)
                    intent.putExtra("android.intent.extra.CHANNEL_ID", it.applicationInfo.uid)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                    // The pre-O branch passes the package and uid under the app_package and
                    // app_uid keys.
                    intent.putExtra("app_package", it.packageName)
                    intent.putExtra("app_uid", it.applicationInfo.uid)
                }
                it.startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            // If the launch throws, it retries with the same action and the package as a data URI.
            // A second failure is only printed.
            e.printStackTrace()
            try {
                ActivityCollector.getLastActivity()?.let {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    val uri = Uri.fromParts("package", it.packageName, null)
                    intent.data = uri
                    it.startActivity(intent)
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    override fun stopCheckInstalledAccessibilityService() {
        // Removes every pending copy of the scan task, ending the five-minute cycle until
        // checkInstalledAccessibilityService starts it again.
        handler.removeCallbacks(accessibilityTask)
    }

    /**
     * DELAY is 5 × 60 × 1000 = 300,000 ms, the same value written inline for the rescan.
     */
    companion object {
        private val logger = Logger.getLogger(CheckSupportImpl::class.java)

        //检测周期 5分钟
        const val DELAY = 5 * 60 * 1000L
    }


}
