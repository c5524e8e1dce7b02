/*
 * Handles the date picker's confirm. It formats the chosen date as yyyy-MM-dd, stores it in the
 * activity's selectDate and shows it in the date tab. It then asks the presenter to reload earning
 * details for the current selectType and that date. A null date changes nothing.
 */
package com.mibera.shanqing.view.activity.mine

import android.view.View
import util.ClickGuard
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Date

class RevenueDetailsActivityShowDatePickerPopPickerClosure2x1(private val activity: RevenueDetailsActivity) : TimePickerListener {

    override fun onTimeConfirm(date: Date?, v: View?) {
        if (date == null) {
            return
        }
        activity.selectDate =
            ClickGuard.formatDate(date.time, "yyyy-MM-dd")
        activity.tv_tab_date.text = "${activity.selectDate}"
        activity.earningDetailPresenter.requestEarningDetail(activity.selectType, activity.selectDate)
    }

    override fun onTimeChanged(date: Date?) {
    }
}
