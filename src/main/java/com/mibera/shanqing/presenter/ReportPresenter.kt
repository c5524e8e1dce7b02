/*
 * Submits a report about another user and shows the outcome. submit builds a JSON body holding the
 * target id and the reason text, then posts it with the login token on the io scheduler. On the
 * main thread, a successful response calls onReportResponse, while an unsuccessful response or an
 * error is shown as a toast. onCreate casts the view to LifecycleOwner, which requires the view to
 * implement it.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IReportPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IReportActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import org.json.JSONObject

open class ReportPresenter : BasePresenter<IReportActivity>(), IReportPresenter {


    companion object {
        private val logger = Logger.getLogger(ReportPresenter::class.java)
    }

    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginSupport

    private fun initObservers() {
        // The cast throws if the view is absent or is not a LifecycleOwner. The value is not used
        // further.
        val owner = view.get()  as LifecycleOwner
    }

    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun submit(targetId: String, content: String) {
        // The server receives the target under informants_id and the free text under reason.
        val body = JSONObject().put("informants_id", targetId).put("reason", content).toString()
        webApi.report(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any?>> {
                override fun onNext(response: BaseResponseEntity<Any?>) {
                    // The base observer handles the response before this method decides between
                    // success and failure.
                    super.onNext(response)

                    if (response.isSuccess()) {
                        view.get()?.onReportResponse()

                    } else {
                        view.get()?.showToast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Network or parsing failures are turned into a message by getShowCustomMsg
                    // and shown as a toast, so they never reach onReportResponse.
                    view.get()?.showToast(e.getShowCustomMsg())
                }
            })
    }
}
