/*
 * Builds the home tab: a tab strip and pager of one or two pages chosen from the logged-in user's
 * fields, shortcut tiles and a charge button that open router paths, and an ad banner filled by
 * the presenter. The presenter is attached in onCreateView and detached in onDestroy. initView
 * asks it for banner data, which comes back through onBannerChanged into bannerList, the same list
 * the banner adapter and click listener read. The app-update storage permission check asks with
 * request code 4, and the result handler maps the outcome to hideAccredit or showAccredit. Many
 * IHomeFragment callbacks are left empty.
 */
package com.mibera.shanqing.view.fragment.home

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mibera.shanqing.adapter.HomeBannerAdapter
import com.flyco.tablayout.SlidingTabLayout
import com.pridedex.base.api.WebApi
import com.pridedex.interfaces.entities.AdsEntity
import com.pridedex.interfaces.entities.GiftRollResponse
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.presenter.IHomePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IUpdateAppSupport
import com.pridedex.interfaces.view.IHomeFragment
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import util.ClickGuard
import utils.DensityUtils
import permission.PermissionHelper
import io.rong.callkit.R
import org.apache.log4j.Logger
import javax.inject.Inject

@org.androidannotations.annotations.EFragment
open class HomeFragment : com.pridedex.base.mvp.fragment.BaseTabFragment(), IHomeFragment {

    @Inject
    lateinit var appVersionService: IUpdateAppSupport

    private lateinit var mStl: SlidingTabLayout
    private lateinit var mVpMsg: ViewPager
    /**
     * Tab titles for the two-page case; their order must match getItem, where position 0 is the
     * find_user page and position 1 is ExcellentFragment.
     */
    private val mTitles = arrayOf("首页", "优质")
    /**
     * The single title used when the pager has only one page, so the title count equals getCount.
     */
    private val mTitles2 = arrayOf("首页")

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var homePresenter: IHomePresenter

    private lateinit var fl_video_chat: FrameLayout
    private lateinit var fl_audio_chat: FrameLayout
    private lateinit var fl_recharge_center: FrameLayout

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var webApi: WebApi

    private lateinit var banner: Banner<AdsEntity, HomeBannerAdapter>
    /**
     * One list instance is shared by HomeBannerAdapter and the banner click listener, so
     * onBannerChanged changes it in place instead of replacing it.
     */
    private val bannerList: MutableList<AdsEntity> by lazy { ArrayList() }

    private var btn_charge: TextView? = null

    override fun initView(rootView: View?) {
        // With a null root the lateinit views stay unset, so nothing that touches them, such as
        // onBannerChanged, may run until a non-null root has been handled.
        rootView ?: return

        fl_video_chat = rootView.findViewById(R.id.fl_video_chat)
        fl_audio_chat = rootView.findViewById(R.id.fl_audio_chat)
        fl_recharge_center = rootView.findViewById(R.id.fl_recharge_center)

        fl_video_chat.setOnClickListener {
            routerService.routeToPath(context, "ui/home/video_chat")
        }
        fl_audio_chat.setOnClickListener {
            routerService.routeToPath(context, "ui/home/audio_chat")
        }
        fl_recharge_center.setOnClickListener {
            routerService.routeToPath(context, "ui/charge/main")
        }

        banner = rootView.findViewById(R.id.banner)

        mStl = rootView.findViewById(R.id.stl)
        mVpMsg = rootView.findViewById(R.id.vp_msg)

        btn_charge = rootView.findViewById(R.id.btn_charge)

        // Comparing with == true treats a null isWhiteFemale as false, so only sex 2 with an
        // explicit true gets the two-page layout.
        if (loginService.sex == 2 && loginService.isWhiteFemale==true){
            // With two pages, a limit of 2 keeps both page fragments alive while swiping.
            mVpMsg.offscreenPageLimit = 2
            mVpMsg.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {

                override fun getItem(position: Int): Fragment {
                    return if (position == 0) {
                        // The cast requires the router to return a Fragment for this path; any
                        // other return type makes getItem throw ClassCastException.
                        routerService.routeToPath(context, "/ui/main/home/find_user") as Fragment
                    } else {
                        ExcellentFragment()
                    }
                }

                override fun getCount(): Int {
                    return 2
                }
            }
            // setViewPager pairs titles with pages by index, so mTitles must have as many entries
            // as getCount.
            mStl.setViewPager(mVpMsg, mTitles)
        }else{
            mVpMsg.offscreenPageLimit = 1
            mVpMsg.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {

                override fun getItem(position: Int): Fragment {
                    return routerService.routeToPath(context, "/ui/main/home/find_user") as Fragment
                }

                override fun getCount(): Int {
                    return 1
                }
            }
            mStl.setViewPager(mVpMsg, mTitles2)
        }

        btn_charge?.setOnClickListener {
            // When isFastClick reports true the tap is dropped, so quick repeated taps do not open
            // the charge screen more than once.
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            routerService.routeToPath(activity, "ui/charge/main")
        }

        // Forces the pager to start on the first page, which is the find_user page in both
        // layouts.
        mVpMsg.currentItem = 0

        //首页banner设置
        banner.setAdapter(HomeBannerAdapter(banner.context, bannerList))
        banner.setIndicator(RectangleIndicator(banner.context))
        // Ties the banner to this fragment's lifecycle so the banner can follow pause and resume.
        banner.addBannerLifecycleObserver(this)
        banner.setOnBannerListener { data, position ->
            val url = bannerList[position].link
            if (!url.isNullOrEmpty()) {
                routerService.routeToPath(this.requireContext(), "/ui/webview", mapOf(
                        "type" to 0,
                        "title" to bannerList[position].title,
                        "url" to (if (url.startsWith("http")) url else "http://$url")
                ))

            }
        }
        // Requests banner type 0; the list arrives through onBannerChanged.
        homePresenter.loadBanner(0)
    }

