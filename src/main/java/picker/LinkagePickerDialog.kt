/*
 * Shows up to three NumberPicker wheels whose items come from a LinkageProvider: the first wheel's
 * position selects the second wheel's list, and the first two positions select the third wheel's
 * list. onShowing fills the chain top-down, first then fillSecond, which ends by calling
 * fillThird. Turning the first or second wheel refills the wheels after it from position 0. The
 * shown lists are kept in firstData, secondData and thirdData so that onConfirm can map each wheel
 * position back to its item for the OnLinkagePickedListener.
 */
package picker

import android.app.Activity
import android.view.View

/** Hears the items chosen in a [LinkagePickerDialog] (null for a hidden or empty level). */
fun interface OnLinkagePickedListener {
    fun onLinkagePicked(first: Any?, second: Any?, third: Any?)
}

/** Two or three linked wheels fed by a [LinkageProvider]; turning one wheel refills the ones after it. */
open class LinkagePickerDialog(activity: Activity) : WheelPickerDialog(activity) {
    private val firstWheel = newWheel()
    private val secondWheel = newWheel()
    private val thirdWheel = newWheel()
    private var provider: LinkageProvider? = null
    private var firstData: List<*> = emptyList<Any>()
    private var secondData: List<*> = emptyList<Any>()
    private var thirdData: List<*> = emptyList<Any>()
    private var listener: OnLinkagePickedListener? = null

    init {
        firstWheel.setOnValueChangedListener { _, _, _ -> fillSecond(0) }
        secondWheel.setOnValueChangedListener { _, _, _ -> fillThird(0) }
    }

    fun setData(provider: LinkageProvider) {
        this.provider = provider
    }

    fun setOnLinkagePickedListener(listener: OnLinkagePickedListener?) {
        this.listener = listener
    }

    override fun onShowing() {
        // Without a prior setData call nothing is filled, and the wheels keep the range they had
        // before.
        val provider = provider ?: return
        firstWheel.visibility = if (provider.firstLevelVisible()) View.VISIBLE else View.GONE
        thirdWheel.visibility = if (provider.thirdLevelVisible()) View.VISIBLE else View.GONE
        firstData = provider.provideFirstData()
        fill(firstWheel, labels(firstData), provider.findFirstIndex(null))
        // The provider gets wheel positions, not items: the firstIndex and secondIndex it receives
        // are indices into the lists it returned.
        fillSecond(provider.findSecondIndex(firstWheel.value, null))
    }

    private fun fillSecond(selected: Int) {
        val provider = provider ?: return
        secondData = provider.linkageSecondData(firstWheel.value)
        fill(secondWheel, labels(secondData), selected)
        fillThird(provider.findThirdIndex(firstWheel.value, secondWheel.value, null))
    }

    private fun fillThird(selected: Int) {
        val provider = provider ?: return
        // A hidden third level gets an empty list, which fill shows as one blank row; onConfirm
        // then reports null for it.
        thirdData = if (provider.thirdLevelVisible()) provider.linkageThirdData(firstWheel.value, secondWheel.value) else emptyList<Any>()
        fill(thirdWheel, labels(thirdData), selected)
    }

    private fun labels(data: List<*>): List<String> = data.map { it?.toString() ?: "" }

    override fun onConfirm() {
        // getOrNull gives null when a level's list was empty and its wheel shows only the blank
        // row at position 0.
        listener?.onLinkagePicked(
            if (firstWheel.visibility == View.VISIBLE) firstData.getOrNull(firstWheel.value) else null,
            secondData.getOrNull(secondWheel.value),
            if (thirdWheel.visibility == View.VISIBLE) thirdData.getOrNull(thirdWheel.value) else null
        )
    }
}
