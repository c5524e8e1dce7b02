/*
 * Handles confirmation in a city picker popup. It sends only the chosen city, not the province or
 * area, to the edit activity's presenter as the "hometown" profile field. Live changes are
 * ignored.
 */
package com.mibera.shanqing.view.activity.mine

import android.view.View
import com.lxj.xpopupext.listener.CityPickerListener

class EditUserInformationActivityCityPopupPickerClosure2x1(private val activity: EditUserInformationActivity):CityPickerListener{
    override fun onCityConfirm(province: String?, city: String?, area: String?, v: View?) {
        activity.infoEditPresenter.updateProfile(mapOf("hometown" to city.toString()))
    }

    override fun onCityChange(province: String?, city: String?, area: String?) {

    }
}
