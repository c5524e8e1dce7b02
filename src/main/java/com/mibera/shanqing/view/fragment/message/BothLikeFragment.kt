/*
 * Shows a refreshable, pageable list of mutual likes and lets the user greet, message, video-call
 * or open the profile of each entry. Row clicks and pull gestures call into the injected like
 * presenter, which answers through the ILikeActivity callbacks (onStrangerHi, onFemaleCost,
 * responseLike, responseMoreLike). The chosen target's id is held in fields between a request and
 * its callback, because the callbacks do not carry it. The presenter is bound in onCreateView and
 * unbound in onDestroy.
 */
package com.mibera.shanqing.view.fragment.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.ListLookAdapter
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.LikeEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.ILikePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ILikeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import javax.inject.Inject

import util.ClickGuard

import com.jeremyliao.liveeventbus.LiveEventBus

import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

@EFragment
open class BothLikeFragment : BaseTabFragment(), ILikeActivity {

    private lateinit var srl_like: SmartRefreshLayout
    private lateinit var rv_like: RecyclerView
    private lateinit var tv_tishi: TextView
    private lateinit var tv_nothing: TextView

    /**
     * Row index of the most recent greeting; onStrangerHi code 0 uses it to mark that row as
     * chatted.
     */
    internal var greetPosition = 0

    /**
     * Target of the latest message or video click, read again by onFemaleCost when the balance
     * check passes.
     */
    internal var targetId = ""

    /**
     * Target of the latest greeting, kept apart from targetId so that a later message or video
     * click does not change where code 4 sends its SMS contact.
     */
    internal var greetTargetId = ""

    companion object {
        private val logger = Logger.getLogger(BothLikeFragment::class.java)
    }

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var likePresenter: ILikePresenter

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var routerService: IRouterManager

    private val likeList: MutableList<LikeEntity> by lazy { mutableListOf() }

    /**
     * Lazy because requireContext only works once the fragment is attached; the adapter is built
     * from the same likeList instance the fragment later clears and refills.
     */
    private val lookAdapter: ListLookAdapter by lazy {
        ListLookAdapter(requireContext(), likeList, false)
            .apply {
                itemClickListener = (object : ListLookAdapter.OnItemClickListener {
                    override fun onClickAccost(position: Int) {
                        // Greeting uses an explicit 1000 ms guard, while the other buttons use
                        // ClickGuard's default; a failed real-name check also stops the action.
                        if (ClickGuard.isFastClick(1000) || !checkService.checkRealCertify()) {
                            return
                        }
                        greetPosition = position
                        greetTargetId = likeList[position].user_id
                        likePresenter.strangerHi(likeList[position].user_id)
                    }

                    override fun onClickMessage(position: Int) {
                        if (ClickGuard.isFastClick() || !checkService.checkRealCertify()) {
                            return
                        }
                        targetId = likeList[position].user_id
                        likePresenter.smsContact(requireContext(), targetId)
                    }

                    override fun onClickVideo(position: Int) {
                        if (ClickGuard.isFastClick() || !checkService.checkRealCertify()) {
                            return
                        }
                        targetId = likeList[position].user_id
                        // Users with sex 1 get their balance checked before the call
                        if (loginService.getSex() == 1) {
                            likePresenter.checkConsumption(targetId, "videoCall")
                        } else {
                            likePresenter.videoContact(requireContext(), targetId)
                        }
                    }

                    override fun onClickAvatar(position: Int) {
                        routerService.routeToPath(
                            requireContext(),
                            "ui/personal/detail",
                            mapOf("targetId" to likeList[position].user_id),
                        )
                    }
                })
            }
    }

    override fun getLogTag(): String = "${BothLikeFragment::class.java}"

    override fun initView(contentView: View?) {
        srl_like = contentView!!.findViewById(R.id.srl_like)
        rv_like = contentView.findViewById(R.id.rv_like)
        tv_tishi = contentView.findViewById(R.id.tv_tishi)
        tv_nothing = contentView.findViewById(R.id.tv_nothing)

        tv_tishi.text = "互相喜欢的人，会出现在此列表"

        rv_like.layoutManager = TheLinearLayoutManager(requireContext())
        rv_like.adapter = lookAdapter

        // Both pull listeners request the same "bothLike" list; refresh replaces the list,
        // load-more appends to it.
        srl_like.setOnRefreshListener {
            likePresenter.getLikeList("bothLike", false)
        }
        srl_like.setOnLoadMoreListener {
            likePresenter.getMoreLikeList("bothLike", false)
        }

        likePresenter.getLikeList("bothLike", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Binds this view to the presenter before the base class builds the layout; onDestroy
        // undoes this binding.
        likePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.fragment_like

    override fun onPortletMenuItemClick(item: MenuItem?, portalMenuItem: PortalMenuItem?) {
    }

    override fun registerPortalMenu() {
    }

    override fun onDestroy() {
        super.onDestroy()
        likePresenter.onDestroy(this)
    }

    override fun onStrangerHi(code: Int, errorMsg: String) {
        // Codes other than 0 to 4 are ignored without feedback.
        when (code) {
            0 -> {
                if (errorMsg.isNotEmpty()) {
                    showToastLong(errorMsg)
                }
                // Success toasts only when the server sent a message, then flips the greeted row's
                // chat status.
                lookAdapter.setChatStatus(greetPosition, true)
            }
            1 -> {
                LiveEventBus.get<Any>("key_show_pay_popup").post("voiceCall")
            }
            2 -> showToastLong(errorMsg)
            3 -> {
                showToast("请设置招呼语")
                routerService.routeToPath(context, "ui/greeting/record")
            }
            4 -> {
                // Code 4 falls back to an SMS contact with the greeted user rather than the last
                // messaged one.
                likePresenter.smsContact(requireContext(), greetTargetId)
            }
        }
    }

    /**
     * Posts the same pay-popup event as onStrangerHi code 1, with the same "voiceCall" payload
     * even on the video path.
     */
    private fun showChangePopup() {
        LiveEventBus.get<Any>("key_show_pay_popup").post("voiceCall")
    }

    override fun onFemaleCost(entity: FemaleCostEntity) {
        // A balance of 5 against a minimum cost of 10 opens the pay popup, while 10 against 10
        // starts the call.
        if (entity.remainDiamonds < entity.minVideoCost) {
            showChangePopup()
        } else {
            likePresenter.videoContact(requireContext(), targetId)
        }
    }

    /**
     * The parameter shadows the field of the same name, so this.likeList is needed below to reach
     * the fragment's list.
     */
    override fun responseLike(likeList: MutableList<LikeEntity>) {
        srl_like.finishRefresh()
        // An empty first page shows the empty-state text but still clears the old rows below.
        if (likeList.isNullOrEmpty()) {
            tv_nothing.visibility = View.VISIBLE
            tv_nothing.text = "暂无互相喜欢的人，快去找人聊聊吧~"
        } else {
            tv_nothing.visibility = View.GONE
        }

        // Clears the fragment's list, which the adapter was constructed with, before adding the
        // new page, so a refresh does not stack onto old rows.
        this.likeList.clear()
        lookAdapter.addData(likeList)
        lookAdapter.notifyDataSetChanged()
    }

    /**
     * Appends without touching the empty-state view, so an empty later page leaves the list and
     * hint as they were.
     */
    override fun responseMoreLike(likeList: MutableList<LikeEntity>) {
        srl_like.finishLoadMore()
        lookAdapter.addData(likeList)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    /**
     * Tab refresh requests are ignored, so this list updates only through its own pull gestures.
     */
    override fun onRefreshList(tabIndex: Int) {
    }
}
