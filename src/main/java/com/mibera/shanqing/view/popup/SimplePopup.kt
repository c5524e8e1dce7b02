/*
 * Shows a centered popup with a title, optional content and two text buttons. Each button closes
 * the popup and then reports the choice to callback: true for the positive button, false for the
 * negative one. The popup_message layout must contain all four TextView ids, or the !! lookups
 * throw when the popup is created.
 */
package com.mibera.shanqing.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import com.mibera.shanqing.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 标题、内容和两个按钮: positive 回调 true, negative 回调 false
 */
@SuppressLint("ViewConstructor")
class SimplePopup(
    context: Context,
    val title: String,
    val content: String,
    val positiveText: String,
    val negativeText: String,
    val callback: (Boolean) -> Unit = {}
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_message

    override fun getMaxWidth(): Int {
        // Caps the popup at 80% of the app width, for example 864 px on a window 1080 px wide.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_popup_title)!!.text = title
        val tvContent = findViewById<TextView>(R.id.tv_popup_content)!!
        tvContent.text = content
        // Empty content hides its TextView entirely, so no blank gap is left between the title and
        // the buttons.
        tvContent.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
        val tvPositive = findViewById<TextView>(R.id.tv_popup_positive)!!
        val tvNegative = findViewById<TextView>(R.id.tv_popup_negative)!!
        tvPositive.text = positiveText
        tvNegative.text = negativeText
        tvPositive.setOnClickListener {
            // dismiss runs before callback, so the popup is already closing when the caller reacts
            // to the choice.
            dismiss()
            callback(true)
        }
        tvNegative.setOnClickListener {
            dismiss()
            callback(false)
        }
    }
}
