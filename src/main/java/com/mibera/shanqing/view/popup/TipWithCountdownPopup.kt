/*
 * Shows a centered confirm dialog with a title, an HTML-formatted body, two buttons and a
 * countdown label, hiding each one whose string is empty or, for the label, whose time is not
 * positive. Cancel reports false and confirm reports true through the callback, and both stop the
 * timer before dismissing. When time is positive, a one-second CountDownTimer updates the label.
 * When it ends, the dialog either unlocks the cancel button (isCancelClick false) or confirms on
 * its own (isCancelClick true). onDestroy cancels any timer still running.
 */
package com.mibera.shanqing.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import callback.ResultCallback
import io.rong.callkit.R

@SuppressLint("ViewConstructor")
class TipWithCountdownPopup(
    context: Context,
    val title: String,
    val text: String,
    val cancel: String,
    val confirm: String,
    val time: Int,
    val isCancelClick: Boolean,
    val callback: ResultCallback<Boolean>
) : CenterPopupView(context) {

    private lateinit var tv_title: TextView
    private lateinit var tv_text: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_confirm: TextView
    private lateinit var tv_time: TextView
    /**
     * Null until initView starts a countdown; the click handlers, onFinish and onDestroy all
     * cancel it through a null-safe call.
     */
    private var timer: CountDownTimer? = null

    override fun getImplLayoutId(): Int {
        return com.mibera.shanqing.R.layout.popup_tip_with_countdown
    }

    /**
     * Caps the dialog at 80% of the app width, e.g. 1080 px gives 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        tv_text = findViewById(R.id.tv_text)
        tv_time = findViewById(com.pridedex.interfaces.R.id.tv_time)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)

        tv_title.text = title
        tv_text.text = Html.fromHtml(text)
        tv_cancel.text = cancel
        tv_confirm.text = confirm

        if (title.isEmpty()) tv_title.visibility = View.GONE
        if (text.isEmpty()) tv_text.visibility = View.GONE

        if (cancel.isEmpty()) tv_cancel.visibility = View.GONE
        if (confirm.isEmpty()) tv_confirm.visibility = View.GONE
        if (time <= 0) tv_time.visibility = View.GONE
        // With isCancelClick false the cancel button starts disabled and greyed, and only the
        // timer's onFinish re-enables it.
        if (!isCancelClick) {
            tv_cancel.setEnabled(false)
            tv_cancel.setTextColor(ContextCompat.getColor(context, R.color.white))
            tv_cancel.background = ContextCompat.getDrawable(context, R.drawable.bg_gray_dark_round_big)
        }
        tv_cancel.setOnClickListener {
            callback.onCallback(false)
            // Stopping the timer here keeps onFinish from sending a second callback(true) after
            // the user has already answered.
            timer?.cancel()
            dismiss()
        }
        tv_confirm.setOnClickListener {
            callback.onCallback(true)
            timer?.cancel()
            dismiss()
        }
        if (time > 0) {
            timer = object : CountDownTimer((time * 1000).toLong(), 1000) { // 1s倒计时
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 4999 ms left shows as 4 seconds.
                    tv_time.text = "倒计时：${millisUntilFinished / 1000}秒"
                }

                override fun onFinish() {
                    if (!isCancelClick) {
                        tv_cancel.setEnabled(true)
                        // INVISIBLE rather than GONE keeps the label's space, so the buttons do
                        // not shift.
                        tv_time.setVisibility(View.INVISIBLE)
                        tv_cancel.setTextColor(ContextCompat.getColor(context, R.color.txt_default_black))
                        tv_cancel.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_gray_line)
                    } else {
                        callback.onCallback(true)
                        timer?.cancel()
                        dismiss()
                    }
                }
            }.also {
                it.start()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
