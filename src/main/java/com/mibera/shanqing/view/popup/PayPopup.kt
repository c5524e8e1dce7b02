/*
 * Bottom sheet for buying diamond packages: it shows the balance and a grid of goods, and turns a
 * tap on a payment row into an order through an injected pay presenter. The presenter calls back
 * into the IPayPopup methods: onGoodsChanged fills the grid, onInfoUpdated shows the balance,
 * onSettingsResponse picks the channel string, and onStartPay hands the order to a payment SDK, an
 * app intent or a web view. The mType, payType, goods and the adapter's selectIndex fields are
 * shared state: a click handler writes them and a later callback reads them. Setup runs in a fixed
 * order: inject, create the presenter, resolve the channel, build the views, then load the
 * agreement and the payment switches.
 */
package com.mibera.shanqing.view.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.mibera.shanqing.adapter.GoodsDiamondAdapter
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.ext.transform
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.base.utils.AppConfigUtils
import com.pridedex.interfaces.entities.DiamondGoodsBean
import com.pridedex.interfaces.entities.DisplaySwitch
import com.pridedex.interfaces.entities.PayEntity
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.entities.createMoreItem
import com.pridedex.interfaces.presenter.IPayPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IAlipaySupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IWxSupport
import com.pridedex.interfaces.view.IPayPopup

import util.ClickGuard
import utils.DensityUtils

import io.rong.callkit.R
import io.rong.imkit.picture.decoration.GridSpacingItemDecoration

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.lxj.xpopup.XPopup
import paysdk.PaySdk
import paysdk.PayRequest

import javax.inject.Inject

import org.apache.log4j.Logger

/**
 * The data argument only chooses the heading text set in initView; the class is open and also
 * implements the presenter's view interface.
 */
open class PayPopup(val data: String ,context: Context) : BottomPopupView(context), IPayPopup {
    // set once the protection notice has been shown
    private var Protect=0
    lateinit var iv_close: ImageView
    lateinit var rv_charge_list: RecyclerView
    lateinit var ll_alipay: LinearLayout
    lateinit var ll_wechat_pay: LinearLayout
    lateinit var ll_wechat_pay_url: LinearLayout
    lateinit var ll_alipay_url: LinearLayout
    lateinit var tv_diamond: TextView
    lateinit var tv_more: TextView
    lateinit var tv_protocol: TextView
    lateinit var tv_b: TextView
    lateinit var linear_charge: LinearLayout
    /**
     * -1 until a pay button is pressed. onSettingsResponse treats WXPAY as WeChat and any other
     * value, including the literal 1 set by alipayOrderRequest, as Alipay.
     */
    private var mType = -1
    /**
     * Holds either a server-supplied channel string from settings or a fixed "ada_" value.
     * onStartPay matches on it after the popup is dismissed, so it must be set before
     * confirmCharge runs.
     */
    private var payType: String = ""
    /**
     * Cached from the last successful settings response and reset to empty when that response has
     * no value.
     */
    private var wxPay: String = ""
    private var aliPay: String = ""
    /**
     * Stays at its initial value until getAgreement succeeds, and is read when the protocol link
     * is tapped.
     */
    private var prootocolUrl:String=""

    /**
     * lateinit, so it must be assigned in onCreate before initView reads it, or access throws.
     */
    private lateinit var channelType: String
    @Inject
    lateinit var wxService: IWxSupport

    @Inject
    lateinit var alipayService: IAlipaySupport

    @Inject
    lateinit var payPresenter: IPayPresenter

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    /**
     * Built lazily. It holds the shown items: at most five goods plus a trailing "more" entry
     * added by createGoodsBean.
     */
    internal val goods: MutableList<DiamondGoodsBean> by lazy(PayPopupGoodsClosure2)
    /**
     * Lazy as well; the first access happens in initView, when the adapter is attached to the
     * RecyclerView.
     */
    private val goodsAdapter: GoodsDiamondAdapter by lazy(PayPopupGoodsAdapterClosure2(context, this))

    override fun getImplLayoutId() = R.layout.pop_pay_normal

    override fun onCreate() {
        super.onCreate()
        // Injection has to come before payPresenter.onCreate, because the presenter field is
        // lateinit and is set only here.
        ComponentUtils.inject(this, this.context)
        payPresenter.onCreate(this)
        // Falls back to a fixed channel name when the config returns null. The "official" value
        // hides the protocol link.
        channelType = AppConfigUtils.getChannel() ?: "toutiao"

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()

        payPresenter.onDestroy(this)
    }

