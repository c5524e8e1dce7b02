package com.mibera.shanqing.view.activity.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.view.popup.NoGreetingSetPopup
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.BonusEntity
import com.pridedex.interfaces.entities.CertifyStatusEntity
import com.pridedex.interfaces.entities.DeptEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.WithdrawCardEntity
import com.pridedex.interfaces.entities.WithdrawEntity
import com.pridedex.interfaces.presenter.IIncomeInfoPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IIncomeInfoActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lxj.xpopup.XPopup
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import util.ClickGuard

@EActivity(resName = "activity_my_income")
open class MyIncomeActivity : PortalActivity(), IIncomeInfoActivity {

    @Inject
    lateinit var incomePresenter: IIncomeInfoPresenter

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var checkService: ICheckSupport

    @ViewById(resName = "tv_last_value")
    lateinit var tv_last_value: TextView

    @ViewById(resName = "tv_title_right")
    lateinit var tv_title_right: TextView

    @ViewById(resName = "tv_historical_withdrawal")
    lateinit var tvHistoricalWithdrawal: TextView

    @ViewById(resName = "tv_red_historical_withdrawal")
    lateinit var tvRedHistoricalWithdrawal: TextView

    @ViewById(resName = "tv_freeze")
    lateinit var tvFreeze: TextView

