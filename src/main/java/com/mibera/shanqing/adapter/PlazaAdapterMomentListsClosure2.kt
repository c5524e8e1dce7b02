/*
 * Each invoke returns a new empty MomentViewInfo list, never a shared one.
 */
package com.mibera.shanqing.adapter

import com.pridedex.base.widget.MomentViewInfo

internal object PlazaAdapterMomentListsClosure2 : Function0<MutableList<MomentViewInfo>> {
    override fun invoke(): MutableList<MomentViewInfo> = ArrayList()
}
