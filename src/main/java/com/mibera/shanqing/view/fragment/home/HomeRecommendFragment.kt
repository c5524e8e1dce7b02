/*
 * Fragment that shows a scrolling list of recommended users with pull-to-refresh and load-more,
 * and hands all data loading to an injected presenter. The presenter answers through
 * onSuggestListChanged, which replaces the list, and onMoreSuggest, which appends to it; both edit
 * suggestList and then notify the adapter. A per-second Handler countdown drives voice-clip
 * playback state in a row, and a single shared VideoPlayer is moved into whichever row should play
 * a short video. The presenter is attached in onCreateView and detached in onDestroy, while the
 * RecyclerView is only wired up and first filled when the tab first becomes visible. Greeting
 * results arrive through onStrangerHi, which reacts to a numeric limit code.
 */
package com.mibera.shanqing.view.fragment.home

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.RecommendAdapter
import com.mibera.shanqing.manager.WhitelistManager
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.ShortVideoController
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IRecommendPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IConversationDbSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.MessageResourceType
import com.pridedex.interfaces.view.IRecommendFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yc.video.player.VideoPlayer
import com.yc.video.player.VideoViewManager
import com.yc.video.tool.PlayerUtils

import javax.inject.Inject

import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

import audio.AudioPlayer

import com.jeremyliao.liveeventbus.LiveEventBus

