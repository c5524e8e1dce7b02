/*
 * Builds and drives the account tab: it binds the layout's views, asks the injected IMinePresenter
 * for profile, wallet, settings, certification, banner and count data, and renders the results the
 * presenter sends back through the IMineFragment callbacks. Tapping a row or card hands a path
 * string, with an optional parameter map, to IRouterManager. What the tab shows depends on
 * loginService.sex (2 or any other value), the withdraw switch in the cached settings, and the
 * cached certification status. Some state lives in SPStaticUtils, such as the last-seen visitor
 * and fan counts that decide the red dots, and some in view tags, such as the last wallet value
 * shown. initView must run before any callback that touches the lateinit views.
 */
package com.mibera.shanqing.view.fragment.mine

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.mibera.shanqing.adapter.HomeBannerAdapter
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.utils.AnimateUtils
import com.pridedex.interfaces.entities.AdsEntity
import com.pridedex.interfaces.entities.AvatarFrameEntity
import com.pridedex.interfaces.entities.CertifyStatusEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.TaskResponse
import com.pridedex.interfaces.entities.WithdrawEntity
import com.pridedex.interfaces.presenter.IMinePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.INotificationSupport
import com.pridedex.interfaces.view.IMineFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

import imageloader.ImageLoader2

import util.ClickGuard

import io.rong.callkit.R

import javax.inject.Inject

import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

import com.lxj.xpopup.XPopup

@EFragment
open class MineFragment : BaseTabFragment(), IMineFragment {

    companion object {
        private val logger = Logger.getLogger(MineFragment::class.java)
    }

    private lateinit var banner: Banner<AdsEntity, HomeBannerAdapter>
    private lateinit var srl_mine: SmartRefreshLayout
    private lateinit var iv_avatar: ImageView
    private lateinit var iv_edit: ImageView
    private lateinit var tv_nickname: TextView
    private lateinit var tv_diamond_balance_add: TextView
    private lateinit var tv_id: TextView
    private lateinit var iv_fuzhi: TextView
    private lateinit var tv_left_title: TextView
    private lateinit var tv_right_value: TextView
    private lateinit var tv_right_title: TextView
    private lateinit var tv_left_value: TextView
    private lateinit var iv_coin: ImageView
    private lateinit var iv_coin_right: ImageView
    private lateinit var clRight: ConstraintLayout

    private lateinit var ll_followers: LinearLayout
    private lateinit var ll_fans: ConstraintLayout
    private lateinit var ll_visitor: ConstraintLayout
    private lateinit var ll_dynamic: LinearLayout
    private lateinit var tv_followers: TextView
    private lateinit var tv_fans: TextView
    private lateinit var tv_visitor: TextView
    private lateinit var tv_dynamic: TextView
    private lateinit var tv_fans_point: TextView
    private lateinit var tv_visitor_point: TextView

    private lateinit var linear_diamonds_female: LinearLayout
    private lateinit var rl_say_hello: RelativeLayout
    private lateinit var rl_invite_friend: RelativeLayout
    private lateinit var rl_mine_auth: RelativeLayout
    private lateinit var rl_mine_wallet: RelativeLayout
    private lateinit var rl_who_look_me: RelativeLayout
    private lateinit var rl_my_diamonds_female: RelativeLayout
    private lateinit var tv_my_diamonds: TextView
    private lateinit var rl_set: RelativeLayout
    /**
     * Stays null until onSettingsResponse gets a verified, non-null response. Until then, every
     * isWithdrawSwitch() check compares null to true and takes the switch-off branch.
     */
    private var settings: SettingsResponse? = null

    @Inject
    lateinit var minePresenter: IMinePresenter

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var notificationService: INotificationSupport

    @Inject
    lateinit var routerService: IRouterManager

    private val bannerList: MutableList<AdsEntity> by lazy(MineFragmentBannerListClosure2)

    /**
     * Stays null until onStatusChanged runs. A null status gives real_people != 1, so each
     * certification gate sends the user to the certify screen.
     */
    private var certifyStatus: CertifyStatusEntity? = null

    /**
     * Lazily created through a named closure object. The code below never reads it.
     */
    private val list: ArrayList<CharSequence> by lazy(MineFragmentListClosure2)

    private val dayList: ArrayList<String> by lazy(MineFragmentDayListClosure2)

