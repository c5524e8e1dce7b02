package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.ChargeEntity

import kotlin.jvm.functions.Function0

internal object IncomeInfoDetailSettledActivityChargeListClosure2 : Function0<MutableList<ChargeEntity>> {
    override fun invoke() = ArrayList<ChargeEntity>()
}
