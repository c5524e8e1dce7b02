package com.mibera.shanqing.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import com.mibera.shanqing.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 出错提示: 一条消息和 "我知道了"
 */
@SuppressLint("ViewConstructor")
class ErrorPopup(
    context: Context,
    val message: String
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_message

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_popup_title)!!.text = "提示"
        findViewById<TextView>(R.id.tv_popup_content)!!.text = message
        findViewById<TextView>(R.id.tv_popup_negative)!!.visibility = View.GONE
        val tvOk = findViewById<TextView>(R.id.tv_popup_positive)!!
        tvOk.text = "我知道了"
        tvOk.setOnClickListener { dismiss() }
    }
}
