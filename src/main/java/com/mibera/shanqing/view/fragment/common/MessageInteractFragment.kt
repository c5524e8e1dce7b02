/*
 * Shows a paged list of CloseFriendsEntity rows and keeps it in step with
 * IMessageInteractPresenter. The fragment attaches to the presenter in onCreateView and detaches
 * in onDestroy. initView requests the first page, and a scroll listener asks for the next page
 * when the list comes to rest at its bottom. Presenter callbacks either replace or extend friends
 * through show, or patch single rows in the adapter with unread counts, online state and intimacy.
 * Together, page and friends decide whether another page is requested.
 */
package com.mibera.shanqing.view.fragment.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.CloseFriendsListAdapter
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.CloseFriendsEntity
import com.pridedex.interfaces.entities.IntimacyEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.UnreadEntity
import com.pridedex.interfaces.entities.db.CloseFriend
import com.pridedex.interfaces.presenter.IMessageInteractPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IConversationDbSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IMessageInteractFragment
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

/**
 * 互动: the users one interacted with, with their unread counts and online state.
 */
@EFragment
open class MessageInteractFragment : BaseTabFragment(), IMessageInteractFragment {

    companion object {
        private val logger: Logger = Logger.getLogger(MessageInteractFragment::class.java)
        /**
         * Sent with each load-more request, and used to judge whether the last page came back
         * full.
         */
        private const val PAGE_SIZE = 20
    }

    @Inject
    lateinit var interactPresenter: IMessageInteractPresenter

    @Inject
    lateinit var conversationDbService: IConversationDbSupport

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var routerService: IRouterManager

    private lateinit var rv: RecyclerView
    private lateinit var tvEmpty: TextView
    /**
     * Number of pages held. show resets it to 1 on refresh and raises it only when a load-more
     * page returns rows.
     */
    private var page = 1

    /** whether one of the friends has unread messages */
    var hasUnread = false
        /**
         * Only onSumUnreadResponse writes it; other classes can only read it.
         */
        private set

    /**
     * Passed to the adapter at construction. show and onOpenInteractSort change it and then call
     * notifyDataSetChanged.
     */
    private val friends: MutableList<CloseFriendsEntity> = ArrayList()

    /**
     * Built on first use in initView, because requireContext throws while the fragment is not
     * attached.
     */
    private val adapter: CloseFriendsListAdapter by lazy {
        CloseFriendsListAdapter(requireContext(), friends).apply {
            setItemClickListener(object : CloseFriendsListAdapter.OnItemClickListener {
                override fun onClickAvatar(position: Int) {
                    // Ignores positions outside the current list, for example a click on a row
                    // that a refresh has since removed.
                    if (position !in friends.indices) return
                    routerService.routeToPath(requireContext(), "ui/personal/detail", mapOf("targetId" to friends[position].uid))
                }

                override fun onClickItem(position: Int) {
                    if (position !in friends.indices) return
                    val friend = friends[position]
                    // Uses uid when the entity has no id.
                    interactPresenter.smsContact(requireContext(), friend.id ?: friend.uid)
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.h11_frm_interact_list

    override fun getLogTag(): String = MessageInteractFragment::class.java.toString()

    override fun initView(view: View?) {
        // Without a view, nothing is bound and the first load is not requested.
        if (view == null) return
        // `!!` throws if the layout lacks this id.
        rv = view.findViewById<RecyclerView>(R.id.h11_rv_interact)!!
        tvEmpty = view.findViewById<TextView>(R.id.h11_tv_interact_empty)!!
        rv.layoutManager = TheLinearLayoutManager(requireContext())
        rv.adapter = adapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Loads more only when scrolling has stopped, the list cannot move further down,
                // and the last page was full. With page 2 and 40 rows, 40 >= 2 * 20, so page 3 is
                // requested; with 35 rows, nothing is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && friends.size >= page * PAGE_SIZE) {
                    interactPresenter.getMoreInteract(page + 1, PAGE_SIZE, false)
                }
            }
        })
        // The first load goes out as a refresh.
        interactPresenter.getInteract(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter is given this view before the base class builds the layout.
        interactPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches from the presenter that onCreateView attached.
        interactPresenter.onDestroy(this)
    }

    override fun registerPortalMenu() {
    }

    override fun onPortletMenuItemClick(v: MenuItem?, item: PortalMenuItem?) {
    }

    private fun show(refresh: Boolean, list: List<CloseFriendsEntity>) {
        // A refresh restarts at page 1 with an empty list. Otherwise a page counts only if rows
        // came back, so after an empty page the next request carries the same page number again.
        if (refresh) {
            page = 1
            friends.clear()
        } else if (list.isNotEmpty()) {
            page++
        }
        friends.addAll(list)
        adapter.notifyDataSetChanged()
        // Visibility depends on the merged list, so an empty load-more page keeps the label hidden
        // while earlier rows remain.
        tvEmpty.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onInteractResponse(refresh: Boolean, list: List<CloseFriendsEntity>) {
        // Always replaces the list, whatever the refresh flag says.
        show(true, list)
    }

    override fun onMoreInteractResponse(refresh: Boolean, list: List<CloseFriendsEntity>) {
        // Always appends to the rows already held.
        show(false, list)
    }

    override fun onRefreshInteract() {
        interactPresenter.getInteract(true)
    }

    override fun onUnreadResponse(data: UnreadEntity) {
        // Patches the row matching targetId instead of reloading the list.
        adapter.setUnread(data.targetId, data.count)
    }

    override fun onClearInteractUnreadResponse() {
        adapter.clearUnread()
    }

    override fun onCloseFriendResponse(number: String, closeFriend: CloseFriend) {
        // Any close-friend change reloads the first page and replaces the list.
        interactPresenter.getInteract(true)
    }

    override fun onOnlineRemindStatusResponse(number: String, status: Int) {
        adapter.setOnlineStatus(number, status)
    }

    override fun onIntimacyResponse(entity: IntimacyEntity) {
        adapter.setIntimacy(entity.targetId, entity.intimacy)
    }

    override fun onSumUnreadResponse(hasUnreadMsg: Boolean) {
        // Only stored; the list itself is left untouched.
        hasUnread = hasUnreadMsg
    }

    override fun onOpenInteractSort(reset: Boolean) {
        if (reset) {
            // With reset true, the rows already loaded are reordered by score, highest first,
            // without a request; the order lasts until a refresh replaces the list. With reset
            // false, the list is reloaded from the presenter instead.
            friends.sortByDescending { it.score }
            adapter.notifyDataSetChanged()
        } else {
            interactPresenter.getInteract(true)
        }
    }
}
