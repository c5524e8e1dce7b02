/*
 * Returns a new, empty ArrayList of BonusEntity, typed as a MutableList, on each invoke.
 */
package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.BonusEntity

internal object IncomeInfoDetailActivityBonusListClosure2 : Function0<MutableList<BonusEntity>> {
    override operator fun invoke() = ArrayList<BonusEntity>()
}
