package com.mibera.shanqing.view.fragment.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.lxj.xpopup.XPopup
import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.HomeBannerAdapter
import com.mibera.shanqing.view.fragment.common.MessageInteractFragment_
import com.mibera.shanqing.view.popup.GreetPopup
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.AddFriendResponse
import com.pridedex.interfaces.entities.AdsEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IMsgFriPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IMsgFriFragment
import com.youth.banner.Banner
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

/**
 * 消息首页: the tabs 消息, 亲密 and 通话 with their unread marks, and the "who looked at me" hint.
 */
@EFragment
open class HomeMessageFragment : BaseTabFragment(), IMsgFriFragment {
    private val mTitles = arrayOf(
        "消息", "亲密", "通话", "互动", "好友请求"
    )

    companion object {
        private val logger: Logger = Logger.getLogger(HomeMessageFragment::class.java)
        private const val TAB_MESSAGE = 0
        private const val TAB_CLOSE_FRIEND = 1
        private const val TAB_CALL = 2
        private const val TAB_NEW_FRIEND = 4
    }

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var msgFriPresenter: IMsgFriPresenter

    @Inject
    lateinit var routerService: IRouterManager

    private lateinit var mStl: SlidingTabLayout
    private lateinit var mVp: ViewPager
    private lateinit var tvLookedMe: TextView
    private lateinit var banner: Banner<AdsEntity, HomeBannerAdapter>

    private val bannerList: MutableList<AdsEntity> by lazy { HomeMessageFragmentBannerListClosure2.invoke().toMutableList() }
    private val friendRequests: MutableList<AddFriendResponse> = ArrayList()

    /** the number of greetings waiting */
    var greetingCount = 0
        private set

    override fun getLayoutId(): Int = R.layout.h11_frm_home_message

    override fun getLogTag(): String = HomeMessageFragment::class.java.toString()

    override fun initView(view: View?) {
        if (view == null) return
        mStl = view.findViewById<SlidingTabLayout>(R.id.h11_stl_home_message)!!
        mVp = view.findViewById<ViewPager>(R.id.h11_vp_home_message)!!
        tvLookedMe = view.findViewById<TextView>(R.id.h11_tv_looked_me)!!
        tvLookedMe.setOnClickListener {
            tvLookedMe.visibility = View.GONE
            routerService.routeToPath(requireContext(), "ui/list/like", mapOf("title" to "谁看过我", "position" to 3))
        }
        mVp.offscreenPageLimit = mTitles.size
        mVp.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int = mTitles.size

            override fun getItem(position: Int): Fragment = when (position) {
                TAB_MESSAGE -> MessageFragment_()
                TAB_CLOSE_FRIEND -> CloseFriendsFragment_()
                TAB_CALL -> CallRecordVideoFragment()
                TAB_NEW_FRIEND -> routerService.routeToPath(requireContext(), "/ui/main/friend/new") as Fragment
                else -> MessageInteractFragment_()
            }
        }
        mStl.setViewPager(mVp, mTitles)
        view.findViewById<TextView>(R.id.tv_greet).setOnClickListener {
            if (greetingCount == 0) routerService.routeToPath(requireContext(), "ui/greeting/record")
            else XPopup.Builder(requireContext()).asCustom(GreetPopup(requireContext())).show()
        }
        banner = view.findViewById(R.id.banner)
        banner.setAdapter(HomeBannerAdapter(banner.context, bannerList))
        banner.addBannerLifecycleObserver(this)
        banner.setOnBannerListener { _, position ->
            val url = bannerList[position].link
            if (!url.isNullOrEmpty()) {
                routerService.routeToPath(requireContext(), "/ui/webview", mapOf("type" to 0,
                        "title" to bannerList[position].title, "url" to (if (url.startsWith("http")) url else "http://$url")))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        msgFriPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        msgFriPresenter.onDestroy(this)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        msgFriPresenter.loadBanner(false, 2)
        msgFriPresenter.requestNewFriend(true)
        imService.getConversation()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        msgFriPresenter.getGreetings()
    }

    override fun registerPortalMenu() {
    }

    override fun onPortletMenuItemClick(v: MenuItem?, item: PortalMenuItem?) {
    }

    private fun mark(tab: Int, count: Int) {
        if (!this::mStl.isInitialized) return
        if (count > 0) mStl.showMsg(tab, count) else mStl.hideMsg(tab)
    }

    override fun onInfoUpdated() {
        imService.getConversation()
    }

    override fun onCallMissedUnread(result: Boolean) {
        if (!this::mStl.isInitialized) return
        if (result) mStl.showDot(TAB_CALL) else mStl.hideMsg(TAB_CALL)
    }

    override fun onLookedMeUnread(result: Boolean) {
        if (this::tvLookedMe.isInitialized) tvLookedMe.visibility = if (result) View.VISIBLE else View.GONE
    }

    override fun onGreetingCount(result: Int) {
        greetingCount = result
    }

    override fun onCloseFriendUnread(result: Int) {
        mark(TAB_CLOSE_FRIEND, result)
    }

    override fun onBannerChanged(result: List<AdsEntity>) {
        bannerList.clear()
        bannerList.addAll(result)
        if (!this::banner.isInitialized) return
        banner.visibility = if (bannerList.isEmpty()) View.GONE else View.VISIBLE
        banner.setDatas(bannerList)
    }

    override fun onMsgTabUnread(result: Int) {
        mark(TAB_MESSAGE, result)
    }

    override fun onFriendChanged(result: List<AddFriendResponse>) {
        friendRequests.clear()
        friendRequests.addAll(result)
        mark(TAB_NEW_FRIEND, friendRequests.count { it.status == 0 })
    }

    override fun onShowMsgNotifyPermission(result: Boolean) {
        if (result && !checkService.isStartNotificationSetting(requireContext())) {
            checkService.startNotificationSetting()
        }
    }

    override fun onSwitchTab(result: Int) {
        if (this::mVp.isInitialized && result in 0..TAB_CALL) mVp.currentItem = result
    }

    override fun onIsForeverSpeeding(result: Boolean) {
        logger.info("forever speeding: $result")
    }

    override fun onIsShowRocket(result: Int?) {
        logger.info("show rocket: $result")
    }

    override fun onRocketAccelerateStatus(result: Int) {
        logger.info("rocket accelerate status: $result")
    }
}
