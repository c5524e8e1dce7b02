/*
 * Each invocation returns a new AtomicBoolean that starts as false.
 */
package com.mibera.shanqing.support

import java.util.concurrent.atomic.AtomicBoolean

internal object LoginSupportImplIsGoodsRequestingClosure2 : (() -> AtomicBoolean) {
    override fun invoke(): AtomicBoolean {
        return AtomicBoolean(false)
    }
}
