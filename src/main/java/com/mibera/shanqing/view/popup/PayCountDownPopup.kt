/*
 * Full-screen countdown dialog that asks the user to confirm within a given number of seconds.
 * After the base class inflates the layout, onCreate injects the presenter, registers this view
 * with it, then sets the texts, wires the buttons and starts a CountDownTimer. Confirm reports
 * true; close, timeout and onHangUp report false; each of these paths cancels the timer and
 * dismisses.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.presenter.ICountDownPopupPresenter
import com.pridedex.interfaces.view.ICountDownPopup

import callback.ResultCallback

import io.rong.callkit.R

import javax.inject.Inject

class PayCountDownPopup(
    context: Context,
    val title: String,
    val time: Int,
    val confirmText: String,
    val callback: ResultCallback<Boolean>,
) : FullScreenPopupView(context), ICountDownPopup {
    @Inject
    lateinit var countdownPopupPresenter: ICountDownPopupPresenter
    private lateinit var tv_confirm: TextView
    private lateinit var tv_time: TextView
    /**
     * Nullable because it is only built in initView. It is cancelled on each exit path and again
     * in onDestroy, so ticks stop once the popup closes.
     */
    private var timer: CountDownTimer? = null
    private lateinit var iv_close: ImageView
    private lateinit var tv_title: TextView
    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        tv_time = findViewById(com.pridedex.interfaces.R.id.tv_time)
        tv_confirm = findViewById(R.id.tv_confirm)
        iv_close = findViewById(com.mibera.shanqing.R.id.iv_close)

        tv_title.text = title
        tv_confirm.text = confirmText

        tv_confirm.setOnClickListener {
            callback.onCallback(true)
            timer?.cancel()
            dismiss()
        }

        iv_close.setOnClickListener {
            callback.onCallback(false)
            timer?.cancel()
            dismiss()
        }

        // The duration is time seconds converted to milliseconds, with one tick per second. For
        // example, time = 10 gives 10000 ms, and a remaining value such as 9999 displays as 9
        // because integer division drops the remainder.
        timer = object : CountDownTimer((time * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tv_time.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                callback.onCallback(false)
                timer?.cancel()
                dismiss()
            }

        }
        timer?.start()
    }

    override fun getImplLayoutId() = 2131558911

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 1.0f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        ComponentUtils.inject(
            this, context
        )
        // ComponentUtils.inject must run first, because countdownPopupPresenter is lateinit and
        // reading it before it is set throws.
        countdownPopupPresenter.onCreate(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownPopupPresenter.onDestroy(this)
        timer?.cancel()
    }

    override fun onHangUp() {
        callback.onCallback(false)
        timer?.cancel()
        dismiss()
    }
}
