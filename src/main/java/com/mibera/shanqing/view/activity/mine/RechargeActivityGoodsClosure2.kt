package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.DiamondGoodsBean

internal object RechargeActivityGoodsClosure2 : () -> List<DiamondGoodsBean> {
    override fun invoke(): List<DiamondGoodsBean> = mutableListOf<DiamondGoodsBean>()
}
