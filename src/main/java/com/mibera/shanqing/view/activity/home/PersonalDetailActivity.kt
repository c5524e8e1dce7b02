/*
 * Shows one user's profile page, either the viewer's own (userType 1) or another user's, and
 * routes every action on it through the injected presenter. Lifecycle methods and click handlers
 * send requests to personalDetailPresenter, and the results come back through the
 * IPersonDetailActivity callbacks, which fill the views. Those callbacks share state:
 * clientEntity, certifyStatus, the follow and blacklist flags, and the audio fields. Most contact,
 * follow and WeChat actions do nothing useful until onClientResponse has stored clientEntity.
 * setupAuthInfo needs both clientEntity and certifyStatus, so it runs again whenever either of
 * them arrives.
 */
package com.mibera.shanqing.view.activity.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.AlbumAdapter
import com.mibera.shanqing.adapter.CoverBannerAdapter
import com.mibera.shanqing.adapter.FriendCircleAdapter
import com.mibera.shanqing.adapter.UserMessageAdapter
import com.mibera.shanqing.adapter.VideoGridAdapter
import com.mibera.shanqing.entity.UserMessageItemEntity
import com.mibera.shanqing.view.popup.ExchangeWechatPopup
import com.mibera.shanqing.view.popup.InputPopup
import com.mibera.shanqing.view.popup.PermissionDisabledPopup
import com.mibera.shanqing.view.popup.TipsPopup
import com.mibera.shanqing.view.popup.UploadWithInfoPopup
import com.mibera.shanqing.view.popup.UserActionPopup
import com.mibera.shanqing.view.widget.RecycleBannerAdapter
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.utils.AppConfigUtils
import com.pridedex.base.utils.PermissionManagerUtil
import com.pridedex.base.widget.IconTextView
import com.pridedex.base.widget.MomentViewInfo
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.CertifyStatusEntity
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.CoverBeans
import com.pridedex.interfaces.entities.CoverEntity
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.GuardResponse
import com.pridedex.interfaces.entities.MomentEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.ProfileEntity
import com.pridedex.interfaces.entities.WechatStatusEntity
import com.pridedex.interfaces.presenter.IPersonalDetailPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.MessageResourceType
import com.pridedex.interfaces.view.IPersonDetailActivity
import com.previewlibrary.GPreviewBuilder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import util.ClickGuard
import permission.PermissionHelper
import com.blankj.utilcode.util.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import imageloader.ImageLoader2
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.lxj.xpopup.XPopup
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.relex.circleindicator.CircleIndicator
import audio.AudioPlayer
import audio.PlaybackListener
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@EActivity(resName = "activity_personal_detail")
open class PersonalDetailActivity : PortalActivity(), IPersonDetailActivity {

    @ViewById(resName = "top_bar")
    lateinit var top_bar: View

    @ViewById(resName = "nsv")
    lateinit var nsv: NestedScrollView

    @ViewById(resName = "tv_top_nickname")
    lateinit var tv_top_nickname: TextView

    @ViewById(resName = "tv_volume_tishi")
    lateinit var tv_volume_tishi: TextView

    @ViewById(resName = "iv_add_album")
    lateinit var iv_add_album: ImageView
    /**
     * The album strip adapter comes from VideoGridAdapterHolder and is created on first use, which
     * happens when initView attaches it to rv_album.
     */
    private val albumAdapter: AlbumAdapter by lazy {
        VideoGridAdapterHolder.albumAdapterOf(this)
    }
    /**
     * The adapter reads friendCircle directly, so onFriendCircle only has to change that list and
     * call notifyDataSetChanged.
     */
    private val friendCircleAdapter: FriendCircleAdapter by lazy {
        val adapter = FriendCircleAdapter(this, friendCircle)
        adapter.itemClickListener = PersonalDetailActivityFriendCircleAdapterClosure2x1x1(this@PersonalDetailActivity)
        adapter
    }

    @ViewById(resName = "iv_online")
    lateinit var iv_online: ImageView

    @ViewById(resName = "ll_online")
    lateinit var ll_online: LinearLayout

    @ViewById(resName = "srl_moment")
    lateinit var srl_moment: SmartRefreshLayout

    @ViewById(resName = "rl_moment")
    lateinit var rl_moment: RelativeLayout

    @ViewById(resName = "tv_online")
    lateinit var tv_online: TextView

    @ViewById(resName = "tv_edit_info")
    lateinit var tv_edit_info: TextView

    @ViewById(resName = "tv_sms_contact")
    lateinit var tv_sms_contact: IconTextView

    @ViewById(resName = "tv_call")
    lateinit var tv_call: TextView

    @ViewById(resName = "ll_contact")
    lateinit var ll_contact: ConstraintLayout

    @ViewById(resName = "tv_follow")
    lateinit var tv_follow: TextView

    @ViewById(resName = "tv_follow2")
    lateinit var tv_follow2: TextView

    @ViewById(resName = "iv_operation")
    lateinit var iv_operation: ImageView

    @ViewById(resName = "tv_remarks_name")
    lateinit var tv_remarks_name: TextView

    @ViewById(resName = "iv_remarks_name")
    lateinit var iv_remarks_name: ImageView

    @ViewById(resName = "itv_auth")
    lateinit var itv_auth: IconTextView

    @ViewById(resName = "tv_auth_info")
    lateinit var tv_auth_info: TextView

    @ViewById(resName = "rv_message_info")
    lateinit var rv_message_info: RecyclerView

    @ViewById(resName = "tv_free_video")
    lateinit var tv_free_video: TextView

    @ViewById(resName = "indicator")
    lateinit var indicator: CircleIndicator

    @ViewById(resName = "rv_album")
    lateinit var rv_album: RecyclerView

    @ViewById(resName = "rv_moment")
    lateinit var rv_moment: RecyclerView

    @ViewById(resName = "banner_cover")
    lateinit var banner_cover: Banner<CoverEntity, CoverBannerAdapter>

    @ViewById(resName = "iv_avatar")
    lateinit var iv_avatar: ImageView

    @ViewById(resName = "iv_nearby")
    lateinit var iv_nearby: ImageView

    @ViewById(resName = "iv_personal_bg")
    lateinit var iv_personal_bg: ImageView

