/*
 * Returns a new, empty mutable list of strings on every call.
 */
package com.mibera.shanqing.view.activity.home

internal object PublishSearchActivityKeysClosure2 : () -> MutableList<String> {
    override fun invoke(): MutableList<String> {
        return ArrayList<String>()
    }
}
