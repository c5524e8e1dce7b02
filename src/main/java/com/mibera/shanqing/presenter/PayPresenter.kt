/*
 * Drives a diamond payment popup. The presenter asks services for the goods list, an order or a
 * client refresh, and the results come back through four LiveEventBus keys observed against the
 * popup's lifecycle and forwarded to it. Settings are fetched directly from WebApi and always
 * reported through onSettingsResponse as a success flag, nullable data and a message. The wallet
 * balance is read synchronously from the logged-in client.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.DiamondGoodsBean
import com.pridedex.interfaces.entities.PayEntity
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IPayPresenter
import com.pridedex.interfaces.support.IDiamondSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IRechargeSupport
import com.pridedex.interfaces.support.IWxSupport
import com.pridedex.interfaces.view.IPayPopup
import javax.inject.Inject
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.disposables.Disposable

class PayPresenter : BasePresenter<IPayPopup>(), IPayPresenter {
    companion object {
        private val logger = Logger.getLogger(PayPresenter::class.java)
    }

    @Inject
    lateinit var diamondService: IDiamondSupport

    @Inject
    lateinit var wxService: IWxSupport

    @Inject
    lateinit var chargeService: IRechargeSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi
    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onDestroy(savedInstanceState: Any?) {
        super.onDestroy(savedInstanceState)
        removeObservers()
    }

    private fun initObservers() {
        // The popup must be a LifecycleOwner or this cast throws, and every observer below lives
        // only as long as that owner.
        val owner = view.get() as LifecycleOwner

        // Goods arrive as a raw List and are cast to ArrayList of DiamondGoodsBean; the event is
        // logged before it is forwarded.
        LiveEventBus.get("key_diamond_goods_response", List::class.java)
                .observe(owner, Observer {
                    logger.info(it)
                    (view.get())?.onGoodsChanged(it as ArrayList<DiamondGoodsBean>)
                })

        // A null order is skipped, so onStartPay never receives null.
        LiveEventBus.get("key_request_order", PayEntity::class.java)
                .observe(owner, Observer {
                    logger.info(it)
                    if (it != null) {
                        (view.get())?.onStartPay(it)
                    }
                })

        // The error text is forwarded as received, with no null check, unlike the order event
        // above.
        LiveEventBus.get("key_request_order_error", String::class.java)
                .observe(owner, Observer {
                    logger.info(it)
                    (view.get())?.onPayError(it)
                })


        // Only a true flag triggers onInfoUpdated; false is ignored.
        LiveEventBus.get("key_info_updated", Boolean::class.java)
                .observe(owner, Observer {

                    if (it) {
                        (view.get())?.onInfoUpdated()
                    }

                })

    }

    private fun removeObservers() {
    }

    override fun loadWallet(): Float {
        // A missing wallet yields 0F, so the popup shows zero rather than failing.
        return loginService.client.wallet?.diamondCount ?: 0F
    }

    override fun requestDiamondGood(refresh: Boolean) {
        diamondService.getDiamondGoods(refresh)
    }

    override fun confirmCharge(payType: String, good: DiamondGoodsBean) {

        // Only the good's id and the pay type are sent, and nothing is returned; the popup learns
        // the result only through the observers registered in initObservers.
        chargeService.requestOrder(good.id, payType)
    }

    override fun refreshClient() {
        loginService.refreshClient()
    }

    override fun requestSetting() {
        webApi.requestSettings(loginService.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse?>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        // Network errors report (false, null, message), with the message derived
                        // from the throwable.
                        super.onError(e)
                        (view.get())?.onSettingsResponse(false, null, e.showCustomMsg)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(it: BaseResponseEntity<SettingsResponse?>) {
                        super.onNext(it)
                        // A server success reports (true, data, ""), where data may still be null
                        // because the response type is nullable. A server failure reports (false,
                        // null, message) using the server's message.
                        if (it.isSuccess) {
                            val datas = it.data
                            (view.get())?.onSettingsResponse(true, datas, "")
                        } else {
                            (view.get())?.onSettingsResponse(false, null, it.message)
                        }
                    }


                })
    }
}
