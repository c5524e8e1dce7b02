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
import k6.a_2
import okhttp3.MediaType
import okhttp3.RequestBody
import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger

@EBean(scope = EBean.Scope.Singleton)
class RechargeSupportImpl(val context: Context) : IRechargeSupport {

    companion object {
        private val logger: Logger = Logger.getLogger(RechargeSupportImpl::class.java)
    }

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    init {
        ComponentUtils.inject(this, context)
    }

    override fun requestOrder(diamondId: String, serviceType: String) {
        val params = mutableMapOf<String, Any>()
        params["diamondId"] = diamondId
        params["serverType"] = serviceType
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(params))
        webApi.requestOrder(loginService.getToken(), body)
                .subscribeOn(ka.a_2.b())
                .observeOn(p9.a_2.a())
                .subscribe(object : BaseObserver<BaseResponseEntity<PayEntity>> {
                    override fun onNext(response: BaseResponseEntity<PayEntity>) {
                        super.onNext(response)
                        if (response.isSuccess()) {
                            val data = response.data
                            logger.info(data)
                            a_2.b("key_request_order").c(data)
                        } else {
                            a_2.b("key_request_order_error").c(response.message)
                        }
                    }
                })
    }

}
