/*
 * Hosts a discovery tab that, once it first becomes visible, waits 300 ms and then puts the
 * fragment routed from "ui/recommend/list" into the fm_content container. The presenter is
 * attached in onCreateView and detached in onDestroy. In between, its callbacks fill the gift and
 * banner lists, toggle the notification prompt and report settings results. Each resume clears
 * pending handler callbacks, refreshes task state and settings for users whose sex code is 2, and
 * re-runs the storage permission check. Results of that check come back through
 * onRequestPermissionsResult under request code 4.
 */
package com.mibera.shanqing.view.fragment.find

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SPStaticUtils
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.entities.AdsEntity
import com.pridedex.interfaces.entities.GiftRollResponse
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.presenter.IHomePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.INotificationSupport
import com.pridedex.interfaces.support.IPopSupport
import com.pridedex.interfaces.support.IUpdateAppSupport
import com.pridedex.interfaces.view.IHomeFragment

import util.ClickGuard
import permission.PermissionHelper

import io.rong.callkit.R

import javax.inject.Inject

import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

@EFragment
open class FindFragment : BaseTabFragment(), IHomeFragment {

    /**
     * Every injected field must be set before onCreateView, because that method already calls
     * homePresenter, and reading an unset lateinit throws.
     */
    @Inject
    lateinit var configService: IConfigManager
    @Inject
    lateinit var imService: IImSupport
    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var routerService: IRouterManager
    @Inject
    lateinit var homePresenter: IHomePresenter
    @Inject
    lateinit var notificationService: INotificationSupport
    @Inject
    lateinit var appVersionService: IUpdateAppSupport
    @Inject
    lateinit var popupService: IPopSupport
    @Inject
    lateinit var checkService : ICheckSupport

    companion object {
        private val logger = Logger.getLogger(FindFragment::class.java)
        /**
         * This is the only selection id that selectItem acts on.
         */
        private val RECOMMEND = 0
    }

    // 消息提醒框
    private lateinit var rl_msg_notify_p: View
    /**
     * These views are bound in initView, so onShowMsgNotifyPermission throws if the presenter
     * calls it before initView has run.
     */
    private lateinit var tv_msg_notify_p_text: TextView
    private lateinit var tv_msg_notify_p_btn: TextView
    private lateinit var iv_msg_notify_close: ImageView

    // 榜单列表url
    private var rankListUrl: String = ""

    // 上一个选中的
    private var curSelectId = -1

    /**
     * Cleared when the user closes the notification prompt.
     */
    private var isShowMsgNotify = true

    /**
     * The Handler binds to the looper of whichever thread first reads it, and the !! throws on a
     * thread without a looper. Its first read is normally in onResume, but it happens in onDestroy
     * if onResume never ran.
     */
    private val giftHandler: Handler by lazy {
        Handler(Looper.myLooper()!!)
    }

    /**
     * A refresh replaces this list wholesale, while onGiftRoll appends to it one item at a time.
     */
    private val giftList: MutableList<GiftRollResponse> by lazy { mutableListOf<GiftRollResponse>() }
    private val bannerList: MutableList<AdsEntity> by lazy { mutableListOf<AdsEntity>() }
    private var isGiftLoad = false
    /**
     * Limits the runtime storage request to one attempt per fragment instance, so each later
     * resume does not prompt again.
     */
    private var isStoragePermissionAsked = false

    /**
     * 第一次绘制时调用
     */
    override fun onFragmentFirstVisible() {
        // The first visibility loads the recommendation list into the content area.
        selectItem(RECOMMEND)
    }

    /**
     * 显示当前Fragment时调用
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        // These requests repeat every time the tab is shown, not only the first time.
        homePresenter.valentineCheckEnable()
        homePresenter.freeVideo()
    }

    /**
     * 隐藏当前Fragment时调用
     */
    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    override fun getLogTag(): String {
        return FindFragment::class.java.toString()
    }

