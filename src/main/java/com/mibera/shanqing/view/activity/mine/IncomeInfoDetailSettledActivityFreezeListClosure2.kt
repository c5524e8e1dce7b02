/*
 * Supplies a new, empty mutable list of DeptEntity each time it is invoked.
 */
package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.DeptEntity


internal object IncomeInfoDetailSettledActivityFreezeListClosure2 : Function0<MutableList<DeptEntity>> {
    override fun invoke() = ArrayList<DeptEntity>()
}
