/*
 * Shows a paged list of income records for one of six record types, picked by the launching
 * intent's "type" extra. The intent's "title" is the screen title and, for type 6, the request
 * argument. After the views are bound, initView sends the type's first-page request to the
 * injected presenter. The presenter answers through the on...Response callbacks, which refill the
 * matching list and refresh an adapter; load-more callbacks append through the adapter instead.
 * For type 4, two tabs swap the RecyclerView between ListBonusAdapter and NewListBonusAdapter, and
 * a refresh menu item reruns the first-page request.
 */
package com.mibera.shanqing.view.activity.mine

import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.ListBonusAdapter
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
import com.pridedex.interfaces.presenter.IIncomeInfoDetailPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.view.IIncomeInfoDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(R.layout.activity_income_info_detail)
open class IncomeInfoDetailActivity : PortalActivity(), IIncomeInfoDetailActivity {

    companion object {
        private val logger = Logger.getLogger(IncomeInfoDetailActivity::class.java)
    }

    /**
     * Must be injected before onCreate calls incomeDetailPresenter.onCreate, or the lateinit
     * access throws.
     */
    @Inject
    lateinit var incomeDetailPresenter: IIncomeInfoDetailPresenter

    @Inject
    lateinit var routerService: IRouterManager

    @ViewById(R.id.rv_income_list)
    lateinit var rv_income_list: RecyclerView

    @ViewById(R.id.srl_income_list)
    lateinit var srl_income_list: SmartRefreshLayout

    @ViewById(R.id.ll_tab)
    lateinit var ll_tab: LinearLayout

    @ViewById(R.id.rl_tab_income)
    lateinit var rl_tab_income: RelativeLayout
    @ViewById(R.id.rl_tab_invite)
    lateinit var rl_tab_invite: RelativeLayout

    @ViewById(R.id.tv_tab_income)
    lateinit var tv_tab_income: TextView
    @ViewById(R.id.tv_tab_invite)
    lateinit var tv_tab_invite: TextView

    @ViewById(R.id.tv_bg_income)
    lateinit var tv_bg_income: TextView
    @ViewById(R.id.tv_bg_invite)
    lateinit var tv_bg_invite: TextView

    @ViewById(R.id.ll_nothing)
    lateinit var ll_nothing: LinearLayout


    /**
     * Read once on first use; a missing extra falls back to 1, the type served by requestBonus and
     * requestMoreBonus.
     */
    private val mType: Int by lazy {
        intent.getIntExtra("type", 1)
    }
    /**
     * The !! makes the first access throw when the intent has no "title"; initView reads it at
     * once through createCenterTitle.
     */
    private val mTitle: String by lazy {
        intent.getStringExtra("title")!!
    }
    /**
     * Each backing list is created lazily and kept for the activity's lifetime; first-page
     * callbacks clear and refill this same instance in place.
     */
    private val bonusList: MutableList<BonusEntity> by lazy(IncomeInfoDetailActivityBonusListClosure2)

    private val chatList: MutableList<DeptEntity> by lazy(IncomeInfoDetailActivityChatListClosure2)

    private val chargeList: MutableList<ChargeEntity> by lazy(IncomeInfoDetailActivityChargeListClosure2)

    private val giftList: MutableList<DeptEntity> by lazy(IncomeInfoDetailActivityGiftListClosure2)

    private val freezeList: MutableList<DeptEntity> by lazy(IncomeInfoDetailActivityFreezeListClosure2)

    private val notFreezeList: MutableList<UnfrozenEntity> by lazy(IncomeInfoDetailActivityNotFreezeListClosure2)

    /**
     * Backs only totalAdapter and is filled by onNotFreezeResponse; onTabInvite reads it to decide
     * the empty view.
     */
    internal val totalNotFrozenList: MutableList<TotalNotFrozenEntity> by lazy(IncomeInfoDetailActivityTotalNotFrozenListClosure2)

    /**
     * One adapter receives every type's list plus mType; it is installed in initView and again
     * whenever the income tab is chosen.
     */
    private val adapter: ListBonusAdapter by lazy {
        ListBonusAdapter(this, bonusList, chatList, giftList, freezeList, chargeList, notFreezeList, mType)
    }

