package com.mibera.shanqing.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import com.mibera.shanqing.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.interfaces.entities.WechatStatusEntity

/**
 * 当前亲密度
 * type 0: 查看亲密度; type 1: 查看对方微信 (亲密度达到对方设置的值后可见)
 */
@SuppressLint("ViewConstructor")
class CurrentIntimacyPopup(
    context: Context,
    val wechatStatus: WechatStatusEntity?,
    val type: Int,
    val intimacy: Float
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_message

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    private fun format(value: Float): String {
        return if (value == value.toLong().toFloat()) value.toLong().toString() else String.format("%.1f", value)
    }

    override fun onCreate() {
        super.onCreate()
        val status = wechatStatus
        val current = if (status != null && status.current > 0f) status.current else intimacy
        val text = StringBuilder("你们当前的亲密度: ${format(current)}℃")
        val tvLink = findViewById<TextView>(R.id.tv_popup_link)!!
        if (status != null && status.intimacy > 0f) {
            text.append("\n亲密度达到 ${format(status.intimacy)}℃ 可查看对方微信")
            if (current >= status.intimacy && status.code.isNotEmpty()) {
                tvLink.text = "对方微信: ${status.code}"
                tvLink.visibility = View.VISIBLE
            } else {
                val gap = if (status.gap > 0f) status.gap else status.intimacy - current
                text.append("\n还差 ${format(gap)}℃, 多聊天、送礼物可提升亲密度")
            }
        } else if (type == 1) {
            text.append("\n对方还未设置微信")
        }
        findViewById<TextView>(R.id.tv_popup_title)!!.text = if (type == 1) "查看微信" else "当前亲密度"
        findViewById<TextView>(R.id.tv_popup_content)!!.text = text
        findViewById<TextView>(R.id.tv_popup_negative)!!.visibility = View.GONE
        val tvOk = findViewById<TextView>(R.id.tv_popup_positive)!!
        tvOk.text = "我知道了"
        tvOk.setOnClickListener { dismiss() }
    }
}
