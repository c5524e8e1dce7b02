package com.mibera.shanqing.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.mibera.shanqing.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import callback.ResultCallback

/**
 * 通用提示: 回调所点按钮的序号, 0 = 左边按钮, 1 = 右边按钮
 */
@SuppressLint("ViewConstructor")
class CommonTipPopup(
    context: Context,
    val title: String,
    val content: String,
    val leftText: String,
    val rightText: String,
    val callback: ResultCallback<Int>
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_message

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_popup_title)!!.text = title
        findViewById<TextView>(R.id.tv_popup_content)!!.text = content
        val tvLeft = findViewById<TextView>(R.id.tv_popup_negative)!!
        val tvRight = findViewById<TextView>(R.id.tv_popup_positive)!!
        tvLeft.text = leftText
        tvRight.text = rightText
        tvLeft.setOnClickListener {
            dismiss()
            callback.onCallback(0)
        }
        tvRight.setOnClickListener {
            dismiss()
            callback.onCallback(1)
        }
    }
}