    /**
     * Fragment视图创建完成
     */
    override fun initView(view: View?) {
        // The !! throws if initView receives a null view.
        rl_msg_notify_p = view!!.findViewById(R.id.rl_msg_notify_p)
        tv_msg_notify_p_text = view!!.findViewById(R.id.tv_msg_notify_p_text)
        tv_msg_notify_p_btn = view!!.findViewById(R.id.tv_msg_notify_p_btn)
        iv_msg_notify_close = view!!.findViewById(R.id.iv_msg_notify_close)

        // Sex code 2 selects the prompt ending in 他, and every other value selects 她.
        if(loginService.getSex() == 2){
            tv_msg_notify_p_text.text = "开启消息通知，轻松遇到喜欢的他。"
        }else{
            tv_msg_notify_p_text.text = "开启消息通知，轻松遇到喜欢的她。"
        }

        tv_msg_notify_p_btn.setOnClickListener {
            routerService.routeToPath(
                requireContext(), "ui/set/background_run")
        }

        iv_msg_notify_close.setOnClickListener {
            isShowMsgNotify = false
            rl_msg_notify_p.visibility = View.GONE
            // The dismissal is persisted under key check_notify_win, in addition to hiding the
            // view.
            SPStaticUtils.put("check_notify_win",true)
        }
    }

    override fun registerPortalMenu() {
        val menuId = getPortletId()

        // Menus are registered only when the lookup for item 2 on this portlet returns null, so
        // repeated calls do not re-register.
        val hasMenu = portal.getPortletMenuItem(menuId, 2) != null
        if (!hasMenu) {
            var menus = mutableListOf<PortalMenuItem>()
            menus.add(PortalMenuItem().apply {
                title = null
                this.menuId = 1
                isAlwaysShow = false
                isAutoHide = false
                isCheckable = false
                isChecked = false
                title = "充值"
                // This keeps the item shown in the action bar instead of the overflow menu.
                showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS
                isVisible = true
            })
            portal.registerPortletMenus(
                menuId,
                menus,
                false
            )
        }
    }


    /*=== 视图设置 - start ===*/
    override fun getLayoutId(): Int {
        return R.layout.fragment_find
    }

    // 切换场景
    override fun onSwitchTab() {
    }
    /*=== 视图设置 - end ===*/

    /*=== 業務邏輯 - start ===*/
    private fun selectItem(selectId: Int) {
        // 根据点击的频道选择对应的要展示的fragment

        var activity = com.pridedex.base.mvp.ActivityCollector.getLastActivity()
        // If ActivityCollector has no last activity, nothing is scheduled and curSelectId keeps
        // its old value.
        activity?.apply {
            if (selectId == RECOMMEND) {
                // 推荐
                Handler(Looper.getMainLooper()).postDelayed({
                    // The router result is cast, so a non-Fragment result throws
                    // ClassCastException.
                    val fragment = routerService.routeToPath(
                        this,
                        "ui/recommend/list"
                    ) as Fragment
                    val transaction = this@FindFragment.activity?.getSupportFragmentManager()?.beginTransaction()
                    transaction?.replace(R.id.fm_content, fragment)
                    // Allowing state loss lets the commit go through after the activity has saved
                    // its state, at the cost of the change possibly being lost on restore.
                    transaction?.commitAllowingStateLoss()
                }, 300)
            }
            // The selection is recorded immediately, before the delayed replace has run.
            curSelectId = selectId
        }
    }
    /*=== 業務邏輯 - end ===*/

