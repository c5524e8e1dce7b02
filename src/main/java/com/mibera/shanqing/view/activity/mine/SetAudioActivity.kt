/*
 * Records a voice clip of at most 30 seconds by press-and-hold, then lets the user preview it,
 * re-record it, and submit it with optional text as a GreetingEntity. Pressing the record button
 * checks the microphone permission and starts the shared VoiceRecorder. timeTask then ticks once a
 * second to update the elapsed time and the animation frame. Releasing inside the button zone
 * calls stopAndSend, which keeps the file in cacheUri; releasing elsewhere calls stopRecord, which
 * deletes it. onCreate must set the recorder's output directory and limit before any recording
 * starts. The type extra decides whether submission goes to the presenter or onto the event bus.
 */
package com.mibera.shanqing.view.activity.mine

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import audio.AudioPlayer
import audio.VoiceRecorder
import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.R
import com.daimajia.androidanimations.library.YoYo
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.entities.GreetingEntity
import com.pridedex.interfaces.presenter.IGreetingPresenter
import com.pridedex.interfaces.view.IGreetingActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.net.URI
import java.text.SimpleDateFormat
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.apache.log4j.Logger
import permission.PermissionHelper

/**
 * The layout is chosen by resource name; views are only looked up later, in initView.
 */
@EActivity(resName = "fragment_record_voice_signature")
open class SetAudioActivity : CommonActivity(), IGreetingActivity {

    /**
     * Injected; onCreate calls it, so it must be set before that point or the lateinit access
     * throws.
     */
    @Inject
    lateinit var greetingPresenter: IGreetingPresenter

    @Inject
    lateinit var configService: IConfigManager

    private lateinit var rl_bg: RelativeLayout
    private lateinit var text_chat_record_tip: TextView
    private lateinit var rl_cancel_record: RelativeLayout
    private lateinit var rl_chat_record: RelativeLayout
    private lateinit var iv_record: ImageView //录音按钮
    private lateinit var ll_try: LinearLayout
    private lateinit var tv_audio_restart: TextView

    lateinit var iv_try: ImageView //试听按钮
    private lateinit var tv_apply: TextView //签名
    private lateinit var tv_play_time: TextView
    private lateinit var et_content: EditText
    private lateinit var iv_close: ImageView

    /**
     * Read lazily from the intent and 0 when the extra is absent; 1 hides the text field, needs
     * audio to submit, and posts the result on the event bus instead of uploading.
     */
    private val type: Int by lazy {
        intent.getIntExtra("type", 0);
    }

    /**
     * Only ever stopped, in onStartRecord, before a new recording begins.
     */
    var rope: YoYo.YoYoString? = null
    private var startVoiceT: Long = 0
    private var endVoiceT: Long = 0
    private var isRecording: Boolean = false
    /**
     * Reset to 0 when recording starts and set to whole elapsed seconds on release, then tested
     * against the 1 and 30 second limits.
     */
    private var time = 0
    /**
     * Last whole-second count written by timeTask; it becomes the duration in the submitted
     * GreetingEntity.
     */
    private var duration = 0
    /**
     * The kept recording; null means nothing to preview or submit, and it is cleared on every new
     * start or discard.
     */
    private var cacheUri: Uri? = null
    var isPlaying: Boolean = false
    /**
     * Picks one of the nine frame drawables below; displayRecodeAnimation clamps it to their
     * range.
     */
    private var chatRecordPicResIndex: Int = 0
    private val chatRecordPicRes = intArrayOf(io.rong.callkit.R.drawable.chat_record1, io.rong.callkit.R.drawable.chat_record2,
            io.rong.callkit.R.drawable.chat_record3, io.rong.callkit.R.drawable.chat_record4, io.rong.callkit.R.drawable.chat_record5, io.rong.callkit.R.drawable.chat_record6,
            io.rong.callkit.R.drawable.chat_record7, io.rong.callkit.R.drawable.chat_record8, io.rong.callkit.R.drawable.chat_record9)

