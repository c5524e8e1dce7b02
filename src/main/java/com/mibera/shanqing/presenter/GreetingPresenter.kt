/*
 * Turns greeting requests from the view into WebApi calls to add, delete, list and select a
 * greeting, using the injected login, storage and API services. A greeting with a voice file takes
 * two steps: the file is uploaded through IOssSupport under a per-user key, and only on success is
 * the greeting JSON posted with that key. Each API call runs on the IO scheduler and delivers its
 * result on the main thread, where the view gets a toast or a refresh. Successful changes are also
 * broadcast on the key_greet_popup_update event channel.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.GreetingEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IGreetingPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IGreetingActivity
import utils.FileUtils
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.schedulers.Schedulers
import org.apache.log4j.Logger
import okhttp3.MediaType
import okhttp3.RequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Every view call goes through view!!.get()?, which throws if view is null and skips the call when
 * get() returns null.
 */
class GreetingPresenter : BasePresenter<IGreetingActivity>(), IGreetingPresenter {
    
    companion object {
        private val logger: Logger = Logger.getLogger(GreetingPresenter::class.java)
    }

    /**
     * initObservers dereferences view, so view must already be set when onCreate reaches that
     * call.
     */
    override fun onCreate(bundle: Any?) {
        super.onCreate(bundle)
        initObservers()
    }

    /**
     * The voice path's suffix picks the branch: a null or empty suffix posts the greeting at once
     * with no upload, and anything else uploads the file first.
     */
    override fun addGreeting(greetingEntity: GreetingEntity) {
        val suffix = FileUtils.getSuffix(greetingEntity.voice)
        val userId = loginService.getUserId()
        if (suffix == null || suffix.isEmpty()) {
            val paramsMap = HashMap<String, Any?>()            
            paramsMap["txt"] = greetingEntity.txt
            paramsMap["img"] = greetingEntity.img
            // With no uploadable voice file, the voice field is sent as an empty string rather
            // than the entity's own value.
            paramsMap["voice"] = ""
            paramsMap["duration"] = greetingEntity.duration 

            // The four fields are serialised with Gson into a JSON object and sent as the raw
            // request body.
            val jsonStr = Gson().toJson(paramsMap)
            val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), jsonStr)

