/*
 * Lays a row of digit boxes under a transparent, cursorless EditText that takes the real input.
 * Each text change runs showCode, which copies one character into each box and calls onInput. It
 * also calls onComplete whenever the text length equals codeLength. Setting codeLength makes
 * buildBoxes recreate the boxes and the input length limit together. Clicking the view focuses the
 * EditText and opens the soft keyboard.
 */
package com.mibera.shanqing.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 短信验证码输入框: 一排数字格, 背后是一个看不见的输入框; 输满后回调 onComplete(验证码)
 */
class VerificationCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnInputListener {
        /**
         * Receives the whole code each time a change leaves exactly codeLength characters.
         */
        fun onComplete(code: String)

        /**
         * Called on every text change, clearing included.
         */
        fun onInput()
    }

    /** 验证码位数 */
    var codeLength = 6
        set(value) {
            field = value
            // Rebuilds the boxes and the length filter together; changing 6 to 4 leaves four boxes
            // and a 4-character limit.
            buildBoxes()
        }

    private var onInputListener: OnInputListener? = null
    private val boxes = LinearLayout(context)
    private val editText = EditText(context)
    /**
     * Boxes in display order; showCode indexes them by character position.
     */
    private val textViews = ArrayList<TextView>()

    init {
        boxes.orientation = LinearLayout.HORIZONTAL
        boxes.gravity = Gravity.CENTER
        addView(boxes, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.isCursorVisible = false
        editText.setBackgroundColor(Color.TRANSPARENT)
        // Transparent text and background hide the EditText, so only the boxes show digits while
        // it still receives the keys.
        editText.setTextColor(Color.TRANSPARENT)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                showCode(s?.toString() ?: "")
            }
        })
        // The EditText is added after the boxes, so it lies on top of them and fills the view.
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Built here with the default length of 6.
        buildBoxes()
        setOnClickListener { showKeyboard() }
    }

    private fun dp(value: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
    }

    private fun buildBoxes() {
        boxes.removeAllViews()
        textViews.clear()
        // The length filter stops the EditText from accepting more characters than there are
        // boxes.
        editText.filters = arrayOf(InputFilter.LengthFilter(codeLength))
        for (i in 0 until codeLength) {
            val box = TextView(context)
            box.gravity = Gravity.CENTER
            box.setTextColor(Color.parseColor("#333333"))
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            box.background = GradientDrawable().apply {
                setColor(Color.parseColor("#F5F5F5"))
                cornerRadius = dp(6f).toFloat()
            }
            val lp = LinearLayout.LayoutParams(dp(44f), dp(48f))
            // Only boxes after the first get an 8 dp gap, so six boxes span 6*44 + 5*8 = 304 dp.
            if (i > 0) lp.leftMargin = dp(8f)
            boxes.addView(box, lp)
            textViews.add(box)
        }
        // Shows any text already typed in the freshly built boxes.
        showCode(editText.text.toString())
    }

    private fun showCode(code: String) {
        for (i in textViews.indices) {
            // Boxes past the code's end are blanked; code "12" with six boxes fills two and clears
            // four.
            textViews[i].text = if (i < code.length) code[i].toString() else ""
        }
        onInputListener?.onInput()
        if (code.length == codeLength) {
            onInputListener?.onComplete(code)
        }
    }

    fun setOnInputListener(listener: OnInputListener?) {
        onInputListener = listener
    }

    /** 当前输入的验证码 */
    fun getCode(): String = editText.text.toString()

    /** 清空已输入的验证码 */
    fun clearCode() {
        // Setting empty text runs showCode through the watcher, which blanks every box and calls
        // onInput.
        editText.setText("")
    }

    fun clear() {
        clearCode()
    }

    /** 清空并重新获得焦点, 准备再次输入 */
    fun resetInput() {
        clearCode()
        editText.requestFocus()
    }

    fun showKeyboard() {
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden through the EditText's window token before focus is dropped.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        editText.clearFocus()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Passes the state on to the EditText, so a disabled view takes no new digits.
        editText.isEnabled = enabled
    }
}
