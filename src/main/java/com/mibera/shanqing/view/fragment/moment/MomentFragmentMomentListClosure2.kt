/*
 * Supplies an empty, mutable list of moment entities each time it is invoked.
 */
package com.mibera.shanqing.view.fragment.moment

import com.pridedex.interfaces.entities.MomentEntity

/**
 * 广场列表初始化
 */
internal object MomentFragmentMomentListClosure2 : () -> MutableList<MomentEntity> {
    override fun invoke(): MutableList<MomentEntity> {
        // Each call builds a new list, so callers never share one.
        return mutableListOf()
    }
}
