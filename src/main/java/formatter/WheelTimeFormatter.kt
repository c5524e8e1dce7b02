package formatter

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter

/** Shows the wheel values of a time picker with two digits ("08", "30"). */
class WheelTimeFormatter : TimeFormatter {
    override fun formatHour(hour: Int): String = twoDigits(hour)

    override fun formatMinute(minute: Int): String = twoDigits(minute)

    override fun formatSecond(second: Int): String = twoDigits(second)

    private fun twoDigits(value: Int): String = if (value in 0..9) "0$value" else value.toString()
}
