package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.TotalNotFrozenEntity

import kotlin.jvm.functions.Function0

internal object IncomeInfoDetailSettledActivityTotalNotFrozenListClosure2 : Function0<MutableList<TotalNotFrozenEntity>> {
    override fun invoke() = ArrayList<TotalNotFrozenEntity>()
}
