/*
 * Shows one kind of settled-income list, picked by the integer "type" extra, and pages through it
 * with the injected presenter. initView attaches ListBonusSettledAdapter and calls requestList for
 * the first page. The presenter answers through the on...Response callbacks, which clear and
 * refill the list instances handed to that adapter and then notify it. The onMore...Response
 * callbacks end the load-more footer and append through the adapter's add methods. For type 4 a
 * tab row swaps the RecyclerView between that adapter and NewListBonusAdapter over
 * totalNotFrozenList, and the refresh menu item with id 6 reruns requestList.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mibera.shanqing.adapter.ListBonusSettledAdapter
import com.mibera.shanqing.adapter.NewListBonusAdapter
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.BonusEntity
import com.pridedex.interfaces.entities.ChargeEntity
import com.pridedex.interfaces.entities.DeptEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.TotalNotFrozenEntity
import com.pridedex.interfaces.entities.UnfrozenEntity
import com.pridedex.interfaces.presenter.IIncomeInfoDetailSettledPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.view.IIncomeInfoDetailSettledActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.rong.callkit.R

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_income_info_detail")
open class IncomeInfoDetailSettledActivity : PortalActivity(), IIncomeInfoDetailSettledActivity{

    companion object {
        private val logger = Logger.getLogger(IncomeInfoDetailSettledActivity::class.java)
    }

    /**
     * onCreate calls this right after super.onCreate, so it must already be injected by then.
     */
    @Inject
    lateinit var incomeDetailSettledPresenter: IIncomeInfoDetailSettledPresenter
    @ViewById(resName = "rv_income_list")
    lateinit var rv_income_list: RecyclerView
    @ViewById(resName = "srl_income_list")
    lateinit var srl_income_list: SmartRefreshLayout
    @ViewById(resName = "ll_nothing")
    lateinit var ll_nothing: LinearLayout
    @ViewById(resName = "ll_tab")
    lateinit var ll_tab: LinearLayout
    @ViewById(resName = "tv_tab_income")
    lateinit var tv_tab_income: TextView
    @ViewById(resName = "tv_tab_invite")
    lateinit var tv_tab_invite:TextView

    /**
     * Read lazily on first use; defaults to 1 when the extra is missing, and values outside 1..6
     * match no branch in requestList or the load-more listener, so nothing is requested.
     */
    private val mType by lazy {
        intent.getIntExtra("type",1)
    }
    /**
     * The !! throws if the "title" extra is absent; the value is both the centre title and the
     * argument for type 6 requests.
     */
    private val mTitle by lazy {
        intent.getStringExtra("title")!!
    }
    @Inject
    lateinit var routerService: IRouterManager
    /**
     * The callbacks refill this same instance rather than replacing it, then notify the adapter it
     * was passed to.
     */
    private val bonusList by lazy {
        ArrayList<BonusEntity>()
    }
    private val chatList: MutableList<DeptEntity> by lazy(IncomeInfoDetailSettledActivityChatListClosure2)
    private val chargeList: MutableList<ChargeEntity> by lazy(IncomeInfoDetailSettledActivityChargeListClosure2)
    private val giftList: MutableList<DeptEntity> by lazy(IncomeInfoDetailSettledActivityGiftListClosure2)
    private val freezeList: MutableList<DeptEntity> by lazy(IncomeInfoDetailSettledActivityFreezeListClosure2)
    private val notFreezeList: MutableList<UnfrozenEntity> by lazy(IncomeInfoDetailSettledActivityNotFreezeListClosure2)
    internal val totalNotFrozenList: MutableList<TotalNotFrozenEntity> by lazy(IncomeInfoDetailSettledActivityTotalNotFrozenListClosure2)
    /**
     * Construction reads mType and so the intent, and it happens first in initView when the
     * adapter is attached.
     */
    private val adapter by lazy {
        ListBonusSettledAdapter(this,bonusList,chatList,giftList,freezeList,chargeList,notFreezeList,mType)
    }

    /**
     * Built only when the invite tab is tapped or onNotFreezeResponse arrives; item clicks go to a
     * listener holding this activity.
     */
    private val totalAdapter by lazy {
        NewListBonusAdapter(this,totalNotFrozenList).apply {
            itemClickListener = (IncomeInfoDetailSettledActivityTotalAdapterClosure2x1x1(this@IncomeInfoDetailSettledActivity))
        }
    }

    /**
     * Registers a single always-visible refresh item; onPortletMenuItemClick recognises it by the
     * id 6 set here.
     */
    override fun createPortalMenu() {
        val menus = mutableListOf<PortalMenuItem>()
        val freshMenuItem = PortalMenuItem().apply {
            setMenuId(6)
            setAlwaysShow(true)
            setAutoHide(false)
            setCheckable(false)
            setChecked(false)
            title = "刷新"
            showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS
            setVisible(true)
        }
        menus.add(freshMenuItem)
        registerPortletMenus(javaClass.name, menus, false)
    }
    @AfterViews
    fun initView(){
        createCenterTitle(mTitle)
        setTitleBarColor(ContextCompat.getColor(this,R.color.transparent))

        val layoutManager = TheLinearLayoutManager(this)
        rv_income_list.layoutManager = layoutManager
        rv_income_list.adapter = adapter
        // The tab row is shown only for type 4, the only type that requests both the freeze and
        // not-freeze lists.
        if(mType==4){
            ll_tab.visibility = View.VISIBLE
        }else{
            ll_tab.visibility = View.GONE
        }
        // Pull-to-refresh is off, so reloading goes through the menu item and the layout only
        // offers load-more.
        srl_income_list.setEnableRefresh(false)
        // Requests the next page for the current list type
        srl_income_list.setOnLoadMoreListener {
            // Type 4 asks for the next page of both lists at once; each arriving response calls
            // finishLoadMore on its own.
            when(mType){
                1->incomeDetailSettledPresenter.requestMoreBonus()
                2->incomeDetailSettledPresenter.requestMoreChat()
                3->incomeDetailSettledPresenter.requestMoreGift()
                4->{
                    incomeDetailSettledPresenter.requestMoreFreeze()
                    incomeDetailSettledPresenter.requestMoreNotFreeze()
                }
                5->incomeDetailSettledPresenter.requestMoreHistory()
                6->incomeDetailSettledPresenter.requestMoreDayNotFreeze(mTitle)
            }
        }
        startLoading()
        requestList()
        // Hidden at start; the response callbacks only ever hide it on a non-empty result, and
        // only the tab handlers can show it.
        ll_nothing.visibility = View.GONE
    }

    /**
     * Switches back to the main adapter and bases the empty view on freezeList, which the "freeze"
     * status of onGiftResponse fills.
     */
    @Click(resName = ["tv_tab_income"])
    fun onTabIncome(){
        rv_income_list.adapter = adapter
        adapter.notifyDataSetChanged()
        if (freezeList.isEmpty()) {
            ll_nothing.visibility = View.VISIBLE
        }else{
            ll_nothing.visibility = View.GONE
        }
        tv_tab_income.background = ContextCompat.getDrawable(this,R.color.charge_detail_tab_yellow)
        tv_tab_invite.background = ContextCompat.getDrawable(this,R.color.charge_detail_tab_gray)
    }

    @Click(resName = ["tv_tab_invite"])
    fun onTabInvite(){
        // The empty view here depends on totalNotFrozenList, filled by onNotFreezeResponse.
        if(totalNotFrozenList.isEmpty()){
            ll_nothing.visibility = View.VISIBLE
        }else{
            ll_nothing.visibility = View.GONE
        }
        rv_income_list.adapter = totalAdapter
        totalAdapter.notifyDataSetChanged()
        tv_tab_income.background = ContextCompat.getDrawable(this,R.color.charge_detail_tab_gray)
        tv_tab_invite.background = ContextCompat.getDrawable(this,R.color.charge_detail_tab_yellow)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches this view to the presenter; onDestroy detaches it after super.onDestroy.
        incomeDetailSettledPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        incomeDetailSettledPresenter.onDestroy(this)
    }

    /**
     * Replaces the whole list with the first page; the cast drops the nullable element type
     * without checking the elements.
     */
    override fun onBonusResponse(list: List<BonusEntity?>) {
        stopLoading()
        if(list.isNotEmpty()){
            ll_nothing.visibility = View.GONE
        }
        bonusList.clear()
        bonusList.addAll(list as MutableList<BonusEntity>)
        adapter.notifyDataSetChanged()
    }

    override fun onChatResponse(list: List<DeptEntity?>) {
        stopLoading()
        if(list.isNotEmpty()){
            ll_nothing.visibility = View.GONE
        }
        chatList.clear()
        chatList.addAll(list as MutableList<DeptEntity>)
        adapter.notifyDataSetChanged()
    }

    override fun onGiftResponse(status: String, list: List<DeptEntity?>) {
        stopLoading()
        if(list.isNotEmpty()){
            ll_nothing.visibility = View.GONE
        }
        // Status picks the target list: "done" refills giftList and "freeze" refills freezeList.
        // Any other status changes no list, though loading still stops and a non-empty result
        // still hides the empty view.
        if(status=="done"){
            giftList.clear()
            giftList.addAll(list as MutableList<DeptEntity>)
            adapter.notifyDataSetChanged()
        }else if(status=="freeze"){
            freezeList.clear()
            freezeList.addAll(list as MutableList<DeptEntity>)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDayNotFreezeResponse(list: List<UnfrozenEntity?>) {
        stopLoading()
        if(list.isNotEmpty()){
            ll_nothing.visibility = View.GONE
        }
        notFreezeList.clear()
        notFreezeList.addAll(list as MutableList<UnfrozenEntity>)
        adapter.notifyDataSetChanged()

    }

    override fun onHistoryResponse(list: List<ChargeEntity?>) {
        stopLoading()
        if(list.isNotEmpty()){
            ll_nothing.visibility = View.GONE
        }
        chargeList.clear()
        chargeList.addAll(list as MutableList<ChargeEntity>)
        adapter.notifyDataSetChanged()
    }

    /**
     * Only the footer is closed here; appending is left to the adapter's add method for this kind
     * of record.
     */
    override fun onMoreBonusResponse(list: List<BonusEntity?>) {
        srl_income_list.finishLoadMore()
        adapter.addBounsData(list as MutableList<BonusEntity>)
    }

    override fun onMoreChatResponse(list: List<DeptEntity?>) {
        srl_income_list.finishLoadMore()
        adapter.addData(list as MutableList<DeptEntity>)
    }

    override fun onMoreDayNotFreezeResponse(list: List<UnfrozenEntity?>) {
        srl_income_list.finishLoadMore()
        adapter.addDayData(list as MutableList<UnfrozenEntity>)

    }

    /**
     * Status is ignored here, so pages of either gift kind are appended through addData, the same
     * call chat pages use.
     */
    override fun onMoreGiftResponse(status: String, list: List<DeptEntity?>) {
        srl_income_list.finishLoadMore()
        adapter.addData(list as MutableList<DeptEntity>)
    }

    override fun onMoreHistoryResponse(list: List<ChargeEntity?>) {
        srl_income_list.finishLoadMore()
        adapter.addHistoryData(list as MutableList<ChargeEntity>)
    }

    /**
     * First-page dispatch matching the load-more mapping in initView; called at start and by the
     * refresh menu item.
     */
    private fun requestList() {
        when(mType){
            1->incomeDetailSettledPresenter.requestBonus()
            2->incomeDetailSettledPresenter.requestChat()
            3->incomeDetailSettledPresenter.requestGift()
            4->{
                incomeDetailSettledPresenter.requestFreeze()
                incomeDetailSettledPresenter.requestNotFreeze()
            }
            5->incomeDetailSettledPresenter.requestHistory()
            6->incomeDetailSettledPresenter.requestDayNotFreeze(mTitle)
        }
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
        // Only the refresh item with id 6 reacts; it shows a loading message, "Data loading,
        // please wait", and reloads the first page.
        if(portletMenuItem.getMenuId()==6){
            startLoading("数据加载中，请稍后")
            requestList()
        }
    }

    override fun onNotFreezeResponse(list: List<TotalNotFrozenEntity?>) {
        if(list.isNotEmpty()){
            ll_nothing.visibility = View.GONE
        }
        // Unlike the other first-page callbacks, this one does not call stopLoading. Notifying
        // totalAdapter builds it if the invite tab has not been opened yet.
        totalNotFrozenList.clear()
        totalNotFrozenList.addAll(list as MutableList<TotalNotFrozenEntity>)
        totalAdapter.notifyDataSetChanged()
    }

    override fun onMoreNotFreezeResponse(list: List<TotalNotFrozenEntity?>) {
        srl_income_list.finishLoadMore()
        totalAdapter.addData(list as MutableList<TotalNotFrozenEntity>)
    }

    /**
     * Required by the view interface; these three overrides do nothing on this screen.
     */
    override fun isShowNetWorkAppMsg(show: Boolean) {
    }

    override fun showTitle(name: String) {
    }

    override fun showUnreadMsgCount(fragment:  BaseTabFragment, count: Int) {
    }
}