    override fun onResume() {
        super.onResume()
        loginService.getTargetDiamondGood()
    }

    override fun registerPortalMenu() {
    }

    override fun onPortletMenuItemClick(item: MenuItem?, portalMenuItem: PortalMenuItem?) {
    }

    companion object {
        private val logger = Logger.getLogger(HomeFragment::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getLogTag(): String {
        // Class.toString adds a "class " prefix, so the tag is "class " followed by the fully
        // qualified name.
        return HomeFragment::class.java.toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Attaches the presenter before the view is built; the matching detach happens in
        // onDestroy.
        homePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onDestroy() {
        // Detaches the presenter before the base class tears down, so the presenter does not keep
        // this fragment after destruction.
        homePresenter.onDestroy(this)
        super.onDestroy()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }


    override fun onFragmentPause() {
        super.onFragmentPause()
    }


    override fun onFragmentResume() {
        super.onFragmentResume()
    }

    fun getFrameFateMatching() {

        // If context is null this yields null, and the !! on the next use throws.
        val mSuccessDialog = context?.let { Dialog(it, R.style.MyDialog) }
        // Inflating with no parent drops the root layout's size parameters; the dialog's size is
        // set through the window attributes further down.
        val layout = LayoutInflater.from(context).inflate(R.layout.pop_pipeis_sign, null)
        mSuccessDialog!!.setContentView(layout)


        val btnAction = layout.findViewById<LinearLayout>(R.id.btn_action)
        btnAction.setOnClickListener {
            routerService.routeToPath(activity, "ui/list/fate_matching")
            mSuccessDialog.dismiss()
        }


        var window: Window
        // Below API 19 the dialog window goes fullscreen; from 19 on, the status and navigation
        // bars are made translucent instead.
        if (Build.VERSION.SDK_INT < 19) {
            window = mSuccessDialog.window!!
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window = mSuccessDialog.window!!
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // setFlags with a mask equal to the flag only changes that bit, so both translucent
            // flags stay set on the same window.
            window = mSuccessDialog.window!!
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }

        mSuccessDialog.setCancelable(true)
        val dialogWindow = mSuccessDialog.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER)
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            val lp = dialogWindow.attributes
            // Fixes the dialog at 271 by 310 dp, converted to pixels for the current screen, no
            // matter what size the layout asks for.
            lp.width = DensityUtils.dp2px(context, 271f)
            lp.height = DensityUtils.dp2px(context, 310f)
            dialogWindow.attributes = lp
        }

        mSuccessDialog.show()
    }

    override fun onSwitchTab() {
        appVersionService.getUpdateVersionHome()
    }

    override fun onAppVersionPermission() {
        // Runtime permission checks only run from Marshmallow on; on older versions this method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionHelper.checkPermissions(this.requireContext(),
                    permissions,
                    object : PermissionHelper.PermissionCallback {
                        override fun onHasPermission() {
                            appVersionService.hideAccredit()
                        }

                        override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                            // Request code 4 must match the branch in onRequestPermissionsResult
                            // that handles the answer.
                            PermissionHelper.requestPermissions(this@HomeFragment.requireContext(), permissions, 4)
                        }

                        // Once the user has refused and chosen not to be asked again, no request
                        // is made; showAccredit is called instead.
                        override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                            appVersionService.showAccredit()
                        }
                    })
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Every permission must be granted. An empty result array, as from a cancelled
            // request, counts as a refusal and leads to showAccredit.
            4 -> if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                appVersionService.hideAccredit()
            } else {
                appVersionService.showAccredit()
            }
        }
    }

    override fun onNewFunctionConfig(jsonStr: Boolean) {
    }

    override fun onGiftsPopupChanged(popupSwitch: Boolean, giftsList: MutableList<GiftRollResponse>) {
    }

    override fun onGiftRoll(giftRoll: GiftRollResponse) {
    }

    override fun onShowAwardPopup(name: String) {
    }

    override fun onTaskState(startTask: Long) {
    }

    override fun onFreeVideoTips(visible: Boolean) {
    }

    override fun onBannerChanged(advertList: MutableList<AdsEntity>) {
        // Clearing and refilling in place keeps the list shared with the adapter and click
        // listener, so positions stay in step with what the banner shows.
        bannerList.clear()
        bannerList.addAll(advertList)
        // An empty result hides the banner completely instead of showing an empty carousel;
        // setDatas redraws it when there are items.
        if (bannerList.isEmpty()) {
            banner.visibility = View.GONE
        } else {
            banner.visibility = View.VISIBLE
            banner.setDatas(bannerList)
        }
    }


    override fun onSettingsResponse(success: Boolean, response: SettingsResponse?, message: String) {

    }

    override fun onShowMsgNotifyPermission(isShow: Boolean) {
    }

    override fun onValentineEnableResponse(enabled: Boolean) {
    }

    override fun customerService() {

    }
}
