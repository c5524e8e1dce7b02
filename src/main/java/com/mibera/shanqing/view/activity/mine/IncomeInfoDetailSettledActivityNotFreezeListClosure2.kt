/*
 * Supplies a new, empty mutable list of UnfrozenEntity each time it is invoked.
 */
package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.UnfrozenEntity


internal object IncomeInfoDetailSettledActivityNotFreezeListClosure2 : Function0<MutableList<UnfrozenEntity>> {
    override fun invoke() = ArrayList<UnfrozenEntity>()
}
