/*
 * Lists close friends in a vertical RecyclerView and pages through them with the close-friends
 * presenter. initView wires up the list, then asks for the first page and the settings. Scrolling
 * to the bottom asks for the next page when the last page was full. Both list responses go through
 * show, which resets or advances page and refreshes the adapter and the empty text. Other
 * callbacks update single rows in the adapter (unread count, online state, intimacy), reload the
 * first page, or push the picture intimacy setting into the IM service.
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
import com.mibera.shanqing.adapter.CloseFriendsListAdapter
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.CloseFriendsEntity
import com.pridedex.interfaces.entities.IntimacyEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.UnreadEntity
import com.pridedex.interfaces.entities.db.CloseFriend
import com.pridedex.interfaces.presenter.ICloseFriendsPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IConversationDbSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ICloseFriendsFragment
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

/**
 * 亲密: the friends one talks with, by intimacy, with their unread counts and online state.
 */
@EFragment
open class CloseFriendsFragment : BaseTabFragment(), ICloseFriendsFragment {

    companion object {
        private val logger: Logger = Logger.getLogger(CloseFriendsFragment::class.java)
        private const val PAGE_SIZE = 20
    }

    @Inject
    lateinit var closeFriendsPresenter: ICloseFriendsPresenter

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
     * Number of pages held. Together with PAGE_SIZE it decides whether another page may exist.
     */
    private var page = 1

    /** whether one of the friends has unread messages */
    var hasUnread = false
        private set

    /**
     * The list given to the adapter. Click handlers index into it, so its rows and the adapter's
     * positions must stay in step.
     */
    private val friends: MutableList<CloseFriendsEntity> = ArrayList()

    private val adapter: CloseFriendsListAdapter by lazy {
        CloseFriendsListAdapter(requireContext(), friends).apply {
            setItemClickListener(object : CloseFriendsListAdapter.OnItemClickListener {
                override fun onClickAvatar(position: Int) {
                    if (position !in friends.indices) return
                    routerService.routeToPath(requireContext(), "ui/personal/detail", mapOf("targetId" to friends[position].uid))
                }

                override fun onClickItem(position: Int) {
                    if (position !in friends.indices) return
                    val friend = friends[position]
                    // Chats by id, or by uid when id is null.
                    closeFriendsPresenter.smsContact(requireContext(), friend.id ?: friend.uid)
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.h11_frm_interact_list

    override fun getLogTag(): String = CloseFriendsFragment::class.java.toString()

    override fun initView(view: View?) {
        if (view == null) return
        rv = view.findViewById<RecyclerView>(R.id.h11_rv_interact)!!
        tvEmpty = view.findViewById<TextView>(R.id.h11_tv_interact_empty)!!
        rv.layoutManager = TheLinearLayoutManager(requireContext())
        rv.adapter = adapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Asks for more only when the list is full for the pages held: page 1 with 20
                // friends requests page 2, while page 1 with 15 friends does not. After an empty
                // next page, page and size stay the same, so the next idle stop at the bottom asks
                // again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && friends.size >= page * PAGE_SIZE) {
                    closeFriendsPresenter.getMoreInteract(page + 1, PAGE_SIZE, false)
                }
            }
        })
        closeFriendsPresenter.getInteract(true)
        closeFriendsPresenter.requestSetting()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        closeFriendsPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        closeFriendsPresenter.onDestroy(this)
    }

    override fun registerPortalMenu() {
    }

    override fun onPortletMenuItemClick(v: MenuItem?, item: PortalMenuItem?) {
    }

    /**
     * A refresh restarts at page 1 and replaces the list. A non-empty next page adds one to page,
     * so page 1 followed by 20 more friends gives page 2 and 40 friends.
     */
    private fun show(refresh: Boolean, list: List<CloseFriendsEntity>) {
        if (refresh) {
            page = 1
            friends.clear()
        } else if (list.isNotEmpty()) {
            page++
        }
        friends.addAll(list)
        adapter.notifyDataSetChanged()
        tvEmpty.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onInteractResponse(refresh: Boolean, list: List<CloseFriendsEntity>) {
        // The refresh argument is ignored: this callback always replaces the list, and
        // onMoreInteractResponse always appends.
        show(true, list)
    }

    override fun onMoreInteractResponse(refresh: Boolean, list: List<CloseFriendsEntity>) {
        show(false, list)
    }

    override fun onRefreshInteract() {
        closeFriendsPresenter.getInteract(true)
    }

    override fun onUnreadResponse(data: UnreadEntity) {
        adapter.setUnread(data.targetId, data.count)
    }

    override fun onClearInteractUnreadResponse() {
        adapter.clearUnread()
    }

    override fun onCloseFriendResponse(number: String, closeFriend: CloseFriend) {
        // Any change to a close friend reloads the first page instead of editing one row.
        closeFriendsPresenter.getInteract(true)
    }

    override fun onOnlineRemindStatusResponse(number: String, status: Int) {
        adapter.setOnlineStatus(number, status)
    }

    override fun onIntimacyResponse(entity: IntimacyEntity) {
        adapter.setIntimacy(entity.targetId, entity.intimacy)
    }

    override fun onSumUnreadResponse(hasUnreadMsg: Boolean) {
        // The only place where hasUnread changes.
        hasUnread = hasUnreadMsg
    }

    override fun onSettingsResponse(b: Boolean, response: SettingsResponse?, err: String) {
        // When there is no success or no response, the error is only logged, and only when it is
        // not empty.
        if (b && response != null) {
            imService.setPictureIntimacyConfiguration(response.pictureIntimacyConfiguration)
        } else if (err.isNotEmpty()) {
            logger.info(err)
        }
    }
}
