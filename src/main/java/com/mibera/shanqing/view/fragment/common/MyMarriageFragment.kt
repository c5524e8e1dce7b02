/*
 * Shows a pull-to-refresh, load-more list of entries and checks the logged-in client against an
 * entry when its apply button is tapped. initView binds the views, builds the adapter over the
 * shared momentList and starts a refresh. The refresh and load-more listeners and onResume ask the
 * injected presenter for data. The presenter answers through onMyMarriageRefreshComplete, which
 * replaces momentList, and onMyMarriageLoadMoreComplete, which appends to it; both then notify the
 * adapter. The presenter is attached in onCreateView and detached in onDestroy, and failed age or
 * height checks open a dialog built by getDoubledata.
 */
package com.mibera.shanqing.view.fragment.common

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mibera.shanqing.adapter.ZhengHunAdapter
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.ZhengHunEntity
import com.pridedex.interfaces.presenter.ISquarePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.ISquareFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import utils.DensityUtils

import io.rong.callkit.R

import javax.inject.Inject

import org.androidannotations.annotations.EFragment

@EFragment
open class MyMarriageFragment : BaseTabFragment(), ISquareFragment {
    @Inject
    lateinit var webApi : WebApi
    @Inject
    lateinit var routerService : IRouterManager
    @Inject
    lateinit var ossService : IOssSupport
    private lateinit var recycle_zhenghun: RecyclerView
    @Inject
    lateinit var loginService: ILoginSupport

    private lateinit var srl_moment: SmartRefreshLayout

    /**
     * Created in getSeekingList and given momentList; the completion callbacks change momentList
     * and then only call notifyDataSetChanged, so they depend on the adapter showing that same
     * list.
     */
    var zhengHunAdapter: ZhengHunAdapter? = null
    /**
     * Reset to 1 in initView and passed with pageSize to getSeekingList; load-more uses
     * momentList.size as its offset instead.
     */
    private var pageIndex = 1
    private var pageSize = 10
    private lateinit var  ll_nothing :LinearLayout
    var selectList:MutableList<String> = arrayListOf()
    /**
     * Shared backing list: a refresh clears and refills it, a load-more appends to it, and its
     * size is the next load-more offset.
     */
    private val momentList: MutableList<ZhengHunEntity.DataBean.ListBean> by lazy {
        ArrayList<ZhengHunEntity.DataBean.ListBean>()
    }
    @Inject
    lateinit var squarePresenter: ISquarePresenter
    override fun getLayoutId(): Int {
        return R.layout.fragment_marriagerecycler
    }

    override fun getLogTag(): String {
        return MyMarriageFragment::class.java.toString()
    }

    /**
     * Views must be bound first, because getSeekingList sets the layout manager and adapter on
     * recycle_zhenghun; the empty placeholder stays visible until a non-empty result hides it.
     */
    override fun initView(view: View?) {
        recycle_zhenghun = view!!.findViewById(R.id.recycle_zhenghun)
        ll_nothing = view!!.findViewById(R.id.ll_nothing)
        srl_moment = view!!.findViewById(R.id.srl_moment)
        ll_nothing.visibility = View.VISIBLE
        pageIndex = 1
        getSeekingList(pageIndex, pageSize, 0)
        srl_moment.autoRefresh()
        // 下拉刷新
        srl_moment.setOnRefreshListener {
            // Results come back through onMyMarriageRefreshComplete.
            squarePresenter.MyMarriagerefreshMoment()
        }
        // 上拉加载
        srl_moment.setOnLoadMoreListener {
            // After a first page of 10 entries this passes 10, and after a second page of 10 it
            // passes 20.
            squarePresenter.MyMarriageloadMoreMoment(momentList.size)
        }
      
    }

    override fun onResume() {
        super.onResume()
        // A refresh is requested on every resume, so the list is reloaded after returning from
        // another screen, such as the profile edit page the dialog routes to.
        squarePresenter.MyMarriagerefreshMoment()
    }

    override fun registerPortalMenu() {
    }

    override fun onPortletMenuItemClick(item: MenuItem?, portalMenuItem: PortalMenuItem?) {

    }

