/*
 * Shows the missed-call log in a pull-to-refresh list and turns taps on its rows into chat,
 * profile or video-call actions. The injected presenter is bound in onCreateView and released in
 * onDestroy. It is asked for the first page on every resume and pull-down, and for the next page
 * on pull-up. Results come back through responseCallLog and responseMoreCallLog, which fill the
 * shared callLogList through the lazily built adapter. Video taps store targetId so that
 * onFemaleCost, reached after a consumption check, knows whom to call.
 */
package com.mibera.shanqing.view.fragment.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.CallRecordAdapter
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.CallRecordResponse
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.ICallRecordMissedPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ICallLogMissedFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import util.ClickGuard
import com.jeremyliao.liveeventbus.LiveEventBus

import javax.inject.Inject

import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

@EFragment
open class CallRecordMissedFragment : BaseTabFragment(), ICallLogMissedFragment{

    companion object {
        @JvmStatic
        private val logger = Logger.getLogger(CallRecordMissedFragment::class.java)
    }

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var callLogPresenter: ICallRecordMissedPresenter

    lateinit var ll_nothing: LinearLayout
    private lateinit var rv_call_log: androidx.recyclerview.widget.RecyclerView
    private lateinit var srl_call_log: SmartRefreshLayout
    /**
     * Empty until a video tap; holds the last tapped user so onFemaleCost can call them later.
     */
    private var targetId: String = ""

    override fun getLogTag(): String {
        return CallRecordMissedFragment::class.java.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_call_record
    }

    override fun initView(view: View?) {
        srl_call_log = view!!.findViewById(R.id.srl_call_log)
        rv_call_log = view.findViewById(R.id.rv_call_log)
        ll_nothing = view.findViewById(io.rong.callkit.R.id.ll_nothing)
        var layoutManager = TheLinearLayoutManager(requireContext())
        rv_call_log.layoutManager = layoutManager
        // Reading adapter here runs its lazy builder, which needs requireContext, so this only
        // works once the fragment is attached.
        rv_call_log.adapter = adapter
        srl_call_log.setOnRefreshListener {
            callLogPresenter.getCallLog("missed")
        }
        srl_call_log.setOnLoadMoreListener {
            callLogPresenter.getMoreCallLog("missed")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binds the presenter before the view exists so its callbacks have a target; onDestroy
        // undoes this.
        callLogPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        callLogPresenter.onDestroy(this)
    }

    override fun onFemaleCost(entity: FemaleCostEntity) {
        // If remainDiamonds is 5 and minVideoCost is 10, a pay popup event is posted instead of
        // starting the call.
        if (entity.remainDiamonds < entity.minVideoCost) {
            //余额不足，拉起充值
            LiveEventBus.get<Any>("key_show_pay_popup").post("videoCall")
        } else {
            callLogPresenter.videoContact(requireContext(), targetId);
        }
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Reloads the first page each time the tab becomes visible again.
        callLogPresenter.getCallLog("missed")
    }

    override fun onPortletMenuItemClick(
        item: MenuItem?,
        portalItem: PortalMenuItem?
    ) {
    }

    override fun onRefreshCallLog() {
        callLogPresenter.getCallLog("missed")
    }

    override fun registerPortalMenu() {
    }

    override fun responseCallLog(
        success: Boolean,
        message: String,
        data: MutableList<CallRecordResponse.CallLog>?
    ) {
        // Stops the spinner before the null check, so a null result still ends the refresh.
        srl_call_log.finishRefresh()
        if (data == null) return
        // The empty view is only hidden here, never shown again, so an empty refresh keeps
        // whatever visibility it had.
        if (!data.isEmpty() && data.size > 0) {
            ll_nothing.visibility = View.GONE
        }
        // Clears the list the adapter was built with before adding, so a refresh replaces the rows
        // rather than appending to them.
        callLogList.clear()
        adapter.addData(data)
        adapter.notifyDataSetChanged()
    }

    override fun responseMoreCallLog(
        success: Boolean,
        message: String,
        data: MutableList<CallRecordResponse.CallLog>?
    ) {
        // Same as a refresh but without clearing, so the page is appended.
        srl_call_log.finishLoadMore()
        if(data == null) return;
        adapter.addData(data)
    }

    /**
     * Shared by the adapter and the click handlers, which look up tapped rows here by index.
     */
    internal val callLogList by lazy { mutableListOf<CallRecordResponse.CallLog>() }

    private val adapter by lazy {
        val adapter = CallRecordAdapter(requireContext(), callLogList)
        adapter.itemClickListener = (object : CallRecordAdapter.OnItemClickListener {
            override fun onClickAvatar(itemIndex: Int) {
                // Repeated taps that ClickGuard treats as too fast are dropped.
                if (util.ClickGuard.isFastClick()) return
                // Ignores indexes past the end; with 3 rows, index 3 is skipped.
                if (itemIndex <= callLogList.size - 1) {
                    callLogPresenter.smsContact(requireContext(), callLogList[itemIndex].userId)
                }
            }

            override fun onClickItem(itemIndex: Int) {
                if (util.ClickGuard.isFastClick()) return
                if (itemIndex <= callLogList.size - 1) {
                    routerService.routeToPath(
                        requireContext(),
                        "ui/personal/detail",
                        mapOf("targetId" to callLogList[itemIndex].userId)
                    )
                }
            }

            override fun onClickVideo(itemIndex: Int) {//视频
                if (util.ClickGuard.isFastClick()) return
                // Without a passing real-name check the tap does nothing.
                if (checkService.checkRealCertify()) {
                    if (itemIndex <= callLogList.size - 1) {
                        targetId = callLogList[itemIndex].userId
                        if (targetId.isEmpty()) return
                        // When getSex() is 1, cost is checked first and the call continues in
                        // onFemaleCost; any other value calls straight away.
                        if (loginService.getSex() == 1) {
                            callLogPresenter.checkConsumption(callLogList[itemIndex].userId, "videoCall");
                        } else {
                            callLogPresenter.videoContact(requireContext(), callLogList[itemIndex].userId)
                        }
                    }
                }
            }
        })
        adapter
    }
}
