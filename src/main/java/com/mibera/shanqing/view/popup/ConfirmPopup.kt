package com.mibera.shanqing.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import com.mibera.shanqing.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import callback.ResultCallback

/**
 * 确认框: 确认回调 true, 取消 (或关闭) 回调 false
 */
@SuppressLint("ViewConstructor")
class ConfirmPopup(
    context: Context,
    val title: String,
    val content: String,
    val cancelText: String,
    val confirmText: String,
    val showCancel: Boolean,
    val showClose: Boolean,
    val callback: ResultCallback<Boolean>
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_message

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_popup_title)!!.text = title
        val tvContent = findViewById<TextView>(R.id.tv_popup_content)!!
        tvContent.text = content
        tvContent.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
        val tvCancel = findViewById<TextView>(R.id.tv_popup_negative)!!
        val tvConfirm = findViewById<TextView>(R.id.tv_popup_positive)!!
        val tvClose = findViewById<TextView>(R.id.tv_popup_close)!!
        tvCancel.text = cancelText
        tvConfirm.text = confirmText
        tvCancel.visibility = if (showCancel) View.VISIBLE else View.GONE
        tvClose.visibility = if (showClose) View.VISIBLE else View.GONE
        tvConfirm.setOnClickListener {
            dismiss()
            callback.onCallback(true)
        }
        tvCancel.setOnClickListener {
            dismiss()
            callback.onCallback(false)
        }
        tvClose.setOnClickListener {
            dismiss()
            callback.onCallback(false)
        }
    }
}
