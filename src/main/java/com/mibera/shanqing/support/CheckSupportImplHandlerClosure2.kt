package com.mibera.shanqing.support

import android.os.Handler
import android.os.Looper

internal object CheckSupportImplHandlerClosure2 : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.myLooper()!!)
    }

}
