/*
 * Loads the gift catalogue and sends gifts through WebApi, and reports results as LiveEventBus
 * posts rather than return values. requestGift serves the cached list unless a refresh is forced.
 * It lets only one network load run at a time, signs each image URL through the OSS support,
 * replaces the cache and posts a copy on "key_gift_list_response". sendGift posts a JSON body and
 * publishes a Boolean on "key_gift_send_response". Both run the request on the IO scheduler and
 * handle results on the main thread, which is where the cache changes.
 */
package com.mibera.shanqing.support

import android.content.Context
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.GiftEntity
import com.pridedex.interfaces.entities.GiftResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.support.IGiftSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.jeremyliao.liveeventbus.LiveEventBus
import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger
import org.json.JSONObject
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Singleton scope means every caller that gets this bean shares one cached list and one in-flight
 * flag.
 */
@EBean(scope = EBean.Scope.Singleton)
open class GiftSupportImpl(val context: Context) : IGiftSupport {
    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var loginService: ILoginSupport

    private val isGiftRequesting: AtomicBoolean by lazy {
        AtomicBoolean(false)
    }

    private val giftList: MutableList<GiftEntity> by lazy { mutableListOf<GiftEntity>() }

    companion object {
        private val logger: Logger = Logger.getLogger(GiftSupportImpl::class.java)
    }

    /**
     * The lateinit services are filled here, so any call that runs before injection completes
     * throws UninitializedPropertyAccessException.
     */
    init {
        ComponentUtils.inject(this, context);
    }

    override fun requestGift(forceRefresh: Boolean) {
        if (!forceRefresh && giftList.isNotEmpty()) {
            // A copy is posted so that subscribers cannot change the cache.
            LiveEventBus.get<MutableList<GiftEntity>>("key_gift_list_response").post(giftList.toMutableList())
            return
        }
        // getAndSet returns the old value, so a second call made while a load is in flight returns
        // at once and posts nothing. It is reset in onComplete or onError.
        if (isGiftRequesting.getAndSet(true)) {
            return
        }
        webApi.requestGifts(loginService.getToken(), 1, 999)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseResponseEntity<GiftResponse>> {
                override fun onComplete() {
                    super.onComplete()
                    isGiftRequesting.set(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    isGiftRequesting.set(false)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(response: BaseResponseEntity<GiftResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        logger.info(response)
                        val list = response.data.list;
                        list.forEach {
                            // A null image becomes an empty string before signing, so every entry
                            // ends up holding a non-null signed URL.
                            it.gift_img = ossService.signImageUrl(it.gift_img ?: "")
                        }
                        // The cache is only replaced on a successful response. An unsuccessful
                        // response keeps the old list and posts nothing, but the flag is still
                        // cleared.
                        giftList.clear()
                        giftList.addAll(list)
                        LiveEventBus.get<MutableList<GiftEntity>>("key_gift_list_response")
                            .post(giftList.toMutableList())
                    }
                }
            })
    }

    override fun sendGift(gift: GiftEntity, recipientId: String, total: Int) {
        val id = gift.id;
        val parse: MediaType? = MediaType.parse("application/json; charset=utf-8")
        // JSONObject.quote wraps and escapes both strings, so a recipientId of a"b is written as
        // "a\"b". total is an Int and is written unquoted.
        webApi.sendGift(
            loginService.getToken(),
            RequestBody.create(
                parse,
                "{\"recipientId\":${JSONObject.quote(recipientId)},\"giftId\":${JSONObject.quote(id)},\"total\":${total}}"
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onComplete() {
                    super.onComplete()

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A transport failure reports false, just like a server-side failure, so
                    // listeners see one Boolean either way.
                    LiveEventBus.get<Boolean>("key_gift_send_response").post(false)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        // On success the server's own Boolean is forwarded, which may itself be
                        // false, and the client is then refreshed.
                        val data = response.data
                        LiveEventBus.get<Boolean>("key_gift_send_response").post(data)
                        loginService.refreshClient()
                    } else {
                        logger.info(response.message)
                        LiveEventBus.get<Boolean>("key_gift_send_response").post(false)
                    }
                }
            })
    }

}
