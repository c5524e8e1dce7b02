/*
 * Shows a bottom sheet for uploading an avatar and reports the user's choice through the callback.
 * Upload passes true and cancel passes false, and the sheet dismisses itself after either one.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import callback.ResultCallback
import util.ClickGuard
import io.rong.callkit.R

class UploadAvatarPopup(context: Context,val sex: Int,val callback: ResultCallback<Boolean>) : BottomPopupView(context) {


    private lateinit var tvUpload: TextView
    private lateinit var tvCancel: TextView
    private lateinit var iv_avatar: ImageView
    private lateinit var ll_nv: LinearLayout


    private fun initView() {
        // The layout mixes views from two R classes, so each id must exist in the resource package
        // it is read from.
        tvUpload = findViewById<TextView>(com.mibera.shanqing.R.id.tv_upload)
        tvCancel = findViewById<TextView>(R.id.tv_cancel)
        iv_avatar = findViewById<ImageView>(R.id.iv_avatar)
        ll_nv = findViewById<LinearLayout>(com.mibera.shanqing.R.id.ll_nv)

        tvUpload.setOnClickListener {
            // Rapid repeat taps are ignored here, so the callback does not fire twice for upload;
            // cancel has no such guard.
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // The callback runs before dismiss, while the popup is still attached.
            callback.onCallback(true)
            dismiss()
        }

        tvCancel.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getImplLayoutId(): Int {
        return com.mibera.shanqing.R.layout.popup_upload_avatar
    }
}
