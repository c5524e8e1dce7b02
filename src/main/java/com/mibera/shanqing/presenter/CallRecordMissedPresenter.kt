/*
 * Presenter for a missed-call log screen. It loads call records page by page from the web API and
 * replaces each record's avatar with a URL signed by the OSS service before passing the list to
 * the view. It also checks the consumption cost for a target and opens IM chats or video calls.
 * onCreate must run first so the refresh event is bound to the view's lifecycle. The first-page
 * load sets curPage, and getMoreCallLog then advances it. Results reach the view only if
 * view.get() still returns one.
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
import com.pridedex.interfaces.presenter.ICallRecordMissedPresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.ICallLogMissedFragment
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jeremyliao.liveeventbus.LiveEventBus

class CallRecordMissedPresenter : BasePresenter<ICallLogMissedFragment>(), ICallRecordMissedPresenter {

    companion object {
        private val logger = Logger.getLogger(CallRecordMissedPresenter::class.java)
    }

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var imService: IImSupport

    /**
     * Last page number reported by the server. getMoreCallLog asks for curPage + 1, so after page
     * 3 arrives the next request is for page 4.
     */
    private var curPage = 1

    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        // Requires the attached view to be present and to implement LifecycleOwner, otherwise this
        // cast throws.
        val lifeCycleOwner = view.get() as LifecycleOwner
        // The observer is tied to the view's lifecycle. The posted Boolean is ignored, so any post
        // on this key triggers a refresh.
        LiveEventBus.get(
            "key_is_refresh_call_log",
            Boolean::class.java
        ).observe(lifeCycleOwner) {
            view.get()?.onRefreshCallLog()
        }
    }

    override fun checkConsumption(targetId: String, text: String) {
        // Sent as a JSON body with the keys receiverId and type.
        val paramsMap = mapOf(
            "receiverId" to targetId, "type" to text
        )
        webApi.checkConsumption(
            loginService.getToken(),
            RequestBody.create(
                MediaType.parse("application/json; charset=UTF-8"),
                JsonUtils.paramsMap2Json(paramsMap)
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<FemaleCostEntity>> {
                override fun onNext(response: BaseResponseEntity<FemaleCostEntity>) {
                    super.onNext(response)
                    // A failed response shows the server message as a toast. Only a success
                    // forwards the cost data.
                    if (response.isSuccess()) {
                        val data = response.data
                        view.get()?.onFemaleCost(data)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    /**
     * Always requests page 1 with 20 items, whatever curPage holds, and then takes curPage from
     * the response.
     */
    override fun getCallLog(type: String) {

        webApi.getCallLog(
            loginService.getToken()!!,
            1,
            20,
            type
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<CallRecordResponse>> {
            override fun onError(e: Throwable) {
                super.onError(e)
                // Network errors report through responseMoreCallLog with success false and an
                // empty message, as failed responses do.
                view.get()?.responseMoreCallLog(false, "", null)
            }

            override fun onNext(response: BaseResponseEntity<CallRecordResponse>) {
                if (response.isSuccess()) {
                    val data = response.data
                    curPage = data.page
                    val list = data.list
                    // Avatars are overwritten in place. A null avatar is signed as an empty
                    // string.
                    for (log in list) {
                        log.avatar = ossService.signImageUrl(log.avatar ?: "")
                    }
                    view.get()?.responseCallLog(true, "", list)
                } else {
                    view.get()?.responseMoreCallLog(false, response.message, null)
                }
            }
        })
    }

    override fun getMoreCallLog(type: String) {
        // Requests the page after the last one received, with the same page size of 20 as
        // getCallLog.
        webApi.getCallLog(
            loginService.getToken()!!,
            curPage + 1,
            20,
            type
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<CallRecordResponse>> {
            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.responseMoreCallLog(false, "", null)
            }

            override fun onNext(response: BaseResponseEntity<CallRecordResponse>) {
                if (response.isSuccess()) {
                    val data = response.data
                    // curPage moves only on success, so a failed load repeats the same page on the
                    // next call.
                    curPage = data.page
                    val list = data.list
                    for (log in list) {
                        log.avatar = ossService.signImageUrl(log.avatar ?: "")
                    }
                    view.get()?.responseMoreCallLog(true, "", list)
                } else {
                    view.get()?.responseMoreCallLog(false, response.message, null)
                }
            }
        })
    }

    /**
     * Both contact methods pass the context and target id straight to the IM service.
     */
    override fun smsContact(context: Context, targetId: String) {
        imService.startConversation(context, targetId)
    }

    override fun videoContact(context: Context, targetId: String) {
        imService.startSingleVideoCall(context, targetId, false)
    }

}
