/*
 * Each invocation yields a new empty mutable string list.
 */
package com.mibera.shanqing.presenter

internal object ConversationPresenterOssKeysClosure2 : () -> MutableList<String> {
    override fun invoke(): MutableList<String> {
        return ArrayList()
    }
}