    @ViewById(resName = "tv_nickname")
    lateinit var tv_nickname: TextView

    @ViewById(resName = "tv_description")
    lateinit var tv_description: TextView

    @ViewById(resName = "tv_signature")
    lateinit var tv_signature: TextView

    @ViewById(resName = "ll_auth_info")
    lateinit var ll_auth_info: LinearLayout

    @ViewById(resName = "dtv_real_men")
    lateinit var dtv_real_men: TextView

    @ViewById(resName = "dtv_phone")
    lateinit var dtv_phone: TextView

    @ViewById(resName = "dtv_id_auth")
    lateinit var dtv_id_auth: TextView

    @ViewById(resName = "ll_audio")
    lateinit var ll_audio: LinearLayout

    @ViewById(resName = "iv_play")
    lateinit var iv_play: ImageView

    @ViewById(resName = "tv_duration")
    lateinit var tv_duration: TextView

    @ViewById(resName = "rv_short_video")
    lateinit var rv_short_video: RecyclerView

    @ViewById(resName = "rl_short_video")
    lateinit var rl_short_video: RelativeLayout

    @ViewById(resName = "rl_album")
    lateinit var rl_album: RelativeLayout

    @ViewById(resName = "view_blank1")
    lateinit var view_blank1: View

    @ViewById(resName = "view_blank2")
    lateinit var view_blank2: View

    /**
     * Every data request goes through this presenter, and its answers return through the override
     * callbacks below; onCreate and onDestroy attach and detach this activity.
     */
    @Inject
    lateinit var personalDetailPresenter: IPersonalDetailPresenter

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var imService: IImSupport
    /**
     * This list is rebuilt from albumBean on each banner click and handed to the image preview.
     */
    private val bannerLists: MutableList<MomentViewInfo> by lazy(PersonalDetailActivityBannerListsClosure2)


    /**
     * Stays null until onClientResponse runs; onLike, onContact and the WeChat exchange all depend
     * on it being set.
     */
    private var clientEntity: ClientEntity? = null
    /**
     * Starts from the server's is_be_black value and is flipped locally on a blacklist join or
     * remove; the action popup reads it to pick its block or unblock wording.
     */
    private var isBeBlack = false
    /**
     * Holds the last cost answer from checkConsumption; checkVideoCost and checkVoiceCost read it.
     */
    private var cost: FemaleCostEntity? = null
    /**
     * The call button sets this to false, and checkPermission only opens the voice-signature page
     * when it is true.
     */
    private var isClickAudio = false
    /**
     * Lets one control start and stop playback; it is set in the player's onStart callback and
     * cleared in stopPlay.
     */
    private var isAudioPlaying = false
    private var wechatState = 1

    /**
     * Backing list for the cover banner; onCoverUpdate replaces its contents in place so
     * coverAdapter keeps the same list.
     */
    internal val albumBean: MutableList<CoverEntity> by lazy(PersonalDetailActivityAlbumBeanClosure2)
    private val friendCircle: ArrayList<String> by lazy(PersonalDetailActivityFriendCircleClosure2)
    /**
     * Built anew in onCoverUpdate with one flag per cover; onPageSelected reads its data when the
     * banner page changes.
     */
    var recycleBannerAdapter: RecycleBannerAdapter? = null
    /**
     * Wraps albumBean itself, so clearing and refilling albumBean followed by notifyDataSetChanged
     * is enough to refresh the banner.
     */
    private val coverAdapter: CoverBannerAdapter by lazy { CoverBannerAdapter(this, albumBean) }
    /**
     * Null until onStatusChanged; while it is null, setupAuthInfo hides the badge row and onWechat
     * skips the real-name check for the own profile.
     */
    private var certifyStatus: CertifyStatusEntity? = null

    override fun createPortalMenu() {

    }


    override fun showTitle(name: String) {

    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, menuId: Int) {

    }

    override fun onPortletMenuItemClick(
        menuItem: MenuItem,
        portlet: String,
        portletMenuItem: PortalMenuItem
    ) {

    }

    private val shortVideoList: MutableList<CoverEntity> by lazy(PersonalDetailActivityShortVideoListClosure2)
    /**
     * Shows shortVideoList, which onShortVideoResponse limits to four entries.
     */
    private val shortVideoAdapter: VideoGridAdapter by lazy {
        val adapter = VideoGridAdapter(this, 0, shortVideoList)
        adapter.itemClickListener = PersonalDetailActivityShortVideoAdapterClosure2x1x1(this@PersonalDetailActivity)
        adapter
    }

    /**
     * The launching Intent must carry a "targetId" string extra; if it does not, the non-null
     * assertion fails the first time this is read.
     */
    val targetId: String by lazy { intent.getStringExtra("targetId")!! }
    /**
     * Defaults to 0 when the extra is missing; the code's own comments mark 1 as the viewer
     * looking at their own profile.
     */
    val userType: Int by lazy { intent.getIntExtra("userType", 0) }

