/*
 * Supplies a new, empty, mutable list of CoverEntity each time it is invoked, for short videos.
 */
package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.CoverEntity

internal object EditUserInformationActivityShortVideoListClosure2 : () -> MutableList<CoverEntity> {
    override fun invoke(): MutableList<CoverEntity> {
        val videoList = mutableListOf<CoverEntity>()
        return videoList
    }
}
