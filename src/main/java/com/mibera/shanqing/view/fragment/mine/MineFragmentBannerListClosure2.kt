/*
 * Each call returns a new, empty mutable AdsEntity list, so callers never share one instance.
 */
package com.mibera.shanqing.view.fragment.mine

import com.pridedex.interfaces.entities.AdsEntity

internal object MineFragmentBannerListClosure2 : () -> MutableList<AdsEntity> {
    override fun invoke(): MutableList<AdsEntity> = arrayListOf<AdsEntity>()
}
