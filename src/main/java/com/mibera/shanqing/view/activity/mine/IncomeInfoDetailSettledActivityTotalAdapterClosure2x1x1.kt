/*
 * Handles avatar taps on NewListBonusAdapter rows by opening the "ui/income/list/detail" route
 * with type 6. The page title is the day of the matching totalNotFrozenList entry.
 */
package com.mibera.shanqing.view.activity.mine

import com.mibera.shanqing.adapter.NewListBonusAdapter

class IncomeInfoDetailSettledActivityTotalAdapterClosure2x1x1(
    private val activity: IncomeInfoDetailSettledActivity,
) : NewListBonusAdapter.OnItemClickListener {
    override fun onClickAvatar(position: Int) {
        // The position must be a valid index into activity.totalNotFrozenList. The entry's day is
        // converted to a string for the title.
        activity.routerService.routeToPath(
            activity,
            "ui/income/list/detail",
            mapOf(
                "type" to 6, "title" to activity.totalNotFrozenList[position].day.toString()
            )
        )
    }
}
