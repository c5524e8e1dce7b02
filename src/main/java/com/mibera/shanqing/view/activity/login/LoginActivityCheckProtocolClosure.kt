/*
 * Runs the stored action only when the Boolean callback result is true; false is ignored.
 */
package com.mibera.shanqing.view.activity.login

import callback.ResultCallback

class LoginActivityCheckProtocolClosure<T> constructor(private val action: () -> Unit):ResultCallback<Boolean>{

    override fun onCallback(b: Boolean) {
        if(b) action()
    }

}
