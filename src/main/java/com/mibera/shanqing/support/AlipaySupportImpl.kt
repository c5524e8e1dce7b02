/*
 * Starts an Alipay app payment on a worker thread and turns the SDK's result map into status
 * values that it broadcasts over LiveEventBus. payReq stores the order and checks the order
 * string. It then runs PayTask.payV2 off the main thread and sends the result as a Message to a
 * lazily created main-looper Handler. The handler sets the shared fields resultStatus and
 * payStatus, shows a toast, and posts a RechargeResultEntity built from the stored order. payReq
 * must run before any message reaches the handler, because the handler reads orderEntity.
 */
package com.mibera.shanqing.support

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.AlipayResultEntity
import com.pridedex.interfaces.entities.OrderEntity
import com.pridedex.interfaces.entities.PayEntity
import com.pridedex.interfaces.entities.RechargeResultEntity
import com.pridedex.interfaces.support.IAlipaySupport
import com.pridedex.interfaces.support.ILoginSupport

import alipay.PayResult
import com.jeremyliao.liveeventbus.LiveEventBus

import javax.inject.Inject

import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger

@EBean(scope = EBean.Scope.Singleton)
open class AlipaySupportImpl(val context: Context) :
    IAlipaySupport {
    init {
        ComponentUtils.inject(this, context)
    }

    /**
     * Written by the handler and read back when it builds the recharge result. A message whose
     * what is not SDK_PAY_FLAG still posts whatever values the previous payment left, or "" and 0
     * if there was none.
     */
    private var resultStatus = ""
    private var payStatus = 0
    /**
     * Replaced on every payReq call, even one that then fails the parameter check.
     */
    private lateinit var orderEntity: OrderEntity

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    companion object {
        private const val SDK_PAY_FLAG = 1
        private const val SDK_AUTH_FLAG = 2
        private val logger = Logger.getLogger(AlipaySupportImpl::class.java)
    }

    internal fun toast(str: String) {
        ToastUtils.make().setDurationIsLong(true).show(str)
    }

    /**
     * Bound to the main looper, so the field updates, toasts and event posts happen on the main
     * thread while payV2 runs on a worker.
     */
    private val handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    SDK_PAY_FLAG -> {

                        // This unchecked cast works only because payReq puts the Map returned by
                        // payV2 into obj.
                        @Suppress("UNCHECKED_CAST")
                        val payResult = PayResult(msg.obj as Map<String?, String?>)

                        // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                        val payResultInfo = payResult.result
                        resultStatus = payResult.resultStatus
                        // payStatus becomes 1 for "9000", 3 for "6001", and 2 for every other
                        // code, "8000" included. For example, "6002" gives 2 and the network
                        // toast.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 判断resultStatus 为9000则代表支付成功
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            payStatus = 1
                            LiveEventBus.get<Any>("alipay_result")
                                .post(AlipayResultEntity(true, ""))
                            toast("支付成功")
                            // Only the success branch posts to "alipay_result" and refreshes the
                            // login client.
                            loginService.refreshClient()
                        } else {
                            // 判断resultStatus 为非 "9000"则代表可能支付失败
                            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                            if (TextUtils.equals(resultStatus, "4000")) {
                                // “4000”  订单支付失败
                                payStatus = 2
                                toast("订单支付失败")
                            } else if (TextUtils.equals(resultStatus, "6001")) {
                                // “6001” 用户中途取消
                                payStatus = 3
                                toast("支付取消")
                            } else if (TextUtils.equals(resultStatus, "6002")) {
                                // “6002” 网络连接出错
                                payStatus = 2
                                toast("网络连接出错")
                            } else {
                                // 其它值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                                payStatus = 2
                                toast("支付失败")
                            }
                        }
                    }
                }
                // Built for every message, after the when, so successes and failures both reach
                // "key_recharge_result". For example, "6001" is sent with payStatus 3 and the raw
                // code.
                val rechargeResult = RechargeResultEntity(
                    orderEntity.id,
                    orderEntity.server_type,
                    payStatus,
                    resultStatus
                )
                LiveEventBus.get<Any>("key_recharge_result")
                    .post(rechargeResult)
            }
        }
    }

    override fun payReq(activity: Activity, pay: PayEntity) {
        orderEntity = pay.order
        // A null or empty order string ends the call here, so no thread starts and no recharge
        // result is posted.
        if (pay.aliAppPayResult == null || pay.aliAppPayResult?.length == 0) {
            toast("支付参数有误")
            return
        }
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            // payV2 blocks until the payment flow returns its result map, which is why it runs on
            // its own thread.
            val result = alipay.payV2(pay.aliAppPayResult, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            handler.sendMessage(msg)
        }

        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

}
