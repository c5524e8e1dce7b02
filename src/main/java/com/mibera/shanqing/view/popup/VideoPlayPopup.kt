/*
 * Plays one video in a full-screen popup, showing the cover image until playback begins, and
 * reports true through the callback once playback ends. onCreate injects dependencies and then
 * builds the controller and player, starting playback at once. A listed play state or a click on
 * the overlay view releases the player and dismisses the popup. Both the state listener and
 * onDestroy check callbackDone, so the callback fires at most once.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.impl.FullScreenPopupView
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.base.widget.ShortVideoController
import com.yc.video.player.OnVideoStateListener
import com.yc.video.player.VideoPlayer
import com.yc.videocache.HttpProxyCacheServer
import callback.ResultCallback
import imageloader.ImageLoader2
import io.rong.callkit.R
import org.apache.log4j.Logger

class VideoPlayPopup(
        context: Context,
        val cover: String,
        val url: String,
        val callback: ResultCallback<Boolean>
) : FullScreenPopupView(context), View.OnClickListener {

    companion object {
        private val logger: Logger = Logger.getLogger(VideoPlayPopup::class.java)
    }
    /**
     * Shared by the state listener and onDestroy, so whichever runs first reports and the other
     * skips.
     */
    private var callbackDone = false

    private val mOnVideoStateChangeListener = object : OnVideoStateListener {
        override fun onPlayerStateChanged(playerState: Int) {

        }

        override fun onPlayStateChanged(playState: Int) {
            // These play states end the playback and close the popup
            if (playState == -4
                    || playState == -1
                    || playState == 5
                    || playState == 7) {
                videoRelease()
                dismiss()
                // If dismiss later leads to onDestroy, this flag stops a second report.
                if (!callbackDone) {
                    callbackDone = true
                    callback?.onCallback(true)
                }
            }
        }
    }

    /**
     * Assigned only in initView, so videoRelease before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoPlayer: VideoPlayer<*>
    private lateinit var view:View

    private fun initView() {
        view = findViewById(R.id.view)
        videoPlayer = findViewById(com.mibera.shanqing.R.id.vp_player)
        view.setOnClickListener(this)
        val controller = ShortVideoController(context).apply {
            setBottomViewType(0)
        }
        ImageLoader2.getInstance().loadImage(context, cover, controller.thumb)
        videoPlayer.setController(controller)
        val httpProxyCacheServer = HttpProxyCacheServer(context)
        // The player is given the proxy's URL for url rather than url itself.
        val proxyUrl = httpProxyCacheServer.getProxyUrl(url)
        videoPlayer.setUrl(proxyUrl)
        videoPlayer.setLooping(false)
        videoPlayer.addOnStateChangeListener(mOnVideoStateChangeListener)
        videoPlayer.setScreenScaleType(5)
        // Playback starts as soon as the popup is created, and with looping off it can finish.
        videoPlayer.start()
    }

    private fun videoRelease() {
        videoPlayer.release()
    }

    override fun onClick(v: View?) {
        // Dismissing here leaves the callback to onDestroy.
        if (v?.id == R.id.view) {
            videoRelease()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return com.mibera.shanqing.R.layout.fragment_competition_detail
    }

    override fun onCreate() {
        super.onCreate()
        ComponentUtils.inject(this, context)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports true only if no play state already did, then releases the player.
        if (!callbackDone) {
            callbackDone = true
            callback?.onCallback(true)
        }
        videoRelease()
    }
}
