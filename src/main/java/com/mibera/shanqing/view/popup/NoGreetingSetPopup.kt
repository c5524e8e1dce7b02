package com.mibera.shanqing.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.mibera.shanqing.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 去认证提示: "去认证" 回调 true, "取消" 回调 false
 */
@SuppressLint("ViewConstructor")
class NoGreetingSetPopup(
    context: Context,
    val content: String,
    val callback: (Boolean) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_message

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_popup_title)!!.text = "温馨提示"
        findViewById<TextView>(R.id.tv_popup_content)!!.text = content
        val tvCancel = findViewById<TextView>(R.id.tv_popup_negative)!!
        val tvGo = findViewById<TextView>(R.id.tv_popup_positive)!!
        tvCancel.text = "取消"
        tvGo.text = "去认证"
        tvCancel.setOnClickListener {
            dismiss()
            callback(false)
        }
        tvGo.setOnClickListener {
            dismiss()
            callback(true)
        }
    }
}
