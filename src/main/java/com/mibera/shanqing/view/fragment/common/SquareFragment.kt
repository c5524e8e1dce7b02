package com.mibera.shanqing.view.fragment.common

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.adapter.ZhengHunAdapter
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.ZhengHunEntity.DataBean.ListBean
import com.pridedex.interfaces.presenter.ISquarePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.OnGetConsumptionListener
import com.pridedex.interfaces.view.ISquareFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import utils.DensityUtils

import io.rong.callkit.R

import javax.inject.Inject

import org.androidannotations.annotations.EFragment

/**
 * Fragment that shows ListBean entries in a pull-to-refresh RecyclerView. As the ISquareFragment
 * view, the injected presenter reports refresh, load-more and seeking results back through the
 * on...Complete and onMarriageSeekingInfo callbacks. The fragment attaches itself to the presenter
 * in onCreateView and detaches in onDestroy.
 */
@EFragment
open class SquareFragment : BaseTabFragment(), ISquareFragment {
    private lateinit var srl_moment: SmartRefreshLayout
    private lateinit var recycle_zhenghun: RecyclerView
    private lateinit var ll_nothing: LinearLayout
    @Inject
    lateinit var squarePresenter: ISquarePresenter
    /**
     * Row index of the last seeking request sent. onMarriageSeekingInfo reads it to flag that row,
     * so a second tap before the reply overwrites it.
     */
    var getposition: Int = 0
    @Inject
    lateinit var checkService: ICheckSupport
    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var ossService: IOssSupport
    @Inject
    lateinit var routerService: IRouterManager
    /**
     * The adapter receives this list through setNewData. Refresh and load-more then change it in
     * place and notify the adapter, rather than handing over a new list.
     */
    private val momentList: MutableList<ListBean> by lazy {
        mutableListOf<ListBean>()
    }
    @Inject
    lateinit var webApi: WebApi
    var zhengHunAdapter: ZhengHunAdapter? = null
    /**
     * Sets up a vertical list over momentList and handles taps on R.id.tv_address. For a row not
     * yet marked seeking, the logged-in client's age and height are checked against the row's
     * ranges. The first failing field opens getDoubledata; otherwise checkService is asked before
     * the seeking request is sent.
     */
    private fun initZhengHunAdapter() {
        zhengHunAdapter = ZhengHunAdapter(null)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recycle_zhenghun?.layoutManager = layoutManager
        recycle_zhenghun.adapter = zhengHunAdapter
        zhengHunAdapter?.setNewData(momentList)

        zhengHunAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_address -> {
                    try {
                        val data = zhengHunAdapter!!.data
                        // Taps on rows already flagged isIsSeeking do nothing;
                        // onMarriageSeekingInfo sets that flag after a successful request.
                        if (!data[position].isIsSeeking) {
                            loginService.client.age
                            // Both bounds are inclusive. With a range of 25..35, ages 25 and 35
                            // pass, while 24 or 36 open the dialog with the age label and stop.
                            if (loginService.client.age < data[position].getAge_begin() || loginService.client.age >data[position].getAge_end()){
                                getDoubledata("年龄")
                                return@setOnItemChildClickListener
                            }
                            // A missing height counts as not meeting the requirement, so the
                            // height dialog is shown.
                            if (loginService.client.height == null){
                                getDoubledata("身高")
                                return@setOnItemChildClickListener
                            }else{
                                // Only the first three characters are parsed, so "175cm" becomes
                                // 175 and is compared inclusively with height_begin..height_end. A
                                // shorter string or non-digits throws, and the outer catch
                                // swallows it, so the tap then does nothing.
                                if (loginService.client.height!!.substring(0,3).toInt()<data[position].getHeight_begin() || loginService.client.height!!.substring(0,3).toInt()>data[position].getHeight_end()){
                                    getDoubledata("身高")
                                    return@setOnItemChildClickListener
                                }
                            }
                            // The seeking request is sent only when the consumption check reports
                            // true. The loading indicator starts and the position is kept for
                            // onMarriageSeekingInfo; a false result only shows a retry toast.
                            checkService.getConsumptionFirst(data[position].user_id.toString(),"text",object : OnGetConsumptionListener {
                                override fun onResult(result: Boolean) {
                                    if (result) {
                                        squarePresenter.MarriageSeekingInfo(data[position].user_id.toString(), data[position].id.toString())
                                        startLoading()
                                        getposition = position
                                    }else{
                                        ToastUtils.showShort("请重试")
                                    }
                                }
                            })
                        }
                    }catch (e : Exception){

                    }

                }
            }
        }
    }
    /**
     * Shows a dialog saying that the given field does not meet the other side's requirements. The
     * ll_me entry routes to "ui/info/edit" and closes the dialog; tv_cancel only closes it.
     */
    fun getDoubledata(content: String) {
        val dialog = Dialog(context!!, R.style.MyDialog)
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.pop_zhenghun_sign, null)
        dialog.setContentView(contentView)
        val tvCount = (contentView.findViewById(R.id.tv_count) as TextView)
        tvCount.text = "您的"+content+"有待完善，不符合对方征婚要求，资料越完善，应征成功率越高"
        val cancel = (contentView.findViewById(R.id.tv_cancel) as TextView)
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        val me = (contentView.findViewById(R.id.ll_me) as LinearLayout)
        me.setOnClickListener {
            routerService.routeToPath(context, "ui/info/edit")
            dialog.dismiss()
        }
        /* 去除状态栏 */
        if (Build.VERSION.SDK_INT < 19) {
            // Below API 19 the dialog window is made fullscreen; from 19 on, the status and
            // navigation bars are made translucent instead.
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            //4.4 全透明状态栏
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            //4.4 全透明导航栏
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }
        dialog.setCancelable(true)
        // The decor padding is cleared so the content fills the fixed 271 by 176 dp window, which
        // is centred on screen.
        dialog.window?.let {
            it.setGravity(Gravity.CENTER)
            it.decorView.setPadding(0, 0, 0, 0)
            val attributes = it.attributes
            attributes.width = DensityUtils.dp2px(requireContext(), 271F)
            attributes.height = DensityUtils.dp2px(requireContext(), 176F)
            it.attributes = attributes
        }
        dialog.show()
    }
    /**
     * The tag is the Class toString, so it carries a "class " prefix before the qualified name.
     */
    override fun getLogTag(): String {
        return SquareFragment::class.java.toString()
    }

    /**
     * Binds the views and shows the empty placeholder until a non-empty result arrives. It then
     * builds the adapter and starts an initial refresh.
     */
    override fun initView(view: View?) {
        recycle_zhenghun = view!!.findViewById(R.id.recycle_zhenghun)
        ll_nothing = view!!.findViewById(R.id.ll_nothing)
        srl_moment = view!!.findViewById(R.id.srl_moment)
        ll_nothing.visibility = View.VISIBLE
        initZhengHunAdapter()
        srl_moment.autoRefresh()
        srl_moment.setOnRefreshListener { squarePresenter.refreshMoment() }
        srl_moment.setOnLoadMoreListener {
            // The number of rows already held goes to the presenter, so with 20 rows loaded the
            // next request is made with 20.
            squarePresenter.loadMoreMoment(momentList.size)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_square
    }

    override fun registerPortalMenu() {

    }

    /**
     * The presenter gets this view before the base onCreateView runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        squarePresenter.onCreate(this)
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        squarePresenter.onDestroy(this)
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem?, portalMenuItem: PortalMenuItem?) {

    }

    /**
     * On success the rows are replaced wholesale. The placeholder is hidden only for a non-empty
     * result; an empty successful result leaves its visibility unchanged. On failure the message
     * is toasted and the placeholder shown, while the old rows stay in the list.
     */
    override fun onRefreshComplete(dataVos: List<ListBean>?, isSuccess: Boolean, message: String) {
        srl_moment.finishRefresh()
        stopLoading()
        if (isSuccess && dataVos != null) {
            if (!dataVos.isEmpty()) {
                ll_nothing.visibility = View.GONE
            }
            momentList.clear()
            momentList.addAll(dataVos)
            zhengHunAdapter?.notifyDataSetChanged()
        } else {
            //刷新失败
            super.showToast(message)
            ll_nothing.visibility = View.VISIBLE
        }
    }

    /**
     * Appends a page to the existing rows. Unlike refresh, a failure only toasts, leaving both the
     * rows and the placeholder as they were, and stopLoading is not called.
     */
    override fun onLoadMoreComplete(dataVos: List<ListBean>?, isSuccess: Boolean, message: String) {
        srl_moment.finishLoadMore()
        if (isSuccess && dataVos != null) {
            if (!dataVos.isEmpty()) {
                ll_nothing.visibility = View.GONE
            }
            momentList.addAll(dataVos)
            zhengHunAdapter?.notifyDataSetChanged()
        } else {
            super.showToast(message)
        }
    }

    override fun onMyMarriageRefreshComplete(dataVos: List<ListBean>?, isSuccess: Boolean, message: String) {

    }

    override fun onMyMarriageLoadMoreComplete(dataVos: List<ListBean>?, isSuccess: Boolean, message: String) {

    }

    /**
     * Each resume reloads the user info used by the age and height checks. It also refreshes the
     * list behind the loading indicator, which onRefreshComplete stops.
     */
    override fun onResume() {
        super.onResume()
        loginService.getUserInfo()
        squarePresenter.refreshMoment()
        startLoading()
    }
    /**
     * On success, the row at getposition is flagged seeking and redrawn, so further taps on it are
     * ignored. The message is toasted in both cases.
     */
    override fun onMarriageSeekingInfo(isSuccess: Boolean, message: String) {
        stopLoading()
        if (isSuccess){
            ToastUtils.make().show(message)
            val data = zhengHunAdapter!!.data
            data[getposition].isIsSeeking = true
            zhengHunAdapter!!.notifyItemChanged(getposition)
        }else{
            ToastUtils.make().show(message)
        }
    }
    var selectList: List<String> = ArrayList()
}
