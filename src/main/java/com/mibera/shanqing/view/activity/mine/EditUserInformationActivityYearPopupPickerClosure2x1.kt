/*
 * Handles a confirmed birth date from a time picker. It computes age in whole years and rejects
 * ages under 18 or over 100 with a toast. Otherwise it formats the date as year-month-day, shows
 * it in the activity's birthday view and sends it to the profile presenter under the "birthday"
 * key. Only the date string is sent, not the age.
 */
package com.mibera.shanqing.view.activity.mine

import android.view.View
import java.util.Calendar
import java.util.Date
import com.lxj.xpopupext.listener.TimePickerListener

class EditUserInformationActivityYearPopupPickerClosure2x1(private val activity: EditUserInformationActivity) : TimePickerListener {

    override fun onTimeConfirm(date: Date?, v: View?) {
        if (date == null) {
            return
        }
        val calendar = Calendar.getInstance()
        val now = calendar.get(Calendar.YEAR)
        // Each of these Calendars is set to the same picked date and read for a single field.
        val calendar2 = Calendar.getInstance()
        calendar2.time = date
        val year = calendar2.get(Calendar.YEAR)
        val calendar3 = Calendar.getInstance()
        calendar3.time = date
        val month = calendar3.get(Calendar.MONTH)
        val calendar4 = Calendar.getInstance()
        calendar4.time = date
        val day = calendar4.get(Calendar.DAY_OF_MONTH)
        // Drops a year if today's month and day come before the birth month and day, e.g. birth on
        // the 15th of the current month while today is the 10th.
        val age = now - year - (if (calendar.get(Calendar.MONTH) < month || (calendar.get(Calendar.MONTH) == month && calendar.get(Calendar.DAY_OF_MONTH) < day)) 1 else 0)
        if (age < 18) {
            activity.showToast("未满18岁禁止使用")
            return
        }
        if (age > 100) {
            activity.showToast("请输入有效的年龄")
            return
        }
        // Calendar months are zero-based; build a yyyy-MM-dd string
        val month2 = month + 1
        var monthStr = ""
        // Pads to two digits, so month index 2 becomes 3 and then "03".
        if (month2 < 10) {
            monthStr = "0$month2"
        } else {
            monthStr = month2.toString()
        }

        var dayStr = ""
        if (day < 10) {
            dayStr = "0$day"
        } else {
            dayStr = day.toString()
        }
        // Month index 0 and day 7 yield "-01-07" after the year.
        val n = "$year-$monthStr-$dayStr"
        // The view is set before the presenter call, so it shows the new date whatever the update
        // does.
        activity.tv_birthday.text = n
        activity.infoEditPresenter.updateProfile(mapOf("birthday" to n))

    }

    override fun onTimeChanged(date: Date?) {

    }
}
