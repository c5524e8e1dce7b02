/*
 * Turns app-wide bus events and direct interface calls into popups shown over whichever activity
 * is currently on top. The singleton's init block injects its services through ComponentUtils,
 * then registers forever-observers on LiveEventBus keys, and each observer forwards its payload to
 * a show method. Those methods look up ActivityCollector.lastActivity at the moment of showing,
 * build an XPopup, and report the user's choice by posting to other bus keys or by routing through
 * routerService. Several methods first fetch server data on the io scheduler and hand the result
 * to subscriber objects on the main thread. Others delay their work with main-looper handlers.
 */
package com.mibera.shanqing.support

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.im.RechargeRewardDiamondNotify
import com.mibera.shanqing.im.RechargeRewardFreeMsgCardNotify
import com.mibera.shanqing.im.RechargeRewardFreeVideoCardNotify
import com.mibera.shanqing.im.RegisterRewardDiamondNotify
import com.mibera.shanqing.im.RegisterRewardFreeVideoCardNotify
import com.mibera.shanqing.view.popup.BigGiftPackagePopup
import com.mibera.shanqing.view.popup.BusyTipsPopup
import com.mibera.shanqing.view.popup.ConfirmPopup
import com.mibera.shanqing.view.popup.ExitPopup
import com.mibera.shanqing.view.popup.FaceCheckPopup
import com.mibera.shanqing.view.popup.FaceCheckTipPopup
import com.mibera.shanqing.view.popup.GiftDisplayPopup
import com.mibera.shanqing.view.popup.GiftPopup
import com.mibera.shanqing.view.popup.GotoRechargePopup
import com.mibera.shanqing.view.popup.GotoRechargeType
import com.mibera.shanqing.view.popup.NoGreetingSetPopup
import com.mibera.shanqing.view.popup.PayCountDownPopup
import com.mibera.shanqing.view.popup.PayPopup
import com.mibera.shanqing.view.popup.RedPacketPopup
import com.mibera.shanqing.view.popup.SimplePopup
import com.mibera.shanqing.view.popup.SuggestPopup
import com.mibera.shanqing.view.popup.TipWithCountdownPopup
import com.mibera.shanqing.view.popup.TodayFatePopup
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.ActivityCollector
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.ConversationEntity
import com.pridedex.interfaces.entities.FaceCheckEntity
import com.pridedex.interfaces.entities.GiftEntity
import com.pridedex.interfaces.entities.HangoutCountDownEntity
import com.pridedex.interfaces.entities.VideoCommentEntity
import com.pridedex.interfaces.entities.ViolationEntity
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IConversationDbSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.IPopSupport
import com.pridedex.interfaces.support.IReportSupport

import util.ClickGuard

import io.rong.callkit.RongCallKit
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

import javax.inject.Inject

import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Singleton scope means the init block runs once, so each bus key below gets exactly one
 * forever-observer and each event raises at most one popup from this class.
 */
@EBean(scope = EBean.Scope.Singleton)
open class PopSupportImpl(val context: Context) : IPopSupport {

    companion object {
        private val logger = Logger.getLogger(PopSupportImpl::class.java)
    }

