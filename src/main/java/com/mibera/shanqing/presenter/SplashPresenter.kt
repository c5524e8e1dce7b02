/*
 * Decides when the welcome screen may move on to the next activity. intoActivityDelay starts two
 * settings requests and a user-info lookup, then posts a timer on the main thread. The
 * LiveEventBus observers registered in onCreate set login and OSS flags when their success events
 * arrive. The timer and each success event call checkInitBeforeRoute, and isRouted makes sure
 * intoActivity runs at most once. onCreate must run while the view is attached, and onDestroy
 * clears the pending timer.
 */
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
import com.pridedex.interfaces.presenter.ISplashPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IWxSupport
import com.pridedex.interfaces.view.IWelcomeActivity
import java.lang.ref.WeakReference
import javax.inject.Inject
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.disposables.Disposable

class SplashPresenter : BasePresenter<IWelcomeActivity>(), ISplashPresenter {

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var wxService: IWxSupport

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var routerService: IRouterManager

    /**
     * Uses the main looper, so the timer runs on the UI thread. The bus observers and the Rx
     * results also run there, so the flags are only touched from one thread.
     */
    private val handle: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val intoRunnable: IntoRunnable by lazy { IntoRunnable(this) }
    private var isOssInit = false
    private var isDelayComplete = false
    private var isLogin = false
    private var isWxInit = false
    /**
     * Several events can each satisfy a routing condition, so this flag stops later ones from
     * opening the next activity again.
     */
    private var isRouted = false

    // Moves on once the splash delay is over; a logged-in user also waits for OSS to be ready.
    private fun checkInitBeforeRoute() {
        // Example: at 2000 ms with isLogin false, the user is routed at once, and a login event
        // arriving later returns here. With isLogin true and OSS not ready, the timer does
        // nothing, and the later key_oss_inited event does the routing.
        if (isRouted) return
        if (isDelayComplete && !isLogin) {
            isRouted = true
            view.get()?.intoActivity()
        } else if (isDelayComplete && isOssInit && isLogin) {
            isRouted = true
            view.get()?.intoActivity()
        }
    }


    override fun checkToken() {
        loginService.getUserInfo()
    }

    override fun getSettings() {
        // The request runs on the IO thread and its result is handled on the main thread. A failed
        // response or null data stores nothing. The picture-intimacy setting is applied whenever
        // data is present. The five preference values are written only when systemUser is
        // non-null.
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
                                SPStaticUtils.put("qr_code_only", it.corpQRCodeOnly)
                                SPStaticUtils.put("qr_code_complement", it.corpQRCodeComplement)
                                SPStaticUtils.put("system_user_name", systemUser.name)
                                SPStaticUtils.put("system_user_avatar", systemUser.avatar)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }
            })
    }

    override fun intoActivityDelay() {
        // The settings requests and the user-info call are fired before the timer. Their results
        // do not gate routing; only the delay, login and OSS flags do.
        getSettings()
        requestSettings()
        checkToken()
        handle.postDelayed(intoRunnable, delayTime)

    }

    override fun onCreate(owner: Any?) {
        super.onCreate(owner)
        wxService.initService()
        initObservers()
    }

    override fun onDestroy(owner: Any?) {
        super.onDestroy(owner)
        // Drops the pending IntoRunnable, so routing cannot start after the view is gone.
        handle.removeCallbacksAndMessages(null)
    }

    private fun initObservers() {
        // The cast throws if the view is already cleared or is not a LifecycleOwner. The observers
        // are tied to that owner's lifecycle.
        val view = view.get() as LifecycleOwner
        LiveEventBus.get("key_login_success", String::class.java)
            .observe(view) {
                // A blank payload is treated as an expired verification code. isLogin stays false,
                // so the user is routed as logged out once the delay ends.
                if (it.isNullOrBlank()) {
                    this.view.get()?.showToast("验证码已失效，请重新登录")
                } else {
                    isLogin = true
                    checkInitBeforeRoute()
                }
            }
        LiveEventBus.get("key_oss_inited", Boolean::class.java)
            .observe(view) {
                if (it) {
                    isOssInit = true
                    checkInitBeforeRoute()
                } else {
                    // On failure isOssInit stays false, so a logged-in user stays on the splash
                    // screen until a later true event arrives.
                    this.view.get()?.showToast("oss服务初始化失败")
                }
            }
        LiveEventBus.get("key_wx_inited", Boolean::class.java)
            .observe(view) {
                if (it) {
                    isWxInit = true
                    checkInitBeforeRoute()
                }
            }
        LiveEventBus.get("key_get_user_info", Boolean::class.java)
            .observeSticky(view) {
                if (it) {
                    isLogin = true
                    checkInitBeforeRoute()
                }
            }
    }


    override fun requestSettings() {
        webApi.requestSettings(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                override fun onNext(response: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        response.data?.let {
                            // Only the exact string "Y" enables it. Any other value, including
                            // null, stores false.
                            if (it.isEnableBeautyForMale == "Y") {
                                SPStaticUtils.put("is_enable_beauty_for_male", true)
                            } else {
                                SPStaticUtils.put("is_enable_beauty_for_male", false)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }
            })
    }

    companion object {
        /**
         * Splash delay in milliseconds.
         */
        const val delayTime = 2000L
        private val logger = Logger.getLogger(SplashPresenter::class.java)
    }

    /**
     * Reads the presenter through a weak reference when it fires. If the presenter has been
     * collected, the run does nothing. Otherwise it marks the delay as complete and re-runs the
     * routing check.
     */
    class IntoRunnable(val presenter: SplashPresenter) : Runnable {
        private val reference: WeakReference<SplashPresenter> = WeakReference(presenter)

        override fun run() {
            reference.get()?.let {
                it.isDelayComplete = true
                it.checkInitBeforeRoute()
            }
        }
    }
}
