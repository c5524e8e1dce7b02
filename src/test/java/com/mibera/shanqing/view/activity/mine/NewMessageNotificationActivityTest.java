/*
 * Toggles both switches on the notification page and checks that the push flag flipped in the
 * account's setting object on the backend. The page is then finished and reopened through the
 * settings screen to see both switches come back flipped. The push switch's start comes from the
 * backend and the sound switch's from the view, so either starting state works.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.mibera.shanqing.R;
import com.suke.widget.SwitchButton;

import org.junit.Test;

/** New-message notifications: the push switch is saved on the backend, the sound switch on the phone; both show again. */
public class NewMessageNotificationActivityTest extends SettingsRun {

    private Activity notifications() throws Exception {
        return settingsPage(R.id.rl_notify_set, NewMessageNotificationActivity_.class);
    }

    @Test
    public void theSwitchesAreSavedAndShownAgain() throws Exception {
        Activity notify = notifications();
        boolean was = account().getAsJsonObject("setting").get("is_receive_news").getAsBoolean();
        SwitchButton news = notify.findViewById(R.id.sw_notice_value);
        SwitchButton sound = notify.findViewById(R.id.sw_notification_sound);
        boolean soundWas = sound.isChecked();
        assertEquals(was, news.isChecked());
        // Both switches are toggled before the backend read below, which checks only the push
        // flag; the sound switch is checked after reopening.
        tap(news);
        tap(sound);
        assertEquals(!was, account().getAsJsonObject("setting").get("is_receive_news").getAsBoolean());
        notify.finish();
        Activity again = notifications();
        assertEquals(!was, ((SwitchButton) again.findViewById(R.id.sw_notice_value)).isChecked());
        assertEquals(!soundWas, ((SwitchButton) again.findViewById(R.id.sw_notification_sound)).isChecked());
    }
}
