/*
 * Shows a paged, pull-to-refresh list of stories in a RecyclerView whose adapter renders
 * momentList directly. The injected presenter loads pages and answers through onRefreshComplete
 * and onLoadMoreComplete, which replace or extend that list in place before notifying the adapter.
 * Likes arrive two ways: a tap on the like button goes out through spotFabulous and returns in
 * onSpotFabulous, while a like from the detail page comes back as a position string on the event
 * bus. The presenter is attached in onCreateView and detached in onDestroy, and the bus observer
 * is added in onCreate and removed in onDestroy.
 */
package com.mibera.shanqing.view.fragment.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.adapter.DelistingDateAdapter
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.StoryEntity
import com.pridedex.interfaces.entities.StoryUpEntity
import com.pridedex.interfaces.presenter.IDelistingDatePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IDelistingDateFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.rong.callkit.R
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.lifecycle.Observer
import org.androidannotations.annotations.EFragment

@EFragment
open class DelistingDateFragment : BaseTabFragment(), IDelistingDateFragment {
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var delistingDatePresenter: IDelistingDatePresenter
    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var ossService: IOssSupport
    @Inject
    lateinit var routerService: IRouterManager
    private lateinit var recycle_delistingdata: RecyclerView
    private lateinit var ll_nothing: LinearLayout
    private lateinit var srl_moment : SmartRefreshLayout
    /**
     * Created in checkUpdate during initView, so the callbacks that dereference it with !! rely on
     * initView having run first.
     */
    var delistingDateAdapter: DelistingDateAdapter? = null
    private var pageIndex = 1
    private var pageSize = 10
    /**
     * The adapter is given this same list instance, so it must only be mutated in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    private val momentList: MutableList<StoryEntity.DataBean.ListBean> by lazy { mutableListOf<StoryEntity.DataBean.ListBean>() }

    var selectList: List<String> =ArrayList()
    /**
     * The payload is a decimal item position, so "3" marks the fourth row as liked; a non-numeric
     * string makes toInt throw, and the position must lie within the adapter's data.
     */
    private val likeObserver = Observer<String> {
        delistingDateAdapter?.data!![it.toInt()].thumbs_up_number = true
        delistingDateAdapter!!.notifyItemChanged(it.toInt())
    }
    override fun getLogTag(): String {
        return DelistingDateFragment::class.java.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_deliting
    }

