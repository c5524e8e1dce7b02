package com.mibera.shanqing.presenter

import android.content.Context
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.SuggestListInfoEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ISuggestPresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.ISuggestSupport
import com.pridedex.interfaces.view.ISuggestPopup
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class SuggestPresenter : BasePresenter<ISuggestPopup>(), ISuggestPresenter {

    @Inject
    lateinit var webApi: WebApi


    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var suggestService: ISuggestSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var imService: IImSupport



    override fun contact(context: Context, content: String, list: List<ClientEntity>) {
        // JSON array string of the selected user ids, e.g. ["id1","id2"]
        val userIds = list.joinToString("\",\"", "[\"", "\"]") { it.id }
        val map = mapOf("userIds" to userIds)
        webApi.contact(
                loginService.token,
                loginService.userId,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map))
        ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : BaseObserver<BaseResponseEntity<Boolean?>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.toast(e.showCustomMsg)
            }

            override fun onSubscribe(b: Disposable) {
                super.onSubscribe(b)
            }

            override fun onNext(t: BaseResponseEntity<Boolean?>) {
                super.onNext(t)
                if (t.isSuccess) {
                    list.forEach {
                        imService.updateUserInfo(it)
                    }
                    view.get()?.toast("已发送搭讪信息")
                } else {
                    view.get()?.toast(t.message)
                }
            }
        })
    }

    override fun loadSuggestList() {
        webApi.requestStrangers(
            loginService.token,
            loginService.userId,
            1,
            9,
            true,
            false
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<SuggestListInfoEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }

                override fun onSubscribe(b: Disposable) {
                    super.onSubscribe(b)
                }

                override fun onNext(t: BaseResponseEntity<SuggestListInfoEntity>) {
                    if (t.isSuccess) {
                        val list = t.data.list
                        list.forEach {
                            it.avatar = ossService.signImageUrl(it.avatar ?: "")
                        }
                        view.get()?.onSuggestListChanged(list)
                    } else {
                        view.get()?.toast(t.message)
                    }
                }

            })
    }



    override fun onCreate(saveInstance: Any?) {
        super.onCreate(saveInstance)
        initObservers()
    }

    private fun initObservers() {

    }

    override fun onDestroy(saveInstance: Any?) {
        super.onDestroy(saveInstance)
        removeObservers()
    }

    private fun removeObservers() {

    }




    companion object {
        private val logger = Logger.getLogger(SuggestPresenter::class.java)
    }

}
