/*
 * Returns a new, empty ArrayList of TotalNotFrozenEntity, typed as a MutableList, on each invoke.
 */
package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.TotalNotFrozenEntity

internal object IncomeInfoDetailActivityTotalNotFrozenListClosure2 : Function0<MutableList<TotalNotFrozenEntity>> {
    override operator fun invoke() = ArrayList<TotalNotFrozenEntity>()
}
