/*
 * Builds a dialog of three NumberPicker wheels for year, month and day that opens on today's date
 * and passes the chosen date to an OnDatePickedListener on confirm. Turning the year or month
 * wheel, or calling setDate, runs updateDays, which resets the day wheel's maximum to the length
 * of the chosen month.
 */
package picker

import android.app.Activity
import java.util.Calendar

/** Hears the date chosen in a [DatePickerDialog] (month 1-12). */
fun interface OnDatePickedListener {
    fun onDatePicked(year: Int, month: Int, day: Int)
}

/** Year / month / day wheels, from 1900 to this year; confirm reports the chosen date. */
class DatePickerDialog(activity: Activity) : WheelPickerDialog(activity) {
    private val yearWheel = newWheel()
    private val monthWheel = newWheel()
    private val dayWheel = newWheel()
    private var listener: OnDatePickedListener? = null

    init {
        val now = Calendar.getInstance()
        yearWheel.minValue = 1900
        yearWheel.maxValue = now.get(Calendar.YEAR)
        monthWheel.minValue = 1
        monthWheel.maxValue = 12
        dayWheel.minValue = 1
        // Calendar months run 0-11, so the +1 gives the 1-12 range the month wheel uses.
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))
        yearWheel.setOnValueChangedListener { _, _, _ -> updateDays() }
        monthWheel.setOnValueChangedListener { _, _, _ -> updateDays() }
    }

    /** Chooses [year]-[month]-[day] (month 1-12). */
    fun setDate(year: Int, month: Int, day: Int) {
        yearWheel.value = year
        monthWheel.value = month
        // updateDays runs before the day is set so that the day wheel's range already fits the new
        // year and month when the day goes in.
        updateDays()
        dayWheel.value = day
    }

    fun setOnDatePickedListener(listener: OnDatePickedListener?) {
        this.listener = listener
    }

    private fun updateDays() {
        val calendar = Calendar.getInstance()
        calendar.clear()
        // Day 1 of the chosen month (Calendar months are 0-11, hence the -1); clear() first drops
        // the current time fields so only year and month decide, and getActualMaximum then gives
        // 29 for 2024-02 and 28 for 2023-02.
        calendar.set(yearWheel.value, monthWheel.value - 1, 1)
        dayWheel.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    override fun onConfirm() {
        listener?.onDatePicked(yearWheel.value, monthWheel.value, dayWheel.value)
    }
}
