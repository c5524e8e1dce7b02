/*
 * Runs the phone-binding screen, where the user enters an 11-character phone number and a
 * 4-character code. The confirm button's look follows both fields on every edit. Tapping the code
 * button checks the number, asks the presenter to send a code and starts a 30-second countdown
 * that locks that button. Confirm checks both fields again, at most once per second, then passes
 * the trimmed values to the presenter. The presenter is attached in onCreate and released in
 * onDestroy, and its callbacks show a toast or close the screen.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.StringUtils
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.base.utils.InputUtils
import com.pridedex.interfaces.presenter.IPhoneBindPresenter
import com.pridedex.interfaces.view.IPhoneBindActivity

import javax.inject.Inject

import io.rong.callkit.R

import util.ClickGuard

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_bind_phone")
open class BindPhoneActivity : CommonActivity(), IPhoneBindActivity {

    companion object {
        // 初始化日志
        private val logger = Logger.getLogger(BindPhoneActivity::class.java)
    }

    @Inject
    lateinit var phoneBindPresenter : IPhoneBindPresenter;

    @ViewById(resName = "tv_confirm")
    lateinit var tv_confirm: TextView

    @ViewById(resName = "et_phone")
    lateinit var et_phone: EditText

    @ViewById(resName = "tv_code")
    lateinit var tv_code: TextView

    @ViewById(resName = "et_code")
    lateinit var et_code: EditText

    @AfterViews
    fun initView(){

        createCenterTitle("手机号绑定")

        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isHighlight()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        et_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isHighlight()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Only changes the look: the button stays clickable, so onConfirm does its own checks. For
     * example, an 11-character phone with a 3-character code stays grey. Lengths count raw
     * characters, spaces included.
     */
    private fun isHighlight(){
        if (et_phone.text.length == 11 && et_code.text.length == 4){
            tv_confirm.setBackgroundResource(R.drawable.bg_red_info_round_big)
            tv_confirm.setTextColor(ContextCompat.getColor(this, R.color.white))
        }else{
            tv_confirm.setBackgroundResource(R.drawable.bg_grey_info_entry)
            tv_confirm.setTextColor(ContextCompat.getColor(this, R.color.translucent_black_70))
        }
    }

    @Click(resName = ["tv_code"])
    fun onSandCode(){
        // The length test runs first, so a 10- or 12-character input shows the toast without
        // calling isPhoneNum.
        if (et_phone.text.length != 11 || !InputUtils.isPhoneNum(et_phone.text.toString())){
            showToast("请输入正确的手机号码")
            return
        }

        phoneBindPresenter.sandCode(et_phone.text.trim().toString())
        // The countdown starts as soon as the request is made, whatever the result; the button
        // stays disabled while it runs, so it cannot be restarted.
        timer.start()
    }

    @Click(resName = ["tv_confirm"])
    fun onConfirm(){
        // Drops a click that follows another within 1000 ms, so repeated taps do not send
        // duplicate bind requests.
        if (ClickGuard.isFastClick(1000)){
            return
        }
        if (et_phone.text.length != 11 || !InputUtils.isPhoneNum(et_phone.text.toString())){
            showToast("请输入正确的手机号码")
            return
        }
        // Only the length is checked here; the characters themselves are not.
        if (et_code.text.length != 4){
            showToast("请输入验证码")
            return
        }

        phoneBindPresenter.bindPhone(et_phone.text.trim().toString(), et_code.text.trim().toString())

    }

    override fun onBindPhone() {
        finish()
    }

    override fun onInputCode() {
        showToast("短信发送成功")
    }

    /**
     * Built on first use; the cancel in onDestroy also builds it if no code was ever sent.
     */
    private val timer by lazy {
        object :CountDownTimer(30*1000, 1000){
            override fun onFinish() {
                tv_code.apply {
                    isEnabled = true
                    isClickable = true
                    isPressed = false
                    text = "发送"
                }
            }

            /**
             * Runs about once a second with the time left, which is shown in whole seconds by
             * integer division, e.g. 29400 ms shows 29.
             */
            override fun onTick(millisUntilFinished: Long) {
                tv_code.apply {
                    isEnabled = false
                    isClickable = false
                    isPressed = true
                    text = StringUtils.getString(
                            R.string.get_validate_code_again,
                            millisUntilFinished / 1000
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phoneBindPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks so they no longer touch tv_code once the screen is gone.
        timer.cancel()
        phoneBindPresenter.onDestroy(this)
    }
}
