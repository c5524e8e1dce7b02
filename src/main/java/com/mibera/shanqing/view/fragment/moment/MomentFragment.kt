/*
 * Shows a vertical feed of moments with pull-to-refresh and load-more. Data requests go to an
 * injected presenter, and results come back through the IPlazaFragment callbacks:
 * onRefreshComplete replaces momentList, onLoadMoreComplete appends to it, and each then notifies
 * the adapter. One VideoPlayer moves between rows: startPlay puts it into a row, while
 * releaseVideoView, row detachment and fragment pause release it, and mCurPos tracks the playing
 * row with -1 meaning none. greetTargetId and greetPosition are shared state that the greeting,
 * comment and like callbacks read to know which user and row to act on.
 */
package com.mibera.shanqing.view.fragment.moment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.PlazaAdapter
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.ShortVideoController
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.FriendCircleEntity
import com.pridedex.interfaces.entities.MomentEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IMomentMorePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.MessageResourceType
import com.pridedex.interfaces.view.IPlazaFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yc.video.player.SimpleStateListener
import com.yc.video.player.VideoPlayer
import com.yc.video.player.VideoViewManager
import com.yc.video.tool.PlayerUtils
import com.yc.videocache.HttpProxyCacheServer
import java.io.IOException
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.ResponseBody
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger
import retrofit2.Call
import retrofit2.Response

@EFragment
open class MomentFragment : BaseTabFragment(), IPlazaFragment {

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var webApi:  WebApi
    
    /**
     * Bound in initView, so these can only be touched after the view has been created.
     */
    private lateinit var rv_moment: RecyclerView
    private lateinit var srl_moment: SmartRefreshLayout
    private lateinit var ll_nothing: LinearLayout
    private lateinit var tv_post: TextView //发帖按钮

    @Inject
    lateinit var plazaPresenter: IMomentMorePresenter

    /**
     * Read by onDynamicComment, onSendFriendCircle and onStrangerHi as the message target; it
     * starts empty.
     */
    internal var greetTargetId = ""
    /**
     * Row index that the like and greeting callbacks update in the adapter; starts at 0.
     */
    internal var greetPosition = 0


    companion object {
        val logger: Logger = Logger.getLogger(MomentFragment::class.java)
    }

    /**
     * The adapter is built over this same list, so every change here must be followed by a notify
     * call on momentAdapter.
     */
    internal val momentList: MutableList<MomentEntity> by lazy(MomentFragmentMomentListClosure2)

    /**
     * Built on first access in onFragmentFirstVisible; requireContext throws if the fragment is
     * not attached then. The sex passed here is set again with setSEX after each load.
     */
    private val momentAdapter: PlazaAdapter by lazy {
        PlazaAdapter(requireContext(), momentList, loginService.getSex())
            .apply {
                itemClickListener = MomentFragmentMomentAdapterClosure2x1x1(this@MomentFragment)
            }
    }

    /**
     * A single controller shared by all rows; startPlay adds the current row's prepare view to it.
     */
    private val mController : ShortVideoController by lazy {
                ShortVideoController(requireContext())
        }

    /**
     * The player that is moved between rows; it stays null until initVideoView runs on first
     * visibility.
     */
    private var videoView: VideoPlayer<*>? = null
    /**
     * Adapter position holding the player, or -1 when none does; mLastPos keeps the previous value
     * when playback reaches state 0.
     */
    private var mCurPos = -1
    private var mLastPos = -1
    /**
     * Cache proxy created on the first startPlay and shut down in onDestroy.
     */
    private var proxyServer: HttpProxyCacheServer? = null

    private val linearLayoutManager: TheLinearLayoutManager by lazy {
        TheLinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
    }

