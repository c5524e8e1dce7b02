/*
 * Settings screen for new-message notifications. It shows whether system notifications are
 * enabled, keeps the sound and vibration switches in per-user preferences, and syncs a
 * receive-news switch through the presenter. initView fills the views and asks the presenter for
 * the current receive-news value, which comes back in onSkinSwitchResponse. The isNoticeFrist flag
 * is shared between that callback and the switch listener, so the first change event is not sent
 * back as an update. Two rows open the system notification settings or route to the background-run
 * page.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import util.ClickGuard
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.entities.Setting
import com.pridedex.interfaces.presenter.ISettingNewMessagePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.INotificationSupport
import com.pridedex.interfaces.view.ISettingNewMessageActivity
import com.suke.widget.SwitchButton
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_new_message_notification")
open class NewMessageNotificationActivity : CommonActivity(), ISettingNewMessageActivity {

    companion object {
        private val logger = Logger.getLogger(NewMessageNotificationActivity::class.java)

        private const val REQUEST_PERMISSION_CODE = 100
    }

    @Inject
    lateinit var routerService: IRouterManager

    @ViewById(resName = "sw_notification_sound")
    lateinit var sw_notification_sound: SwitchButton
    @ViewById(resName = "sw_notification_vibration")
    lateinit var sw_notification_vibration: SwitchButton
    @ViewById(resName = "sw_notice_value")
    lateinit var sw_notice_value: SwitchButton

    @ViewById(resName = "tv_brand")
    lateinit var tv_brand: TextView
    @ViewById(resName = "iv_message_state")
    lateinit var iv_message_state: ImageView
    @ViewById(resName = "tv_message_state")
    lateinit var tv_message_state: TextView


    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var notificationService: INotificationSupport

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var settingNewMessagePresenter: ISettingNewMessagePresenter

    /**
     * True until the first change event of sw_notice_value has been swallowed; while it is true, a
     * change event is ignored instead of being passed to updateSetting. Both the switch listener
     * and onSkinSwitchResponse clear it.
     */
    private var isNoticeFrist: Boolean = true

    @AfterViews
    fun initView() {
        // The label text also serves as state: onNotifySet compares it with "已开启" (enabled) to
        // decide whether to open system settings. The icon is hidden only when notifications are
        // enabled.
        if (checkService.isStartNotificationSetting(this)) {
            tv_message_state.text = "已开启"
            iv_message_state.visibility = View.GONE

        }else{
            tv_message_state.text = "未开启"
        }
        checkService.checkDrawOverlaysPermission()
        // The reply arrives in onSkinSwitchResponse, which sets sw_notice_value from the returned
        // setting.
        settingNewMessagePresenter.requestSkinSwitch()
        createCenterTitle("新消息通知")


        //设置新消息推送
       sw_notice_value.setOnCheckedChangeListener { button, checked ->
           isNoticeFrist = if (isNoticeFrist){
               false
           }else{
               val setting = mapOf("is_receive_news" to sw_notice_value.isChecked)
               settingNewMessagePresenter.updateSetting(setting)
               false
           }
        }

        // The key joins the prefix with the user id, so each account keeps its own value. 1 means
        // on, and a missing key returns the SPStaticUtils default, which is not 1, so the switch
        // starts off.
        sw_notification_sound.isChecked = SPStaticUtils.getInt("notification_sound" + loginService.getUserId()) == 1
        sw_notification_sound.setOnCheckedChangeListener { button, checked ->
            SPStaticUtils.put("notification_sound" + loginService.getUserId(), if (sw_notification_sound.isChecked) 1 else 0)
        }

        sw_notification_vibration.isChecked = SPStaticUtils.getInt("notification_vibration" + loginService.getUserId()) == 1
        sw_notification_vibration.setOnCheckedChangeListener { button, checked ->
            SPStaticUtils.put("notification_vibration" + loginService.getUserId(), if (sw_notification_vibration.isChecked) 1 else 0)
        }

        // When a brand name is available it is prefixed to the label, e.g. a brand "X" gives
        // "X手机及时收消息设置"; otherwise a generic Android label is shown.
        if (ClickGuard.getBrand() != null) {
            tv_brand.text = ClickGuard.getBrand() + "手机及时收消息设置"
        } else {
            tv_brand.text = "安卓及时收消息设置"
        }
    }

    @Click(resName = ["rl_notify_set"])
    fun onNotifySet() {
        // Rapid repeat taps are dropped, and when the label already reads enabled the tap does
        // nothing.
        if (ClickGuard.isFastClick()) return
        if (tv_message_state.text.toString() == "已开启") {
            return
        } else {
            checkService.startNotificationSetting()
        }
    }

    @Click(resName = ["rl_background_run_set"])
    fun onBackgroundRunSet() {
        //后台常驻和省电设置
        routerService.routeToPath(this, "ui/set/background_run")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this activity to the presenter; onDestroy releases it with the matching call.
        settingNewMessagePresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        settingNewMessagePresenter.onDestroy(this)
    }

    override fun onResume() {
        super.onResume()
    }



    override fun onShowMsgNotifyPermission(notify: Boolean) {
    }

    override fun onSkinSwitchResponse(isSuccess: Boolean, data: Setting?, message: String) {
        if (isSuccess) {
            // data is force-unwrapped, so a successful response with null data throws.
            if (data!!.is_receive_news) {
                if (!sw_notice_value.isLaidOut) isNoticeFrist = false   // a switch not laid out yet changes without an event
                sw_notice_value.isChecked = true
            } else {
                // Clearing the flag first means any change event raised by unchecking is passed to
                // updateSetting rather than swallowed.
                isNoticeFrist = false
                sw_notice_value.isChecked = false
            }
            // The value is cached locally under is_receive_news_open whether or not the switch
            // changed.
            SPStaticUtils.put("is_receive_news_open", data.is_receive_news)

        }
    }


}