    private fun initView() {
        iv_close = findViewById(R.id.iv_close)
        rv_charge_list = findViewById(R.id.rv_charge_list)
        ll_wechat_pay = findViewById(R.id.ll_wechat_pay)
        ll_alipay = findViewById(R.id.ll_alipay)
        ll_wechat_pay_url = findViewById(R.id.ll_wechat_pay_url)
        ll_alipay_url = findViewById(R.id.ll_alipay_url)
        tv_diamond = findViewById(R.id.tv_diamond)
        tv_more = findViewById(R.id.tv_more)
        tv_protocol = findViewById(R.id.tv_protocol)
        linear_charge = findViewById(R.id.linear_charge)
        // Html.fromHtml underlines the agreement part of the sentence so it reads as a link; the
        // tap itself is handled further down.
        tv_protocol.text = Html.fromHtml("充值即表示同意<u>星悦用户充值协议</u>")
        if (channelType == "official") {
            tv_protocol.visibility= View.GONE
        } else {
            tv_protocol.visibility= View.VISIBLE
        }
        tv_b = findViewById(R.id.tv_b)
        ll_wechat_pay.setOnClickListener {
            wechatOrderRequest()
        }
        ll_alipay.setOnClickListener {
            alipayOrderRequest()
        }
        ll_wechat_pay_url.setOnClickListener {
            onWechatPayUrl()
        }
        ll_alipay_url.setOnClickListener {
            onAlipayUrl()
        }
        // "1" and "2" both show the insufficient-coins heading; any other value shows the plain
        // coins label.
        when (data) {
            "1" -> {
                tv_b.text = "金币不足"
            }
            "2" -> {
                tv_b.text = "金币不足"
            }
            else -> {
                tv_b.text = "金币"
            }
        }

        tv_more.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            routerService.routeToPath(context, "ui/charge/main")
        }

