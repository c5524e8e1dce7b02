/*
 * Loads and updates the data behind a profile-editing screen: album covers, short-video covers,
 * novice tasks, voice status, client and profile records, plus an avatar upload. Each request
 * reads the token, and usually the user id, from loginService. It runs a WebApi call on the io
 * scheduler, receives the result on the Android main thread in a BaseObserver, and forwards the
 * outcome to the view obtained through view.get(). Media URLs from the server go through
 * ossService.signImageUrl before the view sees them. updateClient and updateProfile re-fetch
 * through requestClient and requestProfile on success, so the view receives refreshed records.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.AlbumBean
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.CoverEntity
import com.pridedex.interfaces.entities.ProfileEntity
import com.pridedex.interfaces.entities.ShortVideoEntity
import com.pridedex.interfaces.entities.TaskResponse
import com.pridedex.interfaces.entities.VoiceAuditEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IInfoEditPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IInfoEditActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import utils.FileUtils

/**
 * The three lateinit fields are injected and must be set before any request method runs; reading
 * one earlier throws UninitializedPropertyAccessException.
 */
class InfoEditPresenter : BasePresenter<IInfoEditActivity>(), IInfoEditPresenter {

    companion object {
        /**
         * Used only to log the raw responses of updateClient and updateProfile.
         */
        val logger = Logger.getLogger(InfoEditPresenter::class.java)
    }

    @Inject
    lateinit var ossService: IOssSupport
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginSupport

    /**
     * The only mutable state. Each non-empty getShortVideo success clears and refills this list,
     * and the same instance is handed to the view, so a later call changes the list the view
     * already holds.
     */
    private val videoList = ArrayList<CoverEntity>()

    /**
     * Called once from onCreate, after super.onCreate has run.
     */
    private  fun initObservers() {
        // The view is expected to be a LifecycleOwner; the cast fails otherwise
        val lifecycleOwner = view.get() as LifecycleOwner
    }

