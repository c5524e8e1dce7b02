/*
 * Loads marriage-seeking posts for a square screen, in two feeds: the general seeking list and the
 * user's own list. It also submits an application to one post. Every list call sends the token
 * from loginService, parses the JSON reply into ZhengHunEntity with fastjson, and passes each
 * image reference through ossService.signImageUrl before handing the list to the view. The general
 * feed goes through an RxJava chain that works on the io scheduler and delivers on the Android
 * main thread; the other calls use Retrofit Call.enqueue callbacks. Each result reaches the view
 * through view.get(), so nothing is delivered when that returns null.
 */
package com.mibera.shanqing.presenter

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.SeekingInfoEntity
import com.pridedex.interfaces.entities.ZhengHunEntity
import com.pridedex.interfaces.presenter.ISquarePresenter
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.ISquareFragment
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.apache.log4j.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

/**
 * Every request depends on the five injected fields below, so injection must finish before any
 * ISquarePresenter method is called, or reading a lateinit field throws
 * UninitializedPropertyAccessException.
 */
class SquarePresenter : BasePresenter<ISquareFragment>(), ISquarePresenter {

    /**
     * Used only after a successful application, to send a chat message to the owner of the post.
     */
    @Inject
    lateinit var imService: IImSupport

    /**
     * Supplies the general list, the user's own list and the application endpoint; the list
     * endpoints take a token, a page number and a page size.
     */
    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var loginService: ILoginSupport

    /**
     * Turns each stored image reference into the signed URL that the view receives in place of the
     * original.
     */
    @Inject
    lateinit var ossService: IOssSupport

    companion object {
        private val logger: Logger = Logger.getLogger(MomentMorePresenter::class.java)
    }

    /**
     * Page and size for the general feed; page is never reassigned here, so a refresh always asks
     * for page 1.
     */
    private var page = 1
    private val limit = 20

    /**
     * Same pair for the user's own list; mMypage also stays at 1.
     */
    private var mMypage = 1
    private val mMylimit = 20