    override fun customerService() {
        // The system user is refreshed and the conversation opened only when the id is non-blank.
        // The !! below relies on this check.
        if (!ClickGuard.getSystemUserId().isNullOrBlank()) {
            imService.updateSystemUser()
            imService.startConversation(
                requireContext(),
                ClickGuard.getSystemUserId()!!
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem?, portalMenuItem: PortalMenuItem?) {

    }

    fun startGiftRoll() {

    }

    override fun onDestroy() {
        homePresenter.onDestroy(this)
        super.onDestroy()
        // Runs after super.onDestroy, so no queued gift callback can fire against the destroyed
        // fragment.
        giftHandler.removeCallbacksAndMessages(null)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter is attached before super inflates the view.
        homePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /*=== presenter start ===*/
    override fun onGiftsPopupChanged(refresh: Boolean, giftsList: List<GiftRollResponse>) {
        // Updates that are not refreshes are ignored. A refresh also resets isGiftLoad.
        if (refresh) {
            isGiftLoad = false
            giftList.clear()
            giftList.addAll(giftsList)
            if (!giftList.isEmpty()) {
                startGiftRoll()
            }
        }
    }

    override fun onBannerChanged(advertList: List<AdsEntity>) {
        bannerList.clear()
        bannerList.addAll(advertList)
    }

    override fun onShowMsgNotifyPermission(show: Boolean) {
        // Any call before initView throws, because rl_msg_notify_p is lateinit.
        rl_msg_notify_p.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onFreeVideoTips(show: Boolean) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 0 leads into the contact flow, and code 4 is the storage request issued in
        // onAppVersionPermission.
        when (requestCode) {
            0 -> {
                checkContactPermission();
            }
            4 -> {
                // Every permission must be granted. An empty result, such as a cancelled dialog,
                // counts as denied and shows the prompt.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    appVersionService.hideAccredit()
                } else {
                    appVersionService.showAccredit()
                }
            }
        }
    }

    private fun checkContactPermission() {
        logger.info("checkContactPermission")
        // 检测打视频电话权限
        if (!checkService.checkCallPermission()) {
            return
        }
        startContact()

    }

    fun startContact() {
        // 检测是否已经实名制
        if (!checkService.checkRealCertify()) {
            return
        }
        routerService.routeToPath(activity, "ui/im/random")
    }

    override fun onAppVersionPermission() {
        // Runtime permissions exist only from API 23 onward. Below that level this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val per = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            PermissionHelper.checkPermissions(requireContext(), per,
                object : PermissionHelper.PermissionCallback{
                    override fun onHasPermission() {
                        appVersionService.hideAccredit()
                    }

                    override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                        // After the single request, later soft denials leave the prompt unchanged.
                        if (isStoragePermissionAsked) {
                            return
                        }
                        isStoragePermissionAsked = true
                        PermissionHelper.requestPermissions(requireContext(), per, 4)
                    }

                    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                        // A permanent denial cannot be re-asked, so the accredit prompt is shown
                        // instead.
                        appVersionService.showAccredit()
                    }
                })
        }


    }

    override fun onResume() {
        super.onResume()

        // Any gift callbacks queued before the pause are dropped on resume.
        giftHandler.removeCallbacksAndMessages(null)

        // Task state and settings are fetched only for sex code 2.
        if (loginService.getSex() == 2) {
            // 更新接单状态
            homePresenter.getTaskState()
            homePresenter.getSettings()
        }

        // 版本更新
        onAppVersionPermission()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onTaskState(onLine: Long) {
    }

    override fun onValentineEnableResponse(enable: Boolean) {
    }

    override fun onNewFunctionConfig(show: Boolean) {
    }

    override fun onSettingsResponse(success: Boolean, response: SettingsResponse?, message: String) {
        // A null response returns silently and drops the message. A successful non-null response
        // causes no visible action.
        if (response == null) {
            return
        }
        if (!success) {
            showToast(message)
        }
    }

    override fun onShowAwardPopup(name: String) {
        logger.info("onShowAwardPopup")
        popupService.showAwardPopup(
            "新用户注册",
            name.toString(),
            "消息卡",
            "1",
            "已存入账户",
            1
        )
    }

    override fun onGiftRoll(giftRoll: GiftRollResponse) {
        giftList.add(giftRoll)
        // A size of 1 means this item arrived into an empty list. For example, the first gift
        // gives size 1 and starts the roll, while the second gives size 2 and is only queued.
        if (!giftList.isEmpty() && giftList.size == 1) {
            startGiftRoll()
        }
    }
    /*=== presenter end ===*/

}
