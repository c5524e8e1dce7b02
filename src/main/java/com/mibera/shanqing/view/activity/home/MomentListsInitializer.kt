/*
 * Private factory lambda that returns a new, empty ArrayList of MomentViewInfo on each call.
 */
package com.mibera.shanqing.view.activity.home

import com.pridedex.base.widget.MomentViewInfo

private val MomentListsInitializer = fun (): MutableList<MomentViewInfo> { return ArrayList<MomentViewInfo>() }
