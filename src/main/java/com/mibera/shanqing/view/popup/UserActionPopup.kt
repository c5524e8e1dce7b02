/*
 * A bottom sheet offers three user actions: edit remark, report and block. Each one forwards to an
 * optional listener and then dismisses the sheet. Two constructor flags decide whether the remark
 * row shows and how the block row is labelled.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView

import io.rong.callkit.R

class UserActionPopup(
    context: Context,
    val isBeBlack: Boolean,
    val isClose: Boolean,
    val onUserActionClickListener: OnUserActionClickListener?=null
) : BottomPopupView(context) {

    private lateinit var tvRemark: TextView
    private lateinit var tvReport: TextView
    private lateinit var tvBlock: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_account_action
    }

    override fun onCreate() {
        super.onCreate()
        tvRemark = findViewById(R.id.tv_remark)
        tvReport = findViewById(R.id.tv_report)
        tvBlock = findViewById(R.id.tv_block)
        // The remark action is offered only when isClose is true.
        if (isClose) {
            tvRemark.visibility = View.VISIBLE
        } else {
            tvRemark.visibility = View.GONE
        }
        // The same flag that picks the label is passed back through onBlock, so the listener knows
        // whether the tap means block or unblock.
        if (isBeBlack) {
            tvBlock.text = "移除不喜欢"
        } else {
            tvBlock.text = "不喜欢"
        }
        tvRemark.setOnClickListener {
            onUserActionClickListener?.onEditRemark()
            dismiss()
        }
        tvReport.setOnClickListener {
            onUserActionClickListener?.onReport()
            dismiss()
        }
        tvBlock.setOnClickListener {
            onUserActionClickListener?.onBlock(isBeBlack)
            dismiss()
        }
    }

    /**
     * With a null listener, every tap just dismisses the sheet.
     */
    interface OnUserActionClickListener {
        fun onEditRemark()
        fun onReport()
        fun onBlock(isBlack: Boolean)
    }

}
