/*
 * Flips the city display switch on the privacy page and expects the backend's city_switch to move
 * between 0 and 1. The page is then reopened to see the switch show the new value.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.mibera.shanqing.R;
import com.suke.widget.SwitchButton;

import org.junit.Test;

/** Privacy settings: the city/IP display switch is saved on the backend and shown again. */
public class PrivacySetActivityTest extends SettingsRun {

    private Activity privacy() throws Exception {
        return settingsPage(R.id.rl_privacy_set, PrivacySetActivity_.class);
    }

    @Test
    public void theCitySwitchIsSavedAndShownAgain() throws Exception {
        Activity privacy = privacy();
        // Any nonzero value counts as on; after the tap the backend must hold exactly the
        // opposite, for example on becomes 0.
        boolean was = account().getAsJsonObject("setting").get("city_switch").getAsInt() != 0;
        SwitchButton city = privacy.findViewById(R.id.sw_privacy_city);
        assertEquals(was, city.isChecked());
        tap(city);
        assertEquals(was ? 0 : 1, account().getAsJsonObject("setting").get("city_switch").getAsInt());
        privacy.finish();
        assertEquals(!was, ((SwitchButton) privacy().findViewById(R.id.sw_privacy_city)).isChecked());
    }
}
