/*
 * Shows in-app message banners over the current activity one at a time, plus a video-call prompt
 * inside conversation screens. showTopMsg appends each message to msgList. When nothing is in
 * progress, getUserInfo fetches the sender's profile on an IO thread, fills in avatar and title,
 * and passes the message to showTopPopup on the main thread. The popup slides in, stays about
 * three seconds, and is removed when its animation ends or on an upward swipe. Either path calls
 * nextMsg once, one second later, which drops the head of msgList and starts the next message;
 * isShow guards against overlapping banners.
 */
package com.mibera.shanqing.support

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.blankj.utilcode.util.SPStaticUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ActivityCollector
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.base.utils.AppConfigUtils
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.MessageInsideEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.support.IInsideAppMessageSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport

import util.ClickGuard
import utils.DensityUtils

import io.rong.callkit.R
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

import javax.inject.Inject

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.jeremyliao.liveeventbus.LiveEventBus
import imageloader.ImageLoader2

import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger

/**
 * Singleton scope gives every caller the same msgList and isShow flag.
 */
@EBean(scope = EBean.Scope.Singleton)
open class InsideAppMessageSupportImpl(val context: Context) :
    IInsideAppMessageSupport {
    companion object {
        private val logger = Logger.getLogger(InsideAppMessageSupportImpl::class.java)
    }

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    /**
     * Set to true when the head message's lookup starts, and back to false in nextMsg or when the
     * lookup fails.
     */
    var isShow=false

    /**
     * FIFO queue of banners; index 0 is the message being fetched or shown and only nextMsg
     * removes it, so with A then B queued, B waits until A's popup is gone.
     */
    private val msgList:MutableList<MessageInsideEntity> by lazy { mutableListOf<MessageInsideEntity>() }

    init {
        // Fills the @Inject lateinit fields in the constructor; reading one of them before
        // injection would throw.
        ComponentUtils.inject(this, this.context)
    }

    private fun getUserInfo(bean: MessageInsideEntity) {
        // Without a target id there is nothing to look up, so no request is made.
        if(bean.targetId.isNullOrEmpty()){
            return
        }

        webApi.requestClientInfo(loginService.token, bean.targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                // The failed message stays at index 0, so the next showTopMsg call requests it
                // again.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    isShow=false
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<ClientEntity>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        // A successful response with no data skips this message and moves on to
                        // the next one.
                        val data = response.data ?: return nextMsg()
                        bean.avatar = ossService.signImageUrl(data.avatar ?: "")
                        // The sender's nickname is used only when the message carries no title of
                        // its own.
                        if(bean.title.isNullOrEmpty() && data.nickname.isNotEmpty()){
                            bean.title=data.nickname
                        }
                        loginService.targetUser = response.data
                        showTopPopup(1, bean)
                    } else {
                        nextMsg()
                    }
                }
            })
    }

    /**
     * Clears the busy flag, drops the finished head message, and if more remain, starts the lookup
     * for the new head; with an empty queue it only clears the flag.
     */
    private fun nextMsg() {
        isShow=false
        if(msgList.size>0){
            msgList.removeAt(0)
            if(msgList.isNotEmpty() && !isShow){
                isShow=true
                getUserInfo(msgList.get(0))
            }
        }
    }

    override fun showConversationVideo(bean: MessageInsideEntity) {
        val currentActivity = ActivityCollector.getLastActivity()
        // Compares against the string form of the activity, which by default includes its class
        // name, so the prompt appears only on conversation screens.
        if(!"$currentActivity".contains("ConversationActivity")){
            return
        }
        val view = LayoutInflater.from(currentActivity).inflate(
                R.layout.view_conversation_video_popup,
                null
        )
        val rl_video = view.findViewById<RelativeLayout>(R.id.rl_video)
        val iv_icon = view.findViewById<ImageView>(io.rong.imkit.R.id.iv_icon)
        val tv_text = view.findViewById<TextView>(R.id.tv_text)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        tv_text.text="${bean.content}"


        // The icon keeps bouncing, once per 1500 ms, for as long as the view exists.
        YoYo.with(Techniques.Bounce)
                .duration(1500)
                .repeat(YoYo.INFINITE)
                .playOn(iv_icon);


        // Taps are debounced by ClickGuard, and the call request goes out as an event on the
        // "key_conversation_video_call" bus key.
        rl_video!!.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                LiveEventBus.get<Any>("key_conversation_video_call").post(true)
            }
        }

        iv_close!!.setOnClickListener {
            // The view is removed only if it is still attached to a live activity's decor view.
            if (currentActivity != null && !(currentActivity as Activity).isFinishing()) {
                val decorView: ViewGroup = (currentActivity as Activity).getWindow().getDecorView() as ViewGroup
                if (decorView.indexOfChild(view) != -1) {
                    decorView.removeView(view)
                }
            }
        }


        if (currentActivity != null && !(currentActivity as Activity).isFinishing()) {
            val decorView = (currentActivity as Activity).window.decorView as ViewGroup
            decorView.addView(view)
        }

    }

    override fun showTopMsg(bean: MessageInsideEntity) {
        // When the news setting is off, the message is dropped rather than queued; the setting
        // counts as on if it was never stored.
        if (!SPStaticUtils.getBoolean("is_receive_news_open", true)) {
            //系统消息通知
            return
        }

        // On this channel, banners are never queued or shown.
        if (AppConfigUtils.getChannel() == "huawei") {
            return
        }


        msgList.add(bean)
        if(msgList.isNotEmpty() && !isShow){
            isShow=true
            getUserInfo(msgList.get(0))
        }
    }

    private var beginTiem = 0L
    private val SINGLE_CLICK_TIME = 300L

    private var mIsMoving = false
    private val mIsFirstLayout = true
    private var mIsPalyingAnimation = false
    private val mTouchSlop = 4
    private var mHeight = 0
    /**
     * Touch coordinates are kept on the singleton: x1/y1 are written on ACTION_DOWN and x2/y2 on
     * ACTION_UP.
     */
    var x1 = 0f
    var x2 = 0f
    var y1 = 0f
    var y2 = 0f
    private var mLastX = 0
    private var mLastY = 0

    /**
     * Builds the banner, attaches it to the top activity's decor view and runs its show/hide
     * animation; when it goes away, the queue advances.
     */
    override fun showTopPopup(type: Int, bean: MessageInsideEntity) {
        // With no activity, or inside a conversation screen, the message is skipped so the queue
        // keeps moving.
        val currentActivity = ActivityCollector.getLastActivity() ?: return nextMsg()
        if (currentActivity.toString().contains("ConversationActivity")) {
            nextMsg()
            return
        }

        val view = LayoutInflater.from(currentActivity).inflate(
                R.layout.view_top_msg_popup,
                null
        )
        val cv = view.findViewById<CardView>(R.id.cv)
        val iv_avatar = view.findViewById<ImageView>(R.id.iv_avatar)
        val tv_nickname = view.findViewById<TextView>(R.id.tv_nickname)
        val tv_text = view.findViewById<TextView>(R.id.tv_text)
        val tv_reply = view.findViewById<TextView>(R.id.tv_reply)

        tv_nickname.text="${bean.title}"
        tv_text.text="${bean.content}"


        bean.avatar.let {
            if (!it.isNullOrEmpty()) {
                ImageLoader2.getInstance().loadImage(
                        currentActivity,
                        it,
                        GlideRoundTransform(currentActivity,6),
                        iv_avatar!!
                )
            }
        }

        // Shared by the swipe and animation-end paths, so nextMsg runs only once per popup.
        var dismissed = false
        cv.setOnTouchListener { v, event ->
            val currentY = event.y

            // Uses the activity that is on top when the touch happens, which may differ from the
            // one the popup was added to.
            val currentActivity = ActivityCollector.getLastActivity()

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    x1 = event.x
                    y1 = event.y
                }
                MotionEvent.ACTION_UP -> {
                    x2 = event.x
                    y2 = event.y
                    // Thresholds are 50 px; for example, y1 = 200 and y2 = 120 gives 80, which
                    // counts as an upward swipe and dismisses the banner.
                    if (y1 - y2 > 50) {
                        //向上滑动

                        if (currentActivity != null && !(currentActivity as Activity).isFinishing()) {
                            val decorView: ViewGroup =
                                    (currentActivity as Activity).getWindow().getDecorView() as ViewGroup
                            if (decorView.indexOfChild(view) != -1) {
                                decorView.removeView(view)
                            }
                        }
                        // If an upward swipe dismisses the banner at about 1 s, nextMsg runs at
                        // about 2 s; the animation end at about 3.3 s then finds dismissed set and
                        // does nothing.
                        if (dismissed) {
                            return@setOnTouchListener true
                        }
                        dismissed = true
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ nextMsg() }, 1000)
                    } else if (y2 - y1 > 50) {
                        //向下滑动

                        return@setOnTouchListener true
                    } else if (x1 - x2 > 50) {
                        //向左滑动

                    } else if (x2 - x1 > 50) {
                        //向右滑动

                    } else {
                        //视为点击


                        RouteUtils.routeToConversationActivity(
                                currentActivity,
                                Conversation.ConversationType.PRIVATE,
                                bean.targetId,
                                Bundle().apply {
                                    // The target id is also passed in the extras under "clientId".
                                    this.putSerializable("clientId", bean.targetId)
                                }
                        )

                        // Any release within 50 px on both axes counts as a tap and opens the
                        // private conversation with the sender.
                        return@setOnTouchListener true
                    }
                }
            }
            true
        }

        // 初始化动画
        val animator =
                ObjectAnimator.ofFloat(view, "translationY", 0f, -DensityUtils.dp2px(156f).toFloat())
                        .setDuration(300)
        // animator slides the view up by 156 dp to hide it, and animator1 brings it down from that
        // offset into place; each takes 300 ms.
        val animator1 =
                ObjectAnimator.ofFloat(view, "translationY", -DensityUtils.dp2px(156f).toFloat(), 0f)
                        .setDuration(300)
        val animatorSet = AnimatorSet()
        // animator1 runs from 0 to 300 ms, and the 3000 ms delay also starts at 0, so animator
        // runs from about 3000 to 3300 ms, when the set ends.
        animatorSet.play(animator)
                .after(animator1)
                .after(3000)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Removal only happens if the view is still attached, since an upward swipe may
                // already have removed it.
                if (currentActivity != null && !(currentActivity as Activity).isFinishing()) {
                    val decorView: ViewGroup =
                            (currentActivity as Activity).getWindow().getDecorView() as ViewGroup
                    if (decorView.indexOfChild(view) != -1) {
                        decorView.removeView(view)
                    }
                }

                if (dismissed) {
                    return
                }
                dismissed = true
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ nextMsg() }, 1000)
            }
        })



        // currentActivity is non-null here because of the early return, and a finishing activity
        // gets no view.
        if (!(currentActivity as Activity).isFinishing()) {
            val decorView = currentActivity.window.decorView as ViewGroup
            decorView.addView(view)
        }

        // The animation runs whether or not the view was attached, so its end still advances the
        // queue.
        animatorSet.start()
    }
}
