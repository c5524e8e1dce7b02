/*
 * Checks the server for a newer app version and, when one qualifies, shows an update prompt two
 * seconds later. Each public check sends a webApi request on the io scheduler, handles the reply
 * on the main thread and passes a qualifying UpdateApkEntity to updateVersion. updateVersion
 * decides whether to prompt and records the outcome in the "is_show_update_popup" preference. The
 * delayed runnable is the only place that sets checkVersionUtils and showing, so isShow,
 * hideAccredit and showAccredit have no effect until a prompt has been built. Construction also
 * subscribes to the "customer_service" event, which opens a conversation with the system user.
 */
package com.mibera.shanqing.support

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ActivityCollector
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.base.utils.AppConfigUtils
import com.pridedex.base.utils.AppVersionUtils
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.entities.UpdateApkEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IUpdateAppSupport

import util.ClickGuard

import javax.inject.Inject

import com.jeremyliao.liveeventbus.LiveEventBus

import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@EBean(scope = EBean.Scope.Singleton)
open class UpdateAppSupportImpl constructor(val context: Context) : IUpdateAppSupport {
    /**
     * Only the delayed prompt runnable assigns this, and it only ever sets it to true, so once a
     * prompt has been built isShow stays true for the life of the singleton.
     */
    private var showing = false

    init {
        // Injection must run first, because the lateinit services below are read by the event
        // handler and by every check. The observeForever subscription is never removed in this
        // class.
        ComponentUtils.inject(this, context)
        LiveEventBus.get("customer_service", Boolean::class.java)
                .observeForever { customerService() }
    }

    private fun customerService() {
        // The system user id is read twice. The first read only gates on a non-blank value. The
        // second read comes after updateSystemUser, and if it returns null the conversation is not
        // started. Nothing happens when there is no last activity.
        ClickGuard.getSystemUserId().takeIf { !it.isNullOrBlank() }?.let {
            ActivityCollector.getLastActivity()?.let {
                imService.updateSystemUser()
                val conversationId = ClickGuard.getSystemUserId() ?: return@let
                imService.startConversation(it, conversationId)
            }
        }
    }

    private fun toast(msg: String) {
        ToastUtils.make().setDurationIsLong(true).show(msg)
    }

    @Inject
    lateinit var configService: IConfigManager

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var loginService: ILoginSupport

    /**
     * Stays null until the first delayed prompt runs. Each later prompt replaces it.
     */
    private var checkVersionUtils: AppVersionUtils? = null

    /**
     * Passes checkRemind as true, so a version the user chose not to be reminded about is skipped.
     */
    private fun updateVersion(apkEntity: UpdateApkEntity) {
        updateVersion(apkEntity,true)
    }

    /**
     * For example, if the stored "update_version_not_remind" matches apkEntity.version, a call
     * with checkRemind true writes false to the flag and shows nothing. A call with checkRemind
     * false, as from the web view check, still prompts.
     */
    private fun updateVersion(apkEntity: UpdateApkEntity,checkRemind: Boolean) {
        if (ClickGuard.isNewerVersion(context, apkEntity.version)) {
            if (!checkRemind||!ClickGuard.isSameVersion(SPStaticUtils.getString("update_version_not_remind"), apkEntity.version)) {
                // The flag below is written at once, but the prompt appears only after 2000 ms.
                // Two calls within that window post two runnables, and checkVersionUtils ends up
                // holding whichever runs last.
                Handler(Looper.getMainLooper()).postDelayed({
                    val tempUtils = AppVersionUtils(context, apkEntity.link, apkEntity.downloadPageUrl,
                            apkEntity.remark, apkEntity.version, apkEntity.forcedToUpdate, configService.dynamicCachePath())
                    checkVersionUtils = tempUtils
                    tempUtils.check()
                    showing = true
                    LiveEventBus.get<Any>("key_app_version_permission").post(true)
                }, 2000)
                SPStaticUtils.put("is_show_update_popup", true)
            } else {
                SPStaticUtils.put("is_show_update_popup", false)
            }
        } else {
            SPStaticUtils.put("is_show_update_popup", false)
        }
    }

