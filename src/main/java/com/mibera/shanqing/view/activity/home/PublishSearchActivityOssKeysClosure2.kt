/*
 * Returns a fresh, empty mutable list of strings on every invocation.
 */
package com.mibera.shanqing.view.activity.home

internal object PublishSearchActivityOssKeysClosure2 : () -> MutableList<String> {
    override fun invoke(): MutableList<String> {
        return ArrayList<String>()
    }
}
