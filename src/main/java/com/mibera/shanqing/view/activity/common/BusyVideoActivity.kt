/*
 * Shows the screen for an outgoing video call that nobody answers. It opens a local camera preview
 * and asks the presenter for the target's name, per-minute cost and a short video, which the
 * presenter returns through the IVideoBusyActivity callbacks. A 60-second countdown shows the busy
 * label when 50 seconds remain. When the countdown ends, the screen records an unanswered call
 * with code 1, sends a virtual hang-up and closes. Pressing hang-up does the same with code 2. The
 * screen finishes whenever it is stopped, and onDestroy cancels the timer, releases the player and
 * shuts down the cache proxy.
 */
package com.mibera.shanqing.view.activity.common

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import camera.CameraHelper
import com.mibera.shanqing.R
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.base.widget.CameraSurfaceView
import com.pridedex.base.widget.ShortVideoController
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.ShortVideoEntity
import com.pridedex.interfaces.presenter.IVideoBusyPresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IVideoBusyActivity
import com.yc.video.player.SimpleStateListener
import com.yc.video.player.VideoPlayer
import com.yc.video.tool.PlayerUtils
import com.yc.videocache.HttpProxyCacheServer
import imageloader.ImageLoader2

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_video_busy")
open class BusyVideoActivity : CommonActivity(), IVideoBusyActivity {

    companion object {
        private val logger = Logger.getLogger(BusyVideoActivity::class.java)
        private const val REQUEST_CAMERA = 1 //请求相机权限
    }

    @Inject
    lateinit var videoBusyPresenter: IVideoBusyPresenter

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @ViewById(resName = "iv_voip_call_mute_btn")
    lateinit var iv_voip_call_mute_btn: ImageView

    @ViewById(resName = "iv_voip_handfree_btn")
    lateinit var iv_voip_handfree_btn: ImageView

    @ViewById(resName = "iv_voip_call_hang_up")
    lateinit var iv_voip_call_hang_up: ImageView

    @ViewById(resName = "tv_female_cost")
    lateinit var tv_female_cost: TextView

    @ViewById(resName = "tv_name")
    lateinit var tv_name : TextView

    @ViewById(resName = "tv_busy")
    lateinit var tv_busy: TextView

    @ViewById(resName = "fl_player")
    lateinit var fl_player: FrameLayout
    @ViewById(resName = "mask_player")
    lateinit var mask_player: View
    @ViewById(resName = "fl_aspect")
    lateinit var mAspectLayout: FrameLayout

    /**
     * Read on first use from the launching intent's "targetId" extra, and null when that extra is
     * absent.
     */
    private val  targetId: String? by lazy {
        intent.getStringExtra("targetId")
    }

    private var mCameraSurfaceView: CameraSurfaceView? = null
    private var mVideoView: VideoPlayer<*>? = null
    private var proxyServer: HttpProxyCacheServer? = null
    private val mController: ShortVideoController by lazy {
        ShortVideoController(
            this
        )
    }
    private var mOrientation = 0
    /**
     * Gates the camera preview in onResume; it is set when the camera permission is already held
     * or is granted in onRequestPermissionsResult.
     */
    private var mCameraRequested = false

    /**
     * Both toggle flags only mirror the selected state of their buttons; nothing else in this
     * class reads them.
     */
    private var isHandfreeBtn: Boolean = false
    private var isMuteBtn: Boolean = false

    /**
     * 倒计时 50秒 显示 tv_busy  显示  60秒 结束自动挂断
     */

    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches the presenter before the three requests below, because their answers come back
        // through this activity's callbacks.
        videoBusyPresenter.onCreate(this)


