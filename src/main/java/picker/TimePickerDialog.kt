package picker

import android.app.Activity
import android.widget.LinearLayout
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout

/** Hears the time chosen in a [TimePickerDialog]. */
fun interface OnTimePickedListener {
    fun onTimePicked(hour: Int, minute: Int, second: Int)
}

/** Hour / minute (/ second) wheels, set up through [wheelLayout]; confirm reports the chosen time. */
class TimePickerDialog(activity: Activity) : WheelPickerDialog(activity) {
    val wheelLayout = TimeWheelLayout(activity)
    private var listener: OnTimePickedListener? = null

    init {
        wheels.addView(wheelLayout, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setOnTimePickedListener(listener: OnTimePickedListener?) {
        this.listener = listener
    }

    override fun onConfirm() {
        listener?.onTimePicked(wheelLayout.selectedHour, wheelLayout.selectedMinute, wheelLayout.selectedSecond)
    }
}
