/*
 * Drives the audio-fodder recording screen from the 我的 tab through the main activity's router,
 * records twice and uploads the result. The first hold is too short and the second long enough.
 * Each outcome is checked on the screen's record and restart buttons. The upload is then checked
 * on the backend's fodder record. The test also checks that the profile's voice signature stays
 * the same.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.common.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Recording the audio fodder (设置录音, the route ui/audio/record the app registers and nothing opens). */
@Config(shadows = Microphone.class)
public class AudioActivityTest extends MineRun {

    @Test
    public void aRecordedClipIsUploadedAsTheAudioFodder() throws Exception {
        // Granted before the route is taken, so any permission check made while the screen records
        // already sees the recording and storage permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = mineTab();
        ((MainActivity) main).routerService.routeToPath(main, "ui/audio/record");
        Activity audio = next(main, AudioActivity_.class);

        click(audio, R.id.tv_add);
        View record = audio.getWindow().getDecorView().findViewById(R.id.iv_record);
        View again = audio.getWindow().getDecorView().findViewById(R.id.tv_audio_restart);
        // A 1000 ms hold is refused: the record button stays visible and the restart button stays
        // hidden.
        holdToRecord(record, 1000);   // too short: 时间过短，请重新录制
        assertEquals(View.VISIBLE, record.getVisibility());
        assertEquals(View.GONE, again.getVisibility());
        // A 2600 ms hold is accepted, and the two buttons swap visibility.
        holdToRecord(record, 2600);
        assertEquals(View.GONE, record.getVisibility());
        assertEquals(View.VISIBLE, again.getVisibility());
        // Read before applying so the last assertions can show that only the fodder's voice
        // changed.
        String signature = me().get("voice").getAsString();   // the voice signature, which the fodder leaves alone
        click(audio, R.id.tv_apply);
        // Polled for up to 8000 ms, since the upload's toast comes later than the click.
        await(() -> "已上传".equals(ShadowToast.getTextOfLatestToast()), 8000);
        assertEquals("已上传", ShadowToast.getTextOfLatestToast());
        String voice = api("GET", "/api/v1/user/" + login().getUserId() + "/fodder", null).getAsJsonObject().get("voice").getAsString();
        // The stored key must sit under the user's id, as "<userId>/audio/…"; the value is the
        // failure message.
        assertTrue(voice, voice.startsWith(login().getUserId() + "/audio/"));
        assertEquals(signature, me().get("voice").getAsString());
        assertEquals(View.VISIBLE, audio.findViewById(R.id.tv_update).getVisibility());
    }
}
