/*
 * Opens the background-run guide from the settings home, checks the whitelist button's label and
 * taps it. The screen started must be the system's request to exempt this app from battery
 * optimizations.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.mibera.shanqing.R;

import org.junit.Test;

/** Background-run guidance: the battery whitelist button asks the system to exempt the app. */
public class TimeToReceiveMessageSettingsActivityTest extends SettingsRun {

    @Test
    public void theWhitelistButtonAsksTheSystemToExemptTheApp() throws Exception {
        Activity settings = settings();
        click(settings, R.id.rl_background_run_set);
        Activity guide = follow(settings);
        assertEquals(TimeToReceiveMessageSettingsActivity_.class, guide.getClass());
        assertEquals("快速设置", ((android.widget.TextView) guide.findViewById(R.id.btn_whitelist)).getText().toString());
        click(guide, R.id.btn_whitelist);
        // The intent is read from the guide's shadow without being run; its data must be
        // "package:" followed by the app's own package name.
        Intent asked = shadowOf(guide).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, asked.getAction());
        assertEquals("package:" + guide.getPackageName(), asked.getDataString());
    }
}
