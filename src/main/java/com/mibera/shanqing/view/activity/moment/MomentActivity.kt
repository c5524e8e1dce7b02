/*
 * Shows a scrolling list of moments for one target, filled and refreshed through the injected
 * presenter, and plays at most one video inline by moving a single shared player into the row
 * being played. The presenter is bound in onCreate and unbound in onDestroy, and it reports back
 * through onRefreshComplete, onLoadMoreComplete and onDeleteComplete. Those callbacks fill
 * momentList, which the adapter also holds. initView builds the player once and startPlay attaches
 * it to a row, while pausing, the row scrolling away or another row starting release it. mCurPos
 * records the playing row, with -1 meaning none.
 */
package com.mibera.shanqing.view.activity.moment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.adapter.MomentAdapter
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.ShortVideoController
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.MomentEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IMomentPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IMomentActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yc.video.player.SimpleStateListener
import com.yc.video.player.VideoPlayer
import com.yc.video.player.VideoViewManager
import com.yc.video.tool.PlayerUtils
import com.yc.videocache.HttpProxyCacheServer
import io.rong.callkit.R
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.lxj.xpopup.XPopup
import java.util.ArrayList
import javax.inject.Inject

@EActivity(resName = "activity_moment")
open class MomentActivity : PortalActivity(), IMomentActivity {

    @ViewById(resName = "rv_moment")
    lateinit var rv_moment: RecyclerView
    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout
    @ViewById(resName = "ll_nothing")
    lateinit var ll_nothing: LinearLayout
    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @Inject
    lateinit var momentPresenter: IMomentPresenter
    @Inject
    lateinit var routerService: IRouterManager
    @Inject
    lateinit var checkService: ICheckSupport
    @Inject
    lateinit var loginService: ILoginSupport

    /**
     * The cast is to non-null String, so a missing extras bundle or missing key makes the first
     * read throw rather than yield null.
     */
    private val targetId: String by lazy {
        intent.extras?.get("targetId") as String
    }
    private val centerTitle: String? by lazy {
        intent.extras?.get("title") as String?
    }
    /**
     * Defaults to 0 when absent. 0 shows the passed title, any other value shows the fixed title,
     * and only 1 adds the post menu. The adapter also receives this value.
     */
    private val userType by lazy {
        intent.getIntExtra("userType", 0)
    }

    @ViewById(resName = "srl_moment")
    lateinit var srl_moment: SmartRefreshLayout
    /**
     * The same list instance is passed to the adapter. The activity indexes it in onItemClick and
     * startPlay and uses its size as the load-more offset.
     */
    private val momentList by lazy {
        ArrayList<MomentEntity>()
    }
    private val momentAdapter by lazy {
        MomentAdapter(this, userType, momentList).apply {
            itemClickListener = object : MomentAdapter.OnItemClickListener {
                override fun onMoreMoment() {

                }

                override fun onItemDelete(friendCircleId: String) {
                    XPopup.Builder(this@MomentActivity)
                        .asConfirm(
                            "温馨提示", "删除该动态？", "取消", "删除", {
                                startLoading("正在删除..")
                                momentPresenter.deleteMoment(friendCircleId)
                            }, {

                            }, false
                        ).show()
                }

                override fun onItemClick(position: Int, flag: Boolean) {
                    // Stale positions past the end are ignored. For example, position 5 with 5
                    // items returns, since the last index is 4.
                    if (position > momentList.size - 1)
                        return
                    val url = momentList[position].video
                    routerService.routeToPath(this@MomentActivity, "ui/video/play", mapOf("url" to url, "targetId" to targetId, "videoId" to momentList[position].id, "hasLiked" to momentList[position].has_liked))
                }

            }
        }
    }
    private val linearLayoutManager by lazy {
        TheLinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
    }
    /**
     * -1 means no row is playing. It is reset by releaseVideoView and when playback reaches state
     * 0, so the same row can be started again.
     */
    private var mCurPos = -1
    private var mLastPos = -1
    private var videoView: VideoPlayer<*>? = null
    private var proxyServer: HttpProxyCacheServer? = null
    private val mController by lazy {
        ShortVideoController(this)
    }

