/*
 * Builds a home screen of entry tiles, a two-tab pager, an ad banner and a counter of remaining
 * matches. Each tile, the charge button and each banner item navigates through routerService by
 * path; a dialog sits in front of the fate-matching path. The injected presenter is attached in
 * onCreateView and detached in onDestroy, and it pushes banner data back through onBannerChanged.
 * On each resume the remaining-match count is fetched from webApi. Storage permissions are checked
 * in onAppVersionPermission, and the answer comes back under request code 4, ending in
 * hideAccredit or showAccredit on appVersionService.
 */
package com.mibera.shanqing.view.fragment.find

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
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.adapter.HomeBannerAdapter
import com.mibera.shanqing.entity.MatchingCountEntity
import com.flyco.tablayout.SlidingTabLayout
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.fragment.BaseTabFragment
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
import java.text.SimpleDateFormat
import javax.inject.Inject
import okhttp3.ResponseBody
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements IHomeFragment so the presenter can call back into it. Most fields are lateinit and
 * are assigned in initView, so any callback that touches them before initView has run throws
 * UninitializedPropertyAccessException.
 */
@EFragment
open class HomeFindFragment : BaseTabFragment(), IHomeFragment {

    /**
     * Used only by the storage-permission flow, to show or hide its authorization prompt.
     */
    @Inject
    lateinit var appVersionService: IUpdateAppSupport

    /**
     * Every navigation in this screen goes through this router, whether from a tile, the dialog,
     * the charge button or a banner click.
     */
    @Inject
    lateinit var routerService: IRouterManager

    /**
     * Supplies token2 for the match-count request and the sex value that gates two of the tiles.
     */
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var homePresenter: IHomePresenter

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var webApi: WebApi

    /**
     * Its adapter and click listener both read bannerList, so a banner position is an index into
     * that list.
     */
    private lateinit var banner: Banner<AdsEntity, HomeBannerAdapter>

    private lateinit var mStl: SlidingTabLayout

    private lateinit var mVpMsg: ViewPager

    /**
     * Nullable, unlike the other views, so its listener is attached with a safe call.
     */
    private var btn_charge: ImageView? = null

    /**
     * The same list instance is handed to the banner adapter and read by the click listener.
     * onBannerChanged refills it in place instead of replacing it.
     */
    private val bannerList: MutableList<AdsEntity> by lazy(HomeFindFragmentBannerListClosure2)

    /**
     * One title per pager tab, passed to the tab layout in initView.
     */
    private val mTitles1 = arrayOf("颜控", "声控")

    private lateinit var ll_top_action: LinearLayout

    private lateinit var tv_fate_matching: TextView

    private val sdfDate: SimpleDateFormat by lazy(HomeFindFragmentSdfDateClosure2)

