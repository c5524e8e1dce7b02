/*
 * Loads the settings for the ITipPopup view and reports them through onSettingsResponse, with the
 * request on the io scheduler and the callback on the main thread. toast shows a message directly
 * with ToastUtils, without going through the view.
 */
package com.mibera.shanqing.presenter

import com.blankj.utilcode.util.ToastUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ITipPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ITipPopup
import javax.inject.Inject
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class TipPresenter : BasePresenter<ITipPopup>(), ITipPresenter {
    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    /**
     * Success with data calls onSettingsResponse(true, data, ""). A failed response passes false,
     * null and the server message. A successful response with null data returns without calling
     * the view.
     */
    override fun getSettings() {
        webApi.getSettings(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    // A transport error reaches no view callback, so the popup gets neither
                    // settings nor a failure report.
                    super.onError(e)

                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        val data = response.data
                        data ?: return
                        view.get()
                            ?.onSettingsResponse(true, data, "")
                    } else {
                        view.get()
                            ?.onSettingsResponse(false, null,response.message)
                    }


                }
            })
    }
    companion object {
        private val logger = Logger.getLogger(TipPresenter::class.java)
    }
    fun toast(message: String) {
        // Shows the message exactly as given and does not depend on the attached view or the
        // injected fields.
        ToastUtils.make().show(message)
    }
}
