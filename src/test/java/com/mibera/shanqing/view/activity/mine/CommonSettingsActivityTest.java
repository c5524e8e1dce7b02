/*
 * Flips the voice-call switch in the common settings and checks that the backend's
 * is_receive_voice_call follows it and that a reopened screen shows the new value.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.mibera.shanqing.R;
import com.suke.widget.SwitchButton;

import org.junit.Test;

/** Common settings: the voice-call switch is saved on the backend and shown again. */
public class CommonSettingsActivityTest extends SettingsRun {

    private Activity commonSettings() throws Exception {
        return settingsPage(R.id.rl_common_set, CommonSettingsActivity_.class);
    }

    @Test
    public void theVoiceCallSwitchIsSavedAndShownAgain() throws Exception {
        Activity common = commonSettings();
        // The current backend value is read first, so the test works whichever way the switch
        // starts.
        boolean was = account().getAsJsonObject("setting").get("is_receive_voice_call").getAsBoolean();
        SwitchButton voice = common.findViewById(R.id.sw_voice_value);
        assertEquals(was, voice.isChecked());
        tap(voice);
        assertEquals(!was, account().getAsJsonObject("setting").get("is_receive_voice_call").getAsBoolean());
        common.finish();
        // The screen is reopened through the settings page, so the switch state must come from the
        // saved setting.
        assertEquals(!was, ((SwitchButton) commonSettings().findViewById(R.id.sw_voice_value)).isChecked());
    }
}
