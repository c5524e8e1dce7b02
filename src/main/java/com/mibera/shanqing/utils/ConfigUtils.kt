/*
 * Builds the one-key login page setup for the ShanYan SDK and runs the privacy-consent sheet that
 * can interrupt it, plus a shared loading popup and a coroutine countdown. getConfig inflates the
 * custom views, stores the privacy sheet and its sliding panel in object fields, and wires taps to
 * the IShanYanListener callbacks. setPrivacyLayoutVisible records which action was tapped and
 * slides the panel up; the sheet's confirm button slides it down and then resumes that action.
 * Because setPrivacyLayoutVisible and both slide animations use the stored views, getConfig must
 * run first. startLoading and stopLoading share one popup instance, rebuilt whenever the top
 * activity changes.
 */
package com.mibera.shanqing.utils

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.zalrovia.particle.path.IPathGenerator
import com.pridedex.base.utils.AppConfigUtils

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig

import io.rong.callkit.R

import com.lxj.xpopup.XPopup

import com.chuanglan.shanyan_sdk.OneKeyLoginManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The object keeps inflated views and a Context-bound popup in static fields for the life of the
 * process, which is what this lint warning is about.
 */
@SuppressLint("StaticFieldLeak")
object ConfigUtils {
    /**
     * Set by getConfig on every call, so only the sheet from the latest config is kept;
     * setPrivacyLayoutVisible does nothing while this is null.
     */
    internal var privacyLayout: RelativeLayout? = null
    /**
     * Panel inside privacyLayout that the slide animations move; the !! uses in them throw if
     * getConfig has not run.
     */
    private var rela_animan: RelativeLayout? = null
    /**
     * One popup reused across calls and tied to the activity it was built for; startLoading
     * replaces it when the top activity differs.
     */
    private var loading: com.lxj.xpopup.impl.LoadingPopupView? = null

    /**
     * Which action the confirm button resumes after the user agrees; CLICK_TYPE_FAST_LOGIN is the
     * default value of clickType.
     */
    const val CLICK_TYPE_FAST_LOGIN = 1
    const val CLICK_TYPE_WECHAT_LOGIN = 2
    const val CLICK_TYPE_SWITCH_PHONE = 3

    /**
     * Written by setPrivacyLayoutVisible and read when tvConfirm is tapped, so the last request
     * before confirming wins.
     */
    private var clickType = CLICK_TYPE_FAST_LOGIN

    /**
     * 倒计时函数
     *
     * @param countDown 倒计时的总时间
     * @param scope CoroutineScope
     * @param onTick 更新 UI 等工作的方法
     * @param onStart 开始时执行
     * @param onCompletion 倒计时结束后执行
     */
    fun countDown(
        countDown: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onCompletion: (() -> Unit)? = null
    ): Job {
        // Emits countDown down to 0, so countDown + 1 ticks; with 3 it emits 3, 2, 1, 0 and waits
        // one second after each, about four seconds in all. Cancelling the returned Job or the
        // scope stops the ticks.
        return flow {
            for (i in countDown downTo 0) {
                emit(i) // 每隔多少毫秒发射一个
                // The delay also runs after the final 0, so completion comes one second after the
                // last tick.
                delay(1000) //间隔时间
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart(ConfigUtilsCountDownClosure2(onStart))
            .onCompletion(ConfigUtilsCountDownClosure3(onCompletion))
            .onEach(ConfigUtilsCountDownClosure4(onTick))
            .launchIn(scope)
    }


    /**
     * One pass from 0 to 1 takes 4000 ms, then it plays back and repeats without end until
     * cancelled.
     */
    private fun createAnimator(): ValueAnimator {
        val animator: ValueAnimator = ValueAnimator.ofInt(0, 1)
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.duration = 4000
        return animator
    }

    private fun createPathGenerator(): IPathGenerator {
        return ConfigUtilsCreatePathGeneratorClosure()
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun playSlideDownAnimation(context: Context) {
        // 创建从当前位置向下移出屏幕的动画
        val slideAnimator = ValueAnimator.ofFloat(0f, context.resources.displayMetrics.heightPixels.toFloat())
        // Accelerates from 0 to the full screen height in 150 ms, pushing the panel fully below
        // the screen.
        slideAnimator.duration = 150

        // 使用不同的插值器来控制动画移动方式
        val interpolator = AccelerateInterpolator()
        slideAnimator.interpolator = interpolator

        // 监听动画过程中的更新
        slideAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            val currentValue = animation.animatedValue as Float
            // Throws if rela_animan has not been set by getConfig.
            rela_animan!!.setTranslationY(currentValue)
        })

        // 在动画结束时执行一些操作
        slideAnimator.addListener(ConfigUtilsPlaySlideDownAnimationClosure2())

        // 启动动画
        slideAnimator.start()
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun playSlideUpAnimation(context: Context) {
        val height = context.getResources().displayMetrics.heightPixels

        val sly: Float = height.toFloat()
        // Placed off-screen before the animator starts so the panel does not flash at its resting
        // position on the first frame.
        rela_animan!!.setTranslationY(sly)
        // 创建从屏幕之下移动到屏幕之上的动画
        val slideAnimator = ValueAnimator.ofFloat(sly, 0f)
        slideAnimator.duration = 150

        // 使用不同的插值器来控制动画移动方式
        val interpolator = AccelerateInterpolator()
        slideAnimator.interpolator = interpolator

        // 监听动画过程中的更新
        slideAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            val currentValue = animation.animatedValue as Float
            rela_animan!!.setTranslationY(currentValue)
        })

        // 在动画结束时执行一些操作
        slideAnimator.addListener(ConfigUtilsPlaySlideUpAnimationClosure2())

        // 启动动画
        slideAnimator.start()
    }

