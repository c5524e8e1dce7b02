/*
 * Shows the user's dislike list in a pull-to-refresh RecyclerView and lets them remove an entry or
 * open that user's profile. initView wires the refresh and load-more gestures to the presenter and
 * asks for the first page. The presenter answers through onListResponse, onMoreListResponse and
 * onRemoveBlacklist. The adapter is built over blackList, and position carries the tapped row's
 * index from onRemove to the removal callback, so one removal is expected in flight at a time.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.adapter.ListBlackAdapter
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.DislikeItemEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IDislikePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.view.IBlackListActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_dislike_list")
open class DislikeListActivity : PortalActivity(), IBlackListActivity {
    @ViewById(resName = "rv_black_list")
    lateinit var rv_black_list: RecyclerView
    @Inject
    lateinit var blackPresenter: IDislikePresenter

    @ViewById(resName = "ll_nothing")
    lateinit var ll_nothing: LinearLayout
    /**
     * Handed to the adapter when it is built. Both click callbacks index into it with the
     * adapter's position, so it must match the rows on screen.
     */
    val blackList: MutableList<DislikeItemEntity> by lazy {
        mutableListOf()
    }
    private val adapter: ListBlackAdapter by lazy {
        ListBlackAdapter(this, blackList)
    }
    @ViewById(resName = "srl_black")
    lateinit var srl_black: SmartRefreshLayout
    /**
     * Index of the row whose removal is pending. It is -1 until the first onRemove, and each later
     * tap overwrites it.
     */
    private var position = -1
    @Inject
    lateinit var routerService: IRouterManager

    @AfterViews
    fun initView() {
        createCenterTitle("不喜欢名单")
        srl_black.setOnRefreshListener {
            blackPresenter.requestDislikeList()
        }
        srl_black.setOnLoadMoreListener {
            blackPresenter.getMoreDislikeList()
        }
        val linearLayoutManager = TheLinearLayoutManager(this)
        rv_black_list.layoutManager = linearLayoutManager
        rv_black_list.adapter = adapter

        adapter.setItemClickListener(object : ListBlackAdapter.OnItemClickListener {
            override fun onRemove(pos: Int) {
                position = pos
                // The row stays on screen until the presenter reports success in
                // onRemoveBlacklist.
                blackPresenter.remove(blackList[pos])

            }

            override fun onAvatar(pos: Int) {
                routerService.routeToPath(this@DislikeListActivity, "ui/personal/detail", mapOf("targetId" to blackList[pos].uid))
            }
        })

        blackPresenter.requestDislikeList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        blackPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        blackPresenter.onDestroy(this)
    }

    /**
     * A refresh replaces the content, so blackList is cleared before the new rows go in. An empty
     * result leaves ll_nothing as it was.
     */
    override fun onListResponse(list: MutableList<DislikeItemEntity>) {
        srl_black.finishRefresh()
        if (list.isNotEmpty()) {
            ll_nothing.visibility = View.GONE
        }
        blackList.clear()
        adapter.addData(list)
    }

    /**
     * Load-more appends to the existing rows without clearing them.
     */
    override fun onMoreListResponse(list: MutableList<DislikeItemEntity>) {
        srl_black.finishLoadMore()
        adapter.addData(list)
    }

    /**
     * Only a true result removes the row at the saved position. The empty view appears once the
     * list is down to zero items.
     */
    override fun onRemoveBlacklist(ret: Boolean?) {
        if (ret!!) {
            showToast("移除成功")
            adapter.removeData(position)
            if (blackList.size == 0) {
                ll_nothing.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The remaining interface hooks are left empty because this screen uses none of them.
     */
    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    override fun showTitle(name: String) {
    }

    override fun createPortalMenu() {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, unReadCount: Int) {
    }

}
