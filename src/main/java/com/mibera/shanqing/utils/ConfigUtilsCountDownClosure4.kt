/*
 * Adapts a plain per-value callback into a suspending one, forwarding each value.
 */
package com.mibera.shanqing.utils

internal class ConfigUtilsCountDownClosure4(private val onTick: (Int) -> Unit) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        onTick(value)
    }
}
