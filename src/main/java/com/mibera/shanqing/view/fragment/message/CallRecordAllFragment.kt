/*
 * Shows the full ("all") call log in a list that supports pull-to-refresh and load-more, and
 * handles taps on each row. initView binds the views, connects the adapter to callLogList and asks
 * the presenter for the first page. The presenter replies through responseCallLog, which replaces
 * the list, and through responseMoreCallLog, which appends to it. The fragment attaches itself to
 * the presenter in onCreateView and detaches in onDestroy. A video tap may first go through a
 * consumption check whose reply arrives in onFemaleCost, which uses the targetId saved at tap
 * time.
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
import com.pridedex.interfaces.presenter.ICallRecordPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ICallLogFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import util.ClickGuard
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

@EFragment
open class CallRecordAllFragment : BaseTabFragment(), ICallLogFragment {

    lateinit private var srl_call_log : SmartRefreshLayout
    private lateinit var rv_call_log : RecyclerView
    lateinit var ll_nothing: LinearLayout

    override fun getLogTag(): String
        = CallRecordAllFragment::class.java.toString()

    override fun getLayoutId(): Int {
        return R.layout.fragment_call_record_all
    }

    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var routerService: IRouterManager
    @Inject
    lateinit var checkService: ICheckSupport

    /**
     * Holds the userId of the most recent video tap, because onFemaleCost receives only the cost
     * data and must still know whom to call.
     */
    internal var targetId = ""

    @Inject
    lateinit var callLogPresenter: ICallRecordPresenter


    /**
     * This same list is handed to the adapter, and the click handlers index it by row position.
     */
    internal val callLogList: MutableList<CallRecordResponse.CallLog> by lazy {
        ArrayList<CallRecordResponse.CallLog>()
    }



    /**
     * Built lazily on first use in initView, when requireContext() can return a context.
     */
    private val adapter: CallRecordAdapter by lazy {
        CallRecordAdapter(requireContext(), callLogList).apply {
            itemClickListener = (object : CallRecordAdapter.OnItemClickListener {
                override fun onClickAvatar(position: Int) {
                    if (ClickGuard.isFastClick())
                        return
                    // Ignores positions past the end, e.g. with 3 entries, position 3 returns
                    // here.
                    if (position > callLogList.size - 1)
                        return
                    callLogPresenter.smsContact(requireContext(), callLogList[position].userId)
                }

                override fun onClickVideo(position: Int) {
                    if (ClickGuard.isFastClick())
                        return
                    // Nothing happens unless checkRealCertify() returns true.
                    if (checkService.checkRealCertify()) {
                        targetId = callLogList[position].userId
                        // When getSex() returns 1, the call waits for the consumption check and
                        // continues in onFemaleCost. Any other value starts the video contact at
                        // once.
                        if (loginService.getSex() == 1) {
                            callLogPresenter.checkConsumption(callLogList[position].userId, "videoCall")
                        } else
                            callLogPresenter.videoContact(requireContext(), callLogList[position].userId)
                    }
                }

                override fun onClickItem(position: Int) {
                    if (ClickGuard.isFastClick())
                        return
                    // Passes the tapped user's id under the key "targetId". The map is filled in
                    // an init block of an anonymous HashMap subclass.
                    routerService.routeToPath(requireContext(), "ui/personal/detail", object : HashMap<String, Any>() {
                        init {
                            put("targetId", callLogList[position].userId)
                        }
                    })
                }
            })
        }
    }

    override fun initView(rootView: View?) {

        srl_call_log = rootView!!.findViewById(R.id.srl_call_log)
        rv_call_log = rootView.findViewById(R.id.rv_call_log)
        ll_nothing = rootView.findViewById(io.rong.callkit.R.id.ll_nothing)


        val linearLayoutManager = TheLinearLayoutManager(requireContext())
        rv_call_log.layoutManager = linearLayoutManager
        rv_call_log.adapter = adapter



        // Both refresh and load-more ask for the "all" category, matching the initial request
        // below.
        srl_call_log.setOnRefreshListener {
            callLogPresenter.getCallLog("all")
        }

        srl_call_log.setOnLoadMoreListener {
            callLogPresenter.getMoreCallLog("all")
        }


        callLogPresenter.getCallLog("all")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Attaches this view to the presenter before the base class builds the view, so responses
        // have a target.
        callLogPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches from the presenter after the base teardown.
        callLogPresenter.onDestroy(this)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

    }

    override fun onFragmentPause() {

        super.onFragmentPause()
    }

    companion object {

        /**
         * Logger for this class
         */
        private val logger = Logger.getLogger(CallRecordAllFragment::class.java)
    }


    override fun onFemaleCost(femaleCostEntity: FemaleCostEntity) {
        femaleCostEntity.apply {
            // For example, with remainDiamonds 5 and minVideoCost 10, this posts "videoCall" on
            // the "key_show_pay_popup" bus. With remainDiamonds 10 or more, it starts the video
            // contact with targetId.
            if (remainDiamonds < minVideoCost) {
                LiveEventBus.get<Any>("key_show_pay_popup").post("videoCall")
            } else
                callLogPresenter.videoContact(requireContext(), targetId)
        }
    }

    override fun responseMoreCallLog(success: Boolean, message: String, dataList: MutableList<CallRecordResponse.CallLog>?) {
        // Stops the load-more footer before the null check, so it stops even when no data arrives.
        srl_call_log.finishLoadMore()
        if (dataList == null)
            return
        adapter.addData(dataList)
    }

    override fun responseCallLog(success: Boolean, message: String, dataList: MutableList<CallRecordResponse.CallLog>?) {
        // Ends the refresh indicator first, for the same reason as in responseMoreCallLog.
        srl_call_log.finishRefresh()
        if (dataList == null) {
            return
        }
        // Only hides the empty view. Nothing in this class shows it again when a later refresh
        // returns an empty list.
        if (!dataList.isNullOrEmpty() && dataList.size > 0) {
            ll_nothing.visibility = View.GONE
        }
        // Clearing before addData makes a refresh replace the previous entries instead of
        // appending to them.
        callLogList.clear()
        adapter.addData(dataList)
        adapter.notifyDataSetChanged()
    }

    override fun registerPortalMenu() {
    }

    /**
     * Reloads the first page of the "all" log when the presenter asks for a refresh.
     */
    override fun onRefreshCallLog() {
        callLogPresenter.getCallLog("all")
    }

    override fun onPortletMenuItemClick(portalMenuItem: MenuItem?, entity: PortalMenuItem?) {
    }



}
