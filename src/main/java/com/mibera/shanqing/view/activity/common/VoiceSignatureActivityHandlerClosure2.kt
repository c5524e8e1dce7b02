/*
 * Function object that returns a new Handler on each call.
 */
package com.mibera.shanqing.view.activity.common

import android.os.Handler
import android.os.Looper

// 创建绑定当前线程Looper的Handler
internal object VoiceSignatureActivityHandlerClosure2 : () -> Handler {
    /**
     * Call only on a thread with a Looper, or myLooper() returns null and !! throws.
     */
    override fun invoke(): Handler = Handler(Looper.myLooper()!!)
}
