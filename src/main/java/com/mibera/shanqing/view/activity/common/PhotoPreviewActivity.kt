/*
 * Shows a full-screen photo preview with a bottom bar for liking, greeting and commenting on the
 * photo's owner, given by targetId. onCreate injects the services, binds the presenter, looks up
 * the views and wires their clicks. The clicks call presenter methods, and the results come back
 * through the on* callbacks, which update labels and icons or post LiveEventBus events.
 * clientEntity starts null and is set only by onClientResponse, which the greeting flow relies on.
 */
package com.mibera.shanqing.view.activity.common

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.R
import com.mibera.shanqing.view.popup.CommentPopup
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.presenter.IPhotoPreviewPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IPhotoPreviewActivity
import com.previewlibrary.GPreviewActivity

import util.ActivityInitializer
import util.ClickGuard

import com.jeremyliao.liveeventbus.LiveEventBus

import com.lxj.xpopup.XPopup

import javax.inject.Inject

class PhotoPreviewActivity : GPreviewActivity(), IPhotoPreviewActivity {

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var photoPreviewPresenter: IPhotoPreviewPresenter

    /**
     * Null until onClientResponse runs, which happens only when the viewer is not the photo owner.
     */
    private var clientEntity: ClientEntity? = null
    /**
     * Intent extras are read on first access; a missing string becomes "", a missing flag false
     * and a missing position 0.
     */
    private val photoId by lazy { intent.getStringExtra("photoId") ?: "" }
    private val hasLiked by lazy { intent.getBooleanExtra("hasLiked", false) }
    /**
     * List index echoed back in the like-refresh event so the list screen can update that row.
     */
    private val listPositon by lazy { intent.getIntExtra("listPositon", 0) }
    private val targetId by lazy { intent.getStringExtra("targetId") ?: "" }

    private lateinit var ll_bottom_view: LinearLayout
    private lateinit var tv_sms: TextView
    private lateinit var rl_comment: RelativeLayout
    private lateinit var ll_like: LinearLayout
    private lateinit var ll_contact: LinearLayout
    private lateinit var iv_like: ImageView
    private lateinit var iv_sms_chat: ImageView
    private lateinit var iv_sms_love: ImageView
    private lateinit var iv_back: ImageView


