/*
 * Keeps a sticky header in step with a revenue list as it scrolls. On each scroll it takes the
 * first fully visible row and copies the date and crystal totals of the list entry just above it
 * into the activity's header views. Scrolling down also shows or hides the three crystal views,
 * depending on whether selectType contains "ALL". Scrolling up only updates the texts.
 */
package com.mibera.shanqing.view.activity.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pridedex.base.widget.TheLinearLayoutManager

class RevenueDetailsActivityInitViewClosure4(private val layoutManager: TheLinearLayoutManager, private val activity: RevenueDetailsActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        try {
            // This is -1 (RecyclerView.NO_POSITION) when no row is fully visible, which fails the
            // position > 0 checks below, so the header stays as it was.
            val position: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (dy > 0) {
                // A position beyond the list's last index leaves the header untouched.
                if (position > (activity.list.size - 1)) {
                    return
                }
                if (position > 0) {
                    if (activity.selectType.contains("ALL")) {
                        activity.tv_total_crystals.visibility = View.VISIBLE
                        activity.tv_done_crystals.visibility = View.VISIBLE
                        activity.tv_freeze_crystals.visibility = View.VISIBLE
                    } else {
                        activity.tv_total_crystals.visibility = View.GONE
                        activity.tv_done_crystals.visibility = View.GONE
                        activity.tv_freeze_crystals.visibility = View.GONE
                    }
                    // The header shows the entry before the first fully visible row: with position
                    // 3 it reads list[2].
                    activity.tv_date.text = "${activity.list[position - 1].tagDate}"
                    activity.tv_total_crystals.text = "${activity.list[position - 1].totalCrystals}"
                    activity.tv_done_crystals.text = "${activity.list[position - 1].doneCrystals}"
                    activity.tv_freeze_crystals.text = "${activity.list[position - 1].freezeCrystals}"
                }
            } else if (dy < 0) {
                //【导航栏】更新
                if (position == 0) {
                } else {
                    if (position > 0) {
                        activity.tv_date.text = "${activity.list[position - 1].tagDate}"
                        activity.tv_total_crystals.text = "${activity.list[position - 1].totalCrystals}"
                        activity.tv_done_crystals.text = "${activity.list[position - 1].doneCrystals}"
                        activity.tv_freeze_crystals.text = "${activity.list[position - 1].freezeCrystals}"
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
