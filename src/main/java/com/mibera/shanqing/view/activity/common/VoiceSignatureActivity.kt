/*
 * Records a short spoken voice signature while the user holds a button, lets them play it back,
 * and submits the file path and length in seconds to the presenter. A touch listener drives
 * recording: pressing starts the recorder and a once-per-second timer task, moving switches
 * between the recording and cancel overlays, and releasing keeps or discards the take based on
 * elapsed seconds. The timer task, touch listener and stop methods share isRecording, startVoiceT,
 * time, duration and cacheUri. cacheUri is set only when a take is kept, and it gates both preview
 * and submission. onCreate must configure the recorder's limit and output directory before any
 * recording starts.
 */
package com.mibera.shanqing.view.activity.common

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.presenter.IVoiceSignaturePresenter
import com.pridedex.interfaces.view.IVoiceSignatureActivity

import io.rong.callkit.R

import java.io.File
import java.net.URI
import java.text.SimpleDateFormat

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

import permission.PermissionHelper
import com.lxj.xpopup.XPopup
import audio.AudioPlayer
import audio.PlaybackListener
import audio.VoiceRecorder

@SuppressLint("ClickableViewAccessibility")
@EActivity(resName = "activity_voice_signature")
open class VoiceSignatureActivity : CommonActivity(), IVoiceSignatureActivity {
    companion object {
        private val logger = Logger.getLogger(VoiceSignatureActivity::class.java)

        /**
         * Length limit in seconds, used three ways: as the recorder's maximum duration, as the
         * upper bound for an accepted take, and as the tick at which the timer stops recording on
         * its own.
         */
        const val MAX_TIME = 30
    }

    @Inject
    lateinit var voiceSignaturePresenter: IVoiceSignaturePresenter

    @Inject
    lateinit var configService: IConfigManager

    @ViewById(resName = "rl_chat_record")
    lateinit var rl_chat_record: RelativeLayout
    @ViewById(resName = "text_chat_record_tip")
    lateinit var text_chat_record_tip: TextView
    @ViewById(resName = "rl_cancel_record")
    lateinit var rl_cancel_record: RelativeLayout
    @ViewById(resName = "tv_signature")
    lateinit var tv_signature: TextView
    @ViewById(resName = "iv_record")
    lateinit var iv_record: ImageView
    @ViewById(resName = "tv_tishi")
    lateinit var tv_tishi: TextView
    @ViewById(resName = "iv_try")
    lateinit var iv_try: ImageView
    @ViewById(resName = "tv_restart")
    lateinit var tv_restart: TextView
    @ViewById(resName = "tv_apply")
    lateinit var tv_apply: TextView
    @ViewById(resName = "ll_refresh")
    lateinit var ll_refresh: LinearLayout

    /**
     * Nine animation frames, picked by elapsed seconds in displayRecodeAnimation.
     */
    private val chatRecordPicRes = intArrayOf(R.drawable.chat_record1, R.drawable.chat_record2, R.drawable.chat_record3, R.drawable.chat_record4, R.drawable.chat_record5, R.drawable.chat_record6, R.drawable.chat_record7, R.drawable.chat_record8, R.drawable.chat_record9)

    private var chatRecordPicResIndex = 0
    private var isRecording = false
    private val handler: Handler by lazy(VoiceSignatureActivityHandlerClosure2)
    private var isPlaying = false
    private var cacheUri : Uri? = null
    private var rope : YoYo.YoYoString? = null

    /**
     * Wall-clock millisecond timestamp taken on press; both the timer and the release handler
     * measure from it.
     */
    private var startVoiceT : Long = 0
    private var endVoiceT : Long = 0
    /**
     * Whole seconds computed only on release and reset to 0 on press, so during a press the move
     * handler always sees 0 here.
     */
    private var time: Int = 0

    /**
     * Last seconds value written by the timer, and the length that onApply uploads. Example: a
     * release at 7.6 s leaves 7 from the last tick.
     */
    private var duration = 0

