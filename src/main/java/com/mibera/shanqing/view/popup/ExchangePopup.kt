/*
 * Provides a bottom sheet where the user enters an amount, checks it against num as the available
 * balance, and passes the typed text to the callback before dismissing. CashierInputFilter
 * restricts the input, and a TextWatcher copies each edit into the tips label. Validation runs
 * only on confirm: empty or zero input shows one toast, and an amount above num shows another.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.pridedex.base.widget.CashierInputFilter

import callback.ResultCallback

import io.rong.callkit.R

class ExchangePopup(
    context: Context,
    val num: String,
    val callback: ResultCallback<String>
) : BottomPopupView(context) {


    private lateinit var et_exchange_num: EditText
    private lateinit var tv_exchange_num_tips: TextView
    private lateinit var tv_confirm: TextView


    private fun initView() {
        et_exchange_num = findViewById(R.id.et_exchange_num)
        tv_exchange_num_tips = findViewById(R.id.tv_exchange_num_tips)
        tv_confirm = findViewById(R.id.tv_confirm)

        // Shows 0 until the first text change replaces it.
        tv_exchange_num_tips.text = "可兑换0金币,"



        tv_confirm.setOnClickListener {

            // The length check short-circuits before toFloat, so parsing runs only on non-empty
            // text; for example, "0.00" parses to 0f and is rejected.
            if(et_exchange_num.text.toString().length <= 0 || et_exchange_num.text.toString().toFloat() == 0f){
                toast("请输入兑换金币数量")
                return@setOnClickListener
            }
            // Equal amounts pass: with num "100", entering 100 is accepted and 100.01 is rejected.
            if(!(et_exchange_num.text.toString().toFloat() <= num.toFloat())){
                toast("钻石余额不足")
                return@setOnClickListener
            }


            // The callback receives the raw text as typed, not the parsed float.
            callback.onCallback(et_exchange_num.text.toString())

            dismiss()
        }

        // Assigning the array replaces any filters set in the layout.
        et_exchange_num.filters = arrayOf<InputFilter>(CashierInputFilter())

        et_exchange_num.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The text is shown unchanged, including when the field is emptied.
                tv_exchange_num_tips.text = "可兑换${s}金币,"
            }

        })

    }

    override fun getImplLayoutId() = R.layout.popup_exchange // 布局文件地址



    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun toast(message: String) {
        ToastUtils.make().show(message)
    }

}
