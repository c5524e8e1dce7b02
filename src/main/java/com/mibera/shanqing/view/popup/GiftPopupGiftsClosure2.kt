/*
 * Each invocation returns a new, empty mutable list of GiftEntity.
 */
package com.mibera.shanqing.view.popup

import com.pridedex.interfaces.entities.GiftEntity

internal object GiftPopupGiftsClosure2 : () -> MutableList<GiftEntity> {
    override fun invoke(): MutableList<GiftEntity> = ArrayList()
}
