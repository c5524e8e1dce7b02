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
 * 公告: 标题、内容和一个按钮; type 2 = 只能点按钮关闭, 其它 = 右上角也可关闭
 */
@SuppressLint("ViewConstructor")
class NoticePopup(
    context: Context,
    val title: String?,
    val content: String?,
    val buttonText: String,
    val type: Int,
    val callback: ResultCallback<Boolean>
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_message

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_popup_title)!!.text = title ?: "公告"
        findViewById<TextView>(R.id.tv_popup_content)!!.text = content ?: ""
        findViewById<TextView>(R.id.tv_popup_negative)!!.visibility = View.GONE
        val tvClose = findViewById<TextView>(R.id.tv_popup_close)!!
        tvClose.visibility = if (type == 2) View.GONE else View.VISIBLE
        tvClose.setOnClickListener {
            dismiss()
            callback.onCallback(false)
        }
        val tvOk = findViewById<TextView>(R.id.tv_popup_positive)!!
        tvOk.text = buttonText
        tvOk.setOnClickListener {
            dismiss()
            callback.onCallback(true)
        }
    }
}