            webApi.addGreeting(loginService.getToken(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: BaseObserver<BaseResponseEntity<Any>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<Any>) {
                    super.onNext(t)
                    // Success shows a toast and tells the view to refresh through
                    // onUpdateGreeting, and a failure shows the server's message instead.
                    if (t.isSuccess()) {
                        view!!.get()?.run { showToast("上传成功") }
                        view!!.get()?.run { onUpdateGreeting() }
                        // Posts true so other observers of this channel learn that the greetings
                        // changed.
                        LiveEventBus.get<Any>("key_greet_popup_update").post(true)
                    }
                    else {
                        view!!.get()?.run { showToast(t.message) }
                    }
                }

            })
        }
        else {
            // Upload the voice file first, then submit the greeting with its object key
            val objectKey = "${userId}/greeting/${System.currentTimeMillis()}${suffix}"
            // The thread on which the callback runs is not fixed here, so the failure toasts below
            // are handed to the main thread with scheduleDirect.
            ossService.asyncPutImage(
                loginService.getUserId(),
                loginService.getToken(), objectKey, greetingEntity.voice, object: ICallback<Boolean> {
                    override fun onSuccess(success: Boolean) {
                        // A false result counts as a failed upload and shows the same failure
                        // toast as an exception does.
                        if (success) {
                            val paramsMap = HashMap<String, Any?>()            
                            paramsMap["txt"] = greetingEntity.txt
                            paramsMap["img"] = greetingEntity.img
                            // The stored voice value is the storage object key, not a URL.
                            // getGreetings later turns that key into a signed URL.
                            paramsMap["voice"] = objectKey
                            paramsMap["duration"] = greetingEntity.duration 
                            
                            val jsonStr = Gson().toJson(paramsMap)
                            val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), jsonStr)
                            webApi.addGreeting(loginService.getToken(), body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object: BaseObserver<BaseResponseEntity<Any>> {
                                override fun onComplete() {
                                    super.onComplete()
                                }

                                override fun onError(e: Throwable) {
                                    super.onError(e)
                                }

                                override fun onSubscribe(d: Disposable) {
                                    super.onSubscribe(d)
                                }

                                override fun onNext(t: BaseResponseEntity<Any>) {
                                    super.onNext(t)
                                    if (t.isSuccess()) {
                                        view!!.get()?.run { showToast("上传成功") }
                                        view!!.get()?.run { onUpdateGreeting() }
                                        LiveEventBus.get<Any>("key_greet_popup_update").post(true)
                                    }
                                    else {
                                        view!!.get()?.run { showToast(t.message) }
                                    }
                                }

                            })
                        }
                        else {
                            AndroidSchedulers.mainThread().scheduleDirect { view?.get()?.run { showToast("上传失败") } }
                        }
                    }

                    // The exception is logged before the failure toast, and no greeting is posted
                    // after a failed upload.
                    override fun onError(error: Exception) {
                        logger.error("voice upload failed", error)
                        AndroidSchedulers.mainThread().scheduleDirect { view?.get()?.run { showToast("上传失败") } }
                    }

                })
        }
    }

    /**
     * The request is sent only by gid, and on success the list is fetched again rather than edited
     * locally.
     */
    override fun deleteGreeting(gid: String) {
        webApi.removeGreeting(loginService.getToken(), gid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object: BaseObserver<BaseResponseEntity<Any>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: BaseResponseEntity<Any>) {
                super.onNext(t)
                // getGreetings starts a new request, so the view's list updates later, through
                // onGreetingResponse.
                if (t.isSuccess()) {
                    getGreetings()
                    view!!.get()?.showToast("删除成功")
                    LiveEventBus.get<Any>("key_greet_popup_update").post(true)
                }
                else {
                    view!!.get()?.run { showToast(t.message) }
                }
            }

        })
    
    }

    /**
     * Loads the current user's greetings and hands them to the view after rewriting each voice
     * field.
     */
    override fun getGreetings() {
        webApi.getGreetings(loginService.getToken(), false)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object: BaseObserver<BaseResponseEntity<MutableList<GreetingEntity>>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: BaseResponseEntity<MutableList<GreetingEntity>>) {
                super.onNext(t)
                if (t.isSuccess()) {
                    // The list is changed in place before it reaches the view.
                    val greetingList = t.data
                    for (greeting in greetingList) {
                        // Only non-empty voice keys are signed, so greetings without a voice keep
                        // an empty field.
                        if (greeting.voice.isNotEmpty()) {
                            // The stored object key is replaced by the URL that signImageUrl
                            // returns, so the view never sees the raw key.
                            greeting.voice = ossService.signImageUrl(greeting.voice ?: "")
                        }
                    }
                    view!!.get()?.run { onGreetingResponse(greetingList) }
                }
                else {
                    view!!.get()?.run { showToast(t.message) }
                }
            }

        })
    }

    /**
     * Marks the greeting with this gid through the API. On success it reloads the list and
     * broadcasts the change, like deleteGreeting.
     */
    override fun setGreeting(gid: String) {        
        webApi.setGreeting(loginService.getToken(), gid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object: BaseObserver<BaseResponseEntity<Any>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: BaseResponseEntity<Any>) {
                super.onNext(t)
                if (t.isSuccess()) {
                    getGreetings()
                    view!!.get()?.showToast("设置成功")
                    LiveEventBus.get<Any>("key_greet_popup_update").post(true)
                }
                else {
                    view!!.get()?.showToast(t.message)
                }
            }

        })
    }
    
    /**
     * Needs view to be non-null and to be a LifecycleOwner, or the !! or the cast throws.
     */
    private fun initObservers() {
        // The observer is tied to the view's lifecycle, and each GreetingEntity posted on
        // key_greeting_update starts the full addGreeting flow.
        LiveEventBus.get("key_greeting_update", GreetingEntity::class.java).observe(view!!.get() as LifecycleOwner, {
            addGreeting(it)
        })
    }

    /**
     * These lateinit fields must be injected before any request method runs, because reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var webApi: WebApi

}
