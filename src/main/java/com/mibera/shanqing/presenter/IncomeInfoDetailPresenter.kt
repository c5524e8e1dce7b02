/*
 * Loads seven paged income lists for a detail screen: withdraw history, not-frozen totals,
 * bonuses, per-day unfrozen entries, chat, frozen and gift records. Each list has a first-page
 * method and a matching load-more method. Every request reads the token from the login support,
 * calls WebApi on the io scheduler and switches back to the Android main thread. A successful
 * reply goes to a view callback, and a failed one shows the server message as a toast. All
 * fourteen methods share one curPage counter: first-page calls ask for page 1, load-more calls ask
 * for curPage + 1, and every successful reply overwrites curPage with the page the server reports.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.BaseResponse
import com.pridedex.interfaces.entities.BonusEntity
import com.pridedex.interfaces.entities.BonusResponse
import com.pridedex.interfaces.entities.ChargeEntity
import com.pridedex.interfaces.entities.ChargeResponse
import com.pridedex.interfaces.entities.DeptEntity
import com.pridedex.interfaces.entities.TotalNotFrozenEntity
import com.pridedex.interfaces.entities.UnfrozenEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IIncomeInfoDetailPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IIncomeInfoDetailActivity
import javax.inject.Inject
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

/**
 * Bound to an IIncomeInfoDetailActivity view through BasePresenter's getView(). It holds no list
 * data itself, only the page cursor and its injected services, so the view owns every loaded list.
 */
class IncomeInfoDetailPresenter : BasePresenter<IIncomeInfoDetailActivity>(), IIncomeInfoDetailPresenter {

    /**
     * A single cursor shared by all seven lists, not one cursor per list. For example, if chat
     * reaches page 3, curPage is 3. A later requestBonus reply for page 1 sets it back to 1, so a
     * requestMoreChat after that asks for page 2, not page 4.
     */
    private var curPage = 1

    /**
     * Supplies the token for every request and the userId for the history pair, read when each
     * request is built. It must be injected before any request method runs, or the lateinit access
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loginService: ILoginSupport

    /**
     * Source of every request in this presenter. Each call gets a page number and the fixed page
     * size 20, subscribeOn(io) and observeOn(mainThread), so the handlers below run on the main
     * thread.
     */
    @Inject
    lateinit var webApi: WebApi

    /**
     * Used only by the chat, frozen and gift handlers, to rewrite each entity's giver_avatar
     * through signImageUrl before the list reaches the view.
     */
    @Inject
    lateinit var ossService: IOssSupport

    companion object {
        private val logger = Logger.getLogger(IncomeInfoDetailPresenter::class.java)
    }