    @ViewById(resName = "ll_refresh")
    lateinit var llRefresh: LinearLayout

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "srl_income_info")
    lateinit var srl_income_info: SmartRefreshLayout

    @ViewById(resName = "ll_invite_award")
    lateinit var ll_invite_award: LinearLayout

    @ViewById(resName = "ll_withdrawal")
    lateinit var ll_withdrawal: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    private var withdrawalFee: Float = 0f //提现手续费
    /**
     * Starts blocked so a tap before the first withdraw response shows the dispute dialog instead
     * of opening the withdrawal page.
     */
    private var isWithdrawRestriction: Int = 1 //判断是否能提现，1表示不能提现
    private var alipay: String = "" //是否启用支付宝提现
    private var bankcard: String = "" //是否启用银行卡提现

    private lateinit var certifyStatus: CertifyStatusEntity
    private var name: String = "" //真实姓名
    private var withdrawEntity: WithdrawEntity? = null

    private var idCardVerify = false //是否已验证实名
    private var hasBindBankcard = false //是否已绑卡
    private var alipayAccount = "" //支付宝帐号
    private var nameId = ""
    private var phone = ""
    private var rate: Float = 0f


    companion object {

        private val SHARE = 0

        private val EARNING = 1

        private val logger = Logger.getLogger(MyIncomeActivity::class.java)
    }

    /**
     * 跳转到收益列表详情
     */
    private fun checkDept(type: Int, title: String) {
        routerService.routeToPath(this, "ui/income/list/detail", mapOf("type" to type, "title" to title))
    }

    @Click(resName = ["ll_exchange"])
    fun exchange() {
        //跳入兑换水晶币
        routerService.routeToPath(this, "ui/income/exchange_crystal")
    }

    @Click(resName = ["ll_income_detail"])
    fun goIncomeDetail() {//跳入收益明细页面
        routerService.routeToPath(this, "ui/earning/detail")
    }

    @AfterViews
    fun initView() {
        ll_back.setOnClickListener {
            finish()
        }
        mTvTitleContent.visibility = View.VISIBLE
        tv_title_right.visibility = View.VISIBLE
        tv_title_right.text = ""
        tv_title_right.setOnClickListener {
            // webType must be set before getUserSettings, because onUserSettingsResponse reads it
            // when the reply arrives to pick the page.
            webType = EARNING
            incomePresenter.getUserSettings()
        }
        //拖拽刷新
        srl_income_info.setOnRefreshListener { refreshLayout ->
            incomePresenter.requestWithdraw()
            // Pull-to-refresh reloads settings and certify status but not card info.
            incomePresenter.requestSetting()
            incomePresenter.getCertifyStatus()
        }
        // The withdraw data is not requested here, because onResume loads it right after.
        incomePresenter.requestSetting()
        incomePresenter.getCertifyStatus()
        incomePresenter.getCardInformation()
        // The flag is stored per user id, and a missing key reads as false, so the red dot shows
        // until the flag is set true.
        if (SPStaticUtils.getBoolean("${loginService.getUserId()}IncomeInfoActivity_ll_settlement_details")) {
            tvFreeze.visibility = View.GONE
        } else {
            tvFreeze.visibility = View.VISIBLE
        }
        if (SPStaticUtils.getBoolean("${loginService.getUserId()}IncomeInfoActivity_ll_withdrawal_details")) {
            tvRedHistoricalWithdrawal.visibility = View.GONE
        } else {
            tvRedHistoricalWithdrawal.visibility = View.VISIBLE
        }
        if (loginService.isPromotion()) {
            ll_invite_award.visibility = View.VISIBLE
        } else {
            ll_invite_award.visibility = View.GONE
        }
    }

    private var webType: Int = 0 //0：邀请好友，1：收益说明

    private var invitationUrl: String = ""

    @Click(resName = ["ll_invite_award"])
    fun invitePrize() {
        if (ClickGuard.isFastClick(1000)) return
        webType = SHARE
        incomePresenter.getUserSettings()
    }

    /**
     * A null entity leaves every field unchanged. Each of the four string fields must be non-null,
     * or the !! throws.
     */
    override fun onCardInformation(cardInformation: WithdrawCardEntity?) {
        cardInformation?.let {
            name = it.name!!
            nameId = it.cardNo!!
            alipayAccount = it.alipayAccount!!
            phone = it.phone!!
            idCardVerify = it.idCardVerify
            hasBindBankcard = it.hasBindBankcard
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        incomePresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        incomePresenter.onDestroy(this)
    }

    override fun onPortletMenuItemClick(
            item: MenuItem,
            portletName: String,
            menuItem: PortalMenuItem
    ) {
        // Menu id 6 does the same as the title's right button and opens the earnings instructions.
        if (menuItem.menuId == 6) {
            webType = EARNING
            incomePresenter.getUserSettings()
        }
    }


    override fun onResponseWithdraw(success: Boolean, withdrawEntity: WithdrawEntity?, desc: String) {
        // The refresh spinner and loading dialog are closed on failure too. On failure the shown
        // values and the restriction flag keep their previous state.
        srl_income_info.finishRefresh()
        stopLoading()
        if (success) run {
            this.withdrawEntity = withdrawEntity
            // Two decimals in the default locale, e.g. 12.5 shows as "12.50", and some locales use
            // a comma separator.
            tv_last_value.text = "%.2f".format(withdrawEntity!!.crystalCount)
            tvHistoricalWithdrawal.text = "%.2f".format(withdrawEntity!!.hasBeenWithdrawnRMB)
            isWithdrawRestriction = withdrawEntity!!.isWithdrawRestriction
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from withdrawal or exchange pages reloads the
        // balance.
        startLoading("刷新中，请稍后")
        incomePresenter.requestWithdraw()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 2 comes only from the ID card certification routes in withdrawal(). Both are
        // reloaded so the next withdrawal tap sees the new flags.
        if (requestCode == 2) {
            incomePresenter.getCertifyStatus()
            incomePresenter.getCardInformation()
        }
    }

    //设置配置返回
    override fun onSettingsResponse(success: Boolean, response: SettingsResponse?, desc: String) {
        if (success) run {
            response?.let {
                // Fee, rate and both withdraw switches are only updated together when the rate
                // block is present. Otherwise all four keep their previous values.
                if (it.rate != null) {
                    it.rate?.run {
                        this@MyIncomeActivity.withdrawalFee = this.withdrawalFee
                        this@MyIncomeActivity.rate = this.rateOfCrystalToRMB
                        this@MyIncomeActivity.alipay = response.isEnableAlipayWithdraw
                        this@MyIncomeActivity.bankcard = response.isEnableBankcardWithdraw
                    }
                }
            }
        }
    }

    override fun onStatusChanged(status: CertifyStatusEntity) {
        certifyStatus = status
        status.alipay
    }

    override fun onUserSettingsResponse(success: Boolean, response: SettingsResponse?, desc: String) {
        if (!success) run {
            showToast(desc)
        } else run {
            // EARNING opens the instructions URL as given. Otherwise the login token is appended
            // as a query, e.g. "<invitationUrl>?token=<token>".
            val url: String? = if (webType == EARNING) {
                response?.earningsInstructionsUrl
            } else {
                "${response?.invitationUrl}?token=${loginService.getToken()}"
            }
            routerService.routeToPath(this, "/ui/webview",
                    mapOf("type" to 1,
                            "title" to "", "url" to url))
        }
    }

    override fun showTitle(name: String) {

    }

    @Click(resName = ["ll_refresh"])
    fun refresh() {
        incomePresenter.requestWithdraw()
        startLoading("刷新中，请稍后")
    }

    override fun isShowNetWorkAppMsg(showNetWorkAppMsg: Boolean) {

    }

    /**
     * Withdrawal gates run in this order, and each failing gate returns, so the user has to tap
     * again once the missing step is done: real-name certification, ID card photo, loaded certify
     * status, ID card status, Alipay binding, then the dispute restriction.
     */
    @Click(resName = ["ll_withdrawal"])
    fun withdrawal() {
        if (ClickGuard.isFastClick(1000)) return
        if (!checkService.checkIncomeInfoRealCertify()) {
            XPopup.Builder(this)
                    .asCustom(NoGreetingSetPopup(this, "完成认证后可正常使用更多功能") {
                        // The popup reports true for confirm, and only confirm leads to the
                        // certify page.
                        if (it && !ClickGuard.isFastClick()) {
                            routerService.routeToPath(this, "ui/info/certify")
                        }
                    }).show()
            return
        }
        if (!idCardVerify) {
            // Request code 2 must match onActivityResult, which reloads certify status and card
            // info when this page returns.
            routerService.routeToActivityForResult(this, "ui/idcard/certify", 2)
            showToast("应相关法律法规要求,提现需要上传身份证照片")
            return
        }
        // Certify status arrives asynchronously through onStatusChanged. Until then the tap only
        // triggers a fetch and is dropped.
        if (!::certifyStatus.isInitialized) {
            incomePresenter.getCertifyStatus()
            return
        }
        if (certifyStatus.id_card != 1) {
            routerService.routeToActivityForResult(this, "ui/idcard/certify", 2)
            return
        }
        // Any value other than 1 counts as unbound. The install prompt is extra, and the toast and
        // binding route still follow it.
        if (certifyStatus.alipay != 1) { //is not 1
            if (!ClickGuard.isAlipayInstalled(this)) {
                installAlipayOrWeChat(0, "是否下载并安装支付宝?")
            }
            showToast("请绑定支付宝")
            routerService.routeToPath(this, "ui/alipay/certify")
            return
        }
        // Only exactly 1 blocks withdrawal. The field starts at 1, so withdrawal stays blocked
        // until onResponseWithdraw succeeds once.
        if (isWithdrawRestriction != 1) {
            routerService.routeToPath(this, "ui/mine/withdrawal")
        } else {
            XPopup.Builder(this)
                    .asConfirm(
                            "温馨提示",
                            "你的收益存在争议，\n暂不能提现，请联系小秘书。",
                            "",
                            "我知道了", {}, {}, true
                    ).show()
        }
    }

    override fun onChatResponse(chatList: List<DeptEntity>) {
    }

    override fun onMoreChatResponse(chatList: List<DeptEntity>) {
    }

    override fun onGiftResponse(status: String, giftList: List<DeptEntity>) {
    }

    override fun onBonusResponse(bonusList: List<BonusEntity>) {
    }

    override fun onMoreBonusResponse(bonusList: List<BonusEntity>) {
    }

    override fun onMoreGiftResponse(status: String, giftList: List<DeptEntity>) {
    }

    /**
     * 弹出对话框
     */
    private fun installAlipayOrWeChat(type: Int, tips: String) {
        XPopup.Builder(this)
                .asConfirm(
                        "温馨提示",
                        "$tips",
                        "取消",
                        "立即安装",
                        {
                            val intent = Intent(Intent.ACTION_VIEW)
                            // Only types 0 and 1 set a target address. Any other type starts a
                            // view intent with no data.
                            when (type) {
                                0 -> {
                                    val url = "https://m.alipay.com"
                                    intent.data = Uri.parse(url)
                                }
                                1 -> {
                                    val url = "https://weixin.qq.com"
                                    intent.data = Uri.parse(url)
                                }
                            }
                            startActivity(intent)
                        }, {}, false
                ).show()

    }

    override fun showUnreadMsgCount(
            fragment: BaseTabFragment,
            count: Int
    ) {
    }

    override fun createPortalMenu() {

    }
}
