package com.mibera.shanqing.presenter

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.SystemResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ISystemMessagePresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ISystemMessageActivity
import javax.inject.Inject
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class SystemMessagePresenter: BasePresenter<ISystemMessageActivity>(), ISystemMessagePresenter {


    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var loginService: ILoginSupport


    override fun requestSystemList() {
        webApi.requestSystemMessage(loginService.token, "1", "99")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<SystemResponse>> {

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(t: BaseResponseEntity<SystemResponse>) {
                        super.onNext(t)
                        if (t.isSuccess) {
                            val list = t.data.list
                            view.get()?.onListResponse(list)

                        } else {
                            view.get()?.showToast(t.message)
                        }

                    }

                })
    }


    override fun clearUnRead() {
        imService.clearSystemUnread()
    }


    companion object {
        private val logger = Logger.getLogger(SystemMessagePresenter::class.java)
    }
}
