/*
 * Loads coupons page by page from the web API and hands each page to the coupon view. Both
 * requests send the login token and a page size of 10, run on an IO thread, and deliver results on
 * the Android main thread. The first load always asks for page 1. Loading more asks for the page
 * after curPage, so the two calls share that counter. Responses that are not successful show the
 * server message as a toast.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.CouponResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ICouponPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.ICouponActivity
import javax.inject.Inject
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

open class CouponPresenter : BasePresenter<ICouponActivity>(), ICouponPresenter {
    companion object {
        private val logger = Logger.getLogger(CouponPresenter::class.java)
    }

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var webApi: WebApi

    /**
     * Last page number confirmed by the server, changed only by successful responses. A failed or
     * errored request leaves it as it was, so the next load-more asks for the same page again.
     */
    private var curPage = 1

    override fun onCreate(param: Any?) {
        super.onCreate(param)
        initObservers()
    }

    private fun initObservers() {
        val owner = view.get() as LifecycleOwner
    }

    /**
     * Always restarts from page 1, whatever curPage holds.
     */
    override fun getCouponList() {
        webApi.requestCoupon(loginService.getToken(), 1, 10).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<CouponResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                // No view callback runs here, so a stream error reaches only BaseObserver's
                // handling and the view shows nothing.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(response: BaseResponseEntity<CouponResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        val data = response.data
                        // The counter takes the page the server reports, not the page that was
                        // requested. For example, a first load that returns page 1 sets curPage to
                        // 1.
                        curPage = data.page
                        val list = data.list
                        view.get()?.responseCoupon(list)
                    } else {
                        view.get()?.showToast(response.message)
                    }

                }
            })
    }

    /**
     * Asks for curPage + 1. After a first load that returned page 1, this requests page 2. Without
     * any earlier load, curPage is still 1, so it also requests page 2.
     */
    override fun getMoreCouponList() {
        webApi.requestCoupon(loginService.getToken(), curPage + 1, 10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<CouponResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(response: BaseResponseEntity<CouponResponse>) {
                    super.onNext(response)

                    if (response.isSuccess()) {
                        val data = response.data
                        // If the server reports page 2, curPage becomes 2 and the next call asks
                        // for page 3.
                        curPage = data.page
                        val list = data.list
                        // The view gets a separate callback here, so it can append this page
                        // instead of replacing the list.
                        view.get()?.responseMoreCoupon(list)
                    } else {
                        view.get()?.showToast(response.message)
                    }

                }
            })
    }
}