    private fun setOnClickListenter() {
        iv_back.setOnClickListener {
            finish()
        }
        ll_like.setOnClickListener {
            // Each action drops the tap if ClickGuard reports it as too fast, before any check or
            // network call.
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // The like request is sent only if checkRealCertify passes.
            if (checkService.checkRealCertify()) {
                photoPreviewPresenter.dynamicLike(photoId)
            }
        }
        // 陌生人hi
        ll_contact.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            if (checkService.checkRealCertify()) {
                photoPreviewPresenter.strangerHi(clientEntity!!.id)
            }
        }
        // 显示评论弹窗
        rl_comment.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            checkService.getChatConsumption(targetId, "text")
            // The popup cannot be dismissed by tapping outside and is destroyed when it closes.
            XPopup.Builder(this).hasShadowBg(true).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .asCustom(CommentPopup(this) {
                    // The certification check runs on submit, not when the popup opens.
                    if (!checkService.checkRealCertify()) {
                        return@CommentPopup
                    }
                    // Text over 40 characters shows a toast and is still sent, cut down: a
                    // 45-character entry sends its first 40. An empty entry only shows the prompt
                    // toast and sends nothing.
                    if (it!!.length > 40) {
                        ToastUtils.make().setBgResource(io.rong.callkit.R.drawable.bg_yellow_round_big).show("限制40个字符哦~")
                    }
                    if (it.isNotEmpty()) {
                        photoPreviewPresenter.dynamicComment(photoId, it.take(40), targetId)
                    } else {
                        ToastUtils.make().setBgResource(io.rong.callkit.R.drawable.bg_yellow_round_big).show("请输入要评论的内容")
                    }
                })
                .show()

        }

    }

    override fun setContentLayout(): Int {
        return 2131558509
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // ActivityInitializer runs before super.onCreate; injection follows super.onCreate because
        // every lateinit service must be set before presenter.onCreate or any listener uses it.
        ActivityInitializer.setup(this)
        super.onCreate(savedInstanceState)
        ComponentUtils.inject(this)
        photoPreviewPresenter.onCreate(this)
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, io.rong.callkit.R.color.transparent))
        ll_bottom_view = findViewById(R.id.ll_bottom_view)
        rl_comment = findViewById(R.id.rl_comment)
        ll_like = findViewById(io.rong.callkit.R.id.ll_like)
        ll_contact = findViewById(R.id.ll_contact)
        iv_sms_love = findViewById(R.id.iv_sms_love)
        iv_sms_chat = findViewById(R.id.iv_sms_chat)
        iv_like = findViewById(R.id.iv_like)
        tv_sms = findViewById(R.id.tv_sms)
        iv_back = findViewById(R.id.iv_back)
        // Listeners are wired only after every view field is assigned, since the handlers read
        // those lateinit fields.
        setOnClickListenter()
        if (hasLiked) {
            iv_like.setImageResource(io.rong.callkit.R.drawable.ic_zang_sel)
        }
        // Client data, and so the bottom bar, is requested only when the logged-in user is not
        // targetId.
        if (loginService.userId != targetId) {
            photoPreviewPresenter.getClient(targetId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        photoPreviewPresenter.onDestroy(this)
    }

    /**
     *点赞
     */
    override fun onDynamicLike(b: Boolean?) {
        onToast("点赞成功")
        iv_like.setImageResource(io.rong.callkit.R.drawable.ic_zang_sel)
        LiveEventBus.get<Int>("dianzan_refresh_notify").post(listPositon)
    }

    /**
     *打招呼
     */
    override fun onStrangerHi(i: Int, message: String) {
        // Codes: 0 sent (label switches and a refresh event is posted), 1 opens the pay popup, 2
        // shows the message, 3 routes to greeting setup, 4 opens SMS contact. Any other code does
        // nothing.
        when (i) {
            0 -> {
                onToast(message)
                tv_sms.text = "私聊"
                LiveEventBus.get<Boolean>("refresh_button").post(true)
            }
            1 -> {
                LiveEventBus.get<Any>("key_show_pay_popup").post("text")
            }
            2 -> {
                onToast(message)
            }
            3 -> {
                onToast("请设置招呼语")
                routerService.routeToPath(this, "ui/greeting/record")
            }
            4 -> {
                // Code 4 needs client data; if onClientResponse has not run yet, nothing happens.
                if (clientEntity != null) {
                    photoPreviewPresenter.smsContact(this, clientEntity!!)
                }
            }
        }
    }

    /**
     * 动态评论
     */
    override fun onDynamicComment(i: Int, msg: String, text: String) {
        when (i) {
            0 -> {
                if (msg.isNotEmpty()) {
                    onToast(msg)
                }
                // On success the comment text is also sent as an instant message to targetId.
                imService.sendMessage(targetId, text)
            }
            1 -> {
                LiveEventBus.get<Any>("key_show_pay_popup").post("text")
            }
            2 -> {
                onToast(msg)

            }
        }
    }

    /**
     * 获取用户资料
     */
    override fun onClientResponse(client: ClientEntity) {
        // This is the only place in this code that makes the bottom bar visible.
        ll_bottom_view.visibility = View.VISIBLE
        clientEntity = client
        // A null hasChat is treated the same as false.
        if (client.hasChat == true) {
            tv_sms.text = "私聊"
        } else {
            tv_sms.text = "搭讪"
        }
    }

    override fun onToast(text: String) {
        ToastUtils.make().setBgResource(io.rong.callkit.R.drawable.bg_yellow_round_big).show(text)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the consumption lookup for targetId repeats each time the
        // screen returns.
        checkService.getConsumption(targetId, "videoCall")
    }


}
