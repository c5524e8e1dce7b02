/*
 * Centered dialog that reports the user's choice through a Boolean callback: the button reports
 * true, the close icon reports false, and either one then dismisses the popup. Views are looked up
 * and wired in onCreate, after the base class has inflated the layout.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.mibera.shanqing.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import callback.ResultCallback

class NotifyPopup(
    context: Context,
    val callback: ResultCallback<Boolean>,
) : CenterPopupView(context) {
    private lateinit var iv_gif: ImageView
    private lateinit var iv_close: ImageView
    private lateinit var tv_btn: TextView
    private fun initView() {

        iv_gif = findViewById(R.id.iv_gif)
        iv_close = findViewById(R.id.iv_close)
        tv_btn = findViewById(R.id.tv_btn)
        iv_close.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }

        tv_btn.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }

    }

    override fun getImplLayoutId() = 2131558908

    /**
     * Caps the dialog at 80% of the app width, so an app width of 1080 px gives 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
