package com.mibera.shanqing.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import callback.ResultCallback

/**
 * 设置微信号: 确定时回调输入的微信号
 */
@SuppressLint("ViewConstructor")
class SetWechatPopup(
    context: Context,
    val callback: ResultCallback<String>
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_input_text

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.85f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_input_title)!!
        tvTitle.text = "设置微信号"
        tvTitle.visibility = View.VISIBLE
        val etWechat = findViewById<EditText>(R.id.et_input_text)!!
        etWechat.hint = "请输入你的微信号"
        etWechat.setSingleLine(true)
        val tvConfirm = findViewById<TextView>(R.id.tv_input_send)!!
        tvConfirm.text = "确定"
        tvConfirm.setOnClickListener {
            val code = etWechat.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtils.make().show("请输入你的微信号")
                return@setOnClickListener
            }
            dismiss()
            callback.onCallback(code)
        }
    }
}