@EFragment
open class HomeRecommendFragment : BaseTabFragment(), IRecommendFragment, View.OnClickListener,
    AdapterView.OnItemClickListener {
    @Inject
    lateinit var recommendPresenter: IRecommendPresenter

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var conversationDbService: IConversationDbSupport

    @Inject
    lateinit var checkService: ICheckSupport


    private lateinit var rv_suggest: RecyclerView
    private lateinit var srl_suggest: SmartRefreshLayout
    private lateinit var ll_nothing: LinearLayout

    internal var isPlaying = false
    var time = 0

    internal var mDuration = 0
    internal var mPosition = 0
    /**
     * Each tick shows the remaining seconds and re-posts itself. With mDuration 5, ticks show 4,
     * 3, 2, 1, 0 and then -1, at which point time is 6 (> 5) and clearPlay at once restores the
     * full duration.
     */
    internal var timeTask: Runnable = object : Runnable {
        override fun run() {
            time += 1
            suggestAdapter.voiceDuration = (mDuration - time)
            suggestAdapter.notifyItemChanged(mPosition, "duration")
            if (time > mDuration) {
                clearPlay()
            } else {
                handler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Resets the countdown, shows the row in its "start" state with the full duration, stops the
     * shared AudioPlayer and drops every pending callback on handler, which also cancels timeTask.
     */
    internal fun clearPlay() {
        time = 0
        isPlaying = false
        suggestAdapter.voiceDuration = (mDuration)
        suggestAdapter.notifyItemChanged(mPosition, "start")
        AudioPlayer.getInstance().stop()
        if (null != handler) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Lazy, so it binds to the Looper of the thread that first reads it; that first access must
     * happen on a thread that has a Looper, such as the main thread.
     */
    internal val handler: Handler by lazy {
        Handler(Looper.myLooper()!!)
    }

    internal var greetPosition: Int = 0

    internal var greetTargetId = ""

    /**
     * Backing list passed into the adapter; every change to it below is followed by a matching
     * notify call on suggestAdapter.
     */
    internal val suggestList: MutableList<ClientEntity> by lazy(HomeRecommendFragmentSuggestListClosure2)

    /**
     * Built on first use, so the fragment must be attached and loginService injected by then. The
     * real-female flag is read once here, and onResume pushes later values through
     * changeRealAuthStatus.
     */
    private val suggestAdapter: RecommendAdapter by lazy {
        RecommendAdapter(
            this@HomeRecommendFragment.requireActivity(), suggestList,
            loginService.isRealFemalePeople()!!
        )
            .apply {
                itemClickListener = (HomeRecommendFragmentSuggestAdapterClosure2x1x1(this@HomeRecommendFragment))
            }
    }

    private val linearLayoutManager: TheLinearLayoutManager by lazy {
        TheLinearLayoutManager(this@HomeRecommendFragment.requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }


    /**
     * One player is shared by all rows; startPlay moves it from row to row instead of creating a
     * new one.
     */
    private val videoView: VideoPlayer<*>? by lazy { VideoPlayer<Any>(requireContext()).apply { setController(mController) } }
    private val mController: ShortVideoController by lazy {
        ShortVideoController(this@HomeRecommendFragment.requireContext())
    }

    /**
     * -1 means no row currently holds the video player.
     */
    private var mCurPlayPos = -1
    private var mLastPlayPos = -1
    private fun initRecycleView(i: Int) {
        rv_suggest.isNestedScrollingEnabled = true
        rv_suggest.layoutManager = linearLayoutManager
        rv_suggest.adapter = suggestAdapter
    }

    /**
     * Besides releasing the player, this leaves full screen and forces portrait so that a release
     * during landscape playback does not leave the activity rotated.
     */
    private fun releaseVideoView() {
        videoView!!.release()
        if (videoView!!.isFullScreen) {
            videoView!!.stopFullScreen()
        }
        if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mCurPlayPos = -1
    }

    /**
     * For example, while row 2 plays, startPlay(5, true) first releases row 2 and then loads row
     * 5's shortVideo URL. startPlay(5, true) again is a no-op, and startPlay(x, false) just
     * releases.
     */
    open fun startPlay(playPosition: Int, isPlaying: Boolean) {
        if (!isPlaying) {
            releaseVideoView()
            return
        }
        if (mCurPlayPos == playPosition) return
        if (mCurPlayPos != -1) {
            releaseVideoView()
        }
        val vd = suggestList.get(playPosition)
        videoView?.run {
            setUrl(vd.shortVideo)
        }

        // If the row has no laid-out view, the method returns here with mCurPlayPos still -1, so a
        // later call for the same position will try again.
        val itemView =
            linearLayoutManager.findViewByPosition(playPosition) ?: return
        // Depends on the adapter storing its ViewHolder in the item view's tag.
        val viewHolder = itemView.tag as RecommendAdapter.ViewHolder
        mController.addControlComponent(viewHolder.prepareView, true)
        // A view can have only one parent, so the player is detached from the previous row before
        // being inserted at index 0, beneath the row's other children.
        PlayerUtils.removeViewFormParent(videoView)
        viewHolder.playerContainer.addView(videoView, 0)
        VideoViewManager.instance().add(videoView, "list")
        videoView?.start()

        mCurPlayPos = playPosition
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_home_recommend
    }

    override fun getLogTag(): String {
        return HomeRecommendFragment::class.java.toString()
    }

    /**
     * Refresh asks the presenter for a fresh list with (true, false); load-more calls
     * onLoadMore(false).
     */
    override fun initView(view: View?) {
        rv_suggest = view!!.findViewById(R.id.rv_suggest)
        srl_suggest = view.findViewById(R.id.srl_suggest)
        // This id is resolved through io.rong.callkit's R class rather than this module's R.
        ll_nothing = view.findViewById(io.rong.callkit.R.id.ll_nothing)

        srl_suggest.setOnRefreshListener {
            recommendPresenter.loadSuggestList(
                true,
                false
            )
        }
        srl_suggest.setOnLoadMoreListener {
            recommendPresenter.onLoadMore(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter is attached before the layout is inflated, so later callbacks have a view
        // to reach.
        recommendPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        recommendPresenter.onDestroy(this)
        if (null != handler) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Setup and the first load wait until the tab is first shown; the loading indicator is cleared
     * in onSuggestListChanged.
     */
    override fun onFragmentFirstVisible() {
        initRecycleView(1)
        startLoading("")
        recommendPresenter.loadSuggestList(false, false)
    }

    override fun onMoreSuggest(
        success: Boolean,
        message: String,
        data: List<ClientEntity>?
    ) {
        // The footer is finished first so that it stops spinning on both success and failure.
        srl_suggest.finishLoadMore()
        if (!success) {
            // A failure with null data is treated as the end of the list and shows a fixed
            // message; otherwise the presenter's message is shown.
            if (data == null) {
                showToast("没有更多推荐了")
            } else {
                showToast(message)
            }
        } else {
            suggestList.addAll(data!!)
            // The range starts at the old size. For example, 20 items plus 10 new ones gives an
            // insert at 20 with a count of 10.
            suggestAdapter.notifyItemRangeInserted(
                suggestList.size - data.size,
                data.size
            )
        }
    }

    companion object {
        private val logger = Logger.getLogger(
            HomeRecommendFragment::class.java
        )

        fun newInstance(): HomeRecommendFragment {
            return HomeRecommendFragment()
                .apply {
                    arguments = Bundle()
                }
        }
    }


    override fun onClick(v: View?) {
    }

    override fun onPause() {
        super.onPause()
        // Only the voice playback and countdown stop here; the video player is not released.
        clearPlay()
    }

    override fun onResume() {
        super.onResume()
        // The adapter's real-auth state is refreshed only when getSex() returns 2.
        if (loginService.getSex() == 2) {
            suggestAdapter.changeRealAuthStatus(loginService.isRealFemalePeople()!!)
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    override fun onSuggestListChanged(
        success: Boolean,
        message: String,
        data: List<ClientEntity>?
    ) {
        stopLoading()
        srl_suggest.finishRefresh()
        // On failure the current list stays as it is.
        if (!success) {
            this@HomeRecommendFragment.showToast(message)
        } else {
            // The empty-state view is only ever hidden here, never shown; a success with null data
            // empties the list through orEmpty.
            if (data != null) {
                ll_nothing.visibility = View.GONE
            }
            suggestList.clear()
            suggestList.addAll(data.orEmpty())
            suggestAdapter.notifyDataSetChanged()
        }
    }

    override fun showToast(message: String?) {
        // Null or empty messages produce no toast.
        if (message == null || message!!.isEmpty()) return
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onPortletMenuItemClick(deliver: MenuItem?, item: PortalMenuItem?) {
    }

    override fun registerPortalMenu() {
    }

    override fun onStrangerHi(limit: Int, message: String) {
        // A whitelisted appcode skips the limit handling and opens the greeting contact directly.
        if (WhitelistManager.check(loginService!!.getClient().appcode)) {
            recommendPresenter.smsContact(
                requireContext(),
                greetTargetId,
                MessageResourceType.TYPE_FROM_GREET
            )
            return
        }
        // Codes handled: 0 marks row greetPosition as chatted, 1 posts the pay-popup event, 2
        // shows the message, 3 routes to the greeting-recording page, and 4 opens the contact as
        // in the whitelist case; any other code is ignored.
        when (limit) {
            0 -> {
                if (message.isNotEmpty()) {
                    showToastLong(message)
                }
                suggestAdapter.setChatStatus(greetPosition, true)
            }

            1 -> {
                //打开充值弹窗
                LiveEventBus.get<Any>("key_show_pay_popup").post("text")
            }

            2 -> {

                showToastLong(message)
            }

            3 -> {
                showToast("请设置招呼语")
                routerService.routeToPath(context, "ui/greeting/record")
            }

            4 -> recommendPresenter.smsContact(
                requireContext(),
                greetTargetId,
                MessageResourceType.TYPE_FROM_GREET
            )

            else -> {}
        }
    }

}
