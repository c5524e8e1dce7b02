// Stand-in for XPopupExt (com.lxj:xpopupext), which no registry serves: only the members this app calls, written
// from its callers. Hears the place chosen in a CityPickerPopup.
package com.lxj.xpopupext.listener;

import android.view.View;

public interface CityPickerListener {
    void onCityConfirm(String province, String city, String area, View v);

    void onCityChange(String province, String city, String area);
}
