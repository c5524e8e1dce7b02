package picker

import android.app.Activity
import android.app.AlertDialog
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker

/**
 * The base of the app's wheel pickers: a dialog with a row of wheels (NumberPickers) and cancel/confirm buttons;
 * confirm reports the chosen values through the subclass's listener.
 */
abstract class WheelPickerDialog(protected val activity: Activity) {
    protected val wheels = LinearLayout(activity)
    private var title: CharSequence? = null

    fun setTitle(title: CharSequence?) {
        this.title = title
    }

    protected fun newWheel(): NumberPicker {
        val wheel = NumberPicker(activity)
        wheel.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        wheel.wrapSelectorWheel = false
        wheels.addView(wheel, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        return wheel
    }

    /** Shows [labels] on [wheel] (one empty row when there are none) with [selected] chosen. */
    protected fun fill(wheel: NumberPicker, labels: List<String>, selected: Int) {
        val values = if (labels.isEmpty()) arrayOf("") else labels.toTypedArray()
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = values.size - 1
        wheel.displayedValues = values
        wheel.value = selected.coerceIn(0, values.size - 1)
    }

    /** Fills the wheels just before the dialog shows. */
    protected open fun onShowing() {
    }

    /** The confirm button: report the chosen values. */
    protected abstract fun onConfirm()

    open fun show() {
        if (activity.isFinishing) return
        onShowing()
        (wheels.parent as? ViewGroup)?.removeView(wheels)
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setView(wheels)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onConfirm() }
            .show()
    }
}
