/*
 * Plays one short video whose URL, cover and owner come from intent extras, and lets the viewer
 * like it, greet or video-call the owner, or delete it when the viewer owns it and the screen was
 * opened as a detail view. initView builds the controller, routes the URL through a local
 * HttpProxyCacheServer and sets looping, but playback starts only after getVideoCover has loaded a
 * frame and chosen a scale type from its shape. For other users' videos the presenter is asked for
 * the owner's client record, and its answers come back through the IVideoPlayActivity callbacks
 * such as onClientResponse, onStrangerHi and onVideoInteraction. The isVideoPlaying flag is shared
 * by the tap handler, the contact actions and onResume to decide whether playback resumes. The
 * presenter is attached in onCreate and detached in onDestroy, where the player and proxy are also
 * released.
 */
package com.mibera.shanqing.view.activity.common

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mibera.shanqing.view.popup.SimplePopup
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.ShortVideoController
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IVideoPlayPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IVideoPlayActivity
import com.yc.video.player.VideoPlayer
import com.yc.videocache.HttpProxyCacheServer
import imageloader.ImageLoader2
import util.ClickGuard
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import io.rong.callkit.R
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_video_play")
open class VideoPlayActivity : PortalActivity(), IVideoPlayActivity {

    /**
     * Filled by the dependency injector; reading any of these injected services before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var videoPlayPresenter: IVideoPlayPresenter

    @ViewById(resName = "v_bottom")
    lateinit var v_bottom: View

    @ViewById(resName = "v_video")
    lateinit var v_video: View

    @ViewById(resName = "v_top")
    lateinit var v_top: View

    @ViewById(resName = "vp_player")
    lateinit var videoPlayer: VideoPlayer<*>

    @ViewById(resName = "rl_video_call")
    lateinit var rl_video_call: RelativeLayout

    @ViewById(resName = "ll_like")
    lateinit var ll_like: LinearLayout

    @ViewById(resName = "iv_like")
    lateinit var iv_like: ImageView

    @ViewById(resName = "iv_play")
    lateinit var iv_play: ImageView

    @ViewById(resName = "tv_fullscreen")
    lateinit var tv_fullscreen: TextView

    /**
     * isFullScreen only tracks the rotation toggle in onFullScreen, while isVideoPlaying starts
     * true because playback is expected to begin on its own once the cover frame loads.
     */
    private var isFullScreen = false
    private var isVideoPlaying = true

    @ViewById(resName = "ll_bottom_view")
    lateinit var ll_bottom_view: LinearLayout

    @ViewById(resName = "ll_contact")
    lateinit var ll_contact: LinearLayout

    @ViewById(resName = "tv_sms_love")
    lateinit var tv_sms_love: TextView

    @ViewById(resName = "iv_sms_love")
    lateinit var iv_sms_love: ImageView

    @ViewById(resName = "iv_sms_chat")
    lateinit var iv_sms_chat: ImageView

    @ViewById(resName = "tv_free_video")
    lateinit var tv_free_video: TextView

    /**
     * Each extra is read once, on first access; a missing string extra becomes an empty string, so
     * owner comparisons simply fail instead of meeting null.
     */
    private val mCover: String by lazy {
        intent.getStringExtra("cover") ?: ""
    }

    private val mUrl: String by lazy {
        intent.getStringExtra("url") ?: ""
    }

    private val targetId: String by lazy {
        intent.getStringExtra("targetId") ?: ""
    }

    private val isDetail: Int by lazy {
        intent.getIntExtra("isDetail", 0)
    }

    /**
     * Adds a single always-shown icon item only when the logged-in user owns the video and
     * isDetail is 1; the class name is the registration key, and taps arrive in
     * onPortletMenuItemClick.
     */
    override fun createPortalMenu() {
        if (loginService.getUserId() == targetId && isDetail == 1) {
            val list = mutableListOf<PortalMenuItem>()

            val item = PortalMenuItem().apply {
                title = null
                menuId = 8
                alwaysShow = true
                autoHide = false
                isCheckable = false
                isChecked = false
                iconRes = R.mipmap.icon_audio_delete
                showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS
                isVisible = true
            }

            list.add(item)

            val ctx = javaClass.name
            registerPortletMenus(ctx, list, false)
        }
    }

    private val videoId: String by lazy {
        intent.getStringExtra("videoId") ?: ""
    }

    private val mLikeType: Int by lazy {
        intent.getIntExtra("likeType", 0)
    }

    /**
     * Posted on the event bus after a successful like so the list that opened this screen can
     * refresh that row.
     */
    private val listPositon: Int by lazy {
        intent.getIntExtra("listPositon", 0)
    }

    private val mHasLiked: Boolean by lazy {
        intent.getBooleanExtra("hasLiked", false)
    }

