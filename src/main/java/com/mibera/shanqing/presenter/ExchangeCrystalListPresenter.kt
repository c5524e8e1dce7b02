/*
 * Loads a paged list of exchange records for the logged-in user through WebApi, running the
 * request on the IO scheduler and delivering results on the Android main thread. The two load
 * methods share curPage: a first-page load resets it to 1, and a load-more asks for the page after
 * it and then stores the page the server reports. Results and error messages reach the view only
 * when view.get() returns non-null.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.ExchangeResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IExchangeCrystalListPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IExchangeCrystalListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.apache.log4j.Logger
import javax.inject.Inject

class ExchangeCrystalListPresenter : BasePresenter<IExchangeCrystalListActivity>(),
    IExchangeCrystalListPresenter {

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var webApi: WebApi

    /**
     * Last page loaded successfully. It starts at 1 and changes only on a successful response.
     */
    private var curPage = 1

    companion object {
        private val logger = Logger.getLogger(ExchangeCrystalListPresenter::class.java)
    }

    override fun getExchangeCrystalList() {
        // Always asks for page 1 with 20 items, whatever curPage holds.
        webApi.exchangeList(loginService.token, 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ExchangeResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(b: Disposable) {
                    super.onSubscribe(b)
                }

                override fun onNext(response: BaseResponseEntity<ExchangeResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        // Resetting here means the next load-more asks for page 2.
                        curPage = 1
                        // An empty list is passed to the view as null rather than as the empty
                        // response.
                        if (!response.data.list.isEmpty()) {
                            view.get()?.onExchangeList(response.data)
                        } else {
                            view.get()?.onExchangeList(null)
                        }
                    } else {
                        // On failure curPage keeps its value and the view shows the server's
                        // message.
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun getMoreExchangeCrystalList() {
        // For example, with curPage 3 this requests page 4 with 20 items.
        webApi.exchangeList(loginService.token, curPage + 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ExchangeResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(b: Disposable) {
                    super.onSubscribe(b)
                }

                override fun onNext(response: BaseResponseEntity<ExchangeResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        // Takes the page number from the response rather than incrementing, so if
                        // the response says 4, the next load-more requests page 5.
                        curPage = response.data.page
                        view.get()?.onMoreExchangeList(response.data)
                    } else {
                        // A failed load-more leaves curPage alone, so retrying requests the same
                        // page.
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }
}
