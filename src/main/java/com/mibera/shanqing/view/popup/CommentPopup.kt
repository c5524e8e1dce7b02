package com.mibera.shanqing.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText
import android.widget.TextView

import com.mibera.shanqing.R
import com.lxj.xpopup.core.BottomPopupView

import callback.ResultCallback

/**
 * 评论输入: 发送时回调输入的文字
 */
@SuppressLint("ViewConstructor")
class CommentPopup(
    context: Context,
    val callback: ResultCallback<String>? = null
) : BottomPopupView(context) {

    private lateinit var et_comment: EditText

    override fun getImplLayoutId() = R.layout.popup_input_text

    override fun onCreate() {
        super.onCreate()
        et_comment = findViewById<EditText>(R.id.et_input_text)!!
        et_comment.hint = "说点什么吧~"
        val tvSend = findViewById<TextView>(R.id.tv_input_send)!!
        tvSend.text = "发送"
        tvSend.setOnClickListener {
            val text = et_comment.text.toString().trim()
            dismiss()
            callback?.onCallback(text)
        }
    }

    override fun onShow() {
        super.onShow()
        et_comment.requestFocus()
    }
}
