/*
 * Backs an online-users screen. It pages through recently online users from WebApi, signs each
 * avatar URL through the storage service before handing a list to the view, checks what contacting
 * a user costs, and opens a chat or video call through the IM service. Every network call does its
 * work on the io scheduler and delivers results on the main thread, so view callbacks run on the
 * UI thread. The only shared state is curPage, the page number the server last returned, which
 * getMoreOnlineList uses to ask for the next page.
 */
package com.mibera.shanqing.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.SuggestListInfoEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IOnlinePresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IOnlineActivity
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class OnlinePresenter : BasePresenter<IOnlineActivity>(), IOnlinePresenter {
    companion object {
        private val logger = Logger.getLogger(OnlinePresenter::class.java)
    }

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssSupport

    /**
     * Starts at 1, so a load-more issued before any first load asks for page 2.
     */
    private var curPage = 1
    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        val owner = view.get() as LifecycleOwner
    }

    override fun smsContact(context: Context, targetId: String) {
        imService.startConversation(context, targetId)
    }

    override fun videoContact(context: Context, targetId: String) {
        imService.startSingleVideoCall(context, targetId,false)
    }

    override fun checkConsumption(targetId: String, text: String) {

        // The body is a JSON object with two string fields: receiverId holds the target user and
        // type holds the caller's text.
        val body = mapOf("receiverId" to targetId, "type" to text)

        // The token travels as its own argument, separate from the JSON body built above.
        webApi.checkConsumption(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=UTF-8") ,JsonUtils.paramsMap2Json(body)))
            .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<FemaleCostEntity>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    // On error this call only defers to BaseObserver; unlike the list loads, it
                    // shows no toast.
                    override fun onError(e: Throwable) {
                        super.onError(e)

                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(it: BaseResponseEntity<FemaleCostEntity>) {
                        super.onNext(it)
                        // On success the cost data goes to onFemaleCost; otherwise the server's
                        // message is shown as a toast.
                        if (it.isSuccess) {
                            val femaleCost = it.data
                            view.get()?.onFemaleCost(femaleCost)
                            
                        } else {
                            view.get()?.showToast(it.message)
                        }
                    }


                })
    }

    override fun getOnlineList() {

        // Always asks for page 1 with 15 items, so calling this restarts the list from the top.
        webApi.getRecentOnline(loginService.token, 1, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<SuggestListInfoEntity>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // showCustomMsg turns the throwable into the text shown in the toast.
                        view.get()?.showToast(e.showCustomMsg)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(it: BaseResponseEntity<SuggestListInfoEntity>) {
                        super.onNext(it)
                        if (it.isSuccess) {
                            val datas = it.data
                            // Stores the page the server reports, so the next getMoreOnlineList
                            // continues from it: page 1 returned means the next load-more asks for
                            // 2, and if that returns 2 the one after asks for 3.
                            curPage = datas.page
                            val recentOnlineList = datas.list
                            recentOnlineList.forEach {
                                // A null avatar becomes an empty string before signing, and each
                                // entry is changed in place, so the view receives the signed URLs.
                                it.avatar = ossService.signImageUrl(it.avatar.orEmpty())
                            }
                            // First-page results go to responseOnline, while later pages go to
                            // responseMoreOnline.
                            view.get()?.responseOnline(recentOnlineList)
                        } else {
                            view.get()?.showToast(it.message)
                        }
                    }


                })


    }

    override fun getMoreOnlineList() {
        // Asks for the page after the last one the server returned, again with 15 items.
        webApi.getRecentOnline(loginService.token, curPage + 1, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<SuggestListInfoEntity>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.showToast(e.showCustomMsg)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(it: BaseResponseEntity<SuggestListInfoEntity>) {
                        super.onNext(it)
                        if (it.isSuccess) {
                            val datas = it.data
                            // curPage changes only on a successful response, so after a failure a
                            // retry asks for the same page again.
                            curPage = datas.page
                            val recentOnlineList = datas.list
                            recentOnlineList.forEach {
                                it.avatar = ossService.signImageUrl(it.avatar.orEmpty())
                            }
                            view.get()?.responseMoreOnline(recentOnlineList)
                        } else {
                            view.get()?.showToast(it.message)
                        }
                    }


                })
    }

}
