/*
 * Uploads a user's chosen images to OSS storage and then submits a redeem request that lists the
 * uploaded object keys. submitRedeem resets the key lists, builds one key per LocalMedia and
 * starts an async upload for each. Each successful upload records its key, and the callback sends
 * the redeem call when the counts of uploaded and generated keys match. The outcome, success or
 * failure, goes back to the view through onRedeemResponse.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IExpendDetailPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IExpendDetailActivity
import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import utils.suffix

class ExpendDetailPresenter : BasePresenter<IExpendDetailActivity>(), IExpendDetailPresenter {

    companion object {
        private val logger: Logger = Logger.getLogger(ExpendDetailPresenter::class.java)
    }


    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssSupport

    /**
     * Keys generated for the current submission, in mediaList order; ossKeys collects the keys
     * whose upload succeeded, in completion order.
     */
    private val keys by lazy { mutableListOf<String>() }
    private val ossKeys by lazy { mutableListOf<String>() }

    /**
     * Guards the clearing of both lists and each append to ossKeys from upload callbacks.
     */
    private val ossLock = ReentrantLock()
    private val condition = ossLock.newCondition()

    /**
     * Compares counts only, so the order in which uploads finish does not matter.
     */
    private fun checkOssComplete(): Boolean {
        return keys.size == ossKeys.size
    }

    private fun onOssSuccess(key: String) {
        ossLock.withLock {
            ossKeys.add(key)
            condition.signalAll()
        }
    }

    override fun submitRedeem(
        consumption_id: String,
        content: String,
        mediaList: List<LocalMedia>
    ) {
        // Clearing both lists stops counts from an earlier submission from matching this one.
        ossLock.withLock {
            keys.clear()
            ossKeys.clear()
        }
        for (media in mediaList) {

            val path = media.compressPath
            val suffix = path.suffix()
            // The index is keys.size before the add. With user id 42, time T and suffix() giving
            // ".jpg", the second image gets "42/redeem/T_1.jpg".
            val key = "${loginService.getUserId()}/redeem/${System.currentTimeMillis()}_${keys.size}${suffix}"
            keys.add(key)
            ossService.asyncPutImage(
                loginService.getUserId(),
                loginService.getToken(),
                key,
                path,
                object : ICallback<Boolean> {
                    override fun onSuccess(data: Boolean) {
                        // Records this callback's own captured key, not the latest key built by
                        // the loop.
                        onOssSuccess(key)
                        // Submit only once every image has been uploaded
                        if (checkOssComplete()) {
                            // Joins keys rather than ossKeys, so contents follows the mediaList
                            // order, e.g. "42/redeem/T_0.jpg,42/redeem/T_1.jpg".
                            val join = keys.joinToString(",")
                            val params: MutableMap<String, String> =
                                HashMap()
                            params["consumption_id"] = consumption_id
                            params["remark"] = content
                            params["contents"] = join
                            // Sends the map as a flat JSON object with consumption_id, remark and
                            // contents as string fields.
                            val jsonString = Gson().toJson(params)
                            val requestBody: RequestBody = RequestBody.create(
                                MediaType.parse("application/json; charset=UTF-8"), jsonString
                            )
                            webApi.redeem(loginService.getToken(), requestBody)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object :
                                    BaseObserver<BaseResponseEntity<Any>> {
                                    override fun onError(e: Throwable) {
                                        super.onError(e)
                                        // The safe call skips reporting when view.get() returns
                                        // null.
                                        view.get()?.onRedeemResponse(false,e.toString())
                                    }

                                    override fun onNext(
                                        response: BaseResponseEntity<Any>
                                    ) {
                                        super.onNext(response)
                                        // A response can arrive without error and still be
                                        // rejected; its message is then passed to the view.
                                        if (response.isSuccess()) {
                                            view.get()?.onRedeemResponse(true,"提交成功")
                                        } else {
                                            view.get()?.onRedeemResponse(false,response.getMessage())
                                        }
                                    }
                                })
                        }
                    }

                    override fun onError(error: Exception) {
                        // Each failed upload reports on its own. That key never enters ossKeys, so
                        // the counts for this batch do not match and no redeem call follows.
                        view.get()?.onRedeemResponse(false,error.toString())
                    }

                })

        }

    }


    override fun onCreate(o: Any?) {
        super.onCreate(o)
        initObservers()
    }

    private fun initObservers() {
        // The view must implement LifecycleOwner. A null view or any other type throws on this
        // cast.
        val owner = view.get() as LifecycleOwner
    }
}
