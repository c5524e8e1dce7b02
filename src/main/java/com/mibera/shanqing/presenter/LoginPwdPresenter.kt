/*
 * Runs password login for a view: login passes the credentials to the injected service, and the
 * results come back as event-bus events. onCreate registers the observers, tied to the view's
 * lifecycle. The view is told of success only after both a non-blank login-success event and a
 * true OSS-init event have arrived, in either order.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.presenter.ILoginPwdPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ILoginPwdActivity
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus
import org.apache.log4j.Logger

open class LoginPwdPresenter : BasePresenter<ILoginPwdActivity>(), ILoginPwdPresenter {
    @Inject
    lateinit var loginService : ILoginSupport

    companion object {
        private val logger: Logger = Logger.getLogger(LoginPwdPresenter::class.java)
    }


    private var isLogin = false
    private var isOssInit = false


    private fun initObservers() {
        // This throws if the view reference is empty or is not a LifecycleOwner.
        val view = getView().get() as LifecycleOwner
        LiveEventBus.get("key_login_response", String::class.java).observe(view, {
            (getView().get() as ILoginPwdActivity?)?.showToast(it ?: "")
        })

        LiveEventBus.get("key_login_success", String::class.java).observe(view, {
            if (!it.isNullOrBlank()) {
                isLogin = true
                checkInitBeforeRoute()
            }

        })


        LiveEventBus.get("key_oss_inited", Boolean::class.java).observe(view, {
            // A false value only shows a toast and leaves isOssInit unchanged.
            if (!it) {
                (getView().get() as ILoginPwdActivity?)?.showToast("oss服务初始化失败")
            } else {
                isOssInit = true
                checkInitBeforeRoute()
            }
        })
    }

    override fun login(phone: String, pwd: String) {
        loginService.loginWithPwd(phone,pwd)
    }

    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    /**
     * Both events call this, so whichever arrives second triggers onLoginSuccess.
     */
    private fun checkInitBeforeRoute() {
        if (isLogin && isOssInit) {
            (getView().get() as ILoginPwdActivity?)?.onLoginSuccess()
        }
    }
}
