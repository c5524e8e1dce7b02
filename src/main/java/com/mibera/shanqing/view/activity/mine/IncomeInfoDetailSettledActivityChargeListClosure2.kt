/*
 * Supplies a new, empty mutable list of ChargeEntity each time it is invoked.
 */
package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.ChargeEntity


internal object IncomeInfoDetailSettledActivityChargeListClosure2 : Function0<MutableList<ChargeEntity>> {
    override fun invoke() = ArrayList<ChargeEntity>()
}
