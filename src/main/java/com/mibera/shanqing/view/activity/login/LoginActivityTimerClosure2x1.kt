/*
 * Counts down 30 seconds in one-second ticks and drives the activity's code button: disabled and
 * pressed while counting, then enabled again with resend text once finished.
 */
package com.mibera.shanqing.view.activity.login

import android.os.CountDownTimer
import io.rong.callkit.R

/**
 * 倒计时的自定义Timer类
 */
class LoginActivityTimerClosure2x1 constructor(private val activity:LoginActivity): CountDownTimer(30000, 1000) {

    override fun onFinish() {
        with(activity.run { tv_code_phone_code }){
            isEnabled = true
            isClickable = true
            isPressed = false
            text  = "重新发送"
        }
    }

    override fun onTick(l: Long) {
        with(activity.run { tv_code_phone_code }){
            isEnabled = false
            isClickable = false
            isPressed = true
            // l is the remaining milliseconds, so integer division turns 29500 into 29 seconds.
            text = activity.getString(R.string.get_validate_code_again, l / 1000)
        }
    }

}
