/*
 * Returns a new, empty ArrayList of ChargeEntity, typed as a MutableList, on each invoke.
 */
package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.ChargeEntity

internal object IncomeInfoDetailActivityChargeListClosure2 : Function0<MutableList<ChargeEntity>> {
    override operator fun invoke() = ArrayList<ChargeEntity>()
}
