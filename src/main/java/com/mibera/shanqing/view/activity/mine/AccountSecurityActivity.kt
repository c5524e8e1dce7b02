/*
 * Shows the account and security screen, with a back control that finishes the activity, a fixed
 * title and an account-cancellation row. Tapping the row opens a confirmation dialog, and its
 * confirm action asks the setting presenter to cancel the account. The answer arrives in
 * onCancellationResponse, and the other setting callbacks do nothing on this screen.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.entities.CertifyStatusEntity
import com.pridedex.interfaces.entities.Setting
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.presenter.ISettingPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.INotificationSupport
import com.pridedex.interfaces.view.ISettingActivity
import util.ClickGuard
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import com.lxj.xpopup.XPopup

@EActivity(resName = "activity_account_security")
open class AccountSecurityActivity : CommonActivity(), ISettingActivity {

    @Inject
    lateinit var settingPresenter: ISettingPresenter

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @Inject
    lateinit var notificationService: INotificationSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var routerService: IRouterManager

    @AfterViews
    fun initView() {
        ll_back.setOnClickListener {
            finish()
        }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "账号与安全"
    }

    @Click(resName = ["rl_cancel_account"])
    public fun onCancelAccount() {
        // Taps that ClickGuard reports as too fast return before any dialog is built.
        if (ClickGuard.isFastClick()) {
            return
        }
        // Cancellation is requested only from the confirm action, so dismissing the dialog sends
        // nothing to the presenter.
        XPopup.Builder(this)
            .asConfirm("", "注销账号后数据将不能恢复喔~") {
                settingPresenter.cancellation()
            }.show()
    }

    override fun onCancellationResponse(success: Boolean, msg: String) {
        // The message is shown as a toast whether success is true or false, and the screen stays
        // open either way.
        showToast(msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached after super.onCreate and detached in onDestroy, so these two
        // calls must stay paired.
        settingPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        settingPresenter.onDestroy(this)
    }

    /**
     * These callbacks are required by ISettingActivity but take no action on this screen.
     */
    override fun onSettingsResponse(success: Boolean, response: SettingsResponse?, message: String) {}

    override fun onLogoutFailed() {

    }

    override fun onSkinSettingsResponse(
        success: Boolean,
        settingsResponse: SettingsResponse?,
        msg: String,
    ) {
    }

    override fun onGetCitySwitch(success: Boolean, state: Int, message: String) {}

    override fun onSkinSwitchResponse(success: Boolean, setting: Setting?, message: String) {}

    override fun onSetCitySwitch(success: Boolean, state: Int, message: String) {}

    override fun onStatusChanged(data: CertifyStatusEntity) {
    }
}
