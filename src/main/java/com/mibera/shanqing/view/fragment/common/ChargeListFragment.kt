/*
 * Shows a paged list of charge entries in a pull-to-refresh RecyclerView and acts as the view for
 * an injected presenter. initView binds the views, makes pull-to-refresh reload and pull-up load
 * more, then sends the first request. The presenter answers through onListResponse, which replaces
 * the shown entries, and onMoreListResponse, which appends. The presenter is attached in
 * onCreateView and detached in onDestroy, and withdraw results and portal menu clicks are ignored.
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
import com.mibera.shanqing.adapter.ListChargeAdapter
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.ChargeEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.WithdrawEntity
import com.pridedex.interfaces.presenter.IChargeListPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IChargeListActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

@EFragment
open class ChargeListFragment : BaseTabFragment(), IChargeListActivity {

    companion object {
        private val logger = Logger.getLogger(ChargeListFragment::class.java)
    }

    @Inject
    lateinit var chargePresenter: IChargeListPresenter

    /**
     * Backing list handed to the adapter at construction; it is cleared on every full reload.
     */
    private val chargeList by lazy {
        mutableListOf<ChargeEntity>()
    }

    @Inject
    lateinit var loginService: ILoginSupport

    /**
     * Built lazily on first use in initView, so the injected loginService and the context must be
     * available by then.
     */
    private val adapter by lazy {
        ListChargeAdapter(
            context, loginService.getSex(),
            chargeList
        )
    }
    lateinit var srl_charge_list: SmartRefreshLayout
    lateinit var rv_charge_list: RecyclerView
    lateinit var ll_nothing: LinearLayout

    override fun getLogTag(): String {
        return ChargeListFragment::class.java.toString()
    }

    override fun initView(view: View?) {
        // Without a root view nothing is bound, and no request is sent.
        if (view == null) {
            return
        }

        srl_charge_list = view.findViewById(R.id.srl_charge_list)
        rv_charge_list = view.findViewById(R.id.rv_charge_list)
        ll_nothing = view.findViewById(R.id.ll_nothing)

        rv_charge_list.layoutManager = TheLinearLayoutManager(requireContext())
        rv_charge_list.adapter = adapter

        // pull to refresh reloads the first page, pull up loads the next one
        srl_charge_list.setOnRefreshListener {
            // The refresh, the load-more and the first request all pass the same type filter
            // string.
            chargePresenter.requestChargeList("recharge,reward")
        }
        srl_charge_list.setOnLoadMoreListener {
            chargePresenter.loadMoreChargeList("recharge,reward")
        }
        chargePresenter.requestChargeList("recharge,reward")
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_recharge_and_reward_list
    }

    override fun registerPortalMenu() {}


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Attaches this fragment to the presenter; onDestroy detaches it.
        chargePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        chargePresenter.onDestroy(this)
    }

    /**
     * First-page result: ends the refresh spinner, then replaces the shown entries with this page.
     */
    override fun onListResponse(list: MutableList<ChargeEntity>) {
        srl_charge_list.finishRefresh()
        // The empty-state view is hidden only when this page has items; an empty page leaves it as
        // it was.
        if (list.isNotEmpty() && list.size > 0) {
            ll_nothing.visibility = View.GONE
        }
        chargeList.clear()
        adapter.addData(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Next page: ends the load-more spinner and adds the entries after the existing ones without
     * clearing.
     */
    override fun onMoreListResponse(list: MutableList<ChargeEntity>) {
        srl_charge_list.finishLoadMore()
        adapter.addData(list)
    }

    override fun onResponseWithdraw(success: Boolean, data: WithdrawEntity?, msg: String) {}

    override fun onPortletMenuItemClick(source: MenuItem?, item: PortalMenuItem?) {
    }

}
