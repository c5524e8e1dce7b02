/*
 * Shows one target user's moments in a refreshable list, loading pages through the injected
 * presenter and rendering them with TargetPlazaAdapter. initView reads the target id and binds the
 * views. onFragmentFirstVisible attaches the adapter and starts the first refresh. The presenter
 * then calls back into onRefreshComplete and onLoadMoreComplete, which change momentList before
 * notifying the adapter. A single VideoPlayer is moved into whichever row startPlay picks;
 * releaseVideoView stops it and resets mCurPos so that the next startPlay attaches it again.
 */
package com.mibera.shanqing.view.fragment.moment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.TargetPlazaAdapter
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
import com.yc.kernel.inter.AbstractVideoPlayer
import com.yc.video.player.SimpleStateListener
import com.yc.video.player.VideoPlayer
import com.yc.video.player.VideoViewManager
import com.yc.video.tool.PlayerUtils
import com.yc.videocache.HttpProxyCacheServer
import java.io.IOException
import java.util.Objects
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.ResponseBody
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bundle key for the target user id; newInstance writes it and initView reads it back into
 * targetId.
 */
const val KEY_TARGET_CIR = "targetId"

@EFragment
open class TheMomentFragment : BaseTabFragment(), IPlazaFragment {

    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var routerService: IRouterManager
    @Inject
    lateinit var plazaPresenter: IMomentMorePresenter
    @Inject
    lateinit var checkService: ICheckSupport
    @Inject
    lateinit var webApi: WebApi

    private lateinit var iv_post: ImageView
    private lateinit var rv_moment: RecyclerView
    private lateinit var srl_moment: SmartRefreshLayout
    private lateinit var ll_nothing: LinearLayout
    /**
     * An empty string means no target, so isSelf is false and the presenter is asked for moments
     * with an empty id.
     */
    private var targetId: String = ""

    companion object {

        /**
         * Puts the target id into the arguments so that it is restored along with the fragment
         * rather than held only in a field.
         */
        fun newInstance(targetId: String): TheMomentFragment {
            val theMomentFragment = TheMomentFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TARGET_CIR, targetId)
            theMomentFragment.arguments = bundle
            return theMomentFragment
        }

