package com.mibera.shanqing.view.activity.common

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibera.shanqing.R
import com.mibera.shanqing.databinding.ActivityMainNewBinding
import com.mibera.shanqing.entity.BottomMenuItemEntity
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.presenter.IMainPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.router.RouterPath
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IPopSupport
import com.pridedex.interfaces.support.IWxSupport
import com.pridedex.interfaces.view.IMainActivity
import javax.inject.Inject
import org.androidannotations.annotations.EActivity
import org.apache.log4j.Logger

/**
 * 主页：底部标签栏（首页、发现、广场、消息、我的）切换 /ui/main/ 下登记的各个标签页，
 * 消息标签显示未读数；其他页面发送 "key_switch_tab"（标签序号）即可切换标签。
 */
@EActivity
open class MainActivity : CommonActivity(), IMainActivity {

    @Inject
    lateinit var mainPresenter: IMainPresenter

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var popupService: IPopSupport

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var wxService: IWxSupport

    @Inject
    lateinit var iPopString: IPopSupport

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var imSupport: IImSupport

    lateinit var binding: ActivityMainNewBinding

    private val tabPaths = arrayOf(
        RouterPath.COMMON.MAIN_HOME,
        RouterPath.COMMON.MAIN_FIND,
        RouterPath.COMMON.MAIN_PLAZA,
        RouterPath.COMMON.MAIN_MSG_FRIEND,
        RouterPath.COMMON.MAIN_MINE
    )

    private val fragments = ArrayList<Fragment>()
    private val bottomAdapter = BottomTabAdapter()
    private var currentTab = 0

    companion object {
        private val logger = Logger.getLogger(MainActivity::class.java)
        const val TAB_MESSAGE = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mainPresenter.onCreate(this)

        initTabs()

        mainPresenter.rongyunConnect(loginService.getImToken())
        mainPresenter.requestSetting()
        mainPresenter.uploadLog()
        popupService.showSystemPopup()
        checkService.checkDrawOverlaysPermission()
    }

    private fun initTabs() {
        for (path in tabPaths) {
            val fragment = routerService.routeToPath(this, path) as? Fragment
            if (fragment == null) {
                logger.warn("no fragment for $path")
            }
            fragments.add(fragment ?: Fragment())
        }
        binding.vp.offscreenPageLimit = fragments.size
        binding.vp.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size
        }

        val items = BottomMenuItemEntity.homeBottomMenuList
        binding.rcyBottomBtns.layoutManager = GridLayoutManager(this, items.size)
        binding.rcyBottomBtns.adapter = bottomAdapter
        bottomAdapter.setList(items)
        bottomAdapter.setOnItemClickListener { _, _, position ->
            if (position != currentTab) {
                // 由 MainPresenter 收到后回调 onSwitchBottomTab，各标签页也据此刷新
                LiveEventBus.get("key_switch_tab", Int::class.java).post(position)
            }
        }
        selectTab(0)
    }

    private fun selectTab(index: Int) {
        if (index < 0 || index >= fragments.size) {
            return
        }
        currentTab = index
        bottomAdapter.selected = index
        bottomAdapter.notifyDataSetChanged()
        binding.vp.setCurrentItem(index, false)
    }

    override fun onResume() {
        super.onResume()
        mainPresenter.updateUnRead()
    }

    override fun onDestroy() {
        super.onDestroy()
        mainPresenter.onDestroy(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        popupService.showExitPopup(this)
    }

    override fun onSwitchBottomTab(result: Int) {
        selectTab(result)
    }

    override fun updateMessageUnread(result: Int) {
        if (bottomAdapter.data.size <= TAB_MESSAGE) {
            return
        }
        val item = bottomAdapter.data[TAB_MESSAGE]
        item.unReadNum = result
        item.showPoint = result > 0
        bottomAdapter.notifyItemChanged(TAB_MESSAGE)
    }

    override fun onUserInfoUpdate() {
        mainPresenter.updateUnRead()
        bottomAdapter.notifyDataSetChanged()
    }

    /** 底部标签：图标（选中态由 selected 切换）、文字、未读数 */
    class BottomTabAdapter :
        BaseQuickAdapter<BottomMenuItemEntity, BaseViewHolder>(R.layout.item_main_bottom_tab) {
        var selected = 0

        override fun convert(holder: BaseViewHolder, item: BottomMenuItemEntity) {
            val isSelected = holder.bindingAdapterPosition == selected
            val icon = holder.getView<ImageView>(R.id.iv_main_tab_icon)
            icon.setImageDrawable(item.drawable)
            icon.isSelected = isSelected
            val text = holder.getView<TextView>(R.id.tv_main_tab_text)
            text.text = item.text
            text.isSelected = isSelected
            val unread = holder.getView<TextView>(R.id.tv_main_tab_unread)
            if (item.unReadNum > 0) {
                unread.visibility = View.VISIBLE
                unread.text = if (item.unReadNum > 99) "99+" else item.unReadNum.toString()
            } else {
                unread.visibility = View.GONE
            }
        }
    }
}
