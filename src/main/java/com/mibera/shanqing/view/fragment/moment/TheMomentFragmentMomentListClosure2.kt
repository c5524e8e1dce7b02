/*
 * Supplies a new, empty mutable list of MomentEntity on every call, as a singleton function
 * object.
 */
package com.mibera.shanqing.view.fragment.moment

import com.pridedex.interfaces.entities.MomentEntity

internal object TheMomentFragmentMomentListClosure2 : () -> MutableList<MomentEntity> {
    override fun invoke(): MutableList<MomentEntity> {
        return mutableListOf()
    }

}
