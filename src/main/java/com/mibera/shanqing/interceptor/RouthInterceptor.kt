/*
 * Decides where a route request may go. It returns the requested path, or a replacement: the login
 * page when the user is not logged in, or the profile entry page when the nickname is blank or sex
 * is 0. The login service is injected on first use. For example, a logged-in user with nickname
 * "Ann" and sex 0 is sent to INFO_ENTRY.
 */
package com.mibera.shanqing.interceptor

import com.pridedex.base.mvp.BaseApplication
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.User
import com.pridedex.interfaces.router.IInterceptor
import com.pridedex.interfaces.router.RouterPath
import com.pridedex.interfaces.support.ILoginSupport
import javax.inject.Inject
import org.apache.log4j.Logger

/**
 * 主页路由拦截：未登录的用户改去登录页，已登录但资料（昵称、性别）未填写的用户改去资料录入页。
 */
class RouthInterceptor : IInterceptor {

    @Inject
    lateinit var loginService: ILoginSupport

    companion object {
        private val logger = Logger.getLogger(RouthInterceptor::class.java)
    }

    override fun invoke(path: String, extra: Any?, params: Map<String, Any>?): String {
        if (!this::loginService.isInitialized) {
            ComponentUtils.inject(this, BaseApplication.getAppContext())
        }
        if (!loginService.isLoggedIn) {
            logger.info("not logged in, $path -> ${RouterPath.COMMON.LOGIN_CODE}")
            return RouterPath.COMMON.LOGIN_CODE
        }
        // A client lookup that throws or gives null is treated like being logged out.
        val client: User? = try {
            loginService.client
        } catch (e: Exception) {
            null
        }
        if (client == null) {
            return RouterPath.COMMON.LOGIN_CODE
        }
        if (client.nickname.isNullOrBlank() || client.sex == 0) {
            logger.info("no profile yet, $path -> ${RouterPath.COMMON.INFO_ENTRY}")
            return RouterPath.COMMON.INFO_ENTRY
        }
        return path
    }
}
