/*
 * Turns the date confirmed in a time picker into the activity's age, on-screen birthday text and
 * birthday string. The age is the year difference, minus one when this year's birthday is still
 * ahead. The shown text separates its parts with spaces, while birthday is a zero-padded
 * year-month-day string. A null date changes nothing.
 */
package com.mibera.shanqing.view.activity.mine

import android.view.View

import java.util.Calendar
import java.util.Date

import com.lxj.xpopupext.listener.TimePickerListener

class InfoEntryActivityYearPopupPickerClosure2x1(
    private val activity: InfoEntryActivity,
) : TimePickerListener {
    override fun onTimeConfirm(date: Date?, v: View?) {
        if (date == null) {
            return
        }
        val nowYear = Calendar.getInstance()[Calendar.YEAR]
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar[Calendar.YEAR]
        val calendar1 = Calendar.getInstance()
        calendar1.time = date
        val month = calendar1[Calendar.MONTH]
        val calendar2 = Calendar.getInstance()
        calendar2.time = date
        val day = calendar2[Calendar.DAY_OF_MONTH]
        val now = Calendar.getInstance()
        // For example, with today in month index 2 and a birth month index of 5, the birthday is
        // still ahead, so one is subtracted.
        activity.age = nowYear - year - if (now[Calendar.MONTH] < month || (now[Calendar.MONTH] == month && now[Calendar.DAY_OF_MONTH] < day)) 1 else 0
        activity.tv_birthday.text = year.toString() + " " + (month + 1) + " " + day
        var monthStr = ((month + 1)).toString()
        // Calendar months start at 0, so indexes 0 to 8 are months 1 to 9. For example, index 2
        // becomes "03".
        if (month < 9) {
            monthStr = "0$monthStr"
        }
        var dayStr = day.toString()
        if (day < 10) {
            dayStr = "0$dayStr"
        }
        activity.birthday = "$year-$monthStr-$dayStr"
        // Age, text and birthday are already stored before these checks, which only show a toast.
        if (activity.age < 18) {
            activity.showToast("未满18岁禁止使用")
        } else if (activity.age > 100) {
            activity.showToast("请选择有效的年龄")
        }
    }

    override fun onTimeChanged(date: Date?) {}
}
