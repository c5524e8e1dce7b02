/*
 * Supplies a new, empty, mutable list of CoverEntity each time it is invoked, as a factory
 * function.
 */
package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.CoverEntity

internal object EditUserInformationActivityAlbumBeanClosure2 : () -> MutableList<CoverEntity> {
    override fun invoke(): MutableList<CoverEntity> {
        val albumList = mutableListOf<CoverEntity>()
        return albumList
    }
}
