/*
 * Turns a date confirmed in a time picker into whole years of age. It rejects ages above 100 or
 * below 18 with a toast, and otherwise sends the age to the activity's profile presenter under the
 * "age" key.
 */
package com.mibera.shanqing.view.activity.mine

import android.view.View
import java.util.Calendar
import java.util.Date
import com.lxj.xpopupext.listener.TimePickerListener

class EditUserInformationActivityAgePopupPickerClosure2x1 (private val activity: EditUserInformationActivity) : TimePickerListener {

    override fun onTimeConfirm(date: Date?, v: View?) {
        if (date == null) {
            return
        }
        val calendar = Calendar.getInstance()
        val now = calendar.get(Calendar.YEAR)
        val cal = Calendar.getInstance()
        cal.time = date
        // One year is subtracted when this year's birthday hasn't arrived yet: today in March and
        // a picked May date whose year is 24 earlier gives 24 - 1 = 23.
        val age = now - cal[Calendar.YEAR] - (if (calendar[Calendar.MONTH] < cal[Calendar.MONTH] || (calendar[Calendar.MONTH] == cal[Calendar.MONTH] && calendar[Calendar.DAY_OF_MONTH] < cal[Calendar.DAY_OF_MONTH])) 1 else 0)
        if (age > 100) {
            activity.showToast("请选择有效的年龄")
            return
        }
        if (age < 18) {
            activity.showToast("未满18岁禁止使用")
            return

        }
        // Only reached for ages from 18 to 100 inclusive.
        activity.infoEditPresenter.updateProfile(mapOf("age" to age))
    }

    override fun onTimeChanged(date: Date?) {

    }
}
