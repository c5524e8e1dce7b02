/*
 * Shows a centered XPopup dialog with a caller-supplied message and icon resource, at most 80% of
 * the app width. After super.onCreate, the views are found in the layout named by getImplLayoutId
 * and filled from the constructor values. The close icon reports true through the callback, but
 * the OK button only dismisses.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import callback.ResultCallback

import io.rong.callkit.R

/**
 * 认证成功的弹窗
 */
class AuthenticationSuccessfulPopup(
    context: Context,
    val text: String,
    val icon: Int,
    val callback: ResultCallback<Boolean>) : CenterPopupView(context) {
    /**
     * These are assigned in initView during onCreate, and reading them earlier throws.
     */
    private lateinit var tv_text : TextView
    private lateinit var iv_icon : ImageView
    private lateinit var iv_close : ImageView
    override fun getImplLayoutId(): Int {
        return R.layout.popup_authentication_successful
    }
    override fun getMaxWidth(): Int {
        // For a 1080-pixel app width this gives 864; toInt drops any fraction.
        return (0.8f * XPopupUtils.getAppWidth(context)).toInt()
    }
    override fun onCreate() {
        super.onCreate()
        initView()
    }
    private fun initView() {
        tv_text = findViewById(R.id.tv_text)
        iv_icon = findViewById(io.rong.imkit.R.id.iv_icon)
        iv_close = findViewById(R.id.iv_close)

        tv_text.text = text
        iv_icon.setImageResource(icon)
        iv_close.setOnClickListener {
            // The callback fires before dismiss starts.
            callback.onCallback(true)
            dismiss()
        }
        findViewById<View>(R.id.tv_ok).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
