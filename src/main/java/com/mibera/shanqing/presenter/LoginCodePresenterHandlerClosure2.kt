/*
 * Creates a new Handler bound to the main looper on each invocation.
 */
package com.mibera.shanqing.presenter

import android.os.Handler
import android.os.Looper

internal object LoginCodePresenterHandlerClosure2 : Function0<Handler> {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
