/*
 * Copies the adapter's reported item position and text into the activity's mPosition and mTitle;
 * item click events are ignored.
 */
package com.mibera.shanqing.view.activity.mine

import com.mibera.shanqing.adapter.EarningListAdapter

class RevenueDetailsActivityAdapterClosure2x1x1(private val activity: RevenueDetailsActivity) : EarningListAdapter.OnItemClickListener {
    override fun onItemPosition(position: Int, text: String) {
        activity?.mPosition = position
        activity?.mTitle = text
    }

    override fun onItemClick(position: Int, isExpand: Boolean) {
    }
}
