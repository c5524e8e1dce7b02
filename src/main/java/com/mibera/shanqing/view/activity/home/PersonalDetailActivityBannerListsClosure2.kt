/*
 * A supplier that returns a new, empty mutable list of MomentViewInfo each time it is invoked.
 */
package com.mibera.shanqing.view.activity.home

import com.pridedex.base.widget.MomentViewInfo

internal object PersonalDetailActivityBannerListsClosure2 : () -> MutableList<MomentViewInfo> {
    override fun invoke(): MutableList<MomentViewInfo> {
        return ArrayList<MomentViewInfo>()
    }
}
