/*
 * Bottom sheet that asks the user to confirm or decline, reports a Boolean through the callback
 * and then dismisses. Confirm reports true, while cancel and a tap on the rl_v container report
 * false. Views are looked up, labelled and wired in onCreate, after the layout is inflated.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView

import callback.ResultCallback

import io.rong.callkit.R

class PermissionBottomPopup(
    context: Context,
    val title: String,
    val text: String,
    val confirmText: String,
    val cancelText: String,
    val callback: ResultCallback<Boolean>,
) : BottomPopupView(context) {

    private lateinit var rl_v: RelativeLayout
    private lateinit var tv_location_p_tips: TextView
    private lateinit var tv_confirm: TextView
    private lateinit var tv_cancel: TextView

    private fun initView() {
        rl_v= findViewById(com.mibera.shanqing.R.id.rl_v)
        tv_cancel= findViewById(R.id.tv_cancel)
        tv_confirm= findViewById(R.id.tv_confirm)
        tv_location_p_tips= findViewById<TextView>(com.mibera.shanqing.R.id.tv_location_p_tips)


        tv_cancel.text = cancelText
        tv_confirm.text = confirmText
        // An empty cancelText hides the cancel button and leaves confirm as the only visible
        // button.
        tv_cancel.visibility = if (TextUtils.isEmpty(cancelText)) {
            View.GONE
        } else {
            View.VISIBLE
        }

        tv_confirm.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }
        tv_cancel.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }

        // A tap on the container counts as declining, the same as cancel, so the caller can still
        // receive false when the cancel button is hidden.
        rl_v.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
    }


    override fun getImplLayoutId() = 2131558913

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
