/*
 * Presenter for a greeting popup that loads greetings from the web API on an IO thread and sends a
 * chosen greeting, delivering results to the view on the main thread. Each request carries the
 * token from the login support. Loaded greetings have a non-empty voice URL signed through the OSS
 * support, and only those with status 1 are kept in one reused list handed to the view. On create
 * it also listens on an event bus key and asks the view to refresh when a true value arrives.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.GreetingEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IGreetPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IGreetPopup
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.schedulers.Schedulers
import org.apache.log4j.Logger
import okhttp3.MediaType
import okhttp3.RequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class GreetPresenter : BasePresenter<IGreetPopup>(), IGreetPresenter {
    
    companion object {
        private val logger: Logger = Logger.getLogger(GreetPresenter::class.java)
    }

    override fun onCreate(bundle: Any?) {
        super.onCreate(bundle)
        initObservers()
    }

    override fun onDestroy(bundle: Any?) {
        super.onDestroy(bundle)
        removeObservers()
    }

    override fun sendBatch(greetingId: String) {
        // The map becomes the JSON request body, with greetingId as its only key.
        val params = mapOf<String, Any?>(
            "greetingId" to greetingId
        )
        webApi.sendBatch(
            loginService.getToken(),
            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(params))
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object: BaseObserver<BaseResponseEntity<Any>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // This path toasts the raw exception message, while getGreetings toasts
                // showCustomMsg instead.
                if (view != null) view!!.get()?.toast(e.message)
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: BaseResponseEntity<Any>) {
                super.onNext(t)
                // A successful response toasts the data's string form. A failed one toasts the
                // server's message.
                if (t.isSuccess()) {
                    if (view != null) {
                        view!!.get()?.toast(t.data.toString())
                    }
                }
                else {
                    if (view != null) {
                        view!!.get()?.toast(t.message)
                    }
                }
            }

        })
    }

    override fun getGreetings() {
        webApi.getGreetings(loginService.getToken(), true)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object: BaseObserver<BaseResponseEntity<MutableList<GreetingEntity>>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (view != null) view!!.get()?.toast(e.showCustomMsg)
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: BaseResponseEntity<MutableList<GreetingEntity>>) {
                super.onNext(t)
                if (t.isSuccess()) {
                    val greetings = t.data
                    // The list is cleared before each refill so repeated loads do not pile up
                    // duplicates.
                    list.clear()
                    for (greeting in greetings) {
                        // Only non-empty voice values are replaced with a signed URL. For example,
                        // greetings with statuses 1, 0 and 1 leave two entries in the list, and
                        // each of them carries a signed voice URL when its voice was set.
                        if (greeting.voice.isNotEmpty()) {
                            greeting.voice = ossService.signImageUrl(greeting.voice ?: "")
                        }
                        if (greeting.status == 1) {
                            list.add(greeting)
                        }
                    }
                    if (view != null) {
                        // The view receives the presenter's own list instance, so a later
                        // successful load clears and refills what the view holds.
                        view!!.get()?.onGreetingResponse(list)
                    }
                }
                else {
                    if (view != null) {
                        view!!.get()?.toast(t.message)
                    }
                }
            }

        })
    }

    /**
     * One list per presenter, created on first use and reused across every load.
     */
    private val list: MutableList<GreetingEntity> by lazy {
        mutableListOf<GreetingEntity>()
    }

    private fun initObservers() {
        // The view must already be attached and be a LifecycleOwner when onCreate runs, or the !!
        // or the cast throws. A false event is ignored.
        LiveEventBus.get("key_greet_popup_update", Boolean::class.java).observe(view!!.get() as LifecycleOwner, {
            if (it) {
                view!!.get()?.onUpdateGreet()
            }
        })
    }

    private fun removeObservers() {

    }
    
    /**
     * These lateinit fields must be injected before sendBatch or getGreetings is called, or
     * accessing them throws.
     */
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var webApi: WebApi

}
