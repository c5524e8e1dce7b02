/*
 * Runs the deletion, refresh and paged load-more requests for a moments list and reports each
 * result to the attached view. Each method builds a call on webApi with the token from
 * loginService, runs it on the io scheduler and handles the reply on the Android main thread.
 * Before loaded entries reach the view, their image and video URLs are rewritten in place through
 * ossService.signImageUrl. Refresh and load-more share the page size, and all of them report
 * failures with either the server message or a message derived from the thrown error.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.MomentResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IMomentPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IMomentActivity
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

open class MomentPresenter : BasePresenter<IMomentActivity>(), IMomentPresenter {

	companion object {
		private val logger = Logger.getLogger(MomentPresenter::class.java)
	}

	@Inject
	lateinit var loginService: ILoginSupport

	@Inject
	lateinit var ossService: IOssSupport

	@Inject
	lateinit var webApi: WebApi

	/**
	 * Page requested by refreshMoment; nothing in this class changes it, so refresh always asks
	 * for page 1.
	 */
	private var page = 1
	/**
	 * Page size sent with both loads and used by loadMoreMoment to turn an item count into a page
	 * number.
	 */
	private val limit = 20

	override fun deleteMoment(friendCircleId: String) {
		// The body is a JSON object with a single friendCircleId key, sent as UTF-8
		// application/json.
		val map = mapOf<String, String>("friendCircleId" to friendCircleId)
		val bodyJson = JsonUtils.paramsMap2Json(map)
		val mediaType = MediaType.parse("application/json; charset=UTF-8")
		val body = RequestBody.create(mediaType, bodyJson)
		webApi.deleteFriendCircle(loginService.token, body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
					override fun onComplete() {
						super.onComplete()

					}

					override fun onError(e: Throwable) {
						super.onError(e)
						// When view.get() yields null, the result is dropped without notice.
						view.get()?.onDeleteComplete(false, e.getShowCustomMsg())
					}

					override fun onSubscribe(b: Disposable) {
						super.onSubscribe(b)

					}

					override fun onNext(response: BaseResponseEntity<Any>) {
						super.onNext(response)
						// Success reports a fixed message; any other reply passes the server's own
						// message to the view.
						if (response.isSuccess) {
							view.get()?.onDeleteComplete(true, "删除成功")
							return
						}
						view.get()?.onDeleteComplete(false, response.message)
					}
				})
	}

	/**
	 * The local page shadows the field. With limit 20: i=0 gives 1, i=40 gives 3 (two full pages
	 * loaded), i=45 gives 4, so a partly filled last page is skipped rather than requested again.
	 */
	override fun loadMoreMoment(i: Int, targetId: String) {
		// next page to request, derived from the number of items already loaded
		val page = i / limit + if (i % limit == 0) 1 else 2
		val value = loginService.userId
		webApi.loadMoment(loginService.token, value, page, limit, false, targetId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : BaseObserver<BaseResponseEntity<MomentResponse>> {
					override fun onComplete() {
						super.onComplete()

					}

					override fun onError(e: Throwable) {
						super.onError(e)
						// On error no list is passed, only the failure flag and a message taken
						// from the exception.
						view.get()?.onLoadMoreComplete(null, false, e.getShowCustomMsg())
					}

					override fun onSubscribe(b: Disposable) {
						super.onSubscribe(b)
					}

					override fun onNext(t: BaseResponseEntity<MomentResponse>) {
						super.onNext(t)
						if (t.isSuccess) {
							// Entries are changed in place, so the list handed to the view already
							// holds signed URLs.
							val liveList = t.data.list
							for (livePackageEntity in liveList) {
								// images holds comma-separated URLs; each one is signed on its own
								// and rejoined in the same order, while null or blank values stay
								// as they are.
								if (livePackageEntity.images != null && livePackageEntity.images!!.isNotBlank()) {
									val listString = livePackageEntity.images!!.split(",")
									val signList = mutableListOf<String>()
									for (url in listString) {
										signList.add(ossService.signImageUrl(url))
									}
									livePackageEntity.images = signList.joinToString(",")
								}
								// The video field holds a single URL, so it is signed whole.
								if ((livePackageEntity.video != null)
										&& livePackageEntity.video!!.isNotBlank()) {
									livePackageEntity.video = ossService.signImageUrl(livePackageEntity.video ?: "")
								}
							}
							view.get()?.onLoadMoreComplete(liveList, true, "")
							return
						}
						view.get()?.onLoadMoreComplete(null, false, t.message)
					}
				})
	}

	override fun refreshMoment(targetId: String) {
		val value = loginService.userId
		// Unlike loadMoreMoment, the page comes from the field rather than from a count of loaded
		// items.
		webApi.loadMoment(loginService.token, value, page, limit, false, targetId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : BaseObserver<BaseResponseEntity<MomentResponse>> {
					override fun onComplete() {
						super.onComplete()

					}

					override fun onError(e: Throwable) {
						super.onError(e)
						view.get()?.onRefreshComplete(null, false, e.getShowCustomMsg())
					}

					override fun onSubscribe(b: Disposable) {
						super.onSubscribe(b)
					}

					override fun onNext(t: BaseResponseEntity<MomentResponse>) {
						super.onNext(t)
						if (t.isSuccess) {
							// Same in-place URL signing as in loadMoreMoment, so both paths give
							// the view entries in the same form.
							val liveList = t.data.list
							for (livePackageEntity in liveList) {
								if (livePackageEntity.images != null && livePackageEntity.images!!.isNotBlank()) {
									val listString = livePackageEntity.images!!.split(",")
									val signList = mutableListOf<String>()
									for (url in listString) {
										signList.add(ossService.signImageUrl(url))
									}
									livePackageEntity.images = signList.joinToString(",")
								}
								if (livePackageEntity.video != null && livePackageEntity.video!!.isNotBlank()) {
									livePackageEntity.video = ossService.signImageUrl(livePackageEntity.video ?: "")
								}
							}
							view.get()?.onRefreshComplete(liveList, true, "")
							return
						}
						view.get()?.onRefreshComplete(null, false, t.message)
					}
				})
	}
}
