/*
 * When the protocol check reports true, ticks the agree box, runs license-agree then share-trace
 * setup, and finally clicks the SMS button; false does nothing.
 */
package com.mibera.shanqing.view.activity.login

import callback.ResultCallback

class LoginNewActivityInitViewListenerLambdaInlinedCheckProtocolClosure4x1<T> constructor(private val activity: LoginNewActivity):ResultCallback<Boolean>{

    override fun onCallback(b: Boolean) {
        if(b) activity.apply {
            this.cb_agree.isChecked = true
            this.onLicenseAgree()
            this.initShareTrace()
            this.tv_get_sms_code.performClick()
        }
    }

}
