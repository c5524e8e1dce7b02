/*
 * Shows a full-screen gift animation and reports the outcome through a Boolean callback. After
 * creation, initView binds the views and starts a chain in which each step begins only when the
 * previous animation ends: gifShow flies the gift image in, gifNumShow pops the count, then
 * gifPlay either closes the popup at once or fades both out and plays an SVGA animation loaded
 * from gift_ae. Every way out of gifPlay calls the callback with true and dismisses, and onDestroy
 * also calls it with true.
 */
package com.mibera.shanqing.view.popup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import callback.ResultCallback
import com.blankj.utilcode.util.ScreenUtils
import com.mibera.shanqing.R
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.impl.FullScreenPopupView
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.GiftEntity
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import imageloader.ImageLoader2
import java.net.URL
import org.apache.log4j.Logger

/**
 * giftEntity supplies gift_ae, gift_img and total; callback only ever receives true.
 */
class GiftDisplayPopup(
    context: Context,
    val giftEntity: GiftEntity,
    val callback: ResultCallback<Boolean>
) : FullScreenPopupView(context) {

    companion object {
        private val logger = Logger.getLogger(GiftDisplayPopup::class.java)
    }

    /**
     * These lateinit views are assigned in initView, which must run before any animation method
     * touches them.
     */
    private lateinit var mSvga: SVGAImageView
    private lateinit var mGift: ImageView
    private lateinit var mLLGiftNum: LinearLayout
    private lateinit var tvGiftNum: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gift_display
    }

    private fun initView() {
        mGift = findViewById(R.id.gift)
        mLLGiftNum = findViewById(R.id.ll_gift_num)
        tvGiftNum = findViewById(R.id.tv_gift_num)
        mSvga = findViewById(R.id.svga)
        val gift_ae = giftEntity.gift_ae
        // A null or blank gift_ae dismisses before the count or image is set, so no animation
        // chain starts.
        if (gift_ae.isNullOrBlank()) {
            dismiss()
            return
        }
        tvGiftNum.text = giftEntity.total.toString()
        // The `!!` throws if gift_img is null.
        ImageLoader2.getInstance().loadImage(context, giftEntity.gift_img!!, mGift)
        gifShow()
    }

    // 礼物移动动画
    private fun gifShow() {
        val mAnim1 = ObjectAnimator.ofFloat(mGift, "translationX", -300f, 0f)
        // The gift starts half a screen height below its layout position and ends 200 px above it;
        // on a 1920 px screen it moves from +960 to -200.
        val mAnim2 = ObjectAnimator.ofFloat(mGift, "translationY", (ScreenUtils.getScreenHeight() / 2).toFloat(), -200f)

        mAnim1.duration = 750
        mAnim2.duration = 750
        // These scale keyframes run for 1500 ms, twice the 750 ms move. The set therefore ends
        // after 1500 ms, with the gift left at 0.8 scale.
        val mAnim3 = ObjectAnimator.ofFloat(mGift, "scaleX", 0f, 0.8f, 1.0f, 0.8f)
        val mAnim4 = ObjectAnimator.ofFloat(mGift, "scaleY", 0f, 0.8f, 1.0f, 0.8f)
        mAnim3.duration = 1500
        mAnim4.duration = 1500
        val mAnimSet = AnimatorSet()
        mAnimSet.playTogether(mAnim1, mAnim2, mAnim3, mAnim4)
        // Only onAnimationEnd is used, to chain into the count animation.
        mAnimSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                gifNumShow()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {

            }

        })

        mAnimSet.start()
    }

    // 礼物数字，实现放大缩小动画
    private fun gifNumShow() {
        // The count row becomes visible only here, after the gift has landed.
        mLLGiftNum.visibility = View.VISIBLE

        // The scale overshoots to 1.4, dips to 0.8 and settles at 1.0.
        val mAnim1 = ObjectAnimator.ofFloat(
            mLLGiftNum,
            "scaleX",
            0.0f,
            1.4f,
            0.8f,
            1.0f
        )
        val mAnim2 = ObjectAnimator.ofFloat(
            mLLGiftNum,
            "scaleY",
            0.0f,
            1.4f,
            0.8f,
            1.0f
        )
        val mAnimSet = AnimatorSet()
        mAnimSet.playTogether(mAnim1, mAnim2)
        // Setting the duration on the set applies 500 ms to both child animators.
        mAnimSet.duration = 500
        mAnimSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                gifPlay()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {

            }

        })
        mAnimSet.start()
    }

    private fun gifPlay() {
        val gift_ae = giftEntity.gift_ae
        // A gift_ae that does not start with "http" skips SVGA playback and closes the popup with
        // the gift and count still showing.
        if (gift_ae != null && !gift_ae.startsWith("http")) {
            callback?.onCallback(true)
            dismiss()
            return
        }
        // These fades run alongside the SVGA download and are not awaited.
        ObjectAnimator.ofFloat(mGift, "alpha", 1f, 0f).setDuration(1000).start()
        ObjectAnimator.ofFloat(mLLGiftNum, "alpha", 1f, 0f).setDuration(1000).start()
        mSvga.callback = object : SVGACallback {
            override fun onFinished() {
                callback?.onCallback(true)
                dismiss()
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }

        }
        // With one loop, onFinished fires after a single pass.
        mSvga!!.loops = 1
        val parser = SVGAParser(context)
        // The URL is parsed here, so a malformed gift_ae throws before decoding starts. A download
        // or parse failure ends the popup the same way as a finished animation.
        parser.decodeFromURL(URL(giftEntity.gift_ae), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                mSvga!!.setImageDrawable(drawable)
                mSvga.startAnimation()
            }

            override fun onError() {
                callback?.onCallback(true)
                dismiss()
            }
        })

    }


    override fun getPopupAnimator(): PopupAnimator {
        // Keeps the base class's default animator.
        return super.getPopupAnimator()
    }

    override fun onCreate() {
        super.onCreate()
        // Injection happens before initView so that the view setup runs on an injected instance.
        ComponentUtils.inject(this, context)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This reports true on every destroy, whether or not an earlier path already reported.
        callback?.onCallback(true)
    }

}
