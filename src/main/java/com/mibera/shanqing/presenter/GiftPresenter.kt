/*
 * Loads the gift catalogue and the backpack gifts for an IGiftPopup view, and sends a gift in two
 * network steps: a consumption check whose remaining-diamond count must cover the cost, then the
 * send call itself. Each gift's image and animation URLs are rewritten through the OSS service
 * before a list reaches the view. Every request runs on the IO scheduler and delivers on the main
 * thread, and a result is dropped when the view reference returns null. A successful send
 * refreshes the client, tells the view, posts on the event bus and inserts an IM gift message.
 * onCreate registers a forever-observer on the info-updated key that only onDestroy removes.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.GiftEntity
import com.pridedex.interfaces.entities.GiftResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IGiftPresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IGiftPopup

import io.rong.callkit.R

import javax.inject.Inject

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jeremyliao.liveeventbus.LiveEventBus

import okhttp3.MediaType
import okhttp3.RequestBody

import org.apache.log4j.Logger

class GiftPresenter : BasePresenter<IGiftPopup>(), IGiftPresenter {
    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var ossService: IOssSupport
    @Inject
    lateinit var imService: IImSupport
    @Inject
    lateinit var webApi: WebApi
    private val giftListObserver by lazy {
        Observer<List<GiftEntity>> {
            logger.info(it)
            getView().get()?.onGiftListChanged(it as ArrayList<GiftEntity>)
        }
    }
    private val giftObserver by lazy {
        Observer<Boolean> {
            getView().get()?.onGiftSendResponse(it)
        }
    }
    private val giftErrorObserver by lazy {
        Observer<String> {
            getView().get()?.toast(it)
        }
    }
    /**
     * Calls onInfoUpdated for every event, whatever Boolean the event carries; being lazy, the
     * same instance is both registered and removed.
     */
    private val infoUpdateObserver by lazy {
        Observer<Boolean> {
            getView().get()?.onInfoUpdated()
        }
    }

    /**获取当前钻石数量*/
    override fun getWallet(): Float {
        // Returns 0 when the client's wallet or its diamond count is null.
        return loginService.getClient().wallet?.diamondCount ?: 0f
    }

    override fun refreshClient() {
        loginService.refreshClient()
    }

    override fun onCreate(bundle: Any?) {
        super.onCreate(bundle)
        initObservers()
    }

    override fun onDestroy(bundle: Any?) {
        super.onDestroy(bundle)
        removeObservers()
    }

    private fun initObservers() {
        // observeForever is not bound to a lifecycle owner, so this subscription keeps the
        // presenter reachable until removeObservers runs from onDestroy.
        LiveEventBus.get("key_info_updated", Boolean::class.java).observeForever(infoUpdateObserver)
    }

    private fun removeObservers() {
        LiveEventBus.get("key_info_updated", Boolean::class.java).removeObserver(infoUpdateObserver)
    }

    override fun requestGift(showgift: Boolean) {
        webApi.requestGifts(
            loginService.getToken(),
            1,
            999,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<GiftResponse>> {
                override fun onNext(baseResponse: BaseResponseEntity<GiftResponse>) {
                    super.onNext(baseResponse)
                    // On success the view gets the list and the server's default count values; on
                    // failure only the server message is shown as a toast.
                    if (baseResponse.isSuccess) {
                        baseResponse.data.list.apply {
                            forEach {
                                // A null URL is signed as an empty string, and the signed values
                                // overwrite the entity fields in place, so the list handed to the
                                // view carries the rewritten URLs.
                                it.gift_img = ossService.signImageUrl(it.gift_img ?: "")
                                it.gift_ae = ossService.signImageUrl(it.gift_ae ?: "")
                            }
                            getView().get()?.onGiftListChanged(this)
                        }
                        getView().get()?.onGiftCountListChanged(baseResponse.data.defaultValues)
                    } else {
                        getView().get()?.toast(baseResponse.message)
                    }
                }
            })
    }

    override fun requestKnapsack() {
        // Same flow as requestGift but for backpack gifts, delivered through onKnapsackListChanged
        // and without default count values.
        webApi.requestBackpackGifts(
            loginService.getToken(),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<GiftResponse>> {
                override fun onNext(baseResponse: BaseResponseEntity<GiftResponse>) {
                    super.onNext(baseResponse)
                    if (baseResponse.isSuccess) {
                        baseResponse.data.list.apply {
                            forEach {
                                it.gift_img = ossService.signImageUrl(it.gift_img ?: "")
                                it.gift_ae = ossService.signImageUrl(it.gift_ae ?: "")
                            }
                            getView().get()?.onKnapsackListChanged(this)
                        }
                    } else {
                        getView().get()?.toast(baseResponse.message)
                    }

                }
            })
    }

    override fun sendGift(gift: GiftEntity, recipientId: String, total: Int, giftFrom: String) {
        // The consumption check is sent the receiver id and a fixed type, while the send call gets
        // the recipient, gift id, count and source as JSON.
        val params = mapOf<String, Any>(
            "receiverId" to recipientId,
            "type" to "gift",
        )
        val param = mapOf<String, Any>(
            "recipientId" to recipientId,
            "giftId" to gift.id,
            "total" to total,
            "giftFrom" to giftFrom,
        )
        // The send call is only made from inside this check's success branch, so no gift is sent
        // without a passing check.
        webApi.checkConsumption(
            loginService.getToken(),
            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(params))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<FemaleCostEntity>> {
                override fun onNext(baseResponse: BaseResponseEntity<FemaleCostEntity>) {
                    super.onNext(baseResponse)
                    if (baseResponse.isSuccess) {
                        // Cost is unit price times count, e.g. diamond_count 10 and total 3 need
                        // 30; with remainDiamonds 25 the send is skipped and the view gets the
                        // check's message.
                        if (baseResponse.data.remainDiamonds >= gift.diamond_count * total) {
                            webApi.sendGift(
                                loginService.getToken(),
                                RequestBody.create(
                                    MediaType.parse("application/json; charset=UTF-8"),
                                    JsonUtils.paramsMap2Json(param)
                                )
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                                    override fun onNext(baseResponse: BaseResponseEntity<Boolean>) {
                                        super.onNext(baseResponse)
                                        if (baseResponse.isSuccess) {
                                            baseResponse.data.let {
                                                // Refreshing the client lets getWallet reflect the
                                                // spent diamonds once the refresh completes.
                                                refreshClient()
                                                getView().get()?.onGiftSendResponse(it)
                                                // Posts the same result on the bus so listeners
                                                // outside this view also learn the send finished.
                                                LiveEventBus.get<Any>("key_gift_send_response").post(
                                                    it
                                                )
                                                // Records the sent gift in the conversation with the
                                                // recipient, using the image and animation URLs
                                                // currently stored on the entity.
                                                imService.insertGiftMessage(
                                                    recipientId,
                                                    1,
                                                    gift.gift_name,
                                                    gift.gift_img!!,
                                                    total,
                                                    gift.id,
                                                    gift.diamond_count,
                                                    gift.gift_ae!!
                                                )
                                            }
                                        } else {
                                            // A server rejection whose message contains either
                                            // fixed phrase goes to the same onBalanceNotEnough
                                            // path as the local check; any other failure message
                                            // is posted on a separate bus key rather than shown by
                                            // this view.
                                            if (baseResponse.message.contains("余额不足") || baseResponse.message.contains(
                                                    "请先充值"
                                                )
                                            ) {
                                                getView().get()?.onBalanceNotEnough(baseResponse.message)
                                            } else {
                                                LiveEventBus.get<Any>("key_gift_send_response_tan").post(
                                                    baseResponse.message
                                                )
                                            }
                                        }
                                    }
                                })
                        } else {
                            getView().get()?.onBalanceNotEnough(baseResponse.message)
                        }
                    } else {
                        // A failed consumption check bypasses the view and shows its message
                        // directly as a toast with the rounded yellow background.
                        ToastUtils.make().setBgResource(R.drawable.bg_yellow_round_big)
                            .show(baseResponse.message)
                    }
                }
            })
    }


    companion object {
        private val logger: Logger = Logger.getLogger(GiftPresenter::class.java)
    }
}