    /**
     * The home check sends the login token and "N". It calls updateVersion only when
     * ClickGuard.isNewerVersion and AppVersionUtils.shouldShow both pass, and updateVersion
     * repeats the newer-version test. Null data returns silently; a failed response shows its
     * message.
     */
    override fun getUpdateVersionHome() {
        webApi.getAppVersion(loginService.token, loginService.userId, AppConfigUtils.getChannel(),
                1, AppUtils.getAppVersionName(), "N")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<UpdateApkEntity?>> {
                    override fun onNext(t: BaseResponseEntity<UpdateApkEntity?>) {
                        super.onNext(t)
                        if (t.isSuccess) {
                            val apkEntity = t.data ?: return
                            if (ClickGuard.isNewerVersion(context, apkEntity.version) && AppVersionUtils.shouldShow(apkEntity.version, apkEntity.forcedToUpdate)) {
                                updateVersion(apkEntity)
                            }
                        } else {
                            toast(t.message)
                        }
                    }
                })
    }

    /**
     * Needs no login token. Unlike the home check, it does not filter through shouldShow before
     * calling updateVersion.
     */
    override fun getUpdateVersionLogin() {
        webApi.getAppVersionLogin(AppConfigUtils.getChannel(), 1, AppUtils.getAppVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<UpdateApkEntity?>> {
                    override fun onNext(t: BaseResponseEntity<UpdateApkEntity?>) {
                        super.onNext(t)
                        if (t.isSuccess) {
                            val apkEntity = t.data ?: return
                            updateVersion(apkEntity)
                        } else {
                            toast(t.message)
                        }
                    }
                })
    }

    /**
     * The manual check sends "Y" and bypasses the not-remind preference. "off_loading" is posted
     * on both the error path and the reply path, so a caller's loading state is cleared either
     * way.
     */
    override fun getUpdateVersionWebView() {
        webApi.getAppVersion(loginService.token, loginService.userId, AppConfigUtils.getChannel(),
                1, AppUtils.getAppVersionName(), "Y")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<UpdateApkEntity?>> {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        LiveEventBus.get<Any>("off_loading").post(true)
                    }

                    override fun onNext(t: BaseResponseEntity<UpdateApkEntity?>) {
                        super.onNext(t)
                        if (t.isSuccess) {
                            val apkEntity = t.data
                            if (apkEntity != null && ClickGuard.isNewerVersion(context, apkEntity.version)) {
                                updateVersion(apkEntity,  false)
                            } else {
                                // Shown when the reply has null data or a version that is not
                                // newer.
                                toast("当前已是最新版本")
                            }
                        } else {
                            toast(t.message)
                        }
                        LiveEventBus.get<Any>("off_loading").post(true)
                    }
                })
    }

    /**
     * Fetches only the server's version string and posts it on "version_number". No prompt is
     * built here.
     */
    override fun getVersionCode() {
        webApi.getAppVersionLogin(AppConfigUtils.getChannel(), 1, AppUtils.getAppVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<UpdateApkEntity?>> {

                    override fun onNext(t: BaseResponseEntity<UpdateApkEntity?>) {
                        super.onNext(t)
                        if (t.isSuccess) {
                            val apkEntity = t.data ?: return
                            LiveEventBus.get<Any>("version_number").post(apkEntity.version)
                        } else {
                            toast(t.message)
                        }
                    }
                })
    }

    override fun isShow(): Boolean = showing

    /**
     * Uses a null-safe call, so this does nothing before any prompt exists. The same holds for
     * showAccredit.
     */
    override fun hideAccredit() {
        checkVersionUtils?.dismiss()
    }

    override fun showAccredit() {
        checkVersionUtils?.show()
    }

    companion object {
        private val logger = Logger.getLogger(UpdateAppSupportImpl::class.java)
    }
    
}
