/*
 * Loads and caches suggestion data for the signed-in user: banner ads, a paged list of strangers
 * and single client profiles. Each loader checks its in-memory cache first and otherwise calls
 * WebApi on the io scheduler. It handles the response on the main thread and signs image URLs
 * through the OSS service. Results are posted on LiveEventBus keys rather than returned. All
 * caches are shared by the methods and are emptied when the logout event fires.
 */
package com.mibera.shanqing.support

import android.content.Context
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.AdsEntity
import com.pridedex.interfaces.entities.AdsListEntity
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.SuggestListInfoEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.ISuggestSupport
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.disposables.Disposable
import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Singleton scope gives one instance, so every caller shares the same caches and request flags.
 */
@EBean(scope = EBean.Scope.Singleton)
open class SuggestSupportImpl(val context: Context) : ISuggestSupport {

    init {
        // Fills the @Inject lateinit fields; this must run before any method below touches webApi,
        // loginService, ossService or imService.
        ComponentUtils.inject(this, context)

        // Drop all cached data once the user logs out
        LiveEventBus.get("key_login_out", Boolean::class.java).observeForever {
            bannerList.clear()
            strangerList.clear()
            clientCache.clear()
        }
    }

    companion object {
        /**
         * Shared by loadMoreStranger as both the requested page size and the divisor for the next
         * page number.
         */
        private const val pageSize = 20

        private val logger = Logger.getLogger(SuggestSupportImpl::class.java)
    }

    /**
     * True while a banner request is in flight; it is reset in onComplete or onError.
     */
    private val isBannerRequesting by lazy { AtomicBoolean(false) }
    private val isStrangerRequesting by lazy { AtomicBoolean(false) }

    private val bannerList by lazy { ArrayList<AdsEntity>() }
    private val strangerList by lazy { ArrayList<ClientEntity>() }

    /**
     * Filled only by getTargetClient network results and grows by appending; only the logout
     * listener clears it.
     */
    private val clientCache by lazy { mutableListOf<ClientEntity>() }

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var imService: IImSupport

