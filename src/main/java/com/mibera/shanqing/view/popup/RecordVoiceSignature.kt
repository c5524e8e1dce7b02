/*
 * Shows a bottom popup where the user holds a button to record a short voice clip, can play it
 * back, and then submits it, with optional typed text, as a GreetingEntity posted on LiveEventBus.
 * onCreate injects dependencies, binds the views in initView and points the shared VoiceRecorder
 * at the configured cache directory. Touches on iv_record call onStartRecord. The recording then
 * ends in stopAndSend, which keeps the file Uri in cacheUri and shows the preview and re-record
 * controls, or in stopRecord, which deletes the file and resets the UI. While recording, timeTask
 * runs on the view handler once per second to update the elapsed time and frame, and it finishes
 * the recording at 30 seconds.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.daimajia.androidanimations.library.YoYo
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.entities.GreetingEntity
import com.pridedex.interfaces.presenter.IAudioPopupPresenter
import com.pridedex.interfaces.view.IAudioPopup

import io.rong.callkit.R

import java.io.File
import java.net.URI
import java.text.SimpleDateFormat

import javax.inject.Inject

import com.jeremyliao.liveeventbus.LiveEventBus

import audio.AudioPlayer
import audio.VoiceRecorder

import org.apache.log4j.Logger

/**
 * Implements IAudioPopup so the presenter passed to onCreate can call back into this view, for
 * example through toast.
 */
class RecordVoiceSignature : BottomPopupView, IAudioPopup {
    @Inject
    lateinit var audioPopupPresenter: IAudioPopupPresenter

    @Inject
    lateinit var configService: IConfigManager

    private lateinit var rl_bg: RelativeLayout
    private lateinit var rl_chat_record: RelativeLayout
    private lateinit var rl_cancel_record: RelativeLayout
    private lateinit var iv_record: ImageView
    private lateinit var ll_try: LinearLayout
    private lateinit var text_chat_record_tip: TextView
    private lateinit var tv_apply: TextView
    private lateinit var tv_play_time: TextView

    /**
     * Nine recording frames, indexed by displayRecodeAnimation from the elapsed seconds.
     */
    private val chatRecordPicRes = intArrayOf(R.drawable.chat_record1, R.drawable.chat_record2, R.drawable.chat_record3, R.drawable.chat_record4, R.drawable.chat_record5, R.drawable.chat_record6, R.drawable.chat_record7, R.drawable.chat_record8, R.drawable.chat_record9)
    private var chatRecordPicResIndex = 0 // 当前设置的语音动画资源索引
    /**
     * Set to true only by onStartRecord; ACTION_UP and ACTION_MOVE are ignored while it is false.
     */
    private var isRecording = false       // 是否是录音状态!!!
    private var startVoiceT: Long = 0     // 语音开始时间
    private var endVoiceT: Long = 0       // 语音结束时间
    /**
     * Reset to 0 in onStartRecord and set to whole elapsed seconds on ACTION_UP; timeTask keeps
     * its own local count instead of writing this field.
     */
    private var time = 0                  // 时间
    /**
     * Last second count written by timeTask; it is the length sent in GreetingEntity.
     */
    private var duration: Int = 0         // 录音时长
    internal var rope: YoYo.YoYoString? = null   // 动画
    /**
     * Non-null only after stopAndSend gets a non-empty Uri. Submit, preview and highlight all
     * branch on it, and stopRecord clears it after deleting the file.
     */
    private var cacheUri: Uri? = null     // 语音的缓存路径
    /**
     * Read by the iv_try click to choose between stopping and starting playback.
     */
    internal var isPlaying: Boolean = false
    internal lateinit var iv_try: ImageView

    private lateinit var et_content: EditText
    private lateinit var iv_close: ImageView
    private lateinit var tv_audio_restart: TextView
    // 录制类型：1 时隐藏文字输入并发送 key_audio_update，否则发送 key_greeting_update
    val type: Int

    constructor(context: Context, type: Int) : super(context) {
        this.type = type
    }

    /**
     * 高亮提交按钮.
     */
    private fun isHighlight() {
        // The submit button turns red when a recording exists, or, with no recording, when the
        // text is non-empty and type is 0. Only stopRecord restores the plain background.
        if (cacheUri == null) {
            if (et_content.getText().toString().length > 0 && type == 0) {
                tv_apply.setBackgroundResource(R.drawable.bg_red_info_round_big_t)
            }
        } else {
            tv_apply.setBackgroundResource(R.drawable.bg_red_info_round_big_t)
        }
    }

