/*
 * Shows an in-app message banner over the top of the current screen. showTopFloatingWindow hands
 * off to the main thread. There show builds a white rounded row with avatar, title and one-line
 * content, adds it to the top activity's decor view, and schedules its removal after SHOW_MILLIS.
 * current holds at most one banner: a new one removes the old first, and a tap removes it and
 * opens the private conversation with the message's targetId.
 */
package com.mibera.shanqing.support

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.MessageInsideEntity
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IFloatingSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import imageloader.ImageLoader2
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import javax.inject.Inject
import org.androidannotations.annotations.EBean

/**
 * 顶部浮窗: a new message shows for a few seconds over the top of the current screen; a tap opens the conversation.
 */
@EBean(scope = EBean.Scope.Singleton)
open class FloatingSupportImpl(val context: Context) : IFloatingSupport {

    companion object {
        /**
         * How long a banner stays, 3000 ms.
         */
        private const val SHOW_MILLIS = 3000L
    }

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var webApi: WebApi

    /**
     * Main-looper handler; building the views and the timed dismiss both run on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The banner now on screen, or null; dismiss reads it to know what to remove.
     */
    private var current: View? = null

    init {
        // Asks ComponentUtils to fill the @Inject fields from the context; reading a lateinit
        // field before it is set throws.
        ComponentUtils.inject(this, context)
    }

    override fun showTopFloatingWindow(messageEntity: MessageInsideEntity) {
        // Posting lets callers on any thread ask for a banner, since views must be touched on the
        // main thread.
        handler.post { show(messageEntity) }
    }

    private fun show(entity: MessageInsideEntity) {
        // No top activity, or one that is finishing, means no banner.
        val activity = ActivityUtils.getTopActivity() ?: return
        if (activity.isFinishing) return
        // Removes a banner that is still showing so two never stack.
        dismiss()
        val density = activity.resources.displayMetrics.density
        // Rounds dp to px: 12 dp at density 2.75 gives 12*2.75+0.5 = 33.5, truncated to 33 px.
        fun dp(v: Int) = (v * density + 0.5f).toInt()

        val row = LinearLayout(activity)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(dp(12), dp(10), dp(12), dp(10))
        row.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp(12).toFloat()
        }
        row.elevation = dp(6).toFloat()

        val avatar = ImageView(activity)
        row.addView(avatar, LinearLayout.LayoutParams(dp(44), dp(44)))
        // The image is loaded only when an avatar URL is present; otherwise the ImageView stays
        // empty.
        if (!entity.avatar.isNullOrEmpty()) {
            ImageLoader2.getInstance().loadImage(activity, entity.avatar, avatar)
        }
        val texts = LinearLayout(activity)
        texts.orientation = LinearLayout.VERTICAL
        texts.setPadding(dp(10), 0, 0, 0)
        val title = TextView(activity)
        title.text = entity.title ?: ""
        title.setTextColor(Color.parseColor("#333333"))
        title.textSize = 15f
        val content = TextView(activity)
        content.text = entity.content
        content.setTextColor(Color.parseColor("#999999"))
        content.textSize = 13f
        content.maxLines = 1
        texts.addView(title)
        texts.addView(content)
        // Width 0 with weight 1 lets the text column take all the room left beside the 44 dp
        // avatar.
        row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

        row.setOnClickListener {
            dismiss()
            // The target id is also passed as clientId in the extras bundle.
            RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.PRIVATE, entity.targetId,
                Bundle().apply { putString("clientId", entity.targetId) })
        }

        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        params.setMargins(dp(10), dp(30), dp(10), 0)
        (activity.window.decorView as ViewGroup).addView(row, params)
        current = row
        // The identity check keeps this timer from removing a newer banner: if another message
        // replaced row within 3 s, current points elsewhere and the timer does nothing.
        handler.postDelayed({ if (current === row) dismiss() }, SHOW_MILLIS)
    }

    private fun dismiss() {
        val view = current ?: return
        // current is cleared before the view is removed, so a later timer or click finds no
        // banner.
        current = null
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
