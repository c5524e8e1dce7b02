/*
 * Shows a centered dialog with a title, optional body text and confirm/cancel buttons, and reports
 * the choice through a ResultCallback<Boolean>. The XPopup base inflates the layout named by
 * getImplLayoutId, then onCreate binds views and listeners through initView. Confirm reports true
 * and cancel reports false, and each then calls dismiss, so the callback runs while the popup is
 * still showing.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import callback.ResultCallback

import io.rong.callkit.R

class PermissionCenterPopup(
    context: Context,
    val title: String,
    val text: String,
    val confirmText: String,
    val cancelText: String,
    val callback: ResultCallback<Boolean>
) : CenterPopupView(context) {

    private lateinit var tv_title: TextView
    private lateinit var tv_text: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_confirm: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission_center_pop
    }

    /**
     * Caps the width at 80% of the app width, truncated to an Int: an app width of 1080 px gives
     * 864.
     */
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
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)

        tv_title.text = title
        tv_text.text = text
        tv_cancel.text = cancelText
        tv_confirm.text = confirmText

        // An empty text hides the body with GONE, so no blank gap is left. An empty cancelText
        // removes the cancel button the same way, which leaves confirm as the only choice.
        tv_text.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        tv_cancel.visibility = if (!TextUtils.isEmpty(cancelText)) View.VISIBLE else View.GONE

        tv_confirm.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }

        tv_cancel.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
    }
}
