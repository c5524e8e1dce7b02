package picker

import android.app.Activity

/** Hears the option chosen in an [OptionPickerDialog]: its position and the item itself. */
fun interface OnOptionPickedListener {
    fun onOptionPicked(position: Int, item: Any?)
}

/** One wheel of options (their toString() shown); confirm reports the chosen one. */
class OptionPickerDialog(activity: Activity) : WheelPickerDialog(activity) {
    private val wheel = newWheel()
    private var data: List<*> = emptyList<Any>()
    private var defaultPosition = 0
    private var listener: OnOptionPickedListener? = null

    fun setData(data: List<*>?) {
        this.data = data ?: emptyList<Any>()
    }

    fun setDefaultPosition(position: Int) {
        defaultPosition = position
    }

    fun setOnOptionPickedListener(listener: OnOptionPickedListener?) {
        this.listener = listener
    }

    override fun onShowing() {
        fill(wheel, data.map { it?.toString() ?: "" }, defaultPosition)
    }

    override fun onConfirm() {
        val position = wheel.value
        if (position in data.indices) {
            listener?.onOptionPicked(position, data[position])
        }
    }
}
