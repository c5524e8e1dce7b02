/*
 * Shows a centered popup whose message comes from the chosen GotoRechargeType. Its views are
 * looked up only once onCreate runs. After that, the recharge button calls the listener and closes
 * the popup, while cancel just closes it.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import io.rong.callkit.R

class GotoRechargePopup(
    context: Context,
    val type: GotoRechargeType = GotoRechargeType.TEXT,
    val listener: OnGotoRechargeListener
) : CenterPopupView(context) {

    /**
     * Bound in initView, so reading these before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvGotoRecharge: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvContent: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_goto_recharge
    }

    private fun initView() {
        tvGotoRecharge = findViewById(R.id.tv_goto_recharge)
        tvCancel = findViewById(R.id.tv_cancel)
        tvContent = findViewById(R.id.tv_content)

        tvContent.text = type.value

        // The listener is called first, then dismiss is requested.
        tvGotoRecharge.setOnClickListener {
            listener.gotoRecharge()
            dismiss()
        }

        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    interface OnGotoRechargeListener {
        fun cancel()
        fun gotoRecharge()
    }
}
