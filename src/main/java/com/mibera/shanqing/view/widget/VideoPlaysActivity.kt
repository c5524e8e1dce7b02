/*
 * Plays one short video, looping, with its cover, URL, ids and like state passed in as intent
 * extras. The stream goes through a local caching proxy. After the views are bound, initView sets
 * up a controller whose bottom view type depends on whether the logged-in user owns the video
 * (userId equals targetId). It then calls getVideoCover, which grabs a frame and starts playback,
 * using the frame's shape to choose the scale. The isVideoPlaying flag is shared by the tap
 * toggle, onResume and the call/contact handlers. The proxy lives from initView to onDestroy.
 * Owners can also get a delete menu that opens a confirmation popup.
 */
package com.mibera.shanqing.view.widget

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
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.yc.video.player.VideoPlayer
import com.yc.videocache.HttpProxyCacheServer

import imageloader.ImageLoader2

import util.ClickGuard

import com.lxj.xpopup.XPopup

import java.util.ArrayList

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_video_plays")
open class VideoPlaysActivity : PortalActivity(){

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var checkService: ICheckSupport

    @ViewById(resName = "v_video")
    lateinit var v_video: View

    @ViewById(resName = "vp_player")
    lateinit var videoPlayer: VideoPlayer<*>

    @ViewById(resName = "iv_play")
    lateinit var iv_play: ImageView

    @ViewById(resName = "v_top")
    lateinit var v_top: View

    @ViewById(resName = "v_bottom")
    lateinit var v_bottom: View

    @ViewById(resName = "ll_bottom_view")
    lateinit var ll_bottom_view: LinearLayout

    @ViewById(resName = "tv_free_video")
    lateinit var tv_free_video: TextView

    @ViewById(resName = "rl_video_call")
    lateinit var rl_video_call: RelativeLayout

    @ViewById(resName = "ll_contact")
    lateinit var ll_contact: LinearLayout

    @ViewById(resName = "iv_sms_chat")
    lateinit var iv_sms_chat: ImageView

    @ViewById(resName = "ll_like")
    lateinit var ll_like: LinearLayout

    @ViewById(resName = "iv_sms_love")
    lateinit var iv_sms_love: ImageView

    @ViewById(resName = "tv_sms_love")
    lateinit var tv_sms_love: TextView

    @ViewById(resName = "iv_like")
    lateinit var iv_like: ImageView

    @ViewById(resName = "tv_fullscreen")
    lateinit var tv_fullscreen: TextView

    /**
     * Records whether the user wants playback, not what the player is doing. It starts true so
     * onResume plays. onViewClick flips it, and onVideoCall and onContact set it back to true.
     */
    private var isVideoPlaying = true


    /**
     * Extras are read lazily on first access. A missing string extra becomes an empty string
     * instead of null.
     */
    private val mCover by lazy {
        intent.getStringExtra("cover") ?: ""
    }

    private val mUrl by lazy {
        intent.getStringExtra("url") ?: ""
    }

    private val videoId by lazy {
        intent.getStringExtra("videoId") ?: ""
    }


    private val mLikeType by lazy {
        intent.getIntExtra("likeType", 0)
    }

    private val mHasLiked by lazy {
        intent.getBooleanExtra("hasLiked", false)
    }


    private val listPositon by lazy {
        intent.getIntExtra("listPositon", 0)
    }

    // 为1且是本人视频时显示删除菜单
    private val isDetail by lazy {
        intent.getIntExtra("isDetail", 0)
    }

    /**
     * Compared with loginService.userId to decide ownership. When it is empty, onVideoCall refuses
     * to proceed.
     */
    private val targetId by lazy {
        intent.getStringExtra("targetId") ?: ""
    }

    private var isFullScreen = false

    /**
     * Kept so onDestroy can shut the proxy down. It is null before initView and again after
     * onDestroy.
     */
    private var proxyServer: HttpProxyCacheServer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @AfterViews
    fun initView() {
        setTitleBarColor(ContextCompat.getColor(this, io.rong.callkit.R.color.transparent))
        createCenterTitle("")
        val controller = ShortVideoController(this)
        // The owner gets bottom view type 1 and anyone else gets type 2.
        if(loginService.userId == targetId){
            controller.setBottomViewType(1)
        }else{
            controller.setBottomViewType(2)
        }
        ImageLoader2.getInstance().loadImage(this, mCover, controller.getThumb())
        videoPlayer.setController(controller)
        // The player is given the proxy's URL rather than mUrl, so the stream is fetched through
        // the local cache server.
        val proxy = HttpProxyCacheServer(this)
        proxyServer = proxy
        val proxyUrl = proxy.getProxyUrl(mUrl)
        videoPlayer.setUrl(proxyUrl)
        videoPlayer.setLooping(true)

        // Only the liked state changes the icon. When hasLiked is false, the layout's default icon
        // stays.
        if(mHasLiked){
            iv_like.setImageResource(io.rong.callkit.R.drawable.ic_zang_sel)
        }
        // Playback is not started here. getVideoCover starts it once the frame loads or the load
        // fails.
        getVideoCover()
    }