    /**
     * Reloads the first page of the general feed and reports it through onRefreshComplete, with a
     * success flag and a message.
     */
    override fun refreshMoment() {
        webApi.getSeekingList(loginService.getToken2(), page, limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBody> {
                override fun onComplete() {
                    super.onComplete()
                }

                // A network or parse error reaches the view as a null list, false and the error's
                // showCustomMsg text.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onRefreshComplete(
                        null,
                        false,
                        e.showCustomMsg
                    )
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: ResponseBody) {
                    super.onNext(t)
                    // string() reads the whole response body in one go; the body cannot be read a
                    // second time after this.
                    val zhenghunEntity = JSON.parseObject(
                        t.string(),
                        ZhengHunEntity::class.java
                    );
                    val dataBean = zhenghunEntity.data
                    val list: List<ZhengHunEntity.DataBean.ListBean>? = dataBean?.list
                    // A missing data object or a missing list both land here; the server's message
                    // is passed on, and a null message becomes the text "null" through the
                    // template.
                    if (list == null) {
                        view.get()?.onRefreshComplete(null, false, "${zhenghunEntity.message}")
                    } else {
                        // The entities are changed in place, so the list handed to the view
                        // already holds signed URLs.
                        for (i in list) {
                            // images is one comma-joined string: "a,b" is split into "a" and "b",
                            // each is signed, and the results are joined back with commas. A
                            // trailing comma yields an empty entry, which is signed as well.
                            if (!i.images.isNullOrBlank()) {
                                val images = i.images!!.split(",")
                                val tmp = ArrayList<String>()
                                for (url in images){
                                    //获取签名url
                                    tmp.add(ossService.signImageUrl(url))
                                }
                                i.images = tmp.joinToString(",")
                            }

                            // userArt is also a comma-joined string and goes through the same
                            // split, sign and rejoin steps.
                            if (!i.userArt.isNullOrBlank()) {
                                val images = i.userArt!!.split(",")
                                val tmp = ArrayList<String>()
                                for (url in images){
                                    //获取签名url
                                    tmp.add(ossService.signImageUrl(url))
                                }
                                i.userArt = tmp.joinToString(",")
                            }

                            // avarts is a list, not a string, so each element is turned into text
                            // by the template and signed, and the field gets the new list.
                            if (i.avarts != null && i.avarts!!.size >= 0) {
                                val tmp = ArrayList<String>()
                                for (url in i.avarts!!){
                                    //获取签名url
                                    tmp.add(ossService.signImageUrl("${url}"))
                                }
                                i.avarts = tmp
                            }

                        }
                        // Success is reported with an empty message.
                        view.get()?.onRefreshComplete(list, true, "")
                    }
                }
            })
    }

    /**
     * Loads the general-feed page that follows the items the view already holds; offset is the
     * count of items shown so far.
     */
    override fun loadMoreMoment(offset: Int) {
        var mpage: Int
        val mod = offset % limit
        // When offset is a whole number of pages the next page is requested; otherwise the page
        // after the partial one. With limit 20, offset 40 gives 40/20+1 = 3, offset 45 gives 2+2 =
        // 4, and offset 0 gives 1.
        mpage = (offset / limit) + (if (mod == 0) 1 else 2)

        // Only the page number differs from refreshMoment; the token, the size and the threading
        // are the same.
        webApi.getSeekingList(loginService.getToken2(), mpage, limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBody> {
                override fun onComplete() {
                    super.onComplete()
                }

                // Failures go to onLoadMoreComplete rather than onRefreshComplete, so the view can
                // tell a failed load-more from a failed refresh.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onLoadMoreComplete(
                        null,
                        false,
                        e.showCustomMsg
                    )
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: ResponseBody) {
                    super.onNext(t)
                    val zhenghunEntity = JSON.parseObject(
                        t.string(),
                        ZhengHunEntity::class.java
                    );
                    val dataBean = zhenghunEntity.data
                    val list = dataBean?.list

                    // The null and success branches mirror refreshMoment, including in-place URL
                    // signing, but report through onLoadMoreComplete.
                    if (list == null) {
                        view.get()?.onLoadMoreComplete(null, false, "${zhenghunEntity.message}")
                    } else {
                        for (i in list) {
                            if (!i.images.isNullOrBlank()) {
                                val images = i.images!!.split(",")
                                val tmp = ArrayList<String>()
                                for (url in images){
                                    //获取签名url
                                    tmp.add(ossService.signImageUrl(url))
                                }
                                i.images = tmp.joinToString(",")
                            }

                            if (!i.userArt.isNullOrBlank()) {
                                val images = i.userArt!!.split(",")
                                val tmp = ArrayList<String>()
                                for (url in images){
                                    //获取签名url
                                    tmp.add(ossService.signImageUrl(url))
                                }
                                i.userArt = tmp.joinToString(",")
                            }

                            if (i.avarts != null && i.avarts!!.size >= 0) {
                                val tmp = ArrayList<String>()
                                for (url in i.avarts!!){
                                    //获取签名url
                                    tmp.add(ossService.signImageUrl("${url}"))
                                }
                                i.avarts = tmp
                            }

                        }
                        view.get()?.onLoadMoreComplete(list, true, "")
                    }
                }
            })
    }

    /**
     * Applies to one seeking post. The two ids are sent as a JSON body, and on success the view is
     * told and a chat message goes to the post's owner.
     */
    override fun MarriageSeekingInfo(marriage_user_id: String, marriage_seeking_id: String) {
        var map = HashMap<String, String>()
        map["marriage_user_id"] = marriage_user_id
        map["marriage_seeking_id"] = marriage_seeking_id
        // Gson turns the map into an object with the two string fields; HashMap gives no fixed key
        // order.
        val str = Gson().toJson(map)
        val body =
            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), str)


        // Runs as an asynchronous Retrofit call, so the method returns before any result reaches
        // the view.
        webApi.getcreateMarriageSeekingInfo(loginService.getToken2(), body)
            .enqueue(object : Callback<ResponseBody> {
                // A transport failure passes the throwable's toString text to the view as the
                // failure message.
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
                    view.get()?.onMarriageSeekingInfo(false, t.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody>?,
                    response: Response<ResponseBody>
                ) {
                    try {
                        // A null body, such as for a non-2xx response, is reported as the same
                        // fixed failure text used for a non-zero code.
                        val responseBody = response.body()
                        if (responseBody == null) {
                            view.get()?.onMarriageSeekingInfo(false, "应征失败请重试")
                            return
                        }
                        val wrapper = JSON.parseObject(
                            responseBody.string(),
                            SeekingInfoEntity::class.java
                        )
                        // Only code 0 counts as success; any other code reports failure, and no
                        // message is sent.
                        if (wrapper.code == 0) {
                            view.get()?.onMarriageSeekingInfo(true, "应征成功")

                            // The chat message is sent after the view has been told of success,
                            // and only after the server has accepted the application.
                            imService.sendMessage(marriage_user_id, "我应征了您哦～")
                        } else {
                            view.get()?.onMarriageSeekingInfo(false, "应征失败请重试")
                        }
                    } catch (e: IOException) {
                        // Reading the body can throw IOException; that path only prints the stack
                        // trace, so the view gets no callback at all.
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Reloads page 1 of the user's own posts through a Retrofit callback and reports through
     * onMyMarriageRefreshComplete.
     */
    override fun MyMarriagerefreshMoment() {
        webApi.getMyMarriageSeekingList(loginService.getToken2(), mMypage, mMylimit)
            .enqueue(object : Callback<ResponseBody> {
                // Here the failure text is the throwable's toString, not showCustomMsg as in the
                // Rx-based feed.
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
                    view.get()?.onMyMarriageRefreshComplete(null, false, t.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody>?,
                    response: Response<ResponseBody>
                ) {
                    try {
                        val responseBody = response.body()
                        if (responseBody == null) {
                            // With no body, the HTTP status message of the response becomes the
                            // failure text.
                            view.get()?.onMyMarriageRefreshComplete(null, false, response.message())
                            return
                        }
                        val zhenghunEntity = JSON.parseObject(
                            responseBody.string(),
                            ZhengHunEntity::class.java
                        );
                        val dataBean = zhenghunEntity.data
                        val list = dataBean?.list

                        // If the parsed reply has no list, the server's message is passed on
                        // together with a null list.
                        if (list == null) {
                            view.get()
                                ?.onMyMarriageRefreshComplete(null, false, "${zhenghunEntity.message}")
                        } else {
                            // Each item's images, userArt and avarts are signed in place, as in
                            // the general feed, before the list goes to the view.
                            for (i in list) {
                                if (!i.images.isNullOrBlank()) {
                                    val images = i.images!!.split(",")
                                    val tmp = ArrayList<String>()
                                    for (url in images){
                                        //获取签名url
                                        tmp.add(ossService.signImageUrl(url))
                                    }
                                    i.images = tmp.joinToString(",")
                                }

                                if (!i.userArt.isNullOrBlank()) {
                                    val images = i.userArt!!.split(",")
                                    val tmp = ArrayList<String>()
                                    for (url in images){
                                        //获取签名url
                                        tmp.add(ossService.signImageUrl(url))
                                    }
                                    i.userArt = tmp.joinToString(",")
                                }

                                if (i.avarts != null && i.avarts!!.size >= 0) {
                                    val tmp = ArrayList<String>()
                                    for (url in i.avarts!!){
                                        //获取签名url
                                        tmp.add(ossService.signImageUrl("${url}"))
                                    }
                                    i.avarts = tmp
                                }

                            }

                            view.get()?.onMyMarriageRefreshComplete(list, true, "")
                        }
                    } catch (e: IOException) {
                        // An IOException while reading the body ends the call with only a printed
                        // stack trace and no view callback.
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Next page of the user's own posts, using the same offset-to-page rule as loadMoreMoment but
     * with mMylimit.
     */
    override fun MyMarriageloadMoreMoment(offset: Int) {
        var mpage: Int
        val mod = offset % mMylimit
        // With mMylimit 20, offset 20 asks for page 2 and offset 25 asks for page 3.
        mpage = (offset / mMylimit) + (if (mod == 0) 1 else 2)

        webApi.getMyMarriageSeekingList(loginService.getToken2(), mpage, mMylimit)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
                    view.get()?.onMyMarriageLoadMoreComplete(null, false, t.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody>?,
                    response: Response<ResponseBody>
                ) {
                    try {
                        val responseBody = response.body()
                        if (responseBody == null) {
                            // Same null-body handling as the refresh call, but routed to
                            // onMyMarriageLoadMoreComplete.
                            view.get()?.onMyMarriageLoadMoreComplete(null, false, response.message())
                            return
                        }
                        val zhenghunEntity = JSON.parseObject(
                            responseBody.string(),
                            ZhengHunEntity::class.java
                        );
                        val dataBean = zhenghunEntity.data
                        val list = dataBean?.list

                        if (list == null) {
                            view.get()
                                ?.onMyMarriageLoadMoreComplete(
                                    null,
                                    false,
                                    "${zhenghunEntity.message}"
                                )
                        } else {
                            // The same signing of images, userArt and avarts as in every other
                            // list call, applied before the view is told of success.
                            for (i in list) {
                                if (!i.images.isNullOrBlank()) {
                                    val images = i.images!!.split(",")
                                    val tmp = ArrayList<String>()
                                    for (url in images){
                                        //获取签名url
                                        tmp.add(ossService.signImageUrl(url))
                                    }
                                    i.images = tmp.joinToString(",")
                                }

                                if (!i.userArt.isNullOrBlank()) {
                                    val images = i.userArt!!.split(",")
                                    val tmp = ArrayList<String>()
                                    for (url in images){
                                        //获取签名url
                                        tmp.add(ossService.signImageUrl(url))
                                    }
                                    i.userArt = tmp.joinToString(",")
                                }

                                if (i.avarts != null && i.avarts!!.size >= 0) {
                                    val tmp = ArrayList<String>()
                                    for (url in i.avarts!!){
                                        //获取签名url
                                        tmp.add(ossService.signImageUrl("${url}"))
                                    }
                                    i.avarts = tmp
                                }

                            }
                            view.get()?.onMyMarriageLoadMoreComplete(list, true, "")
                        }
                    } catch (e: IOException) {
                        // As in the other Retrofit callbacks, a read failure prints the stack
                        // trace and sends no result to the view.
                        e.printStackTrace()
                    }
                }
            })
    }
}
