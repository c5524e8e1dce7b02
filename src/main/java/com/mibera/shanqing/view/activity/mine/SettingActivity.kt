/*
 * Builds the account settings screen: AndroidAnnotations binds the layout, views and click
 * handlers, and the injected services and ISettingPresenter do the work behind each row. On setup
 * the screen asks the presenter for the beauty setting, the notification switch and the
 * certification status, and the presenter answers through the ISettingActivity callbacks further
 * down. Those answers update shared state (certifyStatus, isNoticeFrist and stored preferences)
 * that later clicks read. Most rows open a route path. The WeChat row first checks real-name
 * certification, and the beauty row first asks for runtime permissions.
 */
package com.mibera.shanqing.view.activity.mine

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.MyApp
import com.mibera.shanqing.view.activity.beauty.FaceBeautyActivity
import com.mibera.shanqing.view.popup.PermissionDisabledPopup
import com.pridedex.base.ext.transform
import com.pridedex.base.mvp.BaseApplication
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.base.utils.PermissionManagerUtil
import com.pridedex.interfaces.entities.CertifyStatusEntity
import com.pridedex.interfaces.entities.Setting
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.presenter.ISettingPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.INotificationSupport
import com.pridedex.interfaces.view.ISettingActivity
import com.suke.widget.SwitchButton
import util.ClickGuard
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.lxj.xpopup.XPopup
import javax.inject.Inject

@EActivity(resName = "activity_setting")
open class SettingActivity : CommonActivity(), ISettingActivity {

    /**
     * Stays null until onStatusChanged delivers a value, and a null value counts as not certified
     * in onSetWechat.
     */
    private var certifyStatus: CertifyStatusEntity? = null