    /**
     * The lateinit services are filled by ComponentUtils.inject in init. Reading one before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var dataReportService: IReportSupport

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var conversationDbService: IConversationDbSupport

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var routerService: IRouterManager

    init {
        // Injection comes before any observer is registered, so every handler can rely on the
        // lateinit services being set.
        ComponentUtils.inject(this, context)
        // The three evaluate keys differ only in the isEvaluated flag and the type (1, 2 or 3)
        // they pass to showEvaluatePopup. That method delays and fetches before anything is shown.
        LiveEventBus.get("key_show_evaluate_popup", VideoCommentEntity::class.java).observeForever {
            showEvaluatePopup(it, false, 1)
        }
        LiveEventBus.get("key_show_is_evaluate_popup", VideoCommentEntity::class.java).observeForever {
            showEvaluatePopup(it, true, 2)
        }
        LiveEventBus.get("key_show_is_evaluate_popup_nv", VideoCommentEntity::class.java).observeForever {
            showEvaluatePopup(it, true, 3)
        }
        LiveEventBus.get("key_conversation_long_click_popup", Message::class.java).observeForever {
            showConversationLongClickPopup(it)
        }
        LiveEventBus.get("key_conversation_list_long_click_popup", ConversationEntity::class.java).observeForever {
            showConversationListLongClickPopup(it)
        }
        LiveEventBus.get("key_video_check_tip_popup", ViolationEntity::class.java).observeForever {
            showVideoCheckTipPopup(it)
        }
        // These keys carry a primitive boolean, but none of the three handlers reads the posted
        // value; any post triggers the popup.
        LiveEventBus.get("key_video_check_hang_up_popup", Boolean::class.javaPrimitiveType!!).observeForever {
            showVideoCheckHangUpPopup()
        }
        LiveEventBus.get("key_male_hang_up_tip_popup", Boolean::class.javaPrimitiveType!!).observeForever {
            showMaleHangUpPopup()
        }
        LiveEventBus.get("key_female_hang_up_tip_popup", Boolean::class.javaPrimitiveType!!).observeForever {
            showFemaleHangUpPopup()
        }
        LiveEventBus.get("key_face_check_tip_popup", FaceCheckEntity::class.java).observeForever {
            showFaceCheckTipPopup(it)
        }
        LiveEventBus.get("key_face_check_popup", String::class.java).observeForever {
            showFaceCheckPopup(it)
        }
        // The string payload is the recharge reason, which showPayPopup maps to a GotoRechargeType
        // or ignores.
        LiveEventBus.get("key_show_pay_popup", String::class.java).observeForever {
            showPayPopup(it)
        }
        // Unlike key_show_pay_popup, this handler ignores its payload and always shows PayPopup
        // with "1", skipping the sex and diamondGood checks. lastActivity!! throws if no activity
        // is recorded.
        LiveEventBus.get("key_show_just_pay_popup", String::class.java).observeForever {
            val repact: String
            repact = "1"
            val lastActivity = ActivityCollector.lastActivity!!
            com.lxj.xpopup.XPopup.Builder(lastActivity)
                .asCustom(
                    PayPopup(repact, lastActivity
                    )
                )
                .show()
        }
        LiveEventBus.get("key_show_gift_popup", String::class.java).observeForever {
            showSendGiftPopup(it)
        }
        LiveEventBus.get("gift_play_notification", GiftEntity::class.java).observeForever {
            showGiftPlayPopup(it)
        }
        // The boolean payload is passed on, but showRealCertifyPopup and showIdCardCertifyPopup
        // never read it.
        LiveEventBus.get("key_is_real_certify", Boolean::class.javaPrimitiveType!!).observeForever {
            showRealCertifyPopup(it)
        }
        LiveEventBus.get("key_is_id_card_certify", Boolean::class.javaPrimitiveType!!).observeForever {
            showIdCardCertifyPopup(it)
        }

        LiveEventBus.get("hangout_count_down_notify", HangoutCountDownEntity::class.java).observeForever {
        }
        // Null or blank messages are dropped here, and showRemainPopup checks again, so an empty
        // post shows nothing.
        LiveEventBus.get("key_remain_not_enough_notify", String::class.java).observeForever {
            if (!it.isNullOrBlank()) {
                showRemainPopup(it)
            }
        }
        // The last argument is 3 for coin rewards, 1 for message cards and 2 for video cards. Coin
        // rewards pass the real diamondCount, while card rewards always pass "1".
        LiveEventBus.get("key_register_reward_diamond_notify", RegisterRewardDiamondNotify::class.java).observeForever {
            logger.info("送金币")
            showAwardPopup("新用户注册", it.notifyContent.toString(), "金币", it.diamondCount.toString(), "已存入账户", 3)
        }
        LiveEventBus.get("key_recharge_reward_diamond_notify", RechargeRewardDiamondNotify::class.java).observeForever {
            logger.info("送金币")
            showAwardPopup("充值奖励", it.notifyContent.toString(), "金币", it.diamondCount.toString(), "已存入账户", 3)
        }
        // For card rewards, ucard?.name.toString() gives the literal text "null" when ucard or its
        // name is null, and that text reaches the popup.
        LiveEventBus.get("key_recharge_free_msg_card_notify", RechargeRewardFreeMsgCardNotify::class.java)
            .observeForever {
                logger.info("送消息卡")
                showAwardPopup("充值奖励", it.ucard?.name.toString(), "消息卡", "1", "已存入账户", 1)
            }
        LiveEventBus.get("key_register_free_video_card_notify", RegisterRewardFreeVideoCardNotify::class.java)
            .observeForever {
                logger.info("送视频卡")
                showAwardPopup("新用户注册", it.ucard?.name.toString(), "视频卡", "1", "已存入账户", 2)
            }
        LiveEventBus.get("key_recharge_free_video_card_notify", RechargeRewardFreeVideoCardNotify::class.java).observeForever {
            logger.info("送视频卡")
            showAwardPopup("充值奖励", it.ucard?.name.toString(), "视频卡", "1", "已存入账户", 2)
        }
        // The busy_line payload is used as the target id whose offline-message state showBusyPopup
        // looks up.
        LiveEventBus.get("busy_line", String::class.java).observeForever {
            showBusyPopup(it)
        }
    }

    /**
     * Keeps the last big gift package popup so showPayPopup can dismiss it before creating a
     * replacement. This prevents two from stacking.
     */
    private var giftPackagePopup: BigGiftPackagePopup? = null
    /**
     * While true, further gift notifications are dropped, not queued. It returns to false only
     * when GiftDisplayPopup's callback reports true.
     */
    private var isGiftPlaying = false
    /**
     * Each run increments the counter. The first run (counter 1) reposts itself after 500 ms. The
     * second run (counter 2) resets the counter to 0 and removes picture-selector activities from
     * the top of ActivityCollector, so PayPopup attaches to the screen beneath them. It then shows
     * PayPopup and cancels any pending posts of itself.
     */
    private val timeTask: Runnable = object : Runnable {
        override fun run() {
            constellation_progressnumber++
            if (constellation_progressnumber <= 1) {
                mHandler.postDelayed(this, 500)
            } else {
                constellation_progressnumber = 0
                var lastActivity = ActivityCollector.lastActivity
                // The check relies on Activity's default toString, which starts with the class
                // name. If a class name contains the searched text, it matches.
                if (lastActivity.toString().contains("PictureSelectorPreviewWeChatStyleActivity")) {
                    ActivityCollector.removeActivity(lastActivity as Activity)
                    lastActivity = ActivityCollector.lastActivity
                }
                if (lastActivity.toString().contains("PictureSelectorWeChatStyleActivity")) {
                    ActivityCollector.removeActivity(lastActivity as Activity)
                    lastActivity = ActivityCollector.lastActivity
                }
                if (lastActivity != null) {
                    com.lxj.xpopup.XPopup.Builder(lastActivity)
                        .asCustom(
                            PayPopup("1",lastActivity
                            )
                        )
                        .show()
                }
                getcheckWallet()
            }
        }
    }
    /**
     * Bound to the looper of the thread that builds the singleton. Looper.myLooper()!! throws if
     * that thread has no looper.
     */
    var mHandler: Handler = Handler(Looper.myLooper()!!)
    var constellation_progressnumber = 0
    /**
     * Only cancels pending timeTask posts; the counter is not reset here.
     */
    private fun getcheckWallet() {
        mHandler.removeCallbacks(timeTask)
    }


