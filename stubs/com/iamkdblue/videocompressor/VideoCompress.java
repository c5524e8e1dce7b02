// Stand-in for VideoCompressor (com.iamkdblue.videocompressor), which no registry serves: only the members this app
// calls, written from its callers. A plain stand-in: nothing compresses here, so every request reports onStart and
// then onFail (on the main thread), and the app goes on with the original file as its code does on failure.
package com.iamkdblue.videocompressor;

import android.os.Handler;
import android.os.Looper;

public class VideoCompress {
    public interface CompressListener {
        void onStart();

        void onSuccess(String compressVideoPath);

        void onFail();

        void onProgress(float percent);
    }

    private VideoCompress() {
    }

    public static void compressVideoHigh(String srcPath, String destPath, CompressListener listener) {
        fail(listener);
    }

    public static void compressVideoMedium(String srcPath, String destPath, CompressListener listener) {
        fail(listener);
    }

    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        fail(listener);
    }

    private static void fail(CompressListener listener) {
        if (listener == null) return;
        listener.onStart();
        // onProgress never fires here, while the library reports progress during compression.
        new Handler(Looper.getMainLooper()).post(listener::onFail);
    }
}
