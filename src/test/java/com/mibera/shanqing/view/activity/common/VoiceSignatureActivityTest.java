/*
 * Before each test it grants the microphone permission and signs in as a certified woman, and
 * after each test it signs out. The test walks from the mine tab through edit profile to the voice
 * screen and holds the record button with the Microphone shadow active. A short hold must be
 * rejected. A longer hold must upload and be saved to the profile with its key and duration.
 */
package com.mibera.shanqing.view.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.mine.EditUserInformationActivity_;
import com.mibera.shanqing.view.activity.mine.Microphone;
import com.mibera.shanqing.view.activity.mine.MineRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A certified woman records her voice signature (edit profile -> 语音签名), uploads it and saves it to her profile. */
@Config(shadows = Microphone.class)
public class VoiceSignatureActivityTest extends MineRun {

    @Before
    public void certifiedWoman() throws Exception {
        // Granted before sign-in, so the permission is already held when the recording screen
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        signInAsCertifiedWoman();
    }

    @After
    public void backToTheTestAccount() throws Exception {
        signOut();
    }

    @Test
    public void aRecordingOfFiveSecondsOrMoreIsUploadedAndSaved() throws Exception {
        Activity main = mineTab();
        click(main, R.id.iv_edit);
        Activity edit = next(main, EditUserInformationActivity_.class);
        click(edit, R.id.tv_signature);
        Activity voice = next(edit, VoiceSignatureActivity_.class);

        View record = voice.findViewById(R.id.iv_record);
        // A 2000 ms hold falls short of the five seconds the saved duration is later checked
        // against, so it must end with the too-short toast. The 5600 ms hold passes and reveals
        // the restart option.
        holdToRecord(record, 2000);
        assertEquals("时间过短，请重新录制", ShadowToast.getTextOfLatestToast());
        holdToRecord(record, 5600);
        assertEquals(View.VISIBLE, voice.findViewById(R.id.tv_restart).getVisibility());
        click(voice, R.id.tv_apply);
        // The success toast appears only once the upload completes, so it is polled for up to 8000
        // ms before being asserted.
        await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()), 8000);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JsonObject me = me();
        // The saved voice key must sit under the user's id and an audio folder, and its stored
        // duration, read as an int, must be at least 5.
        assertTrue(me.get("voice").getAsString().startsWith(login().getUserId() + "/audio/"));
        assertTrue(me.get("voice_duration").getAsInt() >= 5);
        confirm(voice);
        assertTrue(voice.isFinishing());
    }
}
