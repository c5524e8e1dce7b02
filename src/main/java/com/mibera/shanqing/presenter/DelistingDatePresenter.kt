/*
 * Loads pages of stories for a fragment and sends likes for them, all through asynchronous
 * Retrofit calls. refreshMoment and loadMoreMoment share one response path: the raw body is read
 * as a string, parsed with fastjson into StoryEntity, and each story's picture and avatar fields
 * are rewritten into signed URLs through ossService before the list goes back to the view.
 * spotFabulous posts a JSON body and parses StoryUpEntity instead. Each callback reaches the view
 * only through view?.get(), so a missing view drops the result. The token and userId are read from
 * loginService at the moment each call is built.
 */
package com.mibera.shanqing.presenter

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.StoryEntity
import com.pridedex.interfaces.entities.StoryUpEntity
import com.pridedex.interfaces.presenter.IDelistingDatePresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IDelistingDateFragment
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.apache.log4j.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DelistingDatePresenter : BasePresenter<IDelistingDateFragment>(), IDelistingDatePresenter {
    companion object {
        private val logger = Logger.getLogger(MomentMorePresenter::class.java)
    }

    /**
     * Page requested by refreshMoment, starting at 1; loadMoreMoment works out its own page
     * instead of using this field.
     */
    private var page = 1
    /**
     * Page size for both story requests; loadMoreMoment derives its page number from it.
     */
    private val limit = 20

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService:IOssSupport

    @Inject
    lateinit var imService:IImSupport


    /**
     * With limit 20, a totalCount of 40 gives 40/20 + 1 = 3 and a totalCount of 0 gives page 1. A
     * partial count such as 45 gives 2 + 2 = 4.
     */
    override fun loadMoreMoment(totalCount: Int) {
        // next page after the items already loaded
        var curPage = totalCount / limit + if (totalCount % limit == 0) 1 else 2

        var call =
            webApi.getStory(loginService.token, curPage, limit, loginService.userId)
        call.enqueue(object : Callback<ResponseBody> {
            // On a transport failure the view gets a null list, false and the throwable's text.
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
                view?.let {
                    it.get()?.onLoadMoreComplete(null, false, t.toString())
                }
            }
            override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>) {
                try {
                    // string() reads the whole body. body() is null for a non-2xx response, and in
                    // that case the HTTP status message is reported instead.
                    val res = response.body()?.string()
                    if (res == null) {
                        view?.get()?.onLoadMoreComplete(null, false, response.message())
                        return
                    }
                    val result = JSON.parseObject(res, StoryEntity::class.java)
                    // A missing data object or list is reported as a failure carrying the server's
                    // message.
                    val list = result.data?.list
                    if (list != null){
                        list?.forEach{
                            if (!it.story_picture.isNullOrBlank()){
                                // A value such as ["a","b"] loses its brackets and quotes to
                                // become a,b. Each piece is signed on its own and then joined back
                                // with commas, so the view receives a plain comma-separated
                                // string.
                                it.story_picture = it.story_picture!!.replace("[","").replace("\"","").replace("]","").split(",").map {
                                    ossService.signImageUrl(it)
                                }.joinToString(",")
                            }

                            if (!it.story_video.isNullOrBlank()){
                                // Any non-blank video value is cleared to an empty string before
                                // the list reaches the view.
                                it.story_video = ""
                            }

                            // The avatar is signed only when the matching user name is present; a
                            // null avatar then becomes the signed form of an empty string.
                            if (!it.user_name.isNullOrBlank()){
                                it.head_sculpture = ossService.signImageUrl(it.head_sculpture?:"")
                            }

                            // Same rule for the second user's name and avatar.
                            if (!it.user_name1.isNullOrBlank()){
                                it.head_sculpture1 = ossService.signImageUrl(it.head_sculpture1?:"")
                            }
                        }
                        // The parsed objects are changed in place, so the view receives the same
                        // instances that fastjson built.
                        view?.get()?.onLoadMoreComplete(list, true, "")
                    }else{
                        view?.get()?.onLoadMoreComplete(null, false, result.message.toString())
                    }


                } catch (e: IOException) {
                    // Only an IOException from reading the body is caught; it is printed and no
                    // callback reaches the view.
                    e.printStackTrace()
                }

            }
        })
    }


    /**
     * Same request and post-processing as loadMoreMoment, but it fetches the page held in page and
     * reports through onRefreshComplete.
     */
    override fun refreshMoment() {
            var call =
                webApi.getStory(loginService.token, page, limit, loginService.userId)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
                    view?.let {
                        it.get()?.onRefreshComplete(null, false, t.toString())
                    }
                }
                override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>) {
                    try {
                        val res = response.body()?.string()
                        if (res == null) {
                            view?.get()?.onRefreshComplete(null, false, response.message())
                            return
                        }
                        val result = JSON.parseObject(res, StoryEntity::class.java)
                        val list = result.data?.list
                        if (list != null){
                            list?.forEach{
                                if (!it.story_picture.isNullOrBlank()){
                                    it.story_picture = it.story_picture!!.replace("[","").replace("\"","").replace("]","").split(",").map {
                                        ossService.signImageUrl(it)
                                    }.joinToString(",")
                                }

                                if (!it.story_video.isNullOrBlank()){
                                    it.story_video = ""
                                }

                                if (!it.user_name.isNullOrBlank()){
                                    it.head_sculpture = ossService.signImageUrl(it.head_sculpture?:"")
                                }

                                if (!it.user_name1.isNullOrBlank()){
                                    it.head_sculpture1 = ossService.signImageUrl(it.head_sculpture1?:"")
                                }
                            }
                            view?.get()?.onRefreshComplete(list, true, "")
                        }else{
                            view?.get()?.onRefreshComplete(null, false, result.message.toString())
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            })
    }



    /**
     * Sends a like for one story. position is handed back unchanged in every callback, so the view
     * can update the matching row.
     */
    override fun spotFabulous(story_id: String, position: Int) {
        val params = HashMap<String, Any?>()
        params.put("user_id", loginService.userId)
        params.put("story_id", story_id)
        // Produces {"user_id": ..., "story_id": ...}; the request is built with Gson while the
        // reply is parsed with fastjson.
        val strJson = Gson().toJson(params)
        val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), strJson)
        var call =
            webApi.getStoryUp(loginService.token, body)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
                view?.let {
                    // t.message.toString() yields the text "null" when the throwable carries no
                    // message.
                    it.get()?.onSpotFabulous(null, position, false, t.message.toString())
                }
            }
            override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>) {
                try {
                    val res = response.body()?.string()
                    if (res == null) {
                        view?.get()?.onSpotFabulous(null, position, false, response.message())
                        return
                    }
                    val result = JSON.parseObject(res, StoryUpEntity::class.java)
                    result.data
                    // Only code 0 counts as success. For any other code the view gets a null
                    // entity and result.message.
                    if (result.code == 0) {
                        view?.let {
                            it.get()?.onSpotFabulous(result, position, true, "")
                        }
                    } else {
                        view?.let {
                            it.get()?.onSpotFabulous(null, position, false, result.message.toString())
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        })
    }


}
