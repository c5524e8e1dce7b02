/*
 * Posts a contact request for selected clients and fetches suggested strangers, reporting results
 * to the popup view. Both requests take the token and user id from the login service, run on the
 * IO scheduler and are observed on the Android main thread. On success, contact refreshes each
 * client in the IM service, while the suggestion load signs every avatar through the OSS service
 * before passing the list to the view.
 */
package com.mibera.shanqing.presenter

import android.content.Context
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.SuggestListInfoEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ITodayFatePresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.ISuggestSupport
import com.pridedex.interfaces.view.ITodayFatePopup
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class TodayFatePresenter : BasePresenter<ITodayFatePopup>(), ITodayFatePresenter {
    /**
     * All injected fields are lateinit, so injection must finish before contact or loadSuggestList
     * runs, or the first access throws.
     */
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var suggestService: ISuggestSupport

    override fun contact(context: Context, content: String, list: List<ClientEntity>) {
        // JSON array of the user ids, e.g. ["1","2"]
        val userIds = list.joinToString(separator = "\",\"", prefix = "[\"", postfix = "\"]") {
            // Each id is quoted by the prefix, separator and postfix, so an empty list yields [""]
            // rather than [].
            it.id
        }
        val params = mapOf(
            "userIds" to userIds
        )
        // The request body is the JSON form of the params map, while the token and user id are
        // passed as separate arguments.
        webApi.contact(
            loginService.getToken(),
            loginService.getUserId(),
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(params)
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // view.get() may be null, in which case the error message is not shown.
                    view.get()?.toast(e.showCustomMsg)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        // IM profiles are refreshed only after the server reports success, and
                        // even when no view remains.
                        list.forEach {
                            imService.updateUserInfo(it)
                        }
                        view.get()?.toast("已发送搭讪信息")
                    } else {
                        view.get()?.toast(response.message)
                    }
                }
            })

    }

    override fun loadSuggestList() {
        val token = loginService.getToken()
        val userId = loginService.getUserId()
        // subscribeOn applies to the source wherever it sits in the chain, so the request still
        // runs on IO even though it follows observeOn.
        webApi.requestStrangers(
            token,
            userId,
            1,
            6,
            true,
            false
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<SuggestListInfoEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<SuggestListInfoEntity>) {
                    if (response.isSuccess) {
                        response.data.list.forEach {
                            // A null avatar is replaced with an empty string before signing, and
                            // the signed value overwrites the entity in place, so the view
                            // receives the same list objects.
                            it.avatar = ossService.signImageUrl(it.avatar ?: "")
                        }
                        view.get()?.onSuggestListChanged(response.data.list)
                    } else {
                        view.get()?.toast(response.message)
                    }
                }
            })
    }

    /**
     * Lifecycle hooks delegate to the base presenter first, then run observer setup or teardown,
     * both of which have empty bodies.
     */
    override fun onCreate(owner: Any?) {
        super.onCreate(owner)
        initObservers()
    }

    override fun onDestroy(owner: Any?) {
        super.onDestroy(owner)
        removeObservers()
    }

    private fun initObservers() {
    }

    private fun removeObservers() {
    }

    companion object {
        private val logger = Logger.getLogger(TodayFatePresenter::class.java)
    }
}
