/*
 * Loads invite data for a view: app settings, a paged list of invited users and an invite URL,
 * each requested from webApi with the login token. Requests run on the IO scheduler and their
 * results reach the view on the main thread through view.get(). The only shared state is curPage.
 * refreshClient resets it to 1, refreshClientMore advances it, and a failed later-page request
 * winds it back.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.InviteResponse
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IInvitePresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IInviteActivity

import javax.inject.Inject

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import org.apache.log4j.Logger

open class  InvitePresenter : BasePresenter<IInviteActivity>(), IInvitePresenter {
    companion object {
        private val logger: Logger = Logger.getLogger(InvitePresenter::class.java)
    }

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var webApi: WebApi

    /**
     * Page number of the most recent list request; starts at 1, and each request asks for 10
     * items.
     */
    private var curPage = 1

    override fun getSettings() {
        webApi.getSettings(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                override fun onNext(response: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        // A successful response with null data returns without notifying the view.
                        val data = response.data ?: return
                        view.get()?.onSettingsResponse(true, data, "")
                    } else {
                        view.get()?.onSettingsResponse(false, null, response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onSettingsResponse(false, null, e.showCustomMsg)
                }
            })

    }

    override fun requestInviteList() {
        requestDataList(curPage)
    }

    private fun requestDataList(page:Int){
        webApi.requestInviteList(loginService.getToken(), page, 10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<InviteResponse>> {
                override fun onNext(response: BaseResponseEntity<InviteResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        val data = response.data
                        // Each avatar is swapped for the URL from ossService.signImageUrl before
                        // the view sees the list.
                        data.list.forEach {
                            it.avatar = ossService.signImageUrl(it.avatar)
                        }
                        // This reads curPage when the response arrives, not the page argument: a
                        // curPage of 1 goes to onInviteResponse, anything else to
                        // onMoreInviteResponse.
                        if(curPage == 1){
                            view.get()?.onInviteResponse(data)
                        }else{
                            view.get()?.onMoreInviteResponse(data)
                        }
                    } else {
                        // Example: refreshClientMore raised curPage from 2 to 3 and page 3 fails,
                        // so curPage returns to 2 and the next load-more asks for page 3 again. If
                        // curPage has moved since this request was sent, it is left alone.
                        if (page > 1 && curPage == page) curPage = page - 1
                        view.get()?.showToast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Same rollback on a transport error; no toast is shown here.
                    if (page > 1 && curPage == page) curPage = page - 1
                }

            })
    }

    override fun requestInviteUrl() {
        webApi.requestInviteUrl(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<String>> {
                // onError is not overridden, so errors reach only BaseObserver and the view gets
                // no callback.
                override fun onNext(response: BaseResponseEntity<String>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        view.get()?.onUrlResponse(response.data)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun refreshClient() {
        curPage = 1
        requestDataList(curPage)
    }

    override fun refreshClientMore() {
        // The increment happens before the request, and the list callbacks undo it on failure.
        curPage++
        requestDataList(curPage)
    }
}
