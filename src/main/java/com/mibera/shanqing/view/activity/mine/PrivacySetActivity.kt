/*
 * Privacy settings screen with two switches: one kept only in local preferences, and a city switch
 * whose value is read and written through the settings presenter. The city value is fetched on
 * every onResume and applied in onGetCitySwitch. Toggling it calls setCitySwitch, and
 * onSetCitySwitch applies the value sent back. The other ISettingActivity callbacks are left empty
 * because this screen does not act on them.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import com.blankj.utilcode.util.SPStaticUtils
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.entities.CertifyStatusEntity
import com.pridedex.interfaces.entities.Setting
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.presenter.ISettingPresenter
import com.pridedex.interfaces.view.ISettingActivity
import com.suke.widget.SwitchButton
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_privacy_set")
open class PrivacySetActivity : CommonActivity(), ISettingActivity{

    companion object {
        private val logger = Logger.getLogger(PrivacySetActivity::class.java)
    }


    @Inject
    lateinit var settingPresenter: ISettingPresenter

    @ViewById(resName = "sw_privacy_value")
    lateinit var sw_privacy_value: SwitchButton
    @ViewById(resName = "sw_privacy_city")
    lateinit var sw_privacy_city: SwitchButton

    @AfterViews
    fun initView() {
        createCenterTitle("隐私设置")
        // With no stored value the switch starts on, and each toggle writes the new checked state
        // straight back to the same key.
        sw_privacy_value.isChecked = SPStaticUtils.getBoolean("privacy_service_is_on", true)
        sw_privacy_value.setOnCheckedChangeListener { button, checked ->
            SPStaticUtils.put("privacy_service_is_on", checked)
        }
        // The presenter takes an int: 1 for on and 0 for off.
        sw_privacy_city.setOnCheckedChangeListener { button, checked ->
            settingPresenter.setCitySwitch(if (checked) 1 else 0)
        }
    }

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
        // Refetching here brings the switch up to date each time the screen returns to the
        // foreground.
        settingPresenter?.getCitySwitch()

    }

    override fun onStatusChanged(data: CertifyStatusEntity) {

    }

    override fun onCancellationResponse(isSuccess: Boolean, message: String) {

    }

    override fun onLogoutFailed() {

    }

    override fun onSettingsResponse(isSuccess: Boolean, data: SettingsResponse?, message: String) {

    }

    override fun onSkinSettingsResponse(isSuccess: Boolean, data: SettingsResponse?, message: String) {

    }

    override fun onSkinSwitchResponse(isSuccess: Boolean, data: Setting?, message: String) {

    }

    override fun onGetCitySwitch(isSuccess: Boolean, data: Int, message: String) {
        // Any nonzero value checks the switch, e.g. 2 turns it on; isSuccess is not consulted.
        sw_privacy_city.isChecked = data!=0
    }

    override fun onSetCitySwitch(isSuccess: Boolean, data: Int, message: String) {
        // The switch follows the returned data even on failure, and only a failure shows the
        // message.
        sw_privacy_city.isChecked = data!=0
        if (!isSuccess){
            showToast(message)
        }
    }


}
