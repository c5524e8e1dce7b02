/*
 * Shows a pull-to-refresh, pageable list of clients and lets the user open a profile, start a
 * video call or send a message from any row. The injected presenter is tied to this activity in
 * onCreate and onDestroy, and it answers through responseOnline, responseMoreOnline and
 * onFemaleCost. targetId holds the id of the row tapped last, so onFemaleCost knows whom to call
 * once the cost check returns.
 */
package com.mibera.shanqing.view.activity.common

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mibera.shanqing.adapter.OnlineAdapter
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IOnlinePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IOnlineActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

import util.ClickGuard
import com.jeremyliao.liveeventbus.LiveEventBus

@EActivity(resName = "activity_online")
open class OnlineActivity : PortalActivity(), IOnlineActivity {

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var onlinePresenter: IOnlinePresenter

    @ViewById(resName = "srl_online")
    lateinit var srl_online: SmartRefreshLayout

    @ViewById(resName = "rv_online")
    lateinit var rv_online: RecyclerView

    @ViewById(resName = "tv_tishi")
    lateinit var tv_tishi: TextView

    @ViewById(resName = "ll_nothing")
    lateinit var ll_nothing: LinearLayout

    /**
     * Set by a video or message tap and read later in onFemaleCost; stays empty until the first
     * such tap.
     */
    private var targetId: String = ""

    /**
     * The adapter is built on this list, and the click handlers look up rows by adapter position
     * in it.
     */
    private val onlineList by lazy {
        ArrayList<ClientEntity>()
    }

    private val lookAdapter by lazy {
        OnlineAdapter(this, onlineList).apply {
            itemClickListener = (object : OnlineAdapter.OnItemClickListener {
                override fun onClickAvatar(postition: Int) {
                    // The position must still match onlineList, so rows must not be changed
                    // without the adapter being told.
                    routerService.routeToPath(this@OnlineActivity, "ui/personal/detail", mapOf("targetId" to onlineList[postition].id))
                }

                override fun onClickVideo(postition: Int) {
                    // Ignore taps that come too quickly after the last one
                    if (ClickGuard.isFastClick()) return
                    targetId = onlineList[postition].id
                    // When getSex returns 1, the call waits for the presenter's cost check, which
                    // answers through onFemaleCost; any other value calls at once.
                    if (loginService.getSex() == 1)
                        onlinePresenter.checkConsumption(targetId, "videoCall")
                    else
                        onlinePresenter.videoContact(this@OnlineActivity, targetId)

                }

                override fun onClickMessage(postition: Int) {
                    if (ClickGuard.isFastClick()) return
                    targetId = onlineList[postition].id
                    onlinePresenter.smsContact(this@OnlineActivity, targetId)

                }
            })
        }
    }

    @AfterViews
    fun initView() {
        createCenterTitle("上线通知")
        val manager = TheLinearLayoutManager(this)
        rv_online.layoutManager = manager
        rv_online.adapter = lookAdapter
        // A refresh reloads the first page through responseOnline, and load-more appends through
        // responseMoreOnline.
        srl_online.setOnRefreshListener { refreshLayout ->
            onlinePresenter.getOnlineList()
        }
        srl_online.setOnLoadMoreListener { refreshLayout ->
            onlinePresenter.getMoreOnlineList()
        }
        // Starts the first load without a gesture; it runs after view injection, so the views
        // exist when results arrive.
        onlinePresenter.getOnlineList()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached after super.onCreate and detached in onDestroy.
        onlinePresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        onlinePresenter.onDestroy(this)
    }

    override fun onFemaleCost(cost: FemaleCostEntity) {
        // With remainDiamonds 5 and minVideoCost 10 the pay popup is shown; with equal values the
        // call goes ahead.
        if (cost.remainDiamonds < cost.minVideoCost) {
            showChangePopup()
        } else {
            onlinePresenter.videoContact(this, targetId)

        }

    }

    private fun showChangePopup() {
        // Asks whatever observes this bus key to show the pay popup.
        LiveEventBus.get<Any>("key_show_pay_popup").post("text")
    }

    override fun responseMoreOnline(list: List<ClientEntity>) {
        srl_online.finishLoadMore()
        lookAdapter.addData(list)
    }

    override fun responseOnline(list: List<ClientEntity>) {
        srl_online.finishRefresh()
        // An empty result leaves the placeholder's visibility unchanged; only a non-empty one
        // hides it.
        if (list.isNotEmpty())
            ll_nothing.visibility = View.GONE
        // Clearing first makes a refresh replace the rows instead of adding to them.
        onlineList.clear()
        lookAdapter.addData(list)
        lookAdapter.notifyDataSetChanged()
    }

    /**
     * These interface callbacks are left empty in this screen.
     */
    override fun createPortalMenu() {}

    override fun isShowNetWorkAppMsg(isShow: Boolean) {}

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {}

    override fun showTitle(name: String) {}

    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {}

}
