/*
 * Screen for showing and re-recording a voice clip. On create the presenter is given this view and
 * asked for the current clip, and its answer arrives in onAudioResponse, which stores the URL and
 * swaps the add button for the update button and the player row. The add and update buttons both
 * go through checkPermission. It either requests the missing storage and recording permissions
 * with request code 0 or opens the RecordVoiceSignature popup. A granted result re-enters
 * checkPermission, so the popup opens once every permission is held. A recorded clip comes back on
 * the "key_audio_update" bus channel, and its voice field is passed to the presenter's
 * updateAudio.
 */
package com.mibera.shanqing.view.activity.mine

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import audio.AudioPlayer

import com.mibera.shanqing.view.popup.RecordVoiceSignature
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pridedex.interfaces.entities.GreetingEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IAudioPresenter
import com.pridedex.interfaces.view.IAudioActivity

import permission.PermissionHelper

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

import com.lxj.xpopup.XPopup

@EActivity(resName = "activity_audio")
open class AudioActivity : PortalActivity(), IAudioActivity {


    companion object {
        private val logger = Logger.getLogger(AudioActivity::class.java)
    }

    @Inject
    lateinit var audioPresenter: IAudioPresenter

    @ViewById(resName = "ll_view")
    lateinit var ll_view: LinearLayout

    @ViewById(resName = "tv_add")
    lateinit var tv_add: TextView

    @ViewById(resName = "tv_update")
    lateinit var tv_update: TextView

    @ViewById(resName = "iv_play")
    lateinit var iv_play: ImageView

    @ViewById(resName = "pb")
    lateinit var pb: ProgressBar

    /**
     * Stays empty until onAudioResponse runs, and onPlay returns early while it is blank.
     */
    private var audioUrl = ""

    var time = 0

    /**
     * Created on first use, on the looper of the thread that first reads it; the !! throws if that
     * thread has no looper.
     */
    private val handler by lazy { Handler(Looper.myLooper()!!) }

    /**
     * Each post runs once and adds one to time; it never posts itself again, so time grows by one
     * per accepted play tap.
     */
    private var timeTask: Runnable = object : Runnable {
        override fun run() {
            time++
        }
    }


    @AfterViews
    fun initView() {
        createCenterTitle("设置录音")
        // RecordVoiceSignature (type 1) posts the recorded clip here
        LiveEventBus.get("key_audio_update", GreetingEntity::class.java).observe(this) { audioPresenter.updateAudio(it.voice) }
    }


    @Click(resName = ["tv_add"])
    fun onAdd() {
        checkPermission()

    }

    override fun onAudioResponse(audioUrl: String) {
        tv_add.visibility = View.GONE
        tv_update.visibility = View.VISIBLE
        ll_view.visibility = View.VISIBLE
        this.audioUrl = audioUrl
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets this view before requestAudio is called, and onDestroy hands the same
        // view back to it.
        audioPresenter.onCreate(this)
        audioPresenter.requestAudio()
    }

    override fun createPortalMenu() {

    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {

    }

    override fun isShowNetWorkAppMsg(isShowNetWorkAppMsg: Boolean) {

    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {

    }

    override fun showTitle(name: String) {

    }


    override fun onDestroy() {
        super.onDestroy()
        audioPresenter.onDestroy(this)
        // Drops any timeTask runs still queued, so none run after the activity is destroyed.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Stops the shared AudioPlayer instance whenever the screen leaves the foreground.
        AudioPlayer.getInstance().stop();
    }

    @Click(resName = ["iv_play"])
    fun onPlay() {
        if (audioUrl.isBlank()) return
        handler.post(timeTask)
    }

    @Click(resName = ["tv_update"])
    fun onUpdate() {
        checkPermission()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            0 -> {
                // Retries only when every requested permission was granted. An empty result, as
                // from a cancelled request, or any denial leaves the popup closed until the user
                // taps again.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    checkPermission()
                }
            }
        }
    }

    private fun checkPermission() {
        // Below API 23 permissions are granted at install time, so the else branch opens the popup
        // without checking.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            var permissions = arrayOf(

                    Manifest.permission.READ_EXTERNAL_STORAGE,

                    Manifest.permission.WRITE_EXTERNAL_STORAGE,

                    Manifest.permission.RECORD_AUDIO
            )

            val mPermissionList = java.util.ArrayList<String>()


            //逐个判断你要的权限是否已经通过

            for (i in permissions.indices) {

                // Only ungranted permissions are collected. For example, if only RECORD_AUDIO is
                // missing, the list holds that one entry and only it is requested.
                if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {

                    mPermissionList.add(permissions[i])//添加还未授予的权限
                }
            }

            //申请权限

            if (mPermissionList.isNotEmpty()) {//有权限没有通过，需要申请

                PermissionHelper.requestPermissions(this, mPermissionList.toTypedArray(), 0)

            } else {
                //说明权限都已经通过
                XPopup.Builder(this)
                    .asCustom(RecordVoiceSignature(this, 1))
                    .show()
            }

        } else {
            //6.0 以下的和上面一样
            XPopup.Builder(this)
                .asCustom(RecordVoiceSignature(this, 1))
                .show()
        }

    }
}