    /**
     * Posted on mHandler by onStartRecord, with the first run immediate. Each run computes whole
     * seconds since startVoiceT; for example, 2.7 s elapsed gives 2 and shows "2秒".
     */
    private var timeTask = object : Runnable {

        override fun run() {
            val recordTime: Int = ((System.currentTimeMillis() - startVoiceT) / 1000).toInt()// 录音时间

            displayRecodeAnimation(recordTime.toDouble())

            tv_play_time.text = recordTime.toString() + "秒"
            duration = recordTime

            // Hitting 30 finishes the take automatically. The callback is removed before
            // stopAndSend so no tick runs after the recorder stops.
            if (recordTime == 30) {
                toast("录制完成")

                rl_chat_record.visibility = View.GONE
                rl_cancel_record.visibility = View.GONE

                var formatter = SimpleDateFormat("hh:MM:ss")

                mHandler.removeCallbacks(this)
                stopAndSend()
            }

            // Reposting only below 30 ends the loop after the 30-second tick.
            if (recordTime < 30) {
                mHandler.postDelayed(this, 1000)
            }

        }
    }

    /**
     * Collects the permissions not yet granted. With none missing, recording starts in this same
     * touch; otherwise PermissionHelper asks with request code 0 and this press does not start
     * recording.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            val permissions = arrayOf(Manifest.permission.RECORD_AUDIO);
            val reqPermissions = arrayListOf<String>()
            for (i in 0 until permissions.size) {
                val permission = permissions[i];
                val checkResult = checkSelfPermission(permission);
                if (checkResult != PackageManager.PERMISSION_GRANTED) {
                    reqPermissions.add(permission);
                }
            }

            if (reqPermissions.isNotEmpty()) {
                val reqPermissionsArray = reqPermissions.toTypedArray();
                PermissionHelper.requestPermissions(this, reqPermissionsArray, 0)
            } else {
                // 权限都申请了
                onStartRecord();
            }
        }
    }

    /**
     * 播放录音动画
     */
    private fun displayRecodeAnimation(voiceValue: Double) {
        // Seconds modulo 10 give 0 to 9 but only nine frames exist, so 9 is clamped to index 8.
        // For example, 19 s uses frame 8 and 23 s uses frame 3.
        chatRecordPicResIndex = (voiceValue % 10).toInt()
        // Frames change only while the recording panel shows and the cancel panel is hidden.
        if (rl_chat_record.visibility == View.VISIBLE && rl_cancel_record.visibility == View.GONE) {
            if (chatRecordPicResIndex < 0) {
                chatRecordPicResIndex = 0
            } else if (chatRecordPicResIndex >= chatRecordPicRes.size) {
                chatRecordPicResIndex = chatRecordPicRes.size - 1
            }
            rl_chat_record.background = ContextCompat.getDrawable(this, chatRecordPicRes[chatRecordPicResIndex]);
        }
    }


