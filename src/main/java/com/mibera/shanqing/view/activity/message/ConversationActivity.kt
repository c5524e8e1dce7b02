package com.mibera.shanqing.view.activity.message

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mibera.shanqing.manager.CloseRelationshipsManager
import com.mibera.shanqing.view.fragment.message.CustomCustomConversationFragment
import com.mibera.shanqing.view.popup.CurrentIntimacyPopup
import com.mibera.shanqing.view.popup.InputPopup
import com.mibera.shanqing.view.popup.NoticePopup
import com.mibera.shanqing.view.popup.TipsPopup
import com.mibera.shanqing.view.popup.TurntablePopup
import com.mibera.shanqing.view.popup.UploadWithInfoPopup
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.DragView
import com.pridedex.base.widget.ShortVideoController
import com.pridedex.base.widget.transform.BlurTransformation
import com.pridedex.interfaces.entities.AdsEntity
import com.pridedex.interfaces.entities.AvatarFrameEntity
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.FriendshipDeclarationItemBean
import com.pridedex.interfaces.entities.IntimacyEntity
import com.pridedex.interfaces.entities.OnlineRemindEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.RelationEntity
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.ShortVideoEntity
import com.pridedex.interfaces.entities.UnreadEntity
import com.pridedex.interfaces.entities.WechatStatusEntity
import com.pridedex.interfaces.entities.db.ChatCount
import com.pridedex.interfaces.entities.db.OnlineStatus
import com.pridedex.interfaces.presenter.IConversationPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IConversationDbSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.IInsideAppMessageSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.MessageResourceType
import com.pridedex.interfaces.support.OnIMServiceSendMessageListener
import com.pridedex.interfaces.support.OnIntimacyChangeListener
import com.pridedex.interfaces.view.IConversationActivity
import com.sunfusheng.marqueeview.MarqueeView
import com.yc.video.player.VideoPlayer
import com.yc.videocache.HttpProxyCacheServer
import imageloader.ImageLoader2
import util.ClickGuard
import utils.DensityUtils
import io.rong.callkit.R
import io.rong.imlib.model.Conversation
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.lxj.xpopup.XPopup

@EActivity(resName = "activity_conversation")
open class ConversationActivity : PortalActivity(), IConversationActivity {

    val actionType: Int
        get() = intent.getIntExtra("actionType", 0)

    private var targetId: String = ""

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var insideMsgService: IInsideAppMessageSupport

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var conversationDbService: IConversationDbSupport

    @Inject
    lateinit var conversationPresenter: IConversationPresenter

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var routerService: IRouterManager

    @ViewById(resName = "tv_warning")
    lateinit var tv_warning: TextView

    @ViewById(resName = "iv_back")
    lateinit var iv_back: ImageView

    @ViewById(resName = "iv_turntable")
    lateinit var iv_turntable: ImageView

    @ViewById(resName = "tv_title")
    lateinit var tv_title: TextView

    @ViewById(resName = "tv_intimacy")
    lateinit var tv_intimacy: TextView

    @ViewById(resName = "mv_tishi")
    lateinit var mv_tishi: MarqueeView

    @ViewById(resName = "iv_more")
    lateinit var iv_more: ImageView

    @ViewById(resName = "ll_connect")
    lateinit var ll_connect: LinearLayout

    @ViewById(resName = "iv_bg")
    lateinit var iv_bg: ImageView

    @ViewById(resName = "iv_avatar_frame")
    lateinit var iv_avatar_frame: ImageView

    @ViewById(resName = "own_avatar")
    lateinit var own_avatar: ImageView

    @ViewById(resName = "other_avatar")
    lateinit var other_avatar: ImageView

    @ViewById(resName = "drag_view")
    lateinit var drag_view: DragView

    @ViewById(resName = "drag_view_im_next")
    lateinit var drag_view_im_next: DragView

    @ViewById(resName = "iv_online")
    lateinit var iv_online: ImageView

    @ViewById(resName = "tv_online")
    lateinit var tv_online: TextView

