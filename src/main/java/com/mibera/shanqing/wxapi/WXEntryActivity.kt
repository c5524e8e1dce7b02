/*
 * An entry activity for WeChat callbacks: onCreate passes the launching intent to the injected
 * IWxSupport and finishes at once, and onResp forwards mini-program results to the PaySdk result
 * handler.
 */
package com.mibera.shanqing.wxapi

import android.os.Bundle

import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.support.IWxSupport
import com.tencent.mm.opensdk.modelbase.BaseResp

import javax.inject.Inject

import org.apache.log4j.Logger

import paysdk.PaySdk

open class WXEntryActivity : CommonActivity() {
    /**
     * Must be injected before onCreate reads it, or accessing this lateinit property throws.
     */
    @Inject
    lateinit var wxService: IWxSupport

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxService.handleIntent(intent)
        finish()
    }

    fun onResp(resp: BaseResp) {
        // 19: response returned from a launched mini program
        if (resp.type == 19) {
            PaySdk.getInstance(this).getResultHandler().onResp(this, resp);
        }

    }

    companion object {
        private val logger = Logger.getLogger(WXEntryActivity::class.java)
    }
}
