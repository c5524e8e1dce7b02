/*
 * Shows a pull-to-refresh, paged list of expend records and routes taps on them to detail screens.
 * The fragment attaches itself to the injected presenter in onCreateView and detaches in
 * onDestroy. initView binds the views and wires the refresh and load-more gestures to the
 * presenter, then requests the first page. The presenter answers through onListResponse, which
 * refills expendList, and onMoreListResponse, which hands the next page to the adapter.
 */
package com.mibera.shanqing.view.fragment.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.ListExpendAdapter
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.ExpendEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IExpendListPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IExpendListActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

/**
 * 功能：支出列表
 */
@EFragment
open class ExpendListFragment : BaseTabFragment(), IExpendListActivity {

    companion object {
        private val logger = Logger.getLogger(ExpendListFragment::class.java)
    }

    override fun getLogTag(): String {
        return ExpendListFragment::class.java.toString()
    }

    @Inject
    lateinit var expendPresenter: IExpendListPresenter

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var routerService: IRouterManager

    lateinit var srl_charge_list: SmartRefreshLayout

    lateinit var rv_expend_list: RecyclerView

    lateinit var ll_nothing: LinearLayout

    /**
     * The list is refilled in place rather than reassigned, because the adapter is built with it
     * and the click handler reads rows from it by adapter position.
     */
    internal val expendList: MutableList<ExpendEntity> by lazy {
        ArrayList<ExpendEntity>()
    }

    /**
     * Built lazily, on first access in initView, so requireContext() and the injected loginService
     * are read only once the fragment is attached; requireContext() throws if the fragment is not
     * attached.
     */
    private val adapter: ListExpendAdapter by lazy {
        ListExpendAdapter(requireContext(), loginService.getSex(), expendList).apply {
            itemClickListener = (object : ListExpendAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, expend: ExpendEntity) {
                    // A null or blank gift_id opens the recipient's profile directly, and any
                    // other value shows a two-choice popup.
                    if (expend.gift_id.isNullOrBlank()) {
                        routerService.routeToPath(
                            requireContext(), "ui/personal/detail",
                            mapOf("targetId" to expendList[position].recipient_id)
                        )
                    } else {
                        // With a gift, let the user choose between the recipient and the gift details
                        XPopup.Builder(requireContext())
                            .asCenterList(
                                "",
                                arrayOf(
                                    "用户详情",
                                    "礼物详情"
                                )
                            ) { p, t ->
                                when (p) {
                                    // Index 0 is the first popup entry and 1 the second, so the
                                    // array order and these branches must change together.
                                    0 -> {
                                        routerService.routeToPath(
                                            requireContext(), "ui/personal/detail",
                                            mapOf("targetId" to expendList[position].recipient_id)
                                        )
                                    }
                                    // The whole entity is serialized to a JSON string with
                                    // GsonUtils and passed as the route parameter.
                                    1 -> {
                                        routerService.routeToPath(
                                            requireContext(), "ui/expend/detail",
                                            mapOf("expend" to GsonUtils.toJson(expendList[position]))
                                        )
                                    }
                                }
                            }
                            .show()
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_expend_list
    }

    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        srl_charge_list = view.findViewById(R.id.srl_charge_list)
        rv_expend_list = view.findViewById(R.id.rv_charge_list)
        // This id is read from another module's R class, not from this app's R.
        ll_nothing = view.findViewById(io.rong.callkit.R.id.ll_nothing)

        rv_expend_list.layoutManager = TheLinearLayoutManager(requireContext())
        rv_expend_list.adapter = adapter

        // Pulling down asks for the first page again, and onListResponse later replaces the whole
        // list.
        srl_charge_list.setOnRefreshListener {
            expendPresenter.requestExpendList()
        }
        srl_charge_list.setOnLoadMoreListener {
            expendPresenter.loadMoreExpendList()
        }
        // Initial load. The response arrives through the callbacks below, which is why the
        // presenter must already be attached.
        expendPresenter.requestExpendList()
    }

    override fun registerPortalMenu() {
    }

    override fun onPortletMenuItemClick(portalMenuItem: MenuItem?, portalMenu: PortalMenuItem?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This runs before super builds the view, so the presenter has its target before initView
        // issues a request.
        expendPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        expendPresenter.onDestroy(this)
    }

    override fun onListResponse(result: List<ExpendEntity>) {
        srl_charge_list.finishRefresh()
        // The empty view is only hidden here. An empty result leaves its visibility unchanged,
        // because nothing in this code makes it visible again.
        if (result.isNotEmpty() && result.size > 0) {
            ll_nothing.visibility = View.GONE
        }
        // Clear and refill, then redraw every row, so a refresh never keeps stale entries from
        // earlier pages.
        expendList.clear()
        expendList.addAll(result)
        adapter.notifyDataSetChanged()
    }

    override fun onMoreListResponse(result: List<ExpendEntity>) {
        // Stops the load-more animation first. The new page goes only to the adapter's addData,
        // and expendList is not changed here.
        srl_charge_list.finishLoadMore()
        adapter.addData(result);
    }
}