    override fun  onMarriageSeekingInfo(b:Boolean, marriage_user_id: String) {
        showToast(marriage_user_id)
    }
    /**
     * 获取征婚的list
     */
    private fun getSeekingList(page: Int, limit: Int, search: Int) {
        // The adapter starts with null data and is then given momentList.
        zhengHunAdapter = ZhengHunAdapter(null)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        recycle_zhenghun.layoutManager = layoutManager
        recycle_zhenghun.adapter = zhengHunAdapter
        zhengHunAdapter?.setNewData(momentList)
        // Only clicks on the apply button are handled; other child views do nothing.
        zhengHunAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
            // 立即应征
                R.id.bt_zhenghun_immediate->{
                  // Only entries whose isIsSeeking is true are checked; a tap on any other entry
                  // does nothing.
                  if(zhengHunAdapter!!.data.get(position).isIsSeeking == true){
                      // Both bounds are inclusive: with a range of 20 to 30, a client aged 25
                      // passes and one aged 31 gets the dialog with "年龄".
                      if(loginService.getClient().age>=zhengHunAdapter!!.data[position].age_begin&&loginService.getClient().age<=zhengHunAdapter!!.data[position].age_end){
                          // The client's height is a nullable string: null throws through !!, and
                          // non-numeric text throws NumberFormatException from toInt. Height "170"
                          // with a range of 160 to 180 passes, and the handler returns without a
                          // dialog.
                          if(loginService.getClient().height!!.toInt()>=zhengHunAdapter!!.data[position].height_begin&&loginService.getClient().height!!.toInt()<=zhengHunAdapter!!.data[position].height_end){
                              return@setOnItemChildClickListener
                          }
                          else{
                              // Age is in range but height is not, so the dialog names height.
                              getDoubledata("身高")

                          }
                          return@setOnItemChildClickListener
                      }
                      // 不符合征婚条件
                      getDoubledata("年龄")
                      return@setOnItemChildClickListener
                  }


                }


            }

        }
    }

    /**
     * Builds a dialog from pop_zhenghun_sign with content inserted into the message; cancel only
     * dismisses, and confirm routes to "ui/info/edit" and then dismisses.
     */
    fun getDoubledata(content:String) {
        var context:Context ? = getContext()
        // Null when the fragment has no context; the !! on the next use then throws.
        val mMyDialog: Dialog? = context?.let { Dialog(it, R.style.MyDialog) }
        /** 通过inflate 获取浮层 **/
        val inflate = LayoutInflater.from(context).inflate(R.layout.pop_zhenghun_sign, null)

        /** 把dialog设置成浮层 **/
        mMyDialog!!.setContentView(inflate)
        /** 给浮层控件关联onclick点击事件 **/
        val tv_count = inflate.findViewById<TextView>(R.id.tv_count)
        tv_count.setText("您的"+content+"有待完善，不符合对方征婚要求，资料越完善，应征成功率越高")
        val tv_message_cancel = inflate.findViewById<TextView>(R.id.tv_message_cancel)
        tv_message_cancel.setOnClickListener({
            mMyDialog.dismiss()

        })
        val tv_message_confirm = inflate.findViewById<LinearLayout>(R.id.ll_get_photo)
        tv_message_confirm.setOnClickListener({
            routerService.routeToPath(getContext(),"ui/info/edit")
            mMyDialog.dismiss()

        })
        // Below API 19 the dialog window goes fullscreen; from 19 on, both the status bar and the
        // navigation bar are made translucent instead.
        if (Build.VERSION.SDK_INT < 19) { // android 4.3以下
            mMyDialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else { // 4.4 以上透明状态栏和导航栏
            //透明状态栏
            mMyDialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            mMyDialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }
        mMyDialog.setCancelable(true)
        var window:Window?= mMyDialog.getWindow()
        if(window != null) {
            window.setGravity(Gravity.CENTER)
            // Removing the decor padding lets the fixed width and height below set the dialog's
            // visible size.
            window.decorView.setPadding(0, 0, 0, 0)

            val layoutParams: WindowManager.LayoutParams = window.attributes

            // Width and height are 271 and 176 converted by DensityUtils.dp2px with this context.
            layoutParams.width = DensityUtils.dp2px(context,271f)
            layoutParams.height = DensityUtils.dp2px(context,176f)
            window.setAttributes(layoutParams)
        }
        mMyDialog.show()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Attaches this fragment to the presenter before the base view is created; onDestroy
        // detaches it after the base teardown.
        squarePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        squarePresenter.onDestroy(this)
    }

    override fun onRefreshComplete(list: List<ZhengHunEntity.DataBean.ListBean>?,
                                   success: Boolean, message: String) {
    }
 /**
  * Only the MyMarriage variants of the completion callbacks do work; the generic ones above are
  * empty.
  */
 override fun onMyMarriageRefreshComplete(list: List<ZhengHunEntity.DataBean.ListBean>?,
                                   success: Boolean, message: String) {
        // Called first, so the refresh indicator stops whatever the outcome.
        srl_moment.finishRefresh()
        // Here a null list alone means failure, and success is not checked. A non-null empty list
        // still clears momentList but leaves the placeholder unchanged.
        if (list != null) {
            if(!list.isEmpty()){
                ll_nothing.visibility = View.GONE
            }
            momentList.clear()
            momentList.addAll(list)
            zhengHunAdapter!!.setChatStatus(1)
            zhengHunAdapter?.notifyDataSetChanged()

        } else {
            showToast(message)
            ll_nothing.visibility = View.VISIBLE
        }
    }

    override fun onLoadMoreComplete(list: List<ZhengHunEntity.DataBean.ListBean>?,
                                    success: Boolean, message: String) {

    }
    override fun onMyMarriageLoadMoreComplete(list: List<ZhengHunEntity.DataBean.ListBean>?,
                                    success: Boolean, message: String) {
        // Unlike a refresh, this appends only when success is true and the list is non-null;
        // otherwise it shows message and leaves momentList and the placeholder unchanged.
        srl_moment.finishLoadMore()
        if (success && list != null) {
            if(!list.isEmpty()){
                ll_nothing.visibility = View.GONE
            }
            momentList.addAll(list)
            zhengHunAdapter!!.setChatStatus(1)
            zhengHunAdapter?.notifyDataSetChanged()
        } else {
            showToast(message)

        }
    }


}