        // This layout player is replaced by the one initVideoView creates at the end of onCreate,
        // so the player that is actually used is the created one.
        mVideoView = findViewById(R.id.player)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        //请求相机权限
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The answer arrives in onRequestPermissionsResult. Until then mCameraRequested stays
            // false and onResume skips the preview.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                REQUEST_CAMERA
            )
        } else {
            mCameraRequested = true
        }


        videoBusyPresenter.getCharge(targetId)

        videoBusyPresenter.getName(targetId)

        videoBusyPresenter.getShortVideo(targetId)

        // Ticks every second for 60 seconds, and the integer division floors the remaining time.
        // For example, 50,900 ms left gives count 50, about ten seconds after the start, which
        // reveals tv_busy.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val count = millisUntilFinished / 1000
                if (count == 50L) {
                    tv_busy.visibility = View.VISIBLE
                }
                logger.info(count.toString())
            }

            override fun onFinish() {
                // Code 1 marks a timeout; onHangUp passes 2 for a manual hang-up.
                imService!!.insertVideoNotAnswered(targetId!!, 1)
                videoBusyPresenter!!.sendVirtualHangUp(targetId)
                this@BusyVideoActivity.finish()
            }
        }.start()

        initVideoView()


    }

    /**
     * Creates a detached player. When it returns to state 0 it removes itself from its parent, so
     * onShortVideoResponse can attach it again.
     */
    private fun initVideoView() {
        mVideoView = VideoPlayer<Any?>(this)
        mVideoView!!.setOnStateChangeListener(object : SimpleStateListener() {
            override fun onPlayStateChanged(playState: Int) {
                // 0: idle
                if (playState == 0) {
                    PlayerUtils.removeViewFormParent( mVideoView)
                }
            }
        })
    }

    /**
     * Runs once the annotated views are bound, which is when mAspectLayout exists to hold the
     * camera surface.
     */
    @AfterViews
    fun initView() {
        mCameraSurfaceView = CameraSurfaceView(this)
        mAspectLayout!!.addView(mCameraSurfaceView)
        mOrientation = CameraHelper.getOrientation(this)
    }

    override fun onResume() {
        super.onResume()
        if (mCameraRequested) {
            // The permission dialog pauses the activity, so after a grant the next onResume is the
            // one that starts the preview.
            CameraHelper.startPreview()
        }
        if (mVideoView != null) mVideoView!!.resume()
    }

    override fun onPause() {
        super.onPause()
        CameraHelper.stopPreview()
        if (mVideoView != null) mVideoView!!.pause()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from firing after the screen is gone, which would log a
        // second unanswered call and send another hang-up.
        if (null != timer) {
            timer!!.cancel()
            timer = null
        }
        if (mVideoView != null) mVideoView!!.release()
        videoBusyPresenter!!.onDestroy(this)
        proxyServer?.shutdown()
        proxyServer = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only index 0 is checked because CAMERA is first in the requested array; the storage
        // result is ignored.
        if (requestCode == REQUEST_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mCameraRequested = true
        }
    }

    override fun onStop() {
        super.onStop()
        // Finishing on stop keeps the call screen from lingering in the background while the
        // countdown runs.
        finish()
    }

    override fun onResponseName(name: String?) {

        tv_name.text = name ?: ""
    }

    /**
     * Returns early when the logged-in user's sex is 2. Otherwise it moves the player into
     * fl_player, makes the mask transparent and gives the player a new controller whose thumbnail
     * is the cover. It then plays the URL through the cache proxy, muted, looping and
     * center-cropped.
     */
    @SuppressLint("PrivateResource")
    override fun onShortVideoResponse(shortVideo: ShortVideoEntity.ShortVideo) {
        if (loginService!!.sex == 2) {
            return
        }
        fl_player!!.visibility = View.VISIBLE
        PlayerUtils.removeViewFormParent(mVideoView)
        fl_player!!.addView(mVideoView)
        mask_player!!.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        val controller = ShortVideoController(this)
        ImageLoader2.getInstance().loadImage(this, shortVideo.cover, controller.thumb)
        mVideoView!!.setController(controller)
        // One proxy is created on first use and kept in proxyServer, so later responses reuse it
        // and onDestroy can shut it down.
        val proxy = proxyServer ?: HttpProxyCacheServer(this).also { proxyServer = it }
        val proxyUrl = proxy.getProxyUrl(shortVideo.url)
        mVideoView!!.setUrl(proxyUrl)
        mVideoView!!.setLooping(true)
        mVideoView!!.isMute = true
        // 5: center crop
        mVideoView!!.setScreenScaleType(5)
        mVideoView!!.start()
    }

    override fun onCloseCall() {
        finish()
    }


    override fun onFemaleCost(femaleCostEntity: FemaleCostEntity?) {

        // Shows minVideoCost as coins per minute of video call.
        tv_female_cost.text = "视频通话${femaleCostEntity!!.minVideoCost}金币/分钟"
    }

    @Click(resName =["iv_voip_call_mute_btn"])
    fun onMuteBtn() {
        // Flips the icon's selected state and the flag together; no audio setting is changed here.
        iv_voip_call_mute_btn!!.isSelected = !isMuteBtn
        isMuteBtn = !isMuteBtn
    }

    @Click(resName =["iv_voip_handfree_btn"])
    fun onHandFreeBtn() {
        iv_voip_handfree_btn!!.isSelected = !isHandfreeBtn
        isHandfreeBtn = !isHandfreeBtn
    }

    @Click(resName =["iv_voip_call_hang_up"])
    fun onHangUp() {
        // Records a manual hang-up with code 2, notifies the other side through the presenter and
        // closes. The pending timer is then cancelled in onDestroy.
        imService!!.insertVideoNotAnswered(targetId!!, 2)
        videoBusyPresenter!!.sendVirtualHangUp(targetId)
        finish()
    }

}