    /**
     * A non-refresh call with a non-empty cache posts the cached banners and makes no request; a
     * refresh, or an empty cache, goes to the network.
     */
    override fun getBanner(refresh: Boolean, type: Int) {
        if (!refresh && bannerList.isNotEmpty()) {
            LiveEventBus.get<MutableList<AdsEntity>>("key_banner_list_response")
                .post(bannerList.toMutableList())
            return
        }
        // getAndSet claims the flag atomically, so a second call made while a request is pending
        // returns at once and posts nothing.
        if (isBannerRequesting.getAndSet(true)) return
        // Asks for page 1 with a page size of 999 in a single request.
        webApi.requestAdvertisements(
            loginService.getToken(),
            1,
            999,
            type
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AdsListEntity>> {
                override fun onComplete() {
                    isBannerRequesting.set(false)
                }

                override fun onError(e: Throwable) {
                    isBannerRequesting.set(false)
                    super.onError(e)
                }

                override fun onNext(t: BaseResponseEntity<AdsListEntity>) {
                    // An unsuccessful response posts nothing and leaves the cached banners as they
                    // were.
                    if (t.isSuccess) {
                        logger.info(t)
                        val data = t.data
                        data.list.forEach {
                            // A null image becomes an empty string before signing, so the sign
                            // call always gets a non-null value.
                            it.image = ossService.signImageUrl(it.image ?: "")
                        }
                        // Replaces the cache instead of appending to it, so a refresh never
                        // duplicates entries.
                        bannerList.run {
                            clear()
                            addAll(data.list)
                        }
                        LiveEventBus.get<MutableList<AdsEntity>>("key_banner_list_response")
                            .post(bannerList.toMutableList())
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    override fun getStranger(refresh: Boolean) {
        if (!refresh && strangerList.isNotEmpty()) {
            LiveEventBus.get<MutableList<ClientEntity>>("key_suggest_list_response")
                .post(strangerList.toMutableList())
            return
        }

        // Page 1 with size 20 equals one pageSize, so 20 loaded entries make loadMoreStranger ask
        // for page 2 next.
        webApi.requestStrangers(
            loginService.getToken(),
            loginService.getUserId(),
            1,
            20,
            false,
            false
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<SuggestListInfoEntity>> {
                override fun onComplete() {
                    isStrangerRequesting.set(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Failure goes out as Boolean false on the same key that carries the list, so
                    // observers of this key can receive either type.
                    LiveEventBus.get<Boolean>("key_suggest_list_response")
                        .post(false)
                }

                override fun onNext(t: BaseResponseEntity<SuggestListInfoEntity>) {
                    if (t.isSuccess) {
                        val list = t.data.list
                        list.forEach {
                            it.avatar = ossService.signImageUrl(it.avatar ?: "")
                        }
                        strangerList.run {
                            clear()
                            addAll(list)
                        }
                        LiveEventBus.get<MutableList<ClientEntity>>("key_suggest_list_response")
                            .post(strangerList.toMutableList())
                    } else {
                        LiveEventBus.get<Boolean>("key_suggest_list_response")
                            .post(false)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Returns a client at once only on a cache hit; otherwise it returns null, and the fetched
     * client arrives later on the LiveEventBus key named by userId itself.
     */
    override fun getTargetClient(userId: String): ClientEntity? {
        // clientCache is searched before strangerList, so an entry fetched earlier wins over the
        // list copy.
        clientCache.find { it.id == userId }?.run {
            imService.updateUserInfo(this)
            return this
        }

        // The stranger list is used as a second cache, so clients already shown in the list need
        // no extra request.
        strangerList.find { it.id == userId }?.run {
            imService.updateUserInfo(this)
            return this
        }

        val token = loginService.getToken()
        webApi.requestClientInfo(token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<ClientEntity>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        val data = t.data
                        data.avatar = ossService.signImageUrl(data.avatar ?: "")
                        // Caching the result lets the next call for this id return it
                        // synchronously.
                        clientCache.add(data)
                        LiveEventBus.get<ClientEntity>(userId).post(data)
                        imService.updateUserInfo(data)
                        // Besides posting the client, marks it as the login service's target user.
                        loginService.setTargetUser(t.data)
                    }
                }
            })

        return null
    }

    /**
     * Appends the next page to strangerList and posts only the new entries.
     */
    override fun loadMoreStranger() {
        // Next page number derived from the number of entries already loaded
        val size = strangerList.size
        var page = size / pageSize
        // Example: 40 loaded entries give 40 / 20 = 2 with no remainder, so page becomes 3.
        if (size % pageSize == 0) {
            page++
        } else {
            page += 2
        }

        webApi.requestStrangers(
            loginService.getToken(), loginService.getUserId(), page, pageSize, false, false
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<SuggestListInfoEntity>> {
                override fun onComplete() {
                    isStrangerRequesting.set(false)
                }

                // Errors post false on the load-more key, keeping load-more results apart from
                // first-page results.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    LiveEventBus.get<Boolean>("key_suggest_more_response")
                        .post(false)
                }

                override fun onNext(t: BaseResponseEntity<SuggestListInfoEntity>) {
                    if (t.isSuccess) {
                        val list = t.data.list
                        list.forEach {
                            it.avatar = ossService.signImageUrl(it.avatar ?: "")
                        }
                        // Appends rather than replaces, so the entries already shown keep their
                        // positions.
                        strangerList.addAll(list)
                        LiveEventBus.get<MutableList<ClientEntity>>("key_suggest_more_response")
                            .post(list.toMutableList())
                    } else {
                        LiveEventBus.get<Boolean>("key_suggest_more_response")
                            .post(false)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Requests page 1 with size 15 and the third boolean set to true; only the first returned
     * entry is used.
     */
    override fun requestRandomMatch() {
        webApi.requestStrangers(
            loginService.getToken(),
            loginService.getUserId(),
            1,
            15,
            true,
            false
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<SuggestListInfoEntity>> {
                override fun onComplete() {
                    isBannerRequesting.set(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onNext(t: BaseResponseEntity<SuggestListInfoEntity>) {
                    if (t.isSuccess) {
                        val data = t.data
                        // An empty list posts nothing, so observers of key_random_stranger get no
                        // event.
                        if (data.list.isEmpty()) return
                        val client = data.list[0]
                        client.avatar = ossService.signImageUrl(client.avatar ?: "")
                        LiveEventBus.get<ClientEntity>("key_random_stranger").post(client)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Fetches a fresh copy of one client and swaps it into strangerList in place.
     */
    override fun updateLike(userId: String) {
        // An empty id returns at once, with no request and no event.
        if (userId.isEmpty()) return

        val token = loginService.getToken()
        webApi.requestClientInfo(token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The error is logged here and no event is posted.
                    logger.info(e.toString())
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<ClientEntity>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        val data = t.data
                        data.avatar = ossService.signImageUrl(data.avatar ?: "")

                        /**
                         * 注入到原数据
                         */
                        val index =
                            strangerList.indexOfFirst { client -> client.id == userId }
                        // A client missing from strangerList, for example after logout cleared it,
                        // is fetched but then dropped without being posted.
                        if (index != -1) {
                            strangerList[index] = data
                            // Posts only the changed entry, so observers can refresh a single
                            // item.
                            LiveEventBus.get<ClientEntity>("key_notify_item").post(data)
                        }
                    } else {
                        logger.info(t.message)
                    }
                }
            })
    }
}
