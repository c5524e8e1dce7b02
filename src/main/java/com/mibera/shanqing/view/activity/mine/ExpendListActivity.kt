/*
 * Shows spending records, fetched by the injected presenter, in a RecyclerView. initView sets the
 * layout manager and adapter and then asks the presenter for the list. The presenter answers
 * through onListResponse, which refills the shared list and redraws the rows. The presenter is
 * given this activity in onCreate and released in onDestroy.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.adapter.ListExpendAdapter
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.ExpendEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IExpendListPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IExpendListActivity
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_expend_list")
open class ExpendListActivity : PortalActivity(), IExpendListActivity {

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var expendPresenter: IExpendListPresenter

    @ViewById(resName = "rv_expend_list")
    lateinit var rv_expend_list: RecyclerView

    /**
     * Created once and handed to the adapter; onListResponse refills this same instance rather
     * than replacing it.
     */
    private val expendList: MutableList<ExpendEntity> by lazy {
        arrayListOf<ExpendEntity>()
    }

    /**
     * Built on first access in initView, so loginService must already be injected, because the sex
     * value is read at that moment.
     */
    private val adapter by lazy {
        ListExpendAdapter(this, loginService.getSex(), expendList)
    }

    @AfterViews
    fun initView(){
        createCenterTitle("消费明细")

        val lm = TheLinearLayoutManager(this)
        rv_expend_list.setLayoutManager(lm)
        rv_expend_list.setAdapter(adapter)


        // Requested only after the adapter is attached, so the response can update rows that are
        // already on screen.
        expendPresenter.requestExpendList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        expendPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        expendPresenter.onDestroy(this)
    }

    override fun onListResponse(list: List<ExpendEntity>) {
        // Clearing first makes a repeated response replace the rows instead of appending
        // duplicates; an empty list leaves the screen blank.
        expendList.clear()

        expendList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onMoreListResponse(list: List<ExpendEntity>) {

    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, unreadCount: Int) {

    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {

    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {

    }

    override fun createPortalMenu() {

    }

    override fun showTitle(name: String) {

    }



}
