/*
 * Shows a paged list of message notifications from the server, supports pull-to-refresh and
 * load-more, and when an entry is tapped marks it seen and opens a chat. AndroidAnnotations binds
 * the layout and views, then initView wires the refresh layout, whose two listeners set the shared
 * page counter and call getMarriageSeekingInfo. That request runs on the IO scheduler and delivers
 * on the main thread. It parses the body with fastjson and signs avatar URLs through the OSS
 * service. It then either rebuilds the adapter for page 1 or appends to it. A tap posts the seen
 * flag through getupdateIsSee, and only after that succeeds does the chat open and the row redraw.
 */
package com.mibera.shanqing.view.activity.mine

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.adapter.MessageNotificationAdapter
import com.google.gson.Gson
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.SeekingInfosEntity
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@EActivity(resName = "activity_messagenotification")
open class MessageNotificationActivity: PortalActivity() {

    /**
     * Injected services: webApi performs both requests, loginService supplies the token sent with
     * each one, ossService signs avatar links and imService opens conversations.
     */
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var ossService: IOssSupport
    @Inject
    lateinit var imService: IImSupport
    @Inject
    lateinit var routerService: IRouterManager

    private val stringsList: List<String> by lazy { mutableListOf<String>() }

    /**
     * Page size sent with every list request.
     */
    private val limit = 20
    /**
     * One-based page counter shared by both listeners and the callbacks. It is advanced before a
     * load-more request and stepped back when that request fails or returns nothing.
     */
    var page = 1

    @ViewById(resName = "ll_nothing")
    lateinit var ll_nothing: LinearLayout

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout
    /**
     * Stays null until a first page returns rows, and is replaced by a new instance each time page
     * 1 loads with data.
     */
    var messagenotificationadapter: MessageNotificationAdapter? = null

