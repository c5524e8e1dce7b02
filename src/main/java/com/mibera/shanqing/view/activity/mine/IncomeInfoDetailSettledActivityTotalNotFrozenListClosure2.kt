/*
 * Supplies a new, empty mutable list of TotalNotFrozenEntity each time it is invoked.
 */
package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.TotalNotFrozenEntity


internal object IncomeInfoDetailSettledActivityTotalNotFrozenListClosure2 : Function0<MutableList<TotalNotFrozenEntity>> {
    override fun invoke() = ArrayList<TotalNotFrozenEntity>()
}
