/*
 * Places a recharge order for a diamond item and reports the result through LiveEventBus instead
 * of returning it. Construction injects the web API and login support, and requestOrder then sends
 * the two IDs as a JSON body with the current login token. The network call runs on the IO
 * scheduler and its response is handled on the Android main thread.
 */
package com.mibera.shanqing.support

import android.content.Context
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.PayEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IRechargeSupport
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.MediaType
import okhttp3.RequestBody
import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@EBean(scope = EBean.Scope.Singleton)
open class RechargeSupportImpl(val context: Context) : IRechargeSupport {

    companion object {
        private val logger: Logger = Logger.getLogger(RechargeSupportImpl::class.java)
    }

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    init {
        // This must run in init, because webApi and loginService are lateinit and would throw if
        // requestOrder used them uninjected.
        ComponentUtils.inject(this, context)
    }

    override fun requestOrder(diamondId: String, serviceType: String) {
        val params = mutableMapOf<String, Any>()
        params["diamondId"] = diamondId
        params["serverType"] = serviceType
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(params))
        // The token is read on each call, so the current login is used.
        webApi.requestOrder(loginService.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<PayEntity>> {
                    override fun onNext(response: BaseResponseEntity<PayEntity>) {
                        super.onNext(response)
                        if (response.isSuccess()) {
                            val data = response.data
                            logger.info(data)
                            // Subscribers to "key_request_order" receive the PayEntity payload.
                            LiveEventBus.get<Any>("key_request_order").post(data)
                        } else {
                            // Failures post only the response message under a separate key.
                            LiveEventBus.get<Any>("key_request_order_error").post(response.message)
                        }
                    }
                })
    }

}