    @Inject
    lateinit var settingPresenter: ISettingPresenter

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var notificationService: INotificationSupport

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var routerService: IRouterManager

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "tv_version")
    lateinit var tv_version: TextView

    @ViewById(resName = "rl_income_set")
    lateinit var rl_income_set: RelativeLayout

    @ViewById(resName = "rl_blacklist_management")
    lateinit var rl_blacklist_management: RelativeLayout

    @ViewById(resName = "rl_set_wechat")
    lateinit var rl_set_wechat: RelativeLayout

    @ViewById(resName = "rl_skin_set_view")
    lateinit var rl_skin_set_view: RelativeLayout

    @ViewById(resName = "rl_skin_set")
    lateinit var rl_skin_set: RelativeLayout

    @ViewById(resName = "sw_notice_value")
    lateinit var sw_notice_value: SwitchButton

    @ViewById(resName = "sw_skin")
    lateinit var sw_skin: SwitchButton

    /**
     * Runs after the views are bound. It sets up the static rows, then starts the three presenter
     * requests whose replies arrive later through the callbacks.
     */
    @AfterViews
    fun initView() {
        // Initializes the beauty engine at most once per process, so later visits to the screen
        // skip it.
        if (!BaseApplication.isAlreadyInitFace()) {
            MyApp.instance.initFaceunity()
        }
        ll_back.setOnClickListener { finish() }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "设置"
        tv_version.text = "v " + ClickGuard.getVersionName(this)
        // Only users that loginService reports as real female see the income and WeChat rows, and
        // any other user gets both rows hidden.
        if (loginService.isRealFemalePeople) {
            rl_income_set.visibility = View.VISIBLE
            rl_set_wechat.visibility = View.VISIBLE
        } else {
            rl_income_set.visibility = View.GONE
            rl_set_wechat.visibility = View.GONE
        }
        settingPresenter.requestSkinSetting()
        settingPresenter.requestSkinSwitch()
        settingPresenter.getCertifyStatus()
        // The first change event after setup is swallowed by isNoticeFrist, so the value loaded
        // from the server is not sent straight back. Each later toggle sends the new
        // is_receive_news value to the presenter.
        sw_notice_value.setOnCheckedChangeListener { view, isChecked ->
            if (isNoticeFrist) isNoticeFrist = false
            else {
                val map = mutableMapOf<String, Boolean>("is_receive_news" to sw_notice_value.isChecked)
                settingPresenter.updateSetting(map)
            }

        }
        sw_skin.setOnCheckedChangeListener { _, isChecked ->
            setSkinEnable(isChecked)
        }
        // Both lines read the same stored flag, which defaults to true when it is absent. The
        // explicit call on the next line keeps the row visibility and the stored flag correct even
        // if assigning the checked state raises no change event.
        sw_skin.isChecked = SPStaticUtils.getBoolean("faceunity_is_on", true)
        setSkinEnable(SPStaticUtils.getBoolean("faceunity_is_on", true))
    }

    /**
     * Set to true before any server reply arrives. onSkinSwitchResponse clears it when no skip is
     * needed, so a real user toggle is not mistaken for the first, programmatic one.
     */
    private var isNoticeFrist = true
    /**
     * Keeps the beauty settings row visibility and the persisted flag in step. For example, false
     * hides the row and stores false for the next launch.
     */
    private fun setSkinEnable(isChecked: Boolean) {
        if (isChecked) rl_skin_set.visibility = View.VISIBLE else rl_skin_set.visibility = View.GONE
        SPStaticUtils.put("faceunity_is_on", isChecked)
    }

    /**
     * The presenter is attached here and detached in onDestroy, so its callbacks only reach a
     * living activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        settingPresenter.onDestroy(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0x02 matches the certify route started in onSetWechat. The status is
        // fetched again whatever the result code, so the next WeChat click sees the new state.
        if (requestCode == 0x02) {
            settingPresenter.getCertifyStatus()
        }
    }

    @Click(resName = ["rl_notify_set"])
    fun onNotifySet() {
        routerService.routeToPath(this, "ui/set/new_message")
    }

    @Click(resName = ["rl_common_set"])
    fun onCommonSet() {
        routerService.routeToPath(this, "ui/common/set")
    }

    @Click(resName = ["rl_privacy_set"])
    fun onPrivacySet() {
        routerService.routeToPath(this, "ui/privacy/set")
    }

    @Click(resName = ["rl_about_us"])
    fun onAbout() {
        settingPresenter.getSettings()
    }

    @Click(resName = ["rl_customer_service"])
    fun onCustomerService() {
        if (ClickGuard.isFastClick()) {
            return
        }
        settingPresenter.customerService(this)
    }

    @Click(resName = ["rl_contact_us"])
    fun onContact() {}

    @Click(resName = ["tv_logout"])
    fun onLogout() {
        // Uses a 1000 ms guard against double taps. The loading indicator started here is stopped
        // by onLogoutFailed.
        if (ClickGuard.isFastClick(1000)) {
            return
        }
        startLoading()
        loginService.logout()
    }

    @Click(resName = ["rl_income_set"])
    fun onIncomeSet() {
        routerService.routeToPath(this, "/ui/charge/setting")
    }

    /**
     * 注销账号
     */
    @Click(resName = ["rl_cancel_account"])
    fun onCancelAccount() {
        if (ClickGuard.isFastClick()) {
            return
        }
        // The account is cancelled only after the user confirms. The result comes back through
        // onCancellationResponse, which only shows its message.
        XPopup.Builder(this)
            .asConfirm("", "注销账号后数据将不能恢复喔~") {
                settingPresenter.cancellation()
            }
            .show()
    }

    @Click(resName = ["rl_background_run_set"])
    fun onBackgroundRunSet() {
        routerService.routeToPath(this, "ui/set/background_run")
    }

    @Click(resName = ["rl_blacklist_management"])
    fun onBlacklistManagement() {
        routerService.routeToPath(this, "/ui/black/list")
    }

    @Click(resName = ["rl_account_security"])
    fun onCancelAccountSecurity() {
        if (ClickGuard.isFastClick()) {
            return
        }
        routerService.routeToPath(this, "/ui/common/account_security")
    }

    @Click(resName = ["rl_set_wechat"])
    fun onSetWechat() {
        if (ClickGuard.isFastClick(1000)) return
        // Two gates apply: the check service has to pass, and the cached status has to report
        // id_card == 1. Otherwise the user is sent to certification and the flow returns through
        // onActivityResult.
        if (!checkService.checkRealCertify()) {
            return
        }
        val isRealCertify = certifyStatus?.id_card == 1
        if (!isRealCertify) {
            showToast("请进行实名认证")
            routerService.routeToActivityForResult(this, "ui/idcard/certify", 0x02)
            return
        }
        routerService.routeToPath(this, "ui/set/wechat")
    }

    @Click(resName = ["rl_skin_set"])
    fun onSkinCareSet() {
        if (ClickGuard.isFastClick()) {
            return
        }
        // From API 23 the beauty screen opens only after all permissions are granted in
        // onRequestPermissionsResult. On older versions the engine is initialized here and the
        // screen opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions()
        } else {
            if (!BaseApplication.isAlreadyInitFace()) {
                MyApp.instance.initFaceunity()
            }
            startActivity(Intent(this, FaceBeautyActivity::class.java))
        }
    }

    override fun onLogoutFailed() {
        stopLoading()
    }

    override fun onCancellationResponse(status: Boolean, message: String) {
        showToast(message)
    }

    override fun onStatusChanged(data: CertifyStatusEntity) {
        certifyStatus = data
    }

    override fun onSettingsResponse(status: Boolean, data: SettingsResponse?, meg: String) {
        // On failure only the message is shown. On success the about-us address gets os and
        // version query parameters, so version 1.2.0 gives "?os=app&version=1.2.0" appended.
        if (!status) showToast(meg) else routerService.routeToPath(this, "/ui/webview", mapOf("type" to 1, "title" to "", "url" to (data?.aboutUsUrl?.transform("http://203.0.113.10:8081/about-us")) + "?os=app&version=" + ClickGuard.getVersionName(this)))
    }

    override fun onSkinSettingsResponse(status: Boolean, data: SettingsResponse?, meg: String) {
        if (data == null) return
        // The beauty rows are hidden, and the flag is stored as false, only when the server says
        // "N" for males and the user's sex is 1. Every other case changes nothing, and status is
        // not checked here.
        if (!(data.isEnableBeautyForMale == "N" && loginService.sex == 1)) return
        rl_skin_set_view.visibility = View.GONE
        rl_skin_set.visibility = View.GONE
        SPStaticUtils.put("is_enable_beauty_for_male", false)
    }

    override fun onSkinSwitchResponse(status: Boolean, data: Setting?, meg: String) {
        // A failed reply leaves the switch and the skip flag untouched.
        if (!status) return
        if (data!!.is_receive_news) {
            if (!sw_notice_value.isLaidOut) isNoticeFrist = false   // a switch not laid out yet changes without an event
            sw_notice_value.isChecked = true
        } else {
            // When the switch ends up unchecked, the skip flag is cleared first. If this
            // assignment fires an event, it is therefore sent as an update.
            isNoticeFrist = false
            sw_notice_value.isChecked = false
        }
    }

    override fun onSetCitySwitch(status: Boolean, code: Int, message: String) {

    }

    override fun onGetCitySwitch(status: Boolean, code: Int, message: String) {

    }

    /**
     * Camera plus storage read and write are requested in one batch under REQUEST_PERMISSION_CODE,
     * and the answer arrives in onRequestPermissionsResult.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkPermissions() {
        val permissions = mutableListOf<String>()
        permissions.add(Manifest.permission.CAMERA)
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        requestPermissions(permissions.toTypedArray(), REQUEST_PERMISSION_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // The beauty screen opens only if every entry is granted. An empty grantResults array
            // leaves the flag true.
            var hasAllGranted = true
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    hasAllGranted = false
                }
            }
            if (hasAllGranted) {
                startActivity(Intent(this, FaceBeautyActivity::class.java))
            } else {
                // When a permission is denied, a popup explains why the permissions are needed.
                // Choosing to go on opens the system settings page for this app.
                runOnUiThread {
                    XPopup.Builder(this@SettingActivity)
                        .asCustom(PermissionDisabledPopup(this@SettingActivity, "为了使用美颜功能，需要授权允许 相机权限、读写手机存储权限") { goto ->

                            if (goto) {
                                PermissionManagerUtil.GoToEditSetting(this@SettingActivity)
                            }
                        })
                        .show()
                }
            }
        }
    }

    companion object {
        /**
         * Ties checkPermissions to its result handler, and no other request here uses this code.
         */
        private const val REQUEST_PERMISSION_CODE = 100
        private val logger = Logger.getLogger(SettingActivity::class.java)
    }
}
