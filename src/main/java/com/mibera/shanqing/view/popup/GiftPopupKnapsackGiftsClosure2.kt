/*
 * Each invocation returns a separate new, empty mutable list of GiftEntity.
 */
package com.mibera.shanqing.view.popup

import com.pridedex.interfaces.entities.GiftEntity

internal object GiftPopupKnapsackGiftsClosure2 : () -> MutableList<GiftEntity> {
    override fun invoke(): MutableList<GiftEntity> = ArrayList()
}
