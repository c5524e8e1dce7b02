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
 * 卡券使用规则
 */
@SuppressLint("ViewConstructor")
class CouponRulePopup(
    context: Context,
    val title: String,
    val content: String,
    val callback: ResultCallback<Boolean?>
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_message

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_popup_title)!!.text = title
        findViewById<TextView>(R.id.tv_popup_content)!!.text = content
        findViewById<TextView>(R.id.tv_popup_negative)!!.visibility = View.GONE
        val tvOk = findViewById<TextView>(R.id.tv_popup_positive)!!
        tvOk.text = "我知道了"
        tvOk.setOnClickListener {
            dismiss()
            callback.onCallback(true)
        }
    }
}