    @ViewById(resName = "recycle_message")
    lateinit var recycle_message: RecyclerView

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "srl_moment")
    lateinit var srl_moment: SmartRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @AfterViews
    fun initView() {
        ll_back.setOnClickListener { finish() }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.setText("留言通知")

        srl_moment.autoRefresh()
        //设置 刷新 时触发
        srl_moment.setOnRefreshListener {
            // A refresh always restarts at page 1, so onNext takes the rebuild branch. The 0 marks
            // the call as a refresh so the matching indicator is stopped.
            page = 1
            getMarriageSeekingInfo(srl_moment.context,0,limit)

        }
        //设置 加载更多 触发
        srl_moment.setOnLoadMoreListener {
            // For example, going from page 2 to 3 with no rows steps back to 2, so the next pull
            // asks for page 3 again.
            page++
            getMarriageSeekingInfo(srl_moment.context,1,limit)

        }

    }
    /**
     * Loads one page into the list. shuaxin 0 means a refresh and any other value means load-more,
     * which picks the indicator to stop and whether the page counter may be rolled back.
     */
    private fun getMarriageSeekingInfo(context: Context, shuaxin: Int, limit: Int){
        webApi.getMarriageSeekingInfo(loginService.getToken2(),page,limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBody> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // On failure the refresh indicator just stops. For load-more, the page
                        // advanced by the listener is undone, so the same page is requested next
                        // time.
                        if (shuaxin == 0){
                            srl_moment.finishRefresh()
                        }else{
                            if (page > 1) {
                                page--
                            }
                            srl_moment.finishLoadMore()
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(response: ResponseBody) {

                        super.onNext(response)
                        // The indicator stops before the body is parsed, so it ends for every
                        // delivered response whatever its code.
                        if (shuaxin == 0){
                            srl_moment.finishRefresh()
                        }else{
                            srl_moment.finishLoadMore()
                        }
                        // 将字符串数据转换为具体的对象
                        val seekingInfosEntity: SeekingInfosEntity = JSON.parseObject(response.string(), SeekingInfosEntity::class.java)
                        // Rows are shown only when the code is 0 and there is at least one row.
                        // Every other outcome goes to the empty or rollback branches below.
                        if (seekingInfosEntity.code == 0) {
                            if (seekingInfosEntity.data != null && seekingInfosEntity.data!!.size > 0) {
                                // 数据展示
                                for (dataBean in seekingInfosEntity.data!!) {
                                    // 再将头像链接进行一次签名
                                    val user_art = dataBean.userArt?:""
                                    // A null avatar link is signed as an empty string, and the
                                    // signed URL replaces the stored one so the adapter can show
                                    // it directly.
                                    dataBean.userArt = ossService.signImageUrl(user_art)

                                }
                                // Page 1 builds a fresh adapter and layout manager and discards
                                // the old rows, which is how pull-to-refresh clears the list.
                                if (page == 1) {
                                    messagenotificationadapter = MessageNotificationAdapter(null)

                                    val linearLayoutManager = LinearLayoutManager(context)
                                    linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                                    recycle_message.layoutManager = linearLayoutManager
                                    recycle_message.adapter = messagenotificationadapter
                                    messagenotificationadapter?.setNewData(seekingInfosEntity.data?.toMutableList())
                                    recycle_message.visibility=View.VISIBLE
                                    ll_nothing.visibility = View.GONE

                                } else {
                                    // 追加数据，更新适配器数据源，刷新视图
                                    if (messagenotificationadapter != null){
                                        // Later pages are appended to the existing adapter's list
                                        // and the whole list is redrawn.
                                        messagenotificationadapter!!.addData(seekingInfosEntity.data!!)
                                        messagenotificationadapter!!.notifyDataSetChanged()
                                    }
                                }
                                // The listener is set again after each page with rows, replacing
                                // the previous one. It reads both ids from the tapped row, which
                                // must be non-null, and passes them with the position to
                                // getupdateIsSee.
                                messagenotificationadapter!!.setOnItemClickListener { adapter, view, position ->
                                    val marriage_user_id = (messagenotificationadapter!!.data[position] as SeekingInfosEntity.DataBean).marriage_user_id!!
                                    val marriage_seeking_id = (messagenotificationadapter!!.data[position] as SeekingInfosEntity.DataBean).marriage_seeking_id!!
                                    getupdateIsSee(position,marriage_user_id,marriage_seeking_id)
                                }
                            } else {
                                // 数据为空
                                if (page > 1) {
                                    // An empty later page is treated as the end of the list: the
                                    // counter steps back and a toast says there is no more data.
                                    page --
                                    ToastUtils.make().show("没有更多数据了")
                                } else {
                                    // An empty first page hides the list and shows the placeholder
                                    // instead.
                                    recycle_message.visibility=View.GONE
                                    ll_nothing.visibility = View.VISIBLE

                                }
                            }
                        } else {
                            // A non-zero code is handled the same way as an empty result.
                            if (page > 1) {
                                page--
                                ToastUtils.make().show("没有更多数据了")
                            } else {
                                recycle_message.visibility=View.GONE
                                ll_nothing.visibility = View.VISIBLE
                            }

                        }


                    }
                })

    }

    /**
     * Sends the two ids as a JSON object body, for example
     * {"marriage_user_id":…,"marriage_seeking_id":…}, together with the login token. Errors are
     * left to BaseObserver, so a failed call opens no chat and leaves the row unseen.
     */
    fun getupdateIsSee(position: Int,marriageUserId: String,marriageSeekingId: String) {
        val params: MutableMap<String, String> = HashMap()
        params["marriage_user_id"] = marriageUserId
        params["marriage_seeking_id"] = marriageSeekingId
        val jsonParams = Gson().toJson(params)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),jsonParams)

        webApi.getupdateIsSee(loginService.getToken2(),body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBody> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(response: ResponseBody) {

                        super.onNext(response)

                        // The response body is read and discarded; only reaching this success
                        // callback matters.
                        response.string()

                        // The row at the clicked position supplies application_user_id, which must
                        // be non-null. After the chat starts, isSee is set to 1 locally and only
                        // that row is redrawn.
                        imService.startConversation(this@MessageNotificationActivity,(messagenotificationadapter!!.data[position] as SeekingInfosEntity.DataBean).application_user_id!!)
                        (messagenotificationadapter!!.data[position] as SeekingInfosEntity.DataBean).isSee = 1
                        messagenotificationadapter!!.notifyItemChanged(position)

                    }
                })


    }

    /**
     * The PortalActivity hooks below are left empty, so this screen adds no portal menu, title,
     * network message or unread-count handling.
     */
    override fun createPortalMenu() {
    }

    override fun isShowNetWorkAppMsg(showApp: Boolean) {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
    }

    override fun showTitle(name: String) {
    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, unreadCount: Int) {
    }

    override fun onResume() {
        super.onResume()
    }


    companion object{
        private val logger = Logger.getLogger(MessageNotificationActivity::class.java)

    }

}
