/*
 * A bottom confirmation sheet that shows a withdrawal's price, amount and service charge exactly
 * as the given strings, with a tip text chosen by type. Tapping tv_complete sends true through
 * callback and closes the sheet. The close icon only dismisses, so in this code the callback never
 * receives false.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import callback.ResultCallback
import util.ClickGuard
import io.rong.callkit.R

class WithdrawTipsPopup(
    context: Context,
    val price: String, val value: String, val serviceCharge: String,
    val type: Int,
    val callback: ResultCallback<Boolean>
) : BottomPopupView(context), View.OnClickListener {

    override fun getImplLayoutId(): Int {
        return 2131558941
    }

    private lateinit var iv_close: ImageView
    private lateinit var tv_price: TextView
    private lateinit var tv_value: TextView
    private lateinit var tv_service_charge: TextView
    private lateinit var tv_complete: TextView
    private lateinit var tv_tip: TextView

    private fun initView() {
        iv_close = findViewById(R.id.iv_close)
        tv_price = findViewById(R.id.tv_price)
        tv_value = findViewById(R.id.tv_value)
        tv_service_charge = findViewById(R.id.tv_service_charge)
        tv_complete = findViewById(R.id.tv_complete)
        tv_tip = findViewById(R.id.tv_tip)

        iv_close.setOnClickListener(this)
        tv_complete.setOnClickListener(this)

        tv_price.text = price
        tv_value.text = "￥$value"
        // The minus sign shows the service charge as a deduction from the amount above it.
        tv_service_charge.text = "-￥$serviceCharge"

        // Type 0 builds a span with "0.5" in red, and type 1 sets plain text. Any other type
        // leaves whatever text the layout gives tv_tip.
        when (type) {
            0 -> {
                SpanUtils.with(tv_tip)
                    .append("使用银行卡提现单笔少于1000元时，需额外支付")
                    .append("0.5").setForegroundColor(Color.parseColor("#FF4558")).append("元手续费")
                    .create()
            }
            1 -> {
                tv_tip.text = "此信息仅供参考，具体金额以实际到账为准"
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch, so the click does nothing.
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_complete -> {
                // When ClickGuard.isFastClick(1000) is true, the tap returns before the callback
                // and dismiss.
                if (ClickGuard.isFastClick(1000)) return
                callback.onCallback(true)
                dismiss()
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
