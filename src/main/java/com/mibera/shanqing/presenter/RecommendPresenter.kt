/*
 * Loads paged lists of suggested strangers for a recommend view and passes them to the view once
 * every media URL of each entry has been signed through the OSS service. loadSuggestList fetches
 * page 1 and sets curPage from the response. onLoadMore then serves page curPage + 1, either from
 * a page that onLoadNextPage prefetched into nextPageListWrapperEntity or by requesting it
 * directly, and both paths start a further prefetch. onCreate binds event-bus refresh observers to
 * the view's lifecycle. The presenter also sends a stranger greeting and opens conversations
 * through the IM service.
 */
package com.mibera.shanqing.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.mibera.shanqing.entity.NextPageListWrapperEntity
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.StrangerHiEntity
import com.pridedex.interfaces.entities.SuggestListInfoEntity
import com.pridedex.interfaces.entities.User
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IRecommendPresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.ISuggestSupport
import com.pridedex.interfaces.support.MessageResourceType
import com.pridedex.interfaces.view.IRecommendFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger

/**
 * Requests are subscribed on the io scheduler and observed on the main thread, so view callbacks
 * run on the main thread. The view is read through view.get(), and the safe calls skip the
 * callback when that returns null.
 */
open class RecommendPresenter : BasePresenter<IRecommendFragment>(), IRecommendPresenter {

    /**
     * Number of the last page handed to the view. It starts at 1, is replaced by the server's page
     * number on each direct response, and is advanced to the prefetched page number when
     * onLoadMore uses that page.
     */
    private var curPage : Int = 1

    companion object {
        /**
         * Every request in this presenter asks for 20 entries per page.
         */
        private const val pageSize = 20
        private val logger = Logger.getLogger(RecommendPresenter::class.java)
    }

    /**
     * The injected services are lateinit, so injection must happen before any request method runs,
     * or the first access throws.
     */
    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var suggestService: ISuggestSupport

    @Inject
    lateinit var imService: IImSupport

    private fun initObservers() {
        // The cast throws if view.get() returns null or a view that is not a LifecycleOwner. The
        // observers below stop with that owner's lifecycle.
        val owner = view.get()  as LifecycleOwner
        // Any post on this key reloads from page 1 without forcing a refresh. The posted Boolean
        // is ignored.
        LiveEventBus.get("key_refresh_recommend", Boolean::class.java).observe(owner) {
            loadSuggestList(true, false)
        }
        LiveEventBus.get("refresh_button", Boolean::class.java).observe(owner) {
            // Reuses the greeting callback with result 0 and an empty message.
            view.get()?.onStrangerHi(0,"")
        }
    }

    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    /**
     * Holds the prefetched page and its page number. It is null until a prefetch succeeds, and it
     * is reset to null when a prefetch gets an unsuccessful response.
     */
    private var nextPageListWrapperEntity : NextPageListWrapperEntity? = null

