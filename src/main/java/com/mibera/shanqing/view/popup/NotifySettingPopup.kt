/*
 * Centered confirmation dialog with a single action: tapping the confirm row reports true to the
 * callback and then dismisses. This class calls the callback only from that row, so it never
 * reports false itself.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.widget.LinearLayout

import com.mibera.shanqing.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import callback.ResultCallback

class NotifySettingPopup(
    context: Context,
    val callback: ResultCallback<Boolean>,
) : CenterPopupView(context) {
    private lateinit var ll_confirm: LinearLayout
    private fun initView() {

        ll_confirm = findViewById(R.id.ll_confirm)
        ll_confirm.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }

    }

    override fun getImplLayoutId() = 2131558909

    /**
     * Uses the full app width, because the factor of 1.0 leaves the width unchanged.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
