/*
 * Lists the user's coupons in a RecyclerView whose refresh layout allows load-more but not
 * pull-to-refresh. `initView` wires the adapter and asks the presenter for the first page.
 * `responseCoupon` clears the list before adding the new data, while `responseMoreCoupon` ends the
 * load-more spinner and appends. The adapter's rule callback opens one of two fixed rule popups,
 * chosen by the coupon type string. The presenter is attached in `onCreate` and released in
 * `onDestroy`.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.adapter.CouponAdapter
import com.mibera.shanqing.view.popup.CouponRulePopup
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.CouponEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.ICouponPresenter
import com.pridedex.interfaces.view.ICouponActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import util.ClickGuard
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import com.lxj.xpopup.XPopup

@EActivity(resName = "activity_coupon")
open class CouponActivity:PortalActivity() ,ICouponActivity {
    @Inject
    lateinit var couponPresenter: ICouponPresenter

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "rv_coupon")
    lateinit var rv_coupon: RecyclerView

    @ViewById(resName = "srl_coupon")
    lateinit var srl_coupon: SmartRefreshLayout

    @ViewById(resName = "ll_nothing")
    lateinit var ll_nothing: LinearLayout

    /**
     * Passed into the adapter when the adapter is first used, and cleared by `responseCoupon`
     * before a new first page is added.
     */
    private val couponList by lazy{
        arrayListOf<CouponEntity>()
    }

    private val adapter by lazy {
        CouponAdapter(this,couponList).apply {
            itemClickListener = (object :CouponAdapter.OnItemClickListener{
                override fun onItemClick(position: Int) {

                }

                // Type "video" opens the video-card rules and "msg" the message-card rules; any
                // other type opens nothing.
                override fun onRule(position: Int, type: String) {
                   if (type== "video") {
                       showVideoRulePopup()
                   }else if (type== "msg") {
                       showMsgRulePopup()
                   }
                }

                override fun onDetail(position: Int) {
                }

            })
        }
    }

    internal fun showMsgRulePopup() {
        // When `ClickGuard.isFastClick()` returns true, the method returns without building a
        // popup. The same guard is used in `showVideoRulePopup`.
        if (ClickGuard.isFastClick()) {
            return
        }
        XPopup.Builder(this)
            .asCustom(
                CouponRulePopup(
                    this, "使用规则", "1、发送消息时，优先使用免费消息卡。\n2、每日可使用的免费消息数无上限，每日只可以对单个女用户使用5条。\n",
                    { _: Boolean? -> }
                )
            ).show()
    }

    internal fun showVideoRulePopup() {
        if (ClickGuard.isFastClick()) {
            return
        }
        XPopup.Builder(this)
            .asCustom(
                CouponRulePopup(
                    this, "使用规则", "1、发起视频或接听视频时优先使用免费视频卡。\n2、视频卡单次1分钟免费，后续正常扣费。\n3、免费视频卡每日可以使用的张数无上限，每日只可对同一位女用户使用1张。\n",
                    { _: Boolean? -> }
                )
            ).show()
    }

    @AfterViews
    fun initView() {
        ll_back.setOnClickListener {
            finish()
        }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "我的卡券"
        val linearLayoutManager = TheLinearLayoutManager(this)
        rv_coupon.layoutManager = linearLayoutManager
        rv_coupon.adapter = adapter
        // Only load-more is enabled; the first page is requested once at the end of `initView`,
        // and later pages come from this listener.
        srl_coupon.setEnableRefresh(false)
        srl_coupon.setOnLoadMoreListener {
            couponPresenter.getMoreCouponList()
        }
        couponPresenter.getCouponList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        couponPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        couponPresenter.onDestroy(this)
    }

    override fun responseCoupon(list: MutableList<CouponEntity>) {
        // An empty or null list leaves `ll_nothing` as it was; nothing in this class makes it
        // visible again.
        if (!list.isNullOrEmpty()) {
            ll_nothing.visibility = View.GONE
        }
        couponList.clear()
        adapter.addData(list)
    }

    override fun responseMoreCoupon(list: MutableList<CouponEntity>) {
        // The spinner is stopped before the data is added, so an empty page still ends the
        // load-more state.
        srl_coupon.finishLoadMore()
        adapter.addData(list)
    }

    /**
     * These `PortalActivity` hooks have no use on this screen and are left empty.
     */
    override fun showTitle(name: String) {}
    override fun createPortalMenu() {}
    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {}
    override fun onPortletMenuItemClick(
        menuItem: MenuItem,
        portlet: String,
        portletMenuItem: PortalMenuItem
    ) {
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {}
}
