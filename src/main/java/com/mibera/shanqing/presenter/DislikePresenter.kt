/*
 * Loads the user's blacklist in pages of 20 and removes entries from it, using RxJava calls that
 * run on the io scheduler and deliver results on the Android main thread. requestDislikeList
 * always fetches page 1 and resets curPage. getMoreDislikeList fetches the page after curPage and
 * then adopts the page number the response reports, so paging only advances from a prior refresh
 * or load. Both rewrite each item's avatar into a signed URL before handing the list to the view.
 * An unsuccessful response is shown as a toast with its message.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.DislikeItemEntity
import com.pridedex.interfaces.entities.DislikeResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IDislikePresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IBlackListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger

open class DislikePresenter : BasePresenter<IBlackListActivity>(), IDislikePresenter{

      companion object{
        private val logger = Logger.getLogger(DislikePresenter::class.java)
    }

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var loginService: ILoginSupport

    /**
     * Last page delivered to the view. requestDislikeList resets it to 1, and getMoreDislikeList
     * replaces it with the response's page.
     */
    private var curPage = 1

    override fun requestDislikeList() {
        webApi.getBlacklist(loginService.token, 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<DislikeResponse>>{
                override fun onNext(response: BaseResponseEntity<DislikeResponse>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        val list = response.data.list
                        curPage = 1
                        list.forEach {
                            // A null avatar becomes an empty string instead of being signed, so
                            // the list handed to the view holds no null avatars.
                            if (it.avatar == null){
                                it.avatar = ""
                            } else {
                                it.avatar = ossService.signImageUrl(it.avatar ?: "")
                            }
                        }

                        // The view receives the full replacement list through onListResponse,
                        // while later pages arrive through onMoreListResponse.
                        view?.get()?.onListResponse(list)
                    } else{
                        view?.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun getMoreDislikeList() {
        // Asks for curPage + 1. After a refresh that is page 2, and after a load whose response
        // reported page 3 it is page 4.
        webApi.getBlacklist(loginService.token, curPage + 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<DislikeResponse>>{
                override fun onNext(response: BaseResponseEntity<DislikeResponse>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        val responseData = response.data
                        val list = responseData.list
                        // The page taken from the response, not curPage + 1, decides where the
                        // next load starts.
                        curPage = responseData.page
                        list.forEach {
                            if (it.avatar == null){
                                it.avatar = ""
                            } else {
                                it.avatar = ossService.signImageUrl(it.avatar ?: "")
                            }
                        }

                        view?.get()?.onMoreListResponse(list)
                    } else{
                        view?.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun remove(blackBean: DislikeItemEntity) {
        // Produces a JSON body of {"targetId": uid} through JsonUtils.
        val map = mapOf("targetId" to blackBean.uid)
        val body =
            RequestBody.create(
                MediaType.parse("application/json; charset=UTF-8"),
                JsonUtils.paramsMap2Json(map)
            )
        webApi.removeBlacklist(loginService.token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>>{
                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        // response.data is passed to the view as the removal result; the held list
                        // is not reloaded here.
                        view?.get()?.onRemoveBlacklist(response.data)
                    } else{
                        view?.get()?.showToast(response.message)
                    }
                }
            })
    }
}
