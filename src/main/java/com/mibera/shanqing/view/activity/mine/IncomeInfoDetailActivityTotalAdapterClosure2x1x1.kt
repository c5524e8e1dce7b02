/*
 * Handles NewListBonusAdapter avatar clicks: it reads the clicked row's day from the activity's
 * totalNotFrozenList and routes to the settled detail path with type 6 and that day as title.
 */
package com.mibera.shanqing.view.activity.mine

import com.mibera.shanqing.adapter.NewListBonusAdapter

// Opens the settled income detail for the clicked day.
class IncomeInfoDetailActivityTotalAdapterClosure2x1x1(val activity: IncomeInfoDetailActivity) :
    NewListBonusAdapter.OnItemClickListener {
    /**
     * pos indexes activity.totalNotFrozenList directly, with no bounds check here.
     */
    override fun onClickAvatar(pos: Int) {
        activity.routerService.routeToPath(
            activity,
            "ui/income/list/detail/settled",
            mapOf(
                "type" to 6,
                "title" to activity.totalNotFrozenList[pos].day.toString()
            )
        )
    }
}