    /**
     * Requests the view count for uid; any non-null body makes the adapter update the row at
     * position through setViewsNumber, and failures do nothing.
     */
    internal fun getCirclesViewNum(position: Int, uid : String) {

        webApi.getCirclesViewNum(loginService.getToken(), uid).enqueue(object :
            retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>) {
                try {
                    val replyBody: ResponseBody? = response.body()
                    // A null body returns before the adapter is touched; string() may throw
                    // IOException, which the catch below handles.
                    replyBody?.string() ?: return

                    momentAdapter.setViewsNumber(position)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }


            override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
            }
        })
    }

    /**
     * Must run before startPlay or releaseVideoView, both of which dereference videoView.
     */
    private fun initVideoView() {
        videoView = VideoPlayer<Any>(requireContext())

        videoView!!.setOnStateChangeListener(object :
            SimpleStateListener() {
            override fun onPlayStateChanged(playState: Int) {
                // On state 0 the player leaves its row and mCurPos is reset to -1, so a later
                // startPlay for the same row is not skipped by its equality check.
                if (playState == 0) {
                    PlayerUtils.removeViewFormParent(videoView)
                    mLastPos = mCurPos
                    mCurPos = -1
                }
            }
        })
        videoView!!.setController(mController)

        videoView!!.setLooping(true)
    }

    /**
     * Releases the player, leaves full screen and restores portrait, then clears mCurPos so the
     * next startPlay treats every row as new.
     */
    private fun releaseVideoView() {
        videoView!!.release()
        if (videoView!!.isFullScreen)
            videoView!!.stopFullScreen()
        // Orientation is reassigned only when it differs from portrait.
        if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
           requireActivity().requestedOrientation =
               ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mCurPos = -1
    }

    /**
     * Runs on fragment pause; resume is empty, so playback does not restart until startPlay is
     * called again.
     */
    open fun pause() {
        releaseVideoView()
    }
    open fun resume() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_moment
    }

    override fun getLogTag(): String {
        return MomentFragment::class.java.toString()
    }

    override fun initView(root: View) {
        rv_moment = root.findViewById(R.id.rv_moment)
        srl_moment = root.findViewById(R.id.srl_moment)
        ll_nothing = root.findViewById(io.rong.callkit.R.id.ll_nothing)
        tv_post = root.findViewById(R.id.tv_post)
        // A click leads to the post screen only when checkRealCertify returns true; otherwise it
        // is dropped.
        tv_post.setOnClickListener {
            if (!checkService.checkRealCertify()) {
                return@setOnClickListener
            }
            routerService.routeToPath(context, "ui/post/moment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter is attached before the base class builds the view and detached in
        // onDestroy.
        plazaPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
        plazaPresenter.onDestroy(this)
        // The proxy exists only if startPlay ran at least once, hence the null-safe call.
        proxyServer?.shutdown()
        proxyServer = null
    }

    override fun onDianZanRefreshList(position: Int) {
        momentAdapter.setFabulousStatus(position, true)
    }

    /**
     * Status 0 shows msg if present, sends greet as a message to greetTargetId and contacts that
     * user; 2 shows msg and contacts; 1 posts the pay popup event; other values do nothing.
     */
    override fun onDynamicComment(status: Int, msg: String, greet: String) {
        when (status) {
            0 -> {
                if (msg.isNotEmpty()) {
                    showToastLong(msg)
                }
                imService.sendMessage(
                    greetTargetId,
                    greet,
                    MessageResourceType.TYPE_FROM_COMMENT
                )
                plazaPresenter.smsContact(requireContext(), greetTargetId)
            }
            2 -> {
                showToastLong(msg)
                plazaPresenter.smsContact(requireContext(), greetTargetId)
            }
            1 -> {
                //跳转会员页面
                LiveEventBus.get<Any>("key_show_pay_popup").post("text")
            }
        }
    }

    /**
     * Shows a toast and marks the row at greetPosition as liked; isSuccess is not consulted.
     */
    override fun onDynamicLike(isSuccess: Boolean?) {
        ToastUtils.make().setBgResource(io.rong.callkit.R.drawable.bg_yellow_round_big).show("点赞成功")
        momentAdapter.setFabulousStatus(greetPosition, true)
    }

    override fun onDeleteComplete(isSuccess: Boolean, msg: String) {
    }

    /**
     * All list and player setup waits until the tab is first shown, which also delays the first
     * load.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        initVideoView()

        rv_moment.layoutManager = linearLayoutManager
        rv_moment.adapter = momentAdapter

        rv_moment.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            // When the row holding the player scrolls off, the player is released, except in full
            // screen, so playback continues there.
            override fun onChildViewDetachedFromWindow(view: View) {
                val playerContainer = view.findViewById<FrameLayout>(io.rong.callkit.R.id.player_container)
                val v = playerContainer.getChildAt(0)
                logger.info(videoView)
                if (v != null && v == videoView) {
                    if (!videoView!!.isFullScreen) {
                        releaseVideoView()
                    }
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {
            }
        })

        srl_moment.autoRefresh()
        srl_moment.setOnRefreshListener { refreshLayout ->
            plazaPresenter.refreshMoment("")
        }
        // The load-more offset is the current list size; with 20 items loaded the request asks
        // from offset 20.
        srl_moment.setOnLoadMoreListener { refreshLayout ->
            plazaPresenter.loadMoreMoment(
                "",
                momentList.size
            )
        }

        plazaPresenter.refreshMoment("")
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        pause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        resume()
    }

    /**
     * Appends a page; a failure or null result only shows msg and leaves the list unchanged.
     */
    override fun onLoadMoreComplete(result: MutableList<MomentEntity>?, isSuccess: Boolean, msg: String) {
        srl_moment.finishLoadMore()
        if (isSuccess && result != null) {
            if (result.isNotEmpty())
                ll_nothing.visibility = View.GONE
            momentList.addAll(result)
            momentAdapter.notifyDataSetChanged()
            momentAdapter.setSEX(loginService.getSex())
        } else
            showToast(msg)
    }

    override fun onPortletMenuItemClick(item: MenuItem?, it: PortalMenuItem?) {
    }

    /**
     * Same as load-more but replaces the contents; clear runs before addAll, so after the notify
     * the adapter shows only the new page.
     */
    override fun onRefreshComplete(result: MutableList<MomentEntity>?, isSuccess: Boolean, msg: String) {
        srl_moment.finishRefresh()
        if (isSuccess && result != null) {
            if (result.isNotEmpty())
                ll_nothing.visibility = View.GONE
            momentList.clear()
            momentList.addAll(result)
            momentAdapter.notifyDataSetChanged()
            momentAdapter.setSEX(loginService.getSex())
        } else
            showToast(msg)
    }

    override fun onSendFriendCircle(bean: FriendCircleEntity) {
        imService.sendImageText(greetTargetId, bean.imgUri, bean.text)
    }

    /**
     * Status 0 marks the row at greetPosition as chatted, 2 shows msg, 3 opens the greeting record
     * screen, 1 posts the pay popup event and 4 contacts greetTargetId.
     */
    override fun onStrangerHi(status: Int, msg: String) {
        when (status) {
            0 -> {
                if (msg.isNotEmpty())
                    showToastLong(msg)
                momentAdapter.setChatStatus(greetPosition, true)
            }
            2 -> {
                showToastLong(msg)
            }
            3 -> {
                showToast("请设置招呼语")
                routerService.routeToPath(context, "ui/greeting/record")
            }
            1 -> {
                //跳转会员页面
                LiveEventBus.get<Any>("key_show_pay_popup").post("text")
            }
            4 -> {
                plazaPresenter.smsContact(requireContext(), greetTargetId)
            }
        }
    }

    override fun onSwitchTab() {
    }

    override fun registerPortalMenu() {
    }

    /**
     * isIn false releases the player; the current position is a no-op; any other position releases
     * the old row first. Example: with row 2 playing, startPlay(5, true) releases row 2, routes
     * row 5's video through the proxy and moves the player into row 5's container.
     */
    open fun startPlay(position: Int, isIn: Boolean) {

        if (!isIn) {
            releaseVideoView()
            return
        }

        if (mCurPos == position) return

        if (mCurPos != -1) {
            releaseVideoView()
        }

       val entity = momentList.get(position)
        val proxy = proxyServer ?: HttpProxyCacheServer(requireContext()).also { proxyServer = it }
        val proxyUrl = proxy.getProxyUrl(entity.video)
        videoView?.setUrl(proxyUrl)
        // If the row is not laid out, this returns after setting the URL but before starting, and
        // mCurPos keeps its old value.
        val itemView: View = linearLayoutManager.findViewByPosition(position) ?: return
        // The row's tag must hold its PlazaAdapter.ViewHolder, or this cast throws.
        val viewHolder = itemView.tag as PlazaAdapter.ViewHolder

        mController.addControlComponent(viewHolder.prepareView, true)
        // A view can have only one parent, so the player is taken out of its old row before being
        // added to this one.
        PlayerUtils.removeViewFormParent(videoView)
        // Index 0 places the player beneath the container's other children.
        viewHolder.playerContainer.addView(videoView, 0)
        VideoViewManager.instance().add(videoView, "list")
        videoView?.start()
        mCurPos = position
    }

}