    override fun initView(view: View?) {
        recycle_delistingdata=view!!.findViewById(R.id.recycle_delistingdata)
        ll_nothing=view.findViewById(R.id.ll_nothing);
        srl_moment=view.findViewById(R.id.srl_moment);
        // Builds and attaches the adapter before any refresh can complete, since the completion
        // callbacks notify it.
        checkUpdate(pageIndex,pageSize,0);
        srl_moment.autoRefresh();
        srl_moment.setOnRefreshListener{
            delistingDatePresenter.refreshMoment();
        }
        srl_moment.setOnLoadMoreListener {
            // The offset passed to the presenter is the current item count, so after pages of 10
            // items the next requests start at 10, then 20.
            delistingDatePresenter.loadMoreMoment(momentList.size);
        }
        startLoading()
        delistingDatePresenter.refreshMoment();
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The detail page posts the liked item's position
        LiveEventBus.get("delisting_date_detial", String::class.java)
            .observeForever(likeObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter gets this view before super.onCreateView runs, so its callbacks have a
        // target by the time loading starts.
        delistingDatePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // observeForever is not tied to the lifecycle, so the observer must be removed here with
        // the same key it was registered under.
        LiveEventBus.get("delisting_date_detial", String::class.java).removeObserver(likeObserver)
        delistingDatePresenter.onDestroy(this);
    }

    override fun onRefreshComplete(list: List<StoryEntity.DataBean.ListBean>?, isSuccess: Boolean, msg: String) {
        stopLoading()
        srl_moment.finishRefresh()
        // A failure or a null list only shows the message and leaves the current items untouched.
        if (isSuccess && list != null) {
            // ll_nothing is only ever hidden here; an empty result does not make it visible.
            if (list.isNotEmpty()) {
                ll_nothing.visibility=View.GONE;
            }
            // A refresh discards everything loaded so far and restarts from the first page's
            // contents.
            momentList.clear()
            momentList.addAll(list)
            delistingDateAdapter?.notifyDataSetChanged()
        } else {
            showToast(msg)
        }
    }

    override fun onLoadMoreComplete(list: List<StoryEntity.DataBean.ListBean>?, isSuccess: Boolean, msg: String) {
        srl_moment.finishLoadMore();
        if (isSuccess && list != null) {
            if (list.isNotEmpty()) {
                ll_nothing.visibility=View.GONE;
            }
            // Load-more appends, which also advances the offset for the next load-more request.
            momentList.addAll(list)
            delistingDateAdapter?.notifyDataSetChanged()
        } else {
            showToast(msg)
        }
    }

    // Sets up the list adapter and its child click handling
    fun checkUpdate(
        page: Int,
        pageSize: Int,
        mode: Int
    ) {
        delistingDateAdapter=DelistingDateAdapter(R.layout.layout_dil,momentList);
        val layoutManager = LinearLayoutManager(activity);
        layoutManager.orientation = LinearLayoutManager.VERTICAL;
        recycle_delistingdata.layoutManager=layoutManager;
        recycle_delistingdata.adapter=delistingDateAdapter;
        // The position is an index into the adapter's data, which is momentList.
        delistingDateAdapter?.setOnItemChildClickListener { adapter, view, position ->
            var data=delistingDateAdapter?.data;
            when(view.id){
                R.id.rb_fabulous->{
                    delistingDatePresenter.spotFabulous(data?.get(position)!!.id.toString(),position);
                }
                R.id.v_video->{
                    routerService.routeToPath(activity, "ui/video/plays",
                        mapOf(
                            "url" to data?.get(position)!!.story_video,
                            "targetId" to data?.get(position)!!.user_id,
                            "videoId" to data?.get(position)!!.id,
                            "listPositon" to position
                        )
                    )
                }
                R.id.rb_discuss->{
                    // The position is sent as a String, which matches the String payload that
                    // likeObserver parses back into an index.
                    routerService.routeToPath(activity, "ui/list/delistingstordetial",
                        mapOf(
                            "id" to data?.get(position)!!.id,
                            "story_info" to data?.get(position)!!.story_info,
                            "user_name" to data?.get(position)!!.user_name,
                            "story_picture" to data?.get(position)!!.story_picture,
                            "story_video" to data?.get(position)!!.story_video,
                            "head_sculpture" to data?.get(position)!!.head_sculpture,
                            "user_name1" to data?.get(position)!!.user_name1,
                            "head_sculpture1" to data?.get(position)!!.head_sculpture1,
                            "createdAt" to data?.get(position)!!.createdAt,
                            "thumbs_up_number" to data?.get(position)!!.thumbs_up_number,
                            "user_id" to data?.get(position)!!.user_id,
                            "position" to position.toString()
                        )
                    )
                }

            }
        }
    }

    override fun registerPortalMenu() {

    }

    override fun onPortletMenuItemClick(item: MenuItem?, portalMenuItem: PortalMenuItem?) {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSpotFabulous(
        bean: StoryUpEntity?,
        position: Int,
        isSuccess: Boolean,
        msg: String
    ) {
        // Both a successful call and a server code of 0 are required before the item is marked
        // liked. A nonzero code shows the server's message, and a failed call shows msg.
        if (isSuccess && bean != null) {
            if (bean.code == 0) {
                // Uses the position captured when the like button was tapped, and redraws only
                // that row.
                delistingDateAdapter?.data!![position]!!.thumbs_up_number = true
                delistingDateAdapter!!.notifyItemChanged(position)
                showToast("点赞成功")
            } else {
                showToast(bean.message)
            }
        } else {
            showToast(msg)
        }
    }
}
