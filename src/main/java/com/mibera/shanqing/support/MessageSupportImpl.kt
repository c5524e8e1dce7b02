/*
 * Fetches per-contact data for a target id from WebApi and passes it to listeners through
 * LiveEventBus: a remark name, an intimacy value and online status. Each request sends the token
 * from loginService. It runs on the RxJava io scheduler, is observed on the Android main thread,
 * and posts only successful results. The init block calls ComponentUtils.inject with the context.
 * Both lateinit fields must be set before any request method runs, or reading them throws.
 */
package com.mibera.shanqing.support

import android.content.Context
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.OnlineRemindEntity
import com.pridedex.interfaces.entities.OnlineStatusEntity
import com.pridedex.interfaces.entities.RelationEntity
import com.pridedex.interfaces.entities.RemarkNameEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.entities.db.OnlineStatus
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IMessageSupport
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.MediaType
import okhttp3.RequestBody
import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The AndroidAnnotations singleton scope means one shared instance of this bean serves the whole
 * application.
 */
@EBean(scope = EBean.Scope.Singleton)
open class MessageSupportImpl(val context: Context) : IMessageSupport {

    @Inject
    lateinit var webApi : WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    init {
        ComponentUtils.inject(this, context)
    }

    /**
     * Posts a RemarkNameEntity that pairs targetId with the returned name to remark_name. An empty
     * name or a failed response posts nothing.
     */
    override fun getRemarkName(targetId: String) {
        webApi.getRemarkName(loginService.getToken(), targetId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseObserver<BaseResponseEntity<String>> {
                    override fun onNext(response: BaseResponseEntity<String>) {
                        super.onNext(response)
                        if (response.isSuccess()) {
                            if (response.data.isNotEmpty()) {
                                val entity = RemarkNameEntity(targetId, response.data)
                                LiveEventBus.get<Any>("remark_name").post(entity)
                            }
                        }
                    }
                })
    }

    /**
     * Wraps the relation's intimacy for targetId in an OnlineRemindEntity, with 0 as the middle
     * argument, and posts it to key_find_intimacy_status.
     */
    override fun getRelation(targetId: String) {
        webApi.getRelation(loginService.getToken(), targetId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseObserver<BaseResponseEntity<RelationEntity>> {
                    override fun onNext(response: BaseResponseEntity<RelationEntity>) {
                        super.onNext(response)
                        if (response.isSuccess()) {
                            LiveEventBus.get<Any>("key_find_intimacy_status").post(OnlineRemindEntity(targetId, 0, response.data.intimacy))
                        }
                    }
                })
    }

    /**
     * Requests the online status of a single id by sending a JSON body built from a one-element
     * ids list.
     */
    override fun getOnlineStatus(targetId: String) {
        val ids = ArrayList<String>()
        ids.add(targetId)

        val params = mapOf(
            Pair("ids", ids))

        // For targetId "abc", params maps "ids" to ["abc"]. JsonUtils.paramsMap2Json serializes
        // that map, and the result is sent as a UTF-8 JSON request body.
        webApi.onlineStatus(loginService.getToken(), RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseObserver<BaseResponseEntity<List<OnlineStatusEntity>>> {
                    override fun onNext(t: BaseResponseEntity<List<OnlineStatusEntity>>) {
                        super.onNext(t)

                        if (t.isSuccess()) {
                            if (t.data.isNotEmpty()) {
                                // Each returned entry becomes an OnlineStatus tagged with targetId
                                // rather than with any id from the entry, and is posted to
                                // key_find_online_status. An empty list posts nothing.
                                for (onlineStatusEntity: OnlineStatusEntity in t.data) {
                                    val status = OnlineStatus("", targetId, onlineStatusEntity.online_status, 0L)
                                    LiveEventBus.get<Any>("key_find_online_status").post(status)
                                }
                            }
                        }

                    }
                })
    }

    companion object {
        private val logger = Logger.getLogger(MessageSupportImpl::class.java)
    }
}
