/*
 * Drives the recharge screen: it shows the user's avatar and balance, a three-column grid of
 * purchasable goods, and the payment buttons the server enables, and turns a tap into a payment.
 * Each pay handler first passes a fast-click guard, the agreement checkbox and a selected item.
 * Plain WeChat and Alipay then fetch pay settings, whose answer picks payType before
 * confirmCharge; the direct Alipay variant calls confirmCharge at once, and the direct WeChat
 * variant hands a page path straight to wxService. The presenter reports back through
 * onGoodsChanged, onSettingsResponse, onStartPay and onPayError, and onStartPay dispatches on the
 * payType string stored earlier. The presenter is bound in onCreate and unbound in onDestroy, and
 * each onResume reloads goods and button visibility.
 */
package com.mibera.shanqing.view.activity.mine

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.adapter.GoodsDiamondAdapter
import com.google.gson.Gson
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.ext.transform
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.utils.AppConfigUtils
import com.pridedex.base.widget.transform.GlideCircleTransform
import com.pridedex.interfaces.entities.DiamondGoodsBean
import com.pridedex.interfaces.entities.DisplaySwitch
import com.pridedex.interfaces.entities.PayEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IChargePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IAlipaySupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IWxSupport
import com.pridedex.interfaces.support.isMale
import com.pridedex.interfaces.view.IChargeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.disposables.Disposable
import imageloader.ImageLoader2
import io.rong.callkit.R
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import paysdk.PayRequest
import paysdk.PaySdk
import com.lxj.xpopup.XPopup
import io.reactivex.schedulers.Schedulers
import util.ClickGuard
import utils.DensityUtils

/**
 * 充值界面
 */
@EActivity(resName = "activity_reccharge")
open class RechargeActivity : PortalActivity(), IChargeActivity {

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: com.pridedex.base.api.WebApi;

    /**
     * Bound to this activity in onCreate and unbound in onDestroy; it delivers its results through
     * the IChargeActivity callbacks below.
     */
    @Inject
    lateinit var chargePresenter: IChargePresenter

    @Inject
    lateinit var alipayService: IAlipaySupport

    @Inject
    lateinit var wxService: IWxSupport

    @ViewById(resName = "sfl_charge_list")
    lateinit var sfl_chargeList: SmartRefreshLayout

    @ViewById(resName = "rv_charge_list")
    lateinit var rv_chargeList: RecyclerView

    @ViewById(resName = "iv_avatar")
    lateinit var iv_avatar: ImageView

    @ViewById(resName = "ll_wechat_pay")
    lateinit var ll_wechat_pay: LinearLayout

    @ViewById(resName = "ll_alipay")
    lateinit var ll_alipay: LinearLayout

    @ViewById(resName = "ll_alipay_url")
    lateinit var ll_alipay_url: LinearLayout

