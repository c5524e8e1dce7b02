/*
 * Runs a 30-second countdown in one-second ticks. While it runs, the activity's code-sending view
 * is disabled. When it finishes, the view is re-enabled. The countdown does not begin until
 * start() is called.
 */
package com.mibera.shanqing.view.activity.login

import android.os.CountDownTimer

import io.rong.callkit.R

class LoginSmsActivityTimerClosure2x1 (private val activity: LoginSmsActivity) : CountDownTimer(30 * 1000.toLong(), 1000.toLong()) {

    override fun onFinish() {

        activity.tv_code_phone_code.apply {
            isEnabled = true
            isClickable =true
            isPressed = false
            text = "重新发送"
        }


    }


    override fun onTick(millisUntilFinished: Long) {
        activity.tv_code_phone_code.apply {
            isEnabled = false
            isClickable =false
            isPressed = true
            // Integer division truncates the remaining time, so 29999 ms shows as 29 seconds.
            text = activity.getString(R.string.get_validate_code_again,millisUntilFinished/1000)
        }


    }

}
