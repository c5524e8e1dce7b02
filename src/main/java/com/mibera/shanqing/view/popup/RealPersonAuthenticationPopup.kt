/*
 * Shows a centered popup whose two buttons report the user's choice through the callback and then
 * close it. onCreate runs initView after the layout is set up, which binds the views and attaches
 * the click handlers. The popup's width is capped at a share of the app width.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import callback.ResultCallback
import io.rong.callkit.R
import com.lxj.xpopup.animator.PopupAnimator

class RealPersonAuthenticationPopup(
    context: Context,
    val callback: ResultCallback<Boolean>,
) : CenterPopupView(context) {
    /**
     * Assigned only in initView, so reading these before onCreate throws.
     */
    private lateinit var btn_next: TextView
    private lateinit var iv_close: ImageView

    private fun initView() {
        btn_next = findViewById(R.id.btn_next)
        iv_close = findViewById(R.id.iv_close)

        // The callback runs before dismiss: true for the next button, false for the close icon.
        btn_next.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }

        iv_close.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must come after super.onCreate so findViewById can find the inflated views.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getImplLayoutId(): Int {
        return 2131558920
    }

    override fun getMaxWidth(): Int {
        // For example, an app width of 1080 px gives a maximum width of 864 px.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }
}