    @ViewById(resName = "ll_wechat_pay_url")
    lateinit var ll_wechat_pay_url: LinearLayout

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "linear_charge")
    lateinit var linear_charge: LinearLayout

    @ViewById(resName = "ll_btn")
    lateinit var ll_btn: LinearLayout

    @ViewById(resName = "tv_diamond_num")
    lateinit var tv_diamond_num: TextView

    @ViewById(resName = "tv_diamond")
    lateinit var tv_diamond: TextView

    @ViewById(resName = "ll_agree")
    lateinit var ll_agree: LinearLayout

    @ViewById(resName = "tv_title_right")
    lateinit var mTvTitleRight: TextView

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "iv_back")
    lateinit var iv_back: ImageView

    /**
     * Must be checked before any pay handler proceeds; initView pre-checks it for the "official"
     * channel or when the agreement was accepted on an earlier visit.
     */
    @ViewById(resName = "cb_agree")
    lateinit var cb_agree: CheckBox

    private val goods: MutableList<DiamondGoodsBean> by lazy(RechargeActivityGoodsClosure2)
    /**
     * Built over the same goods list that onGoodsChanged clears and refills; selectIndex on this
     * adapter is what every pay handler reads as the chosen item.
     */
    private val goodsAdapter: GoodsDiamondAdapter by lazy { GoodsDiamondAdapter(this, goods, male = isMale(loginService)) }

    /**
     * Holds one of the four companion constants once a pay handler passes its checks;
     * onSettingsResponse maps only WXPAY and ALIPAY to a pay type, and anything else yields an
     * empty one.
     */
    private var mType = -1 // 当前点击的支付方式
    /**
     * Set by the pay handlers or by onSettingsResponse before confirmCharge, then read by
     * onStartPay to choose how to launch payment, so it must still hold the value from the request
     * that produced the PayEntity.
     */
    private var payType = ""
    private var wxPay = ""
    private var aliPay = ""
    /**
     * Stays -1 until the first goods list arrives or a pay handler records the tapped item; after
     * that, refreshes keep this item selected instead of the server's default.
     */
    private var mCurPosition: Int = -1 // 当前选中的商品位置


    companion object {
        private val logger = Logger.getLogger(RechargeActivity::class.java)
        const val WXPAY = 0 // 微信充值
        const val ALIPAY = 1 // 支付宝充值
        const val ADA_ALIPAY = 2
        const val ADA_WXPAY = 3
    }

    /**
     * Left empty: this screen ignores the network, title and unread-count hooks of PortalActivity.
     */
    override fun isShowNetWorkAppMsg(show: Boolean) {

    }

    override fun showTitle(name: String) {

    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {

    }

    /**
     * Registers a single always-visible menu item with id 2 under this class name and makes it
     * current; onPortletMenuItemClick recognises it by that id.
     */
    override fun createPortalMenu() {
        val portletMenus: MutableList<PortalMenuItem> = ArrayList()
        val item0 = PortalMenuItem()
        item0.setTitle(null)
        item0.setMenuId(2)
        item0.isAlwaysShow = true
        item0.isAutoHide = false
        item0.isCheckable = false
        item0.isChecked = false
        item0.title = "消费记录"
        item0.showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS
        item0.isVisible = true
        item0.textColor = ContextCompat.getColor(this, R.color.translucent_black_50)
        portletMenus.add(item0)


        val portlet = javaClass.name

        registerPortletMenus(portlet, portletMenus, false)
        setCurrentPortletMenu(javaClass.name)
    }


    override fun onPortletMenuItemClick(
        menuItem: MenuItem,
        portlet: String,
        portletMenuItem: PortalMenuItem
    ) {
        // Only id 2 is registered in createPortalMenu, so any other id falls through without
        // action.
        if (portletMenuItem.menuId == 2) { // 消费记录
            logger.info("CHARGE_RECORD")
            routerService.routeToPath(
                this,
                "ui/charge/income_and_expenditure_details",
                mapOf("type" to "recharge"))
        }
    }



    /**
     * Direct Alipay path: it skips the settings request and fixes payType to "ada_alipay", which
     * onStartPay answers by opening the Alipay app with the returned pay_info.
     */
    @Click(resName = ["ll_alipay_url"])
    fun onAlipayUrl() {

        if (ClickGuard.isFastClick()) return

        if (!cb_agree.isChecked) {
            showToast("请同意并勾选充值协议")

            return
        }

        // 钥匙充值选集位置
        val selectIndex = goodsAdapter.selectIndex
        if (selectIndex < 0) {
            showToast("请选择充值金额")

            return
        }
        // Remembering acceptance here lets initView pre-check the box on later visits.
        SPStaticUtils.put("charge_cb_agree", true)

        mCurPosition = selectIndex
        mType = ADA_ALIPAY
        payType = "ada_alipay"

        // 开始支付
        startLoading()
        // Re-reads selectIndex instead of using the local copy; the two match here because nothing
        // runs in between.
        chargePresenter.confirmCharge(payType, goods[goodsAdapter.selectIndex]) // 发起充值请求
    }

    /**
     * Direct WeChat path: no request goes to the presenter; instead, a page path carrying the
     * login token and the selected item's id is passed to wxService.pay.
     */
    @Click(resName = ["ll_wechat_pay_url"])
    fun onWechatPayUrl() {

        if (ClickGuard.isFastClick()) return

        if (!cb_agree.isChecked) {
            showToast("请同意并勾选充值协议")

            return
        }

        // 钥匙充值选集位置
        val selectIndex = goodsAdapter.selectIndex
        if (selectIndex < 0) {
            showToast("请选择充值金额")

            return
        }
        SPStaticUtils.put("charge_cb_agree", true)

        // When WeChat is not initialised, the service is initialised and the tap is abandoned with
        // a toast, so the user must tap again for payment to start.
        if (!wxService.isWechatInit) { // 微信注册服务
            wxService.initService()

            ToastUtils.showShort(R.string.wechat_init_failed)

            return
        }

        if (!wxService.isWechatInstall) { // 微信没有安装

            ClickGuard.showInstallDialog(this, 1, "是否下载并安装微信?")

            return
        }

        mCurPosition = selectIndex
        mType = ADA_WXPAY
        payType = "ada_wechat"

        // Example: token "abc" and item id 7 give "pages/index/index?token=abc&diamondId=7".
        val path = "pages/index/index?token=${loginService.getToken()}&diamondId=${goods[goodsAdapter.selectIndex].id}"
        wxService.pay(path)
    }


    @Click(resName = ["tv_agreement"])
    fun onAgreement() {
        chargePresenter.getAgreement()
    }

    /**
     * Answer to getAgreement from the agreement link; on success it opens the recharge agreement
     * in the in-app web view.
     */
    override fun onAgreementResponse(
        success: Boolean,
        protocolRes: SettingsResponse?,
        message: String
    ) {
        if (!success) {
            showToast(message)
        } else {

            val url = protocolRes?.prootocolUrl?.recharge?.transform("http://203.0.113.10:8081/recharge-protocol")

            routerService.routeToPath(
                this, "/ui/webview", mapOf(
                    "type" to 0,
                    "title" to "用户充值协议",
                    "url" to url
                )
            )
        }
    }

    @SuppressLint("SuspiciousIndentation")
    @AfterViews
    fun initView() {

        val channel = AppConfigUtils.getChannel()
        // A null channel is treated as "toutiao"; only "official" hides the agreement row and
        // checks the box for the user.
        channelType = channel ?: "toutiao"
        if (channelType == "official") {
            ll_agree.visibility = View.GONE
            cb_agree.isChecked = true
        } else {
            ll_agree.visibility = View.VISIBLE
            cb_agree.isSelected = false
        }

        ll_back.setOnClickListener {
            finish()
        }

        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "充值"
        mTvTitleRight.visibility = View.VISIBLE
        mTvTitleRight.text = "账单"
        mTvTitleRight.setOnClickListener {
            routerService.routeToPath(
                this,
                "ui/charge/income_and_expenditure_details",
                mapOf("type" to "recharge")
            )
        }

        if(isMale(loginService)) {
            createCenterTitle("金币充值")
        }
        setTitleBarColor(ContextCompat.getColor(this, R.color.transparent))


        // A saved acceptance overrides the unchecked state set for non-official channels.
        if (SPStaticUtils.getBoolean("charge_cb_agree")) {
            cb_agree.isChecked = true
        }

        // Fills avatar and balance from what the presenter already holds, before any network
        // refresh.
        onInfoUpdated()
        // 下拉刷新
        sfl_chargeList.setOnRefreshListener {
            // Pull-to-refresh repeats the reload that onResume does; the spinner is stopped in
            // onGoodsChanged or onGoodsChangedError.
            chargePresenter.refreshClient() // 刷新client
            chargePresenter.requestDiamondGood(true) // 强制刷新列表

        }

        initRecycleView()
    }



    /**
     * 初始化recycleView
     */
    private fun initRecycleView() {
        // Three columns, with 8 dp converted to pixels as the gap between items.
        val num = 3;
        val layoutManager = GridLayoutManager(this, num)
        val spacing = 8
        val gridSpacingItemDecoration = GridSpacingItemDecoration(
            num,
            DensityUtils.dp2px(spacing.toFloat()),
            false
        )
        // 设置item间距
        rv_chargeList.addItemDecoration(gridSpacingItemDecoration)
        // 设置网格布局
        rv_chargeList.layoutManager = layoutManager
        rv_chargeList.adapter = goodsAdapter


    }

    /**
     * 支付宝支付
     */
    @Click(resName = ["ll_alipay"])
    fun onAlipay() {

        // Plain Alipay path: after the common checks it only records the choice, and the pay type
        // is picked later in onSettingsResponse.
        if (ClickGuard.isFastClick()) return

        if (!cb_agree.isChecked) {
            showToast("请同意并勾选充值协议")

            return
        }

        // 钥匙充值选集位置
        val selectIndex = goodsAdapter.selectIndex
        if (selectIndex < 0) {
            showToast("请选择充值金额")

            return
        }

        SPStaticUtils.put("charge_cb_agree", true)

        mCurPosition = selectIndex
        mType = ALIPAY

        chargePresenter.requestSetting()
    }

    /**
     * Hands the pay_info from onStartPay to the Alipay app as the qrcode parameter of its scheme
     * URI.
     */
    private fun doUrlAlipay(qrcode: String) {
        val uriString = "alipays://platformapi/startapp?saId=10000007&qrcode=$qrcode"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(Uri.parse(uriString))
        startActivity(intent)
    }


    /**
     * 安装支付宝或者微信
     * @param type 0 为支付宝，1为微信
     */
    private fun installAlipayOrWeChat(type: Int, tips: String) {

        //type 0 为支付宝，1为微信
        XPopup.Builder(this).asConfirm("温馨提示", tips, "取消", "立即安装", {

            val intent = Intent(Intent.ACTION_VIEW)
            // Type 0 opens the Alipay download page and type 1 the WeChat one; any other value
            // starts a view intent with no data.
            when (type) {
                0 -> { //下载支付宝
                    intent.data = Uri.parse("https://m.alipay.com")
                }
                1 -> {
                    intent.data = Uri.parse("https://weixin.qq.com")
                }
            }
            startActivity(intent)
        }, {}, false
        ).show()
    }

    /**
     * 微信支付
     */
    @Click(resName = ["ll_wechat_pay"])
    fun onWechatPay() {
        // Plain WeChat path: it runs the same checks as onWechatPayUrl, but payment goes through
        // requestSetting and onSettingsResponse.
        if (ClickGuard.isFastClick()) return


        if (!cb_agree.isChecked) {
            showToast("请同意并勾选充值协议")

            return
        }

        // 钥匙充值选集位置
        val selectIndex = goodsAdapter.selectIndex
        if (selectIndex < 0) {
            showToast("请选择充值金额")

            return
        }
        SPStaticUtils.put("charge_cb_agree", true)

        if (!wxService.isWechatInit) { // 微信注册服务
            wxService.initService()

            ToastUtils.showShort(R.string.wechat_init_failed)

            return
        }

        if (!wxService.isWechatInstall) { // 微信没有安装

            ClickGuard.showInstallDialog(this, 1, "是否下载并安装微信?")

            return
        }



        mCurPosition = selectIndex
        mType = WXPAY

        chargePresenter.requestSetting()
    }


    /**
     * Binding right after super.onCreate lets the presenter call back into this view from then on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 绑定
        chargePresenter.onCreate(this)
    }




    override fun onDestroy() {
        super.onDestroy()
        // 解绑
        chargePresenter.onDestroy(this)
    }
    /**
     * Makes getDoubledata2 show at most once per activity instance, even though goods reload on
     * every onResume and pull-to-refresh.
     */
    private var Protect = 0
    override fun onGoodsChanged(goodsList: MutableList<DiamondGoodsBean>, _curPosition: Int) {
        sfl_chargeList.finishRefresh() // 结束刷新
        goods.clear()
        goods.addAll(goodsList)
        // Example: a first load with _curPosition 2 and six goods selects index 2; a later refresh
        // with a different default keeps 2, because mCurPosition is no longer -1.
        if (mCurPosition < 0) { // 等于-1时，当前选中位置为默认充值金额位置
            mCurPosition = _curPosition
        }
        // If the list shrinks, for example to two items while mCurPosition is 2, the selection and
        // notify are both skipped for this load.
        if (mCurPosition in 0 until goods.size) { // 刷新列表，并设置选中项
            goodsAdapter.selectIndex = mCurPosition
            goodsAdapter.notifyDataSetChanged()
        }
             // Looks only at the first item's isProtect flag.
             if (Protect == 0 && goodsList.isNotEmpty() && goodsList[0].isProtect) {
                 getDoubledata2()
                 Protect = 1
             }
    }

    /**
     * A blank message is not shown, but the refresh spinner is always stopped.
     */
    override fun onGoodsChangedError(msg: String) {
        if (msg.isNotBlank()) {
            showToast(msg)
        }
        sfl_chargeList.finishRefresh()
    }

    override fun onInfoUpdated() {
        val name = chargePresenter.loadSignedAvatar()
        val balance = chargePresenter.loadWallet()

        ImageLoader2.getInstance().loadImage(
            this, name, GlideCircleTransform(),
            iv_avatar
        )

        // 设置余额 保留两位小数
        val s = if (balance >= 0) {
            // Example: 12.5 shows "12.50", and -3 shows "已欠费3.00", with the minus sign dropped in
            // favour of the prefix.
            String.format("%.2f", balance)
        } else {
            val x = -balance;
            "已欠费" + String.format("%.2f", x)
        }

        tv_diamond_num.text = s
        tv_diamond.text="金币余额"
    }

    override fun onPayError(message: String) {
        stopLoading()
        // Only this exact server message opens the getDoubledata dialog; any other error text is
        // shown as a toast.
        if (message == "根据《用户充值协议》，您的充值已达到今日最高限额，请谨慎交友，预防诈骗，一起维护健康文明社区环境，如有异常请及时举报。") {
            getDoubledata()
        } else {
            showToast(message)
        }
    }

    private var channelType: String? = null//渠道名称

    /**
     * Answer to requestSetting from onAlipay or onWechatPay: the server names the pay type to use
     * for WeChat and for Alipay, and both must be non-empty before the charge is confirmed.
     */
    override fun onSettingsResponse(
        success: Boolean,
        allPayRes: SettingsResponse?,
        message: String
    ) {
        if (!success) {
            showToast(message)
        } else {
            wxPay = allPayRes?.wxPay.orEmpty()
            aliPay = allPayRes?.aliPay.orEmpty()

            if (!wxPay.isNullOrEmpty() && !aliPay.isNullOrEmpty()) {
                // Example: mType ALIPAY with aliPay "alipay" sets payType to "alipay", which
                // onStartPay later routes to the SDK branch.
                payType = when (mType) {
                    WXPAY -> wxPay
                    ALIPAY -> aliPay
                    else -> ""
                }

                // 开始支付
                startLoading()
                // Uses the adapter's selection at response time, which may differ from
                // mCurPosition if the user tapped another item while settings loaded.
                chargePresenter.confirmCharge(payType, goods[goodsAdapter.selectIndex]) // 发起充值请求
            } else {
                showToast("参数错误")
            }
        }
    }

    /**
     * Called once the server has created the order; it ends the loading started before
     * confirmCharge.
     */
    override fun onStartPay(payEntity: PayEntity) {
        stopLoading() // 关闭loading
        // The branches cover the values the server can send in onSettingsResponse plus
        // "ada_alipay"; an unmatched payType, including an empty one, does nothing.
        when (payType) {
            "origin_wechat" -> { // 微信支付
                wxService.payReq(payEntity)
            }

            "origin_alipay" -> { // 支付宝支付
                alipayService.payReq(this, payEntity)
            }

            "alipay" -> { // 支付宝SDK支付
                // Without Alipay installed, the user is offered the download page instead of the
                // SDK call.
                if (ClickGuard.isAlipayInstalled(this)) {

                    val payRequest: PayRequest = PayRequest()
                    payRequest.payInfo = Gson().toJson(
                        payEntity.appPayRequest
                    ).toString()

                    payRequest.channel = "04";
                    PaySdk.getInstance(this).pay(payRequest);
                } else { // 没有安装支付宝， 去下载
                    installAlipayOrWeChat(0,
                        "是否下载并安装支付宝?")
                }
            }

            "wechat" -> { // 微信SDK支付
                val payRequest: PayRequest = PayRequest()
                payRequest.payInfo = Gson().toJson(
                    payEntity.appPayRequest
                ).toString()

                payRequest.channel = "01";
                PaySdk.getInstance(this).pay(payRequest);
            }
            "wechat_h5" -> {
                routerService.routeToPath(
                    this, "/ui/webview", mapOf(
                        "type" to 0,
                        "title" to "微信支付",
                        "url" to payEntity.url
                    )
                )
            }

            "ada_alipay" -> {
                val aliAdaPayResult =
                    payEntity.aliAdaPayResult

                // A missing result or pay_info yields an empty qrcode rather than stopping the
                // flow.
                val payInfo = aliAdaPayResult?.pay_info ?: ""
                doUrlAlipay(payInfo)
            }

            else -> {
            }
        }
    }

    /**
     * Runs on first show and again on return from a payment app, so balance, goods and enabled
     * buttons reflect the latest state.
     */
    override fun onResume() {
        super.onResume()

        chargePresenter.refreshClient() // 刷新client
        chargePresenter.requestDiamondGood(true) // 强制刷新列表

        getPaymentDisplay()
    }

    /**
     * Asks the server which of the four pay buttons to show; a "Y" flag shows a button, and any
     * other value leaves it hidden.
     */
    private fun getPaymentDisplay() {
        webApi.paymentDisplaySwitch

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<DisplaySwitch>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)

                        Log.d("", e.getShowCustomMsg())
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<DisplaySwitch>) {
                        super.onNext(t)

                            // Hides all four buttons first, so one disabled since the last resume
                            // disappears.
                            if (t.isSuccess) {
                                linear_charge.visibility = View.VISIBLE
                                ll_alipay.visibility = View.GONE
                                ll_wechat_pay.visibility = View.GONE
                                ll_alipay_url.visibility = View.GONE
                                ll_wechat_pay_url.visibility = View.GONE

                                val data = t.data

                                if (data.ali == "Y") {
                                    ll_alipay.visibility = View.VISIBLE
                                }

                                if (data.wechat == "Y") {
                                    ll_wechat_pay.visibility = View.VISIBLE
                                }

                                if (data.ada_ali == "Y") {
                                    ll_alipay_url.visibility = View.VISIBLE
                                }

                                if (data.ada_wechat == "Y") {
                                    ll_wechat_pay_url.visibility = View.VISIBLE
                                }

                            } else {
                                // INVISIBLE hides the whole pay area but keeps its layout space;
                                // network errors only log and leave visibility as it was.
                                linear_charge.visibility = View.INVISIBLE
                            }
                    }
                })
    }

    /**
     * Dialog shown when the daily-limit message arrives in onPayError; closing it by button, back
     * press or outside touch reloads wallet and goods.
     */
    public fun getDoubledata() {
        val dialog =
            Dialog(this, R.style.MyDialog)
        val view = LayoutInflater.from(this).inflate(2131558620, null);
        view.findViewById<LinearLayout>(com.mibera.shanqing.R.id.dialog_lin_cancle).setOnClickListener {
            dialog.dismiss();
        }
        dialog.setContentView(view)
        dialog.setOnDismissListener {
            chargePresenter.refreshClient() // 刷新client
            chargePresenter.requestDiamondGood(true) // 强制刷新列表
        }
        // Below API 19 the dialog window goes fullscreen; from 19 on, the status and navigation
        // bars are made translucent instead.
        if (Build.VERSION.SDK_INT < 19) {
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {//19及以上
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }
        dialog.setCancelable(true)
        val window: Window? = dialog.getWindow()
        if (window != null) {
            val layoutParams: WindowManager.LayoutParams =
                window.getAttributes()
            window.setGravity(Gravity.CENTER)
            window.decorView.setPadding(0, 0, 0, 0)
            // Fixed at 288 by 341 dp, converted to pixels for the current screen.
            layoutParams.width = DensityUtils.dp2px(this,288F)
            layoutParams.height = DensityUtils.dp2px(this,341F)
            window.setAttributes(layoutParams)
            window.setWindowAnimations(R.style.popwin_anim_style);
        }
        dialog.show()
    }
    /**
     * Same dialog built from another layout, shown by onGoodsChanged for a protected first item;
     * it is 327 dp tall and reloads nothing when dismissed.
     */
    public fun getDoubledata2() {
        val dialog =
            Dialog(this, R.style.MyDialog)
        val view = LayoutInflater.from(this).inflate(2131558621, null);
        view.findViewById<LinearLayout>(com.mibera.shanqing.R.id.dialog_lin_cancle).setOnClickListener {
            dialog.dismiss();
        }
        dialog.setContentView(view)
        if (Build.VERSION.SDK_INT < 19) {
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {//19及以上
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }
        dialog.setCancelable(true)
        val window: Window? = dialog.getWindow()
        if (window != null) {
            val layoutParams: WindowManager.LayoutParams =
                window.getAttributes()
            window.setGravity(Gravity.CENTER)
            window.decorView.setPadding(0, 0, 0, 0)
            layoutParams.width = DensityUtils.dp2px(this,288F)
            layoutParams.height = DensityUtils.dp2px(this,327F)
            window.setAttributes(layoutParams)
            window.setWindowAnimations(R.style.popwin_anim_style);
        }
        dialog.show()
    }
}
