/*
 * Shows the user's exchange records in a pull-to-refresh list. The presenter is bound in onCreate
 * and released in onDestroy. initView wires the RecyclerView to the adapter and asks for the first
 * page, and the refresh and load-more gestures ask for a fresh or next page. The presenter answers
 * through onExchangeList or onMoreExchangeList, which stop the matching spinner and feed rows to
 * the adapter built on the shared exchange list.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.adapter.ExchangeAdapter
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.ExchangeEntity
import com.pridedex.interfaces.entities.ExchangeResponse
import com.pridedex.interfaces.presenter.IExchangeCrystalListPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IExchangeCrystalListActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import util.ClickGuard
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import javax.inject.Inject

@EActivity(resName = "activity_exchange_record_list")
open class ExchangeRecordListActivity : CommonActivity(),
    IExchangeCrystalListActivity {

    /**
     * Backing list handed to the adapter when it is built; a successful refresh clears it before
     * the new rows are added.
     */
    private val exchange: MutableList<ExchangeEntity> by lazy { mutableListOf() }
    private val adapter: ExchangeAdapter by lazy { ExchangeAdapter(this, exchange) }

    companion object {
        private val logger = Logger.getLogger(ExchangeRecordListActivity::class.java)
    }

    @ViewById(resName = "rv_exchange")
    lateinit var rv_exchange: RecyclerView

    @ViewById(resName = "srl_exchange")
    lateinit var srl_exchange: SmartRefreshLayout

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var exchangeCrystalListPresenter: IExchangeCrystalListPresenter

    @ViewById(resName = "tv_nothing")
    lateinit var tv_nothing: TextView

    @AfterViews
    fun initView() {
        createCenterTitle("兑换明细")
        rv_exchange.run {
            layoutManager = TheLinearLayoutManager(this@ExchangeRecordListActivity)
            adapter = this@ExchangeRecordListActivity.adapter
        }

        // The first request is made only after the views are bound, because the callbacks touch
        // srl_exchange and tv_nothing.
        exchangeCrystalListPresenter.run {
            getExchangeCrystalList()
        }
        srl_exchange.run {
            setOnRefreshListener {
                exchangeCrystalListPresenter.getExchangeCrystalList()
            }
            setOnLoadMoreListener {
                exchangeCrystalListPresenter.getMoreExchangeCrystalList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding happens here, before the first request in initView, so the presenter has this
        // view to call back.
        exchangeCrystalListPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        exchangeCrystalListPresenter.onDestroy(this)
    }

    @Click(resName = ["tv_exchange_list"])
    fun onExchangeList() {
        // Rapid repeat taps are dropped so the route is not opened twice.
        if (ClickGuard.isFastClick()) {
            return
        }
        routerService.routeToPath(this, "ui/income/exchange_crystal_list");
    }

    override fun onMoreExchangeList(response: ExchangeResponse?) {
        // The spinner is stopped before the null check, so it also stops on a null response.
        srl_exchange.finishLoadMore()
        response?.let {
            // An empty page adds nothing, leaving the rows already loaded.
            if (it.list.isNotEmpty()) {
                adapter.addData(it.list)
            }
        }
    }

    override fun onExchangeList(response: ExchangeResponse?) {
        // On a null or empty refresh, the old rows and the empty-state view stay as they were.
        srl_exchange.finishRefresh()
        response?.let {
            if (it.list.isNotEmpty()) {
                tv_nothing.setVisibility(View.GONE)
                // Clearing first makes a refresh replace the rows instead of appending to them.
                exchange.clear()
                adapter.addData(it.list)
            }
        }
    }
}
