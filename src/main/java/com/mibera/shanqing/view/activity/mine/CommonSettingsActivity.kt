/*
 * Shows the general settings screen: two switches for receiving voice and video calls, a blacklist
 * row and a chat-settings row. On view setup it asks the presenter for the saved call settings and
 * attaches listeners to both switches. It then sends each later user toggle as a one-key map to
 * `settingPresenter.updateSetting`. `isVoiceFirst` and `isVideoFirst` are shared by the listeners
 * and `onSkinSwitchResponse`, so that the first change event, which comes from loading a saved
 * value, is not sent back. The certification status is refreshed on every resume and decides where
 * the chat-settings row leads.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.GsonUtils
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.entities.CertifyStatusEntity
import com.pridedex.interfaces.entities.Setting
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.presenter.ISettingPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ISettingActivity
import com.suke.widget.SwitchButton
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_common_set")
open class CommonSettingsActivity : CommonActivity(), ISettingActivity {

    companion object {
        private val logger = Logger.getLogger(CommonSettingsActivity::class.java)!!
    }

    @Inject
    lateinit var settingPresenter: ISettingPresenter

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var loginService: ILoginSupport

    @ViewById(resName = "rl_chat_setting")
    lateinit var rl_chat_setting: RelativeLayout

    @ViewById(resName = "sw_voice_value")
    lateinit var sw_voice_value: SwitchButton

    @ViewById(resName = "sw_video_value")
    lateinit var sw_video_value: SwitchButton


    // the first change event comes from loading the saved setting, not from the user
    private var isVoiceFirst = true
    private var isVideoFirst = true

    @AfterViews
    fun initView() {
        createCenterTitle("通用设置")

        settingPresenter.requestSkinSwitch()

        // The first event on this switch is dropped by the flag; each later one sends the current
        // checked state, so turning voice off sends `is_receive_voice_call` = false.
        sw_voice_value.setOnCheckedChangeListener { _, _ ->
            if (isVoiceFirst) {
                isVoiceFirst = false
            } else {
                val params = mapOf("is_receive_voice_call" to sw_voice_value.isChecked)
                settingPresenter.updateSetting(params)
            }
        }
        sw_video_value.setOnCheckedChangeListener { _, _ ->
            if (isVideoFirst) {
                isVideoFirst = false
            } else {
                val params = mapOf("is_receive_video_call" to sw_video_value.isChecked)
                settingPresenter.updateSetting(params)
            }
        }
        // The chat-settings row is shown only when `sex` is 1; every other value hides it.
        if (loginService.sex == 1) {
            rl_chat_setting.visibility = View.VISIBLE
        } else {
            rl_chat_setting.visibility = View.GONE
        }
    }

    /**
     * Stays null until `onStatusChanged` runs, and while it is null `onChatSetting` does nothing.
     */
    private var certifyStatus: CertifyStatusEntity? = null

    @Click(resName = ["rl_blacklist"])
    fun onBlackList() {
        routerService.routeToPath(this,"/ui/black/list")
    }

    @Click(resName = ["rl_chat_setting"])
    fun onChatSetting() {
        // For example, `real_people` 2 opens the recertify route with the whole status serialized
        // to JSON under `all_status`. A null status or any value other than -1 to 2 does nothing.
        when (certifyStatus?.real_people) {
            -1 -> routerService.routeToPath(this,"ui/real/certify")
            0 -> showToast("待审核")
            1 -> routerService.routeToPath(this,"/ui/charge/setting")
            2 -> routerService.routeToPath(this, "ui/real/certify/again", mapOf("all_status" to GsonUtils.toJson(certifyStatus)))
            else -> {}
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity with the presenter; `onDestroy` releases it after the activity's
        // own teardown.
        settingPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        settingPresenter.onDestroy(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a certification screen updates the route
        // `onChatSetting` picks next.
        settingPresenter.getCertifyStatus()
    }

    override fun onStatusChanged(data: CertifyStatusEntity) {
        certifyStatus = data
    }

    /**
     * Nothing changes when `success` is false; when it is true, `setting` must be non-null or the
     * `!!` throws.
     */
    override fun onSkinSwitchResponse(success: Boolean, setting: Setting?, message: String) {
        if (success) {
            if (setting!!.is_receive_voice_call) {
                if (!sw_voice_value.isLaidOut) isVoiceFirst = false   // a switch not laid out yet changes without an event
                sw_voice_value.isChecked = true
            } else {
                // Setting a switch to false is not expected to fire the skipping event, so the
                // flag is cleared here directly and the next user toggle is sent.
                isVoiceFirst = false
                sw_voice_value.isChecked = false
            }
            if (setting.is_receive_video_call) {
                if (!sw_video_value.isLaidOut) isVideoFirst = false
                sw_video_value.isChecked = true
            } else {
                isVideoFirst = false
                sw_video_value.isChecked = false
            }
        }
    }

    override fun onSkinSettingsResponse(success: Boolean, response: SettingsResponse?, message: String) {

    }

    override fun onSettingsResponse(success: Boolean, response: SettingsResponse?, message: String) {

    }

    /**
     * The rest of the interface callbacks are not used on this screen and are left empty.
     */
    override fun onSetCitySwitch(success: Boolean, code: Int, message: String) {}
    override fun onGetCitySwitch(success: Boolean, code: Int, message: String) {}
    override fun onCancellationResponse(success: Boolean, message: String) {}
    override fun onLogoutFailed() {}
}
