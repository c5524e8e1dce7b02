/*
 * Drives a call-log screen. It loads call records from the web API in pages of 20, signs each
 * record's avatar URL through the OSS support, and passes the list to the view. It also checks a
 * consumption cost for a receiver and hands messaging and video calls to the IM support. Network
 * work runs on the io scheduler and results arrive on the main thread. The view reference may be
 * null, so every callback uses a safe call. curPage is shared by the first-page and next-page
 * loads, and onCreate registers the refresh observer.
 */
package com.mibera.shanqing.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.CallRecordResponse
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ICallRecordPresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.ICallLogFragment
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class CallRecordPresenter : BasePresenter<ICallLogFragment>(), ICallRecordPresenter {

    companion object {
        private val logger: Logger = Logger.getLogger(CallRecordPresenter::class.java)
    }

    /**
     * Last page number reported by the server. getMoreCallLog asks for curPage + 1, so if a
     * response reports page 2, the next request is for page 3.
     */
    private var curPage = 1

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var imService: IImSupport

    private fun initObservers() {
        // The view must be a LifecycleOwner; this observer is bound to its lifecycle
        val owner = getView().get() as LifecycleOwner
        // Any post under this key makes the view reload its log. The observation follows the
        // owner's lifecycle.
        LiveEventBus.get("key_is_refresh_call_log", Boolean::class.java).observe(owner) {
            getView().get()?.onRefreshCallLog()
        }
    }

    override fun onCreate(viewInitializeFinish: Any?) {
        super.onCreate(viewInitializeFinish)
        // Runs after the base setup, so the view is available for the cast in initObservers.
        initObservers()
    }

    override fun checkConsumption(targetId: String, text: String) {
        // The receiver id and the caller's text, sent as "type", are serialized into a JSON
        // request body.
        val params = mutableMapOf<String, String>()
        params["receiverId"] = targetId
        params["type"] = text
        webApi.checkConsumption(loginService.getToken(), RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(params)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<FemaleCostEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<FemaleCostEntity>) {
                    super.onNext(t)
                    // On success the cost data goes to onFemaleCost. Otherwise the server message
                    // is shown as a toast. Transport errors get only the base handling.
                    if (t.isSuccess) {
                        getView().get()?.onFemaleCost(t.data)
                    } else {
                        getView().get()?.showToast(t.message)
                    }
                }
            })
    }

    override fun getCallLog(type: String) {
        // Always requests page 1. The token must be non-null, since !! throws otherwise.
        webApi.getCallLog(loginService.getToken()!!, 1, 20, type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<CallRecordResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // Transport errors reach the view through responseMoreCallLog with an empty
                    // message and a null list.
                    getView().get()?.responseMoreCallLog(false, "",null)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<CallRecordResponse>) {
                    if (t.isSuccess) {
                        // curPage is taken from the server's reply rather than assumed to be 1.
                        curPage = t.data.page
                        val callRecords = t.data.list
                        callRecords.forEach {
                            // A null avatar becomes an empty string before signing. The records
                            // are changed in place before the view sees them.
                            it.avatar = ossService.signImageUrl(it.avatar ?: "")
                        }
                        // A successful first load goes to responseCallLog, while a failed one goes
                        // to responseMoreCallLog.
                        getView().get()?.responseCallLog(true,"", callRecords)
                    } else {
                        getView().get()?.responseMoreCallLog(false,t.message,null)
                    }
                }

            })
    }

    override fun getMoreCallLog(type: String) {
        // curPage changes only on success, so after a failed load the next call asks for the same
        // page again.
        webApi.getCallLog(loginService.getToken()!!, curPage + 1, 20, type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<CallRecordResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    getView().get()?.responseMoreCallLog(false, "",null)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<CallRecordResponse>) {
                    if (t.isSuccess) {
                        curPage = t.data.page
                        val callRecords = t.data.list
                        callRecords.forEach {
                            it.avatar = ossService.signImageUrl(it.avatar ?: "")
                        }
                        // Each successful page goes to responseMoreCallLog with success true.
                        getView().get()?.responseMoreCallLog(true, "",callRecords)
                    } else {
                        getView().get()?.responseMoreCallLog(false,t.message,null)
                    }
                }

            })
    }

    override fun smsContact(context: Context, targetId: String) {
        // Opens an IM conversation with the target.
        imService.startConversation(context, targetId)
    }

    override fun videoContact(context: Context, targetId: String) {
        // Starts a single video call to the target through the IM support.
        imService.startSingleVideoCall(context, targetId, false)
    }
}