    /**
     * Each call inflates new views and overwrites privacyLayout and rela_animan, so the returned
     * config and the stored sheet stay paired only until the next call.
     */
    fun getConfig(context: Context, listener: IShanYanListener?,userUrl: String, policyUrl: String): ShanYanUIConfig {
        val bg = context.resources.getDrawable(R.mipmap.bg_login)

        val checkbox_selected =
            context.resources.getDrawable(R.drawable.shape_black_round360)

        val check_bg = context.resources.getDrawable(R.mipmap.nic_check_black)

        val checkbox_unselected = context.resources.getDrawable(R.drawable.nic_cb_uncheck)

        //自定义控件，以相对布局为容器
        val layout =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_shanyan, null) as RelativeLayout
        // Custom button block is 273 dp tall, centred horizontally and pinned 54 dp above the
        // bottom of the page.
        val relativeLayout = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            ScreenUtils.dp2px(context, 273f)
        )
        relativeLayout.setMargins(0, 0, 0, ScreenUtils.dp2px(context, 54f))
        relativeLayout.addRule(RelativeLayout.CENTER_HORIZONTAL)
        relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layout.setLayoutParams(relativeLayout)
        // If the SDK privacy box is unchecked, the sheet is shown and this request is saved as a
        // WeChat login to resume on confirm; otherwise agreement is reported and the WeChat login
        // runs at once.
        layout.findViewById<View>(R.id.bt_fast_login).setOnClickListener {
            if (!OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                setPrivacyLayoutVisible(CLICK_TYPE_WECHAT_LOGIN, context)
            } else {
                //执行自定义登录操作
                listener?.shanyanDoAgree(true)
                listener?.shanyanWechatLogin()
            }
        }
        // Same gate as above, but the resumed action is switching to another phone number.
        layout.findViewById<View>(R.id.bt_switch_phone).setOnClickListener {
            if (!OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                setPrivacyLayoutVisible(CLICK_TYPE_SWITCH_PHONE, context)
            } else {
                listener?.shanyanSwitchPhoneLogin()
            }
        }

        privacyLayout = LayoutInflater.from(context)
            .inflate(R.layout.layout_login_privacy, null) as RelativeLayout
        privacyLayout!!.setLayoutParams(
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        )
        val tvTip = privacyLayout!!.findViewById<TextView>(R.id.tv_tip)
        val tvConfirm = privacyLayout!!.findViewById<TextView>(R.id.tv_confirm)
        val tvDisAgree = privacyLayout!!.findViewById<ImageView>(R.id.tv_disagree)
        val tvPrivacyBg = privacyLayout!!.findViewById<TextView>(R.id.tv_privacy_bg)
        val tvAgreement = privacyLayout!!.findViewById<TextView>(R.id.tv_agreement)
        val tvPrivacy = privacyLayout!!.findViewById<TextView>(R.id.tv_privacy)
        rela_animan = privacyLayout!!.findViewById(R.id.rela_animan)
        val emptyView = privacyLayout!!.findViewById<View>(R.id.empty)

        // The two clickable spans pass policyUrl and userUrl to lookDialogUserAgreement; the rest
        // of the text is grey 12 sp.
        SpanUtils.with(tvTip)
            .append("为保障平台安全和运营安全，我们会申请系统权限收集手机号码、IME1、IMSI、应用列表等设备信息用于平台安全风控。\n")
            .append("  \n")
            .append("\n我们非常重视您的个人信息保护，关于个人 信息保护收集和使用的详细信息，您可以点击")
            .setForegroundColor(Color.parseColor("#66000000")).setFontSize(12, true)
            .append("《隐私政策》").setFontSize(12, true).setClickSpan(Color.parseColor("#FF4A55"), false) {
                listener?.lookDialogUserAgreement(policyUrl)
            }.append("和").setForegroundColor(Color.parseColor("#FF4A55")).setFontSize(12, true).append("《用户协议》").setFontSize(12, true)
            .setClickSpan(Color.parseColor("#FF4A55"), false) {
                listener?.lookDialogUserAgreement(userUrl)
            }.append("进行了解").setForegroundColor(Color.parseColor("#66000000")).setFontSize(12, true).create()
        // Without LinkMovementMethod the click spans in tvTip would not receive taps.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance())

        // Marks agreement both with the listener and on the SDK checkbox before resuming, so a
        // resumed one-key login sees the box checked; e.g. after tapping bt_switch_phone
        // unchecked, clickType is 3 and this calls shanyanSwitchPhoneLogin.
        tvConfirm.setOnClickListener {
            listener?.shanyanDoAgree(true)
            OneKeyLoginManager.getInstance().setCheckBoxValue(true)
            playSlideDownAnimation(context)
            when (clickType) {
                CLICK_TYPE_FAST_LOGIN -> {
                    OneKeyLoginManager.getInstance().performLoginClick()
                }

                CLICK_TYPE_WECHAT_LOGIN -> {
                    listener?.shanyanWechatLogin()
                }

                CLICK_TYPE_SWITCH_PHONE -> {
                    listener?.shanyanSwitchPhoneLogin()
                }
            }
        }
        // Declining records false, clears the SDK checkbox and hides the sheet without resuming
        // any action.
        tvDisAgree.setOnClickListener {
            listener?.shanyanDoAgree(false)
            OneKeyLoginManager.getInstance().setCheckBoxValue(false)
            playSlideDownAnimation(context)
        }
        tvPrivacyBg.setOnClickListener {
            listener?.shanyanDoAgree(false)
            OneKeyLoginManager.getInstance().setCheckBoxValue(false)
            playSlideDownAnimation(context)
        }
        tvAgreement.setOnClickListener {
            listener?.shanyanLookUserAgreement()
        }
        tvPrivacy.setOnClickListener {
            listener?.shanyanLookPrivacyAgreement()
        }
        // Tapping the blank area only hides the sheet and leaves the agreement state unchanged.
        emptyView.setOnClickListener {
            playSlideDownAnimation(context)
        }

        val bannerLayout =
            LayoutInflater.from(context).inflate(R.layout.layout_unregister, null) as LinearLayout
        bannerLayout.setLayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )

        val rlLine = View(context)
        // As an ARGB int this is 0xFFE8E8E8, an opaque colour, for a 1 dp line inset 30 dp at each
        // side and 170 dp from the top.
        rlLine.setBackgroundColor(-0x171718)
        val relativeLayoutLine = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            ScreenUtils.dp2px(context, 1f)
        )
        relativeLayoutLine.setMargins(
            ScreenUtils.dp2px(context, 30f),
            ScreenUtils.dp2px(context, 170f),
            ScreenUtils.dp2px(context, 30f),
            0
        )
        rlLine.setLayoutParams(relativeLayoutLine)

        val phoneNumber = 0.toString()
        val logo = context.resources.getDrawable(R.mipmap.ic_app_logo)

        // Slide-in and slide-out page transitions use the fade resources named here; the login
        // button is the screen width minus 92 wide.
        val builder = ShanYanUIConfig.Builder().setActivityTranslateAnim("abc_fade_in", "abc_fade_out")
            .setFullScreen(true)
            .setAuthBGImgPath(bg)
            .setSloganHidden(false).setSloganTextColor(Color.parseColor("#080821B2"))
            .setAuthNavHidden(true)
            //以下为授权页Logo
            .setLogoHidden(false)
            .setLogoImgPath(logo).setLogoOffsetY(554).setLogoWidth(84).setLogoHeight(84)
            //以下为自定义控件
            .addCustomView(bannerLayout, false, false, null)
            .addCustomView(layout, false, false, null)
            .setNumFieldOffsetY(323).setNumberColor(Color.parseColor("#000000")).setNumberSize(28).setNumberBold(true).setLogBtnOffsetY(170)
            .setLogBtnWidth(ScreenUtils.getScreenWidth(context, true) - 92).setLogBtnHeight(52)
            .setLogBtnImgPath(checkbox_selected).setLogBtnTextColor(Color.parseColor("#FFFFFF"))
            .setLogBtnTextBold(true).setLogBtnText("一键登录").setCheckedImgPath(check_bg)
            .setUncheckedImgPath(checkbox_unselected).setSwitchOffsetY(320)
            .setSwitchOffsetX(24).setSwitchAccTextColor(Color.parseColor("#9A9A9A"))
            .setSwitchAccHidden(true).setSwitchAccTextSize(12)
            .setPrivacyGravityHorizontalCenter(true).setPrivacySmhHidden(false).setPrivacyTextSize(10).setAppPrivacyColor(
                Color.parseColor("#4D000000"),
                Color.parseColor("#000000")
            )
            .setPrivacyOffsetBottomY(36)
        // Official channel pre-accepts the privacy terms with the checkbox hidden and attaches no
        // custom privacy alert; other channels show an unchecked box, link both agreements and use
        // privacyLayout as the SDK's privacy alert.
        if (AppConfigUtils.channel == "official") {
            builder.setCheckBoxHidden(true)
                .setPrivacyState(true)
                .setPrivacyCustomToast(false)
                .setCheckBoxTipDisable(true)
                .setPrivacyText("同意", "", "", "", "")
        } else {
            builder.setCheckBoxHidden(false)
                .setPrivacyState(false)
                .addCustomPrivacyAlertView(privacyLayout)
                .setPrivacyCustomToast(false)
                .setCheckBoxTipDisable(true)
                .setAppPrivacyOne("用户协议", userUrl)
                .setAppPrivacyTwo("隐私政策", policyUrl)
                .setPrivacyText("同意", "和", "和", "", "")
        }
        val config = builder.build()
        return config
    }


    /**
     * Remembers the requested action for tvConfirm, then shows the sheet and slides its panel up
     * from below the screen.
     */
    fun setPrivacyLayoutVisible(clickType: Int, context: Context) {
        if (privacyLayout != null) {
            this.clickType = clickType
            privacyLayout!!.visibility = View.VISIBLE

            playSlideUpAnimation(context)
        }
    }

    /**
     * Always targets the current top activity; all exceptions are printed and swallowed, so a
     * failure leaves no popup shown rather than crashing.
     */
    fun startLoading(title:String?){
        try {
            val activity = ActivityUtils.getTopActivity()
            // A popup built for another activity is dismissed and replaced, since it cannot be
            // shown on the new one.
            if (loading == null || loading!!.context != activity){
                if (loading?.isShow() == true) loading!!.dismiss()
                try {
                    // If building fails, loading keeps its previous value and the code below may
                    // reuse it.
                    loading = XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).hasShadowBg(false).asLoading("加载中..")
                }catch (e:Throwable){
                    e.printStackTrace()
                }
            }
            // Skips showing on an activity that is finishing; an already visible popup is
            // dismissed first so the new title is shown on a fresh show.
            if (loading != null && !activity.isFinishing){
                if (loading!!.isShow()) {
                    loading!!.dismiss()
                }
                loading!!.setTitle(title)
                loading!!.show()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Only dismisses; the instance is kept for reuse by the next startLoading, and any exception
     * is silently ignored.
     */
    fun stopLoading(){
        try {
            if (loading != null){
                if (loading!!.isShow()) {
                    loading!!.dismiss()
                }
            }
        }catch (e:Exception){
        }
    }

    /**
     * Callbacks the login page sends to its host; getConfig calls them with safe calls, so a null
     * listener makes taps only change the sheet and the SDK checkbox.
     */
    interface IShanYanListener {
        //true为同意协议，false为不同意协议
        fun shanyanDoAgree(isAgree: Boolean)

        //微信登录
        fun shanyanWechatLogin()

        //其他手机号码登录
        fun shanyanSwitchPhoneLogin()

        //查看用户协议
        fun shanyanLookUserAgreement()

        //查看隐私政策
        fun shanyanLookPrivacyAgreement()

        /**
         * Receives policyUrl or userUrl from the clickable spans in the sheet's tip text.
         */
        fun lookDialogUserAgreement(url: String)
    }
}
