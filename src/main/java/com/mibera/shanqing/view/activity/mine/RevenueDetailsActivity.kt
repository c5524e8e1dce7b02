/*
 * Shows a paged list of earning records filtered by one type and one date period, driven by a
 * presenter that answers through the IRevenueDetailsActivity callbacks. Once the views are bound,
 * the activity asks for the available types and dates; onEarningTypeResponse picks default filters
 * and requests the first page, onEarningDetailResponse replaces the shown rows and
 * onMoreEarningDetailResponse appends load-more pages. The two tab popups and the toolbar refresh
 * item change selectType or selectDate and request again with both filters. The tag fields carry
 * the latest summary row's texts forward, so each record is stamped with the totals of the group
 * it falls under.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import util.ClickGuard
import com.mibera.shanqing.adapter.EarningListAdapter
import com.mibera.shanqing.view.popup.ChooseDatePopup
import com.mibera.shanqing.view.popup.ChooseTypePopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.popup.TimePickerPopup
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.EarningEntity
import com.pridedex.interfaces.entities.EarningTypeEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IEarningDetailPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.view.IRevenueDetailsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.rong.callkit.R
import java.util.Calendar
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.XPopup

@EActivity(resName = "activity_revenue_details")
open class RevenueDetailsActivity : PortalActivity(), IRevenueDetailsActivity {

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var tv_title_content: TextView

    @ViewById(resName = "dtv_refresh")
    lateinit var dtv_refresh: TextView

    @ViewById(resName = "rv_earning_list")
    lateinit var rv_earning_list: RecyclerView

    @ViewById(resName = "srl_earning_list")
    lateinit var srl_earning_list: SmartRefreshLayout

    @ViewById(resName = "tv_tab_type")
    lateinit var tv_tab_type: TextView

    @ViewById(resName = "ll_tab_type")
    lateinit var ll_tab_type: LinearLayout

    @ViewById(resName = "iv_tab_type")
    lateinit var iv_tab_type: ImageView

    @ViewById(resName = "tv_tab_date")
    lateinit var tv_tab_date: TextView

    @ViewById(resName = "ll_tab_date")
    lateinit var ll_tab_date: LinearLayout

    @ViewById(resName = "ll_nothing")
    lateinit var ll_nothing: LinearLayout

    @ViewById(resName = "iv_tab_date")
    lateinit var iv_tab_date: ImageView

    @ViewById(resName = "tv_total_crystals")
    lateinit var tv_total_crystals: TextView

    @ViewById(resName = "tv_done_crystals")
    lateinit var tv_done_crystals: TextView

    @ViewById(resName = "tv_freeze_crystals")
    lateinit var tv_freeze_crystals: TextView

    @ViewById(resName = "tv_date")
    lateinit var tv_date: TextView

    @ViewById(resName = "ll_tab")
    lateinit var ll_tab: LinearLayout

    /**
     * True while the date popup is meant to be open; it picks the arrow icon and decides whether a
     * tap on the date tab opens a popup or only resets the state.
     */
    private var dateClick = false

    private var typeClick = false

    @Inject
    lateinit var routerService: IRouterManager

    internal val list: MutableList<EarningEntity> by lazy(RevenueDetailsActivityListClosure2)

    @Inject
    lateinit var earningDetailPresenter: IEarningDetailPresenter

    private var typeList: List<EarningTypeEntity.Data> = emptyList()

    private var dateList: List<EarningTypeEntity.Data> = emptyList()

    /**
     * Stays "ALL" until onEarningTypeResponse replaces it with the first type's value; every
     * detail request sends it together with selectDate.
     */
    internal var selectType = "ALL"

    /**
     * Defaults to the last entry of dateList after types arrive; onEarningDetailResponse treats
     * any value containing "ALL" as no specific period.
     */
    internal var selectDate = "ALL"

    internal var mTitle = ""

    internal var mPosition = 0

    /**
     * These four fields hold the texts of the most recent total row and are never reset, so rows
     * that come before any total row in a later response inherit the previous group's values.
     */
    private var tagDate = ""

    private var tagTotalCrystals = ""

    private var tagDoneCrystals = ""

    private var tagFreezeCrystals = ""

    /**
     * Set by the refresh menu item; the next non-empty detail response shows a toast and clears
     * it.
     */
    private var isClickRefresh: Boolean = false

    /**
     * Built on first access in initView, with the row click listener attached once at that point.
     */
    private val adapter: EarningListAdapter by lazy {
        EarningListAdapter(this, list).apply {
            itemClickListener = (RevenueDetailsActivityAdapterClosure2x1x1(this@RevenueDetailsActivity))
        }
    }

    /**
     * 日期选择弹窗
     */
    private val showDatePickerPop: BasePopupView by lazy {
        // Built lazily on first access; the selectable range runs from a fixed start date up to
        // the current moment.
        val year = Calendar.getInstance()[Calendar.YEAR]
        val start = Calendar.getInstance()
        start.set(2023, 1, 1)
        val end = Calendar.getInstance()
        val select = Calendar.getInstance()
        select.add(Calendar.YEAR, year)
        select.set(Calendar.MONTH, 0)
        select.set(Calendar.DATE, 0)
        return@lazy TimePickerPopup(this)
            .setDateRange(start, end)
            .setDefaultDate(select)
            .setTimePickerListener(RevenueDetailsActivityShowDatePickerPopPickerClosure2x1(this))
            .let {
                XPopup.Builder(this)
                    .asCustom(it)
            }
    }

    /**
     * Interface callbacks this screen has no use for, so the three bodies are empty.
     */
    override fun isShowNetWorkAppMsg(isShow: Boolean) {

    }

    override fun showTitle(name: String) {

    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {

    }

    /**
     * Registers a single always-visible toolbar item; its menuId 6 is what onPortletMenuItemClick
     * matches to trigger a refresh.
     */
    override fun createPortalMenu() {
        registerPortletMenus(this.javaClass.name, arrayListOf<PortalMenuItem>().apply {
            add(PortalMenuItem().apply {
                menuId = 6
                isAlwaysShow = true
                isAutoHide = false
                isCheckable = false
                isChecked = false
                title = "刷新"
                showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS
                isVisible = true
            })
        }, false)
    }

    /**
     * Returns the display name of the first dateList entry whose value equals code; return@loop
     * leaves the whole run block from inside forEach, and an unknown code or an empty list yields
     * "ALL".
     */
    private fun getDateName(code: String): String {
        return run loop@{
            dateList.forEach { data ->
                if (data.value == code) {
                    return@loop data.name
                }
            }
            return@loop "ALL"
        }
    }

    /**
     * Same lookup as getDateName, but over typeList.
     */
    private fun getTypeName(code: String): String {
        return run loop@{
            typeList.forEach { data ->
                if (data.value == code) {
                    return@loop data.name
                }
            }
            return@loop "ALL"
        }
    }

    @AfterViews
    fun initView() {

        ll_back.setOnClickListener { finish() }

        tv_title_content.visibility = View.VISIBLE
        tv_title_content.text = "收益明细"
        tv_title_content.setOnClickListener {
        }

        dtv_refresh.setOnClickListener {
        }

        val layoutManager = TheLinearLayoutManager(this)
        rv_earning_list.layoutManager = layoutManager
        rv_earning_list.adapter = adapter
        rv_earning_list.addOnScrollListener(RevenueDetailsActivityInitViewClosure4(layoutManager, this))

        // Pull-to-refresh is off; the layout only serves load-more, and the toolbar item handles
        // refreshing.
        srl_earning_list.setEnableRefresh(false)
        // Each load-more request uses whatever filters are selected at that moment.
        srl_earning_list.setOnLoadMoreListener {
            earningDetailPresenter.requestMoreEarningDetail(selectType, selectDate)
        }

        // The spinner started here is stopped in onEarningTypeResponse, which also kicks off the
        // first detail request.
        startLoading()
        earningDetailPresenter.requestEarningType()

    }

    /**
     * True shows the down arrow, false the up arrow; the popup callbacks call this so the icon
     * follows the popup's real state.
     */
    private fun setDateStatus(status: Boolean) {
        dateClick = status
        if (dateClick) {
            iv_tab_date.setImageResource(R.mipmap.icon_earning_down)
        } else {
            iv_tab_date.setImageResource(R.mipmap.icon_earning_up)
        }
    }

    private fun setTypeStatus(status: Boolean) {
        typeClick = status
        if (typeClick) {
            iv_tab_type.setImageResource(R.mipmap.icon_earning_down)
        } else {
            iv_tab_type.setImageResource(R.mipmap.icon_earning_up)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches this view to the presenter after the base onCreate; the injected presenter must
        // already be set, or the lateinit access throws.
        earningDetailPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this view from the presenter so its callbacks stop reaching a destroyed
        // activity.
        earningDetailPresenter.onDestroy(this)
    }

    override fun onEarningTypeResponse(msg: String, entity: EarningTypeEntity?) {
        // Any non-blank msg is shown as a toast; a null entity ends here without a detail request,
        // leaving the list empty.
        stopLoading()
        if (msg.isNotBlank()) {
            showToast(msg)
        }

        // Example: dateList values [a, b, c] make selectDate c, and typeList [x, y] makes
        // selectType x; an empty list keeps the previous value.
        entity?.let {
            if (it.typeList.isNotEmpty()) {
                this.typeList = it.typeList
                if (typeList.isNotEmpty()) {
                    selectType = typeList[0].value
                }
            }
            if (it.dateList.isNotEmpty()) {
                this.dateList = it.dateList
                if (dateList.isNotEmpty()) {
                    selectDate = dateList.last().value
                }
            }
            earningDetailPresenter.requestEarningDetail(selectType, selectDate)
        }
    }


    /**
     * 收益明细结果
     */
    override fun onEarningDetailResponse(list: List<EarningEntity>) {
        // Any exception while filling the list is caught and ignored, leaving the previous rows on
        // screen.
        try {
            if (list.isNotEmpty()) {
                if (isClickRefresh) {
                    isClickRefresh = false
                    showToast("刷新成功")
                }
                ll_nothing.visibility = View.GONE
            } else {
                ll_nothing.visibility = View.VISIBLE

                // For a specific period with no rows, the three summary texts are hidden and
                // tv_date shows that period's name, looked up through getDateName.
                if (!selectDate.contains("ALL")) {
                    tv_total_crystals.visibility = View.GONE
                    tv_done_crystals.visibility = View.GONE
                    tv_freeze_crystals.visibility = View.GONE
                    tv_date.text = getDateName(selectDate)
                }
            }

            // Example: rows [T1, r1, r2, T2, r3] where T marks isTotal give r1 and r2 T1's date
            // and crystal texts and r3 T2's; total rows carry their own.
            list.forEach {
                if (it.isTotal) {
                    tagDate = it.date
                    tagTotalCrystals = "钻石收益总和：${it.totalCrystals}"
                    tagDoneCrystals = "已结算钻石：${it.doneCrystals}"
                    tagFreezeCrystals = "未结算钻石：${it.freezeCrystals}"
                }
                it.tagDate = tagDate
                it.tagTotalCrystals = tagTotalCrystals
                it.tagDoneCrystals = tagDoneCrystals
                it.tagFreezeCrystals = tagFreezeCrystals
            }
            // The whole backing list is replaced, and the adapter is told the current type before
            // redrawing.
            this.list.clear()
            this.list.addAll(list)
            adapter.setType(selectType)
            adapter.notifyDataSetChanged()

        } catch (e: Exception) {

        }
    }

    /**
     * 更多的收益明细
     */
    override fun onMoreEarningDetailResponse(list: List<EarningEntity>) {
        try {
            // Stopping the load-more footer first means it stops even when the page is empty or a
            // later step throws.
            srl_earning_list.finishLoadMore()

            list.forEach {
                if (it.isTotal) {
                    tagDate = it.date
                    tagTotalCrystals = "钻石收益总和：${it.totalCrystals}"
                    tagDoneCrystals = "已结算钻石：${it.doneCrystals}"
                    tagFreezeCrystals = "未结算钻石：${it.freezeCrystals}"
                }
                it.tagDate = tagDate
                it.tagTotalCrystals = tagTotalCrystals
                it.tagDoneCrystals = tagDoneCrystals
                it.tagFreezeCrystals = tagFreezeCrystals
            }
            // Appended through the adapter, unlike the first page which replaces this.list.
            adapter.addData(list)
        } catch (e: Exception) {

        }
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
        when (portletMenuItem.menuId) {
            6 -> {
                // Marks the request so the next non-empty result confirms the refresh with a
                // toast; the current filters are reused.
                isClickRefresh = true
                earningDetailPresenter.requestEarningDetail(selectType, selectDate)
            }
        }
    }

    @Click(resName = ["ll_tab_type"])
    fun onTabType() {
        // A tap that ClickGuard reports as too fast is dropped.
        if (ClickGuard.isFastClick()) {
            return
        }

        // First tap opens the popup; a tap while typeClick is true only resets the arrow state.
        if (!typeClick) {
            setTypeStatus(true)
            // isDestroyOnDismiss makes every open build a fresh ChooseTypePopup, so it always gets
            // the current typeList and selectType.
            XPopup.Builder(this)
                .atView(ll_tab)
                .hasNavigationBar(true)
                .isDestroyOnDismiss(true)
                .isClickThrough(true)
                .setPopupCallback(object : XPopupCallback {
                    override fun onDismiss(popupView: BasePopupView) {
                        setTypeStatus(false)
                    }

                    override fun onShow(popupView: BasePopupView) {
                        setTypeStatus(true)
                    }
                })
                .asCustom(ChooseTypePopup(this, typeList, selectType) {
                    // A chosen value updates the filter and the tab label, then reloads the first
                    // page with both filters.
                    selectType = it
                    tv_tab_type.text = getTypeName(it)
                    earningDetailPresenter.requestEarningDetail(selectType, selectDate)
                }).show() as ChooseTypePopup

        } else {
            setTypeStatus(false)
        }
    }

    @Click(resName = ["ll_tab_date"])
    fun onTabDate() {
        if (ClickGuard.isFastClick()) {
            return
        }

        // Mirrors onTabType for periods, using dateList, selectDate and the date tab's arrow.
        if (!dateClick) {
            setDateStatus(true)
            val popup = XPopup.Builder(this)
                .atView(ll_tab)
                .hasNavigationBar(true)
                .isDestroyOnDismiss(true)
                .isClickThrough(true)
                .setPopupCallback(object : XPopupCallback {
                    override fun onDismiss(popupView: BasePopupView) {
                        setDateStatus(false)
                    }

                    override fun onShow(popupView: BasePopupView) {
                        setDateStatus(true)
                    }
                })
                .asCustom(ChooseDatePopup(this, dateList, selectDate) {
                    // Picking a period updates the filter and the tab label and reloads the first
                    // page with both filters.
                    selectDate = it
                    tv_tab_date.text = getDateName(it)
                    earningDetailPresenter.requestEarningDetail(selectType, selectDate)
                }).show() as ChooseDatePopup

        } else {
            setDateStatus(false)
        }


    }

    companion object {
        /**
         * One log4j logger shared by every instance of the class.
         */
        private val logger = Logger.getLogger(RevenueDetailsActivity::class.java)
    }
}
