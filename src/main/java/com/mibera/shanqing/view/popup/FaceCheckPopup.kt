/*
 * Shows a centered popup with a live camera preview and enables its button only while a face is
 * tracked. faceTask runs on the view's handler, passes the newest camera buffer to trackFace every
 * 300 ms, and sets the shared faceCheckPass flag and the button look from the result. A renderer
 * listener compares isTracking results and posts changes to onTrackStatusChanged, which writes the
 * same flag. onCreate must call initView before initData, because the renderer needs the
 * GLSurfaceView and faceTask writes to tv_btn.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.opengl.GLSurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mibera.shanqing.R
import com.faceunity.core.camera.FUCamera
import com.faceunity.core.entity.FUCameraConfig
import com.faceunity.core.entity.FURenderFrameData
import com.faceunity.core.entity.FURenderInputData
import com.faceunity.core.entity.FURenderOutputData
import com.faceunity.core.enumeration.FUAIProcessorEnum
import com.faceunity.core.enumeration.FUInputBufferEnum
import com.faceunity.core.faceunity.FUAIKit
import com.faceunity.core.listener.OnGlRendererListener
import com.faceunity.core.renderer.CameraRenderer
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.mvp.BaseApplication
import com.pridedex.interfaces.router.IRouterManager

import callback.ResultCallback

import util.ClickGuard

import javax.inject.Inject

import org.apache.log4j.Logger

import beauty.FaceQuality
import beauty.FURenderer

import bundle.FaceBundles

/**
 * Reports true through callback only after a face check passes; closing the popup never calls the
 * callback.
 */