    private fun showCallCountDown(entity: HangoutCountDownEntity) {
        if (loginService.sex == 2) {
            return
        }

        ActivityCollector.lastActivity?.run {
            com.lxj.xpopup.XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    PayCountDownPopup(
                        this,
                        "提示",
                        entity.duration,
                        "去充值"
                    ) {
                    }
                )
                .show()
        }
    }

    /**
     * If the top activity is SingleCallActivity, it is removed from ActivityCollector's records
     * and the next one hosts the popup instead.
     */
    private fun showFaceCheckPopup(userId: String) {
        var activityContext = ActivityCollector.lastActivity
        if (activityContext.toString().contains("SingleCallActivity")) {
            ActivityCollector.removeActivity(activityContext as Activity)
            activityContext = ActivityCollector.lastActivity
        }

        activityContext?.run {
            com.lxj.xpopup.XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    FaceCheckPopup(
                        this
                    ) {
                        // On confirm, the toast shows at once and the video call starts 3000 ms
                        // later on the main looper. The call uses the activity captured by run,
                        // which may no longer be on top by then.
                        if (it) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                RongCallKit.startSingleCall(
                                    this,
                                    userId,
                                    RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO
                                )
                            }, 3000)
                            toast("正在拨打视频")
                        }
                    }
                )
                .show()
        }
    }

    private fun showFaceCheckTipPopup(entity: FaceCheckEntity) {
        // Repeated events within ClickGuard's window are discarded. A second trigger shows nothing
        // instead of a second popup.
        if (ClickGuard.isFastClick()) {
            return
        }

        ActivityCollector.lastActivity?.run {
            // When sex equals 1, the popup has two buttons and reports a false result by posting
            // hang_up_report_notify. Any other sex value gets a single-button popup whose callback
            // does nothing.
            if (loginService.sex == 1) {
                com.lxj.xpopup.XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        FaceCheckTipPopup(
                            this,
                            "温馨提示",
                            entity.message,
                            "挂断并举报",
                            "继续",
                            entity.duration,
                            true
                        ) {
                            if (!it) {
                                LiveEventBus.get<Boolean>("hang_up_report_notify").post(true)
                            }
                        }
                    )
                    .show()
            } else {
                com.lxj.xpopup.XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        FaceCheckTipPopup(
                            this,
                            "",
                            entity.message,
                            "确定",
                            "",
                            entity.duration,
                            true
                        ) {

                        }
                    )
                    .show()
            }
        }
    }

    /**
     * Fixed 6-second countdown with the last flag false. The false result posts
     * female_hang_up_notify, whereas showMaleHangUpPopup posts on true. Which button maps to which
     * value is decided inside FaceCheckTipPopup, so check there before changing either branch.
     */
    private fun showFemaleHangUpPopup() {
        if (ClickGuard.isFastClick()) {
            return
        }

        ActivityCollector.lastActivity?.run {
            com.lxj.xpopup.XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    FaceCheckTipPopup(
                        this,
                        "温馨提示",
                        "请保持良好社交礼仪，主动挂断视频收益将减少50%，是否要继续挂断？",
                        "挂断",
                        "继续",
                        6,
                        false
                    ) {
                        if (!it) {
                            LiveEventBus.get<Boolean>("female_hang_up_notify").post(true)
                        }
                    }
                )
                .show()
        }
    }

    /**
     * The toast fires before the popup, and only when no gift is already playing. A gift arriving
     * mid-display shows neither toast nor popup.
     */
    private fun showGiftPlayPopup(entity: GiftEntity) {

        if (!isGiftPlaying) {
            isGiftPlaying = true
            toast("收到${entity.sender}赠送的 ${entity.gift_name} x${entity.total}")
            ActivityCollector.lastActivity?.run {
                com.lxj.xpopup.XPopup.Builder(this)
                    .asCustom(
                        GiftDisplayPopup(
                            this,
                            entity
                        ) {
                            // A false callback leaves isGiftPlaying true, which blocks every later
                            // gift display until a true result arrives.
                            if (it) {
                                isGiftPlaying = false
                            }
                        }
                    )
                    .show()
            }
        }
    }

    /**
     * Confirm routes for result with request code 2, delivered to the activity that hosted the
     * popup. The fast-click guard stops a double tap from opening two certify screens.
     */
    private fun showIdCardCertifyPopup(z: Boolean) {
        ActivityCollector.lastActivity?.run {
            com.lxj.xpopup.XPopup.Builder(this)
                .asCustom(
                    NoGreetingSetPopup(
                        this,
                        "完成认证后可正常使用更多功能"
                    ) {
                        if (it) {
                            //去实名认证
                            if (!ClickGuard.isFastClick()) {
                                routerService.routeToActivityForResult(this, "ui/idcard/certify", 2)
                            }
                        }
                    }
                )
                .show()
        }
    }

    /**
     * Zero countdown with the last flag true. The true result posts male_hang_up_notify for
     * listeners on that key.
     */
    private fun showMaleHangUpPopup() {
        if (ClickGuard.isFastClick()) {
            return
        }

        ActivityCollector.lastActivity?.run {
            com.lxj.xpopup.XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    FaceCheckTipPopup(
                        this,
                        "",
                        "相遇不易，确定要结束当前视频聊天吗？",
                        "取消",
                        "确定",
                        0,
                        true
                    ) {
                        if (it) {
                            LiveEventBus.get<Boolean>("male_hang_up_notify").post(true)
                        }
                    }
                )
                .show()
        }
    }

    /**
     * If sex equals 1 and diamondGood is non-null, the big gift package popup replaces any earlier
     * one and cannot be dismissed by back or outside touch. Otherwise the reason string picks the
     * recharge type.
     */
    private fun showPayPopup(s: String) {
        var activity = ActivityCollector.lastActivity
        if (loginService.sex == 1&&loginService.diamondGood!=null) {

                giftPackagePopup?.dismiss()
                giftPackagePopup = BigGiftPackagePopup(
                    activity!!,
                )
                com.lxj.xpopup.XPopup.Builder(activity).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(giftPackagePopup).show()

        } else {
            // TEXT is the default for unmatched reasons. For example, "voiceCall" and "videoCall"
            // both give VIDEO_AUDIO, "gift" gives GIFT, and "chat" or an empty string stays TEXT.
            var type = GotoRechargeType.TEXT
            when (s) {
                "voiceCall" -> {
                    type = GotoRechargeType.VIDEO_AUDIO
                }
                "videoCall" -> {
                    type = GotoRechargeType.VIDEO_AUDIO
                }
                "gift" -> {
                    type = GotoRechargeType.GIFT
                }
            }
            // activity!! throws if ActivityCollector has no last activity. That also applies to
            // the gift package branch above.
            com.lxj.xpopup.XPopup.Builder(activity!!)
                .asCustom(GotoRechargePopup(activity, type, GotoRechargeCallback(activity)))
                .show()
        }
    }

    /**
     * Same popup text as the id card variant, but confirm uses routeToPath, with no result
     * expected.
     */
    private fun showRealCertifyPopup(z: Boolean) {
        ActivityCollector.lastActivity?.run {
            com.lxj.xpopup.XPopup.Builder(this)
                .asCustom(
                    NoGreetingSetPopup(
                        this,
                        "完成认证后可正常使用更多功能"
                    ) {
                        if (it) {
                            //去实名认证
                            if (!ClickGuard.isFastClick()) {
                                routerService.routeToPath(this, "ui/info/certify")
                            }
                        }
                    }
                )
                .show()
        }
    }

    /**
     * The message text comes from the event. Confirm opens the charge page, and cancel posts
     * hang_up_phone_notify, so declining to recharge signals listeners to hang up.
     */
    private fun showRemainPopup(s: String?) {
        if (!s.isNullOrBlank()) {
            ActivityCollector.lastActivity?.run {
                com.lxj.xpopup.XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        ConfirmPopup(
                            this,
                            s,
                            "",
                            "取消",
                            "前往充值",
                            true,
                            false
                        ) {
                            if (it) {
                                //跳转到充值
                                if (!ClickGuard.isFastClick()) {
                                    routerService.routeToPath(this, "ui/charge/main")
                                }
                            } else {
                                LiveEventBus.get<Boolean>("hang_up_phone_notify").post(true)
                            }
                        }
                    )
                    .show()
            }
        }
    }

    /**
     * The popup gets the recipient's user id. The constant 1 is passed through unexplained here.
     */
    private fun showSendGiftPopup(userId: String) {
        ActivityCollector.lastActivity?.run {
            com.lxj.xpopup.XPopup.Builder(this)
                .asCustom(
                    GiftPopup(
                        this,
                        1,
                        userId
                    )
                )
                .show()
        }
    }

    /**
     * Both branches use the same title, button and 5-second countdown. They differ only in the
     * last sentence of the HTML-tagged message, and neither callback does anything.
     */
    private fun showVideoCheckHangUpPopup() {
        if (ClickGuard.isFastClick()) {
            return
        }

        ActivityCollector.lastActivity?.run {
            if (loginService.sex == 1) {
                com.lxj.xpopup.XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        TipWithCountdownPopup(
                            this,
                            "温馨提示",
                            "本平台禁止出现色情（包括但不限于淫亵<br>性描述性行为、性技巧）、<br>诈骗或诱导第三方交易行为。<br><b>本次视频将自动结束，</b>你可以举报对方，<br>平台核实后会对其处罚。",
                            "我知道了",
                            "",
                            5,
                            true
                        ) {

                        }
                    )
                    .show()
            } else {
                com.lxj.xpopup.XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        TipWithCountdownPopup(
                            this,
                            "温馨提示",
                            "本平台禁止出现色情（包括但不限于淫亵<br>性描述性行为、性技巧）、<br>诈骗或诱导第三方交易行为。<br><b>本次视频将自动结束，</b>请遵守平台用户公<br>约。此行为一经核实将进行处罚。",
                            "我知道了",
                            "",
                            5,
                            true
                        ) {

                        }
                    )
                    .show()
            }
        }
    }

    /**
     * Both branches are identical in content. The callback ignores its argument and posts
     * forcu_hang_up_phone_notify whenever entity.needEndCall equals 1. Any other value just closes
     * the tip.
     */
    private fun showVideoCheckTipPopup(entity: ViolationEntity) {
        if (ClickGuard.isFastClick()) {
            return
        }

        ActivityCollector.lastActivity?.run {
            if (loginService.sex == 1) {
                com.lxj.xpopup.XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        TipWithCountdownPopup(
                            this,
                            "温馨提示",
                            entity.message,
                            "我知道了",
                            "",
                            entity.duration,
                            true
                        ) {
                            if (entity.needEndCall == 1) {
                                LiveEventBus.get<Boolean>("forcu_hang_up_phone_notify").post(true)
                            }
                        }
                    )
                    .show()
            } else {
                com.lxj.xpopup.XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        TipWithCountdownPopup(
                            this,
                            "温馨提示",
                            entity.message,
                            "我知道了",
                            "",
                            entity.duration,
                            true
                        ) {
                            if (entity.needEndCall == 1) {
                                LiveEventBus.get<Boolean>("forcu_hang_up_phone_notify").post(true)
                            }
                        }
                    )
                    .show()
            }
        }
    }

    /**
     * Long-duration toast used for gift receipts and call-start notices.
     */
    private fun toast(s: String) {
        ToastUtils.make().setDurationIsLong(true).show(s)
    }

    /**
     * The preference flag is set before the request, so it stays true even if the reward request
     * fails. All six display arguments go to AwardSubscriber, which handles the result on the main
     * thread.
     */
    override fun showAwardPopup(
        title: String,
        coverText: String,
        openTitle: String,
        openText: String,
        openTishi: String,
        i: Int
    ) {
        logger.info("showAwardPopup")
        SPStaticUtils.put("is_show_coupon_tishi", true)
        // loginService.token!! throws before any request is built if the user has no token.
        webApi.getChannelReward(loginService.token!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AwardSubscriber(
                    title,
                    coverText,
                    openTitle,
                    openText,
                    openTishi,
                    i
                )
            )
    }

    /**
     * The offline-message state is read on the caller's thread before the activity is looked up.
     * It is read even when no activity exists to show the popup.
     */
    override fun showBusyPopup(targetId: String) {
        var offlineMessageState = conversationDbService.getOfflineMessageState(targetId)
        ActivityCollector.lastActivity?.run {
            com.lxj.xpopup.XPopup.Builder(this)
                .asCustom(BusyTipsPopup(this, targetId, offlineMessageState))
                .show()
        }
    }

    /**
     * The first label and its action both depend on status. For example, when status is 1 the
     * popup shows "取消置顶" and tapping it calls sessionSetTop(targetId, false, false). Any other
     * status shows "置顶该聊天" and calls sessionSetTop(targetId, true, true).
     */
    override fun showConversationListLongClickPopup(bean: ConversationEntity) {
        ActivityCollector.lastActivity?.run {
            val inflate = com.lxj.xpopup.XPopup.Builder(this)
                .asCenterList(
                    "请选择",
                    arrayOf(
                        if (bean.status == 1) "取消置顶" else "置顶该聊天",
                        "删除该聊天"
                    )
                ) { position, _ ->
                    when (position) {
                        0 -> {
                            if (bean.status == 1) {
                                imService.sessionSetTop(bean.targetId, false, false)
                            } else {
                                imService.sessionSetTop(bean.targetId, true, true)
                            }
                        }
                        1 -> {
                            // Position 1 removes the conversation for targetId, passing 0 as the
                            // second argument.
                            imService.removeConversation(bean.targetId, 0)
                        }
                    }
                }
            inflate.show()
        }
    }

    /**
     * The recall option appears only for the user's own messages sent within 1,800,000 ms (30
     * minutes). For example, a message sent 10 minutes ago by someone else offers only copy.
     */
    override fun showConversationLongClickPopup(message: Message) {
        ActivityCollector.lastActivity?.run {
            val inflate = com.lxj.xpopup.XPopup.Builder(this)
                .asCenterList(
                    "请选择",
                    if (message.senderUserId == loginService.userId && System.currentTimeMillis() - message.sentTime <= 1800000) {
                        arrayOf(
                            "复制",
                            "撤回"
                        )
                    } else {
                        arrayOf(
                            "复制"
                        )
                    }
                ) { position, _ ->
                    when (position) {
                        0 -> {
                            // The cast requires the message content to be a TextMessage. A null
                            // text body is copied as an empty string.
                            val content = (message.content as TextMessage).content
                            ClipboardUtils.copyText(content ?: "")
                            ToastUtils.showShort("复制成功")
                        }
                        1 -> {
                            // The 30-minute limit is checked again at tap time because the list
                            // may stay open past it. For example, a message 29 minutes old, tapped
                            // two minutes later, is not recalled and no feedback is given.
                            if (System.currentTimeMillis() - message.sentTime <= 1800000) {
                                IMCenter.getInstance().recallMessage(message, "已撤回", null)
                            }
                        }
                    }
                }
            inflate.show()
        }
    }

    /**
     * Each call schedules its own request 2000 ms later. Repeated events are not merged, so two
     * posts for the same room lead to two status requests.
     */
    override fun showEvaluatePopup(bean: VideoCommentEntity, isEvaluated: Boolean, type: Int) {
        Handler(Looper.getMainLooper()).postDelayed({
            webApi.evaluationStatus(loginService.token, bean.targetUid, bean.rcRoom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    EvaluationSubscriber(
                        isEvaluated,
                        this,
                        type,
                        bean
                    )
                )
        }, 2000)
    }

    /**
     * Uses the passed context, not ActivityCollector. Either popup runs ExitAppFunction only when
     * its callback reports false.
     */
    override fun showExitPopup(context: Context) {
        val function = ExitAppFunction(context)
        if (loginService.sex == 1) {
            com.lxj.xpopup.XPopup.Builder(context)
                .asCustom(
                    ExitPopup(context) {
                        if (!it) {
                            function.invoke()
                        }
                    }
                ).show()
        } else {
            com.lxj.xpopup.XPopup.Builder(context)
                .asCustom(
                    SimplePopup(context, "确定退出APP吗？", "", "我再看看", "残忍离开") {
                        if (!it) {
                            function.invoke()
                        }
                    }
                ).show()
        }

    }

    /**
     * Resolves the top activity only after 10000 ms, so the popup lands on whatever screen is
     * showing then, not the caller's.
     */
    override fun showGreetPopup() {
        Handler(Looper.getMainLooper()).postDelayed({
            ActivityCollector.lastActivity?.run {
                com.lxj.xpopup.XPopup.Builder(this)
                    .asCustom(SuggestPopup(this)).show()
            }
        }, 10000)
    }

    /**
     * Fetches the same channel reward as showAwardPopup but does not touch the coupon preference
     * flag. RegisterAwardSubscriber takes the result.
     */
    override fun showRegisterAwardPopup() {
        webApi.getChannelReward(loginService.token!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RegisterAwardSubscriber())
    }


    /**
     * The popup list comes from the server, and SystemPopupSubscriber decides what is shown on the
     * main thread.
     */
    override fun showSystemPopup() {
        webApi.getPopups(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SystemPopupSubscriber())
    }

    override fun showTackPopup(
        title: String,
        coverText: String,
        openTitle: String,
        openText: String,
        openTishi: String,
        type: Int,
        context: Context
    ) {
        // Shown on the given context after 1500 ms. The popup cannot be dismissed by back or
        // outside touch, so its own callback is the only way out.
        Handler(Looper.getMainLooper()).postDelayed({
            logger.info("调用弹窗")
            com.lxj.xpopup.XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    RedPacketPopup(
                        context,
                        title,
                        coverText,
                        openTitle,
                        openText,
                        openTishi,
                        type
                    ) {
                        // The callback clears is_show_award_popup, so code reading that flag sees
                        // the red packet as handled.
                        SPStaticUtils.put("is_show_award_popup", false)
                    }
                )
                .show()
        }, 1500)
    }

    /**
     * Waits 5000 ms, then attaches to whichever activity is on top at that moment. If none is
     * recorded, nothing is shown.
     */
    override fun showTodayFatePopup() {
        Handler(Looper.getMainLooper()).postDelayed({
            ActivityCollector.lastActivity?.run {
                com.lxj.xpopup.XPopup.Builder(this)
                    .asCustom(TodayFatePopup(this))
                    .show()
            }
        }, 5000)
    }
}
