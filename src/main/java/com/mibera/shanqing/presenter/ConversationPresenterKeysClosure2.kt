/*
 * Returns a fresh, empty mutable list of strings per call.
 */
package com.mibera.shanqing.presenter

internal object ConversationPresenterKeysClosure2 : () -> MutableList<String> {
    override fun invoke(): MutableList<String> {
        return ArrayList()
    }
}
