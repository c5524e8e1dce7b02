/*
 * Shows recommended users in a two-column grid, backed by suggestList and RecommendGridAdapter and
 * loaded through IRecommendPresenter. The presenter is attached in onCreateView and first asked
 * for data when the tab first becomes visible. It answers through onSuggestListChanged, which
 * replaces the rows, and onMoreSuggest, which appends to them. Voice playback state lives in
 * isPlaying, time, mDuration and mPosition: timeTask counts the duration label down once a second
 * on a main-thread handler, and clearPlay ends playback. onStrangerHi turns a greeting result code
 * into a toast, a pay popup event, the greeting recording route or a chat.
 */
package com.mibera.shanqing.view.fragment.common

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.RecommendGridAdapter
import com.pridedex.base.mvp.fragment.BaseTabFragment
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

import javax.inject.Inject

import org.androidannotations.annotations.EFragment

import audio.AudioPlayer

/**
 * 优质推荐: 推荐用户的两列宫格, 可听语音签名、搭讪、私聊
 */
@EFragment
open class QualityFragment : BaseTabFragment(), IRecommendFragment {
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

    private lateinit var rv_quality: RecyclerView
    private lateinit var srl_quality: SmartRefreshLayout
    private lateinit var ll_quality_nothing: LinearLayout

    /**
     * clearPlay sets it to false; onPause stops playback only while it is true.
     */
    internal var isPlaying = false
    /**
     * Seconds counted by timeTask; clearPlay sets it back to 0.
     */
    var time = 0
    internal var mDuration = 0
    /**
     * Adapter position whose duration label timeTask and clearPlay update.
     */
    internal var mPosition = 0
    /**
     * Row that a code 0 result in onStrangerHi marks as chatted.
     */
    internal var greetPosition: Int = 0
    /**
     * User that a code 4 result opens a chat with.
     */
    internal var greetTargetId = ""

    internal val handler: Handler by lazy {
        // Main looper, so timeTask updates the adapter on the UI thread.
        Handler(Looper.getMainLooper())
    }

    internal val suggestList: List<ClientEntity> by lazy(QualityFragmentSuggestListClosure2)

    private val suggestData: MutableList<ClientEntity>
        get() = suggestList as MutableList<ClientEntity>

    private val suggestAdapter: RecommendGridAdapter by lazy {
        // Built on first use, with `== true` turning a null answer into false. The sex and flag
        // are read once here, and onResume may refresh the flag later.
        RecommendGridAdapter(requireActivity(), suggestList, loginService.getSex(), loginService.isRealFemalePeople() == true).apply {
            itemClickListener = QualityFragmentSuggestAdapterClosure2x1x1(this@QualityFragment)
        }
    }

    internal var timeTask: Runnable = object : Runnable {
        override fun run() {
            // Counts up and shows the remaining seconds as a change with payload "duration". With
            // mDuration 3, the runs show 2, 1 and 0 and post again. The fourth run makes time 4,
            // which is past 3, so clearPlay resets the label to 3.
            time += 1
            suggestAdapter.voiceDuration = mDuration - time
            suggestAdapter.notifyItemChanged(mPosition, "duration")
            if (time > mDuration) {
                clearPlay()
            } else {
                handler.postDelayed(this, 1000)
            }
        }
    }

    internal fun clearPlay() {
        // Restores the full duration with payload "start" and stops the AudioPlayer instance. It
        // then removes every pending callback and message on the handler, so no queued timeTask
        // runs afterwards.
        time = 0
        isPlaying = false
        suggestAdapter.voiceDuration = mDuration
        suggestAdapter.notifyItemChanged(mPosition, "start")
        AudioPlayer.getInstance().stop()
        handler.removeCallbacksAndMessages(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_quality_list
    }

    override fun getLogTag(): String {
        return QualityFragment::class.java.toString()
    }

    override fun initView(view: View?) {
        // `view!!` throws if no view is passed.
        rv_quality = view!!.findViewById<RecyclerView>(R.id.rv_quality)!!
        srl_quality = view.findViewById<SmartRefreshLayout>(R.id.srl_quality)!!
        ll_quality_nothing = view.findViewById<LinearLayout>(R.id.ll_quality_nothing)!!
        rv_quality.layoutManager = GridLayoutManager(requireContext(), 2)
        rv_quality.adapter = suggestAdapter
        srl_quality.setOnRefreshListener {
            // Pull to refresh; onSuggestListChanged closes the indicator.
            recommendPresenter.loadSuggestList(true, true)
        }
        srl_quality.setOnLoadMoreListener {
            // Load more; onMoreSuggest closes the indicator.
            recommendPresenter.onLoadMore(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter is given this view before the base class builds the layout.
        recommendPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        recommendPresenter.onDestroy(this)
        // Drops any pending timeTask so it cannot run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onFragmentFirstVisible() {
        // The first load waits until the tab is first shown; onSuggestListChanged calls
        // stopLoading.
        startLoading("")
        recommendPresenter.loadSuggestList(false, false)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops playback and the countdown.
        if (isPlaying) clearPlay()
    }

    override fun onResume() {
        super.onResume()
        // Only for sex 2 is the verification flag re-read on each resume; for other values the
        // adapter keeps what it was built with.
        if (loginService.getSex() == 2) {
            suggestAdapter.changeRealAuthStatus(loginService.isRealFemalePeople() == true)
        }
    }

    override fun onSuggestListChanged(success: Boolean, message: String, data: List<ClientEntity>?) {
        // Both indicators close on success and on failure; a failure keeps the current rows.
        stopLoading()
        srl_quality.finishRefresh()
        if (!success) {
            showToast(message)
            return
        }
        suggestData.clear()
        // A null list counts as empty and shows the empty view.
        suggestData.addAll(data ?: emptyList())
        ll_quality_nothing.visibility = if (suggestData.isEmpty()) View.VISIBLE else View.GONE
        suggestAdapter.notifyDataSetChanged()
    }

    override fun onMoreSuggest(success: Boolean, message: String, data: List<ClientEntity>?) {
        srl_quality.finishLoadMore()
        if (!success || data == null) {
            // A null list shows the no-more text whatever success says; a failure that still
            // carries a list shows message instead.
            showToast(if (data == null) "没有更多推荐了" else message)
            return
        }
        suggestData.addAll(data)
        // Inserts at the old end. With 20 rows and 10 new ones, the size becomes 30 and the range
        // starts at 20 with 10 items.
        suggestAdapter.notifyItemRangeInserted(suggestData.size - data.size, data.size)
    }

    override fun onStrangerHi(code: Int, msg: String) {
        when (code) {
            0 -> {
                // An empty msg skips the toast, but the row is still marked.
                if (msg.isNotEmpty()) showToastLong(msg)
                suggestAdapter.setChatStatus(greetPosition, true)
            }
            1 -> LiveEventBus.get<Any>("key_show_pay_popup").post("text")
            2 -> showToastLong(msg)
            3 -> {
                showToast("请设置招呼语")
                routerService.routeToPath(context, "ui/greeting/record")
            }
            // Opens a chat tagged as coming from a greeting, using the stored target rather than a
            // row position; codes outside 0 to 4 do nothing.
            4 -> recommendPresenter.smsContact(requireContext(), greetTargetId, MessageResourceType.TYPE_FROM_GREET)
            else -> {}
        }
    }

    override fun onPortletMenuItemClick(item: MenuItem?, portalMenuItem: PortalMenuItem?) {
    }

    override fun registerPortalMenu() {
    }
}
