/*
 * Builds a centered XPopup dialog with an optional icon, title, message, text input and two
 * buttons. The setters only record values and flags in fields. onCreate then calls initView, which
 * binds the views from dialog_base and applies those fields once, so setters must run before the
 * popup is created to take effect. Every input-related setter also forces the input and the
 * positive button to show. Both buttons hand the current input text to their callbacks.
 */
package com.pridedex.base.widget

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.pridedex.base.R

class MessageDialog(context: Context) : CenterPopupView(context) {

  private lateinit var iv_notice: ImageView
  private lateinit var tv_title: TextView
  private lateinit var tv_message: TextView
  private lateinit var et_input: EditText
  private lateinit var bt_ok: TextView
  private lateinit var bt_no: TextView

  private var title = ""
  private var message = ""
  private var hint = ""
  /**
   * The defaults come from string resources and are replaced by the text given to
   * setPositiveButton or setNegativeButton.
   */
  private var ok = context.getString(R.string.ok)
  private var cancel = context.getString(R.string.cancel)
  private var showIcon = false
  private var showInput = false
  private var inputType: Int? = null
  private var showPositiveButton = false
  private var showNegativeButton = false

  private var inputCallback: ICallback? = null
  private var positiveCallback: ICallback? = null
  private var negativeCallback: ICallback? = null

  private fun initView() {
    iv_notice = findViewById(R.id.iv_icon_notice)
    tv_title = findViewById(R.id.tv_title)
    tv_message = findViewById(R.id.tv_message)
    et_input = findViewById(R.id.et_input)
    bt_ok = findViewById(R.id.bt_ok)
    bt_no = findViewById(R.id.bt_no)

    iv_notice.visibility = if (showIcon) View.VISIBLE else View.GONE

    tv_title.text = title
    // A blank title, empty or only whitespace, hides the view rather than leaving an empty row;
    // the message below follows the same rule.
    tv_title.visibility = if (title.isBlank()) View.GONE else View.VISIBLE

    tv_message.text = message
    tv_message.visibility = if (message.isBlank()) View.GONE else View.VISIBLE

    et_input.hint = hint
    et_input.visibility = if (showInput) View.VISIBLE else View.GONE
    // When inputType is null, the layout's own input type is kept.
    inputType?.let { et_input.inputType = it }

    bt_ok.visibility = if (showPositiveButton) View.VISIBLE else View.GONE
    bt_ok.text = ok
    // Both callbacks fire in this order with the same text, for example "abc" goes to
    // positiveCallback first and then to inputCallback; either may be null.
    bt_ok.setOnClickListener {
      positiveCallback?.onCall(et_input.text.toString())
      inputCallback?.onCall(et_input.text.toString())
    }

    bt_no.visibility = if (showNegativeButton) View.VISIBLE else View.GONE
    bt_no.text = cancel
    // The negative callback also receives the input text, even when the input field is hidden, in
    // which case the text is whatever the field holds.
    bt_no.setOnClickListener { negativeCallback?.onCall(et_input.text.toString()) }
  }

  public override fun getImplLayoutId(): Int {
    return R.layout.dialog_base
  }

  public override fun onCreate() {
    super.onCreate()
    initView()
  }

  fun setHint(hint: String) {
    showInput = true
    showPositiveButton = true
    this.hint = hint
  }

  fun setInputCallback(callback: ICallback) {
    showInput = true
    showPositiveButton = true
    inputCallback = callback
  }

  fun setInputType(inputType: Int) {
    this.inputType = inputType
    showInput = true
    showPositiveButton = true
  }

  fun setMessage(message: String) {
    this.message = message
  }

  /**
   * The callback passed here is stored as the negative callback; if it is null, the button still
   * shows but does nothing.
   */
  fun setNegativeButton(text: CharSequence, positiveCallback: ICallback?) {
    cancel = text.toString()
    showNegativeButton = true
    negativeCallback = positiveCallback
  }

  fun setPositiveButton(text: CharSequence, positiveCallback: ICallback?) {
    ok = text.toString()
    showPositiveButton = true
    this.positiveCallback = positiveCallback
  }

  fun setTitle(title: String) {
    this.title = title
  }

  fun showIcon() {
    showIcon = true
  }

  interface ICallback {
    fun onCall(input: String)
  }
}