    override fun getAlbum(userId: String) {
        // The numeric arguments 9 and 2 are passed through unchanged to the API.
        webApi.getAlbum(loginService.getToken(),userId,9,2)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AlbumBean>> {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Failures are shown using the message produced by getShowCustomMsg.
                    view.get()?.showToast(e.getShowCustomMsg())
                }

                override fun onNext(entity: BaseResponseEntity<AlbumBean>) {
                    super.onNext(entity)
                    if(entity.isSuccess()){
                        // A null list returns without calling the view, so neither covers nor a
                        // toast arrive.
                        if(entity.getData()?.list == null) return
                        var coverList = ArrayList<CoverEntity>()
                        entity.getData()?.list?.forEach {
                          // Null items are skipped. For example, the list [a, null, b] yields two
                          // covers, and each keeps its server url beside a signed one.
                          if (it != null) {
                              coverList.add(
                                  CoverEntity(
                                      it.id,
                                      it.url,
                                      ossService.signImageUrl(it.url?:""),
                                      null,
                                      it.status,
                                      false,
                                      false
                                  ))
                          }
                        }
                        view.get()?.onCoverUpdate(coverList)
                    }else {
                        view.get()?.showToast(entity.message)
                    }
            }})
    }

    override fun getShortVideo(targetId: String) {
        webApi.getShortVideoList(loginService.getToken(),targetId,"true",1,3)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object:BaseObserver<BaseResponseEntity<ShortVideoEntity>>{
                override fun onNext(entity: BaseResponseEntity<ShortVideoEntity>) {
                    super.onNext(entity)
                    if(entity.isSuccess()){
                        if(entity.getData() == null) return
                        // A null or empty list returns before clearing videoList, so the view
                        // keeps whatever covers it had and gets no callback.
                        if(entity.getData()!!.list == null || entity.getData()!!.list!!.isEmpty()) return

                        videoList.clear()
                        entity.getData()?.list?.forEach {
                            val coverSurfaceItem =
                                CoverEntity("", "", ossService.signImageUrl(it.cover?:""),"",0,it.hasBeenLike,it.hasBeenComment)
                            videoList.add(coverSurfaceItem)
                        }

                        view.get()?.onShortVideoResponse(videoList)
                    }else {
                        view.get()?.showToast(entity.message)
                    }
                }

                // Errors stop at the base observer; the view is not told.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    override fun getTaskNovice() {
        // Sends the same taskList request as isTaskNovice but hands the whole TaskResponse to the
        // view.
        webApi.taskList(loginService.getToken(),1)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<TaskResponse>>{
                override fun onNext(response: BaseResponseEntity<TaskResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        view.get()?.onNoviceTask(response.getData() as TaskResponse)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.message)
                }
            })
    }

    override fun getVoiceAutographStatus(userId:String){
        webApi.voiceAutographStatus(loginService.getToken())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseObserver<BaseResponseEntity<VoiceAuditEntity>>{
                override fun onNext(response: BaseResponseEntity<VoiceAuditEntity>) {
                    super.onNext(response)
                    if (response.isSuccess()){
                        // Only a non-empty voice path is signed; an empty one reaches the view
                        // unchanged.
                        if(response.getData().voice.length>0){
                            response.getData()?.voice = ossService.signImageUrl(response.getData()?.voice ?:"")
                        }
                        view.get()?.onVoiceAutographStatus(response.getData() as VoiceAuditEntity)
                    }else{
                        view.get()?.showToast(response.message)
                    }
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    override fun isTaskNovice() {
        // Reports whether any of the four listed task types is still incomplete. For example,
        // introduceMyself completed plus uploadShortVideo incomplete gives true, and all four
        // completed gives false.
        webApi.taskList(loginService.getToken(),1)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<TaskResponse>>{
                override fun onNext(response: BaseResponseEntity<TaskResponse>) {
                    super.onNext(response)
                    // Stays false unless a listed task is incomplete; tasks of any other type
                    // never change it.
                    var tag:Boolean = false
                    if (response.isSuccess()) {
                        if (response.getData().tasks == null || response.getData().tasks.isEmpty()) {
                            // An absent or empty task list counts as not a novice.
                            view.get()?.onIsTaskNovice(false)
                        } else {
                            response.getData().tasks.forEach {
                                when(it.type){
                                    "introduceMyself", "perfectInformation", "uploadShortVideo","uploadPhoneAlbum" -> {
                                        if(!it.isCompleted) {
                                            tag = true
                                        }
                                    }
                                }
                            }
                            view.get()?.onIsTaskNovice(tag)

                        }
                    } else {
                        view.get()?.showToast(response.message)
                        // Failure paths still call onIsTaskNovice(false), so the view gets exactly
                        // one answer on every path.
                        view.get()?.onIsTaskNovice(false)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.message)
                    view.get()?.onIsTaskNovice(false)
                }
            })
    }

    override fun onCreate(arg: Any?) {
        super.onCreate(arg)
        initObservers()
    }

    override fun requestClient() {
        // With a null or empty user id nothing is sent, and the view gets no callback.
        if (!loginService.getUserId().isNullOrEmpty()) {
            webApi.requestClientInfo(
                loginService.getToken(),
                loginService.getUserId()
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {
                    override fun onNext(entity: BaseResponseEntity<ClientEntity>) {
                        super.onNext(entity)
                        if (entity.isSuccess()) {
                            val client = entity.getData()
                            // The avatar is replaced with a signed URL only when it is non-blank.
                            if (client.avatar.isNullOrBlank().not()) {
                                entity.getData().avatar =
                                    ossService.signImageUrl(entity.getData().avatar ?: "")
                            }

                            // Success passes the client with an empty message; failure passes null
                            // and the server message.
                            view.get()?.onClientResponse(true, client, "")
                        } else {
                            view.get()?.onClientResponse(
                                false,
                                null,
                                entity.message
                            )
                            // On failure, the response data is also handed to
                            // loginService.setTargetUser, after the view is notified.
                            loginService.setTargetUser(entity.getData())
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.onClientResponse(
                            false,
                            null,
                            e.getShowCustomMsg()
                        )
                    }
                })
        }
    }

    override fun requestProfile() {
        // Follows the same contract as requestClient: data with an empty message on success, and
        // null with a message on failure or error.
        webApi.getProfile(loginService.getToken(), loginService.getUserId())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ProfileEntity>> {
                override fun onNext(entity: BaseResponseEntity<ProfileEntity>) {
                    super.onNext(entity)
                    if (entity.isSuccess()) {
                        view.get()?.onProfileResponse(true, entity.getData(), "")
                    } else {
                        view.get()?.onProfileResponse(false, null, entity.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onProfileResponse(false, null, e.getShowCustomMsg())
                }
            })
    }

    /**
     * The map is serialized by JsonUtils.paramsMap2Json and sent as a UTF-8 JSON request body.
     */
    override fun updateClient(map: Map<String, *>) {
        val token = loginService.getToken()
        webApi.updateClient(
            token,
            loginService.getUserId(),
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(map)
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                // Unlike the fetch observers, this handler does not call super.onNext.
                override fun onNext(entity: BaseResponseEntity<Any>) {
                    logger.info(entity)
                    if (entity.isSuccess()) {
                        view.get()?.showToast("设置成功")
                        // The re-fetch makes the view receive the updated client through
                        // onClientResponse.
                        requestClient()
                    } else {
                        view.get()?.showToast(entity.message)
                    }
                }

                // Errors reach only the base observer, so no toast is shown.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * Same flow as updateClient, but no user id is sent, and success re-fetches through
     * requestProfile.
     */
    override fun updateProfile(map: Map<String, *>){
        val token = loginService.getToken()
        webApi.updateProfile(
            token,
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(map)
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onNext(entity: BaseResponseEntity<Any>) {
                    logger.info(entity)
                    if (entity.isSuccess()) {
                        view.get()?.showToast("设置成功")
                        requestProfile()
                    } else {
                        view.get()?.showToast(entity.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    override fun uploadAvatar(avatar: File) {
        if (!avatar.exists()) {
            // A missing file is reported through onUploadAvatar(false, ...), and OSS is never
            // contacted.
            view.get()?.onUploadAvatar(false, "请选择图片")
            return
        }
        //objectkey
        val filePath = avatar.path
        val fileExtension = FileUtils.getSuffix(filePath)
        // The key is the user id, then "/avatar/", then the current millis, then whatever
        // getSuffix returns, with no separator. For example, a suffix ".jpg" gives
        // userId/avatar/<millis>.jpg, and uploads made in different milliseconds get distinct
        // keys.
        val objectKey = loginService.getUserId() +"/avatar/"+System.currentTimeMillis()+ fileExtension
        // Completion is handed to InfoEditPresenterUploadAvatarClosure, which receives the same
        // object key and this presenter.
        ossService.asyncPutImage(loginService.getUserId(), loginService.getToken(),objectKey,filePath,InfoEditPresenterUploadAvatarClosure(objectKey,this))
    }

}
