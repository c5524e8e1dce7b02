/*
 * Shows a centered dialog with a title and two buttons, and reports only a confirm through the
 * callback. onCreate binds the views and wires the listeners directly rather than through a
 * separate init method. Cancel just dismisses and never calls the callback, so a caller sees
 * either true or nothing at all.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import callback.ResultCallback

import util.ClickGuard

import io.rong.callkit.R

import org.apache.log4j.Logger

import com.lxj.xpopup.animator.PopupAnimator

/**
 * 权限的中心提示
 */
open class PermissionDisabledPopup(
    context: Context,
    val title: String,
    val callback: ResultCallback<Boolean>
) : CenterPopupView(context) {

    private lateinit var tv_title: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_confirm: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission_disable
    }

    override fun getPopupAnimator(): PopupAnimator {
        val s = super.getPopupAnimator()
        return s
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.80f).toInt()
    }

    override fun onCreate() {
        tv_title = findViewById(R.id.tv_title)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)

        tv_title.text = title

        tv_cancel.setOnClickListener {
            dismiss()
        }
        // When ClickGuard.isFastClick reports a tap as too quick, the click is ignored, which
        // keeps a rapid double tap from calling back twice. Otherwise true is reported and the
        // popup closes.
        tv_confirm.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener


            callback.onCallback(true)
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private val logger = Logger.getLogger(PermissionDisabledPopup::class.java)

    }
}
