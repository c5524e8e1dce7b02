/*
 * Listener for the recharge prompt: cancel does nothing, and gotoRecharge posts "1" to the
 * key_show_just_pay_popup event channel.
 */
package com.mibera.shanqing.support

import android.content.Context

import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibera.shanqing.view.popup.GotoRechargePopup

/**
 * 余额不足弹窗的回调: 去充值时弹出充值弹窗 (PopSupportImpl 监听 key_show_just_pay_popup)
 */
class GotoRechargeCallback(private val context: Context) : GotoRechargePopup.OnGotoRechargeListener {
    override fun cancel() {
    }

    override fun gotoRecharge() {
        LiveEventBus.get<String>("key_show_just_pay_popup").post("1")
    }
}
