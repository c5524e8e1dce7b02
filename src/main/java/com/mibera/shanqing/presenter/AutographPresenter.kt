/*
 * Sends a profile update for the signed-in user and reports the outcome to the attached view.
 * updateProfile turns the given map into a JSON body with JsonUtils and posts it through webApi
 * with the token from loginService. The reply is handled on the Android main thread. The injected
 * lateinit fields must be set before updateProfile runs, because reading an unset lateinit field
 * throws.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IAutographPresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IAutographActivity
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class AutographPresenter : BasePresenter<IAutographActivity>(), IAutographPresenter {
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var webApi: WebApi


    private fun initObservers() {
        var owner: LifecycleOwner = (view.get() as LifecycleOwner)
    }

    override fun onCreate(t: Any?) {
        super.onCreate(t)
        initObservers()
    }


    /**
     * On success it shows a fixed confirmation toast and then calls updateSuccess; on failure it
     * shows the server's message instead. Each view call is skipped when view.get() returns null.
     */
    override fun updateProfile(map: Map<String, *>) {
        webApi
            .updateProfile(loginService.getToken(), RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onNext(response: BaseResponseEntity<Any>) {
                    // Every reply is logged, whether or not it succeeded.
                    logger.info(response)
                    if (response.isSuccess) {
                        view.get()?.showToast("设置成功")
                        view.get()?.updateSuccess()
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    companion object {
        private val logger = Logger.getLogger(AutographPresenter::class.java)
    }
}
