/*
 * Shows a centered notice with a title and optional body text and no buttons. Its width is capped
 * at 80% of the app width. onCreate binds the two text views and fills them. The class adds no
 * click handler or callback, so closing it is left to the popup base or the caller.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import io.rong.callkit.R

/**
 * 权限的中心提示
 */
class PermissionCenterTipsPopup(
    context: Context,
    val title: String,
    val text: String,
) : CenterPopupView(context) {

    private lateinit var tv_title: TextView
    private lateinit var tv_text: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission_center_pop_tips
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.80f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        tv_text = findViewById(R.id.tv_text)

        tv_title.text = title
        tv_text.text = text

        // An empty text hides the body entirely with GONE, so only the title is shown.
        tv_text.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }
}