    /**
     * Holds the wallet value from the latest onWalletUpdate, which the animation end listener
     * reads when it writes the final text.
     */
    private var wallet: Float = 0f
    private var isVideo = false
    /**
     * Empty until onSettingsResponse supplies an invitation URL. After that it carries the login
     * token as a query parameter.
     */
    private var invitationUrl = ""

    var goumai: Int = 0

    /**
     * Counts ticks on mHandler. First run: goumai goes from 0 to 1 and the task reposts itself for
     * 1000 ms later. Second run: goumai goes from 1 to 2, passes 1, resets to 0, and stopPlay
     * removes the task. The task therefore runs twice per start.
     */
    private var timeTask = object : Runnable {
        override fun run() {
            if (++goumai > 1) {
                goumai = 0
                stopPlay()
            } else {
                mHandler.postDelayed(this, 1000)
            }
        }
    }

    override fun getLogTag(): String {
        return MineFragment::class.java.toString()
    }

    override fun getLayoutId(): Int {
        return 2131558642
    }

    /**
     * Removes only pending posts of timeTask from mHandler. It does not reset goumai.
     */
    fun stopPlay() {
        mHandler.removeCallbacks(timeTask)
    }

    /**
     * Returns early on a null root, so no lateinit view is assigned and later callbacks would fail
     * on first access. The method ends by starting the banner and count requests and applying the
     * sex-dependent layout.
     */
    override fun initView(content: View?) {
        if (content == null) {
            return
        }
        banner = content.findViewById(R.id.banner)
        srl_mine = content.findViewById(R.id.srl_mine)
        iv_avatar = content.findViewById(R.id.iv_avatar)
        iv_edit = content.findViewById(R.id.iv_edit)
        iv_edit.setOnClickListener {
            routerService.routeToPath(activity, "ui/info/edit")
        }
        tv_nickname = content.findViewById(R.id.tv_nickname)
        tv_diamond_balance_add = content.findViewById(R.id.tv_diamond_balance_add)
        tv_id = content.findViewById(R.id.tv_id)
        iv_fuzhi = content.findViewById(R.id.iv_fuzhi)
        tv_left_title = content.findViewById(R.id.tv_left_title)
        tv_right_value = content.findViewById(R.id.tv_right_value)
        tv_right_title = content.findViewById(R.id.tv_right_title)
        tv_left_value = content.findViewById(R.id.tv_left_value)
        iv_coin = content.findViewById(R.id.iv_coin)
        iv_coin_right = content.findViewById(R.id.iv_coin_right)
        linear_diamonds_female = content.findViewById(R.id.linear_diamonds_female)
        tv_my_diamonds = content.findViewById(R.id.tv_my_diamonds)
        clRight = content.findViewById(R.id.cl_right)
        ll_followers = content.findViewById(R.id.ll_followers)
        ll_fans = content.findViewById(R.id.ll_fans)
        ll_dynamic = content.findViewById(R.id.ll_dynamic)
        ll_visitor = content.findViewById(R.id.ll_visitor)
        tv_fans_point = content.findViewById(R.id.tv_fans_point)
        tv_visitor_point = content.findViewById(R.id.tv_visitor_point)
        ll_followers.setOnClickListener {
            routerService.routeToPath(context, "ui/list/mine_follower")
        }
        ll_fans.setOnClickListener {
            // Saves the current fan count as seen, then re-renders at once so tv_fans_point hides.
            // onInfoUpdated shows the dot only while the live count differs from this saved value.
            routerService.routeToPath(context, "ui/list/mine_fabs")
            SPStaticUtils.put("like_me_number", loginService.client.beLiked_amount)
            onInfoUpdated()
        }
        ll_dynamic.setOnClickListener {
            routerService.routeToPath(requireContext(), "ui/mine/target_plaza", mapOf("targetId" to loginService.userId))
        }
        ll_visitor.setOnClickListener {
            // Same seen-count scheme as the fans card, but keyed by belooked_amount, which drives
            // tv_visitor_point.
            routerService.routeToPath(context, "ui/list/checked_me")
            SPStaticUtils.put("belooked_amount", loginService.client.beLooked_amount)
            onInfoUpdated()
        }
        tv_followers = content.findViewById(R.id.tv_followers)
        tv_fans = content.findViewById(R.id.tv_fans)
        tv_dynamic = content.findViewById(R.id.tv_dynamic)
        tv_visitor = content.findViewById(R.id.tv_visitor)
        rl_say_hello = content.findViewById(R.id.rl_say_hello)
        rl_invite_friend = content.findViewById(R.id.rl_invite_friend)
        rl_mine_auth = content.findViewById(R.id.rl_mine_auth)
        rl_mine_wallet = content.findViewById(R.id.rl_mine_wallet)
        rl_who_look_me = content.findViewById(R.id.rl_who_look_me)
        rl_my_diamonds_female = content.findViewById(R.id.rl_my_diamonds_female)
        rl_set = content.findViewById(R.id.rl_set)
        rl_say_hello.setOnClickListener {

            if (loginService.isRealFemalePeople) {
                routerService.routeToPath(context, "ui/greeting/record")
            } else {
                routerService.routeToPath(context, "ui/info/certify", mapOf("hideLogout" to true))
            }
        }
        rl_invite_friend.setOnClickListener {
            // Ignores a repeat tap within 1000 ms, so a double tap does not open the web page
            // twice.
            if (ClickGuard.isFastClick(1000)) {
                return@setOnClickListener
            }
            // Passes invitationUrl as it stands. If settings have not arrived yet, it is still the
            // initial value.
            routerService.routeToPath(context, "/ui/webview", mapOf(
                "type" to 1
                , "title" to ""
                , "url" to invitationUrl))
            SPStaticUtils.put("invitation_profit","1")
        }
        rl_mine_auth.setOnClickListener {
            routerService.routeToPath(context, "ui/info/certify", mapOf("hideLogout" to true))
        }
        rl_mine_wallet.setOnClickListener {
            // A null certifyStatus also lands here, so the wallet opens only after onStatusChanged
            // has reported real_people == 1.
            if (certifyStatus?.real_people != 1) {
                showToast("请进行真人认证")
                routerService.routeToPath(context, "ui/info/certify", mapOf("hideLogout" to true))
            } else {
                routerService.routeToPath(context, "ui/income/list")
            }
        }
        rl_who_look_me.setOnClickListener {
            // Saves the visitor count but does not call onInfoUpdated, so the visitor dot stays as
            // drawn until the next onInfoUpdated, for example from onResume.
            routerService.routeToPath(activity, "ui/mine/who_look_me")
            SPStaticUtils.put("belooked_amount", loginService.client.beLooked_amount)
        }
        rl_my_diamonds_female.setOnClickListener {
            routerService.routeToPath(context, "ui/charge/main")
        }
        rl_set.setOnClickListener {
            routerService.routeToPath(requireContext(), "/ui/common/setting")
        }
        // Sends the same requests as a resume, minus the invite list and task or frame calls. The
        // spinner stops in onInfoUpdated through finishRefresh, so the pull ends when that
        // callback runs.
        srl_mine.setOnRefreshListener { refreshLayout ->
            minePresenter.refreshClient()
            minePresenter.requestWithdraw()
            minePresenter.getCertifyStatus()
            // With sex 2 the right-hand card shows the moment count. Otherwise it shows the coupon
            // count. The matching response handler fills tv_right_value.
            if (loginService.sex == 2) {
                minePresenter.getMomentNumber()
            } else {
                minePresenter.getCouponNumber()
            }
        }
        content.findViewById<TextView>(R.id.tv_msg_notify_p_title).text = "谁一直在关注你"

        // The adapter gets the same bannerList instance that onBannerChanged clears and refills.
        banner.setAdapter(HomeBannerAdapter(banner.context, bannerList))
        banner.indicator = RectangleIndicator(banner.context)
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
        banner.setOnBannerListener { data, position ->
            val url: String? = bannerList[position].link
            if (url != null && url.isNotEmpty()) {
                //把网址格式固定，不是http打头的都加http头部
                val newUrl = if (url!!.startsWith("http")) {
                    url
                } else {
                    "http://" + url
                }
                routerService.routeToPath(requireContext(), "/ui/webview", mapOf("type" to 0, "title" to bannerList[position].title, "url" to newUrl))
            }
        }
        // The selected state lets the nickname's drawable or colour selector differ by sex.
        tv_nickname.isSelected = (loginService.sex == 2)
        minePresenter.loadBanner(1)
        if (loginService.sex == 2) {
            minePresenter.getMomentNumber()
        } else {
            minePresenter.getCouponNumber()
        }
        // Applies the layout with the settings cached so far. onSettingsResponse calls it again
        // once settings arrive.
        setupMessage()
    }

