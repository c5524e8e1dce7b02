/*
 * Centered payment-method picker that reports an Int code through the callback and then dismisses:
 * the WeChat Pay button reports 1 and the Alipay button reports 2. Both buttons are looked up and
 * wired in onCreate, after the base class has inflated the layout.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.widget.ImageView

import com.mibera.shanqing.R
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import callback.ResultCallback

class PaySelectPopup(
    context: Context,
    val callback: ResultCallback<Int>,
) : CenterPopupView(context) {

    private lateinit var bt_wechat_pay: ImageView
    private lateinit var bt_alipay: ImageView

    private fun initView() {
        bt_alipay= findViewById(R.id.bt_alipay)
        bt_wechat_pay= findViewById(R.id.bt_wechat_pay)

        bt_wechat_pay.setOnClickListener {
            callback.onCallback(1)
            dismiss()
        }

        bt_alipay.setOnClickListener {
            callback.onCallback(2)
            dismiss()
        }
    }


    override fun getImplLayoutId() = 2131558912

    /**
     * Caps the dialog at 80% of the app width, so an app width of 1000 px gives 800.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }


    /**
     * Returns the base class animator without changes.
     */
    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
