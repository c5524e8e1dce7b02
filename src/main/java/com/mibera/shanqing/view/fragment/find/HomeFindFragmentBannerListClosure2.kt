/*
 * Acts as a no-argument factory that returns a new, empty mutable list of AdsEntity on each call.
 */
package com.mibera.shanqing.view.fragment.find

import com.pridedex.interfaces.entities.AdsEntity

internal object HomeFindFragmentBannerListClosure2 : () -> MutableList<AdsEntity> {
    override fun invoke(): MutableList<AdsEntity> {
        return ArrayList()
    }

}
