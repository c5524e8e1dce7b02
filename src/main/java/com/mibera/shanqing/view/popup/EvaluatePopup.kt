/*
 * Shows a centered rating dialog with a title, a circular avatar and a nickname, and reports one
 * integer choice to the callback before closing. The left button reports 1, the right button
 * reports 2, and the close icon or the background reports 0. Button choices dismiss after a 350 ms
 * delay, while the close paths dismiss at once. When time is positive, a countdown updates a label
 * every second and reports 1 when it finishes. Every path cancels the timer, and onDestroy cancels
 * it again when the popup is torn down.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.widget.transform.GlideCircleTransform

import callback.ResultCallback

import imageloader.ImageLoader2

import io.rong.callkit.R

class EvaluatePopup (
    context: Context,
    val title: String,
    val avatar: String,
    val nickname: String,
    val time:Int,
    val callback: ResultCallback<Int>
) : CenterPopupView(context) {


    /**
     * Created only when time is positive and null otherwise, which is why each cancel uses a safe
     * call.
     */
    private var timer: CountDownTimer? = null
    private lateinit var rl_view:RelativeLayout
    private lateinit var tv_title:TextView
    private lateinit var iv_avatar:ImageView
    private lateinit var tv_nickname:TextView
    private lateinit var iv_left_btn:ImageView
    private lateinit var iv_right_btn:ImageView
    private lateinit var tv_time:TextView
    private lateinit var iv_close:ImageView



    private fun initView() {
        rl_view = findViewById(R.id.rl_view)
        tv_title = findViewById(R.id.tv_title)
        iv_avatar = findViewById(R.id.iv_avatar)
        tv_nickname = findViewById(R.id.tv_nickname)
        iv_left_btn = findViewById(R.id.iv_left_btn)
        iv_right_btn = findViewById(R.id.iv_right_btn)
        // This id is resolved through a different module's R class from the other views.
        tv_time = findViewById(com.pridedex.interfaces.R.id.tv_time)
        iv_close = findViewById(R.id.iv_close)

        tv_title.text = title
        tv_nickname.text = nickname

        // A blank avatar leaves the layout's own image in place.
        if (avatar.isNotBlank()) {
            //圆角
            ImageLoader2.getInstance().loadImage(context,avatar, GlideCircleTransform(),iv_avatar)
        }

        iv_left_btn.setOnClickListener {
            callback.onCallback(1)
            timer?.cancel()
            // Reports first, then dismisses 350 ms later; the close paths below dismiss without a
            // delay.
            Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 350)
        }

        iv_right_btn.setOnClickListener {
            callback.onCallback(2)
            timer?.cancel()
            Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 350)

        }

        iv_close.setOnClickListener {
            callback.onCallback(0)
            timer?.cancel()
            dismiss()
        }

        rl_view.setOnClickListener {
            callback.onCallback(0)
            timer?.cancel()
            dismiss()
        }


        // A time of zero or less shows no countdown and never reports a result on its own.
        if(time > 0) {
            // The extra second shapes the label: time 5 makes a 6000 ms timer, and a tick with
            // about 5999 ms left shows 5 because the integer division floors.
            timer = object :CountDownTimer(((time+1) * 1000).toLong(),1000){
                override fun onFinish() {
                    // When the countdown expires, it reports the same value as the left button.
                    callback.onCallback(1)
                    timer?.cancel()
                    dismiss()
                }

                override fun onTick(millisUntilFinished: Long) {
                    tv_time.text = "${millisUntilFinished/1000}秒后默认满意"
                }

            }
            timer?.start()
        }




    }



    override fun getImplLayoutId() = R.layout.popup_evaluate // 布局文件地址



    /**
     * Multiplying by 1.0 leaves the app height unchanged, so the popup may grow to the full app
     * height, and likewise to the full width below.
     */
    override fun getMaxHeight(): Int {

        return (XPopupUtils.getAppHeight(context) * 1.0f).toInt()

    }


    override fun getMaxWidth(): Int {

        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()

    }


    override fun onCreate() {
        super.onCreate()
        // This runs after super.onCreate, once the layout is inflated, so the findViewById calls
        // in initView can resolve.
        initView()
    }



    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so onFinish does not report after the popup is destroyed.
        timer?.cancel()
    }
}
