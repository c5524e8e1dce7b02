/*
 * Shows a centered two-button tip dialog with a title and plain-text content, routing both buttons
 * through one onClick handler. Only the confirm button reports to the callback, always with true;
 * cancel dismisses without calling it.
 */
package com.mibera.shanqing.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import callback.ResultCallback
import io.rong.callkit.R

@SuppressLint("ViewConstructor")
class TipsPopup(
    context: Context,
    val title: String,
    val content: String,
    val callback: ResultCallback<Boolean>
) : CenterPopupView(context), View.OnClickListener {

    private lateinit var tv_switch_title: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_determine: TextView
    private lateinit var tv_content: TextView

    override fun getImplLayoutId(): Int {
        return com.mibera.shanqing.R.layout.approve_switch_tips_layout
    }

    /**
     * Caps the width at 90% of the app width, e.g. 1000 px gives 900.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        tv_switch_title = findViewById(com.mibera.shanqing.R.id.tv_switch_title)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_determine = findViewById(com.mibera.shanqing.R.id.tv_determine)
        tv_content = findViewById(R.id.tv_content)

        tv_cancel.setOnClickListener(this)
        tv_determine.setOnClickListener(this)

        tv_switch_title.text = title
        tv_content.text = content
    }

    override fun onClick(view: View?) {
        // The ids come from two different R classes, so each branch must use the same class its
        // button was looked up with in initView.
        when (view?.id) {
            R.id.tv_cancel -> {
                // Cancel never invokes the callback, so a caller learns of a decline only by
                // receiving nothing.
                dismiss()
            }

            com.mibera.shanqing.R.id.tv_determine -> {
                callback.onCallback(true)
                dismiss()
            }
        }
    }


    fun toast(message: String) {
        ToastUtils.make().show(message)
    }
}
