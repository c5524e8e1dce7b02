/*
 * Shows the user's withdrawable balance and lets them exchange it through a popup. The presenter
 * is attached in onCreate and detached in onDestroy. Once views are bound, a balance request is
 * sent, and the presenter answers through onResponseWithdraw, which stores and displays the
 * balance. A click opens ExchangePopup, whose callback calls the presenter's exchange. onExchange
 * then shows a toast and asks for the balance again, so the field and label stay in step with each
 * round trip.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mibera.shanqing.view.popup.ExchangePopup
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.entities.WithdrawEntity
import com.pridedex.interfaces.presenter.IExchangeCrystalPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IExchangeCrystalActivity
import util.ClickGuard
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.lxj.xpopup.XPopup
import javax.inject.Inject

@EActivity(resName = "activity_exchange")
open class ExchangeActivity : CommonActivity(),
    IExchangeCrystalActivity {

    companion object {
        private val logger = Logger.getLogger(ExchangeActivity::class.java)
    }

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "tv_exchange")
    lateinit var tv_exchange: TextView

    @ViewById(resName = "ll_exchange")
    lateinit var ll_exchange: LinearLayout

    @ViewById(resName = "tv_exchange_crystal")
    lateinit var tv_exchange_crystal: TextView

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var exchangeCrystalPresenter: IExchangeCrystalPresenter


    // 账户余额（可提现余额）
    private var withdrawalBalance = 0.0f

    @AfterViews
    fun initView() {
        ll_back.setOnClickListener { finish() }
        mTvTitleContent.setVisibility(View.VISIBLE)
        mTvTitleContent.setText("兑换金币")

        exchangeCrystalPresenter.requestWithdraw()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity as the presenter's view so its callbacks reach
        // onResponseWithdraw and onExchange; onDestroy releases it.
        exchangeCrystalPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        exchangeCrystalPresenter.onDestroy(this)
    }

    @Click(resName = ["tv_exchange", "ll_exchange"])
    fun onExchange() {
        // Drops rapid repeat taps so several popups cannot stack.
        if (ClickGuard.isFastClick()) {
            return
        }

        // Also blocks the popup while the balance is still the initial 0.0f, before the first
        // response arrives.
        if (withdrawalBalance == 0f) {
            showToast("当前钻石是0")
            return
        }

        // The balance goes in as text, e.g. 12.5f becomes "12.5"; the amount chosen in the popup
        // is handed to the presenter unchanged.
        XPopup.Builder(this)
            .asCustom(ExchangePopup(this, withdrawalBalance.toString()) { num ->
                exchangeCrystalPresenter.exchange(num)
            })
            .show()


    }

    @Click(resName = ["tv_exchange_list"])
    fun onExchangeList() {
        if (ClickGuard.isFastClick()) {
            return
        }
        routerService.routeToPath(this, "ui/income/exchange_crystal_list");
    }


    override fun onResponseWithdraw(b: Boolean, response: WithdrawEntity?, message: String?) {
        if (b) {
            // The raw value is kept for onExchange, while the label rounds to two decimals, e.g.
            // 3.456 shows as "3.46".
            withdrawalBalance = response!!.withdrawalBalance
            tv_exchange_crystal.setText(String.format("%.2f", response.withdrawalBalance))
        }
    }

    override fun onExchange(b: Boolean?, s: String) {
        if (b!!) {
            showToast("兑换成功")
        } else {
            showToast(s)
        }
        // Runs after success and failure alike, so the stored and shown balance are refreshed
        // either way.
        exchangeCrystalPresenter.requestWithdraw()
    }
}
