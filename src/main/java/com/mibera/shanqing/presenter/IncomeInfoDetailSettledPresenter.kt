/*
 * Fetches paged record lists from WebApi with the logged-in user's token and hands each page to
 * the attached view. There are seven list kinds: withdraw history, two kinds of DeptEntity records
 * that share onGiftResponse and are told apart by a tag, bonuses, chat records, total not-frozen
 * records and per-day not-frozen records. Each kind has a first-page request that asks for page 1
 * and a "More" request that asks for curPage + 1. Network work runs on the io scheduler, and
 * results come back on the Android main thread. A successful reply stores the server's page number
 * in curPage and passes the list to the view; a failed one shows the server message as a toast.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.BaseResponse
import com.pridedex.interfaces.entities.BonusResponse
import com.pridedex.interfaces.entities.ChargeResponse
import com.pridedex.interfaces.entities.DeptEntity
import com.pridedex.interfaces.entities.TotalNotFrozenEntity
import com.pridedex.interfaces.entities.UnfrozenEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IIncomeInfoDetailSettledPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IIncomeInfoDetailSettledActivity
import javax.inject.Inject
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements the presenter interface for IIncomeInfoDetailSettledActivity; the view is reached
 * through getView().get(), and any result is dropped if that returns null.
 */
class IncomeInfoDetailSettledPresenter : BasePresenter<IIncomeInfoDetailSettledActivity>(),
    IIncomeInfoDetailSettledPresenter {

    companion object {
        private val logger: Logger = Logger.getLogger(IncomeInfoDetailSettledPresenter::class.java)
    }

    /**
     * The three injected services are lateinit, so injection must happen before any request method
     * runs; otherwise Kotlin throws UninitializedPropertyAccessException on first access.
     */
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var webApi: WebApi

    /**
     * A single page cursor shared by all seven list kinds. Any successful first-page or More
     * response overwrites it with the server's page number. A requestMoreX call is therefore only
     * paired with requestX if no other list's reply arrived in between.
     */
    private var curPage = 1

    /**
     * Loads the first page of "withdraw" charge records for the current user; this is the only
     * list call that also sends loginService.getUserId().
     */
    override fun requestHistory() {
        webApi.requestChargeList(
            loginService.getToken(),
            1,
            20,
            loginService.getUserId(),
            "withdraw"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ChargeResponse>> {

                // History errors are only passed to BaseObserver; unlike the other lists, no toast
                // is shown here.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onNext(response: BaseResponseEntity<ChargeResponse>) {
                    super.onNext(response)
                    // The early return on success keeps the failure toast below from also firing.
                    // When isSuccess() is false, nothing is sent to the view's list callback and
                    // curPage keeps its earlier value.
                    if (response.isSuccess()) {
                        val data = response.getData()
                        // curPage takes the page number the server reports, not a local count. For
                        // example, after the first load returns page 1, requestMoreHistory asks
                        // for 2, and a reply of page 2 makes the next request ask for 3.
                        curPage = data.page
                        val datas = data.list
                        getView().get()?.onHistoryResponse(datas)
                        return
                    }
                    getView().get()?.showToast(response.getMessage())
                }
            })
    }

    /**
     * Loads page 1 of DeptEntity records from requestFreezeDept and reports them with the tag
     * "freeze".
     */
    override fun requestFreeze() {
        webApi.requestFreezeDept(
            loginService.getToken(),
            1,
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The toast text comes from getShowCustomMsg on the Throwable, so network and
                    // parse failures reach the user without a server message.
                    getView().get()?.showToast(e.getShowCustomMsg())
                }

                override fun onNext(response: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        val datas = response.getData().list
                        curPage = response.getData().page
                        // Rewrites each entity's giver_avatar in place with the URL returned by
                        // ossService.signImageUrl before the list goes to the view. A null avatar
                        // is passed as an empty string, so the field ends up holding whatever
                        // signImageUrl returns for that input.
                        datas.forEach { data ->
                            data.giver_avatar = ossService.signImageUrl(data.giver_avatar ?: "")
                        }
                        // The view gets both DeptEntity lists through onGiftResponse, and only
                        // this tag tells them apart. The tag must stay the same as the one used in
                        // requestMoreFreeze.
                        getView().get()?.onGiftResponse("freeze", datas)
                        return
                    }
                    getView().get()?.showToast(response.getMessage())
                }
            })
    }

    /**
     * Loads page 1 from requestGiftDept with avatar signing like requestFreeze, but tags the list
     * "done".
     */
    override fun requestGift() {
        webApi.requestGiftDept(
            loginService.getToken(),
            1,
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.getShowCustomMsg())
                }

                override fun onNext(response: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        val datas = response.getData().list
                        curPage = response.getData().page
                        datas.forEach { data ->
                            data.giver_avatar = ossService.signImageUrl(data.giver_avatar ?: "")
                        }
                        // "done" must match the tag requestMoreGift sends, so the view appends
                        // later pages to the same list.
                        getView().get()?.onGiftResponse("done", datas)
                        return
                    }
                    getView().get()?.showToast(response.getMessage())
                }
            })
    }

    /**
     * Loads page 1 of bonus records; BonusResponse items are passed to the view unchanged, with no
     * avatar signing.
     */
    override fun requestBonus() {
        webApi.requestBonus(
            loginService.getToken(),
            1,
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BonusResponse>> {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.getShowCustomMsg())
                }

                override fun onNext(response: BaseResponseEntity<BonusResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        val datas = response.getData().list
                        curPage = response.getData().page
                        getView().get()?.onBonusResponse(datas)
                        return
                    }
                    getView().get()?.showToast(response.getMessage())
                }
            })
    }

    /**
     * Loads page 1 of DeptEntity chat records, signs each giver_avatar, and delivers them through
     * onChatResponse rather than the gift callback.
     */
    override fun requestChat() {
        webApi.requestChatDept(
            loginService.getToken(),
            1,
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.getShowCustomMsg())
                }

                override fun onNext(response: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        val datas = response.getData().list
                        curPage = response.getData().page
                        datas.forEach { data ->
                            data.giver_avatar = ossService.signImageUrl(data.giver_avatar ?: "")
                        }
                        getView().get()?.onChatResponse(datas)
                        return
                    }
                    getView().get()?.showToast(response.getMessage())
                }
            })
    }

    /**
     * Loads page 1 of TotalNotFrozenEntity records; these are passed through without URL signing.
     */
    override fun requestNotFreeze() {
        webApi.requestTotalNotFreezeDept(
            loginService.getToken(),
            1,
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<TotalNotFrozenEntity>>> {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.getShowCustomMsg())
                }

                override fun onNext(response: BaseResponseEntity<BaseResponse<TotalNotFrozenEntity>>) {
                    super.onNext(response)
                    if (response.isSuccess()) {

                        val datas = response.getData().list
                        curPage = response.getData().page
                        getView().get()?.onNotFreezeResponse(datas)
                        return
                    }
                    getView().get()?.showToast(response.getMessage())
                }
            })
    }

    /**
     * Loads page 1 of UnfrozenEntity records for the given day string, which is sent to the server
     * exactly as given. requestMoreDayNotFreeze must receive the same day string, or its pages
     * will come from a different day.
     */
    override fun requestDayNotFreeze(day: String) {
        webApi.requestNotFreezeDept(
            loginService.getToken(),
            1,
            20,
            day
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<UnfrozenEntity>>> {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.getShowCustomMsg())
                }

                override fun onNext(response: BaseResponseEntity<BaseResponse<UnfrozenEntity>>) {
                    super.onNext(response)
                    if (response.isSuccess()) {

                        val datas = response.getData().list
                        curPage = response.getData().page
                        getView().get()?.onDayNotFreezeResponse(datas)
                        return
                    }
                    getView().get()?.showToast(response.getMessage())
                }
            })
    }

    /**
     * Asks for the page after curPage with the same user id and "withdraw" filter as
     * requestHistory. It is only meaningful after a history page has set curPage.
     */
    override fun requestMoreHistory() {
        webApi.requestChargeList(
            loginService.getToken(),
            curPage + 1,
            20,
            loginService.getUserId(),
            "withdraw"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ChargeResponse>> {

                // As in requestHistory, an error here shows no toast. Because curPage was not
                // changed, calling again retries the same page number.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onNext(response: BaseResponseEntity<ChargeResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        val data = response.getData()
                        // Taking page from the reply means a failed More call leaves the cursor
                        // alone, so a retry does not skip a page.
                        curPage = data.page
                        val datas = data.list
                        getView().get()?.onMoreHistoryResponse(datas)
                        return
                    }
                    getView().get()?.showToast(response.getMessage())
                }
            })
    }

    /**
     * Next page of freeze records. curPage + 1 assumes the last successful reply came from
     * requestFreeze or requestMoreFreeze.
     */
    override fun requestMoreFreeze() {
        webApi.requestFreezeDept(
            loginService.getToken(),
            curPage + 1,
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.getShowCustomMsg())
                }

                override fun onNext(response: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(response)
                    if (response.isSuccess()) {

                        val datas = response.getData().list
                        curPage = response.getData().page
                        datas.forEach { data ->
                            data.giver_avatar = ossService.signImageUrl(data.giver_avatar ?: "")
                        }
                        // Sent through onMoreGiftResponse with the same "freeze" tag as the first
                        // page, so the view can add it to the right list.
                        getView().get()?.onMoreGiftResponse("freeze", datas)
                        return
                    }
                    getView().get()?.showToast(response.getMessage())
                }
            })
    }

    /**
     * Next page of requestGiftDept records with the same signing as requestGift. The cursor is the
     * shared curPage, so a freeze reply that arrived in between would shift this request's page.
     */
    override fun requestMoreGift() {
        webApi.requestGiftDept(
            loginService.getToken(),
            curPage + 1,
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.getShowCustomMsg())
                }

                override fun onNext(response: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(response)
                    if (response.isSuccess()) {

                        val datas = response.getData().list
                        curPage = response.getData().page
                        datas.forEach { data ->
                            data.giver_avatar = ossService.signImageUrl(data.giver_avatar ?: "")
                        }
                        // "done" pairs this page with the list that requestGift started in the
                        // view.
                        getView().get()?.onMoreGiftResponse("done", datas)
                        return
                    }
                    getView().get()?.showToast(response.getMessage())
                }
            })
    }

    /**
     * Next page of bonus records. If the first bonus page returned page 1, this asks for 2 and
     * then stores whatever page the server reports.
     */
    override fun requestMoreBonus() {
        webApi.requestBonus(
            loginService.getToken(),
            curPage + 1,
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BonusResponse>> {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.getShowCustomMsg())
                }

                override fun onNext(response: BaseResponseEntity<BonusResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {

                        val datas = response.getData().list
                        curPage = response.getData().page
                        getView().get()?.onMoreBonusResponse(datas)
                        return
                    }
                    getView().get()?.showToast(response.getMessage())
                }
            })
    }

    /**
     * Next page of chat records. Avatars are signed again here, because each page brings new
     * entity objects.
     */
    override fun requestMoreChat() {
        webApi.requestChatDept(
            loginService.getToken(),
            curPage + 1,
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.getShowCustomMsg())
                }

                override fun onNext(response: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(response)
                    if (response.isSuccess()) {

                        val datas = response.getData().list
                        curPage = response.getData().page
                        datas.forEach { data ->
                            data.giver_avatar = ossService.signImageUrl(data.giver_avatar ?: "")
                        }
                        getView().get()?.onMoreChatResponse(datas)
                        return
                    }
                    getView().get()?.showToast(response.getMessage())
                }
            })
    }

    /**
     * Next page of total not-frozen records, based on the cursor last written by any list's reply.
     */
    override fun requestMoreNotFreeze() {
        webApi.requestTotalNotFreezeDept(
            loginService.getToken(),
            curPage + 1,
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<TotalNotFrozenEntity>>> {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.getShowCustomMsg())
                }

                override fun onNext(response: BaseResponseEntity<BaseResponse<TotalNotFrozenEntity>>) {
                    super.onNext(response)
                    if (response.isSuccess()) {

                        val datas = response.getData().list
                        curPage = response.getData().page
                        getView().get()?.onMoreNotFreezeResponse(datas)
                        return
                    }
                    getView().get()?.showToast(response.getMessage())
                }
            })
    }

    /**
     * Next page of not-frozen records for the given day, combining the shared curPage with the
     * caller's day string; neither value is checked here.
     */
    override fun requestMoreDayNotFreeze(day: String) {
        webApi.requestNotFreezeDept(
            loginService.getToken(),
            curPage + 1,
            20,
            day
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<UnfrozenEntity>>> {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.getShowCustomMsg())
                }

                override fun onNext(response: BaseResponseEntity<BaseResponse<UnfrozenEntity>>) {
                    super.onNext(response)
                    if (response.isSuccess()) {

                        val datas = response.getData().list
                        curPage = response.getData().page
                        // The More results go to separate view callbacks from the first-page ones,
                        // so the view can append instead of replace, going by how each pair is
                        // split.
                        getView().get()?.onMoreDayNotFreezeResponse(datas)
                        return
                    }
                    getView().get()?.showToast(response.getMessage())
                }
            })
    }
}
