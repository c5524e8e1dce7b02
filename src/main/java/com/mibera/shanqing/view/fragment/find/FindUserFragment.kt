/*
 * Shows a two-column grid of users of one kind, video or audio, chosen by the type argument that
 * newInstance stores and onCreate reads back. The recommend presenter loads the list: the first
 * page when the fragment first becomes visible, again on pull-to-refresh, and further pages on
 * load-more. It answers through onSuggestListChanged, which replaces the list, and onMoreSuggest,
 * which appends to it. Tapping a cell opens the user's detail page, or, after the certification
 * check, starts a greeting or a chat through the presenter. A greeting stores its row and target
 * id so that onStrangerHi, which answers it later, can act on them.
 */
package com.mibera.shanqing.view.fragment.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.FindUserGridAdapter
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

import util.ClickGuard

/**
 * 发现: 可视频 (TYPE_VIDEO) 或可语音 (TYPE_AUDIO) 的用户宫格; 点头像看主页, 点按钮发起聊天
 */
@EFragment
open class FindUserFragment : BaseTabFragment(), IRecommendFragment {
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

    private lateinit var rv_find_user: RecyclerView
    private lateinit var srl_find_user: SmartRefreshLayout
    private lateinit var ll_find_user_nothing: LinearLayout

    /**
     * Set from the arguments in onCreate. The lazy adapter reads it when first built, so the
     * adapter must not be touched before onCreate.
     */
    private var type = TYPE_VIDEO
    /**
     * Row and user of the latest greeting, used by onStrangerHi when its answer arrives. A second
     * greeting sent before the first is answered overwrites both.
     */
    private var greetPosition = 0
    private var greetTargetId = ""
    private val userList = mutableListOf<ClientEntity>()

    /**
     * Built on first use from the fragment's own userList, the user's sex, the real-person flag
     * and the type. Every handler that reads userList first rejects positions outside it.
     */
    private val userAdapter: FindUserGridAdapter by lazy {
        FindUserGridAdapter(requireActivity(), userList, loginService.getSex(), loginService.isRealFemalePeople() == true, type).apply {
            itemClickListener = object : FindUserGridAdapter.ItemClickListener {
                override fun onItemClick(position: Int, view: View) {
                    if (position !in userList.indices) return
                    routerService.routeToPath(activity, "ui/personal/detail", mapOf("targetId" to userList[position].id))
                }

                override fun onItemLongClick(position: Int, view: View) {
                }

                override fun onItemAudio(position: Int, view: View) {
                }

                override fun onItemGreet(position: Int, view: View) {
                    if (ClickGuard.isFastClick(1000) || !checkService.checkRealCertify() || position !in userList.indices) return
                    loginService.setTargetUser(userList[position])
                    greetPosition = position
                    greetTargetId = userList[position].id
                    recommendPresenter.strangerHi(greetTargetId)
                }

                // The type parameter here shadows the fragment's type field, so the chat kind
                // passed to smsContact comes from this callback's argument, not from the tab.
                override fun onItemChat(position: Int, view: View, type: Int) {
                    if (ClickGuard.isFastClick() || !checkService.checkRealCertify() || position !in userList.indices) return
                    loginService.setTargetUser(userList[position])
                    recommendPresenter.smsContact(requireContext(), userList[position].id, type)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments and a missing key both fall back to TYPE_VIDEO.
        type = arguments?.getInt(KEY_TYPE, TYPE_VIDEO) ?: TYPE_VIDEO
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_user_list
    }

    override fun getLogTag(): String {
        return FindUserFragment::class.java.toString()
    }

    override fun initView(view: View?) {
        rv_find_user = view!!.findViewById<RecyclerView>(R.id.rv_find_user)!!
        srl_find_user = view.findViewById<SmartRefreshLayout>(R.id.srl_find_user)!!
        ll_find_user_nothing = view.findViewById<LinearLayout>(R.id.ll_find_user_nothing)!!
        rv_find_user.layoutManager = GridLayoutManager(requireContext(), 2)
        rv_find_user.adapter = userAdapter
        srl_find_user.setOnRefreshListener { recommendPresenter.loadSuggestList(true, true) }
        srl_find_user.setOnLoadMoreListener { recommendPresenter.onLoadMore(false) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Attaches this view to the presenter before the base class builds the view; onDestroy
        // detaches it.
        recommendPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        recommendPresenter.onDestroy(this)
    }

    override fun onFragmentFirstVisible() {
        // The spinner started here is stopped in onSuggestListChanged.
        startLoading("")
        recommendPresenter.loadSuggestList(false, false)
    }

    override fun onResume() {
        super.onResume()
        // The adapter's real-person state is re-read on every resume, but only when the sex code
        // is 2.
        if (loginService.getSex() == 2) {
            userAdapter.changeRealAuthStatus(loginService.isRealFemalePeople() == true)
        }
    }

    override fun onSuggestListChanged(dataChanged: Boolean, msg: String, result: List<ClientEntity>?) {
        stopLoading()
        srl_find_user.finishRefresh()
        // On failure the current list stays and only the message is shown. On success a null
        // result counts as empty, which clears the grid and shows the empty view.
        if (!dataChanged) {
            showToast(msg)
            return
        }
        userList.clear()
        userList.addAll(result ?: emptyList())
        ll_find_user_nothing.visibility = if (userList.isEmpty()) View.VISIBLE else View.GONE
        userAdapter.notifyDataSetChanged()
    }

    override fun onMoreSuggest(dataChanged: Boolean, msg: String, result: List<ClientEntity>?) {
        srl_find_user.finishLoadMore()
        if (!dataChanged || result == null) {
            // A null result always shows the fixed no-more text, even when dataChanged is true;
            // otherwise the presenter's message is shown.
            showToast(if (result == null) "没有更多了" else msg)
            return
        }
        userList.addAll(result)
        // Only the new rows are announced. With 10 users and 4 more, userList grows to 14, so the
        // range starts at 14 - 4 = 10 with a count of 4.
        userAdapter.notifyItemRangeInserted(userList.size - result.size, result.size)
    }

    override fun onStrangerHi(code: Int, msg: String) {
        // Code 0 shows any message and sets the chat status of the greeted row. Code 1 posts to
        // the pay-popup event key, and 2 shows the message. Code 3 asks for a greeting and opens
        // the greeting recording page. Code 4 opens a greet-sourced chat with the greeted user,
        // and any other code is ignored.
        when (code) {
            0 -> {
                if (msg.isNotEmpty()) showToastLong(msg)
                userAdapter.setChatStatus(greetPosition, true)
            }
            1 -> LiveEventBus.get<Any>("key_show_pay_popup").post("text")
            2 -> showToastLong(msg)
            3 -> {
                showToast("请设置招呼语")
                routerService.routeToPath(context, "ui/greeting/record")
            }
            4 -> recommendPresenter.smsContact(requireContext(), greetTargetId, MessageResourceType.TYPE_FROM_GREET)
            else -> {}
        }
    }

    override fun onPortletMenuItemClick(item: MenuItem?, portalMenuItem: PortalMenuItem?) {
    }

    override fun registerPortalMenu() {
    }

    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_AUDIO = 2
        private const val KEY_TYPE = "type"

        @JvmStatic
        fun newInstance(type: Int): FindUserFragment {
            // Puts the type in the arguments, where onCreate reads it back.
            return FindUserFragment_().apply {
                arguments = Bundle().apply { putInt(KEY_TYPE, type) }
            }
        }
    }
}
