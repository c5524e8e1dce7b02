/*
 * Supplier that returns a new, empty mutable list of diamond goods on each call.
 */
package com.mibera.shanqing.view.popup

import com.pridedex.interfaces.entities.DiamondGoodsBean

internal object PayPopupGoodsClosure2 : () -> MutableList<DiamondGoodsBean> {
    override fun invoke(): MutableList<DiamondGoodsBean> {
        return mutableListOf<DiamondGoodsBean>()
    }
}