    /**
     * Runs once the layout is set; it binds every view field, so no handler may touch them
     * earlier.
     */
    @RequiresApi(23)
    @AfterViews
    fun initView() {
        rl_bg = findViewById<RelativeLayout>(R.id.rl_bg)
        rl_chat_record = findViewById<RelativeLayout>(R.id.rl_chat_record)
        rl_cancel_record = findViewById<RelativeLayout>(R.id.rl_cancel_record)
        iv_record = findViewById<ImageView>(R.id.iv_record)
        text_chat_record_tip = findViewById<TextView>(R.id.text_chat_record_tip)

        ll_try = findViewById<LinearLayout>(R.id.ll_try)
        iv_try = findViewById<ImageView>(R.id.iv_try)
        tv_apply = findViewById<TextView>(R.id.tv_apply)
        tv_play_time = findViewById<TextView>(R.id.tv_play_time)
        et_content = findViewById<EditText>(io.rong.callkit.R.id.et_content)
        iv_close = findViewById<ImageView>(R.id.iv_close)
        tv_audio_restart = findViewById<TextView>(R.id.tv_audio_restart)

        if (type == 1) {
            et_content.visibility = View.GONE
        }

        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Non-empty text turns the apply button red; clearing the text does not revert it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val content = s.toString()
                if (content.isNotEmpty()) {
                    isHighlight()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        // All recording starts and stops are driven by this touch listener on the record button.
        iv_record.setOnTouchListener(TouchListener())

        tv_apply.setOnClickListener {

            // Submitting is allowed with a recording, or with non-blank text when type is 0.
            if(cacheUri != null || (et_content.text.toString().trim().isNotEmpty() && type == 0)){

                val content = et_content.text.toString().trim()
                // The file Uri string is turned into a filesystem path; with no recording the path
                // is empty.
                val audioPath = if(cacheUri != null) {
                    File(URI(cacheUri!!.toString())).path
                } else {
                    ""
                }

                // Trimmed text, the audio path and duration fill the third, fifth and seventh
                // constructor positions.
                val greetingEntity = GreetingEntity("", "", content, "", audioPath, false, duration, 0)
                // For type 1 the entity goes only to "key_audio_update" listeners and the
                // presenter is not called; the upload toast shows either way.
                if(type == 1){
                    LiveEventBus.get<Any>("key_audio_update").post(greetingEntity)
                }else{
                    greetingPresenter.addGreeting(greetingEntity)
                }

                toast("上传中...")
            }else{
                toast("内容不能为空")
            }
        }

        // Without a recording this only prompts; otherwise isPlaying chooses between stopping and
        // starting playback.
        iv_try.setOnClickListener {
            if (cacheUri == null) {
                toast("请录制声音")
                return@setOnClickListener
            }
            if (isPlaying) {
                AudioPlayer.getInstance().stop()
            } else {
                AudioPlayer.getInstance().play(this, cacheUri!!, SetAudioActivityInitViewClosure3x1(this))
            }
        }

        iv_close.setOnClickListener {
            finish()
        }
        
        // Discards the current take and returns to the record-button state.
        tv_audio_restart.setOnClickListener {
            stopRecord()
        }

    }
    

    /**
     * Uses the same rule as the apply button; it only sets the red background and never clears it.
     */
    private fun isHighlight() {
        if(cacheUri != null || (et_content.text.toString().isNotEmpty() && type == 0)){
            tv_apply.setBackgroundResource(io.rong.callkit.R.drawable.bg_red_info_round_big)
        }
    }


    /**
     * 状态监听
     */
    inner class TouchListener : View.OnTouchListener {
        /**
         * top is the view's window y and bottom holds its window x from arr[0]; right is the
         * view's right edge from its parent. The keep zone is rawY above top - 100 with rawX
         * between bottom and bottom + right. For example, with a view at (200, 1500) and right
         * 400, a release at (300, 1450) keeps the take and one at rawY 1300 discards it.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // 录音按钮在整个窗口布局中的相对位置
            val arr = IntArray(2)
            v!!.getLocationInWindow(arr)
            val top = arr[1]
            val bottom = arr[0]
            val right = v.right

            if (event != null && event.action == MotionEvent.ACTION_DOWN) {

                // Recording may start here, or not at all if a permission request is shown.
                checkPermission()

            } else if (event != null && event.action == MotionEvent.ACTION_UP) {

                // A release with no recording running, for example while the permission dialog is
                // up, is not consumed.
                if (!isRecording) {
                    return false
                }
                isRecording = false

                if (event.rawY > top - 100 && event.rawX > bottom && event.rawX < bottom + right) {
                    endVoiceT = System.currentTimeMillis()
                    time = ((endVoiceT - startVoiceT) / 1000).toInt()

                    // time is truncated to whole seconds, so a 1.9 s hold gives 1 and counts as
                    // too short.
                    if (time <= 1) {
                        toast("时间过短，请重新录制")

                        stopRecord()
                    } else if (time <= 30) {// 大于1秒，小于最大值

                        stopAndSend()
                    } else {
                        toast("时间过长，不能超过一分钟")

                        stopRecord()
                    }

                } else {//放弃录制
                    stopRecord()
                }

            } else if (event != null && event.action == MotionEvent.ACTION_MOVE) {

                if (!isRecording) {
                    return false
                }

                // Dragging toggles between the recording and cancel panels, and frames stop
                // updating while the cancel panel shows.
                if (event.rawY > top - 100 && event.rawX > bottom && event.rawX < bottom + right) {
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
                // A cancelled gesture discards the take like a release outside the zone.
                stopRecord()
            }

            // Consuming the events keeps later MOVE and UP events coming to this listener.
            return true
        }
    }

    /**
     * 开始录音
     */
    private fun onStartRecord() {
        // Playback and any animation are stopped first, so preview audio does not run during the
        // new recording.
        AudioPlayer.getInstance().stop()

        rope?.stop(true)

        text_chat_record_tip.text = resources.getString(io.rong.callkit.R.string.inputtoolbar_edit_voice_cancel_slide)

        rl_chat_record.visibility = View.VISIBLE
        startVoiceT = System.currentTimeMillis()
        time = 0
        isRecording = true

        cacheUri = null
        VoiceRecorder.getInstance(this).start()

        mHandler.post(timeTask)
    }

    private fun stopAndSend(){
        rl_chat_record.visibility = View.GONE
        rl_cancel_record.visibility = View.GONE

        isRecording = false
        mHandler.removeCallbacks(timeTask)

        // The recorder returns Uri.EMPTY when it has no file, and that is stored as null.
        cacheUri = VoiceRecorder.getInstance(this).stop().takeIf { it != Uri.EMPTY }

        // Switches to review mode: submit, preview and restart show, and the record button hides.
        tv_apply.visibility = View.VISIBLE
        iv_record.visibility = View.GONE
        iv_try.visibility = View.VISIBLE
        tv_audio_restart.visibility = View.VISIBLE

        isHighlight()
    }

    private fun stopRecord() {
        tv_play_time.text = ""
        rl_chat_record.visibility = View.GONE
        rl_cancel_record.visibility = View.GONE

        iv_record.visibility = View.VISIBLE
        iv_try.visibility = View.INVISIBLE
        tv_audio_restart.visibility = View.GONE

        isRecording = false
        mHandler.removeCallbacks(timeTask)

        // The file just produced is deleted when the recorder returns a real Uri and the file
        // exists.
        val tempUri: Uri = VoiceRecorder.getInstance(this).stop()
        if (tempUri != Uri.EMPTY) {
            val tempFile = File(URI(tempUri.toString()))
            if (tempFile.exists()) {
                tempFile.delete()
            }
        }

        tv_apply.setBackgroundResource(io.rong.callkit.R.drawable.bg_red_info_round_big)
        cacheUri = null
    }

    /**
     * The presenter is attached, and the recorder gets the 30-second limit and an existing cache
     * directory before any touch can start it.
     */
    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        greetingPresenter.onCreate(this)

        VoiceRecorder.getInstance(this).setMaxDuration(MAX_TIME)

        val cacheDir = configService.getCacheAudio();
        val audioFile = File(cacheDir);

        if (!audioFile.exists()) {
            audioFile.mkdirs();
        }

        VoiceRecorder.getInstance(this).setOutputDir(audioFile.path)
    }

    open override fun onDestroy() {
        super.onDestroy()
        greetingPresenter.onDestroy(this)

        // Stops any recording still running so it does not continue after the screen closes.
        VoiceRecorder.getInstance(this).stop()
    }

    /**
     * Called after a successful upload; it tells "key_greeting_update" listeners, then closes
     * after 600 ms so the toast can be seen.
     */
    override fun onUpdateGreeting() {
        toast("上传成功")
        LiveEventBus.get<Any>("key_greeting_update").post(true)
        mHandler.postDelayed({ finish() }, 600);
    }

    override fun onGreetingResponse(greetingEntity: MutableList<GreetingEntity>) {

    }

    fun toast(message: String) {
        ToastUtils.make().show(message)
    }

    companion object {
        private val logger = Logger.getLogger(SetAudioActivity::class.java)

        /**
         * Passed to the recorder; the timer and the release checks use a literal 30, so they have
         * to change together with this value.
         */
        const val MAX_TIME = 30
    }

}