    override fun onLoadMore(forceRefresh: Boolean) {
        LogUtils.dTag("the-loadSuggestList", "loadSuggestList")
        // Use the prefetched page when it is the one that comes next
        if (nextPageListWrapperEntity?.list.isNullOrEmpty().not() && nextPageListWrapperEntity?.loadPage == curPage + 1) {
            LogUtils.dTag("the-loadSuggestList", "success")
            // Example: after loadSuggestList, curPage is 1 and the prefetch holds loadPage 2. The
            // check passes, page 2 is shown, curPage becomes 2, and page 3 is prefetched.
            view.get()?.onMoreSuggest(true, "", nextPageListWrapperEntity!!.list)
            // curPage is advanced before the prefetch so that the prefetch targets the page after
            // the one just shown.
            curPage = nextPageListWrapperEntity?.loadPage!!
            onLoadNextPage(forceRefresh, curPage + 1)
        } else {
            // Used when there is no usable prefetch, such as when none has arrived or its page
            // number does not follow curPage.
            webApi.requestStrangers(loginService.token, loginService.userId, curPage + 1, pageSize, false, forceRefresh)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : BaseObserver<BaseResponseEntity<SuggestListInfoEntity>> {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.onMoreSuggest(false, "获取数据失败", null)
                    }

                    override fun onNext(response: BaseResponseEntity<SuggestListInfoEntity>) {
                        if (response.isSuccess()) {
                            // curPage is taken from the server's page field rather than
                            // incremented locally.
                            curPage = response.data.page
                            response.data.list.forEach {entity ->
                                entity.avatar = ossService.signImageUrl(entity.avatar ?: "")
                                entity.voice = ossService.signImageUrl(entity.voice ?: "")
                                entity.shortVideoCover = ossService.signImageUrl(entity.shortVideoCover ?: "")
                                entity.shortVideo = ossService.signImageUrl(entity.shortVideo ?: "")
                                entity.albums?.forEachIndexed { index, s ->
                                    entity.albums!![index] = ossService.signImageUrl(s ?: "")
                                }
                            }
                            view.get()?.onMoreSuggest(true, "", response.data.list)

                        } else {
                            view.get()?.onMoreSuggest(false,response.message, null)
                        }
                    }
                })
            LogUtils.dTag("TEST_TEST_", curPage.toString())
            // This runs right after subscribing, without waiting for the response, so the
            // prefetched page number is computed from curPage as it stands at this moment.
            onLoadNextPage(forceRefresh, curPage + 1)
        }
    }

    // Prefetches a page and keeps it for the next onLoadMore
    fun onLoadNextPage(forceRefresh: Boolean, nextPage : Int) {
        // Only onNext assigns the prefetch field, so a failed request leaves the earlier prefetch
        // in place.
        webApi.requestStrangers(loginService.token, loginService.userId, nextPage, pageSize, false, forceRefresh).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : BaseObserver<BaseResponseEntity<SuggestListInfoEntity>> {

            override fun onNext(response: BaseResponseEntity<SuggestListInfoEntity>) {
                if (response.isSuccess()) {

                    response.data.list.forEach {entity ->
                        entity.avatar = ossService.signImageUrl(entity.avatar ?: "")
                        entity.voice = ossService.signImageUrl(entity.voice ?: "")
                        entity.shortVideoCover = ossService.signImageUrl(entity.shortVideoCover ?: "")
                        entity.shortVideo = ossService.signImageUrl(entity.shortVideo ?: "")
                        entity.albums?.forEachIndexed { index, s ->
                            entity.albums!![index] = ossService.signImageUrl(s ?: "")
                        }
                    }
                    // The page number is stored with the signed list so that onLoadMore can check
                    // that this is the page after curPage.
                    nextPageListWrapperEntity = NextPageListWrapperEntity(nextPage, response.data.list.toMutableList())
                } else {
                    // An unsuccessful response discards any earlier prefetch, which forces
                    // onLoadMore to request directly.
                    nextPageListWrapperEntity = null
                }
            }
        })
    }

    override fun loadBanner() {
    }



    override fun loadSuggestList(isRefresh: Boolean, forceRefresh: Boolean) {
        // Always requests page 1, whatever the value of isRefresh. forceRefresh is passed through
        // to the API.
        webApi.requestStrangers(loginService.token, loginService.userId, 1, pageSize, false,forceRefresh).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<SuggestListInfoEntity>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onSuggestListChanged(false, "获取数据失败", null)
                }

                override fun onNext(response: BaseResponseEntity<SuggestListInfoEntity>) {
                    if (response.isSuccess()) {
                        curPage = response.data.page

                        response.data.list.forEach {entity ->
                            entity.avatar = ossService.signImageUrl(entity.avatar ?: "")
                            entity.voice = ossService.signImageUrl(entity.voice ?: "")
                            entity.shortVideoCover = ossService.signImageUrl(entity.shortVideoCover ?: "")
                            entity.shortVideo = ossService.signImageUrl(entity.shortVideo ?: "")
                            entity.albums?.forEachIndexed { index, s ->
                                entity.albums!![index] = ossService.signImageUrl(s ?: "")
                            }
                        }
                        view.get()?.onSuggestListChanged(true, "", response.data.list)

                    } else {
                        view.get()?.onSuggestListChanged(false,response.message, null)
                    }
                }
            })
        // Prefetches page 2 without forcing a refresh. It starts at the same time as the page 1
        // request, not after it.
        onLoadNextPage(false, 2)
    }

    override fun smsContact(context: Context, targetId: String, type: MessageResourceType) {
        // Forwards to the IM service with a typed resource kind. The overload below passes an
        // integer message type instead.
        imService.startConversation(context, targetId, type)
    }

    override fun smsContact(context: Context, targetId: String, messageType: Int) {
        imService.startConversation(context, targetId, messageType)
    }

    override fun strangerHi(targetId: String) {
        // The request body is a JSON object with the single key targetUid.
        val map = mapOf("targetUid" to targetId)
        // The !! throws if the login token is null, before any request is made.
        webApi.strangerHi(loginService.token!!, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map))).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<StrangerHiEntity>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onNext(response: BaseResponseEntity<StrangerHiEntity>) {
                    if (response.isSuccess()) {
                        // Passes the server's result and message to the view. The refresh_button
                        // observer calls the same callback with 0 and "".
                        view.get()?.onStrangerHi(response.data.result,response.data.msg)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun getClient(): User {
        return loginService.client   // 获取用户信息
    }
}