    /**
     * Runs once after views are bound; it wires the lists, the scroll fade, pull-to-refresh and
     * the banner, then starts the moment and gender-dependent requests, while onResume does the
     * per-visit fetches.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @AfterViews
    fun initView() {
        userMessageAdapter = UserMessageAdapter()
        // Two columns per row for the basic-info items.
        rv_message_info.layoutManager = GridLayoutManager(this, 2)
        rv_message_info.adapter = userMessageAdapter
        // Fades the top bar and small nickname in while the header scrolls away. With dis = 600, a
        // scrollY of 150 gives alpha 0.25; at 600 or beyond the alpha stays 1. If dis is 0 or
        // less, any positive scroll lands in the last branch and shows the bar fully.
        nsv.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val dis = iv_personal_bg.height - top_bar.height
            // The catch silently swallows any exception raised while the listener sets alpha and
            // visibility.
            try {
                if (scrollY <= 0) {
                    top_bar.alpha = 0f
                    tv_top_nickname.alpha = 0f
                } else if (scrollY >= 1 && scrollY < dis) {
                    // Only this middle branch makes the bar visible; the other branches change
                    // alpha only.
                    top_bar.visibility = View.VISIBLE
                    tv_top_nickname.visibility = View.VISIBLE

                    val alpha = (scrollY / (dis * 1.0f) * 1)
                    top_bar.alpha = alpha
                    tv_top_nickname.alpha = alpha

                } else {
                    // Any scroll at or beyond the header distance shows the bar at full opacity.
                    top_bar.alpha = 1f;
                    tv_top_nickname.alpha = 1f

                }
            } catch (e: Exception) {

            }
        })
        // Refresh closes the spinner at once instead of waiting for the answers, then requests
        // client, album, friend circle and video card status again.
        srl_moment.apply {
            setOnRefreshListener {
                personalDetailPresenter.run {
                    this@apply.finishRefresh()
                    getClient(this@PersonalDetailActivity.targetId)
                    getAlbum(this@PersonalDetailActivity.targetId)
                    getFriendCircle(this@PersonalDetailActivity.targetId)
                    videoCardStatus(this@PersonalDetailActivity.targetId)
                }
            }
        }

        // The banner adapter is attached 500 ms later through mHandler; onDestroy clears
        // mHandler's callbacks, so this does not run after the activity is destroyed.
        mHandler.postDelayed({ banner_cover.setAdapter(coverAdapter) }, 500)


        banner_cover.currentItem = banner_cover.startPosition
        banner_cover.setIndicator(com.youth.banner.indicator.CircleIndicator(this))
        banner_cover.setIndicatorGravity(1)
        // Passes the banner's own indicator back in with the flag set to true.
        banner_cover.setIndicator(banner_cover.indicator, true)


        // Each tap rebuilds the preview list from the current albumBean and opens the full-screen
        // preview at the tapped position, so covers loaded after initView still show up.
        banner_cover.setOnBannerListener { data, position ->
            bannerLists.clear()
            for (bean in albumBean) {
                bannerLists.add(MomentViewInfo(bean.signUrl))
            }

            GPreviewBuilder.from(this@PersonalDetailActivity).setData(bannerLists)
                .setCurrentIndex(position).setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start()
        }
        // Only page selection is handled; the scroll callbacks are left empty.
        banner_cover.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps exactly one CoverBeans flag true, the one at the selected position; for
            // example, selecting page 2 of 4 gives false, false, true, false.
            override fun onPageSelected(position: Int) {
                val data = recycleBannerAdapter!!.data
                (data[position] as CoverBeans).idsss = true
                for (i in data.indices) {
                    if (i != position) {
                        (data[i] as CoverBeans).idsss = false
                    }
                }
                recycleBannerAdapter!!.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // The short-video and album strips each get their own horizontal manager, because a layout
        // manager can serve only one RecyclerView.
        var layoutManager = TheLinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        rv_short_video.layoutManager = layoutManager
        rv_short_video.adapter = shortVideoAdapter

        layoutManager = TheLinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        rv_album.layoutManager = layoutManager
        rv_album.adapter = albumAdapter
        // Friend-circle images are laid out four to a row.
        val layoutManager2 = GridLayoutManager(this, 4);
        rv_moment.layoutManager = layoutManager2
        rv_moment.adapter = friendCircleAdapter
        // Moments are requested here once; onResume does not request them again.
        personalDetailPresenter.refreshMoment(targetId)

        // Short videos and the WeChat visibility check are requested only when the logged-in
        // user's sex is 1, and the WeChat check also needs someone else's profile and an allowed
        // channel.
        if (loginService.sex == 1) {
            personalDetailPresenter.getShortVideo(targetId)
            if (userType != 1) {
                if (canWechatShow()) {
                    personalDetailPresenter.viewWechat() //获取微信是否可见
                }
            }
        }
    }

    /**
     * Returns false for exactly one channel name and true for every other channel.
     */
    private fun canWechatShow(): Boolean {
        return AppConfigUtils.getChannel() != "oppo"
    }

    /**
     * Assigned at the start of initView; the profile and client callbacks use it, so they must not
     * run before initView.
     */
    private lateinit var userMessageAdapter: UserMessageAdapter
    /**
     * Fills the signature and the basic-info grid from a profile; a null or empty description
     * becomes an empty signature.
     */
    private fun addBasicInfo(profileEntity: ProfileEntity) {
        tv_signature.text =
            if (profileEntity.description.isNullOrEmpty()) "" else profileEntity.description
        // Replaces the whole grid with the list UserMessageItemEntity builds from the profile.
        userMessageAdapter.setNewData(UserMessageItemEntity.createList(profileEntity).toMutableList())
    }

    /**
     * Returns false when music volume is below 20 % of its maximum; with a maximum of 15 the
     * threshold is 3.0, so 2 gives false and 3 gives true.
     */
    private fun checkMusicVolume(): Boolean {
        var canPlay = true
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        if (currentVolume < maxVolume * 0.2) {
            canPlay = false
        }
        return canPlay
    }

