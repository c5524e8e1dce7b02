/*
 * Returns a new, empty ArrayList of DeptEntity, typed as a MutableList, on each invoke.
 */
package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.DeptEntity

internal object IncomeInfoDetailActivityGiftListClosure2 : Function0<MutableList<DeptEntity>> {
    override operator fun invoke() = ArrayList<DeptEntity>()
}
