/*
 * Each invocation returns a new, empty mutable list of GiftGridAdapter.
 */
package com.mibera.shanqing.view.popup

import com.mibera.shanqing.adapter.GiftGridAdapter

internal object GiftPopupGiftAdaptersClosure2 : () -> MutableList<GiftGridAdapter> {
    override fun invoke(): MutableList<GiftGridAdapter> = ArrayList()
}