    @AfterViews
    fun initView() {
        ll_back.setOnClickListener {
            finish()
        }
        mTvTitleContent.visibility = View.VISIBLE
        if(userType == 0) {
            mTvTitleContent.text = centerTitle
        } else {
            mTvTitleContent.text = "我的动态"
        }

        initVideoView()
        rv_moment.apply {
            layoutManager = linearLayoutManager
            adapter = momentAdapter
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewDetachedFromWindow(view: View) {
                    // Assumes every row layout contains player_container. startPlay inserts the
                    // player at index 0, which is why only child 0 is compared.
                    val playerContainer = view.findViewById<FrameLayout>(R.id.player_container)
                    val v = playerContainer.getChildAt(0)
                    logger.info(videoView)
                    if(v != null && v == videoView) {
                        // A full-screen player is left running when its row scrolls off.
                        if(!videoView!!.isFullScreen) {
                            releaseVideoView()
                        }
                    }
                }

                override fun onChildViewAttachedToWindow(view: View) {
                }
            })
        }
        srl_moment.apply {
            setOnRefreshListener {
                momentPresenter.refreshMoment(targetId)
            }

            setOnLoadMoreListener {
                // The current item count serves as the offset, so 20 loaded items request from 20
                // onward.
                momentPresenter.loadMoreMoment(momentList.size, targetId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, which is where the annotation-generated subclass and the
        // injection have to take effect before the presenter is used.
        momentPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        momentPresenter.onDestroy(this)
        proxyServer?.shutdown()
        proxyServer = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one and returns from the post or video
        // screens.
        momentPresenter.refreshMoment(targetId)
        resume()
    }

    /**
     * Empty hook that subclasses can override. pause is the matching hook.
     */
    open fun resume() {
    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    override fun showTitle(name: String) {
    }

    override fun createPortalMenu() {
        // Only userType 1 gets the add button. Its menuId 3 is the value matched in
        // onPortletMenuItemClick.
        if(userType == 1) {
            val menus = ArrayList<PortalMenuItem>()
            menus.add(PortalMenuItem().apply {
                title = null
                menuId = 3
                isAlwaysShow = true
                isAutoHide = false
                isCheckable = false
                isChecked = false
                iconRes = R.drawable.ic_black_add
                showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS
                isVisible = true
            })
            registerPortletMenus(this.javaClass.name, menus, false)
        }
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletItem: PortalMenuItem) {
        when(portletItem.menuId) {
            3 -> {
                // If certification fails, nothing is opened. The check itself handles any user
                // feedback.
                if(!checkService.checkRealCertify())
                    return
                routerService.routeToPath(this, "ui/post/moment")
            }
        }
    }

    override fun onRefreshComplete(data: List<MomentEntity>?, hasMore: Boolean, message: String) {
        srl_moment.finishRefresh()
        // The list is replaced only when hasMore is true and data is non-null. Otherwise the
        // message is toasted and the current rows stay.
        if(hasMore && data != null) {
            if(data.isNotEmpty() && data.size > 0) {
                ll_nothing.visibility = View.GONE
            }
            // Clears before adding, so a refresh replaces the rows instead of appending to them.
            momentList.clear()
            momentAdapter.addData(data)
            momentAdapter.notifyDataSetChanged()
        } else {
            showToast(message)
        }
    }

    override fun onLoadMoreComplete(data: List<MomentEntity>?, hasMore: Boolean, message: String) {
        srl_moment.finishLoadMore()
        // Uses the same hasMore/data condition as refresh but does not clear, so new items follow
        // the existing ones.
        if(hasMore && data != null) {
            if(data.isNotEmpty() && data.size > 0) {
                ll_nothing.visibility = View.GONE
            }
            momentAdapter.addData(data)
        } else {
            showToast(message)
        }
    }

    override fun onDeleteComplete(success: Boolean, message: String) {
        stopLoading()
        showToast(message)
        if(success) {
            // After a successful delete, the whole list is reloaded instead of removing one row
            // locally.
            momentPresenter.refreshMoment(targetId)
        }
    }

    override fun onPause() {
        super.onPause()
        pause()
    }

    open fun pause() {
        // Stops playback and resets portrait orientation whenever the activity leaves the
        // foreground.
        releaseVideoView()
    }

    private fun initVideoView() {
        videoView = VideoPlayer<Any>(this).apply {
            setOnStateChangeListener(object : SimpleStateListener() {
                override fun onPlayStateChanged(playState: Int) {
                    // State 0 is the only case handled. It detaches the player from its row and
                    // clears mCurPos so a later startPlay on that row is not skipped.
                    if (playState == 0) {
                        PlayerUtils.removeViewFormParent(videoView)
                        mLastPos = mCurPos
                        mCurPos = -1
                    }
                }
            })
            setScreenScaleType(0)
            setController(mController)
            setLooping(true)
        }
    }

    private fun releaseVideoView() {
        // Uses !! on videoView, so this must run only after initView has created the player.
        videoView!!.release()
        if (videoView!!.isFullScreen) {
            videoView!!.stopFullScreen()
        }
        // Forces portrait even if full screen was not active, undoing any rotation made while
        // playing.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mCurPos = -1
    }

    /**
     * Starts inline playback at a row. For example, with mCurPos 2, startPlay(2, true) does
     * nothing, while startPlay(5, true) releases the player and then plays row 5. Calling it with
     * hasVideo false releases the player and returns.
     */
    open fun startPlay(position: Int, hasVideo: Boolean) {
        if(!hasVideo) {
            releaseVideoView()
            return
        }
        if (mCurPos == position) return
        if (mCurPos != -1) {
            releaseVideoView()
        }

        // After releasing an earlier player, an out-of-range position returns with nothing
        // playing.
        if(position > momentList.size - 1) return
        val mData = momentList[position]

        // play through the local caching proxy
        val server = proxyServer ?: HttpProxyCacheServer(this).also { proxyServer = it }
        // The proxy server is created on the first play, reused afterwards, and shut down in
        // onDestroy.
        val proxyUrl = server.getProxyUrl(mData.video)
        videoView?.setUrl(proxyUrl)
        // If the row is not laid out, this returns after the URL is set but before start, leaving
        // mCurPos unchanged.
        val itemView  = linearLayoutManager.findViewByPosition(position) ?: return
        // Requires the adapter to store its ViewHolder in each item view's tag, or the cast
        // throws.
        val viewHolder = itemView.tag as MomentAdapter.ViewHolder
        mController.addControlComponent(viewHolder.prepareView, true)
        PlayerUtils.removeViewFormParent(videoView)
        // Index 0 is the slot the detach listener checks to tell whether a leaving row holds the
        // player.
        viewHolder.playerContainer.addView(videoView, 0)
        VideoViewManager.instance().add(videoView, "list")
        videoView?.start()
        // Set only after start, so the equality check at the top skips repeat calls for this row.
        mCurPos = position
    }

    companion object {
        /**
         * Logger used by the detach listener to record the current player.
         */
        private val logger = Logger.getLogger(MomentActivity::class.java)
    }
}
