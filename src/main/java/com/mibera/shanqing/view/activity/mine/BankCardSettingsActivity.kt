/*
 * Lets the user view, bind or replace a bank card, with data passed through an injected
 * IBankCardPresenter. The presenter is attached in onCreate and detached in onDestroy. The
 * "bankCard" intent extra picks the starting layout: "1" shows the saved card's summary and asks
 * the presenter for card data, while any other value opens the empty input form. Text watchers on
 * the four inputs restyle the bind button. A tap on that button validates the inputs, copies them
 * into the shared card entity and calls either bind or update. The presenter reports back through
 * the IBankCardActivity callbacks, which fill the summary, show errors or close the screen.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.entities.BankCardEntity
import com.pridedex.interfaces.presenter.IBankCardPresenter
import com.pridedex.interfaces.view.IBankCardActivity

import io.rong.callkit.R

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

import util.ClickGuard
import com.lxj.xpopup.XPopup

@EActivity(resName = "activity_bankcard")
open class BankCardSettingsActivity : CommonActivity(), IBankCardActivity {

    /**                               - 页面相关 -                      */
    @ViewById(resName = "ll_bankcard_message")
    lateinit var ll_bankcard_message: LinearLayout

    //输入银行卡框
    @ViewById(resName = "ll_bankcard_edit")
    lateinit var ll_bankcard_edit: LinearLayout

    //银行卡消息银行卡号
    @ViewById(resName = "tv_number_value")
    lateinit var tv_number_value: TextView

    //银行卡消息姓名
    @ViewById(resName = "tv_username_value")
    lateinit var tv_username_value: TextView

    //绑定按钮高亮
    @ViewById(resName = "tv_bind_bankcard")
    lateinit var tv_bind_bankcard: TextView

    //替换银行卡
    @ViewById(resName = "tv_replace_bankcard")
    lateinit var tv_replace_bankcard: TextView

    //银行卡号
    @ViewById(resName = "et_number_value")
    lateinit var et_number_value: EditText

    //开户行
    @ViewById(resName = "et_bank_value")
    lateinit var et_bank_value: EditText

    //持卡人
    @ViewById(resName = "et_username_value")
    lateinit var et_username_value: EditText

    //预留手机号码
    @ViewById(resName = "et_phone_value")
    lateinit var et_phone_value: EditText

    private val popupBuilder: XPopup.Builder by lazy {
        XPopup.Builder(this)
    }

    /**
     * Read once, on first use, from the "bankCard" extra; the non-null assertion throws if the
     * extra is missing. Both initView and updateBankCard branch on it.
     */
    private val bankCard by lazy {
        intent.getStringExtra("bankCard")!!
    }

    /**
     * Shared state that starts as an entity of empty strings. onBankCardResponse replaces it with
     * a loaded card, and updateBankCard overwrites four of its fields, so a loaded id and the
     * other fields carry through to submission.
     */
    private var card = BankCardEntity("", "", "", "", "", "", "", "")

    /**                               - 接口相关 -                      */
    //引入接口
    @Inject
    lateinit var bankCardPresenter: IBankCardPresenter


    /**
     * Runs after view injection, so every lateinit view is set by this point.
     */
    @AfterViews
    fun initView() {
        createCenterTitle("绑定银行卡")
        when (bankCard) {
            "1" -> {
                ll_bankcard_message.visibility = View.VISIBLE
                ll_bankcard_edit.visibility = View.GONE
                // Only this mode asks the presenter for data; onBankCardResponse then fills the
                // summary, or switches to the form when no card comes back.
                bankCardPresenter.getBankCard()
                bankCardPresenter.getBankCardList()
            }
            else -> {
                ll_bankcard_message.visibility = View.GONE
                ll_bankcard_edit.visibility = View.VISIBLE
            }
        }

        // Each watcher calls isHighlight only when its own field passes a limit: card number 16 or
        // more characters, bank more than 4, phone exactly 11, holder any non-empty text.
        et_number_value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // For example, typing the 16th digit calls isHighlight, but at 15 digits nothing is
            // called and the button keeps its last style.
            override fun afterTextChanged(editable: Editable?) {
                //文本输入框监听，文字大于多少可以直接处理
                if (editable!!.isNotEmpty() && editable.length >= 16) {
                    isHighlight()
                }
            }
        })

        et_bank_value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                //文本输入框监听，文字大于多少可以直接处理
                if (editable!!.isNotEmpty() && editable.length > 4) {
                    isHighlight()
                }
            }
        })

        et_phone_value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                //文本输入框监听，文字大于多少可以直接处理
                if (editable!!.isNotEmpty() && editable.length == 11) {
                    isHighlight()
                }
            }
        })

        et_username_value.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    //文本输入框监听，文字大于多少可以直接处理
                    if (editable!!.isNotEmpty()) {
                        isHighlight()
                    }
                }
            })
    }

    /**
     * Checks all four fields after trimming. When all are non-empty, the button gets a red
     * background and white text; otherwise it turns grey. Example: 16 digits in the number field
     * with the other three empty gives grey.
     */
    private fun isHighlight() {
        if (et_number_value.text.trim().length > 0 && et_bank_value.text.trim().length > 0 && et_username_value.text.trim().length > 0 && et_phone_value.text.trim().length > 0) {
            tv_bind_bankcard.setBackgroundResource(R.drawable.bg_red_info_round_big_t)
            tv_bind_bankcard.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
        } else {
            tv_bind_bankcard.setBackgroundResource(R.drawable.bg_grey_info_entry)
            tv_bind_bankcard.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.dynamic_text_color_f
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this view from the presenter after the activity is torn down.
        bankCardPresenter.onDestroy(this)
    }

    //绑卡
    @Click(resName = ["tv_bind_bankcard"])
    fun updateBankCard() {
        // Drops the tap when ClickGuard reports another tap within 1000 ms.
        if (ClickGuard.isFastClick(1000)) {
            return
        }
        // Checks run in form order: the first empty field shows its toast and stops the submit, so
        // at most one message appears per tap.
        if (et_number_value.text.trim().isBlank()) {
            showToast("请输入银行卡号码")
            return
        }
        if (et_bank_value.text.trim().isBlank()) {
            showToast("请输入开户银行名称")
            return
        }
        if (et_username_value.text.trim().isBlank()) {
            showToast("请输入持卡人姓名")
            return
        }
        if (et_phone_value.text.trim().isBlank()) {
            showToast("请输入预留手机号码")
            return
        }
        // Only these four fields change. The bank name goes into name, and id plus any loaded
        // values stay as they were.
        card.let {
            it.number = et_number_value.text.trim().toString()
            it.name = et_bank_value.text.trim().toString()
            it.username = et_username_value.text.trim().toString()
            it.phone = et_phone_value.text.trim().toString()
        }
        when (bankCard) {
            "1" -> {
                // In the saved-card mode, a card without an id is bound as new; one that has an id
                // is updated.
                if (card.id == null) {
                    bankCardPresenter.bindBankCard(card)
                } else {
                    bankCardPresenter.updateBankCard(card)
                }
            }
            else -> {
                bankCardPresenter.bindBankCard(card)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bankCardPresenter.onCreate(this)
    }

    /**
     * On success, a non-null card becomes the shared card and fills the summary; a null card
     * switches to the input form. On failure, the message is shown as a toast and the bind button
     * is made visible.
     */
    override fun onBankCardResponse(isSuccess: Boolean, card: BankCardEntity?, msg: String) {
        if (isSuccess) {
            if (card != null) {
                this.card = card
                tv_number_value.text = card.number
                tv_username_value.text = card.username
            } else {
                ll_bankcard_message.visibility = View.GONE
                ll_bankcard_edit.visibility = View.VISIBLE
            }
        } else {
            showToast(msg)
            tv_bind_bankcard.visibility = View.VISIBLE
        }
    }

    /**
     * The returned message is not used; any call to this callback counts as success and closes the
     * screen.
     */
    override fun bindBankCard(msg: String?) {
        showToast("绑定成功")
        finish()
    }

    override fun onUpdateComplete() {
        showToast("更换成功")
        finish()
    }

    /**
     * Switches to the empty form without clearing card, so a loaded id is kept and the next submit
     * goes through updateBankCard.
     */
    @Click(resName = ["tv_replace_bankcard"])
    fun replaceBankcard() {
        ll_bankcard_message.visibility = View.GONE
        ll_bankcard_edit.visibility = View.VISIBLE
    }

    companion object {
        private val logger = Logger.getLogger(BankCardSettingsActivity::class.java)
    }
}
