/*
 * Provides the risk-control service as an app-wide singleton whose token request does nothing, so
 * callers get no token and no callback.
 */
package com.mibera.shanqing.support

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.pridedex.interfaces.support.IRiskCallBack
import com.pridedex.interfaces.support.IRiskSupport

import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger

@EBean(scope = EBean.Scope.Singleton)
open class RiskSupportImpl(val context: Context) : IRiskSupport {

    /**
     * Bound to the main looper, so anything posted through it would run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun getRiskControlToken(ip: String, userAccount: String, type: Int, callBack: IRiskCallBack) {
        // No token is requested here; the callback is never invoked.
    }

    companion object {
        private val logger = Logger.getLogger(RiskSupportImpl::class.java)
    }
}
