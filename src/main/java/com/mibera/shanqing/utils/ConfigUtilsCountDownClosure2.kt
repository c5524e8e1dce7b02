/*
 * Wraps an optional start callback as an action taking a flow collector, to which it never emits.
 */
package com.mibera.shanqing.utils

import kotlinx.coroutines.flow.FlowCollector

internal class ConfigUtilsCountDownClosure2(private val onStart: (() -> Unit)?) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        onStart?.invoke()
    }
}
