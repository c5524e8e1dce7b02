/*
 * Shared singleton factory that returns a new, empty mutable DiamondGoodsBean list on each invoke.
 */
package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.DiamondGoodsBean

internal object RechargeActivityGoodsClosure2 : () -> MutableList<DiamondGoodsBean> {
    override fun invoke(): MutableList<DiamondGoodsBean> = mutableListOf<DiamondGoodsBean>()
}
