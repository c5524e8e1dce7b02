package audio;

import android.net.Uri;

/** Told when a voice clip starts, is stopped, or plays to its end. */
public interface PlaybackListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
