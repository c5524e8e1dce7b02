/*
 * A bottom popup that fills its layout with the given text and icon resource and reports through
 * callback. Views are bound in onCreate, after the layout has been inflated.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import callback.ResultCallback
import io.rong.callkit.R

class FriendshipDeclarationPopup(context: Context, val text: String, val icon: Int, val callback: ResultCallback<Boolean>) :
    BottomPopupView(context) {

    private lateinit var tv_text: TextView
    private lateinit var iv_icon: ImageView
    private lateinit var iv_close: ImageView

    /**
     * The view ids come from several generated R classes, and each one has to exist in the
     * inflated layout for these lookups to find a view.
     */
    private fun initView() {
        tv_text = findViewById(R.id.tv_text)
        iv_icon = findViewById(io.rong.imkit.R.id.iv_icon)
        iv_close = findViewById(com.mibera.shanqing.R.id.iv_close)
        tv_text.text = text
        iv_icon.setImageResource(icon)
        iv_close.setOnClickListener {
            // Closing passes true, just as tv_ok does, so the callback receives the same value
            // whichever control was pressed.
            callback.onCallback(true)
            dismiss()
        }
        findViewById<View>(R.id.tv_ok).setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return 2131558893
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
