/*
 * Collects a phone number and an SMS code in a centered dialog and hands them to an injected
 * IPhoneCertifyPresenter, acting as that presenter's IPhoneCertifyPopup view. onCreate injects
 * dependencies, registers with the presenter and then binds views. onDestroy cancels the countdown
 * and unregisters. Requesting a code checks the number, asks the presenter for an SMS and starts a
 * 30 s countdown that locks the code button. Confirming checks the number again, submits number
 * and code, and closes at once without waiting for a result.
 */
package com.mibera.shanqing.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.base.utils.InputUtils
import com.pridedex.interfaces.entities.MissionEntity
import com.pridedex.interfaces.presenter.IPhoneCertifyPresenter
import com.pridedex.interfaces.view.IPhoneCertifyPopup

import util.ClickGuard

import io.rong.callkit.R

import javax.inject.Inject

import org.apache.log4j.Logger

import com.lxj.xpopup.animator.PopupAnimator

@SuppressLint("ViewConstructor")
open class PhoneCertifyPopup(context: Context) : CenterPopupView(context), IPhoneCertifyPopup {

    private lateinit var et_phone: EditText
    private lateinit var et_code: EditText

    private lateinit var tv_code: TextView
    private lateinit var tv_confirm: TextView

    /**
     * Built lazily on first use and then reused. It ticks every second for 30 s and shows the
     * remaining whole seconds: with 29500 ms left, integer division displays 29. onFinish
     * re-enables the button and restores its label.
     */
    private val timer: CountDownTimer by lazy {
        object : CountDownTimer((30 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tv_code.isEnabled = false
                tv_code.isClickable = false
                tv_code.isPressed = true
                tv_code.text = StringUtils.getString(
                    R.string.get_validate_code_again,
                    millisUntilFinished / 1000
                )
            }

            override fun onFinish() {
                tv_code.isEnabled = true
                tv_code.isClickable = true
                tv_code.isPressed = false
                tv_code.text = StringUtils.getString(R.string.get_validate_code)
            }
        }
    }

    @Inject
    lateinit var phoneCertifyPresenter: IPhoneCertifyPresenter

    override fun getImplLayoutId(): Int {
        return R.layout.popup_phone_certify
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.80f).toInt()
    }

    /**
     * Caps the height at 70% of the screen height: a 2400 px screen gives 1680.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must come first, because phoneCertifyPresenter is lateinit and reading it
        // before ComponentUtils.inject fills it would throw.
        ComponentUtils.inject(this, context)
        phoneCertifyPresenter.onCreate(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so they no longer update tv_code after the popup is gone.
        timer.cancel()
        phoneCertifyPresenter.onDestroy(this)
    }

    private fun initView() {
        et_phone = findViewById(R.id.et_phone)
        et_code = findViewById(R.id.et_code)
        tv_code = findViewById(R.id.tv_code)
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_code.setOnClickListener {
            // A blank or invalid number only shows a toast, so no SMS is requested and the
            // countdown does not start.
            if (et_phone.text.toString().isBlank() || !InputUtils.isPhoneNum(et_phone.text.toString())) {
                toast(StringUtils.getString(R.string.input_correct_phone))
            } else {
                phoneCertifyPresenter.requestSms(et_phone.text.toString())
                startTimer()
            }
        }
        tv_confirm.setOnClickListener {
            // Taps that ClickGuard flags as too quick, with 1000 passed in, are ignored, so
            // identifyPhone is not submitted twice.
            if (ClickGuard.isFastClick(1000)) {
                return@setOnClickListener
            }
            if (et_phone.text.toString().isBlank() || !InputUtils.isPhoneNum(et_phone.text.toString())) {
                toast(StringUtils.getString(R.string.input_correct_phone))
            } else {
                phoneCertifyPresenter.identifyPhone(et_phone.text.toString(), et_code.text.toString())
                dismiss()
            }
        }
    }

    fun startTimer() {
        timer.start()
    }

    override fun toast(message: String) {
        ToastUtils.showShort(message)
    }

    override fun onCodeResponse(missions: List<MissionEntity>) {

    }
    override fun onInputCode() {
        toast("验证码已发送")
    }

    companion object {
        private val logger = Logger.getLogger(PhoneCertifyPopup::class.java)

    }
}