    val signature = arrayOf(
            "你问我爱你值不值得，其实你应该知道，爱就是不问值得不值得。",
            "美丽的泡沫 虽然一刹花火\n" +
                    "你所有承诺 虽然都太脆弱\n" +
                    "爱本是泡沫 如果能够看破\n" +
                    "有什么难过",
            "别因为喜欢某个谁而拒绝了全世界，别因为迷茫彷徨就有理由退缩。\n" +
                    "治愈孤独靠不了痛哭流涕，你要首先学会爱自己，才能更辽阔。",
            "有些人，才遇见一下子，就好像认识了很久似的，什么事都想和他说。",
            "我遇见那么多人，可为什么偏偏是你，看起来最应该是过客的你，却在我心里占据这么重要的位子。",
            "螃蟹在剥我的壳，笔记本在写我。\n" +
                    "漫天的我落在枫叶上雪花上。\n" +
                    "而你在想我。",
            "你说未来什么时候来？\n" +
                    "如果此时此刻，你喜欢的人也刚好喜欢你，\n" +
                    "那么现在就是未来。"

    )

    /**
     * On API 23 and above, requests RECORD_AUDIO with request code 0 when it is not yet granted;
     * on older versions it does nothing.
     */
    private fun checkPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
            val toApplyList: MutableList<String> = ArrayList()
            for (perm in permissions) {
                if (PackageManager.PERMISSION_GRANTED != checkSelfPermission(perm)) {
                    toApplyList.add(perm)
                }
            }
            if (!toApplyList.isEmpty()) {
                PermissionHelper.requestPermissions(this, toApplyList.toTypedArray(), 0)
            }

        }
    }

    @SuppressLint("CheckResult")
    private fun displayRecodeAnimation(timeDouble: Double) {
        // Frame index is elapsed seconds modulo 10, clamped to the nine frames. Example: 12 s
        // gives 2, the third frame, while 9 s gives 9, which is clamped to 8, the last frame. The
        // background changes only while the recording overlay shows and the cancel overlay is
        // hidden.
        chatRecordPicResIndex = (timeDouble % 10).toInt()
        if (rl_chat_record.visibility == View.VISIBLE && rl_cancel_record.visibility == View.GONE) {
            if (chatRecordPicResIndex < 0) {
                chatRecordPicResIndex = 0
            } else if (chatRecordPicResIndex >= chatRecordPicRes.size) {
                chatRecordPicResIndex = chatRecordPicRes.size - 1
            }
            rl_chat_record.background = ContextCompat.getDrawable(this, chatRecordPicRes[chatRecordPicResIndex])

        }
    }


    inner class TouchListener : View.OnTouchListener {

        @SuppressLint("CheckResult")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // Builds the keep zone from the button's window position: between btnLeft and btnRight
            // horizontally, and anything below 100 pixels above the button's top.
            val location = IntArray(2)
            v!!.getLocationInWindow(location)
            val y = location[1]
            val btnLeft = location[0]
            val btnRight = location[0] + v.right
            when {
                // Each press starts a new recording, replacing any earlier kept take.
                event!!.action == MotionEvent.ACTION_DOWN -> {
                    onStartRecord()
                }
                event!!.action == MotionEvent.ACTION_UP -> {
                    // Ignores a release once recording has already stopped, for example after the
                    // timer stopped it at MAX_TIME.
                    if (!isRecording){
                        return false
                    }
                    isRecording = false
                    // A release inside the zone is judged by whole seconds. Held 4.9 s gives 4 and
                    // is discarded as too short; 5 to 30 s is kept; anything longer is discarded.
                    // A release outside the zone discards the take.
                    if (event.rawY > y - 100 && event.rawX > btnLeft && event.rawX < btnRight) {
                        endVoiceT = System.currentTimeMillis()
                        time = ((endVoiceT - startVoiceT) / 1000).toInt()
                        if (time <= 4) {//如果少于5秒
                            showToast("时间过短，请重新录制")
                            stopRecord()
                        } else if (time <= MAX_TIME) {
                            stopAndSend()
                        } else {
                            showToast("时间过长，不能超过一分钟")
                            stopRecord()
                        }

                    } else {//放弃录音
                        stopRecord()
                    }
                }
                event!!.action == MotionEvent.ACTION_MOVE -> {
                    if (!isRecording){
                        return false
                    }
                    // While the finger is inside the zone the recording overlay shows; outside it
                    // the cancel overlay shows.
                    if (event.rawY > y - 100 && event.rawX > btnLeft && event.rawX < btnRight) {
                        if (time < MAX_TIME) {
                            rl_chat_record.visibility = View.VISIBLE
                            rl_cancel_record.visibility = View.GONE
                        }
                    } else {//放弃录音
                        if (time < MAX_TIME) {
                            rl_chat_record.visibility = View.GONE
                            rl_cancel_record.visibility = View.VISIBLE
                        }
                    }
                }
                // A cancelled gesture discards the take.
                event.action == MotionEvent.ACTION_CANCEL -> {
                    stopRecord()
                }
            }
            // Returning true on press keeps the move and release events of the same gesture coming
            // to this listener.
            return true
        }
    }

    /**
     * Posted once on press, then reposts itself every 1000 ms. Each tick recomputes seconds from
     * startVoiceT instead of counting ticks, then updates the frame and the seconds label.
     */
    private var timeTask: Runnable = object : Runnable {
        override fun run() {
            val t = ((System.currentTimeMillis() - startVoiceT) / 1000).toInt()
            displayRecodeAnimation(t.toDouble())
            tv_tishi.text = "${t}秒"
            duration = t

            // At exactly MAX_TIME the take is kept without waiting for the release; stopAndSend
            // clears isRecording, so the later release is ignored.
            if (t == MAX_TIME) {
                showToast("录制完成");
                rl_chat_record.visibility = View.GONE
                rl_cancel_record.visibility = View.GONE
                SimpleDateFormat("hh:MM:ss")
                handler.removeCallbacks(this);
                stopAndSend()
            }
            if (t < MAX_TIME) {
                handler.postDelayed(this, 1000)
            }
        }
    }


    /**
     * Runs once the views are bound. It shows a random prompt, attaches the press-and-hold
     * listener, and asks the presenter for the signature; onSignatureResponse does nothing with
     * the reply.
     */
    @AfterViews
    fun initView(){
        createCenterTitle("语音签名")
        val index = signature.indices.random()
        tv_signature.text = signature[index]

        iv_record.setOnTouchListener(TouchListener())

        voiceSignaturePresenter.getSignature()
    }

    @Click(resName = ["tv_apply"])
    fun onApply(){
        // Needs a kept take and the restart button visible; only stopAndSend shows that button and
        // stopRecord hides it, so a discarded take cannot be submitted.
        if (cacheUri == null || tv_restart.visibility != View.VISIBLE) return

        var url = ""
        if (cacheUri != null){
            // Converts the stored URI to a filesystem path; File(URI) accepts only absolute
            // file-scheme URIs and throws IllegalArgumentException otherwise.
            val file = File(URI(cacheUri.toString()))
            url = file.path
        }
        voiceSignaturePresenter.addVoiceSignature(url, duration)
        showToast("上传中...")
    }

    /**
     * Stops any preview playback and its pulse animation before recording, and clears cacheUri so
     * preview and apply refuse until a new take is kept.
     */
    private fun onStartRecord() {
        AudioPlayer.getInstance().stop()
        rope?.stop(true)
        text_chat_record_tip.text = resources.getString(R.string.inputtoolbar_edit_voice_cancel_slide)
        rl_chat_record.visibility = View.VISIBLE
        startVoiceT = System.currentTimeMillis()
        time = 0
        isRecording = true
        cacheUri = null
        VoiceRecorder.getInstance(this).start()
        handler.post(timeTask)
    }

    /**
     * Keeps the take without uploading it. It stops the timer and recorder, stores the URI unless
     * it is Uri.EMPTY, and switches to review mode; the record button becomes INVISIBLE, so it
     * keeps its layout space.
     */
    private fun stopAndSend(){
        rl_chat_record.visibility = View.GONE
        rl_cancel_record.visibility = View.GONE
        isRecording = false
        handler.removeCallbacks(timeTask)
        cacheUri = VoiceRecorder.getInstance(this).stop().takeIf { it != Uri.EMPTY }
        tv_apply.visibility = View.VISIBLE
        iv_record.visibility = View.INVISIBLE
        iv_try.visibility = View.VISIBLE
        tv_restart.visibility = View.VISIBLE
        tv_apply.setBackgroundResource(R.drawable.bg_red_info_round_big_t)
    }

    /**
     * Discards the take and returns to record mode. It stops the timer and recorder and deletes
     * the file the recorder reports, if it exists.
     */
    private fun stopRecord(){
        tv_tishi.text = "点击按钮开始朗读或自由发挥"
        rl_chat_record.visibility = View.GONE
        rl_cancel_record.visibility = View.GONE
        iv_record.visibility = View.VISIBLE
        iv_try.visibility = View.INVISIBLE
        tv_restart.visibility = View.INVISIBLE
        isRecording = false
        handler.removeCallbacks(timeTask)
        val uri = VoiceRecorder.getInstance(this).stop()
        if (uri != Uri.EMPTY) {
            val file = File(URI(uri.toString()))
            if (file.exists()){
                file.delete();
            }
        }
        tv_apply.setBackgroundResource(R.drawable.bg_red_info_round_big)
    }

    /**
     * Toggles preview. If playing it stops playback, and the listener's onStop clears isPlaying
     * and the pulse; otherwise it plays cacheUri and pulses the button until playback stops or
     * completes.
     */
    @Click(resName = ["iv_try"])
    fun onTry(){
        if (cacheUri == null) {
            showToast("请录制声音")
            return
        }
        if (isPlaying) {
            AudioPlayer.getInstance().stop()
        } else {
            AudioPlayer.getInstance().play(
                this,
                cacheUri,
                object : PlaybackListener {
                    override fun onStart(obj: Uri?) {
                        isPlaying = true
                        rope = YoYo.with(Techniques.Pulse)
                            .repeat(YoYo.INFINITE)
                            .playOn(iv_try)
                    }

                    override fun onStop(obj: Uri?) {
                        isPlaying = false
                        rope?.stop(true)
                    }

                    override fun onComplete(obj: Uri?) {
                        isPlaying = false
                        rope?.stop(true)
                    }
                }
            )
        }
    }

    /**
     * Picks a new random prompt, which may be the same one again.
     */
    @Click(resName = ["ll_refresh"])
    fun onRefresh(){
        val index = signature.indices.random()
        tv_signature.text = signature[index]
    }

    @Click(resName = ["iv_record"])
    fun onRecord(){
    }

    @Click(resName = ["tv_restart"])
    fun onVoiceRestart(){
        stopRecord()
    }

    /**
     * Attaches the presenter, then sets the recorder's limit and output directory, creating the
     * cache folder if missing, before recording can begin.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        voiceSignaturePresenter.onCreate(this)

        VoiceRecorder.getInstance(this).setMaxDuration(MAX_TIME)
        val cacheDir = File(configService.cacheAudio)
        if (!cacheDir.exists()) cacheDir.mkdirs()
        VoiceRecorder.getInstance(this).setOutputDir(cacheDir.path)
        checkPermission()
    }

    /**
     * Drops pending timer ticks so they cannot touch views after destruction, and stops the
     * recorder in case a press is still held.
     */
    override fun onDestroy() {
        super.onDestroy()
        voiceSignaturePresenter.onDestroy(this)
        handler?.removeCallbacksAndMessages(null)
        VoiceRecorder.getInstance(this).stop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 0 matches checkPermission; it is checked again only when every requested
        // permission was granted.
        if (requestCode == 0 && grantResults.all { it == PackageManager.PERMISSION_GRANTED }){
            checkPermission()
        }
    }

    override fun onSignatureResponse(signature: String) {
    }

    /**
     * Called when the presenter reports a successful submission. It resets to record mode and
     * shows a confirmation dialog whose confirm button finishes the activity.
     */
    override fun onVoiceSignatureResponse() {
        stopRecord()
        XPopup.Builder(this).asConfirm(
            "语音签名已提交",
            "示例平台致力于打造真实真诚的交友氛围，你的语音签名审核后会展示给其他用户。届时请留意小秘书消息",
            "",
            "我知道了",
            {finish()}, {}, true
        ).show()
    }
}