        // Starts the settings request, which then chains into getPaymentDisplay, so the pay rows
        // stay in their layout state until that second response arrives.
        getAgreement()
        tv_protocol.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            XPopup.Builder(context)
                .asCustom(WebviewPopup(context,prootocolUrl,{

                })).show()
        }

        iv_close.setOnClickListener {
            dismiss()
        }
        // Two columns with an 11dp gap and no outer edge spacing. For example, five goods plus the
        // "more" cell make three rows.
        val linearLayoutManager2 = GridLayoutManager(context, 2)

        rv_charge_list.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DensityUtils.dp2px(11.0f),
                false)
        )
        rv_charge_list.layoutManager = linearLayoutManager2
        rv_charge_list.adapter = goodsAdapter
        // The list is usually still empty here; the grid fills when onGoodsChanged runs after
        // onShow.
        goodsAdapter.notifyDataSetChanged()

    }

    private fun alipayOrderRequest() {
        if (ClickGuard.isFastClick()) return

        val atP = goodsAdapter.selectIndex
        // The last adapter position is the "more" cell, so only 0 to itemCount-2 count as a real
        // package. With six items, indices 0 to 4 pass and 5 falls to the toast.
        if (atP in 0 until goodsAdapter.itemCount -1) {
            mType = 1
            // The order is not placed here. requestSetting leads to onSettingsResponse, which uses
            // mType to pick the channel and then calls confirmCharge.
            payPresenter.requestSetting()
        } else {
            toast("请选择充值金额")
        }
    }

    private fun wechatOrderRequest() {
        if (ClickGuard.isFastClick()) return

        val atP = goodsAdapter.selectIndex
        if (atP in 0 until goodsAdapter.itemCount-1) {
            // When WeChat is not ready, the code starts initialising it and shows a failure toast;
            // the user has to tap again.
            if (!wxService.isWechatInit()) {
                wxService.initService()
                ToastUtils.showShort(R.string.wechat_init_failed)
                return
            }
            // A missing WeChat app opens the install prompt with target 1, the WeChat download
            // page.
            if (!wxService.isWechatInstall()) {
                installAlipayOrWeChat(1, "是否下载并安装微信?")
                return

            }
            mType = WXPAY
            payPresenter.requestSetting()
        } else {
            toast("请选择充值金额")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onInfoUpdated() {
        loadWallet()
    }


    /**
     * Positive or zero balances are shown to two decimals, e.g. 12.5 becomes "12.50". A negative
     * balance like -3.456 is shown as a fixed arrears prefix followed by "3.46".
     */
    @SuppressLint("SetTextI18n")
    private fun loadWallet() {
        val wallet = payPresenter.loadWallet()

        val amount = if (wallet >= 0) {
            String.format("%.2f", wallet)
        } else {
            val ha = String.format("%.2f", -wallet)
            "已欠费$ha"
        }

        tv_diamond.text = amount
    }

    override fun onPayError(message: String) {
        // Exact string match against one fixed server message about the daily recharge limit. Only
        // that text opens the limit dialog; any other message, including a slightly different one,
        // becomes a toast.
        if (message == "根据《用户充值协议》，您的充值已达到今日最高限额，请谨慎交友，预防诈骗，一起维护健康文明社区环境，如有异常请及时举报。") {
            getDoubledata()
        } else {
            toast(message)
        }
    }

    override fun onSettingsResponse(z: Boolean, response: SettingsResponse?, message: String) {
        if (!z) {
            toast(message)
            return
        }
        wxPay = response?.wxPay ?: ""
        aliPay = response?.aliPay ?: ""

        // mType chooses between the two cached server strings, so payType becomes whatever the
        // settings returned for that method, not a fixed literal.
        payType = when (mType) {
            WXPAY -> wxPay
            else -> aliPay
        }
        // Uses the current selectIndex, which the click handler already range-checked, to pass the
        // chosen goods item with the channel.
        payPresenter.confirmCharge(payType, goods[goodsAdapter.selectIndex])
    }

    override fun toast(message: String) {
        ToastUtils.make().show(message)
    }


    @SuppressLint("SetTextI18n")
    override fun onGoodsChanged(goodList: List<DiamondGoodsBean>) {
        goods.clear()
        goods.addAll(createGoodsBean(goodList))
        // Preselects the third cell after every refresh, replacing whatever the user had picked
        // before.
        goodsAdapter.selectIndex = 2
        goodsAdapter.notifyDataSetChanged()
        // Shows the new-user notice at most once per popup instance, and only when the first
        // server item has isProtect set. Protect then blocks later refreshes.
        if ((Protect == 0 )&& goodList.isNotEmpty() && goodList[0].isProtect)
        {getDoubledata2()
            Protect = 1
        }
    }

    /**
     * Keeps the first five server goods and appends the "more" item. For example, 8 goods give 6
     * cells; an empty list gives just the "more" cell, which no pay button accepts.
     */
    private fun createGoodsBean(list: List<DiamondGoodsBean>): List<DiamondGoodsBean> {
        val goods = ArrayList<DiamondGoodsBean>()
        goods.addAll(list.take(5))
        goods.add(createMoreItem())
        return goods
    }


    /**
     * Toggles the pay rows from the server's display switches.
     */
    private fun getPaymentDisplay() {

        webApi
            .getPaymentDisplaySwitch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<DisplaySwitch>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    Log.d("", e.getShowCustomMsg())
                }

                override fun onComplete() {
                    super.onComplete()

                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(data: BaseResponseEntity<DisplaySwitch>) {
                    super.onNext(data)
                    // On success, all four pay rows are hidden first and then each one flagged "Y"
                    // is shown again, so a flag other than "Y" keeps its row hidden.
                    if (data.isSuccess) {
                        linear_charge.visibility= View.VISIBLE
                        ll_alipay.visibility= View.GONE
                        ll_wechat_pay.visibility= View.GONE
                        ll_alipay_url.visibility= View.GONE
                        ll_wechat_pay_url.visibility= View.GONE
                        val item = data.data
                        if (item.ali == "Y") {
                            ll_alipay.visibility= View.VISIBLE
                        }
                        if (item.wechat == "Y") {
                            ll_wechat_pay.visibility= View.VISIBLE
                        }
                        if (item.ada_ali == "Y") {
                            ll_alipay_url.visibility= View.VISIBLE
                        }
                        if (item.ada_wechat == "Y") {
                            ll_wechat_pay_url.visibility= View.VISIBLE
                        }

                    } else {

                        // INVISIBLE keeps the pay area's space in the layout while hiding it.
                        linear_charge.visibility= View.INVISIBLE
                    }
                }
            })
    }


    override fun onStartPay(payEntity: PayEntity) {
        // The popup closes before any branch runs, so the install prompt below opens after the
        // sheet is gone. A payType with no matching branch just closes the popup.
        dismiss()
        when (payType) {
            "alipay" -> {
                if (!ClickGuard.isAlipayInstalled(context)) {
                    installAlipayOrWeChat(0, "是否下载并安装支付宝?")
                    return
                }

                val remoteRechargeMessage = payEntity.appPayRequest
                val payRequest = PayRequest()
                // The order payload is serialised with Gson into payInfo. The same PaySdk call is
                // used in the "wechat" branch, but with a different channel code.
                payRequest.payInfo = Gson().toJson(remoteRechargeMessage).toString()
                payRequest.channel = "04"
                PaySdk.getInstance(context).pay(payRequest)
            }
            "ada_alipay" -> {
                // A null adapter result gives an empty string, which is still passed on to
                // doUrlAlipay.
                val appPayRequest = payEntity.aliAdaPayResult
                val url = appPayRequest?.pay_info ?: ""
                doUrlAlipay(url)
            }

            "wechat_h5" -> {
                // Opens the in-app web view route with the server-issued payment URL and a title.
                routerService.routeToPath(
                    this, "/ui/webview",
                    mapOf(
                        "type" to 0,
                        "title" to "微信支付",
                        "url" to payEntity.url
                    )
                )
            }

            "wechat" -> {
                PayRequest().also {
                    it.payInfo = Gson().toJson(payEntity.appPayRequest).toString()
                    it.channel = "01"
                    PaySdk.getInstance(context).pay(it)
                }
            }
            "origin_alipay" -> {
                // Casts the popup's context to Activity, so this branch needs the popup to be
                // created with an Activity context.
                alipayService.payReq(context as Activity, payEntity)
            }
            "origin_wechat" -> {
                wxService.payReq(payEntity)
            }
        }
    }

    /**
     * target 0 opens the Alipay download page and target 1 the WeChat one; any other value starts
     * the intent without data. The cancel button does nothing, and the dialog is not dismissed
     * when touched outside.
     */
    private fun installAlipayOrWeChat(target: Int, message: String) {
        XPopup.Builder(context)
            .asConfirm("温馨提示",
                message,
                "取消",
                "立即安装",
                {
                    Intent(Intent.ACTION_VIEW).also {
                        if (target == 0) {
                            it.data = Uri.parse("https://m.alipay.com")
                        } else if (target == 1) {
                            it.data = Uri.parse("https://weixin.qq.com")
                        }
                        context.startActivity(it)
                    }
                },
                {

                },
                false
            ).show()
    }


    //微信支付
    fun onWechatPayUrl() {
        // Same selection and WeChat readiness checks as wechatOrderRequest, but the install prompt
        // comes from ClickGuard and uses the application context.
        if (ClickGuard.isFastClick()) return
        val atP = goodsAdapter.selectIndex
        if (atP in 0 until goodsAdapter.itemCount-1) {
            if (!wxService.isWechatInit()) {
                wxService.initService()
                ToastUtils.showShort(R.string.wechat_init_failed)
                return
            }
            if (!wxService.isWechatInstall()) {
                ClickGuard.showInstallDialog(Utils.getApp(), 1, "是否下载并安装微信?")
                return

            }
            mType = ADA_WXPAY
            payType = "ada_wechat"
            // Skips the presenter entirely: it passes a page path carrying the login token and the
            // selected goods id straight to wxService.pay. onStartPay is never reached on this
            // path.
            wxService.pay("pages/index/index?token=${loginService.getToken()}&diamondId=${goods[goodsAdapter.selectIndex].id}")
        } else {
            toast("请选择充值金额")
        }

    }


    //支付宝支付
    fun onAlipayUrl() {
        if (ClickGuard.isFastClick()) return

        val atP = goodsAdapter.selectIndex
        if (atP in 0 until goodsAdapter.itemCount-1) {
            // Skips requestSetting and confirms at once with "ada_alipay", so onStartPay takes the
            // doUrlAlipay branch.
            mType = ADA_ALIPAY
            payType = "ada_alipay"
            payPresenter.confirmCharge(payType, goods[goodsAdapter.selectIndex])
        } else {
            toast("请选择充值金额")
        }

    }
    private fun doUrlAlipay(payinfo: String) {
        // The pay info is put into the query unencoded, so it reaches the Alipay scheme intent as
        // given.
        val intentUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=$payinfo"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(intentUrl)
        context.startActivity(intent)
    }
    private fun getAgreement() {
        webApi.getSettings(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onComplete() {
                    super.onComplete()

                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(data: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(data)

                    if (data.isSuccess) {
                        val data = data.data ?: return
                        // Both the missing data and the missing recharge URL return early and keep
                        // the previous value; transform is given a fallback address.
                        prootocolUrl = data.prootocolUrl
                            ?.recharge
                            ?.transform("http://203.0.113.10:8081/recharge-protocol") ?: return
                    }
                }
            })

        // Runs right after subscribing, not in the callback, so the two requests are in flight at
        // the same time.
        getPaymentDisplay()

    }


    /**
     * Each time the sheet is shown, goods and client data are reloaded; their results arrive later
     * through onGoodsChanged and onInfoUpdated.
     */
    override fun onShow() {
        payPresenter.requestDiamondGood(true)
        payPresenter.refreshClient()
    }

    companion object {
        private val logger = Logger.getLogger(PayPopup::class.java)
        /**
         * Values for mType. ADA_ALIPAY and ADA_WXPAY are set by the URL pay paths but are not read
         * by onSettingsResponse.
         */
        const val WXPAY = 0
        const val ALIPAY = 1
        const val ADA_ALIPAY = 2
        const val ADA_WXPAY = 3
    }

    /**
     * Limit-reached dialog, 288x341dp and centred. Closing it in any way reloads goods and client
     * data through the dismiss listener.
     */
    fun getDoubledata() {
        val dialog = if (context != null) Dialog(context, R.style.MyDialog) else null
        val window: Window
        val layoutParams: WindowManager.LayoutParams
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.dialog_double, null)
        dialog!!.setContentView(inflate)
        val ll_double = inflate.findViewById<LinearLayout>(R.id.ll_double)
        ll_double.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener {
            payPresenter.requestDiamondGood(true)
            payPresenter.refreshClient()
        }
        // Below API 19 the dialog window is made fullscreen; from 19 on, the status bar and
        // navigation bar are made translucent.
        if (Build.VERSION.SDK_INT < 19) {
            window = dialog.window!!
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            window = dialog.window!!
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            val window1 = dialog.window!!
            window1.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }
        dialog.setCancelable(true)
        val window2 = dialog.window
        if (window2 != null) {
            window2.setGravity(Gravity.CENTER)
            window2.decorView.setPadding(0, 0, 0, 0)
            layoutParams = window2.attributes
            // dp2px turns the fixed design size into pixels for the current density, so the dialog
            // keeps the same physical size on every screen.
            layoutParams.width = DensityUtils.dp2px(context, 288f)
            layoutParams.height = DensityUtils.dp2px(context, 341f)
            window2.attributes = layoutParams
            window2.setWindowAnimations(R.style.popwin_anim_style)
        }
        dialog.show()
    }


    /**
     * New-user notice. It is built like getDoubledata but uses a different layout, is 327dp tall
     * and has no dismiss listener, so closing it does not reload data.
     */
    fun getDoubledata2() {
        val dialog = if (context != null) Dialog(context, R.style.MyDialog) else null
        val window: Window
        val layoutParams: WindowManager.LayoutParams
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.dialog_new_success, null)
        dialog!!.setContentView(inflate)
        val ll_double = inflate.findViewById<LinearLayout>(R.id.ll_double)
        ll_double.setOnClickListener { dialog.dismiss() }
        if (Build.VERSION.SDK_INT < 19) {
            window = dialog.window!!
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            window = dialog.window!!
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            val window1 = dialog.window!!
            window1.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }
        dialog.setCancelable(true)
        val window2 = dialog.window
        if (window2 != null) {
            window2.setGravity(Gravity.CENTER)
            window2.decorView.setPadding(0, 0, 0, 0)
            layoutParams = window2.attributes
            layoutParams.width = DensityUtils.dp2px(context, 288f)
            layoutParams.height = DensityUtils.dp2px(context, 327f)
            window2.attributes = layoutParams
            window2.setWindowAnimations(R.style.popwin_anim_style)
        }
        dialog.show()
    }

}
