/*
 * Lists charge records of one kind, chosen by the "type" extra, which also sets the title. For
 * "reward" it also shows the income group and requests a withdraw summary, whose three amounts are
 * shown with two decimals. The presenter is attached in onCreate and released in onDestroy. List
 * responses refill the adapter's backing list in place. The portal menu and title callbacks do
 * nothing here.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.mibera.shanqing.adapter.ListChargeAdapter
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.ChargeEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.WithdrawEntity
import com.pridedex.interfaces.presenter.IChargeListPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IChargeListActivity

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_charge_list")
open class ChargeListActivity : PortalActivity(), IChargeListActivity {

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var chargePresenter : IChargeListPresenter

    @ViewById(resName = "rv_charge_list")
    lateinit var rv_charge_list: RecyclerView

    @ViewById(resName = "tv_gift_value")
    lateinit var tv_gift_value: TextView

    @ViewById(resName = "tv_chat_value")
    lateinit var tv_chat_value: TextView

    @ViewById(resName = "tv_bonus_value")
    lateinit var tv_bonus_value: TextView

    @ViewById(resName = "gp_income")
    lateinit var gp_income: Group

    /**
     * The extra must be present: if it is missing, the cast fails when type is first read.
     */
    private val type by lazy { intent.getStringExtra("type") as String }

    /**
     * The adapter keeps this same list object, so responses clear and refill it rather than swap
     * in a new list.
     */
    private val chargeList by lazy { ArrayList<ChargeEntity>() }

    /**
     * The sex is read once, when the adapter is first used.
     */
    private val adapter by lazy { ListChargeAdapter(this, loginService.getSex(), chargeList) }

    override fun createPortalMenu() {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
    }

    override fun isShowNetWorkAppMsg(show: Boolean) {
    }

    override fun showTitle(name: String) {
    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, unreadCount: Int) {
    }

    @AfterViews
    fun initView(){
        // The when gives the title text; the reward branch first shows the income views and starts
        // the withdraw request. Any other type gives an empty title, but the list is still
        // requested with that type.
        createCenterTitle(
                when(type){
                    "reward"->{
                        gp_income.visibility = View.VISIBLE
                        chargePresenter.requestWithdraw()
                        "奖励明细"
                    }
                    "recharge"-> "充值明细"
                    "withdraw"-> "提现明细"
                    else->""
                }
        )
        // The adapter is attached before the request, so a response always has somewhere to show.
        rv_charge_list.layoutManager = TheLinearLayoutManager(this)
        rv_charge_list.adapter = adapter

        chargePresenter.requestChargeList(type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        chargePresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        chargePresenter.onDestroy(this)
    }

    /**
     * Replaces the whole list and redraws everything; no diff is made.
     */
    override fun onListResponse(list: MutableList<ChargeEntity>) {
        chargeList.clear()
        chargeList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onMoreListResponse(list: MutableList<ChargeEntity>) {

    }

    override fun onResponseWithdraw(suss: Boolean, obj: WithdrawEntity?, message: String) {
        if (suss){
            // A successful response must carry an entity, since it is dereferenced without a
            // check; for example, 12.5 is shown as 12.50.
            tv_bonus_value.text = String.format("%.2f", obj!!.commissionBonus)
            tv_chat_value.text = String.format("%.2f", obj!!.chatIncome)
            tv_gift_value.text = String.format("%.2f", obj!!.giftIncome)
        }
    }

}