    @ViewById(resName = "rl_video")
    lateinit var rl_video: RelativeLayout

    @ViewById(resName = "vp_player")
    lateinit var videoPlayer: VideoPlayer<*>

    @ViewById(resName = "rl_video_call")
    lateinit var rl_video_call: RelativeLayout

    @ViewById(resName = "iv_call_icon")
    lateinit var iv_call_icon: ImageView

    @ViewById(resName = "tv_video_call")
    lateinit var tv_video_call: TextView

    private var wechatStatusEntity: WechatStatusEntity? = null
    private val advertListInfoList: MutableList<AdsEntity> by lazy { ConversationActivityAdvertListInfoListClosure2.invoke().toMutableList() }

    private var isClose = false
    private var isBeBlack = false
    private var targetClient: ClientEntity? = null
    private var videoCover: String = ""
    private var videoUrl: String = ""
    private var proxyServer: HttpProxyCacheServer? = null
    private var turntableUrl: String = ""
    private var otherPartyAvatar: String = ""
    private var love: String = ""

    @ViewById(resName = "ll_love_tips")
    lateinit var llLoveTips: LinearLayout

    @ViewById(resName = "iv_love_tips_close")
    lateinit var ivLoveTipsClose: ImageView

    @ViewById(resName = "tv_love_tips")
    lateinit var tvLoveTips: TextView

    private var intimacy: Float = 0F


    private fun showVideoPopup() {
        rl_video.visibility = View.VISIBLE
        val controller = ShortVideoController(this)
        // mute once playback has started
        controller.setPlayStateListener {
            if (it == 1) {
                videoPlayer.setMute(true)
            }
        }
        ImageLoader2.getInstance().loadImage(this, videoCover, controller.getThumb())

        videoPlayer.setController(controller)
        // The cache proxy is created once and reused for later popups; onDestroy shuts it down and
        // drops the reference.
        val proxy = proxyServer ?: HttpProxyCacheServer(this).also { proxyServer = it }
        val proxyUrl = proxy.getProxyUrl(videoUrl)
        videoPlayer.setUrl(proxyUrl)
        videoPlayer.setLooping(true)
        videoPlayer.setScreenScaleType(5)
        videoPlayer.start()
    }

    private fun videoRelease() {
        // Called from onPause as well as the close buttons, so playback never continues off
        // screen.
        if (videoPlayer != null) videoPlayer.release()
        rl_video.visibility = View.GONE
    }

    fun getFromType(): MessageResourceType {
        val type = intent.getSerializableExtra("fromType")

        // A missing or null "fromType" extra counts as an ordinary chat.
        return type as MessageResourceType? ?: MessageResourceType.TYPE_FROM_CHAT
    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {
    }

    override fun showTitle(name: String) {

    }

    /**
     * Runs once after the layout is set, and again from onNewIntent for the new target; the click
     * listeners are replaced, not stacked.
     */
    @AfterViews
    fun initView() {
        iv_back.setOnClickListener {
            finish()
        }
        tv_warning.isSelected = true
        // No target id means nothing to load; only the back button and warning text are set up.
        if (targetId.isBlank()) return
        // The system account gets a fixed title and blurred avatar background and never loads
        // relation, settings or the more menu.
        if (targetId == ClickGuard.getSystemUserId()) {
            ll_connect.visibility = View.GONE
            tv_title.visibility = View.VISIBLE
            iv_more.visibility = View.GONE
            tv_title.text = ClickGuard.getSystemUserName()
            createCenterTitle(ClickGuard.getSystemUserName(), ContextCompat.getColor(this, R.color.color_292929))
            if (ClickGuard.getSystemUserAvatar().isNullOrBlank().not() && ClickGuard.getSystemUserAvatar()!!.startsWith("http"))
                Glide.with(this).load(ClickGuard.getSystemUserAvatar()!!)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(this, 90))).into(iv_bg)
        } else {
            iv_more.visibility = View.VISIBLE
            conversationPresenter.getTargetClient(targetId)
            conversationPresenter.getRelation(targetId)
            conversationPresenter.getSettings()
            if (loginService.getSex() == 1)
                conversationPresenter.getShortVideo(targetId)
            conversationPresenter.getClose(targetId)
            // Posting a count of 0 clears this target's unread badges on both lists as soon as the
            // chat opens.
            LiveEventBus.get<UnreadEntity>("key_unread_count_close_friend_notify")
                .post(UnreadEntity(targetId, 0))
            LiveEventBus.get<UnreadEntity>("key_unread_count_interact_notify")
                .post(UnreadEntity(targetId, 0))
        }

