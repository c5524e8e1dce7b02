/*
 * Drives a recharge screen: it requests diamond goods, places orders, fetches settings and reads
 * wallet and avatar data for the view. Goods and order outcomes are not returned by the calls made
 * here. They reach the view only through LiveEventBus keys, which onCreate subscribes and binds to
 * the view's lifecycle. Settings and agreement data come from direct web requests that run on the
 * io scheduler and are handled on the main thread. onCreate must run while a view that is a
 * LifecycleOwner is attached.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.DiamondGoodsBean
import com.pridedex.interfaces.entities.PayEntity
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IChargePresenter
import com.pridedex.interfaces.support.IDiamondSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IRechargeSupport
import com.pridedex.interfaces.support.IWxSupport
import com.pridedex.interfaces.view.IChargeActivity
import org.apache.log4j.Logger
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.disposables.Disposable

open class ChargePresenter : BasePresenter<IChargeActivity>(), IChargePresenter {

    companion object {
        private val logger = Logger.getLogger(ChargePresenter::class.java)
    }

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var diamondService: IDiamondSupport

    @Inject
    lateinit var wxService: IWxSupport

    @Inject
    lateinit var chargeService: IRechargeSupport

    @Inject
    lateinit var loginService: ILoginSupport

    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        // The subscriptions are made here so that they follow the view's lifecycle from creation
        // onward.
        initObservers()
    }

    private fun initObservers() {
        // This cast throws if no view is attached or if the view is not a LifecycleOwner.
        val owner = view.get() as LifecycleOwner
        LiveEventBus.get("key_diamond_goods_response", List::class.java).observe(owner) {
            logger.info(it)
            // This is an unchecked cast. The posted list must be an ArrayList, and its element
            // type is not checked here, so a wrong element fails only when it is read.
            val goods = it as ArrayList<DiamondGoodsBean>
            // getPosition picks which entry the view should treat as selected.
            view.get().let { v -> v?.onGoodsChanged(goods, getPosition(goods)) }
        }
        LiveEventBus.get("key_diamond_goods_response_error", String::class.java).observe(owner)
        {
            view.get().let { v -> v?.onGoodsChangedError(it) }
        }

        LiveEventBus.get("key_request_order", PayEntity::class.java).observe(owner) {

            logger.info(it)

            // Null payloads are ignored, so onStartPay only ever receives an actual order.
            if (it != null) {
                view.get().let { v -> v?.onStartPay(it) }
            }

        }

        LiveEventBus.get("key_request_order_error", String::class.java).observe(owner) {

            logger.info(it)

            view.get().let { v -> v?.onPayError(it) }
        }

        // Sticky observation means an update posted before this view subscribed is still delivered
        // when it subscribes. The Boolean value itself is only logged, and the view just
        // refreshes.
        LiveEventBus.get("key_info_updated", Boolean::class.java).observeSticky(owner) {
            logger.info(it)
            view.get().let { v -> v?.onInfoUpdated() }
        }
    }

    // Index of the last goods entry marked as default, or 0 if none is.
    private fun getPosition(list: ArrayList<DiamondGoodsBean>): Int {
        // For example, defaults at indexes 1 and 3 give 3, while an empty list or a list with no
        // defaults gives 0.
        var act = 0
        var i = 0
        while (i < list.size) run {
            if (list[i].default == 1) act = i
            i++
        }
        return act
    }

    override fun confirmCharge(payType: String, good: DiamondGoodsBean) {
        logger.info(good)
        // Returns nothing. In this class, onStartPay and onPayError are called only by the
        // key_request_order and key_request_order_error observers.
        chargeService.requestOrder(good.id, payType)
    }

    override fun requestSetting() {
        webApi.requestSettings(loginService.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get().let {
                            it?.onSettingsResponse(false, null, e.showCustomMsg)
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<SettingsResponse>) {
                        super.onNext(t)
                        // On success, t.data is passed through even when it is null, with an empty
                        // message. getAgreement, by contrast, drops a success that has no data.
                        if (t.isSuccess()) {
                            t.data.let {
                                view.get().let s@{ s ->
                                    s?.onSettingsResponse(true, t.data, "")
                                }
                            }
                        } else view.get().let {
                            it?.onSettingsResponse(false, null, t.message)
                        }
                    }

                })
    }

    override fun getAgreement() {
        // Uses getSettings rather than requestSettings, but it is handled as the same
        // SettingsResponse type.
        webApi.getSettings(loginService.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get().let {
                            it?.onAgreementResponse(false, null, e.showCustomMsg)
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<SettingsResponse>) {
                        super.onNext(t)
                        if (t.isSuccess()) {
                            t.data.let {
                                // This returns from onNext, so a successful response with no data
                                // gives the view no callback at all.
                                if (it == null) return
                                view.get().let s@{ s ->
                                    s?.onAgreementResponse(true, t.data, "")
                                }
                            }
                        } else view.get().let {
                            it?.onAgreementResponse(false, null, t.message)
                        }
                    }

                })
    }

    override fun loadWallet(): Float {
        // A missing wallet reads as 0.0f diamonds. The client from getClient() is not null-checked
        // here.
        return loginService.getClient().wallet?.diamondCount ?: 0.0f
    }

    override fun loadSignedAvatar(): String {
        return loginService.getAvatar()
    }

    override fun requestDiamondGood(flush: Boolean) {
        // flush is passed straight to the diamond service. In this class, onGoodsChanged and
        // onGoodsChangedError are called only by the goods observers set up in initObservers.
        diamondService.getDiamondGoods(flush)
    }

    override fun refreshClient() {
        loginService.refreshClient()
    }
}
