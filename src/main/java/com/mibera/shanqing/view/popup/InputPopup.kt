/*
 * Centered text-input dialog that shows a caller-supplied title and hint. It reports the trimmed
 * input through the ResultCallback when the confirm view is tapped. The views are bound in
 * onCreate, so the lateinit fields and listeners exist only after the layout is created. Both
 * buttons share this popup as their click listener; cancel closes without calling the callback.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import callback.ResultCallback
import io.rong.callkit.R

/**
 * 邀请码输入
 */
class InputPopup(
    context: Context,
    val title: String,
    val hint: String,
    val callback: ResultCallback<String>
) : CenterPopupView(context), View.OnClickListener {

    private lateinit var tv_cancel: TextView

    private lateinit var tv_determine: TextView

    private lateinit var et_invitation_code: EditText

    private lateinit var tv_title: TextView

    override fun getImplLayoutId() = R.layout.popup_invitation_code

    override fun getMaxWidth(): Int {
        // Caps the width at 90% of the app width; for example, a 1080 px wide app gives 972 px.
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        et_invitation_code = findViewById(R.id.et_invitation_code)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_determine = findViewById(R.id.tv_determine)
        tv_title = findViewById(R.id.tv_title)

        tv_title.text = title
        et_invitation_code.hint = hint
        tv_cancel.setOnClickListener(this)
        tv_determine.setOnClickListener(this)
    }

    fun toast(message: String) {
        ToastUtils.make().show(message)
    }

    /**
     * Views other than the two buttons fall through the when and are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_determine -> {
                // The text is trimmed first, so "  AB12 " arrives as "AB12" and blank input
                // arrives as an empty string; the callback runs before the dismiss.
                callback.onCallback(et_invitation_code.text.toString().trim())
                dismiss()
            }
        }
    }
}