        mv_tishi.setOnItemClickListener { position, textView ->
            if (position > advertListInfoList.size - 1) return@setOnItemClickListener
            if (advertListInfoList.size > 0) {
                // The title check makes sure the clicked text still belongs to the advert at that
                // index before its link is opened.
                if (advertListInfoList[position].link.isNullOrBlank().not()
                    && advertListInfoList[position].title == textView.text
                ) {
                    if (ClickGuard.isFastClick()) return@setOnItemClickListener
                    routerService.routeToPath(
                        this,
                        "/ui/webview",
                        mapOf("type" to 0, "title" to "", "url" to advertListInfoList[position].link)
                    )
                }
            }
        }

        drag_view.setOnClickListener {
            // A release at the end of a drag also fires a click; only a real tap opens the page.
            if (drag_view.isDrag() == false) {
                if (ClickGuard.isFastClick()) return@setOnClickListener
                routerService.routeToPath(
                    this, "ui/valentines_day_activities",
                    mapOf(
                        "targetUserId" to targetId,
                        "otherPartyAvatar" to otherPartyAvatar
                    )
                )
            }
        }
    }

    override fun obitainActivityAttributes() {
        super.obitainActivityAttributes()
        activityAttr.put("activityTitleBackground", R.color.transparent)
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks where this chat was opened from; onDestroy puts it back to TYPE_FROM_CHAT, so the
        // two calls must stay paired.
        imService.setCurrentFromType(getFromType())
        logger.info("onCreate")
        conversationPresenter.onCreate(this)

        val intent = intent
        // "clientId" wins over "targetId"; with neither extra the id is empty and initView skips
        // all per-target loading.
        this.targetId = intent.getStringExtra("clientId") ?: intent.getStringExtra("targetId") ?: ""
        logger.error("targetId1:$targetId")

        val fragment = CustomCustomConversationFragment()
        val bundle = Bundle()
        bundle.putString("targetId", targetId)
        bundle.putString("ConversationType", Conversation.ConversationType.PRIVATE.name.lowercase())
        bundle.putInt("actionType", actionType)
        fragment.setArguments(bundle)
        val transaction = getSupportFragmentManager().beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
        /**
         * 通知 app 进入聊天室
         */
        LiveEventBus.get<String>("key_chat_room_status").post("in")

        if (loginService.getSex() == 1)
            conversationPresenter.getAvatarFrame()
        conversationPresenter.valentineCheckEnable()
        // The intimacy listener is registered only for sex 1, and onDestroy clears it under the
        // same check; change both together.
        if (loginService.getSex() == 1) {
            imService.setOnIntimacyChangeListener(object : OnIntimacyChangeListener {
                override fun getIntimacyChange(): Float {
                    // Returns the field at call time, so it always reflects the latest value from
                    // onRelationResponse.
                    return intimacy
                }

            })
        }
        imService.setOnIMServiceSendMessageListener(object :
            OnIMServiceSendMessageListener {
            override fun onSendMessage() {
                // While the peer is in the "不喜欢" list, each send offers to remove them instead of
                // passing silently.
                if (isBeBlack) {

                    XPopup
                        .Builder(this@ConversationActivity)
                        .asCustom(
                            TipsPopup(this@ConversationActivity,
                                "确定将对方从不喜欢中移除吗?",
                                "您当前不喜欢对方，对方发出的消息您无法接收。",
                                {
                                    conversationPresenter.removeBlacklist(
                                        targetId
                                    )
                                })
                        )
                        .show()

                }
            }
        })
        if (this.loginService.getSex() == 1) {
            // The flag is set in onFriendshipDeclarationResponse before the popup shows, so the
            // declaration is requested at most once per stored preferences.
            if (targetId != ClickGuard.getSystemUserId() && !SPStaticUtils.getBoolean("is_show_green_chat_dialog")) {
                conversationPresenter.getFriendshipDeclaration()
            }
        }
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletItem: PortalMenuItem) {
        if (portletItem.menuId == 4) {
            val bottomMenuItems = arrayOf("拉黑", "举报")
            XPopup.Builder(this)
                .asBottomList("更多", bottomMenuItems) { position, text ->
                    if (position == 0) {
                        // This menu path reports without the real-name check that onMore applies.
                        conversationPresenter.addBlackList(targetId ?: return@asBottomList)
                    } else {
                        XPopup
                            .Builder(this@ConversationActivity)
                            .asCustom(
                                UploadWithInfoPopup(
                                    (this@ConversationActivity),
                                    "举报内容"
                                )
                                { bool, content, lists, call, phone ->
                                    if (bool) {
                                        showToast("正在提交..")
                                        conversationPresenter.submitReport(
                                            targetId,
                                            content,
                                            lists!!,
                                            call,
                                            phone
                                        )
                                    }
                                }
                            )
                            .show()
                    }
                }
                .show()
        }
    }

    override fun onRefreshIntimacy() {
        if (targetId != ClickGuard.getSystemUserId()) {
            conversationPresenter.getRelation(targetId)
            conversationPresenter.getClose(targetId)
        }
    }


    @Click(resName = ["iv_call_close"])
    fun onVideoCallClose() {
        rl_video_call.visibility = View.GONE
    }

    @Click(resName = ["rl_video_call"])
    fun onVideoCallClick() {
        // Hidden before the fast-click check, so a throttled tap still closes the panel.
        rl_video_call.visibility = View.GONE
        if (ClickGuard.isFastClick()) return
        LiveEventBus.get<Boolean>("key_conversation_video_call").post(true)
    }


    @Click(resName = ["iv_video_close"])
    fun onVideoClose() {
        videoRelease()
    }


    @Click(resName = ["v_video"])
    fun onVideoClick() {
        videoRelease()
        if (ClickGuard.isFastClick()) return
        LiveEventBus.get<Boolean>("key_conversation_video_call").post(true)
    }

    @Click(resName = ["other_avatar"])
    fun onOtherAvatar() {
        if (ClickGuard.isFastClick(1000)) return
        routerService.routeToPath(this, "ui/personal/detail", mapOf("targetId" to targetId))
    }

    @Click(resName = ["fl_chat_intimacy"])
    fun onChatIntimacy() {
        if (ClickGuard.isFastClick(1000)) return
        XPopup
            .Builder(this)
            .asCustom(CurrentIntimacyPopup(this, wechatStatusEntity, 0, intimacy))
            .show()
    }

    @Click(resName = ["tv_love_tips"])
    fun onLoveTips() {
        if (ClickGuard.isFastClick(1000)) return
        llLoveTips.visibility = View.GONE
        // The tips bar is dismissed even when certification fails; the like is sent only for a
        // certified user with a loaded client.
        if (checkService.checkRealCertify().not()) return
        if (targetClient != null) {
            conversationPresenter.like(targetClient!!)
        }

    }

    @Click(resName = ["iv_love_tips_close"])
    fun onLoveTipsClose() {
        if (ClickGuard.isFastClick(1000)) return
        llLoveTips.visibility = View.GONE

    }

    @Click(resName = ["iv_more"])
    fun onMore() {
        if (ClickGuard.isFastClick(1000)) return
        val unlikeItem = if (isBeBlack.not()) {
            "不喜欢"
        } else {
            "移除不喜欢"
        }
        // With isClose the list gains "设置备注名" at index 0, shifting every other item by one; the
        // two when blocks below must keep their indexes in step with their arrays.
        if (isClose) {
            XPopup
                .Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .atView(iv_more)
                .asAttachList(arrayOf("设置备注名", unlikeItem, "举报"), null,
                    { position, text ->
                        when (position) {
                            0 -> {
                                if ((targetClient?.note?.length ?: 0) > 0) {
                                    targetClient?.note
                                }
                                XPopup
                                    .Builder(this)
                                    .asCustom(
                                        InputPopup(
                                            this,
                                            "设置备注名",
                                            "设置备注名"
                                        ) { message ->

                                            conversationPresenter.setRemarksName(
                                                message,
                                                targetId
                                            )
                                        })
                                    .show()
                            }
                            1 -> {
                                if (isBeBlack.not()) {
                                    XPopup
                                        .Builder(this)
                                        .asCustom(
                                            TipsPopup(this,
                                                "确定不喜欢TA吗?",
                                                "不喜欢后你将看不到对方的消息和呼叫，且在消息列表看不到对方。",
                                                { conversationPresenter.joinBlacklist(targetId) })
                                        )
                                        .show()
                                } else {
                                    conversationPresenter.removeBlacklist(targetId)
                                }
                            }
                            2 -> {
                                // Reporting requires real-name certification; without it the menu
                                // closes with no popup.
                                if (checkService.checkRealCertify().not()) return@asAttachList
                                XPopup
                                    .Builder(this)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(
                                        UploadWithInfoPopup(
                                            (this),
                                            "举报内容"
                                        )
                                        { bool, content, lists, call, phone ->
                                            if (bool) {
                                                showToast("正在提交..")
                                                conversationPresenter.submitReport(
                                                    targetId,
                                                    content,
                                                    lists!!,
                                                    call,
                                                    phone
                                                )
                                            } else {
                                                // On a failed or cancelled submit the popup may pass
                                                // a message in content, shown only when not blank.
                                                if (!content.isNullOrBlank()) {
                                                    showToast(content)
                                                }
                                            }
                                        }
                                    )
                                    .show()
                            }
                        }
                    },
                    0,
                    0
                )
                .show()
        } else {
            XPopup
                .Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .atView(iv_more)
                .asAttachList(arrayOf(unlikeItem, "举报"), null,
                    { position, text ->
                        when (position) {
                            0 -> {
                                if (isBeBlack.not()) {
                                    XPopup
                                        .Builder(this)
                                        .asCustom(
                                            TipsPopup(this,
                                                "确定不喜欢TA吗?",
                                                "不喜欢后你将看不到对方的消息和呼叫，且在消息列表看不到对方。",
                                                { conversationPresenter.joinBlacklist(targetId) })
                                        )
                                        .show()
                                } else {
                                    conversationPresenter.removeBlacklist(targetId)
                                }

                            }
                            1 -> {
                                if (checkService.checkRealCertify().not()) return@asAttachList
                                XPopup
                                    .Builder(this)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(
                                        UploadWithInfoPopup(
                                            (this),
                                            "举报内容"
                                        )
                                        { bool, content, lists, call, phone ->
                                            if (bool) {
                                                showToast("正在提交..")
                                                conversationPresenter.submitReport(
                                                    targetId,
                                                    content,
                                                    lists!!,
                                                    call,
                                                    phone
                                                )
                                            } else {
                                                if (!content.isNullOrBlank()) {
                                                    showToast(content)
                                                }
                                            }
                                        }
                                    )
                                    .show()
                            }
                        }
                    },
                    0,
                    0
                )
                .show()
        }
    }

    @Click(resName = ["iv_turntable"])
    fun onTurntable() {
        if (ClickGuard.isFastClick()) return
        // An empty URL here means onSettingsResponse never delivered a nineGridUrl.
        if (turntableUrl.isBlank()) {
            showToast("请求地址为空")
            return
        }
        XPopup
            .Builder(this)
            .asCustom(TurntablePopup(this, turntableUrl + "?token=" + loginService.getToken()))
            .show()
    }

    override fun onRemarksName(success: Boolean?) {
        // A null result throws; callers must always pass true or false.
        if (success!!) {
            showToast("备注成功")
        }
    }

    @Click(resName = ["drag_view_im_next"])
    fun onImNext() {
        LiveEventBus.get<Boolean>("next_im_act_view").post(true)
    }

    override fun onNewIntent(intent: Intent?) {
        logger.info("onNewIntent")
        super.onNewIntent(intent)
        setIntent(intent)
        // Same lookup order as onCreate: "clientId" first, then "targetId", else empty.
        this.targetId = intent?.getStringExtra("clientId") ?: intent?.getStringExtra("targetId") ?: ""
        logger.error("targetId2:$targetId")
        val transaction = getSupportFragmentManager().beginTransaction()
        val fragment = CustomCustomConversationFragment()
        val bundle = Bundle()
        bundle.putString("targetId", targetId)
        bundle.putString("ConversationType", Conversation.ConversationType.PRIVATE.name.lowercase())
        // A fresh fragment replaces the old one so the container shows only the new target's
        // conversation.
        fragment.setArguments(bundle)
        transaction.replace(R.id.container, fragment)
        transaction.commit()
        LiveEventBus.get<String>("key_chat_room_status").post("in")

        if (this.loginService.getSex() == 1)
            conversationPresenter.getAvatarFrame()
        conversationPresenter.valentineCheckEnable()
        // Re-runs the per-target loading for the new id, which initView does not repeat on its own
        // after onCreate.
        initView()
        LiveEventBus.get<Boolean>("notification_refresh_fragment").post(true)
    }

    override fun onPause() {
        super.onPause()
        videoRelease()
    }

    // 移除不喜欢列表
    override fun onRemoveBlacklist(success: Boolean) {
        if (success) {
            showToast("移除成功")
            isBeBlack = false
        }
    }

    /**
     * Expected after onClientResponse, which is the only place in this activity that asks for the
     * chat count, so targetClient is set by then.
     */
    override fun onChatCount(chatCount: ChatCount) {
        targetClient?.sex
        // Counts that come from a call never trigger the prompts below.
        if (chatCount.isCall) return
        if (targetId == ClickGuard.getSystemUserId()) return
        // The love tips bar shows once per userId: the boolean stored under the raw userId blocks
        // it for every later target too.
        if (chatCount.count == 3 && !targetClient!!.is_my_like && !SPStaticUtils.getBoolean(chatCount.userId)) {
            llLoveTips.visibility = View.VISIBLE
            SPStaticUtils.put(chatCount.userId, true)
        }
        if (targetClient?.sex == 2) {
            // For a peer with sex 2 the prompts fire at exactly 3, 10 and 20 messages; others get
            // them at 3, 6 and 12.
            if (chatCount.count == 3 || chatCount.count == 10 || chatCount.count == 20) {
                // SPStaticUtils.getInt returns -1 for a missing key, so each threshold fires once
                // per pair; e.g. userId "u1", target "t9", count 3 uses key "u1t93".
                if (SPStaticUtils.getInt((chatCount.userId + targetId + chatCount.count)) == -1) {
                    // With a short video loaded the video popup is shown instead of the call
                    // panel.
                    if (videoUrl.isNotBlank()) {
                        showVideoPopup()
                    } else {
                        rl_video_call.visibility = View.VISIBLE
                        tv_video_call.text =
                            if (targetClient?.sex == 1) "看看他" else "看看她"
                        // repeat(-1) bounces the icon until the panel is hidden.
                        YoYo.with(Techniques.Bounce).duration(1500).repeat(-1)
                            .playOn(iv_call_icon)
                    }
                    // Throws if the client has no sex set; the reminder message is written before
                    // the key is stored.
                    imService.insertChatReminderMessages(targetId, targetClient?.sex!!)
                    SPStaticUtils.put(
                        (chatCount.userId + targetId + chatCount.count),
                        chatCount.count
                    )
                }
            }
        } else {
            if (chatCount.count == 3 || chatCount.count == 6 || chatCount.count == 12) {
                if (SPStaticUtils.getInt((chatCount.userId + targetId + chatCount.count)) == -1) {
                    rl_video_call.visibility = View.VISIBLE
                    tv_video_call.text =
                        if (targetClient?.sex == 1) "看看他" else "看看她"
                    YoYo.with(Techniques.Bounce).duration(1500).repeat(-1)
                        .playOn(iv_call_icon)
                    imService.insertChatReminderMessages(targetId, targetClient?.sex!!)
                    SPStaticUtils.put(
                        (chatCount.userId + targetId + chatCount.count),
                        chatCount.count
                    )
                }
            }
        }
    }

    override fun onWechatStatus(data: WechatStatusEntity) {
        this.wechatStatusEntity = data
        XPopup
            .Builder(this)
            .asCustom(CurrentIntimacyPopup(this, data, 1, intimacy))
            .show()
    }

    override fun onReportResponse() {
        showToast("提交成功")
    }

    override fun onResume() {
        super.onResume()
        LiveEventBus.get<String>("key_chat_room_status").post("in")
        if (targetId == ClickGuard.getSystemUserId()) return
        conversationPresenter.getTargetClient(targetId)
    }

    override fun onGiftPlay(svgaUrl: String) {

    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    override fun onSettingsResponse(
        success: Boolean,
        response: SettingsResponse?,
        message: String
    ) {
        response ?: return
        // A null response returns before this line, so the previous turntable URL is kept and no
        // error toast is shown.
        turntableUrl = response.nineGridUrl ?: ""
        if (success.not()) {
            showToast(message)
        }
    }

    override fun onStop() {
        super.onStop()
        /**
         * 通知 app 离开聊天室
         */
        LiveEventBus.get<String>("key_chat_room_status").post("out")
    }

    override fun onCheckCost(entity: FemaleCostEntity?) {

    }

    override fun onLikeResponse(success: Boolean) {
        showToast("操作成功")
        // Throws if no client was loaded; the label logic matches onClientResponse and the two
        // must agree.
        targetClient?.is_my_like = success
        love =
            if (targetClient!!.is_my_like && targetClient!!.is_like_me) "互相喜欢" else if (targetClient!!.is_my_like) "已喜欢" else "喜欢"
    }

    override fun onRelationResponse(success: Boolean, bean: RelationEntity) {
        if (success) {
            intimacy = bean.intimacy
            bean.intimacy
            ImageLoader2.getInstance().loadImage(
                this,
                loginService.getAvatar(),
                RoundedCorners(DensityUtils.dp2px(4.0f)),
                this.own_avatar
            )
            // Values above 999 go through formatNumber; smaller ones print the raw float, e.g.
            // 12.5 shows as "12.5℃".
            if (bean.intimacy > 999F) {
                tv_intimacy.text =
                    ClickGuard.formatNumber(bean.intimacy) + "℃"
            } else {
                tv_intimacy.text = "${bean.intimacy}℃"
            }
            setTitleTextVisibility()
            // Shares the new intimacy with the manager and the close-friend list so other screens
            // show the same value.
            CloseRelationshipsManager.add(targetId, intimacy)
            LiveEventBus.get<OnlineRemindEntity>("key_find_online_remind_status")
                .post(OnlineRemindEntity(targetId, 0))
            LiveEventBus.get<IntimacyEntity>("key_close_friend_refresh_intimacy")
                .post(IntimacyEntity(targetId, intimacy))
        }
    }

    override fun onIntimacyResponse(intimacy: Float) {
        // At 520 or more the block is refused; below that the peer is added to the blacklist
        // directly with no confirmation.
        if (intimacy >= 520) {
            XPopup
                .Builder(this)
                .asCustom(
                    TipsPopup(this,
                        "操作失败",
                        "你们的亲密度已满，无法进行此操作,请珍惜缘分。",
                        { })
                )
                .show()
        } else {
            conversationPresenter.joinBlacklist(targetId)
        }
    }

    override fun onIsFriendResponse(isFriend: Boolean) {}

    override fun onAddFriendResponse(success: Boolean) {}


    // 加入不喜欢列表
    override fun onJoinBlacklist(isUnLike: Boolean) {
        if (isUnLike) {
            showToast("你已不喜欢对方")
            isBeBlack = true
            // A successful block also removes the conversation from the list.
            imService.removeConversation(targetId, 0)
        }
    }

    override fun onShortVideoResponse(bean: ShortVideoEntity.ShortVideo) {
        videoCover = bean.cover
        videoUrl = bean.url
    }

    override fun onTipsResponse(data: List<AdsEntity>) {
        // An empty result keeps the previous adverts and marquee text.
        if (data.isNullOrEmpty()) return
        // The list is cleared and refilled in place so the marquee click handler always reads the
        // current items by index.
        advertListInfoList.clear()
        advertListInfoList.addAll(data)
        val info = arrayListOf<String>()
        data.forEach {
            info.add(it.title)
        }
        mv_tishi.startWithList(info)
    }

    override fun onClientResponse(targetClient: ClientEntity) {
        this.targetClient = targetClient
        this.createCenterTitle(targetClient.nickname)
        // The blacklist flag is refreshed on every load, including each onResume.
        isBeBlack = targetClient.is_be_black

        love =
            if (targetClient.is_my_like && targetClient.is_like_me) "互相喜欢" else if (targetClient.is_my_like) "已喜欢" else "喜欢"
        ImageLoader2.getInstance()
            .loadImage(
                this,
                targetClient.avatar!!,
                RoundedCorners(DensityUtils.dp2px(4.0f)),
                iv_bg
            )
        ImageLoader2.getInstance()
            .loadImage(
                this,
                targetClient.avatar!!,
                RoundedCorners(DensityUtils.dp2px(4.0f)),
                other_avatar
            )
        otherPartyAvatar = targetClient.avatar!!
        LiveEventBus.get<OnlineStatus>("key_find_online_status")
            .post(OnlineStatus("", targetId, targetClient.rt_status, 0))
        // Triggers onChatCount, whose thresholds rely on targetClient being set just above.
        conversationDbService.findChatCount(targetId)

    }

    override fun onFriendshipDeclarationResponse(bean: FriendshipDeclarationItemBean) {
        // Stored before showing, so the declaration never shows again even if this popup is
        // dismissed abnormally.
        SPStaticUtils.put("is_show_green_chat_dialog", true)
        XPopup
            .Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                NoticePopup(this, bean.title, bean.content, "好的", 2) {

                }
            )
            .show()
    }

    override fun onAvatarFrameResponse(data: List<AvatarFrameEntity>) {
        if (data.isNotEmpty()) {
            data[0].frame
        }
    }

    override fun onValentineEnableResponse(enable: Boolean) {
    }

    override fun onNextImAct(targetId: String) {
    }

    override fun onClose(success: Boolean?) {
        // A null result throws; callers must pass true or false.
        this.isClose = success!!
    }

    override fun isToolbarWhiteText() = true

    override fun createPortalMenu() {
    }

    override fun onDestroy() {
        super.onDestroy()
        //清除设置 imService 监听
        imService.clearOnIMServiceSendMessageListener()

        imService.setCurrentFromType(MessageResourceType.TYPE_FROM_CHAT)
        conversationPresenter.onDestroy(this)
        if (loginService.getSex() == 1)
            imService.clearOnIntimacyChangeListener()
        // Releases the cache proxy opened by showVideoPopup; the null lets a later popup create a
        // new one.
        proxyServer?.shutdown()
        proxyServer = null

    }

    companion object {
        private val logger = Logger.getLogger(ConversationActivity::class.java)
    }
}
