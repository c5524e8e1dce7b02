/*
 * Loads a paged charge list and requests a withdrawal for the logged-in user, then passes each
 * result to the attached view. Every call reads the token and user id from loginService, runs the
 * web request on the io scheduler and handles the result on the Android main thread.
 * requestChargeList and loadMoreChargeList share curPage. A first load always asks for page 1,
 * each load-more asks for the page after the one the server last reported, and both then adopt the
 * page the response returns.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.ChargeResponse
import com.pridedex.interfaces.entities.WithdrawEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IChargeListPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IChargeListActivity
import org.apache.log4j.Logger
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

open class ChargeListPresenter : BasePresenter<IChargeListActivity>(), IChargeListPresenter {

    companion object {
        private val logger = Logger.getLogger(ChargeListPresenter::class.java)
    }

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    /**
     * Holds the last page number the server reported. It starts at 1, so a load-more before any
     * first load asks for page 2. One counter is used for every type value.
     */
    private var curPage = 1

    override fun loadMoreChargeList(type: String) {
        // Asks for curPage + 1 with 20 items per page. For example, after a response that reported
        // page 2, this requests page 3.
        webApi.requestChargeList(loginService.getToken(), curPage + 1, 20, loginService.getUserId(), type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                    BaseObserver<BaseResponseEntity<ChargeResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                // Errors only reach the base observer and the view gets no callback. curPage keeps
                // its value, so the next load-more asks for the same page again.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<ChargeResponse>) {
                    super.onNext(t)
                    if (t.isSuccess()) {
                        val response = t.data
                        // Takes the page from the response rather than counting locally, so the
                        // server's number decides what the next load-more requests. A response
                        // that is not a success leaves curPage unchanged.
                        curPage = response.page
                        val list = response.list
                        // If view.get() gives null when the response arrives, the list is not
                        // delivered anywhere.
                        view.get().let {
                            it?.onMoreListResponse(list)
                        }
                    } else {
                        view.get().let {
                            it?.showToast(t.message)
                        }
                    }
                }

            })
    }

    override fun requestChargeList(type: String) {
        // Always starts from page 1. The page in the response then resets curPage, so later
        // load-more calls continue from this point.
        webApi.requestChargeList(loginService.getToken(), 1, 20, loginService.getUserId(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<ChargeResponse>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<ChargeResponse>) {
                        super.onNext(t)
                        if (t.isSuccess()) {
                            val response = t.data
                            curPage = response.page
                            val list = response.list
                            view.get().let {
                                // The first page goes to onListResponse, whereas
                                // loadMoreChargeList delivers through onMoreListResponse.
                                it?.onListResponse(list)
                            }
                        } else {
                            view.get().let {
                                it?.showToast(t.message)
                            }
                        }
                    }

                })
    }

    override fun requestWithdraw() {
        webApi.requestWithdraw(loginService.getToken(), loginService.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<WithdrawEntity>> {

                    override fun onComplete() {
                        super.onComplete()
                    }

                    // Unlike the list calls, a transport error here is reported to the view as a
                    // failure, with no data and the exception's showCustomMsg text.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get().let {
                            it?.onResponseWithdraw(false, null, e.showCustomMsg)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<WithdrawEntity>) {
                        super.onNext(t)
                        // The view always gets a flag, the data (null when not a success) and the
                        // server message, so one callback covers both success and rejection.
                        if (t.isSuccess()) {
                            view.get().let {
                                it?.onResponseWithdraw(true, t.data, t.message)
                            }
                        } else
                            view.get().let {
                                it?.onResponseWithdraw(false, null, t.message)
                            }
                    }
                })

    }
}