    //充值列表
    override fun requestHistory() {
        // Page 1 of 20, filtered by the current userId and the fixed type string "withdraw". Among
        // the calls in this presenter, only this endpoint pair takes a userId.
        webApi.requestChargeList(loginService.token, 1, 20, loginService.userId, "withdraw")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ChargeResponse>> {
                // In the history pair, the lifecycle overrides only delegate to BaseObserver, so
                // completion, subscription and error handling come wholly from the base class.
                override fun onComplete() {
                    super.onComplete()
                }

                // No toast is shown here. A transport or parse error on the history list reaches
                // only BaseObserver.onError, while the other lists also show e.showCustomMsg.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                // Runs on the main thread because of observeOn, so this curPage write happens in
                // sequence with the other handlers' writes.
                override fun onNext(baseResponseEntity: BaseResponseEntity<ChargeResponse>) {
                    super.onNext(baseResponseEntity)
                    // isSuccess chooses between the data branch and the toast branch. A failed
                    // envelope leaves curPage and the view's list unchanged.
                    if (baseResponseEntity.isSuccess()) {
                        val response = baseResponseEntity.data
                        // The page comes from the server, not from a local count. A reply for page
                        // 1 resets the shared cursor even if another list was further along.
                        curPage = response.page
                        val chargeList = response.list
                        // If get() returns null, ?. skips the call. A reply that arrives after the
                        // view is gone then only updates curPage.
                        getView().get()?.onHistoryResponse(chargeList)

                    } else {
                        // The server's message is shown as it is. Nothing else changes on this
                        // branch.
                        getView().get()?.showToast(baseResponseEntity.message)
                    }
                }
            })
    }

    /**
     * Should follow requestHistory or an earlier load-more, with no other list loaded in between,
     * because curPage holds the page of whichever list replied last. For example, history page 2
     * loaded sets curPage to 2, so this asks for page 3 with the same userId and "withdraw"
     * filter.
     */
    override fun requestMoreHistory() {
        webApi.requestChargeList(loginService.token, curPage + 1, 20, loginService.userId, "withdraw")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ChargeResponse>> {
                // A plain delegate, as in requestHistory. The history load-more also has no error
                // toast.
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                // Same flow as the first-page handler, but it reports through a separate callback.
                override fun onNext(baseResponseEntity: BaseResponseEntity<ChargeResponse>) {
                    super.onNext(baseResponseEntity)
                    if (baseResponseEntity.isSuccess()) {
                        val response = baseResponseEntity.data
                        // Taking the server's page rather than curPage + 1 keeps the cursor
                        // matched to the page actually delivered.
                        curPage = response.page
                        val chargeList = response.list
                        // onMoreHistoryResponse is separate from onHistoryResponse, so the view
                        // can tell a next page from a fresh first page.
                        getView().get()?.onMoreHistoryResponse(chargeList)

                    } else {
                        getView().get()?.showToast(baseResponseEntity.message)
                    }
                }
            })
    }

    /**
     * First page of not-frozen totals. Only token, page and size are sent, with no user id.
     */
    override fun requestNotFreeze() {
        webApi.requestTotalNotFreezeDept(loginService.token, 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<TotalNotFrozenEntity>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A transport or parse error is shown as a toast built by the showCustomMsg
                    // extension on Throwable. curPage is not touched on this path.
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(baseResponseEntity: BaseResponseEntity<BaseResponse<TotalNotFrozenEntity>>) {
                    super.onNext(baseResponseEntity)
                    if (baseResponseEntity.isSuccess()) {
                        val response = baseResponseEntity.data
                        // The list is read before curPage is set, the opposite order to the
                        // history handlers. Both happen before the view call, so the cursor is
                        // updated by the time the view is notified.
                        val list = response.list
                        curPage = response.page
                        getView().get()?.onNotFreezeResponse(list)
                    } else {
                        getView().get()?.showToast(baseResponseEntity.message)
                    }
                }
            })
    }

    /**
     * Continues the not-frozen totals from curPage + 1. This is correct only if the last
     * successful reply in this presenter was a not-frozen page.
     */
    override fun requestMoreNotFreeze() {
        webApi.requestTotalNotFreezeDept(loginService.token, curPage + 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<TotalNotFrozenEntity>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Error toast handling is the same as in requestNotFreeze.
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(baseResponseEntity: BaseResponseEntity<BaseResponse<TotalNotFrozenEntity>>) {
                    super.onNext(baseResponseEntity)
                    if (baseResponseEntity.isSuccess()) {
                        val response = baseResponseEntity.data
                        val list = response.list
                        // Moves the shared cursor forward to the page just received. A failed
                        // envelope keeps the old value, so retrying asks for the same page again.
                        curPage = response.page
                        // Reported through the load-more callback, not onNotFreezeResponse.
                        getView().get()?.onMoreNotFreezeResponse(list)
                    } else {
                        getView().get()?.showToast(baseResponseEntity.message)
                    }
                }
            })
    }

    /**
     * First page of bonuses. BonusResponse comes straight inside BaseResponseEntity without the
     * BaseResponse wrapper the other lists use, yet it still exposes page and list.
     */
    override fun requestBonus() {
        webApi.requestBonus(loginService.token, 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BonusResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failure here produces a showCustomMsg toast, as in every pair except
                    // history.
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(baseResponseEntity: BaseResponseEntity<BonusResponse>) {
                    super.onNext(baseResponseEntity)
                    if (baseResponseEntity.isSuccess()) {
                        val response = baseResponseEntity.data
                        val list = response.list
                        // Any successful bonus reply becomes the cursor for every later load-more
                        // call, whatever list that call is for.
                        curPage = response.page
                        getView().get()?.onBonusResponse(list)
                    } else {
                        getView().get()?.showToast(baseResponseEntity.message)
                    }
                }
            })
    }

    /**
     * Asks for curPage + 1 of the bonus endpoint. For example, after bonus page 1 it asks for page
     * 2, and if that reply says page 2, the next call asks for page 3.
     */
    override fun requestMoreBonus() {
        webApi.requestBonus(loginService.token, curPage + 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BonusResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Error toast, as in requestBonus.
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(baseResponseEntity: BaseResponseEntity<BonusResponse>) {
                    super.onNext(baseResponseEntity)
                    if (baseResponseEntity.isSuccess()) {
                        val response = baseResponseEntity.data
                        val list = response.list
                        curPage = response.page
                        // The next bonus page goes to the view's load-more callback.
                        getView().get()?.onMoreBonusResponse(list)
                    } else {
                        getView().get()?.showToast(baseResponseEntity.message)
                    }
                }
            })
    }

    /**
     * day is passed through unchanged as the last endpoint argument. The presenter does not
     * remember it, so the caller has to keep it for the load-more call.
     */
    override fun requestDayNotFreeze(day: String) {
        webApi.requestNotFreezeDept(loginService.token, 1, 20, day)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<UnfrozenEntity>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Error toast handling matches the other non-history lists.
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(baseResponseEntity: BaseResponseEntity<BaseResponse<UnfrozenEntity>>) {
                    super.onNext(baseResponseEntity)
                    if (baseResponseEntity.isSuccess()) {
                        val response = baseResponseEntity.data
                        val list = response.list
                        // The cursor is updated without recording which day it belongs to.
                        curPage = response.page
                        getView().get()?.onDayNotFreezeResponse(list)
                    } else {
                        getView().get()?.showToast(baseResponseEntity.message)
                    }
                }
            })
    }

    /**
     * Must be given the same day as the preceding requestDayNotFreeze. A different day would still
     * ask for curPage + 1, which is a page counted against the old day's results.
     */
    override fun requestMoreDayNotFreeze(day: String) {
        webApi.requestNotFreezeDept(loginService.token, curPage + 1, 20, day)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<UnfrozenEntity>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Error toast, as in requestDayNotFreeze.
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(baseResponseEntity: BaseResponseEntity<BaseResponse<UnfrozenEntity>>) {
                    super.onNext(baseResponseEntity)
                    if (baseResponseEntity.isSuccess()) {
                        val response = baseResponseEntity.data
                        val list = response.list
                        // Same ordering as the other handlers: the list is read, curPage is
                        // updated, then the view is notified.
                        curPage = response.page
                        getView().get()?.onMoreDayNotFreezeResponse(list)
                    } else {
                        getView().get()?.showToast(baseResponseEntity.message)
                    }
                }
            })
    }

    /**
     * First page of chat records, typed as DeptEntity, the same entity type the frozen and gift
     * lists use.
     */
    override fun requestChat() {
        webApi.requestChatDept(loginService.token, 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Error toast handling matches the other non-history lists.
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(baseResponseEntity: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(baseResponseEntity)
                    if (baseResponseEntity.isSuccess()) {
                        val response = baseResponseEntity.data
                        val list = response.list
                        curPage = response.page
                        // Rewrites each entity in place before the view call, so the view receives
                        // entities whose giver_avatar has already been through signImageUrl. A
                        // null avatar is passed on as an empty string. The loop runs on the main
                        // thread, one call per entity, so up to 20 calls per page.
                        for (entity in list) {
                            entity.giver_avatar = ossService.signImageUrl(entity.giver_avatar ?: "")
                        }
                        // The same list instance that was just modified is what the view receives.
                        getView().get()?.onChatResponse(list)
                    } else {
                        getView().get()?.showToast(baseResponseEntity.message)
                    }
                }
            })
    }

    /**
     * Continues chat from curPage + 1. It depends on the last successful reply being a chat page.
     */
    override fun requestMoreChat() {
        webApi.requestChatDept(loginService.token, curPage + 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(baseResponseEntity: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(baseResponseEntity)
                    if (baseResponseEntity.isSuccess()) {
                        val response = baseResponseEntity.data
                        val list = response.list
                        // Set before the avatar loop, so the cursor moves forward even if the view
                        // is gone by the time the list is delivered.
                        curPage = response.page
                        // Same in-place avatar rewrite as in requestChat, applied only to the
                        // newly received page.
                        for (entity in list) {
                            entity.giver_avatar = ossService.signImageUrl(entity.giver_avatar ?: "")
                        }
                        // Routed to the chat load-more callback.
                        getView().get()?.onMoreChatResponse(list)
                    } else {
                        getView().get()?.showToast(baseResponseEntity.message)
                    }
                }
            })
    }

    /**
     * First page of frozen records. It uses the same entity type and the same avatar treatment as
     * chat and gift.
     */
    override fun requestFreeze() {
        webApi.requestFreezeDept(loginService.token, 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(baseResponseEntity: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(baseResponseEntity)
                    if (baseResponseEntity.isSuccess()) {
                        val response = baseResponseEntity.data
                        val list = response.list
                        // Frozen and gift replies both overwrite the same cursor.
                        curPage = response.page
                        // In-place avatar rewrite, as for chat.
                        for (entity in list) {
                            entity.giver_avatar = ossService.signImageUrl(entity.giver_avatar ?: "")
                        }
                        // Shares onGiftResponse with requestGift. The "freeze" tag is the only
                        // thing that tells the view these are frozen records and not the "done"
                        // gift list.
                        getView().get()?.onGiftResponse("freeze", list)
                    } else {
                        getView().get()?.showToast(baseResponseEntity.message)
                    }
                }
            })
    }

    /**
     * Continues the frozen list from curPage + 1. It depends on the last successful reply being a
     * frozen page.
     */
    override fun requestMoreFreeze() {
        webApi.requestFreezeDept(loginService.token, curPage + 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Error toast, as in requestFreeze.
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(baseResponseEntity: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(baseResponseEntity)
                    if (baseResponseEntity.isSuccess()) {
                        val response = baseResponseEntity.data
                        val list = response.list
                        curPage = response.page
                        for (entity in list) {
                            // Avatars are rewritten before delivery, as in the first-page handler.
                            entity.giver_avatar = ossService.signImageUrl(entity.giver_avatar ?: "")
                        }
                        // The "freeze" tag goes to the shared load-more gift callback, matching
                        // the tag that requestFreeze uses.
                        getView().get()?.onMoreGiftResponse("freeze", list)
                    } else {
                        getView().get()?.showToast(baseResponseEntity.message)
                    }
                }
            })
    }

    /**
     * First page of gift records, from a separate endpoint from the frozen list but with the same
     * response shape.
     */
    override fun requestGift() {
        webApi.requestGiftDept(loginService.token, 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Error toast handling matches the other non-history lists.
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(baseResponseEntity: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(baseResponseEntity)
                    if (baseResponseEntity.isSuccess()) {
                        val response = baseResponseEntity.data
                        val list = response.list
                        curPage = response.page
                        for (entity in list) {
                            // Same in-place avatar rewrite as for chat and frozen records.
                            entity.giver_avatar = ossService.signImageUrl(entity.giver_avatar ?: "")
                        }
                        // The "done" tag marks this page as the gift list for the shared callback.
                        // It is the counterpart of "freeze" in requestFreeze.
                        getView().get()?.onGiftResponse("done", list)
                    } else {
                        getView().get()?.showToast(baseResponseEntity.message)
                    }
                }
            })
    }

    /**
     * Continues the gift list from curPage + 1. It depends on the last successful reply being a
     * gift page.
     */
    override fun requestMoreGift() {
        webApi.requestGiftDept(loginService.token,  curPage + 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Error toast, as in requestGift.
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(baseResponseEntity: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(baseResponseEntity)
                    if (baseResponseEntity.isSuccess()) {
                        val response = baseResponseEntity.data
                        val list = response.list
                        // Last of the fourteen places that overwrite the shared cursor from a
                        // server reply.
                        curPage = response.page
                        for (entity in list) {
                            // Avatar rewrite for the newly loaded gift page.
                            entity.giver_avatar = ossService.signImageUrl(entity.giver_avatar ?: "")
                        }
                        // Delivered with the "done" tag so the view adds it to the gift list and
                        // not the frozen one.
                        getView().get()?.onMoreGiftResponse("done", list)
                    } else {
                        getView().get()?.showToast(baseResponseEntity.message)
                    }
                }
            })
    }

}
