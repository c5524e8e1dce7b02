/*
 * Supplies a new, empty ArrayList of EarningEntity on every invocation, acting as a Function0
 * factory.
 */
package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.EarningEntity

internal object RevenueDetailsActivityListClosure2 : Function0<MutableList<EarningEntity>> {
    override fun invoke(): MutableList<EarningEntity> {
        return ArrayList<EarningEntity>()
    }
}
