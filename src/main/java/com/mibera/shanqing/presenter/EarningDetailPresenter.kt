/*
 * Loads a user's earning records and earning categories from WebApi using the login token, running
 * each call on the IO scheduler and delivering results to the attached view on the Android main
 * thread. The earning list is paged 20 items at a time: requestEarningDetail always asks for page
 * 1, and requestMoreEarningDetail asks for the page after curPage. Both list callbacks overwrite
 * curPage with the page number the server reports. Whenever view.get() yields null, the result is
 * dropped without effect.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.BaseResponse
import com.pridedex.interfaces.entities.EarningEntity
import com.pridedex.interfaces.entities.EarningTypeEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IEarningDetailPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IRevenueDetailsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EarningDetailPresenter : BasePresenter<IRevenueDetailsActivity>(), IEarningDetailPresenter {

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var webApi: WebApi

    /**
     * Page number last reported by the server for the earning list, shared by the first-load and
     * load-more calls. It starts at 1, so a load-more issued before any first load asks for page
     * 2. Example: the first load answers page 1, load-more then requests 2, and an answer
     * reporting page 2 makes the next load-more request 3.
     */
    private var curPage = 1

    override fun requestEarningDetail(type: String, day: String) {
        // Always fetches page 1 with 20 items per page, so calling this again restarts the list;
        // type and day are passed to the server unchanged.
        webApi.earningList(loginService.token, type, day, 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<EarningEntity>>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    // Transport or parsing failures reach only BaseObserver here; the view gets no
                    // callback and no toast.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(response: BaseResponseEntity<BaseResponse<EarningEntity>>) {
                        super.onNext(response)
                        if (response.isSuccess()) {
                            val result = response.data
                            // Takes the page number from the response rather than incrementing it
                            // locally, so the next load-more continues from whatever page the
                            // server says it served.
                            curPage = result.page
                            val data = result.list
                            view.get()?.onEarningDetailResponse(data)
                        } else {
                            // A response flagged unsuccessful only shows the server message; the
                            // list callback is not called and curPage keeps its previous value.
                            view.get()?.showToast(response.message)
                        }
                    }
                })
    }

    override fun requestEarningType() {
        webApi.earningType(loginService.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<EarningTypeEntity>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Unlike the list calls, a failure here reaches the view through the same
                        // callback as success, carrying the error text and a null entity.
                        view.get()?.onEarningTypeResponse(e.showCustomMsg, null)
                    }

                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(response: BaseResponseEntity<EarningTypeEntity>) {
                        super.onNext(response)
                        if (response.isSuccess()) {
                            // A successful response with null data returns without calling the
                            // view, so the view hears nothing in that case.
                            val data = response.data?:return
                            // An empty message together with non-null data is how success is
                            // signalled to the view.
                            view.get()?.onEarningTypeResponse("", data)
                        } else {
                            view.get()?.onEarningTypeResponse(response.message, null)
                        }
                    }
                })
    }

    override fun requestMoreEarningDetail(type: String, day: String) {
        // Requests the page after the last one the server reported, still 20 items, with whatever
        // type and day the caller passes now; these are not compared with the ones used for the
        // first load.
        webApi.earningList(loginService.token, type, day, curPage + 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<EarningEntity>>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(response: BaseResponseEntity<BaseResponse<EarningEntity>>) {
                        super.onNext(response)
                        if (response.isSuccess()) {
                            val result = response.data
                            curPage = result.page
                            val data = result.list
                            // Uses a separate callback from the first load, letting the view tell
                            // the two kinds of result apart.
                            view.get()?.onMoreEarningDetailResponse(data)
                        } else {
                            view.get()?.showToast(response.message)
                        }
                    }
                })
    }
}
