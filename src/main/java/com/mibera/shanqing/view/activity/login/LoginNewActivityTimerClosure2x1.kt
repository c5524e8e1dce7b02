/*
 * Runs a 30-second countdown with one-second ticks for the new login screen's SMS button:
 * unclickable and unselected while it counts, then clickable and selected again with send-code
 * text.
 */
package com.mibera.shanqing.view.activity.login

import android.os.CountDownTimer
import io.rong.callkit.R

/**
 * 倒计时的自定义Timer类
 */
class LoginNewActivityTimerClosure2x1 constructor(private val activity: LoginNewActivity): CountDownTimer(30000, 1000) {

    override fun onFinish() {
        with(activity.run { tv_get_sms_code }){
            isClickable = true
            isSelected=true
            text  = "发送验证码"
        }
    }

    override fun onTick(l: Long) {
        with(activity.run { tv_get_sms_code }){
            isClickable = false
            isSelected=false
            // Remaining milliseconds are shown as whole seconds, for example 12800 becomes 12.
            text = activity.getString(R.string.get_validate_code_again, l / 1000)
        }
    }

}
