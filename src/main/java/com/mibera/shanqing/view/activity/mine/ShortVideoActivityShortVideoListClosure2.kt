/*
 * Returns a new, empty, mutable short-video list each time it is invoked.
 */
package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.ShortVideoEntity

object ShortVideoActivityShortVideoListClosure2 : () -> MutableList<ShortVideoEntity.ShortVideo> {
    override fun invoke(): MutableList<ShortVideoEntity.ShortVideo> {
        return arrayListOf()
    }

}
