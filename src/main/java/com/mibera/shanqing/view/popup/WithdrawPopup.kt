/*
 * A centered popup that asks how many diamonds to withdraw and passes the trimmed entry to
 * callback before closing. onCreate calls initView, which looks up the views and attaches every
 * listener. A text watcher then reshapes each edit: it cuts the entry to two decimals, turns a
 * leading dot into "0." and lowers any value above crystalCount to crystalCount. After each edit
 * the watcher rewrites the tv_tishi estimate from rate and withdrawalFee. The all-withdrawal
 * button writes crystalCount into the field, so that value also passes through the watcher.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import callback.ResultCallback
import util.ClickGuard
import io.rong.callkit.R

class WithdrawPopup(context: Context, val crystalCount: Float, val withdrawalFee: Float,
                    val rate: Float, val callback:ResultCallback<String>) : CenterPopupView(context)  {

    override fun getImplLayoutId(): Int {
        return 2131558905
    }

    private var type: Int? = 0
    private lateinit var et_content: EditText
    private lateinit var iv_close: TextView
    private lateinit var tv_tishi: TextView
    private lateinit var btn_confim: TextView
    private lateinit var tv_tips: TextView
    private lateinit var tv_all_withdrawal: TextView
    private fun initView() {
        et_content = findViewById<EditText>(R.id.et_content)
        iv_close = findViewById<TextView>(R.id.iv_close)
        tv_all_withdrawal = findViewById<TextView>(R.id.tv_all_withdrawal)
        tv_tishi = findViewById<TextView>(R.id.tv_tishi)
        btn_confim = findViewById<TextView>(R.id.btn_confim)
        tv_tips = findViewById<TextView>(R.id.tv_tips)

        // Confirm checks only that the field is not empty, because the watcher below has already
        // limited its content.
        btn_confim.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            if (et_content.text.isNotEmpty()) {
                callback.onCallback(et_content.text.toString().trim())
                dismiss()
            } else {
                ToastUtils.make().setBgResource(R.drawable.bg_yellow_round_big).setDurationIsLong(true).show("请输入要提现的钻石")
            }
        }

        iv_close.setOnClickListener {
            dismiss()
        }

        tv_all_withdrawal.setOnClickListener {
            // Fills the field with the full balance to two decimals, and the watcher below then
            // rebuilds the estimate.
            et_content.setText(String.format("%.2f", crystalCount))
        }

        et_content.hint = "请输入小于" + String.format("%.2f", crystalCount) + "的数值"

        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    var temp: String = s.toString()
                    // 返回某个指定的字符串在字符串中首次出现的位置，如果不包含此字符串，则返回 - 1
                    val posDot = temp.indexOf(".")
                    // For example "12.345" gives posDot 2 and position 5, which is less than the
                    // length 6, so the text is cut to "12.34".
                    if (temp.contains(".")) {
                        val position = posDot + 3
                        // 最多保留小数点后两位
                        if (position < temp.length) {
                            temp = temp.substring(0, posDot + 3)
                            // Calling setText from inside onTextChanged runs this watcher again on
                            // the shortened text.
                            et_content.setText(temp)
                            et_content.setSelection(temp.length)
                        }
                    }
                    if (temp.startsWith(".")) {
                        // Replaces the whole text, so an entry of "." becomes "0." and the cursor
                        // moves to its end.
                        et_content.setText("0.")
                        et_content.setSelection(et_content.text.toString().length)
                    }
                    if (et_content.text == null || et_content.text.isBlank()) {
                    } else {
                        // With crystalCount 50.5, an entry of 60 is replaced by "50.5", formatted
                        // by toString and not to two decimals.
                        if (et_content.text.toString()
                                .toFloat() > crystalCount.toFloat()
                        ) {//输入的值大于账户余额时改为账户余额
                            et_content.setText(crystalCount.toString())
                            et_content.setSelection(crystalCount.toString().length)
                            // Returning skips the estimate here, and the nested pass started by
                            // setText writes it instead.
                            return
                        }
                    }
                    if (!et_content.text.startsWith(".") && et_content.text.isNotEmpty()) {
                        // With rate 0.1 and withdrawalFee 0.05, an entry of 100 shows 10.00 yuan
                        // and a fee of 100 × 0.1 × 0.05 = 0.50 yuan.
                        tv_tishi.setText("你提现的钻石为" + String.format("%.2f", et_content.text.toString().toFloat() * rate) + "元，其中手续费为" + String.format("%.2f", et_content.text.toString().toFloat() * rate * withdrawalFee) + "元。此信息仅供参考，具体金额以实际到账为主。")
                    } else {
                        tv_tishi.setText("你提现的钻石为0元，其中手续费为0元。此信息仅供参考，具体金额以实际到账为主。")
                    }


                } catch (e: Exception) {
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })



    }

    override fun getMaxWidth(): Int {
        // Multiplying by 1f keeps the full app width, so the popup can grow as wide as the screen.
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
