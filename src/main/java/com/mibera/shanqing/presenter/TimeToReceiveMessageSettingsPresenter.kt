/*
 * Tells the IBackgroundRunSetActivity view whether to show a message-notification permission
 * prompt, and loads a page of album photos for it. onCreate subscribes to a LiveEventBus key tied
 * to the view's lifecycle. getPhotoList fetches the album on the io scheduler, then on the main
 * thread turns its entries into CoverEntity objects with signed image URLs and hands the list to
 * the view.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.AlbumBean
import com.pridedex.interfaces.entities.CoverEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ITimeToReceiveMessageSettingsPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IBackgroundRunSetActivity
import javax.inject.Inject
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.disposables.Disposable

class TimeToReceiveMessageSettingsPresenter : BasePresenter<IBackgroundRunSetActivity>(),
    ITimeToReceiveMessageSettingsPresenter {
    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var ossService: IOssSupport

    companion object {
        private val logger = Logger.getLogger(TimeToReceiveMessageSettingsPresenter::class.java)
    }

    private fun initObservers() {
        // The view must be a LifecycleOwner, because the bus observer below is bound to its
        // lifecycle.
        val owner = view.get() as LifecycleOwner
        // observeSticky also replays the last value posted on this key before the subscription.
        // The value is inverted, so a posted true yields onShowMsgNotifyPermission(false).
        LiveEventBus.get("key_msg_notify_permission", Boolean::class.java).observeSticky(owner) {
           view.get()?.onShowMsgNotifyPermission(!it)
        }
    }



    override fun getPhotoList(targetId:String) {

        webApi.getAlbum(loginService.getToken(),targetId,10,2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AlbumBean>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override  fun onError(e: Throwable) {
                    // A transport error produces no view callback beyond what BaseObserver does,
                    // so the view is not told that loading failed.
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<AlbumBean>) {
                    super.onNext(t)
                    if (t.isSuccess()){
                        val data = t.data
                        // A null data or a null list ends the call with no view callback at all,
                        // not even an empty list.
                        data?:return
                        data.list?:return
                        val list = mutableListOf<CoverEntity>()
                        data.list!!.forEach {
                            // Null entries are skipped. An entry with a null url is still kept,
                            // and signImageUrl receives an empty string for it.
                            it?.let {
                                list.add(CoverEntity(it.id ,it.url, ossService.signImageUrl(it.url?:""), null,it.status,false,false))
                            }
                        }
                        view.get()?.onPhotoResponse(list)
                    }else{
                        view.get()?.showToast(t.message)
                    }
                }
            })

    }

    override fun onCreate(param: Any?) {
        super.onCreate(param)
        initObservers()
    }


}