    /**
     * Stays null until onClientResponse; owners never request it, so for them it is never set.
     */
    private var clientEntity: ClientEntity? = null

    /**
     * Kept so onDestroy can shut the proxy down.
     */
    private var proxyServer: HttpProxyCacheServer? = null

    @AfterViews
    fun initView() {
        setTitleBarColor(ContextCompat.getColor(this, R.color.transparent))
        createCenterTitle("")

        val controller = ShortVideoController(this)
        // The owner gets bottom view type 1 and every other viewer gets type 2.
        if (loginService.getUserId() == targetId) {
            controller.setBottomViewType(1)
        } else {
            controller.setBottomViewType(2)
        }
        ImageLoader2.getInstance().loadImage(this, mCover, controller.thumb)
        videoPlayer.setController(controller)
        val proxy = HttpProxyCacheServer(this)
        proxyServer = proxy
        // The player fetches through the local proxy URL, which downloads mUrl and caches it, so
        // looped replays need not hit the network again.
        val proxyUrl: String = proxy.getProxyUrl(mUrl)
        videoPlayer.setUrl(proxyUrl)
        videoPlayer.setLooping(true)
        if (mHasLiked) {
            iv_like.setImageResource(R.drawable.ic_zang_sel)
        }
        if (loginService.getUserId() != targetId) {
            // Only non-owners load the owner's client record; the result fills clientEntity in
            // onClientResponse.
            videoPlayPresenter.getClient(targetId)
        }
        getVideoCover()
    }

    @Click(resName = ["tv_fullscreen"])
    fun onFullScreen() {
        if (ClickGuard.isFastClick()) return
        if (!isFullScreen) {
            isFullScreen = true
            // Rotates the player view itself instead of changing the activity's orientation; a
            // second tap rotates it back to 0.
            videoPlayer.setRotation(90f)
            tv_fullscreen.text = "退出全屏"
        } else {
            isFullScreen = false
            videoPlayer.setRotation(0f)
            tv_fullscreen.text = "全屏"
        }
    }

    @Click(resName = ["rl_video_call"])
    fun onVideoCall() {
        // Checked before the fast-click guard, so a tap made while the client record is still
        // loading only shows a toast.
        if (clientEntity == null) {
            showToast("目标用户为空")
            return
        }

        if (ClickGuard.isFastClick()) return
        if (!checkService.checkRealCertify()) return
        // Marks playback as wanted, so onResume restarts the video after the viewer returns from
        // the call or chat screen.
        iv_play.visibility = View.GONE
        isVideoPlaying = true
        // The consumption figure for "videoCall" is refreshed in every onResume; the call starts
        // only if this check passes.
        if (checkService.checkConsumption(targetId, "videoCall")) {
            videoPlayPresenter.videoContact(
                this,
                clientEntity!!
            )
        }
    }

    @Click(resName = ["ll_contact"])
    fun onContact() {
        if (ClickGuard.isFastClick()) return
        if (!checkService.checkRealCertify()) return
        iv_play.visibility = View.GONE
        isVideoPlaying = true
        // The outcome arrives in onStrangerHi as a status code.
        videoPlayPresenter.strangerHi(clientEntity!!.id)
    }

    @Click(resName = ["v_video"])
    fun onViewClick() {
        if (ClickGuard.isFastClick()) return
        // Each tap flips between paused and playing and shows the play icon only while paused.
        if (isVideoPlaying) {
            iv_play.visibility = View.VISIBLE
            isVideoPlaying = false
            if (videoPlayer != null) {
                videoPlayer.pause()
            }
        } else {
            iv_play.visibility = View.GONE
            isVideoPlaying = true
            if (videoPlayer != null) {
                videoPlayer.start()
            }
        }
    }

    @Click(resName = ["ll_like"])
    fun onLike() {
        if (ClickGuard.isFastClick()) return
        if (!checkService.checkRealCertify()) return
        if (TextUtils.isEmpty(videoId)) return
        // Likes with likeType 1 go through videoInteraction, and all others through dynamicLike;
        // both end in onVideoInteraction.
        if (mLikeType == 1) {
            videoPlayPresenter.videoInteraction(videoId, 1, "")
        } else {
            videoPlayPresenter.dynamicLike(videoId)
        }
    }