    override fun showTitle(name: String) {

    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {

    }

    override fun isShowNetWorkAppMsg(show: Boolean) {

    }


    override fun onPause() {
        super.onPause()
        // isVideoPlaying is left untouched, so onResume restarts playback only if the user had not
        // paused it by tapping.
        if (videoPlayer != null) videoPlayer.pause()
    }


    override fun onResume() {
        super.onResume()
        if (videoPlayer != null && isVideoPlaying) videoPlayer.start()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The player is released before its cache proxy is shut down and the reference is cleared.
        if (videoPlayer != null) videoPlayer.release()
        proxyServer?.shutdown()
        proxyServer = null
    }

    override fun onBackPressed() {
        // The player gets the first chance to consume Back. The activity handles it only when the
        // player returns false.
        if (videoPlayer == null || !videoPlayer.onBackPressed()) {
            super.onBackPressed()
        }
    }


    /**
     * 视频点击
     */
    @Click(resName = ["v_video"])
    fun onViewClick() {
        // Repeated quick taps are dropped by the click guard.
        if (ClickGuard.isFastClick()) return
        // Toggles between paused and playing. The iv_play overlay is visible exactly while the
        // user has paused.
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

    /**
     * 全屏
     */
    @Click(resName = ["tv_fullscreen"])
    fun onFullScreen() {
        if (ClickGuard.isFastClick()) return
        if(!isFullScreen){
            isFullScreen = true
            // Full screen rotates only the player view by 90 degrees; the activity orientation is
            // not changed. The button label flips between the two states.
            videoPlayer.rotation = 90F
            tv_fullscreen.text = "退出全屏"
        }else{
            isFullScreen = false
            videoPlayer.rotation = 0F
            tv_fullscreen.text = "全屏"
        }
    }

    override fun createPortalMenu() {
        // The delete menu is registered only for the owner when isDetail is 1. Otherwise no portal
        // menu is registered at all.
        if(loginService.userId == targetId && isDetail == 1) {
            val menuItems: MutableList<PortalMenuItem> = ArrayList()

            val deleteItem = PortalMenuItem()
            // An icon-only item with a null title, forced to always show in the action bar.
            deleteItem.title = null
            deleteItem.menuId = 8
            deleteItem.isAlwaysShow = true
            deleteItem.autoHide = false
            deleteItem.isCheckable = false
            deleteItem.isChecked = false
            deleteItem.setIconRes(io.rong.callkit.R.mipmap.icon_audio_delete)
            deleteItem.showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS
            deleteItem.isVisible = true
            menuItems.add(deleteItem)

            // The menu list is registered under this class's name as its portlet key.
            registerPortletMenus(javaClass.name, menuItems, false)
        }
    }

    /**
     * 菜单点击事件
     */
    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
        // Ownership is checked again before the delete confirmation popup is shown.
        if(loginService.userId == targetId) {
            XPopup.Builder(this)
                .asCustom(SimplePopup(this, "视频删除", "你的视频一旦删除，无法找回。",
                    "确定", "取消") {
                    it
                })
                .show()
        }
    }

    /**
     * 视频通话
     */
    @Click(resName = ["rl_video_call"])
    fun onVideoCall() {
        // The empty-target check runs before the fast-click guard, so every tap without a target
        // shows the toast.
        if(targetId.isEmpty()) {
            showToast("目标用户为空")
            return
        }

        if (ClickGuard.isFastClick()) return
        // checkRealCertify gates the action, and the handler stops when it returns false.
        val isPassed = checkService.checkRealCertify()
        if (!isPassed) return
        // Clears the paused overlay and marks playing, so onResume restarts the video when this
        // activity comes back from the call flow.
        iv_play.visibility = View.GONE
        isVideoPlaying = true
        // Hands the target and the "videoCall" key to the consumption check.
        checkService.checkConsumption(targetId, "videoCall")
    }

    /**
     * 开聊
     */
    @Click(resName = ["ll_contact"])
    fun onContact() {
        if (ClickGuard.isFastClick()) return
        val isPassed = checkService.checkRealCertify()
        if (!isPassed) return
        iv_play.visibility = View.GONE
        isVideoPlaying = true

    }

    /**
     * 点赞
     */
    @Click(resName = ["ll_like"])
    fun onLike() {
        // Same order as the other actions: click guard first, then certification, then a required
        // videoId.
        if (ClickGuard.isFastClick()) return
        val isPassed = checkService.checkRealCertify()
        if (!isPassed) return
        if(TextUtils.isEmpty(videoId)) return
    }

    /**
     * Loads a frame of mUrl and starts playback according to its shape. A frame wider than tall,
     * such as 1280x720, gives type 0. A taller or square one, such as 720x1280, gives type 1. A
     * failed load starts with type 0.
     */
    private fun getVideoCover() {
        // With an empty URL this returns early, so nothing here starts the player.
        if (TextUtils.isEmpty(mUrl)) {
            return
        }
        ImageLoader2.loadVideoCover(this, mUrl, 200L, object: ImageLoader2.LoadListener{
            override fun onLoadFailed() {
                startVideo(0)
            }

            override fun onResourceReady(bitmap: Bitmap?) {
                if(bitmap != null){
                    if(bitmap.width > bitmap.height){
                        startVideo(0)
                    }else{
                        startVideo(1)
                    }
                }
            }
        })
    }

    /**
     * Type 1 sets scale type 5 before starting. Type 0 keeps the player's current scale type.
     */
    private fun startVideo(type: Int) {
        if(type == 1){
            videoPlayer.setScreenScaleType(5)
        }
        videoPlayer.start()
    }
}
