/*
 * Shows a centered rules popup as wide as the app window. It displays one of two scrollable
 * sections, chosen by sex, and closes from its close icon.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import io.rong.callkit.R
import org.apache.log4j.Logger
import com.lxj.xpopup.animator.PopupAnimator

open class RulesPopup(context: Context,  var sex: Int) : CenterPopupView(context) {
    companion object {
        private val logger = Logger.getLogger(RulesPopup::class.java)
    }

    private lateinit var iv_close: ImageView
    private lateinit var sv_nv: ScrollView
    private lateinit var sv_nan: ScrollView

    /**
     * Multiplying by 1.0f and truncating returns the app width unchanged, so the popup may grow to
     * the full window width.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_rules
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    override fun onCreate() {
        iv_close = findViewById(R.id.iv_close)
        sv_nv = findViewById(R.id.sv_nv)
        sv_nan = findViewById(R.id.sv_nan)

        iv_close.setOnClickListener {
            dismiss()
        }
        // Only sex equal to 2 shows sv_nv. Every other value, including unset or unexpected ones,
        // shows sv_nan, so exactly one section is ever visible.
        if (sex == 2){
            sv_nv.visibility =  View.VISIBLE
            sv_nan.visibility =  View.GONE
        } else {
            sv_nv.visibility =  View.GONE
            sv_nan.visibility =  View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
