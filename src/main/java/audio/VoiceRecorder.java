package audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;

import org.apache.log4j.Logger;

import java.io.File;

/** Records a voice clip from the microphone into the output folder through Android's MediaRecorder (AAC, .m4a). */
public class VoiceRecorder {

    private static final Logger logger = Logger.getLogger(VoiceRecorder.class);
    private static VoiceRecorder instance;

    private final Context context;
    private MediaRecorder recorder;
    private File outputDir;
    private File outputFile;
    private int maxDurationSeconds;

    private VoiceRecorder(Context context) {
        this.context = context.getApplicationContext();
        this.outputDir = this.context.getCacheDir();
    }

    public static synchronized VoiceRecorder getInstance(Context context) {
        if (instance == null) {
            instance = new VoiceRecorder(context);
        }
        return instance;
    }

    /** The longest clip, in seconds; the recording stops by itself then (0 = no limit). */
    public void setMaxDuration(int seconds) {
        maxDurationSeconds = seconds;
    }

    public void setOutputDir(String dir) {
        outputDir = new File(dir);
    }

    /** Starts a new clip (stopping one still running). */
    public synchronized void start() {
        stop();
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        outputFile = new File(outputDir, "voice_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder mr = new MediaRecorder();
        try {
            mr.setAudioSource(MediaRecorder.AudioSource.MIC);
            mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mr.setAudioSamplingRate(44100);
            mr.setAudioEncodingBitRate(64000);
            if (maxDurationSeconds > 0) {
                mr.setMaxDuration(maxDurationSeconds * 1000);
            }
            mr.setOutputFile(outputFile.getPath());
            mr.prepare();
            mr.start();
            recorder = mr;
        } catch (Exception e) {
            logger.error("start recording failed", e);
            mr.release();
            outputFile = null;
        }
    }

    /** Stops the clip and gives the file it was written to (Uri.EMPTY when nothing was recorded). */
    public synchronized Uri stop() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                logger.error("stop recording failed", e);
            }
            recorder.release();
            recorder = null;
        }
        return outputFile == null ? Uri.EMPTY : Uri.fromFile(outputFile);
    }
}
