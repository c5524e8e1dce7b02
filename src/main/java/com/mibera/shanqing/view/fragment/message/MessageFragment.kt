package com.mibera.shanqing.view.fragment.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.OnlineAvatarAdapter
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IMessagePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IConversationDbSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.INotificationSupport
import com.pridedex.interfaces.view.IMessageFragment
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

/**
 * 消息: the users online now above the list of conversations.
 */
@EFragment
open class MessageFragment : BaseTabFragment(), IMessageFragment {

    companion object {
        private val logger: Logger = Logger.getLogger(MessageFragment::class.java)
    }

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var conversationDbService: IConversationDbSupport

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var messagePresenter: IMessagePresenter

    @Inject
    lateinit var notificationService: INotificationSupport

    @Inject
    lateinit var routerService: IRouterManager

    private lateinit var rvOnline: RecyclerView
    private lateinit var tvOnlineTitle: TextView
    private val onlineList: MutableList<ClientEntity> = ArrayList()

    /** the unread count of all conversations */
    var unreadCount = 0
        private set

    private val onlineAdapter: OnlineAvatarAdapter by lazy {
        OnlineAvatarAdapter(requireContext(), onlineList).apply {
            onItemClick = { position ->
                if (position in onlineList.indices) {
                    imService.startConversation(requireContext(), onlineList[position].id)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.h11_frm_message

    override fun getLogTag(): String = MessageFragment::class.java.toString()

    override fun initView(view: View?) {
        if (view == null) return
        tvOnlineTitle = view.findViewById<TextView>(R.id.h11_tv_online_title)!!
        tvOnlineTitle.setOnClickListener { routerService.routeToPath(requireContext(), "ui/online") }
        rvOnline = view.findViewById<RecyclerView>(R.id.h11_rv_online)!!
        rvOnline.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvOnline.adapter = onlineAdapter
        if (childFragmentManager.findFragmentById(R.id.h11_fl_conversation_list) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.h11_fl_conversation_list, CustomConversationListFragment())
                .commitAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        messagePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        messagePresenter.onDestroy(this)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        messagePresenter.getSettings()
        messagePresenter.updateSystemUser()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        messagePresenter.getOnlineList()
        messagePresenter.getUnreadNum()
    }

    override fun registerPortalMenu() {
    }

    override fun onPortletMenuItemClick(v: MenuItem?, item: PortalMenuItem?) {
    }

    override fun onSwitchTab() {
        if (this::rvOnline.isInitialized) rvOnline.scrollToPosition(0)
    }

    override fun onUpdateUnread(result: Int) {
        unreadCount = result
    }

    override fun responseOnline(result: List<ClientEntity>) {
        onlineList.clear()
        onlineList.addAll(result)
        onlineAdapter.notifyDataSetChanged()
        val visible = if (onlineList.isEmpty()) View.GONE else View.VISIBLE
        tvOnlineTitle.visibility = visible
        rvOnline.visibility = visible
    }
}
