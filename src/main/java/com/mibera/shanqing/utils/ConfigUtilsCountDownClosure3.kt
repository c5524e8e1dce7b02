/*
 * Wraps an optional finish callback as a completion-shaped flow action, ignoring both the
 * collector and any throwable.
 */
package com.mibera.shanqing.utils

import kotlinx.coroutines.flow.FlowCollector

internal class ConfigUtilsCountDownClosure3(private val onFinish: (() -> Unit)?) : suspend (FlowCollector<Int>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, e: Throwable?) {
        onFinish?.invoke()
    }
}
