/*
 * A supplier that returns a new, empty mutable list of CoverEntity objects each time it is
 * invoked.
 */
package com.mibera.shanqing.view.activity.home

import com.pridedex.interfaces.entities.CoverEntity

internal object PersonalDetailActivityShortVideoListClosure2 : () -> MutableList<CoverEntity> {
    override fun invoke(): MutableList<CoverEntity> {
        return ArrayList<CoverEntity>()
    }
}
