/*
 * Shows a centered popup where the user types an invitation code. Once onCreate has run, the
 * cancel and confirm labels send their clicks to onClick. Cancel closes the popup. Confirm passes
 * the trimmed code to the caller's callback and then closes, or shows a toast if the field is
 * empty.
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
 * Description: 输入邀请码
 */
class InputInviteCodePopup(context: Context, val callback: ResultCallback<String>) : CenterPopupView(context),View.OnClickListener {
    private lateinit var tv_cancel: TextView
    private lateinit var tv_determine: TextView
    private lateinit var et_invitation_code: EditText
    /**
     * The lateinit fields are assigned only here, so no click can be handled before onCreate has
     * called this.
     */
    private fun initView() {
        et_invitation_code = findViewById(R.id.et_invitation_code)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_determine = findViewById(R.id.tv_determine)

        tv_cancel.setOnClickListener(this)
        tv_determine.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return 2131558899
    }

    /**
     * Caps the width at 90% of the app width; for example, 1080 px gives 972.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_determine -> {
                // The check uses the untrimmed text, and the popup closes only when something was
                // typed.
                if (et_invitation_code.text.toString().isNotEmpty()){
                    callback.onCallback(et_invitation_code.text.toString().trim())
                    dismiss()
                }else{
                    toast("请输入邀请码")
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun toast(message: String) {
        ToastUtils.make().show(message)
    }
}
