/*
 * A centered confirmation dialog that asks whether to switch the current gender. The sex value
 * picks the prompt text. Cancel only dismisses the dialog, while confirm calls back with true and
 * then dismisses.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import callback.ResultCallback
import io.rong.callkit.R

/**
 * 性别切换
 */
class GenderSwitchPopup(context: Context, val sex: Int, val callback: ResultCallback<Boolean>)
    : CenterPopupView(context), View.OnClickListener {
    private lateinit var tv_switch_title: TextView
    private lateinit var tv_cancel : TextView
    private lateinit var tv_determine : TextView

    private fun initView() {
        tv_switch_title = findViewById(com.mibera.shanqing.R.id.tv_switch_title)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_determine = findViewById(com.mibera.shanqing.R.id.tv_determine)
        tv_cancel.setOnClickListener(this)
        tv_determine.setOnClickListener(this)
        // Only 1 selects the male-to-female prompt, and any other value, including 0, shows the
        // female-to-male prompt.
        if (sex == 1) {
            tv_switch_title.text = "你当前选择的性别为男，是否要切换为女？"
        } else {
            tv_switch_title.text = "你当前选择的性别为女，是否要切换为男？"
        }

    }

    override fun getImplLayoutId(): Int {
        return 2131558897
    }

    override fun getMaxWidth(): Int {
        // The dialog is capped at 90% of the app width, so 1080 px gives 972.
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onClick(view: View?) {
        // Ids are matched against two R classes, and a click on any other view, or with a null
        // view, falls through without effect.
        when (view?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            com.mibera.shanqing.R.id.tv_determine -> {
                // The callback fires only on confirm, and cancel never calls it, so callers never
                // receive false from this dialog.
                callback.onCallback(true)
                dismiss()
            }
        }
    }

    fun toast(message: String) {
        ToastUtils.make().show(message)
    }

}
