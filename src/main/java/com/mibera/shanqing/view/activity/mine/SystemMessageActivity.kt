/*
 * Shows the list of system messages. The presenter is attached in onCreate, which also clears the
 * unread count, and is detached in onDestroy. After the views are bound, initView attaches the
 * adapter and requests the list. Each response then replaces the shared list in place and
 * refreshes the adapter.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.adapter.ListMessageAdapter
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.SystemMessage
import com.pridedex.interfaces.presenter.ISystemMessagePresenter
import com.pridedex.interfaces.view.ISystemMessageActivity
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_system_message")
open class SystemMessageActivity : PortalActivity(), ISystemMessageActivity {
    @ViewById(resName = "rv_message_list")
    lateinit var rv_message_list: RecyclerView

    @Inject
    lateinit var systemPresenter: ISystemMessagePresenter
    /**
     * The adapter holds this same list instance, so the list must be changed in place and never
     * reassigned.
     */
    private val messageList: MutableList<SystemMessage> by lazy {
        ArrayList<SystemMessage>()
    }
    private val adapter: ListMessageAdapter by lazy { ListMessageAdapter(this, messageList) }

    @AfterViews
    fun initView() {
        createCenterTitle("系统消息")
        val linearLayoutManager = TheLinearLayoutManager(this)
        rv_message_list.layoutManager = linearLayoutManager
        rv_message_list.adapter = adapter
        // The request relies on onCreate having already attached this activity to the presenter.
        systemPresenter.requestSystemList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        systemPresenter.onCreate(this)
        systemPresenter.clearUnRead()
    }

    override fun onDestroy() {
        super.onDestroy()
        systemPresenter.onDestroy(this)
    }

    override fun onListResponse(list: MutableList<SystemMessage>) {
        // Clearing before adding drops the old entries, so an empty response leaves the screen
        // empty.
        messageList.clear()
        messageList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * The portal hooks from here to the end are left empty, because this screen makes no use of
     * them.
     */
    override fun showTitle(portletTitle: String) {

    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {

    }

    override fun isShowNetWorkAppMsg(visibility: Boolean) {

    }

    override fun createPortalMenu() {

    }

    override fun showUnreadMsgCount(currentFragment: BaseTabFragment, count: Int) {

    }

}
