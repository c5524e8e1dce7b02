/*
 * An entry activity for WeChat pay callbacks that hands its launching intent to the injected
 * IWxSupport in onCreate and then finishes at once.
 */
package com.mibera.shanqing.wxapi

import android.os.Bundle

import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.support.IWxSupport

import javax.inject.Inject

import org.apache.log4j.Logger

open class WXPayEntryActivity : CommonActivity() {
    @Inject
    lateinit var wxService: IWxSupport

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxService.handleIntent(intent)
        finish()
    }

    companion object {
        private val logger = Logger.getLogger(WXPayEntryActivity::class.java)
    }
}
