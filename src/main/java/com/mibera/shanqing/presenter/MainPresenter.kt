package com.mibera.shanqing.presenter

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SPStaticUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IMainPresenter
import com.pridedex.interfaces.support.IContactSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.IReportSupport
import com.pridedex.interfaces.view.IMainActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import java.io.File
import javax.inject.Inject
import org.apache.log4j.Logger

/**
 * 主页：系统设置、消息未读数、融云连接（登录时下发的token）、上次日志上传、退出登录。
 */
class MainPresenter : BasePresenter<IMainActivity>(), IMainPresenter {

    @Inject
    lateinit var contactService: IContactSupport

    @Inject
    lateinit var dataReportService: IReportSupport

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var webApi: WebApi

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    // 收到新消息后刷新未读数
    private val receiveMessageListener = RongIMClient.OnReceiveMessageListener { _: Message?, _: Int ->
        handler.post { updateUnRead() }
        false
    }

    companion object {
        private val logger = Logger.getLogger(MainPresenter::class.java)
    }

    override fun onCreate(owner: Any?) {
        super.onCreate(owner)
        initObservers()
        RongIMClient.addOnReceiveMessageListener(receiveMessageListener)
        contactService.requestContact(false)
    }

    override fun onDestroy(owner: Any?) {
        RongIMClient.removeOnReceiveMessageListener(receiveMessageListener)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy(owner)
    }

    private fun initObservers() {
        val owner = view.get() as LifecycleOwner
        LiveEventBus.get("key_switch_tab", Int::class.java)
            .observe(owner) {
                it?.let { index -> view.get()?.onSwitchBottomTab(index) }
            }
        LiveEventBus.get("key_info_updated", Boolean::class.java)
            .observe(owner) {
                view.get()?.onUserInfoUpdate()
            }
        LiveEventBus.get("key_login_success", String::class.java)
            .observe(owner) {
                if (!it.isNullOrBlank()) {
                    rongyunConnect(it)
                }
            }
        LiveEventBus.get("key_clear_notify", Boolean::class.java)
            .observe(owner) {
                updateUnRead()
            }
    }

    override fun requestSetting() {
        webApi.getSettings(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                override fun onNext(response: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        response.data?.let {
                            imService.setPictureIntimacyConfiguration(it.pictureIntimacyConfiguration)
                            val systemUser = it.systemUser
                            if (systemUser != null) {
                                SPStaticUtils.put("system_user_id", systemUser.id)
                                SPStaticUtils.put("system_user_name", systemUser.name)
                                SPStaticUtils.put("system_user_avatar", systemUser.avatar)
                                imService.updateSystemUser()
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    override fun updateUnRead() {
        RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int) {
                handler.post { view.get()?.updateMessageUnread(count) }
            }

            override fun onError(e: RongIMClient.ErrorCode) {
                logger.warn("unread count: $e")
            }
        })
    }

    override fun rongyunConnect(token: String) {
        if (token.isBlank()) {
            return
        }
        imService.initIMService(token, loginService.getClient())
    }

    /**
     * 上传上一次运行的日志（MyApp启动时记为 log_path_2，上传成功后清空）
     */
    override fun uploadLog() {
        val path = SPStaticUtils.getString("log_path_2")
        if (path.isNullOrBlank() || !File(path).exists()) {
            return
        }
        if (loginService.getUserId().isBlank()) {
            return
        }
        dataReportService.uploadLog(path)
    }

    override fun logout() {
        loginService.logout()
    }
}
