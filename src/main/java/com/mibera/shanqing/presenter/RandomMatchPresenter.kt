/*
 * Runs a random-match screen: it asks the backend for a match, signs the avatar URLs through OSS
 * support, and hands the list of candidates to the view. It also checks the consumption cost
 * before a call. Two pieces of state work as a gate. client holds the chat user from the latest
 * successful match, and isCountFinish becomes true when a five-second countdown ends. startCall
 * reports onMatchComplete only when both are set, so the match response and the end of the timer
 * may come in either order. Requests run on io and report on the main thread, and each branches on
 * isSuccess.
 */
package com.mibera.shanqing.presenter

import android.os.CountDownTimer
import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.RandomResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IRandomPresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.ISuggestSupport
import com.pridedex.interfaces.view.IRandomMatchActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger

class RandomMatchPresenter : BasePresenter<IRandomMatchActivity>(), IRandomPresenter {

        companion object {
        private val logger: Logger = Logger.getLogger(RandomMatchPresenter::class.java)
    }
    /**
     * Only the timer's onFinish writes this field, and nothing in the class sets it back to false,
     * so once it is true it stays true for the life of the presenter.
     */
    private var isCountFinish: Boolean = false
    /**
     * Holds the chat user from the latest successful match, with the avatar already signed.
     */
    private var client: ClientEntity? = null
    /**
     * The timer is built on first access, not when the presenter is constructed. It runs for 5000
     * ms and ticks about every 1000 ms, and onTick gets the milliseconds left, for example about
     * 4000 after the first second.
     */
    private val timer: CountDownTimer by lazy {
        object : CountDownTimer(5000, 1000) {
            override fun onTick(l: Long) {
                (view.get() as? IRandomMatchActivity)?.onTick(l)
            }

            override fun onFinish() {
                isCountFinish = true
            }
        }



    }
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var imService: IImSupport


    @Inject
    lateinit var ossService: IOssSupport


    @Inject
    lateinit var suggestService: ISuggestSupport





    override fun onCreate(saveInstanceState: Any?) {
        super.onCreate(saveInstanceState)
        initObservers()
    }

    override fun onDestroy(arguments: Any?) {
        super.onDestroy(arguments)

    }

    private fun initObservers() {
        // This cast has the same rule as in other presenters: a view that is not a LifecycleOwner
        // makes onCreate throw.
        val lifecycleOwner: LifecycleOwner = view.get() as LifecycleOwner
    }

    // Hands the matched user to the view once the countdown has finished.
    private fun startCall() {
        // Both conditions must hold. For example, if the match arrives at 2 s, client is set but
        // nothing is reported until the countdown ends at 5 s. If the countdown ends first, client
        // is still null and nothing is reported yet.
        if (isCountFinish && client != null) {
            (view.get() as? IRandomMatchActivity)?.onMatchComplete(client!!)
        }
    }

    override fun stopMatching(){
    }
    override fun startMatching() {
        webApi.requestRandom(loginService.token, loginService.userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<RandomResponse>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A failed request only prints its stack trace, and the view gets no
                        // callback.
                        e.printStackTrace()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(randomResponseBaseResponseEntity: BaseResponseEntity<RandomResponse>) {
                        super.onNext(randomResponseBaseResponseEntity)
                        if (randomResponseBaseResponseEntity.isSuccess) {
                            // If chatUser is null, the method returns before the assignment. The
                            // previous client is kept, and the avatar signing, onMatchResponse and
                            // the toast are all skipped.
                            client = randomResponseBaseResponseEntity.data.chatUser ?: return
                            // A null avatar is sent to signImageUrl as an empty string, and the
                            // signed URL replaces the field on the entity in place.
                            client!!.avatar = ossService.signImageUrl(client!!.avatar?:"")
                            // Each candidate's avatar is signed in place, so the list the view
                            // receives already holds signed URLs.
                            randomResponseBaseResponseEntity.data.list.forEach {
                                it.avatar = ossService.signImageUrl(it.avatar?:"")
                            }
                            (view.get() as? IRandomMatchActivity)?.onMatchResponse(randomResponseBaseResponseEntity.data.list)

                        } else {
                            (view.get() as? IRandomMatchActivity)?.showToast(randomResponseBaseResponseEntity.message)
                        }
                    }

                })
    }

    override fun checkConsumption(id: String, video: String) {
        val map: MutableMap<String, String> = HashMap()
        map["receiverId"] = id
        // The body carries the receiver's id under receiverId, and the caller's video argument
        // under type.
        map["type"] = video
        webApi.checkConsumption(
                loginService.token,
                RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(map))
        )
                .subscribeOn(Schedulers.io()) // 在后台线程执行操作
                .observeOn(AndroidSchedulers.mainThread()) // 结果在主线程中处理
                .subscribe(object : BaseObserver<BaseResponseEntity<FemaleCostEntity>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        (view.get() as? IRandomMatchActivity)?.onFemaleCostError(
                                false,
                                ""
                        )
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(responseBooleanResponse: BaseResponseEntity<FemaleCostEntity>) {
                        super.onNext(responseBooleanResponse)
                        if (responseBooleanResponse.isSuccess) {
                            (view.get() as? IRandomMatchActivity)?.onFemaleCost(responseBooleanResponse.data)
                        } else {
                            (view.get() as? IRandomMatchActivity)?.onFemaleCostError(
                                    false,
                                    responseBooleanResponse.message
                            )
                        }
                    }
                }) }

            override fun freeVideo() {
            // Hands the video-status query to login support, and no result is returned here.
            loginService.getVideoStatus("")
            }
}
