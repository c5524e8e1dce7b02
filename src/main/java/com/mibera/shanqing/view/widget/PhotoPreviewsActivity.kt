/*
 * Photo preview screen built on GPreviewActivity, adding a bottom bar with back, like, contact and
 * comment controls. onCreate runs setup, calls ComponentUtils.inject, binds the lateinit views by
 * id and only then wires the click handlers, since the handlers read those fields. Intent extras
 * are read lazily, on first use. The comment control opens a popup whose callback sends the typed
 * text as an IM message to targetId.
 */
package com.mibera.shanqing.view.widget

import android.os.Bundle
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
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.previewlibrary.GPreviewActivity
import util.ActivityInitializer
import util.ClickGuard
import javax.inject.Inject
import com.lxj.xpopup.XPopup

class PhotoPreviewsActivity : GPreviewActivity() {
    private lateinit var ll_bottom_view: LinearLayout
    private lateinit var rl_comment: RelativeLayout
    private lateinit var ll_like: LinearLayout
    private lateinit var ll_contact: LinearLayout
    private lateinit var iv_sms_chat: ImageView
    private lateinit var iv_sms_love: ImageView
    private lateinit var iv_like: ImageView
    private lateinit var tv_sms: TextView
    private lateinit var iv_back: ImageView
    private var clientEntity: ClientEntity? = null

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var imService: IImSupport

    /**
     * The injected services are lateinit, so they must be set before any click handler runs.
     * onCreate calls ComponentUtils.inject before setting the listeners.
     */
    @Inject//检查是否有实名认证
    lateinit var checkService: ICheckSupport
    /**
     * A missing extra falls back to an empty string, false or 0, so these values are never null.
     */
    private val photoId by lazy { intent.getStringExtra("photoId") ?: "" }
    private val hasLiked by lazy { intent.getBooleanExtra("hasLiked", false) }
    private val listPositon by lazy { intent.getIntExtra("listPositon", 0) }
    private val targetId by lazy { intent.getStringExtra("targetId") ?: "" }

    private fun setOnClickListenter() {
        iv_back.setOnClickListener {
            finish()

        }
        ll_like.setOnClickListener {//点赞
            // When ClickGuard.isFastClick returns true, the handler returns early and does nothing
            // for that tap.
            if (ClickGuard.isFastClick()) return@setOnClickListener
            checkService.checkRealCertify()

        }
        ll_contact.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            checkService.checkRealCertify()

        }
        rl_comment.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // getChatConsumption is called before the popup opens, and its result is ignored.
            checkService.getChatConsumption(targetId,"text")
            var commertPopup = XPopup.Builder(this).hasShadowBg(true).isDestroyOnDismiss(true).autoOpenSoftInput(false)
                .asCustom(CommentPopup(this) {
                    // If checkRealCertify returns false, the callback stops here and nothing is
                    // sent.
                    if (!checkService.checkRealCertify()) {
                        return@CommentPopup
                    }
                    // Long input is cut, not rejected. For example, 55 characters sends the first
                    // 40 and shows the limit toast, while exactly 40 characters is sent unchanged.
                    // A null input would throw at it!!.
                    if (it!!.length > 40) {
                        val introContent: String = it.substring(0, 40)
                        imService.sendMessage(targetId,introContent)
                        ToastUtils.make()
                            .setBgResource(R.drawable.bg_yellow_round_big)
                            .show("限制40个字符哦~")

                    } else if (it.isNotEmpty()) {
                        imService.sendMessage(targetId, it)
                    }
                    // Only empty input reaches this prompt; any non-empty text was handled by one
                    // of the branches above.
                    if (it.length <= 0) {
                        ToastUtils.make()
                            .setBgResource(R.drawable.bg_yellow_round_big)
                            .show("请输入要评论的内容")
                    }

                })
            commertPopup.show()





        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // ActivityInitializer.setup runs before super.onCreate.
        ActivityInitializer.setup(this)
        super.onCreate(savedInstanceState)
        ComponentUtils.inject(this)
        // transparent status bar
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))


        // These ids must exist in the layout returned by setContentLayout.
        ll_bottom_view = findViewById(R.id.ll_bottom_view)
        rl_comment = findViewById(R.id.rl_comment)
        ll_like = findViewById(R.id.ll_like)
        ll_contact = findViewById(R.id.ll_contact)
        iv_sms_love = findViewById(R.id.iv_sms_love)
        iv_sms_chat = findViewById(R.id.iv_sms_chat)
        iv_like = findViewById(R.id.iv_like)
        tv_sms = findViewById(R.id.tv_sms)
        iv_back = findViewById(R.id.iv_back)
        setOnClickListenter()
        // Only the liked state changes the icon; otherwise the layout's default image stays.
        if (hasLiked) {
            iv_like.setImageResource(R.drawable.ic_zang_sel)

        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Supplies the layout that holds the bottom bar views looked up in onCreate.
     */
    override fun setContentLayout(): Int {
        return R.layout.layout_cover_photo
    }
}