    /**
     * Created only on first touch (onNotFreezeResponse, onMoreNotFreezeResponse or the invite
     * tab), and the apply block attaches its click listener once, at creation.
     */
    private val totalAdapter: NewListBonusAdapter by lazy {
        NewListBonusAdapter(this, totalNotFrozenList)
            .apply {
                itemClickListener = (IncomeInfoDetailActivityTotalAdapterClosure2x1x1(this@IncomeInfoDetailActivity))
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches this view after super.onCreate so presenter results can reach the callbacks
        // below.
        incomeDetailPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view so the presenter stops calling back into a destroyed activity.
        incomeDetailPresenter.onDestroy(this)
    }

    /**
     * Registers one always-shown refresh action under this class name; its menuId 6 is what
     * onPortletMenuItemClick checks, so the two values must stay equal.
     */
    override fun createPortalMenu() {
        val menus = mutableListOf<PortalMenuItem>()
        menus.add(PortalMenuItem().apply {
            menuId = 6
            isAlwaysShow = true
            isAutoHide = false
            isCheckable = false
            isChecked = false
            title = "刷新"
            showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS
            isVisible = true
        })
        registerPortletMenus(this.javaClass.name, menus, false)

    }


    @AfterViews
    fun initView() {
        createCenterTitle(mTitle)
        setTitleBarColor(ContextCompat.getColor(this, io.rong.callkit.R.color.transparent))

        val tLManager = TheLinearLayoutManager(this)
        rv_income_list.layoutManager = tLManager
        // The combined adapter goes in even for type 4, so the income tab's content is what shows
        // first.
        rv_income_list.adapter = adapter

        // Type 4 shows the frozen / not-frozen tabs
        if (mType == 4) {
            ll_tab.visibility = View.VISIBLE
        } else {
            ll_tab.visibility = View.GONE
        }

        // Pull-to-refresh is off: fresh first pages come only from initView and the refresh menu,
        // while this layout still drives paging.
        srl_income_list.setEnableRefresh(false)
        // Loads the next page for the current type
        srl_income_list.setOnLoadMoreListener {
            // Each type calls the requestMore counterpart of its first-page call in requestList;
            // type 4 pages both lists, and any other value sends nothing.
            when (mType) {
                1 -> {
                    incomeDetailPresenter.requestMoreBonus()
                }
                2 -> {
                    incomeDetailPresenter.requestMoreChat()
                }
                3 -> {
                    incomeDetailPresenter.requestMoreGift()
                }
                4 -> {
                    incomeDetailPresenter.requestMoreFreeze()
                    incomeDetailPresenter.requestMoreNotFreeze()
                }
                5 -> {
                    incomeDetailPresenter.requestMoreHistory()
                }
                6 -> {
                    // The intent's title doubles as the presenter's argument for this type's
                    // paging.
                    incomeDetailPresenter.requestMoreDayNotFreeze(mTitle)
                }
            }
        }

        // Paired with stopLoading in the first-page callbacks.
        startLoading()
        requestList()

    }

    /**
     * First-page result replaces the list contents. ll_nothing is only hidden here, never shown,
     * so an empty result leaves it as the layout or a tab handler last set it.
     */
    override fun onBonusResponse(list: MutableList<BonusEntity>) {
        stopLoading()
        if (list.isNotEmpty()) {
            ll_nothing.visibility = View.GONE
        }
        bonusList.clear()
        bonusList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onChatResponse(list: MutableList<DeptEntity>) {
        stopLoading()
        if (list.isNotEmpty()) {
            ll_nothing.visibility = View.GONE
        }
        chatList.clear()
        chatList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * status chooses the target list. Example: status "freeze" with 3 items leaves freezeList
     * holding exactly those 3 and giftList unchanged; any status other than "done" or "freeze"
     * stops loading but fills neither list.
     */
    override fun onGiftResponse(status: String, list: MutableList<DeptEntity>) {
        stopLoading()
        if (list.isNotEmpty()) {
            ll_nothing.visibility = View.GONE
        }
        if (status == "done") {
            giftList.clear()
            giftList.addAll(list)
            adapter.notifyDataSetChanged()
        } else if (status == "freeze") {
            freezeList.clear()
            freezeList.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onHistoryResponse(list: MutableList<ChargeEntity>) {
        stopLoading()
        if (list.isNotEmpty()) {
            ll_nothing.visibility = View.GONE
        }
        chargeList.clear()
        chargeList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Later pages go through the adapter's own add methods rather than these lists; finishLoadMore
     * ends the footer state the load-more listener began.
     */
    override fun onMoreBonusResponse(list: MutableList<BonusEntity>) {
        srl_income_list.finishLoadMore()
        adapter.addBounsData(list)
    }

    override fun onMoreChatResponse(list: MutableList<DeptEntity>) {
        srl_income_list.finishLoadMore()
        adapter.addData(list)
    }

    /**
     * status is not consulted here; every page goes to adapter.addData, the same call chat pages
     * use.
     */
    override fun onMoreGiftResponse(status: String, list: MutableList<DeptEntity>) {
        srl_income_list.finishLoadMore()
        adapter.addData(list)
    }

    override fun onMoreHistoryResponse(list: MutableList<ChargeEntity>) {
        srl_income_list.finishLoadMore()
        adapter.addHistoryData(list)
    }

    override fun onMoreDayNotFreezeResponse(list: MutableList<UnfrozenEntity>) {
        srl_income_list.finishLoadMore()
        adapter.addDayData(list)
    }

    /**
     * Fills the list behind totalAdapter, which stays off screen until the invite tab is picked.
     * Whether ll_nothing is hidden depends on chatList.
     */
    override fun onNotFreezeResponse(list: MutableList<TotalNotFrozenEntity>) {
        stopLoading()
        if (chatList.isNotEmpty()) {
            ll_nothing.visibility = View.GONE
        }
        totalNotFrozenList.clear()
        totalNotFrozenList.addAll(list)
        totalAdapter.notifyDataSetChanged()
    }

    override fun onMoreNotFreezeResponse(list: MutableList<TotalNotFrozenEntity>) {
        srl_income_list.finishLoadMore()
        totalAdapter.addData(list)
    }

    override fun onDayNotFreezeResponse(list: MutableList<UnfrozenEntity>) {
        stopLoading()
        if (list.isNotEmpty()) {
            ll_nothing.visibility = View.GONE
        }
        notFreezeList.clear()
        notFreezeList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Required by the view interface; this screen ignores the call, as it does the next two.
     */
    override fun isShowNetWorkAppMsg(isShow: Boolean) {

    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {

    }

    override fun showTitle(name: String) {

    }

    /**
     * Shared by initView and the refresh menu to map mType to its first-page request; type 4 sends
     * two requests, one per tab, and values outside 1 to 6 send none.
     */
    private fun requestList() {
        when (mType) {
            1 -> {
                incomeDetailPresenter.requestBonus()
            }
            2 -> {
                incomeDetailPresenter.requestChat()
            }
            3 -> {
                incomeDetailPresenter.requestGift()
            }
            4 -> {
                incomeDetailPresenter.requestFreeze()
                incomeDetailPresenter.requestNotFreeze()
            }
            5 -> {
                incomeDetailPresenter.requestHistory()
            }
            6 -> {
                incomeDetailPresenter.requestDayNotFreeze(mTitle)
            }
        }
    }

    /**
     * Only the refresh item is handled; the loading message reads "loading data, please wait", and
     * the reloaded results replace the lists rather than append.
     */
    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
        if (portletMenuItem.menuId == 6) {
            startLoading("数据加载中，请稍后")
            requestList()
        }
    }

    /**
     * Income tab: puts the combined adapter back and picks the empty view from freezeList, the
     * list filled by results with status "freeze".
     */
    @Click(R.id.rl_tab_income)
    fun onTabIncome() {
        rv_income_list.adapter = adapter
        adapter.notifyDataSetChanged()
        if (freezeList.isEmpty()) {
            ll_nothing.visibility = View.VISIBLE
        } else {
            ll_nothing.visibility = View.GONE
        }
        // The selected tab gets its underline view and bold black text; the other tab gets normal
        // weight and the secondary color.
        tv_bg_income.visibility = View.VISIBLE
        tv_tab_income.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tv_tab_income.setTextColor(ContextCompat.getColor(this, R.color.black))

        tv_bg_invite.visibility = View.GONE
        tv_tab_invite.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        tv_tab_invite.setTextColor(ContextCompat.getColor(this, io.rong.callkit.R.color.dynamic_text_color_f))
    }

    /**
     * Mirror of onTabIncome: switches to totalAdapter, creating it if needed, and picks the empty
     * view from totalNotFrozenList.
     */
    @Click(R.id.rl_tab_invite)
    fun onTabInvite() {
        if(totalNotFrozenList.isEmpty()){
            ll_nothing.visibility = View.VISIBLE
        }else{
            ll_nothing.visibility = View.GONE
        }
        rv_income_list.adapter = totalAdapter
        totalAdapter.notifyDataSetChanged()
        tv_bg_income.visibility = View.GONE
        tv_tab_income.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        tv_tab_income.setTextColor(ContextCompat.getColor(this, io.rong.callkit.R.color.dynamic_text_color_f))

        tv_bg_invite.visibility = View.VISIBLE
        tv_tab_invite.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tv_tab_invite.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

}
