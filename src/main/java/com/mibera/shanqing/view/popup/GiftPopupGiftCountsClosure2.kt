/*
 * Each invocation returns a new, empty mutable list of strings.
 */
package com.mibera.shanqing.view.popup

internal object GiftPopupGiftCountsClosure2 : () -> MutableList<String> {
    override fun invoke(): MutableList<String> = ArrayList()
}