    private fun initView() {
        rl_bg = findViewById(R.id.rl_bg)
        rl_chat_record = findViewById(R.id.rl_chat_record)
        rl_cancel_record = findViewById(R.id.rl_cancel_record)
        iv_record = findViewById(R.id.iv_record)
        text_chat_record_tip = findViewById(R.id.text_chat_record_tip)
        ll_try = findViewById(R.id.ll_try)
        iv_try = findViewById(R.id.iv_try)
        tv_apply = findViewById(R.id.tv_apply)
        tv_play_time = findViewById(R.id.tv_play_time)
        et_content = findViewById(R.id.et_content)
        iv_close = findViewById(R.id.iv_close)
        tv_audio_restart = findViewById(R.id.tv_audio_restart)
        if(type==1){
            et_content.visibility =View.GONE
        }
        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only non-empty text triggers the highlight, so clearing the text does not undo
                // it.
                if (s?.toString()!!.length > 0) {
                    isHighlight()
                }
            }

        })

        iv_record.setOnTouchListener(TouchListener())
        tv_apply.setOnClickListener {
            if (cacheUri == null) {
                // With no recording, submission needs non-blank text and type 0, so for type 1 a
                // recording is required.
                if (et_content.getText().toString().trim().isEmpty() || type != 0) {
                    toast("内容不能为空")
                    return@setOnClickListener
                }
            }
            val content = et_content.getText().toString().trim()
            // Turns the file-scheme Uri into a filesystem path; the path is empty when only text
            // is sent.
            val deviceLocalPath = if (cacheUri == null) "" else File(URI(cacheUri.toString())).getPath()

            val greetingEntity = GreetingEntity("", "", content, "", deviceLocalPath, false, duration, 0)
            if (type == 1) {
                LiveEventBus.get<Any>("key_audio_update").post(greetingEntity)
            } else {
                LiveEventBus.get<Any>("key_greeting_update").post(greetingEntity)
            }
            // The popup closes right after posting and does not wait for any result.
            toast("上传中...")
            dismiss()
        }
        iv_try.setOnClickListener {
            if (cacheUri == null) {
                toast("请录制声音")
                return@setOnClickListener
            }
            if (isPlaying)
            //喇叭还在响，停止播放
            {
                AudioPlayer.getInstance().stop()
            } else {
                // Passes this popup to RecordVoiceSignatureInitViewClosure3x1 as the playback
                // callback.
                AudioPlayer.getInstance().play(context, cacheUri, RecordVoiceSignatureInitViewClosure3x1(this))
            }
        }
        iv_close.setOnClickListener {
            dismiss()
        }
        //重录
        tv_audio_restart.setOnClickListener {
            // Re-recording deletes the kept clip and brings back the record button.
            stopRecord()
        }
    }

    override fun getImplLayoutId(): Int {
        return 2131558648
    }

    /**
     * Width factor 1f lets the popup span the full app width.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // Injection fills the lateinit presenter and config fields, so it must run before they are
        // used below.
        ComponentUtils.inject(this@RecordVoiceSignature, context);
        audioPopupPresenter.onCreate(this)
        initView()
        VoiceRecorder.getInstance(context).setMaxDuration(MAX_TIME)
        val file = File(configService.getCacheAudio())
        if (!file.exists()) {
            // Creates the cache directory and any missing parents before the recorder is told to
            // write there.
            file.mkdirs()
        }
        VoiceRecorder.getInstance(context).setOutputDir(file.path)
    }


    override fun onDestroy() {
        super.onDestroy()
        audioPopupPresenter.onDestroy(this)
        // Stops any recording still running when the popup is destroyed; the returned Uri is not
        // used.
        VoiceRecorder.getInstance(context).stop()
    }

    override fun toast(message: String) {
        ToastUtils.make().show(message)
    }

    /**
     * Release and move positions are tested against a zone that starts 100 px above the button's
     * window top. Horizontally, the zone runs from the button's window x to that x plus its right
     * coordinate in its parent. Example: at x=200, y=1500 with right=300, a point inside needs
     * rawY > 1400 and 200 < rawX < 500.
     */
    inner class TouchListener : View.OnTouchListener {

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            val loc = IntArray(2)
            v!!.getLocationInWindow(loc)
            val rawY = loc[1]
            val rawX = loc[0]
            val rawR = v!!.right

            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                // Every press starts a fresh recording, even after an earlier clip was kept.
                onStartRecord()
            } else if (event != null && event.action == MotionEvent.ACTION_UP) {
                if (!isRecording) {
                    return false
                }
                isRecording = false
                if (event.rawY > rawY - 100 && event.rawX > rawX && event.rawX < rawX + rawR) {
                    endVoiceT = System.currentTimeMillis()
                    // Integer division truncates, so a 1.9 s press gives time 1 and is rejected as
                    // too short, while 2 to 30 whole seconds are kept.
                    time = ((endVoiceT - startVoiceT) / 1000).toInt()

                    if (time <= 1) {
                        toast("时间过短，请重新录制")
                        stopRecord()
                    } else if (time <= 30) {
                        stopAndSend()
                    } else {
                        toast("时间过长，不能超过一分钟")
                        stopRecord()
                    }
                } else {
                    // Releasing outside the zone cancels, and the recorded file is deleted.
                    stopRecord()      //录制被手动取消
                }

            } else if (event != null && event.action == MotionEvent.ACTION_MOVE) {
                if (!isRecording) {
                    return false
                }
                // Switches between the recording hint and the cancel hint as the finger moves in
                // and out of the zone.
                if (event.rawY > rawY - 100 && event.rawX > rawX && event.rawX < rawX + rawR) {
                    if (time < 30) {

                        rl_chat_record.visibility = View.VISIBLE
                        rl_cancel_record.visibility = View.GONE
                    }
                } else {
                    if (time < 30) {
                        rl_chat_record.visibility = View.GONE
                        rl_cancel_record.visibility = View.VISIBLE
                    }
                }

            } else if (event!!.action == MotionEvent.ACTION_CANCEL) {
                // A cancelled gesture, such as one taken over by a parent, discards the recording.
                stopRecord()
            }
            // Returning true keeps the MOVE and UP events coming to this listener.
            return true
        }
    }

    /**
     * onStartRecord posts this immediately, and it reposts itself every second. Each tick works
     * out the seconds from startVoiceT, so late delivery does not add up over time.
     */
    private var timeTask: Runnable = object : Runnable {
        override fun run() {
            val endVoiceT = System.currentTimeMillis()
            val time = ((endVoiceT - startVoiceT) / 1000).toInt()
            displayRecodeAnimation(time.toDouble())
            tv_play_time.text = "${time}秒"
            duration = time

            // On reaching 30 s the recording is kept automatically, the same way as a valid
            // release.
            if (time == 30) {
                toast("录制完成")
                rl_chat_record.visibility = View.GONE
                rl_cancel_record.visibility = View.GONE
                val simpleDateFormat = SimpleDateFormat("hh:MM:ss")
                handler.removeCallbacks(this)
                stopAndSend()
            }
            if (time < 30) {
                // 每隔1秒执行一次
                handler.postDelayed(this, 1 * 1000L)
            }
        }
    }

    private fun displayRecodeAnimation(amplitude: Double) {
        // Elapsed seconds mod 10 pick the frame, clamped to 0..8. Example: second 9 gives 9,
        // clamped to 8, and second 12 gives frame 2.
        chatRecordPicResIndex = (amplitude % 10).toInt()
        // The frame changes only while the recording hint is showing and the cancel hint is
        // hidden.
        if (rl_chat_record.visibility == View.VISIBLE) {
            if (rl_cancel_record.visibility == View.GONE) {
                if (chatRecordPicResIndex < 0) {
                    chatRecordPicResIndex = 0
                } else if (chatRecordPicResIndex >= chatRecordPicRes.size) {
                    chatRecordPicResIndex = chatRecordPicRes.size - 1
                }
                val drawable = ContextCompat.getDrawable(context, chatRecordPicRes[chatRecordPicResIndex])
                rl_chat_record.background = drawable
            }
        }
    }

    private fun onStartRecord() {
        // Playback and any running animation stop first, so they do not overlap the new recording.
        AudioPlayer.getInstance().stop()
        if (rope != null) {
            rope!!.stop(true)
        }
        text_chat_record_tip.text = resources.getString(R.string.inputtoolbar_edit_voice_cancel_slide)
        rl_chat_record.visibility = View.VISIBLE
        startVoiceT = System.currentTimeMillis()
        time = 0
        isRecording = true
        // Starting over forgets the previous Uri, so preview and submit wait for this recording.
        cacheUri = null
        VoiceRecorder.getInstance(context).start()
        handler.post(timeTask)
    }

    private fun stopAndSend() {
        rl_chat_record.visibility = View.GONE
        rl_cancel_record.visibility = View.GONE
        isRecording = false
        handler.removeCallbacks(timeTask)
        // A Uri.EMPTY result from the recorder counts as no recording, leaving cacheUri null.
        cacheUri = VoiceRecorder.getInstance(context).stop().takeIf { it != Uri.EMPTY }
        tv_apply.visibility = View.VISIBLE
        iv_record.visibility = View.GONE
        iv_try.visibility = View.VISIBLE
        tv_audio_restart.visibility = View.VISIBLE
        isHighlight()
    }

    private fun stopRecord() {
        tv_play_time.text = "录制一段语音或编辑一段文字,用于快速开启缘分"
        rl_chat_record.visibility = View.GONE
        rl_cancel_record.visibility = View.GONE
        iv_record.visibility = View.VISIBLE
        iv_try.visibility = View.GONE
        tv_audio_restart.visibility = View.GONE
        isRecording = false
        handler.removeCallbacks(timeTask)
        // When the recorder returns EMPTY, for example because stopAndSend already stopped it, the
        // kept cacheUri is used so its file still gets deleted.
        val uri = VoiceRecorder.getInstance(context).stop().takeIf { it != Uri.EMPTY } ?: cacheUri
        cacheUri = null
        if (uri != null) {
            val voiceFile = File(URI(uri.toString()))
            if (voiceFile!!.exists()) {
                voiceFile!!.delete();
            }
        }
        tv_apply.setBackgroundResource(R.drawable.bg_red_info_round_big)
    }

    companion object {
        private val logger = Logger.getLogger(RecordVoiceSignature::class.java!!)
        /**
         * Passed to the recorder as its maximum; the timer and touch checks use the literal 30.
         */
        const val MAX_TIME = 30// 最长录制时间，单位秒
    }

}
