package com.mibera.shanqing.view.activity.mine;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

/** The device's microphone for the recording jobs: a stopped recording leaves its (silent) clip in the output file. */
@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {
    /**
     * Runs after the shadow's own stop and writes a fixed 12 bytes to the output path, so a
     * stopped recording never leaves an empty or missing file.
     */
    @Implementation
    @Override
    protected void stop() {
        super.stop();
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        } catch (IOException e) {
            // stop() declares no checked exception, so a write failure is rethrown unchecked and
            // fails the calling job.
            throw new IllegalStateException(e);
        }
    }
}