    @Click(resName = ["iv_avatar"])
    fun onAvatar() {
        routerService.routeToPath(activity, "ui/personal/detail", mapOf("targetId" to loginService.userId, "userType" to 1))
    }

    /**
     * Only reads the first entry's frame when the list is non-empty. Nothing is shown or stored.
     */
    override fun onAvatarFrameResponse(data: List<AvatarFrameEntity>) {
        if (data.isNotEmpty()) {
            data[0].frame
        }
    }

    /**
     * Copies into the shared list before updating the banner, so click positions index the same
     * data the adapter shows. An empty result hides the banner instead of leaving old slides.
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

    /**
     * tv_right_value is also written by onMomentNumberResponse. Each handler blanks it unless sex
     * matches its own card: 1 here, 2 there.
     */
    override fun onCouponNumberResponse(couponNumber: Int) {
        if (loginService.sex == 1) {
            tv_right_value.text = couponNumber.toString()
        } else {
            tv_right_value.text = ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The view is handed to the presenter before the base class builds the layout. onDestroy
     * releases it, pairing the two calls across the fragment's life.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        minePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        minePresenter.onDestroy(this)
        super.onDestroy()
    }
    @Click(resName = ["cl_left"])
    fun onDiamondBalance() {
        if (loginService.sex == 2) {
            if (settings?.isWithdrawSwitch() == true) {
                if (certifyStatus?.real_people != 1) {
                    showToast("请进行真人认证")
                    routerService.routeToPath(context, "ui/info/certify", mapOf("hideLogout" to true))
                } else {
                    routerService.routeToPath(context, "ui/income/list")
                }
            } else {
                routerService.routeToPath(context, "ui/charge/main")
            }
        } else {
            routerService.routeToPath(context, "ui/charge/main")
        }
    }


    /**
     * 钻石余额
     */
    @Click(resName = ["rl_my_diamonds_female"])
    fun onDiamondFemale() {
        // Users with isRealFemalePeople go to the charge screen and set a preference flag. Others
        // take the same certification gate as the wallet row.
        if (loginService.isRealFemalePeople) {
            routerService.routeToPath(context, "ui/charge/main")
            SPStaticUtils.put("female_my_coins","1")
        } else {
            if (certifyStatus?.real_people != 1) {
                showToast("请进行真人认证")
                routerService.routeToPath(context, "ui/info/certify", mapOf("hideLogout" to true))
            } else {
                routerService.routeToPath(context, "ui/income/list")
            }
        }
    }

    @Click(resName = ["rl_moment_female"])
    fun onFemaleMoment() {
        routerService.routeToPath(requireContext(), "ui/mine/target_plaza", mapOf("targetId" to loginService.userId))
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    /**
     * Refreshes profile, withdraw data, invites and certification each time the tab resumes. Sex 1
     * also loads avatar frames, and any other sex loads the task list.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        minePresenter.refreshClient()
        minePresenter.requestWithdraw()
        minePresenter.requestInviteList()
        minePresenter.getCertifyStatus()
        if (loginService.sex == 1) {
            minePresenter.getAvatarFrame()
        } else {
            minePresenter.getTaskList()
        }
    }

    override fun onFragmentFirstVisible() {

    }
    @Click(resName = ["iv_fuzhi"])
    fun onFuZhi() {
        val miaoJiID = SPStaticUtils.getString("mj_code")
        // The cast to ClipboardManager is non-null, so a null context makes it throw before
        // anything is copied.
        val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //“Label”为任意值
        //“Value”为对应需要复制的文本
        val mClipData = ClipData.newPlainText("Label", miaoJiID)
        //数据传递到剪切板
        cm.setPrimaryClip(mClipData)
        //给出提示
        ToastUtils.make().show("已复制到剪切板")
    }

    @SuppressLint("SetTextI18n")
    override fun onInfoUpdated() {
        srl_mine.finishRefresh()
        val client = minePresenter.client
        tv_nickname.text = client.nickname
        tv_id.text = client.appcode
        ImageLoader2.getInstance()
                .loadImage(requireActivity(), minePresenter.loadSignedAvatar(), CircleCrop(), iv_avatar)
        SPStaticUtils.put("mj_code", client.appcode)
        tv_followers.text = client.like_amount.toString()
        tv_fans.text = client.beLiked_amount.toString()
        tv_visitor.text = client.beLooked_amount.toString()
        // Visitor dot rule: show it when the count is above 0 and differs from the last seen value
        // saved on tap. With 5 visits and a saved 3 it shows. After a tap saves 5 it hides, and a
        // count of 0 never shows it.
        val g = SPStaticUtils.getInt("belooked_amount", 0)
        if (loginService.client.beLooked_amount > 0
                && loginService.client.beLooked_amount != g) {
            tv_visitor_point.visibility = View.VISIBLE
        } else {
            tv_visitor_point.visibility = View.GONE
        }
        // The fan dot follows the same rule against the like_me_number preference written by the
        // fans card.
        val g1 = SPStaticUtils.getInt("like_me_number", 0)
        if (loginService.client.beLiked_amount > 0
                && loginService.client.beLiked_amount != g1) {
            tv_fans_point.visibility = View.VISIBLE
        } else {
            tv_fans_point.visibility = View.GONE
        }
    }
    @Click(resName = ["cl_right"])
    fun onInvite() {
        if (loginService.sex == 2) {
           routerService.routeToPath(requireContext(), "ui/mine/target_plaza", mapOf("targetId" to loginService.userId))
        } else {
            SPStaticUtils.put("is_show_coupon_tishi", false)
            routerService.routeToPath(context, "ui/coupon")
        }
    }

    /**
     * The dynamic counter is always updated. The right-hand card mirrors the value only for sex 2,
     * matching the card title set in setupMessage.
     */
    override fun onMomentNumberResponse(count: Int) {
        tv_dynamic.text = count.toString()
        if (loginService.sex == 2) {
            tv_right_value.text = count.toString()
        } else {
            tv_right_value.text = ""
        }
    }

    @Click(resName = ["iv_msg_notify_close"])
    fun onMsgNotifyClose() {
    }
    @Click(resName = ["tv_msg_notify_p_btn"])
    fun onMsgNotify() {
        routerService.routeToPath(requireContext(), "ui/set/background_run")
    }

    override fun registerPortalMenu() {
    }

    override fun onPortletMenuItemClick(item: MenuItem?, menuItem: PortalMenuItem?) {
    }

    override fun onResponseWithdraw(verified: Boolean, withdrawInfo: WithdrawEntity?, message: String) {
    }

    /**
     * Re-renders the wallet and profile from the presenter's current data without waiting for a
     * network reply. The invite row shows only while loginService.isPromotion is true.
     */
    override fun onResume() {
        super.onResume()
        onWalletUpdate()
        onInfoUpdated()
        if(loginService.isPromotion){
            rl_invite_friend.visibility = View.VISIBLE
        }else{
            rl_invite_friend.visibility = View.GONE
        }
    }

    /**
     * On failure only the message is toasted, and the cached settings stay as they were. On
     * success, new settings re-run setupMessage because the titles and wallet row depend on the
     * withdraw switch.
     */
    override fun onSettingsResponse(verified: Boolean, setting: SettingsResponse?, message: String) {
        if (!verified) {
            showToast(message)
        } else {
            if (setting != null) {
                settings = setting
                setupMessage()
            }
            // Rebuilt from each verified response, so the token appended is the one current at
            // that moment.
            if (setting?.invitationUrl != null) invitationUrl = setting.invitationUrl +  "?token="+loginService.token
        }
    }

    override fun onShowMsgNotifyPermission(show: Boolean) {
    }

    override fun onStatusChanged(certifyStatusEntity: CertifyStatusEntity) {
        certifyStatus = certifyStatusEntity
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * getSettings leads to onSettingsResponse, which updates titles and the invitation URL once
     * the reply arrives.
     */
    override fun onSwitchTab() {
        onWalletUpdate()
        minePresenter.getSettings()
        if(loginService.isPromotion){
            rl_invite_friend.visibility = View.VISIBLE
        }else{
            rl_invite_friend.visibility = View.GONE
        }
    }

    override fun onDetailResponse(videoNumber:Int,totalAward:Float,iosMoney:Float,AndroidMoney:Float) {
    }

    override fun onTaskState(data: TaskResponse?) {
    }

    /**
     * The left value's tag keeps the amount last displayed, and this method animates the
     * difference from it to the new presenter value. Until a Float has been stored, the cast
     * throws and the old value counts as 0.
     */
    private fun onWalletUpdate() {

        var defaultWallet = 0f
        try {
            defaultWallet = tv_left_value.tag as Float
        } catch (ex: Exception) {
            defaultWallet = 0f
        }

        wallet = minePresenter.loadWallet()

        // Example: tag 10.0, wallet 12.5. sub is 2.5, "+2.5" shows during the 2000 ms animation,
        // and at the end the text becomes "12.50" with tag 12.5. A drop prints the negative
        // difference, such as "-1.0", without a plus sign.
        if (defaultWallet != wallet) {
            val animator: Animator = AnimateUtils.numberChangeAnimate(tv_diamond_balance_add, 2000)
            val sub = wallet - defaultWallet
            tv_diamond_balance_add.text = if (sub > 0) "+$sub" else "$sub"
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    tv_diamond_balance_add.visibility = View.VISIBLE
                }

                // The final text and tag are written only here, so the old amount stays on screen
                // until the animation ends. Cancelling the animation skips this update.
                override fun onAnimationEnd(animation: Animator?) {
                    tv_diamond_balance_add.visibility = View.GONE
                    // A negative wallet shows its absolute value behind a prefix: -3.2 becomes the
                    // prefix followed by "3.20". The digits are formatted with the default locale.
                    tv_left_value.text = if (wallet >= 0) {
                        String.format("%.2f", wallet)
                    } else {
                        val value = -wallet
                        "已欠费" + String.format("%.2f", value)
                    }
                    tv_left_value.tag = wallet
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })

            animator.start()
        } else {
            // With no change, the text and tag are written at once, with the same formatting rule
            // as the end of the animation.
            tv_left_value.text = if (wallet >= 0) {
                String.format("%.2f", wallet)
            } else {
                val value = -wallet
                "已欠费" + String.format("%.2f", value)
            }
            tv_left_value.tag = wallet
        }
    }

    /**
     * Sets titles, icon states and row visibility for the two sex cases. The withdraw switch
     * decides the left title for sex 2, and whether the wallet row appears for other users.
     * Settings must be cached first, or the switch-off layout is used.
     */
    private fun setupMessage() {
        val sex = loginService.sex
    if (sex == 2){
        if (settings?.isWithdrawSwitch() == true) {
            tv_left_title.text = "我的钱包"
            iv_coin.isSelected = true
        }else{
            tv_left_title.text = "我的金币"
            iv_coin.isSelected = false
        }

        iv_coin_right.isSelected = true
        tv_right_title.text = "我的动态"
        linear_diamonds_female.visibility = View.VISIBLE
        rl_say_hello.visibility = View.VISIBLE
        rl_mine_auth.visibility = View.VISIBLE

        // For sex 2 the wallet row is always hidden, since the left card or the diamonds row leads
        // to the income list instead.
        rl_mine_wallet.visibility = View.GONE
        rl_who_look_me.visibility = View.VISIBLE
        rl_my_diamonds_female.visibility = View.VISIBLE
        rl_set.visibility = View.VISIBLE
    }else{
        tv_left_title.text = "我的金币"
        iv_coin.isSelected = false
        iv_coin_right.isSelected = false
        tv_right_title.text = "我的卡券"
        linear_diamonds_female.visibility = View.GONE
        rl_say_hello.visibility = View.GONE
        rl_mine_auth.visibility = View.VISIBLE
        rl_who_look_me.visibility = View.VISIBLE
        rl_my_diamonds_female.visibility = View.GONE
        rl_set.visibility = View.VISIBLE
        if (settings?.isWithdrawSwitch() == true) {
            rl_mine_wallet.visibility = View.VISIBLE
        }else{
            rl_mine_wallet.visibility = View.GONE
        }
    }
    }

    /**
     * Shows a confirm dialog with the given text. Type 0 or 1 selects which download page the
     * confirm button opens in a viewer. The cancel button only closes the dialog.
     */
    private fun installAlipayOrWeChat(type:Int,content: String) {
        XPopup.Builder(requireContext())
            .asConfirm("温馨提示",
                content,"取消","立即安装",
                {
                    val intent = Intent(Intent.ACTION_VIEW)
                    when(type){
                        0 ->{
                            intent.data = Uri.parse("https://m.alipay.com")
                        }
                        1 ->{
                            intent.data = Uri.parse("https://weixin.qq.com")
                        }
                    }
                    startActivity(intent)
                },{

                },false)
            .show()
    }

}