    // 申请存储与录音权限，已全部授权时进入语音签名页
    private fun checkPermission() {
        // Before API 23, permissions are granted at install time, so only the isClickAudio check
        // remains. The request uses code 0, which onRequestPermissionsResult handles.
        if (Build.VERSION.SDK_INT >= 23) {
            val permissions = arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO"
            )
            // Only permissions not yet granted are requested.
            val deniedList = ArrayList<String>()
            for (permission in permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permission)
                }
            }
            if (deniedList.isNotEmpty()) {
                PermissionHelper.requestPermissions(this, deniedList.toTypedArray(), 0)
            } else if (isClickAudio) {
                routerService.routeToPath(this, "ui/voice/signature")
            }
        } else if (isClickAudio) {
            routerService.routeToPath(this, "ui/voice/signature")
        }
    }


    /**
     * Always opens the album page as userType 1, the editing view for the viewer's own album.
     */
    @Click(resName = ["iv_add_album"])
    fun onAddAlbum() {
        routerService.routeToPath(
            this,
            "ui/album", mapOf("targetId" to targetId, "userType" to 1)
        )
    }

    /**
     * Opens the album page with this page's own userType, so another user's album opens as a
     * viewer.
     */
    @Click(resName = ["tv_album_more"])
    fun onAlbumMore() {
        routerService.routeToPath(
            this,
            "ui/album", mapOf("targetId" to targetId, "userType" to userType)
        )
    }


    /**
     * 微信查看
     */

    @Click(resName = ["ll_wechat"])
    fun onWechat() {
        // Taps within 1000 ms of the last one are ignored.
        if (ClickGuard.isFastClick(1000)) return
        if (userType == 1) { //我自己，跳自己微信设置页
            // checkRealCertify may stop the action; when it returns false nothing else happens
            // here.
            if (!checkService.checkRealCertify()) {
                return
            }
            // Sends the user to ID certification (request code 2) only when the status is known
            // and id_card is not 1; an unknown status goes straight to the WeChat settings page.
            if (certifyStatus != null && certifyStatus?.id_card != 1) {
                showToast("请进行实名认证")
                routerService.routeToActivityForResult(
                    this,
                    "ui/idcard/certify",
                    2
                )
            } else routerService.routeToPath(this@PersonalDetailActivity, "ui/set/wechat")
        } else { //别人资料页
            // Passes clientEntity?.id, so the id is null until the client has loaded; the answer
            // arrives in onWechatStatus.
            personalDetailPresenter.getWechatStatus(clientEntity?.id)
        }
    }

    /**
     * Maps the status to a UI response: 0, 1 and 2 show a "not set" toast, 3 offers an exchange
     * that starts a chat, and 4 shows the exchange popup in mode 1 with an empty action; null or
     * any other value does nothing.
     */
    override fun onWechatStatus(entity: WechatStatusEntity?) {
        val status: Int? = entity?.status
        if (status == 0 || status == 1 || status == 2) { //对方未设置微信
            showToast("对方尚未设置微信")
        } else if (status == 3) {
            // Mode 0 popup; its confirm action opens a chat through smsContact and needs
            // clientEntity to be loaded.
            XPopup.Builder(this@PersonalDetailActivity)
                .asCustom(ExchangeWechatPopup(this@PersonalDetailActivity, 0, entity) {
                    personalDetailPresenter.smsContact(this@PersonalDetailActivity, clientEntity!!)
                })
                .show()
        } else if (status == 4) {
            XPopup.Builder(this@PersonalDetailActivity)
                .asCustom(ExchangeWechatPopup(this@PersonalDetailActivity, 1, entity) {
                })
                .show()
        }
    }

    override fun onViewWechat(isShow: Boolean) {
    }


    @Click(resName = ["iv_back"])
    fun onBack() {
        finish()
    }

    /**
     * Both follow buttons share this handler; the request goes out only after the certification
     * check passes and the client has loaded, and the result returns in onLikeResponse.
     */
    @Click(resName = ["tv_follow", "tv_follow2"])
    fun onLike() {
        if (!checkService.checkRealCertify()) {
            return
        }
        if (clientEntity != null) {
            personalDetailPresenter.like(clientEntity!!)
        }
    }


    override fun isShowNetWorkAppMsg(isBlack: Boolean) {

    }

    /**
     * Filled from onClose and passed into UserActionPopup when it is built.
     */
    private var onClose = false

    /**
     * Set once playback has started; it is read in onClientResponse.
     */
    private var playOnetimes = false

    /**
     * Handles both the call and message buttons; a missing client shows a toast, and a failed
     * certification check stops silently.
     */
    @Click(resName = ["tv_sms_contact", "tv_call"])
    fun onContact(view: View) {
        if (clientEntity == null) {
            showToast("目标用户为空")
            return
        } else if (!checkService.checkRealCertify()) {
            return
        }
        when (view.id) {
            // The call path has its own fast-click guard and shows a loading state;
            // checkConsumption answers through onFemaleCost or onFemaleCostError, and both of
            // those stop the loading.
            R.id.tv_call -> {//打电话
                if (ClickGuard.isFastClick()) return
                isClickAudio = false
                startLoading()
                personalDetailPresenter.checkConsumption(targetId, "videoCall")
            }
            R.id.tv_sms_contact -> {//私聊
                // The greeting result comes back as a code in onStrangerHi.
                personalDetailPresenter.strangerHi(clientEntity!!.id)
            }
        }
    }

    /**
     * Main render step for the profile header; it also triggers checkFriend and getProfile, so the
     * profile is requested both here and in onResume.
     */
    override fun onClientResponse(target: ClientEntity) {
        clientEntity = target
        // Overwrites the last row of the info grid with the city, or the "unset" string when city
        // is null, and refreshes only that row.
        if (!userMessageAdapter.data.isNullOrEmpty()) {
            (userMessageAdapter.data[userMessageAdapter.data.size - 1] as UserMessageItemEntity)
                .value = target.current_city ?: resources.getString(io.rong.callkit.R.string.text_un_set)
            userMessageAdapter.notifyItemChanged(userMessageAdapter.data.size - 1)
        }
        // Builds the description from the age and then each non-empty field, separated by "｜"; age
        // 25 with a city and occupation but no height gives "25岁｜city｜occupation".
        var text = target.age.toString() + "岁"
        if (!target.current_city.isNullOrEmpty()) {
            text += "｜" + target.current_city.toString()
        }
        if (!target.height.isNullOrEmpty()) {
            text += "｜" + target.height.toString()
        }
        if (!target.occupation.isNullOrEmpty()) {
            text += "｜" + target.occupation.toString()
        }
        tv_description.text = text
        // Called here because clientEntity has just changed and the real-person badge depends on
        // it.
        setupAuthInfo()
        isBeBlack = clientEntity!!.is_be_black
        // The message button label switches between chat and greeting depending on whether a chat
        // already exists.
        if (clientEntity!!.hasChat) {
            tv_sms_contact.setIconText("私聊")
        } else {
            tv_sms_contact.setIconText("搭讪")
        }

        // The same styling is repeated in onLikeResponse so both buttons stay in step after a
        // follow toggle.
        if (clientEntity!!.is_my_like) { //已关注
            tv_follow.isSelected = true
            tv_follow.text = "已关注"
            tv_follow.setTextColor(resources.getColor(2131100607))
            tv_follow2.isSelected = true
            tv_follow2.text = "已关注"
            tv_follow2.setTextColor(resources.getColor(2131100607))
        } else {
            tv_follow.isSelected = false
            tv_follow.text = "关注"
            tv_follow.setTextColor(Color.parseColor("#000000"))
            tv_follow2.isSelected = false
            tv_follow2.text = "关注"
            tv_follow2.setTextColor(Color.parseColor("#FF2B44"))
        }

        // Online status is shown only when loginService.isRealFemalePeople is true. rt_status 0 is
        // offline, 1 is online, and 2 and 3 are away; any other value leaves the row as it was.
        if (loginService.isRealFemalePeople) {
            ll_online.visibility = View.VISIBLE
            when (clientEntity!!.rt_status) {
                0 -> {
                    ll_online.visibility = View.VISIBLE
                    iv_online.visibility = View.GONE
                    tv_online.text = "离线"
                    tv_online.setTextColor(ColorUtils.getColor(io.rong.callkit.R.color.txt_A6))
                }
                1 -> {
                    ll_online.visibility = View.VISIBLE
                    iv_online.setImageResource(io.rong.callkit.R.mipmap.icon_personal_online_green)
                    tv_online.text = "当前在线"
                }
                2, 3 -> {
                    iv_online.visibility = View.VISIBLE
                    iv_online.setImageResource(io.rong.callkit.R.mipmap.icon_personal_online_yellow)
                    tv_online.text = "当前离开"
                }
            }
        } else {
            ll_online.visibility = View.GONE
        }
        // On the own profile the contact bar becomes INVISIBLE, which keeps its space, while the
        // operation menu is removed and the add-album button is shown.
        if (userType == 1) { //自己查看自己
            tv_edit_info.visibility = View.VISIBLE
            ll_contact.visibility = View.INVISIBLE
            iv_operation.visibility = View.GONE
            iv_add_album.visibility = View.VISIBLE
        } else {
            tv_edit_info.visibility = View.INVISIBLE
            ll_contact.visibility = View.VISIBLE
        }
        // The avatar URL is asserted non-null here.
        ImageLoader2.getInstance().loadImage(this, clientEntity?.avatar!!, iv_avatar)
        tv_top_nickname.text = clientEntity?.nickname
        tv_nickname.text = clientEntity?.nickname


        // The nickname is put in the selected state only for sex 2.
        tv_nickname.isSelected = (clientEntity != null && clientEntity!!.sex == 2)


        // These three strings are cached from the client; city is only replaced when the new value
        // is non-empty, so an earlier city is kept otherwise.
        appcode = clientEntity?.appcode.toString()
        age = clientEntity?.age.toString()
        if (!clientEntity?.current_city.isNullOrEmpty()) {
            city = clientEntity?.current_city.toString()
        }


        // voice_duration is asserted non-null, and audioDuration also resets the counter text in
        // stopPlay.
        audioUrl = clientEntity?.voice.toString()
        audioDuration = clientEntity?.voice_duration!!
        // The voice row is always hidden for sex 1; for others it is hidden only when viewing
        // someone else whose audioUrl is empty.
        if (clientEntity?.sex == 1) {
            ll_audio.visibility = View.GONE
        } else {
            if (userType == 0 && audioUrl.isEmpty()) {
                ll_audio.visibility = View.GONE
            } else {
                ll_audio.visibility = View.VISIBLE
                tv_duration.text = audioDuration.toString()
                // The volume check's result is not used.
                if (userType != 1) {
                    checkMusicVolume()
                }
            }
        }

        if (playOnetimes != true) {
            if (userType == 1) { //自己查看自己

            }
        }


        // Friend status and profile are requested only after the client has loaded, because the id
        // comes from clientEntity.
        personalDetailPresenter.checkFriend(clientEntity!!.id)
        personalDetailPresenter.getProfile(targetId)
    }

    /**
     * Seconds of the voice signature, as shown in tv_duration.
     */
    private var audioDuration = 0
    var audioCountDispose: Disposable? = null
    /**
     * Cancels any running countdown, then emits countTime values, one per second starting at once;
     * a countTime of 5 emits 0 through 4 over roughly four seconds. Each tick goes to
     * PersonalDetailActivityStartCountingClosure on the main thread.
     */
    fun startCounting(countTime: Long) {
        if (audioCountDispose != null && !audioCountDispose!!.isDisposed) {
            audioCountDispose!!.dispose()
        }
        Observable.intervalRange(0, countTime, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PersonalDetailActivityStartCountingClosure(countTime, this))
    }

    /**
     * Fades the hint in over 1 s; the fade-out starts after both the fade-in and a 3 s delay, so
     * the hint shows fully from about 1 s to 3 s and is gone at 4 s.
     */
    private fun showVolumeTishi() {
        val fadeInAnim = ObjectAnimator.ofFloat(tv_volume_tishi, "alpha", 0f, 1f).setDuration(1000)
        val fadeOutAnim = ObjectAnimator.ofFloat(tv_volume_tishi, "alpha", 1f, 0f).setDuration(1000)

        val tishiAnimator = AnimatorSet()
        tishiAnimator.play(fadeOutAnim).after(fadeInAnim).after(3 * 1000)
        tishiAnimator.start()
    }

    private var audioUrl = ""

    /**
     * A blank URL does nothing; otherwise each tap toggles between stopPlay and playAudio.
     */
    @Click(resName = ["ll_audio"])
    fun onAudioIv() {
        if (audioUrl.isBlank()) {
            return
        } else {
            if (isAudioPlaying) {
                stopPlay()
            } else {
                playAudio()
            }
        }
    }

    /**
     * Opens a zoomable viewer that animates from iv_avatar and loads the avatar URL through Glide.
     */
    @Click(resName = ["iv_avatar"])
    fun onAvatar() {
        XPopup.Builder(this)
            .asImageViewer(
                iv_avatar,
                clientEntity?.avatar,
                SmartGlideImageLoader()
            )
            .show()
    }

    /**
     * Confirmation dialog whose confirm action opens a fixed web address with ACTION_VIEW; the
     * cancel action does nothing.
     */
    private fun installAlipayOrWeChat() {
        XPopup.Builder(this)
            .asConfirm(
                "温馨提示",
                "是否下载并安装支付宝?",
                "取消",
                "立即安装",
                {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://m.alipay.com")
                    startActivity(intent)
                },
                {
                },
                false
            )
            .show()
    }

    @Click(resName = ["tv_edit_info"])
    fun onEditInfo() {
        routerService.routeToPath(this, "ui/info/edit")
    }

    /**
     * Builds the block, remark and report menu from the current isBeBlack and onClose values, so
     * reopening it reflects any changes since the last build.
     */
    @Click(resName = ["iv_operation"])
    fun onOperation() {
        val actionPopup = UserActionPopup(
            this,
            isBeBlack,
            onClose,
            object : UserActionPopup.OnUserActionClickListener {
                // When isBlack is true the popup is offering removal, and the user is removed at
                // once; otherwise a confirmation comes first.
                override fun onBlock(isBlack: Boolean) {
                    if (isBlack) personalDetailPresenter.removeBlacklist(targetId)
                    else {
                        // After confirmation, a logged-in user of sex 2 first fetches the intimacy
                        // relation, and onRelationResponse decides whether to block; every other
                        // user blocks directly.
                        XPopup.Builder(this@PersonalDetailActivity)
                            .asCustom(
                                TipsPopup(
                                    this@PersonalDetailActivity,
                                    "确定不喜欢TA吗?",
                                    "不喜欢后你将看不到对方的消息和呼叫，且在消息列表看不到对方。"
                                ) { vip ->
                                    if (loginService.sex == 2) {
                                        personalDetailPresenter.getRelation(targetId)
                                    } else {
                                        personalDetailPresenter.joinBlacklist(targetId)
                                    }
                                }
                            )
                            .show()
                    }
                }

                // Same remark-name input as onRemarksName, with the same 1000 ms guard.
                override fun onEditRemark() {
                    if (ClickGuard.isFastClick(1000)) return
                    XPopup.Builder(this@PersonalDetailActivity)
                        .asCustom(
                            InputPopup(
                                this@PersonalDetailActivity,
                                "设置备注名",
                                "设置备注名"
                            ) { remark ->
                                personalDetailPresenter.setRemarksName(remark, targetId)

                            })
                        .show()
                }

                // Needs the certification check to pass; the popup cannot be dismissed by tapping
                // outside it.
                override fun onReport() {
                    if (!checkService.checkRealCertify()) {
                        return
                    }
                    // When the callback flag is true the report is sent with the images, or an
                    // empty list if none; when it is false, any non-blank content is shown as a
                    // toast.
                    XPopup.Builder(this@PersonalDetailActivity)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            UploadWithInfoPopup(
                                this@PersonalDetailActivity,
                                "举报内容"
                            ) { bool, content, lists, call, phone ->
                                if (bool) {
                                    showToast("正在提交..")
                                    personalDetailPresenter.submitReport(
                                        targetId,
                                        content,
                                        lists ?: emptyList(),
                                        call,
                                        phone
                                    )
                                } else if (!content.isNullOrBlank()) showToast(content)
                            })
                        .show()
                }
            })
        XPopup.Builder(this)
            .asCustom(actionPopup)
            .show()
    }

    /**
     * Stops the voice signature so it does not keep playing after the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopPlay()
    }

    /**
     * Redraws the badges from cached state first, then reloads the page data on every return to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        setupAuthInfo()

        personalDetailPresenter.run {
            getClient(targetId)
            getProfile(targetId)
            getAlbum(targetId)
            getFriendCircle(targetId)
            videoCardStatus(targetId)
            getCertifyStatus()
            if (loginService.sex == 1) {
                getShortVideo(targetId)
            }
        }
        // lookClient is sent at most once per 30 minutes (1,800,000 ms) for each target, because
        // the interval key includes targetId.
        val isLookOp =
            ClickGuard.isIntervalTime("attention_look_" + targetId, 30 * 60 * 1000L)
        if (isLookOp) {
            personalDetailPresenter.lookClient(targetId)
        }
        // Remark names and the closeness flag only apply to other users; on the own profile the
        // remark views are hidden.
        if (userType != 1) {
            personalDetailPresenter.getRemarksName(targetId)
            personalDetailPresenter.getClose(targetId)
        } else {
            tv_remarks_name.visibility = View.GONE
            iv_remarks_name.visibility = View.GONE
        }


    }

    /**
     * A null profile is ignored, which leaves the previous grid in place.
     */
    override fun onProfileResponse(profileEntity: ProfileEntity?) {
        if (profileEntity == null)return
        addBasicInfo(profileEntity!!)
    }

    override fun onVideoInteraction(b: Boolean?, url: String?) {
    }

    override fun onDynamicLike(b: Boolean?) {
    }

    override fun onDynamicComment(i: Int, msg: String, text: String) {
    }

    override fun onRefreshComplete(list: List<MomentEntity>?, refreshMore: Boolean, message: String) {
    }

    override fun onRefreshCompletes(
        list: List<MomentEntity>?,
        refreshMore: Boolean,
        message: String
    ) {

    }

    override fun onLoadMoreComplete(list: List<MomentEntity>?, hasMore: Boolean, message: String) {

    }

    /**
     * An intimacy value of 520 or more blocks the blacklist action with a notice; anything below
     * 520 joins the blacklist.
     */
    override fun onRelationResponse(relation: Float) {
        if (relation >= 520f) {
            XPopup.Builder(this@PersonalDetailActivity)
                .asCustom(
                    TipsPopup(
                        this,
                        "操作失败",
                        "你们的亲密度已满520，无法进行此操作,请珍惜缘分。"
                    ) { vip ->
                    }
                )
                .show()
        } else {
            personalDetailPresenter.joinBlacklist(targetId)
        }
    }

    override fun onGuardResponse(guardResponse: GuardResponse) {

    }

    override fun onIsFriendResponse(isFriend: Boolean) {

    }

    override fun onAddFriendResponse(success: Boolean) {

    }


    /**
     * Only users of sex 1 see this tip; hiding it uses INVISIBLE, so the layout keeps its space.
     */
    override fun onFreeVideoTips(isShow: Boolean) {
        if (loginService.sex == 1) {
            tv_free_video.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * On success the local flag flips so the next action menu offers removal, and the conversation
     * with targetId is removed through imService.
     */
    override fun onJoinBlacklist(success: Boolean) {
        if (success) {
            showToast("你已不喜欢对方")
            isBeBlack = true
            imService.removeConversation(targetId, 0)
        }
    }

    /**
     * The remark text is sent to setRemarksName, and the outcome arrives in
     * onRemarksName(Boolean).
     */
    @Click(resName = ["tv_remarks_name", "iv_remarks_name"])
    fun onRemarksName(view: View) {
        if (ClickGuard.isFastClick(1000)) return
        XPopup.Builder(this)
            .asCustom(
                InputPopup(
                    this,
                    "设置备注名",
                    "设置备注名"
                ) { remark ->
                    personalDetailPresenter.setRemarksName(remark, targetId)
                })
            .show()
    }

    /**
     * On success the name is fetched again using clientEntity?.id, which updates tv_remarks_name
     * through onRemarksNameResponse.
     */
    override fun onRemarksName(success: Boolean) {
        if (success) {
            showToast("备注成功")
            personalDetailPresenter.run {
                getRemarksName(clientEntity?.id)
            }
        }
    }

    /**
     * A non-empty name is shown in parentheses, so "abc" becomes "(abc)"; an empty name shows the
     * placeholder prompt.
     */
    override fun onRemarksNameResponse(name: String?) {
        tv_remarks_name.text = if (name!!.isNotEmpty()) "(" + name + ")" else "(设置备注名)"
    }

    /**
     * isClose controls whether the remark views are shown and is stored for the next action menu.
     */
    override fun onClose(isClose: Boolean?) {

        tv_remarks_name.visibility = if (isClose!!) View.VISIBLE else View.GONE
        iv_remarks_name.visibility = if (isClose) View.VISIBLE else View.GONE
        onClose = isClose
    }

    /**
     * Mirrors the follow styling from onClientResponse; only the followed branch shows a toast.
     */
    override fun onLikeResponse(isLike: Boolean) {
        clientEntity?.is_my_like = isLike

        if (clientEntity!!.is_my_like) { //已关注
            tv_follow.isSelected = true
            tv_follow.text = "已关注"
            tv_follow.setTextColor(resources.getColor(2131100607))
            tv_follow2.isSelected = true
            tv_follow2.text = "已关注"
            tv_follow2.setTextColor(resources.getColor(2131100607))
            showToast("您已关注对方，快去聊天吧")
        } else {
            tv_follow.isSelected = false
            tv_follow.text = "关注"
            tv_follow.setTextColor(Color.parseColor("#000000"))
            tv_follow2.isSelected = false
            tv_follow2.text = "关注"
            tv_follow2.setTextColor(Color.parseColor("#FF2B44"))
        }
    }

    //举报成功
    override fun onReportResponse() {
        showToast("提交成功")
    }

    /**
     * On success the local blacklist flag is cleared, so the next action menu offers blocking
     * again.
     */
    override fun onRemoveBlacklist(success: Boolean) {
        if (success) {
            showToast("移除成功")
            isBeBlack = false
        }
    }


    /**
     * The popup is shown for every result with request code 0, the code checkPermission uses;
     * choosing to continue opens the app's settings page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0) {
            XPopup.Builder(this)
                .asCustom(
                    PermissionDisabledPopup(
                        this,
                        "为了保证你语音签名，需要授权允许录音权限。"
                    ) {
                        if (it) { //去设置的权限页
                            PermissionManagerUtil.GoToEditSetting(this)
                        }
                    }
                ).show()

        }
    }


    /**
     * Replaces the covers in place and refreshes both adapters, then builds the indicator data
     * with only the first entry flagged; with three covers the flags are true, false, false,
     * matching the banner's first page.
     */
    override fun onCoverUpdate(coverList: List<CoverEntity>) {
        albumBean.clear()
        albumBean.addAll(coverList)
        coverAdapter.notifyDataSetChanged()
        albumAdapter.notifyDataSetChanged()
        val mValue: MutableList<CoverBeans> = ArrayList()

        for (i in coverList.indices) {
            if (i == 0) {
                mValue.add(CoverBeans(coverList[i].signUrl, true))
            } else {
                mValue.add(CoverBeans(coverList[i].signUrl, false))
            }
        }
        recycleBannerAdapter = RecycleBannerAdapter(2131558710, mValue)
        val mLinearLayoutManager = LinearLayoutManager(this)
        mLinearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // The plain background image is shown only when there are no covers to display.
        iv_personal_bg.visibility = if (albumBean.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * A non-empty list replaces the images and shows the section. An empty list keeps the old
     * images; it leaves the section visible on the own profile and hides it for others.
     */
    override fun onFriendCircle(imgs: ArrayList<String>) {
        if (imgs.size != 0) {
            friendCircle.clear()
            friendCircle.addAll(imgs)
            friendCircleAdapter.notifyDataSetChanged()
            rl_moment.visibility = View.VISIBLE
        } else if (userType == 1) {
            rl_moment.visibility = View.VISIBLE
        } else {
            rl_moment.visibility = View.GONE
        }
    }

    /**
     * An empty result hides the section; otherwise only the first four videos are kept, so six
     * results show four.
     */
    override fun onShortVideoResponse(list: List<CoverEntity>) {
        if (list.isEmpty()) {
            rl_short_video.visibility = View.GONE
            return
        }
        rl_short_video.visibility = View.VISIBLE
        shortVideoList.clear()
        shortVideoList.addAll(list.take(4))
        shortVideoAdapter.notifyDataSetChanged()
    }

    @Click(resName = ["rl_short_video"])
    fun onShortVideo() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        personalDetailPresenter.onCreate(this)

    }

    /**
     * Detaches the presenter and drops pending handler work, including the delayed banner adapter
     * set in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        personalDetailPresenter.onDestroy(this)
        mHandler?.removeCallbacksAndMessages(null)
    }

    companion object {

        private val logger: Logger = Logger.getLogger(PersonalDetailActivity::class.java)
    }

    private var appcode: String = ""
    private var city: String = ""
    private var age: String = ""

    /**
     * Ends the loading started in onContact. If the balance check fails, a pay popup is requested;
     * otherwise the video call starts with the loaded client.
     */
    override fun onFemaleCost(cost: FemaleCostEntity) {
        stopLoading()
        this.cost = cost
        if (checkVideoCost()) {
            showChangePopup()
        } else {
            personalDetailPresenter.videoContact(this, clientEntity!!)
        }
    }

    override fun onFemaleCostError(error: Boolean, message: String) {
        stopLoading()
    }

    /**
     * Only users of sex 1 are checked. For example, remainDiamonds 50 against minVideoCost 100
     * returns true, which means the call cannot be paid; every other user gets false.
     */
    private fun checkVideoCost(): Boolean {
        if (loginService.sex == 1) {
            return cost?.remainDiamonds!! < cost?.minVideoCost!!
        }
        return false
    }

    /**
     * Same comparison as checkVideoCost, but against the voice minimum.
     */
    private fun checkVoiceCost(): Boolean {
        if (loginService.sex == 1) {
            return cost?.remainDiamonds!! < cost?.minVoiceCost!!
        }
        return false
    }

    /**
     * Posts "voiceCall" on the "key_show_pay_popup" bus channel, so whichever part of the app
     * observes that channel shows the pay popup.
     */
    private fun showChangePopup() {
        LiveEventBus.get<Any>("key_show_pay_popup").post("voiceCall")
    }

    /**
     * Opens this target's plaza page; the section stays clickable for the own profile even when it
     * is empty.
     */
    @Click(resName = ["rl_moment"])
    fun onMoment() {
        routerService.routeToPath(
            this,
            "ui/mine/target_plaza", mapOf("targetId" to targetId)
        )
    }

    override fun onStrangerHi(code: Int, message: String) {
        // 0 marks the greeting as sent, switches the button to chat and posts to "refresh_button".
        // 1 requests the pay popup, 2 shows the server message, 3 asks for a greeting to be set
        // up, and 4 opens the chat directly. Any other code is ignored.
        when (code) {
            0 -> {
                showToastLong(message)
                tv_sms_contact.setIconText("私聊")
                LiveEventBus.get<Any>("refresh_button").post(true)
            }
            1 -> {
                LiveEventBus.get<Any>("key_show_pay_popup").post("voiceCall")
            }
            2 -> {
                showToastLong(message)
            }
            3 -> {
                showToast("请设置招呼语")
                routerService.routeToPath(this, "ui/greeting/record")
            }
            4 -> {
                personalDetailPresenter.smsContact(this, clientEntity!!, MessageResourceType.TYPE_FROM_DETAIL)
            }
        }
    }

    /**
     * 设置认证提示
     */
    private fun setupAuthInfo() {
        // Hides the whole badge row until both the client and the certification status are known;
        // onClientResponse, onStatusChanged and onResume all call this, so whichever of them
        // arrives last completes the row.
        if (clientEntity == null || certifyStatus == null) {
            tv_auth_info.visibility = View.GONE
            ll_auth_info.visibility = View.GONE
        } else {
            // Counts the passed checks; for example, real_people true, id_card 1 and phone 0 give
            // 2.
            var cheekBit = 0
            if (clientEntity!!.real_people) { //真人认证
                cheekBit++
            }
            if (certifyStatus!!.id_card == 1) { //实名认证过
                cheekBit++
            }
            if (certifyStatus!!.phone == 1) {//手机认证
                cheekBit++
            }
            // Badges are only ever switched on here; a badge whose check fails keeps whatever
            // visibility it had before.
            if (cheekBit == 0) {
                tv_auth_info.visibility = View.GONE
                ll_auth_info.visibility = View.GONE
            } else {
                tv_auth_info.visibility = View.VISIBLE
                ll_auth_info.visibility = View.VISIBLE
                if (clientEntity!!.real_people) { //真人认证
                    dtv_real_men.visibility = View.VISIBLE
                    dtv_real_men.isSelected = true
                    dtv_real_men.text = "真人已认证"
                }
                if (certifyStatus!!.id_card == 1) { //实名认证过
                    dtv_id_auth.visibility = View.VISIBLE
                    dtv_id_auth.isSelected = true
                    dtv_id_auth.text = "实名已认证"
                }
                if (certifyStatus!!.phone == 1) {//手机认证
                    dtv_phone.visibility = View.VISIBLE
                    dtv_phone.isSelected = true
                    dtv_phone.text = "手机已认证"
                }
                // Spacer views depend on the count: one check shows both spacers, two shows
                // view_blank1 and leaves view_blank2 as it is, and three hides both.
                when (cheekBit) {
                    1 -> {
                        view_blank1.visibility = View.VISIBLE
                        view_blank2.visibility = View.VISIBLE
                    }
                    2 -> {
                        view_blank1.visibility = View.VISIBLE
                    }
                    else -> {
                        view_blank1.visibility = View.GONE
                        view_blank2.visibility = View.GONE
                    }
                }

            }
        }
    }

    /**
     * Stores the new certification status and redraws the badges, since setupAuthInfo depends on
     * it.
     */
    override fun onStatusChanged(status: CertifyStatusEntity) {
        certifyStatus = status
        setupAuthInfo()
    }

    /**
     * Switches the icon to stop before the URL check, and calls stopPlay instead if audio is
     * already playing.
     */
    fun playAudio() {
        iv_play.setImageResource(io.rong.callkit.R.drawable.ic_voice_stop_blue)
        val audioUrl = audioUrl
        if (audioUrl.isBlank()) return

        if (isAudioPlaying) {
            stopPlay()
        } else {
            var audioUri = Uri.parse(this.audioUrl)
            // The playing flag and the countdown are set in onStart, when the player reports that
            // playback has begun.
            AudioPlayer.getInstance()
                .play(this, audioUri, object : PlaybackListener {
                    override fun onStart(uri: Uri?) {
                        playOnetimes = true
                        isAudioPlaying = true
                        startCounting(audioDuration.toLong())
                    }

                    override fun onStop(uri: Uri?) {
                    }

                    // A finished clip resets the UI through stopPlay, the same path used by a
                    // manual stop.
                    override fun onComplete(uri: Uri?) {
                        stopPlay()

                    }
                })
        }
    }

    /**
     * Restores the play icon, clears the flag, cancels the countdown, puts back the full duration
     * text and stops the shared player; onPause, completion and the toggle all come through here.
     */
    fun stopPlay() {
        iv_play.setImageResource(io.rong.callkit.R.drawable.ic_record_voice_blue)
        isAudioPlaying = false
        audioCountDispose?.dispose()
        tv_duration.text = audioDuration.toString()
        AudioPlayer.getInstance().stop()
    }
}
