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
 * 提示并可联系客服: "联系客服" 回调 true, 按钮回调 false
 */
@SuppressLint("ViewConstructor")
class ContactCustomerServicePopup(
    context: Context,
    val title: String,
    val content: String,
    val buttonText: String,
    val callback: ResultCallback<Boolean>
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
        val tvLink = findViewById<TextView>(R.id.tv_popup_link)!!
        tvLink.text = "联系客服小秘书"
        tvLink.visibility = View.VISIBLE
        tvLink.setOnClickListener {
            dismiss()
            callback.onCallback(true)
        }
        val tvOk = findViewById<TextView>(R.id.tv_popup_positive)!!
        tvOk.text = buttonText
        tvOk.setOnClickListener {
            dismiss()
            callback.onCallback(false)
        }
    }
}
