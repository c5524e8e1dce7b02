/*
 * Supplies a new AtomicBoolean, starting at false, each time it is invoked.
 */
package com.mibera.shanqing.presenter

import java.util.concurrent.atomic.AtomicBoolean

internal object ConverFragmentPresenterIsSendingClosure2 : () -> AtomicBoolean {
    override fun invoke(): AtomicBoolean {
        return AtomicBoolean(false)
    }
}
