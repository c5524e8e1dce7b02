/*
 * Presenter for an album screen that uploads local cover images to object storage, collects one
 * storage key per cover and then submits all keys to the web API in a single request; it also
 * loads and deletes album entries. updateAlbum resets the shared lists under ossLock and starts an
 * async upload for each cover without a key. Each upload callback adds its key and calls
 * checkOssComplete, which submits once the key count matches the cover count. getAlbum records
 * targetId, which deleteAlbum reuses to reload the list.
 */
package com.mibera.shanqing.presenter

import utils.FileUtils
import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.AlbumBean
import com.pridedex.interfaces.entities.CoverEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IAlbumPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IAlbumActivity
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 相册Presenter
 */
class AlbumPresenter :
  BasePresenter<IAlbumActivity>(),
  IAlbumPresenter {

  companion object {
    private val logger = Logger.getLogger(AlbumPresenter::class.java)
  }

  @Inject
  lateinit var loginService: ILoginSupport

  @Inject
  lateinit var webApi: WebApi

  @Inject
  lateinit var ossService: IOssSupport

  /**
   * Holds every cover of the current batch, uploaded or not, so its size is the number of keys
   * checkOssComplete waits for.
   */
  private val needOss by lazy {
    mutableListOf<CoverEntity>()
  }
  /**
   * Keys from already stored covers are added during the loop, and uploaded ones as their
   * callbacks finish, so the order can differ from the input list.
   */
  private val ossKeys by lazy {
    mutableListOf<String>()
  }

  var targetId: String? = null

  /**
   * Makes checkOssComplete submit at most once per updateAlbum call, even if a later callback
   * finds the counts equal again.
   */
  private var albumSubmitted = false

  private val ossLock = ReentrantLock()
  private val condition = ossLock.newCondition()


  /**
   * Runs on the upload callback's thread; adding under the lock keeps the list consistent with the
   * size check in checkOssComplete.
   */
  private fun onOssSuccess(key: String) {

    ossLock.withLock {
      ossKeys.add(key)
      condition.signalAll()
    }
  }

  private fun initObservers() {
    // Requires the view reference to be set and to implement LifecycleOwner, or this cast throws.
    val lifecycleOwner = view.get() as LifecycleOwner
  }

  override fun onCreate(bundle: Any?) {
    super.onCreate(bundle)
    initObservers()

  }

  override fun updateAlbum(list: MutableList<CoverEntity>) {
    if (list.isEmpty()) {
      return
    }

    // The lock is held for the whole loop, so a callback that finishes early waits in onOssSuccess
    // until the loop and the final check are done.
    ossLock.lock()
    try {
    needOss.clear()
    ossKeys.clear()
    albumSubmitted = false

    for (cover in list) {
      if (cover.key == null) {
        /*********需要上传的图片*********/
        val fileName = FileUtils.getSuffix(cover.localPath!!)
        // For example, user "u1" at time 1700 gives "u1/album/1700" followed by the suffix from
        // FileUtils.getSuffix.
        val key = loginService.getUserId() + "/album/" + System.currentTimeMillis() + fileName
        needOss.add(cover)

        ossService.asyncPutImage(loginService.getUserId(), loginService.getToken(), key, cover.localPath!!, object :
          ICallback<Boolean> {
          override fun onSuccess(response: Boolean) {
            onOssSuccess(key)
            checkOssComplete()
          }

          // The key is never added, so the counts stay unequal and this batch is not submitted.
          override fun onError(error: Exception) {
            view.get()?.onUploadError(error.toString())
          }
        })
      } else {
        /*********不需要上传的图片*********/
        needOss.add(cover)
        ossKeys.add(cover.key!!)
      }
    }

    // Covers the case with no uploads: three covers that all have keys give 3 == 3 and submit
    // here.
    checkOssComplete()
    } finally {
      ossLock.unlock()
    }
  }

  private fun checkOssComplete() {

    ossLock.lock()
    try {
    // With three covers and one upload still pending, 3 != 2 and the method returns.
    if (albumSubmitted || needOss.size != ossKeys.size) {
      return
    }
    albumSubmitted = true
    val url = ossKeys.joinToString(",")
    // Builds a body such as {"url":"a,b,c"}; the keys are inserted without escaping.
    val jsonString = "{\"url\":\"" + url + "\"}"
    webApi.addAlbum(loginService.getToken(), RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString))
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(AlbumPresenterUpdateAlbumClosure(this))
    } finally {
      ossLock.unlock()
    }
  }

  override fun getAlbum(targetId: String) {
    this.targetId = targetId
    webApi.getAlbum(loginService.getToken(), targetId, 19, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<BaseResponseEntity<AlbumBean>> {
      override fun onNext(t: BaseResponseEntity<AlbumBean>) {
        super.onNext(t)
        when {
          t.isSuccess() -> {
            // A successful response without data or list leaves the view unchanged.
            val albumList = t.data?.list ?: return
            val covers = mutableListOf<CoverEntity>()

            for (album in albumList) {
              album ?: continue
              covers.add(CoverEntity(album.id, album.url, ossService.signImageUrl(album.url ?: ""), null, album.status, false, false))
            }
            view.get()?.onAlbumUpdate(covers)
          }
          else -> {
            view.get()?.showToast(t.message)
          }
        }
      }
    })
  }

  override fun deleteAlbum(albumId: String) {
    webApi.deleteAlbum(loginService.getToken(), albumId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
      override fun onNext(t: BaseResponseEntity<Any>) {
        super.onNext(t)
        when {
          t.isSuccess() -> {
            // Reloads the album for the last target, so getAlbum must have run first or the !!
            // throws.
            getAlbum(targetId!!)
          }
          else -> {
            view.get()?.showToast(t.message)
          }
        }
      }
    })

  }

}