    /**
     * Sends the request on the IO scheduler and handles the result on the main thread, because the
     * result writes to tv_fate_matching. Called from both resume hooks.
     */
    private fun getSoulMatchingCount() {
        webApi.getSoulMatchingCount(loginService.token2).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBody> {
                override fun onNext(responseBody: ResponseBody) {
                    super.onNext(responseBody)
                    // string() consumes the response body, so the body is parsed exactly once,
                    // straight into MatchingCountEntity.
                    val responseInfo =
                        JSON.parseObject(
                            responseBody.string(), MatchingCountEntity::class.java
                        )
                    // With code 0 and data 3 the label shows 3 remaining; any other code shows the
                    // server's message as a toast.
                    if (responseInfo.code == 0) {
                        tv_fate_matching.text = "今日剩余 " + responseInfo.data + " 次"
                    } else {
                        ToastUtils.make().show(responseInfo.message)
                    }

                }
            })
    }

    /**
     * Builds a new dialog on every call: a fixed 271 by 310 dp window, centred, whose goChat row
     * navigates to fate matching. It needs an attached context, because a null context leaves
     * dialog null and the !! on it throws.
     */
    fun getFrameFateMatching() {
        val dialog = context?.let { Dialog(it, R.style.MyDialog) }
        val view = LayoutInflater.from(context).inflate(R.layout.pop_pipeis_sign, null)
        dialog!!.setContentView(view)
        val goChat = view.findViewById<LinearLayout>(R.id.goChat)
        goChat.setOnClickListener {
            routerService.routeToPath(
                activity, "ui/list/fate_matching"
            )
            // Closes the dialog once navigation has been requested.
            dialog.dismiss()
        }
        //设置状态栏透明，实现沉浸式效果
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            //API 19以下的全屏模式实现
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            // setFlags only changes the bits named in its mask, so this call and the next each add
            // one flag without clearing the other.
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }
        dialog.setCancelable(true)
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            // Clears the decor view's padding so the content fills the window size set below.
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            // Both sizes are given in dp and converted to pixels for the current screen density.
            layoutParams.width =
                DensityUtils.dp2px(getContext(), 271f)
            layoutParams.height =
                DensityUtils.dp2px(getContext(), 310f)
            //设置窗口大小
            window.attributes = layoutParams
        }
        dialog.show()
    }

    override fun getLogTag(): String {
        // Class.toString adds a "class " prefix, so the tag is "class " followed by the fully
        // qualified class name.
        return HomeFindFragment::class.java.toString()
    }

    /**
     * A null view returns before any lateinit view field is assigned.
     */
    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        ll_top_action = view.findViewById(R.id.ll_top_action)
        banner = view.findViewById(R.id.banner)
        mStl = view.findViewById(R.id.stl)
        mVpMsg = view.findViewById(R.id.vp_msg)
        btn_charge = view.findViewById(R.id.btn_charge)
        tv_fate_matching = view.findViewById(R.id.tv_fate_matching)

        // Keeps up to two pages on each side of the current one, so with two tabs neither page is
        // destroyed when switching.
        mVpMsg.offscreenPageLimit = 2
        // The child fragment manager nests the page fragments inside this fragment's lifecycle.
        mVpMsg.adapter = HomeFindFragmentInitViewClosure(childFragmentManager)
        // The tab layout reads its pages from the pager's adapter, so the adapter has to be set
        // first.
        mStl.setViewPager(mVpMsg, mTitles1)

        btn_charge?.setOnClickListener {
            // The route is skipped whenever ClickGuard reports a fast repeat click.
            if (!ClickGuard.isFastClick()) {
                routerService.routeToPath(
                    activity, "ui/charge/main"
                )
            }
        }
        mVpMsg.currentItem = 0

        val layout_zhenghun = view.findViewById<FrameLayout>(R.id.fl_zhenghun)
        layout_zhenghun.setOnClickListener {
            routerService.routeToPath(
                activity, "ui/list/zhenghun"
            )
        }
        val layout_freegoldcoins = view.findViewById<FrameLayout>(R.id.fl_free_gold_coins)
        layout_freegoldcoins.setOnClickListener {
            routerService.routeToPath(
                activity, "ui/list/freegoldcoins"
            )
        }
        val layout_delistingstor = view.findViewById<FrameLayout>(R.id.fl_delisting)
        layout_delistingstor.setOnClickListener {
            routerService.routeToPath(
                activity, "ui/list/delistingstor"
            )
        }
        val layout_bestpartner = view.findViewById<FrameLayout>(R.id.frame_bestpartner)
        layout_bestpartner.setOnClickListener {
            // Only a sex value of 1 opens this path; anyone else gets a toast.
            if (loginService.sex == 1) {
                routerService.routeToPath(
                    activity, "ui/list/bestpartner"
                )
            }else{
                ToastUtils.make().show("暂未开放")
            }
        }
        val layout_fate_matching = view.findViewById<FrameLayout>(R.id.frame_fate_matching)
        layout_fate_matching.setOnClickListener {
            if (loginService.sex == 1) {
                getFrameFateMatching()
            }else{
                ToastUtils.make().show("暂未开放")
            }
        }

        val contactData = arrayListOf<String>()
        contactData.add("想脱单上闪情，我俩要不聊一聊")
        contactData.add("冬天了，申请陪你过冬")
        contactData.add("日色还长，你我缓步踱")
        contactData.add("冬天要温度还是风度")
        contactData.add("先生我掐指一算，你五行缺我")
        contactData.add("最美的不是下雨天，是曾与你躲过的屋檐~")
        contactData.add("我会化作人间的风雨陪在你身边")
        contactData.add("若你一贫如洗，我愿做你最后的行李")
        contactData.add("世间所有的相遇，都是久别的重逢")
        contactData.add("我养你呀")
        contactData.add("只对你一人撒娇，做你一个人的女孩")
        contactData.add("在所有的选择里我都选你。")
        contactData.add("虽然你不能当饭吃，但是没有你我吃不下饭")
        contactData.add("我想对着你碎碎念，分享我的各种无关紧要的小事")
        contactData.add("这个冬天，你会来吗？")
        var contactNone = ""
        val size: Int = contactData.size
        // Joins the phrases with commas. For a, b, c it gives "a," then "a,b," then "a,b,c". With
        // a single phrase the i == 0 branch wins, leaving a trailing comma; an empty list leaves
        // an empty string.
        for (i in 0 until size) {
            val text = contactData[i].toString()
            if (i == 0) {
                contactNone = "$text,"
            } else if (i > 0 && i < contactData.size - 1) {
                contactNone = "$contactNone$text,"
            } else if (i == contactData.size - 1) {
                contactNone += text
            }
        }
        // Seeds the phrases only while the stored value is empty, so a saved list is never
        // overwritten; a missing key also reads as empty here.
        if (SPStaticUtils.getString("common_phrases") == "") {
            SPStaticUtils.put("common_phrases", contactNone)
        }

        banner.setAdapter(HomeBannerAdapter(banner.context, bannerList))
        banner.setIndicator(RectangleIndicator(banner.context))
        // Ties the banner to this fragment's lifecycle.
        banner.addBannerLifecycleObserver(this)
        banner.setOnBannerListener { _, position ->
            bannerList[position].link?.let { link ->
                if (link.isNotEmpty()) {
                    val url = if (link.startsWith("http")) {
                        link
                    } else "http://$link"

                    // Opens the webview path with type 0, the item's title and the normalized url.
                    routerService.routeToPath(
                        requireContext(), "/ui/webview", mapOf(
                            "type" to 0,
                            "title" to bannerList[position].title,
                            "url" to url
                        )
                    )
                }
            }
        }
    }

    /**
     * Does nothing below API 23. Otherwise an existing grant hides the prompt, an earlier denial
     * asks again, and a "don't ask again" denial shows the prompt.
     */
    override fun onAppVersionPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionarr = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            PermissionHelper.checkPermissions(requireContext(),
                permissionarr,
                object : PermissionHelper.PermissionCallback {
                    override fun onHasPermission() {
                        appVersionService.hideAccredit()
                    }

                    override fun onUserHasAlreadyTurnedDown(vararg permissions: String?) {
                        // Request code 4 must match the check in onRequestPermissionsResult.
                        PermissionHelper.requestPermissions(requireContext(), permissionarr, 4)
                    }

                    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permissions: String?) {
                        appVersionService.showAccredit()
                    }
                })
        }
    }

    override fun registerPortalMenu() {
    }

    /**
     * Refills the shared list in place. An empty list hides the banner without calling setDatas,
     * and a non-empty one makes it visible and hands it the data.
     */
    override fun onBannerChanged(advertList: List<AdsEntity>) {
        bannerList.clear()
        bannerList.addAll(advertList)
        if (bannerList.isEmpty()) {
            banner.visibility = View.GONE
        } else {
            banner.visibility = View.VISIBLE
            banner.setDatas(bannerList)
        }
    }

    override fun customerService() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The presenter is attached before the base class inflates the layout, and onDestroy
        // detaches it.
        homePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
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
        // Refreshes the remaining-match count each time this tab is resumed.
        getSoulMatchingCount()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_find_home
    }

    companion object {
        private val logger = Logger.getLogger(HomeFindFragment::class.java)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 4) {
            // An empty result, as when the request is interrupted, counts as a denial along with
            // any single permission not granted.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                appVersionService.hideAccredit()
            } else {
                appVersionService.showAccredit()
            }
        }
    }

    override fun onNewFunctionConfig(enable: Boolean) {

    }

    override fun onPortletMenuItemClick(
        menu: MenuItem?, item: PortalMenuItem?
    ) {

    }

    override fun onSwitchTab() {
    }

    override fun onSettingsResponse(
        isSuccess: Boolean, response: SettingsResponse?, reason: String
    ) {

    }

    override fun onGiftsPopupChanged(enable: Boolean, giftsList: List<GiftRollResponse>) {
    }

    override fun onGiftRoll(giftRoll: GiftRollResponse) {
    }

    override fun onTaskState(newState: Long) {

    }

    override fun onShowAwardPopup(promodeName: String) {

    }

    override fun onFreeVideoTips(type: Boolean) {

    }

    override fun onShowMsgNotifyPermission(type: Boolean) {

    }

    override fun onValentineEnableResponse(enabled: Boolean) {

    }

    override fun onResume() {
        super.onResume()
        // Also refreshes the count on the activity-level resume, alongside onFragmentResume.
        getSoulMatchingCount()
    }
}
