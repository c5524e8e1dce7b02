/*
 * Returns a new, empty ArrayList of UnfrozenEntity, typed as a MutableList, on each invoke.
 */
package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.UnfrozenEntity

internal object IncomeInfoDetailActivityNotFreezeListClosure2 : Function0<MutableList<UnfrozenEntity>> {
    override operator fun invoke() = ArrayList<UnfrozenEntity>()
}
