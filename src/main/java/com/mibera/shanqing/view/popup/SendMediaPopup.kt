/*
 * Shows a full-width bottom popup with two choices, a call row and a video row, each labelled with
 * its cost. Tapping a row reports that row's index through the callback and then dismisses.
 * Closing the popup any other way reports nothing.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import callback.ResultCallback
import io.rong.callkit.R

class SendMediaPopup(
    context: Context,
    val voiceCost: Int,
    val videoCost: Int,
    val callback: ResultCallback<Int>
) : BottomPopupView(context) {

    private lateinit var ll_send_call: LinearLayout
    private lateinit var ll_send_video: LinearLayout
    private lateinit var tv_voice: TextView
    private lateinit var tv_video: TextView
    private fun initView() {
        ll_send_call = findViewById(R.id.ll_send_call)
        ll_send_video = findViewById(R.id.ll_send_video)
        tv_voice = findViewById(R.id.tv_voice)
        tv_video = findViewById(R.id.tv_video)

        // A cost of zero or less leaves the label empty rather than showing a zero or negative
        // price. For example, 30 is put into the bracketed label, while 0 or -5 clears it.
        if (voiceCost > 0) {
            tv_voice.text = "(${voiceCost}金币/分钟)"
        } else {
            tv_voice.text = ""
        }
        if (videoCost > 0) {
            tv_video.text = "(${videoCost}金币/分钟)"
        } else {
            tv_video.text = ""
        }
        // The call row reports 0 and the video row reports 1, so callers must map these indexes to
        // the media type themselves.
        ll_send_call.setOnClickListener {
            callback.onCallback(0)
            dismiss()
        }
        ll_send_video.setOnClickListener {
            callback.onCallback(1)
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_send_media
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
