/*
 * A top-of-screen notification dialog that is filled from a message entity and driven by touch
 * gestures. The layout is inflated at construction. onCreate pins the window to the top at full
 * width and calls initData, which fills the title, content and avatar unless the most recent
 * activity's string form contains "ConversationActivity". showDialog or showDialogAutoDismiss
 * shows the dialog and tracks the view height, and the auto variant dismisses after 3000 ms.
 * onTouchEvent compares the down and up points: an upward move over 50 px dismisses, and a move of
 * 50 px or less in both directions opens a private conversation with bean.targetId.
 */
package com.example.myapplication

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.pridedex.base.mvp.ActivityCollector
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.MessageInsideEntity

import imageloader.ImageLoader2

import io.rong.callkit.R
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

class NotificationDialog(
    context: Context,
    var type: Int,
    var bean: MessageInsideEntity,
    layoutRes: Int
) : Dialog(context, R.style.dialog_notifacation_top) {
    private var mView: View? = null
    /**
     * Starts at 0 and is updated by the layout-change listener added in setDialogSize.
     */
    private var mHeight: Int? = 0
    private var mListener: OnNotificationClick? = null
    private var mStartY = 0f
    /**
     * x1 and y1 hold the ACTION_DOWN point, and x2 and y2 hold the ACTION_UP point, both in view
     * coordinates.
     */
    var x1 = 0f
    var x2 = 0f
    var y1 = 0f
    var y2 = 0f

    init {
        mView = LayoutInflater.from(context).inflate(layoutRes, null)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mView!!)
        window?.setGravity(Gravity.TOP)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning instead of or-ing replaces every existing window flag with this one, and a
        // non-focusable window leaves key input to the window beneath.
        params?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        window?.setAttributes(params)
        window?.setWindowAnimations(R.style.dialog_animation) //添加动画
        setCanceledOnTouchOutside(false)
        initData()
    }

    private fun initData() {
        // With no recorded activity, or with a conversation screen on top, the views keep their
        // layout defaults.
        val lastActivity = ActivityCollector.lastActivity ?: return
        val stringValue = lastActivity.toString()
        if (stringValue.contains("ConversationActivity")){
            return
        }
        val cv = findViewById<CardView>(R.id.cv)
        val iv_avatar = findViewById<ImageView>(R.id.iv_avatar)
        val tv_nickname = findViewById<TextView>(R.id.tv_nickname)
        val tv_text = findViewById<TextView>(R.id.tv_text)
        val tv_reply = findViewById<TextView>(R.id.tv_reply)

        tv_nickname.text = bean.title.toString()
        tv_text.text = bean.content.toString()
        // A null or empty URL skips loading, and the last activity serves as the context for a
        // corner radius of 6.
        if (!bean.avatar.isNullOrEmpty()) {
            ImageLoader2.getInstance().loadImage(
                lastActivity, bean.avatar!!,
                GlideRoundTransform(lastActivity, 6), iv_avatar
            )
        }

    }

    private fun isOutOfBounds(event: MotionEvent): Boolean {
        // A null height falls back to 40, and the result is true only for 0 < y <= height.
        val mHeight = mHeight ?: 40
        return event.y > 0 && event.y <= mHeight
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rawY = event.y
        val lastActivity = ActivityCollector.lastActivity
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                x1 = event.x
                y1 = event.y
            }

            MotionEvent.ACTION_UP -> {
                x2 = event.x
                y2 = event.y
                // The vertical checks come first, so a diagonal move is judged by y. For example,
                // down at y=300 and up at y=200 gives 100 > 50, which dismisses. Down at (100,300)
                // and up at (110,280) stays within 50 on both axes, which counts as a tap.
                if (y1 - y2 > 50) {
                    //向上滑动
                    dismiss()
                } else if (y2 - y1 > 50) {
                    //向下滑动
                } else if (x1 - x2 > 50) {
                    //向左滑动
                } else if (x2 - x1 > 50) {
                    //向右滑动
                } else {
                    //点击事件
                    val bundle = Bundle()
                    // The target id goes both into the bundle under "clientId" and in as the
                    // conversation target.
                    bundle.putSerializable("clientId", bean.targetId)
                    RouteUtils.routeToConversationActivity(
                        lastActivity,
                        Conversation.ConversationType.PRIVATE,
                        bean.targetId,
                        bundle
                    )
                }
            }
        }
        // Returning true consumes every event, including moves and cancels.
        return true
    }



    fun setOnNotificationClickListener(listener: OnNotificationClick) {
        this.mListener = listener
    }

    fun showDialog() {
        if (!isShowing) {
            show()
            setDialogSize()
        }
    }

    private fun setDialogSize() {
        val customView = mView
        // A listener is added on each show, and each layout pass stores the view's current height.
        customView?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            mHeight = v?.height // 对话框高度
        }
    }

    fun showDialogAutoDismiss() {
        if (!isShowing) {
            show()
            setDialogSize()
            // The runnable posts to the main looper and checks isShowing again, because a swipe
            // may already have dismissed the dialog.
            Handler(android.os.Looper.getMainLooper()).postDelayed({
                isShowing.let {
                    if (it) {
                        dismiss()
                    }
                }
            }, 3000)
        }
    }


    interface OnNotificationClick {
        fun onClick()
    }
}
