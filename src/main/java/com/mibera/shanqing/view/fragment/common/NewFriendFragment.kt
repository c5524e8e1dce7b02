/*
 * Shows incoming friend requests in a pull-to-refresh list, where the user can accept or reject
 * each one or open the sender's profile. The fragment attaches itself to the injected presenter in
 * onCreateView and detaches in onDestroy. It asks the presenter for requests during view setup and
 * on each pull. Results come back through onFriendChanged and onHandleFriendComplete. After a
 * request is handled, the whole list is reloaded rather than edited locally.
 */
package com.mibera.shanqing.view.fragment.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.NewFriendAdapter
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.AddFriendResponse
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.INewFriendPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.view.INewFriendActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

import javax.inject.Inject

@EFragment
open class NewFriendFragment : BaseTabFragment(), INewFriendActivity, View.OnClickListener, AdapterView.OnItemClickListener {

    companion object {
        private val logger = Logger.getLogger(NewFriendFragment::class.java)
    }


    override fun getLogTag(): String = NewFriendFragment::class.java.toString()

    @Inject
    lateinit var friendPresenter: INewFriendPresenter

    @Inject
    lateinit var routerService: IRouterManager

    lateinit var srl_new_friend: SmartRefreshLayout
    lateinit var rv_new_friend: RecyclerView

    /**
     * The adapter holds this same instance, so onFriendChanged refills it in place instead of
     * replacing it; otherwise the adapter would keep showing stale rows.
     */
    internal val friendList by lazy { ArrayList<AddFriendResponse>() }
    /**
     * Created on first access in initView; requireContext means this must not be touched before
     * the fragment is attached.
     */
    private val friendAdapter by lazy {
        NewFriendAdapter(requireContext(), friendList).apply {
            itemClickListener = (object : NewFriendAdapter.ItemClickListener {
                override fun onHandleRequest(position: Int, accept: Boolean) {
                    // The position indexes friendList directly, so adapter rows must stay in the
                    // same order as this list.
                    friendPresenter.handleRequest(friendList[position], accept)
                }

                override fun onAvatarClick(position: Int, bean: AddFriendResponse) {
                    // Opens the sender's detail page, passing send_id under the targetId key.
                    routerService.routeToPath(activity, "ui/personal/detail",
                        mapOf("targetId" to bean.send_id))

                }

            })
        }

    }


    override fun initView(view: View?) {

        view!!.let {
            srl_new_friend = it.findViewById(R.id.srl_new_friend)
            rv_new_friend = it.findViewById(R.id.rv_new_friend)

            rv_new_friend.layoutManager = LinearLayoutManager(context)
            rv_new_friend.adapter = friendAdapter

            // pull-to-refresh reloads the friend requests
            srl_new_friend.setOnRefreshListener{
                friendPresenter.requestNewFriend(true)
            }

            // Initial load; the refresh listener above repeats the same call for later reloads.
            friendPresenter.requestNewFriend(true)
        }
    }


    override fun getLayoutId(): Int {
        // initView expects this layout to contain both srl_new_friend and rv_new_friend.
        return R.layout.fragment_taglist
    }

    override fun registerPortalMenu() {
    }

    override fun onClick(v: View?) {
    }

    override fun onPortletMenuItemClick(item: MenuItem?, menuItem: PortalMenuItem?) {
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Attaches this view before the base class builds the layout; onDestroy detaches it again
        // after super.onDestroy.
        friendPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)

    }


    override fun onDestroy() {
        super.onDestroy()
        friendPresenter.onDestroy(this)

    }


    override fun onFriendChanged(friendList: MutableList<AddFriendResponse>) {
        this.friendList.clear()
        this.friendList.addAll(friendList)
        friendAdapter.notifyDataSetChanged()
        // Stops the refresh spinner on every delivery, including the first load, where no pull was
        // started.
        srl_new_friend.finishRefresh()
    }

    override fun onHandleFriendComplete(success: Boolean) {
        showToast(if (success) "好友请求处理完成" else "好友请求失败")
        // Refetches so the handled request's new state comes from the presenter, whether handling
        // succeeded or failed.
        friendPresenter.requestNewFriend(true)
    }
}
