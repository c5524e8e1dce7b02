/*
 * Shows a centered consent dialog and reports the user's choice through the callback. The title,
 * body, checkbox label and button labels come from the constructor. Views are looked up and wired
 * when onCreate runs. Ticking the checkbox or confirming reports true and dismisses; cancel
 * reports false and dismisses.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.widget.CheckBox
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import callback.ResultCallback
import io.rong.callkit.R

class ProtocolPopup(
    context: Context,
    val title: String,
    val text: String,
    val cb_text: String,
    val cancelText: String,
    val confirmText: String,
    val callback: ResultCallback<Boolean>,
) : CenterPopupView(context) {
    private lateinit var tv_title: TextView
    private lateinit var tv_text: TextView
    private lateinit var cb_agree: CheckBox
    private lateinit var tv_cancel: TextView
    private lateinit var tv_confirm: TextView

    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        tv_text = findViewById(R.id.tv_text)
        cb_agree = findViewById(R.id.cb_agree)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)

        // A blank argument leaves whatever text the layout already holds for that view.
        if (title.isNotBlank())
            tv_title.text = title
        if (text.isNotBlank())
            tv_text.text = text
        if (cb_text.isNotBlank())
            cb_agree.text = cb_text
        if (cancelText.isNotBlank())
            tv_cancel.text = cancelText
        if (confirmText.isNotBlank())
            tv_confirm.text = confirmText

        // Only a change to checked reports; unticking the box does nothing.
        cb_agree.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cb_agree.isChecked = true
                callback.onCallback(true)
                dismiss()
            }
        }
        tv_confirm.setOnClickListener {
            // Ticking the box here fires the listener above, so a confirm tap while unticked still
            // reports true and dismisses.
            if (!cb_agree.isChecked) {
                cb_agree.isChecked = true
            } else {
                callback.onCallback(true)
                dismiss()
            }
        }
        tv_cancel.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getImplLayoutId(): Int {
        return 2131558919
    }

    override fun getMaxWidth(): Int {
        // The popup may grow to the full app width.
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }
}
