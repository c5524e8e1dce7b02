/*
 * Wraps the WeChat open SDK for login, registration, binding and payment. initService fetches the
 * app id from the server and creates and registers the IWXAPI; until that succeeds, api is null
 * and every send call does nothing. register, login and bind record a type and send the same auth
 * request. handleIntent feeds the SDK's callback into onResp, which routes the returned code by
 * that type or records a pay outcome against the order that wxPay stored. Results reach the rest
 * of the app as LiveEventBus events.
 */
package com.mibera.shanqing.support

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ToastUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.OrderEntity
import com.pridedex.interfaces.entities.PayEntity
import com.pridedex.interfaces.entities.RechargeResultEntity
import com.pridedex.interfaces.entities.WxEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.entities.request.WxPayRequest
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IWxSupport

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import javax.inject.Inject

import com.jeremyliao.liveeventbus.LiveEventBus

import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@EBean(scope = EBean.Scope.Singleton)
open class WxSupportImpl constructor(val context: Context) : IWXAPIEventHandler, IWxSupport {

    /**
     * Set only by a successful initService.
     */
    private var api: IWXAPI? = null

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    // 0.注册 1.登陆 2.绑定
    private var type = -1

    init {
        ComponentUtils.inject(this, context)
    }


    private fun toast(msg: String) {
        ToastUtils.make().setDurationIsLong(true).show(msg)
    }


    /**
     * Returns false both when the SDK is not set up yet and when WeChat is not installed.
     */
    override fun isWechatInstall(): Boolean {
        if (api == null) {
            return false
        }
        return api!!.isWXAppInstalled
    }

    override fun isWechatInit(): Boolean {
        return api != null
    }

    /**
     * register, login and bind differ only in the type they store. Because type is a single field,
     * whichever of them ran last decides how the returned code is used.
     */
    override fun register() {
        type = 0
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login"
        api?.sendReq(req)
    }
    override fun login() {
        type = 1
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login"
        api?.sendReq(req)
    }

    override fun bind() {
        type = 2
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login"
        api?.sendReq(req)
    }

    /**
     * Creates the API with the server-supplied app id and registers the same id. "key_wx_inited"
     * is posted even when the request is unsuccessful, so listeners still need isWechatInit to
     * know whether api exists.
     */
    override fun initService() {
        webApi.requestWxSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<WxEntity?>> {

                    override fun onNext(t: BaseResponseEntity<WxEntity?>) {
                        super.onNext(t)
                        if (t.isSuccess) {
                            val wxEntity = t.data!!
                            val code = wxEntity.appId
                            val wxApi = WXAPIFactory.createWXAPI(context, code, true)
                            wxApi.registerApp(code)
                            api = wxApi
                        }
                        LiveEventBus.get<Any>("key_wx_inited").post(true)
                    }
                })
    }


    /**
     * Routes the SDK result to onReq or onResp on this object. Does nothing when api is null.
     */
    override fun handleIntent(intent: Intent) {
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        logger.info(req)
    }

    //1登陆
    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH//1登陆
            -> {
                val response = resp as SendAuth.Resp
                // An error code and an empty code both post "key_wx_login_failed" with false, and
                // neither starts a login.
                if (response.errCode != BaseResp.ErrCode.ERR_OK) {
                    LiveEventBus.get<Any>("key_wx_login_failed").post(false)
                    return
                }
                val code = response.code
                if (code.isNullOrEmpty()) {
                    LiveEventBus.get<Any>("key_wx_login_failed").post(false)
                    return
                }
                LiveEventBus.get<Any>("key_wx_login_start").post(true)
                // For example, type 1 logs in with the code and type 2 posts the code on
                // "key_wx_code". Any other value, including the initial -1, registers with the
                // code.
                when(type) {
                    1->loginService.loginWithWx(code)
                    2->LiveEventBus.get<Any>("key_wx_code").post(code)
                    else->loginService.registerWx(code)
                }
            }
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {// 成功
                        // Besides the success toast, a successful payment refreshes the client
                        // through loginService.
                        payStatus=1
                        toast("支付成功")
                        loginService.refreshClient()
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> { // 取消
                        payStatus=3
                        toast("支付取消")
                    }
                    else -> {
                        payStatus=2
                        toast("支付失败")
                    }
                }
                // The recharge result is posted only if wxPay has stored an order earlier in this
                // process. It carries that latest order's id and server_type, the mapped payStatus
                // and the raw error code as text.
                if (::orderEntity.isInitialized) LiveEventBus.get<Any>("key_recharge_result").post(RechargeResultEntity(orderEntity.id,orderEntity.server_type,payStatus,resp.errCode.toString()))
            }
        }
    }

    override fun openMini(pay:PayEntity) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" //小程序原始id
        req.path = ""
        req.miniprogramType = 1
        api?.sendReq(req)
    }

    /**
     * Opens the release build of the payment mini program, using url as the page path. Returns
     * early when the SDK is not set up.
     */
    override fun pay(url:String) {
        if (api == null) return
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_PAY_MINI_PROGRAM_ID" //小程序原始id
        req.path = url//拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api!!.sendReq(req)
    }

    override fun payReq(pay: PayEntity) {
        wxPay(pay)
    }

    private var payStatus = 0//0默认1.成功2.失败3.取消
    private lateinit var orderEntity:OrderEntity

    /**
     * The order is stored before the request is sent, so onResp can attach it to the payment
     * result. The PayReq fields are copied one to one from wxAppPayResult.
     */
    private fun wxPay(pay:PayEntity){
        orderEntity=pay.order
        val payReq = PayReq()
        val wxAppPayResultEntity: WxPayRequest = pay.wxAppPayResult
        payReq.appId = wxAppPayResultEntity.appid
        payReq.partnerId = wxAppPayResultEntity.partnerid
        payReq.prepayId = wxAppPayResultEntity.prepay_id
        payReq.packageValue = wxAppPayResultEntity.`package`
        payReq.nonceStr = wxAppPayResultEntity.noncestr
        payReq.timeStamp = wxAppPayResultEntity.timestamp
        payReq.sign = wxAppPayResultEntity.sign
        api?.sendReq(payReq)
    }

    companion object {
        private val logger = Logger.getLogger(WxSupportImpl::class.java)
    }
}