        internal val logger: Logger = Logger.getLogger(TheMomentFragment::class.java)
    }

    /**
     * The response body is never read, so any response, including an HTTP error status, updates
     * the adapter's view count for position; a network failure is dropped without feedback.
     */
    internal fun getCirclesViewNum(position: Int, circle_id: String) {
        webApi.getCirclesViewNum(loginService.getToken(), circle_id)
            .enqueue((object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>?,
                    response: Response<ResponseBody>
                ) {

                    try {
                        momentAdapter.setViewsNumber(position)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(
                    call: Call<ResponseBody>?,
                    t: Throwable
                ) {
                }
            }))
    }

    /**
     * Backing list shared with the adapter: refresh replaces its contents, load-more appends, and
     * startPlay indexes it by adapter position.
     */
    internal val momentList by lazy(TheMomentFragmentMomentListClosure2)

    /**
     * isSelf() is evaluated once when the adapter is first built, so targetId must already be read
     * from the arguments by then.
     */
    private val momentAdapter: TargetPlazaAdapter by lazy {
        TargetPlazaAdapter(requireContext(), momentList, isSelf()).apply {
            itemClickListener = TheMomentFragmentMomentAdapterClosure2x1x1(this@TheMomentFragment)
        }
    }

    /**
     * For example, a targetId of "" gives false even when the logged-in user id is also empty.
     */
    private fun isSelf(): Boolean {
        return !targetId.isEmpty() && targetId == loginService.getUserId()
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_the_moment
    }

    override fun getLogTag(): String {
        return TheMomentFragment::class.java.toString()
    }

    override fun initView(root: View) {
        // Missing arguments fall back to "", the no-target value.
        targetId = arguments?.getString(KEY_TARGET_CIR) ?: ""
        rv_moment = root.findViewById(R.id.rv_moment)
        srl_moment = root.findViewById(R.id.srl_moment)
        ll_nothing = root.findViewById(R.id.ll_nothing)
        iv_post = root.findViewById(R.id.iv_post)
        // Routes to the post screen only if the real-certify check passes; otherwise the click
        // does nothing here.
        iv_post.setOnClickListener {
            if (!checkService.checkRealCertify()) {
                return@setOnClickListener
            }
            routerService.routeToPath(this@TheMomentFragment.context, "ui/post/moment")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Attaches the presenter before the view is inflated so that its callbacks can reach this
        // fragment; onDestroy detaches it.
        plazaPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The error text is toasted even on success; a successful delete reloads the list from the
     * first page.
     */
    override fun onDeleteComplete(success: Boolean, error: String) {
        stopLoading()
        showToast(error)
        if (success) {
            plazaPresenter.refreshMoment(targetId)
        }
    }

    /**
     * The proxy cache is shut down and cleared, so a later startPlay would create a new one.
     */
    override fun onDestroy() {
        super.onDestroy()
        plazaPresenter.onDestroy(this)
        proxyCacheServer?.shutdown()
        proxyCacheServer = null
    }

    override fun onDianZanRefreshList(position: Int) {
        momentAdapter.setFabulousStatus(position, true)
    }

    /**
     * Code 0 forwards the comment text as an IM message to greetTargetId and opens contact, 1
     * posts the pay-popup event, 2 only toasts, and other codes are ignored.
     */
    override fun onDynamicComment(code: Int, msg: String, msgText: String) {
        when (code) {
            0-> {
                if (msg.isNotEmpty()) showToastLong(msg)
                imService.sendMessage(
                    greetTargetId,
                    msgText,
                    MessageResourceType.TYPE_FROM_COMMENT
                )
                plazaPresenter.smsContact(requireContext(), greetTargetId)
            }
            1->{
                LiveEventBus.get<Any>("key_show_pay_popup").post("text")
            }
            2->{
                showToastLong(msg)
            }
        }
    }

    override fun onDynamicLike(isLiked: Boolean?) {
        ToastUtils.make().setBgResource(R.drawable.bg_yellow_round_big).show("点赞成功")
        // Marks the row at greetPosition, not a position passed by the presenter.
        momentAdapter.setFabulousStatus(greetPosition, true)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()

        //init video

        initVideoView()
        rv_moment.layoutManager = linearLayoutManager
        rv_moment.adapter = momentAdapter
        // When a row holding the shared player at child index 0 scrolls off the window, playback
        // is released, unless the player is full screen and so no longer inside that row.
        rv_moment.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener{

            override fun onChildViewDetachedFromWindow(view: View) {
                val playerContainer =
                    view.findViewById<FrameLayout>(R.id.player_container)
                val v: View? = playerContainer.getChildAt(0)
                logger.info(videoView)
                if (v != null && v == videoView && !videoView!!.isFullScreen) {
                    releaseVideoView()
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {
            }

        })
        // 刷新
        srl_moment.autoRefresh()
        srl_moment.setOnRefreshListener { plazaPresenter.refreshMoment(targetId) }
        // The offset is the number of loaded items; for example, with 20 moments shown the next
        // page is requested from 20.
        srl_moment.setOnLoadMoreListener { plazaPresenter.loadMoreMoment(targetId, momentList.size) }
        plazaPresenter.refreshMoment(targetId)

    }

    private var videoView: VideoPlayer<*>? = null

    private var proxyCacheServer: HttpProxyCacheServer? = null

    private val mController by lazy { ShortVideoController(requireContext()) }

    /**
     * Builds the single looping player that startPlay reuses for every row; when the listener
     * reports state 0, the player is taken out of its row and the current position moves to
     * mLastPos.
     */
    private fun initVideoView() {
        val player = VideoPlayer<AbstractVideoPlayer>(requireContext())
        player.setOnStateChangeListener(object : SimpleStateListener() {
            override fun onPlayStateChanged(playState: Int) {
                if (playState == 0) {
                    PlayerUtils.removeViewFormParent(videoView)
                    mLastPos = mCurPos
                    mCurPos = -1
                }
            }
        })
        player.setController(mController)
        player.setLooping(true)
        videoView = player
    }

    /**
     * 当前播放视频的位置
     */
    private var  mCurPos = -1

    /**
     * 上次播放视频的位置
     */
    private var mLastPos = mCurPos

    /**
     * Vertical manager that startPlay uses to find the laid-out view for a position.
     */
    private val linearLayoutManager by lazy {
        val layoutManager = TheLinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        // Leaving the fragment always releases the player; resume does not restart it, so playback
        // waits for the next startPlay.
        pause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        resume()
    }

    override fun onLoadMoreComplete(
        moments: List<MomentEntity>?,
        success: Boolean,
        error: String
    ) {
        // Load-more hides the empty placeholder only when the page has items, and never shows it
        // again; a failed call only toasts the error.
        srl_moment.finishLoadMore()
        if (success && moments != null) {
            if (!moments.isEmpty()) {
                ll_nothing.visibility = View.GONE
            }
            momentList.addAll(moments);
            momentAdapter.notifyDataSetChanged();
            momentAdapter.setSEX(loginService.getSex())
        } else {
            showToast(error)
        }
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem?, item: PortalMenuItem?) {
    }

    override fun onRefreshComplete(
        morements: List<MomentEntity>?,
        success: Boolean,
        error: String
    ) {
        // Refresh replaces the whole list; on failure the old items stay visible.
        srl_moment.finishRefresh()
        if (success&&morements!=null) {
            if (!morements.isEmpty()) {
                ll_nothing.visibility = View.GONE
            }
            momentList.clear()
            momentList.addAll(morements)
            momentAdapter.notifyDataSetChanged()
            momentAdapter.setSEX(loginService.getSex())

        } else {
            showToast(error)
        }
    }

    @Inject
    lateinit var imService:IImSupport

    /**
     * Sends the moment's image and text to greetTargetId as one IM message.
     */
    override fun onSendFriendCircle(bean: FriendCircleEntity) {
        imService.sendImageText(
            greetTargetId,
            bean.imgUri,
            bean.text
        )
    }

    /**
     * Codes 0 to 2 match onDynamicComment, except that 0 marks the row at greetPosition as
     * chatted. Code 3 sends the user to record a greeting, and 4 opens contact directly.
     */
    override fun onStrangerHi(code: Int, msg: String) {
        when (code) {
            0->{
                if (msg.isNotEmpty()) showToastLong(msg)
                momentAdapter.setChatStatus(greetPosition, true)
            }
            1->{
                LiveEventBus.get<Any>("key_show_pay_popup").post("text")
            }
            2->{
                showToastLong(msg)
            }
            3->{
                showToast("请设置招呼语")
                routerService.routeToPath(this@TheMomentFragment.context, "ui/greeting/record")
            }
            4->{
                plazaPresenter.smsContact(requireContext(), greetTargetId)
            }
        }
    }

    override fun registerPortalMenu() {
    }

    override fun onSwitchTab() {
    }

    open fun pause() {
        releaseVideoView()
    }

    open fun resume() {
    }


    /**
     * @param position 滑动位置播放
     * @param shouldPlay 播放还是暂停
     */
    open fun startPlay(position: Int, shouldPlay: Boolean) {
        // A request to stop releases the player even if another position is playing.
        if(!shouldPlay){
            releaseVideoView()
            return
        }
        // Asking again for the row that is already playing does not restart it.
        if (mCurPos == position) return
        if (mCurPos != -1) {
            releaseVideoView()
        }
        // The position must be a valid index into momentList.
        val entity = momentList[position]
        // The cache server is created on the first play and then reused, so every video URL goes
        // through the local caching proxy.
        val server = proxyCacheServer ?: HttpProxyCacheServer(requireContext()).also { proxyCacheServer = it }
        val videoUrl = server.getProxyUrl(entity.video)
        videoView?.setUrl(videoUrl)
        // If the row is not laid out, the URL is already set but nothing starts and mCurPos is
        // left unchanged.
        val itemView = linearLayoutManager.findViewByPosition(position) ?: return
        val holder = itemView.tag as TargetPlazaAdapter.ViewHolder
        mController.addControlComponent(holder.prepareView, true)
        PlayerUtils.removeViewFormParent(videoView)
        // Index 0 matches the getChildAt(0) check in the detach listener.
        holder.playerContainer.addView(videoView, 0)
        //播放之前将VideoView添加到VideoViewManager
        VideoViewManager.instance().add(videoView, "list")
        videoView?.start()
        // Recorded only after start, so a failed lookup above leaves the previous state untouched.
        mCurPos = position
    }

    /**
     * Requires initVideoView to have run. It also exits full screen and forces portrait
     * orientation, so a release from any path undoes the full-screen layout.
     */
    private fun releaseVideoView() {
        videoView!!.release()
        if (videoView!!.isFullScreen) {
            videoView!!.stopFullScreen()
        }
        if (Objects.requireNonNull(requireActivity()).requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mCurPos = -1
    }

    /**
     * Target user and row index that the greeting, comment, like and send callbacks act on;
     * greetPosition 0 points at the first row.
     */
    internal var greetTargetId = ""
    internal var greetPosition: Int = 0

}