class FaceCheckPopup(
    context: Context,
    val callback: ResultCallback<Boolean>
) : CenterPopupView(context) {

    @Inject
    lateinit var routerService: IRouterManager

    companion object {
        private val logger = Logger.getLogger(FaceCheckPopup::class.java)
    }

    /**
     * Gates the button; each writer runs on the view's handler, so reads in the click listener see
     * the latest poll.
     */
    private var faceCheckPass: Boolean = false

    private lateinit var tv_btn: TextView
    private lateinit var iv_close: ImageView

    private lateinit var mSurfaceView: GLSurfaceView
    private val mFUAIKit = FUAIKit.getInstance()
    private lateinit var fuCamera: FUCamera
    private lateinit var mCameraRenderer: CameraRenderer
    private lateinit var mFURenderer: FURenderer

    /**
     * Forces the first trackStatus call to post a status even when it matches mTrackStatus.
     */
    private var isFirstCheck = true

    /**
     * Limits tracking to one face and a minimum face ratio of 0.8.
     */
    private fun configureFURenderKit() {
        mFUAIKit.faceProcessorSetFaceLandmarkQuality(FaceQuality.landmarkQuality)
        mFUAIKit.setMaxFaces(1)
        mFUAIKit.faceProcessorSetMinFaceRatio(0.8f)
    }

    private val mOnGlRendererListener: OnGlRendererListener = object : OnGlRendererListener {

        override fun onSurfaceCreated() {

        }

        override fun onSurfaceChanged(width: Int, height: Int) {

        }

        override fun onRenderBefore(data: FURenderInputData?) {

        }

        override fun onRenderAfter(
            outputData: FURenderOutputData,
            frameData: FURenderFrameData
        ) {
        }

        override fun onSurfaceDestroy() {

        }

        override fun onDrawFrameAfter() {
            trackStatus()
        }

        // Starts at 1, so without isFirstCheck an initial result of 1 would never be reported.
        private var mTrackStatus = 1
        private var width = 0
        private var height = 0

        // type is fixed to FACE_PROCESSOR, so only the isTracking branch runs. For results 1, 1, 0
        // it posts on the first call (isFirstCheck), skips the second, and posts on the third.
        private fun trackStatus() {
            val result: Int
            val type: FUAIProcessorEnum = FUAIProcessorEnum.FACE_PROCESSOR
            result = if (type == FUAIProcessorEnum.HAND_GESTURE_PROCESSOR) {
                mFUAIKit.handProcessorGetNumResults()
            } else if (type == FUAIProcessorEnum.HUMAN_PROCESSOR) {
                mFUAIKit.humanProcessorGetNumResults()
            } else {
                mFUAIKit.isTracking()
            }
            if (mTrackStatus != result || isFirstCheck) {
                isFirstCheck = false
                mTrackStatus = result
                // Posting moves the button update off the renderer callback and onto the view's
                // handler.
                handler.post { onTrackStatusChanged(type, result) }
            }
        }
    }

    private fun initData() {
        // The bundle loads only when the face SDK is ready; otherwise mFURenderer stays unset,
        // which release checks.
        if (BaseApplication.isAlreadyInitFace()) {
            mFURenderer = FURenderer.getInstance()
            mFURenderer.loadBundle(FaceBundles.bundle())
        }
        val cameraConfig = FUCameraConfig()
        mCameraRenderer = CameraRenderer(
            mSurfaceView,
            cameraConfig, null
        )
        // faceTask reads cameraByte and the frame size from this camera.
        fuCamera = mCameraRenderer.fuCamera
        // Starts the polling loop; it keeps running until release or onDestroy removes it.
        handler.post(faceTask)
    }

    private fun initView() {
        tv_btn = findViewById(R.id.tv_btn)
        iv_close = findViewById(R.id.iv_close)
        mSurfaceView = findViewById(R.id.gl_surface)

        tv_btn.setOnClickListener {
            // Taps that ClickGuard.isFastClick(1000) flags as repeats are dropped.
            if (ClickGuard.isFastClick(1000)) return@setOnClickListener

            // Before a face passes, tapping does nothing.
            if (faceCheckPass) {
                callback.onCallback(true)
                release()
            }
        }
        iv_close.setOnClickListener {
            if (ClickGuard.isFastClick(1000)) return@setOnClickListener

            release()
        }
    }

    // Checks the latest camera frame for a face and re-posts itself every 300 ms
    private val faceTask: Runnable by lazy {
        // Declared lazy so the Runnable can name faceTask to reschedule itself.
        Runnable {
            // With no frame yet, the chain yields null and the button is left as it is, but the
            // task still reschedules.
            fuCamera.cameraByte?.let {
                mFUAIKit.trackFace(
                    it.buffer,
                    FUInputBufferEnum.FU_FORMAT_YUV_BUFFER,
                    fuCamera.cameraWidth,
                    fuCamera.cameraHeight
                )
            }?.let {
                // Only a result of 1 counts as a pass; any other value resets the flag and greys
                // the button.
                when (it) {
                    1 -> {
                        faceCheckPass = true
                        tv_btn.text = "通过，继续发起"
                        tv_btn.background =
                            ContextCompat.getDrawable(context, io.rong.callkit.R.drawable.bg_red_round_big)
                    }

                    else -> {
                        faceCheckPass = false
                        tv_btn.text = "正在露脸检测"
                        tv_btn.background =
                            ContextCompat.getDrawable(context, io.rong.callkit.R.drawable.bg_gray_dark_round_big)
                    }
                }
            }

            // Reschedules every time, so only removeCallbacks ends the loop.
            handler?.postDelayed(faceTask, 300)
        }
    }

    private fun onTrackStatusChanged(
        type: FUAIProcessorEnum,
        status: Int
    ) {
        // Zero or negative counts mean nothing was tracked.
        if (status <= 0) {
            if (type == FUAIProcessorEnum.FACE_PROCESSOR) {
                logger.info("未检测到人脸")
            } else if (type == FUAIProcessorEnum.HUMAN_PROCESSOR) {
                logger.info("未检测到人体")
            }
            if (type == FUAIProcessorEnum.HAND_GESTURE_PROCESSOR) {
                logger.info("未检测到手势")
            }
            faceCheckPass = false
        } else {
            faceCheckPass = true
        }
        updateBtnStatus()
    }

    /**
     * Stops the camera and polling at once, but hides the surface and dismisses only 1000 ms
     * later.
     */
    private fun release() {
        mCameraRenderer.onPause()
        mCameraRenderer.onDestroy()
        handler.removeCallbacks(faceTask)
        handler.postDelayed({
            mSurfaceView.visibility = View.INVISIBLE
            dismiss()

        }, 1000)
        // The renderer exists only when initData found the face SDK ready.
        if (this::mFURenderer.isInitialized) mFURenderer.destroy()
    }


    private fun updateBtnStatus() {

        if (faceCheckPass) {
            tv_btn.text = "通过，继续发起"
            tv_btn.background =
                ContextCompat.getDrawable(context, io.rong.callkit.R.drawable.bg_red_round_big)
        } else {
            tv_btn.text = "正在露脸检测"
            tv_btn.background =
                ContextCompat.getDrawable(context, io.rong.callkit.R.drawable.bg_gray_dark_round_big)
        }
    }

    override fun getImplLayoutId(): Int {
        return 2131558890
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at 80% of the app width, e.g. 1080 px gives 864 px.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()

    }

    override fun onCreate() {
        super.onCreate()
        initView()
        // initData depends on the views found by initView.
        initData()

    }

    override fun onDestroy() {
        handler?.removeCallbacks(faceTask)
        // The isInitialized check covers a popup destroyed before initData assigned the renderer.
        if (this::mCameraRenderer.isInitialized) {
            mCameraRenderer.onPause()
            mCameraRenderer.onDestroy()
        }
        super.onDestroy()
    }
}