    override fun onBackPressed() {
        // The player gets the first chance to handle back, and the activity handles it only if the
        // player declines.
        if (videoPlayer == null || !videoPlayer.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDynamicLike(success: Boolean?) {
        // Reuses the success path of onVideoInteraction with a fixed message.
        onVideoInteraction(true, "点赞成功")
    }

    override fun onVideoInteraction(success: Boolean?, text: String?) {
        showToast(text.toString())
        if (success == true) {
            iv_like.setImageResource(R.drawable.ic_zang_sel)
            // Sends listPositon on the "dianzan_refresh_notify" channel.
            LiveEventBus.get<Any>("dianzan_refresh_notify").post(listPositon)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter, releases the player, then shuts down the proxy and drops the
        // reference.
        videoPlayPresenter.onDestroy(this)
        if (videoPlayer != null) {
            videoPlayer.release()
        }
        proxyServer?.shutdown()
        proxyServer = null
    }

    override fun onPause() {
        super.onPause()
        if (videoPlayer != null) {
            videoPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (videoPlayer != null && isVideoPlaying) {
            videoPlayer.start()
        }
        // Runs on every resume, so the consumption and card status are fetched again after
        // returning from other screens.
        checkService.getConsumption(targetId, "videoCall")
        videoPlayPresenter.videoCardStatus(targetId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches this view to the presenter; onDestroy detaches it.
        videoPlayPresenter.onCreate(this)
    }

    override fun showTitle(name: String) {
    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, newCount: Int) {
    }

    override fun onVideoDeleteResponse(success: Boolean, msg: String) {
        finish()
    }

    /**
     * Status 0 switches the contact button to its chat state and posts "refresh_button", 1 posts
     * the "voiceCall" pay popup, 2 only shows the message, 3 opens greeting recording, and 4
     * starts SMS contact if the client is loaded; any other status is ignored.
     */
    override fun onStrangerHi(status: Int, message: String) {
        when (status) {
            0 -> {
                showToastLong(message)
                iv_sms_love.visibility = View.GONE
                iv_sms_chat.visibility = View.VISIBLE
                tv_sms_love.text = "私聊"
                tv_sms_love.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_black
                    )
                )
                LiveEventBus.get<Any>("refresh_button").post(true)
            }
            2 -> {
                showToastLong(message)
            }
            1 -> {
                LiveEventBus.get<Any>("key_show_pay_popup").post("voiceCall")
            }
            3 -> {
                showToast("请设置招呼语")
                routerService.routeToPath(this, "ui/greeting/record")
            }
            4 -> {
                if (clientEntity != null) {
                    videoPlayPresenter.smsContact(
                        this,
                        clientEntity!!
                    )
                }
            }
        }
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    override fun onClientResponse(client: ClientEntity) {
        this.clientEntity = client
        // Shows the contact bar and top overlay once the owner's record exists, and the label
        // depends on whether a chat already exists.
        ll_bottom_view.visibility = View.VISIBLE
        v_top.visibility = View.VISIBLE
        v_bottom.visibility = View.GONE
        if (client.hasChat) {
            iv_sms_chat.visibility = View.VISIBLE
            tv_sms_love.text = "私聊"
        } else {
            iv_sms_chat.visibility = View.GONE
            tv_sms_love.text = "搭讪"
        }
    }

    override fun onFreeVideoTips(isFree: Boolean) {
        // Applies only when loginService.sex is 1; for other values tv_free_video keeps its layout
        // visibility.
        if (loginService.sex == 1) {
            tv_free_video.visibility = if (isFree) View.VISIBLE else View.INVISIBLE
        }

    }

    override fun onPortletMenuItemClick(
        menuItem: MenuItem,
        portlet: String,
        portletMenuItem: PortalMenuItem
    ) {
        // Ownership is checked again here; a confirmed dialog calls deleteShortVideo, and
        // onVideoDeleteResponse then closes the screen.
        if (loginService.getUserId() == targetId) {
            //删除
            val self = this@VideoPlayActivity
            XPopup.Builder(self).asCustom(SimplePopup(
                self,
                "视频删除",
                "你的视频一旦删除，无法找回。",
                "确定",
                "取消"
            ) { confirm ->
                if (confirm) {
                    videoPlayPresenter.deleteShortVideo(videoId)
                }
            }).show()
        }
    }

    private fun getVideoCover() {
        // With an empty URL no frame is loaded and this path never starts playback.
        if (TextUtils.isEmpty(mUrl)) return
        ImageLoader2.loadVideoCover(this, mUrl, 200L, object : ImageLoader2.LoadCallback {
            override fun onResourceReady(loadFrame: Bitmap?) {
                if (loadFrame != null) {
                    // The 200L argument is passed straight to the frame loader, and a frame wider
                    // than tall starts with type 0, so a 1920x1080 frame gives 0, while 720x1280
                    // and square frames give 1.
                    if (loadFrame.width > loadFrame.height) {
                        //横屏
                        startVideo(0)
                    } else {
                        //竖屏
                        startVideo(1)
                    }
                }
            }

            fun onLoadFailed() {
                // When no frame can be loaded, playback still starts with type 0.
                startVideo(0)
            }
        })
    }

    private fun startVideo(type: Int) {
        // Type 1 sets scale type 5 before starting, and type 0 keeps whatever scale type the
        // player already has.
        if (type == 1) {
            videoPlayer.setScreenScaleType(5)
        }
        videoPlayer.start()
    }

}
