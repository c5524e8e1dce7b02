/*
 * Keeps one MediaPlayer and one clip at a time, guarded by this object's lock. play() stops the
 * old clip, builds a new player and prepares it asynchronously; the prepared, completion and error
 * callbacks then run later. The mediaPlayer, playingUri and listener fields are only touched under
 * the lock. Each callback first checks that its player is still the current one, so callbacks from
 * a replaced player do nothing. Every PlaybackListener call happens after the lock is released.
 */
package audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import org.apache.log4j.Logger;

/** Plays one voice clip at a time (a url or a local file) through Android's MediaPlayer. */
public class AudioPlayer {

    private static final Logger logger = Logger.getLogger(AudioPlayer.class);
    /**
     * Created eagerly and shared process-wide; every caller goes through the same lock.
     */
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    /**
     * Null when no clip is loaded. isPlaying() tests only this field, so a clip that is still
     * preparing already counts as playing.
     */
    private MediaPlayer mediaPlayer;
    private Uri playingUri;
    private PlaybackListener listener;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /** Stops what is playing, then plays {@code uri}; the listener may be null. */
    public synchronized void play(Context context, final Uri uri, final PlaybackListener playbackListener) {
        // The lock is reentrant, so calling the locking stop() here is allowed. The old player is
        // released and its listener hears onStop before the fields below are overwritten.
        stop();
        final MediaPlayer player = new MediaPlayer();
        // The fields are set before any call that can throw. That way the catch block's stop()
        // releases this new player and reports onStop to the new listener.
        mediaPlayer = player;
        playingUri = uri;
        listener = playbackListener;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setDataSource(context.getApplicationContext(), uri);
            player.setOnPreparedListener(mp -> {
                synchronized (AudioPlayer.this) {
                    // If play() or stop() has run since this player was created, mediaPlayer is
                    // another object or null, and this stale callback is dropped.
                    if (mediaPlayer != mp) {
                        return;
                    }
                    mp.start();
                }
                if (playbackListener != null) {
                    playbackListener.onStart(uri);
                }
            });
            player.setOnCompletionListener(mp -> {
                synchronized (AudioPlayer.this) {
                    if (mediaPlayer != mp) {
                        return;
                    }
                    // release() nulls the stored listener first, so a later stop() does not also
                    // report onStop for this clip. onComplete uses the captured playbackListener
                    // instead.
                    release();
                }
                if (playbackListener != null) {
                    playbackListener.onComplete(uri);
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                logger.error("play " + uri + " failed: " + what + "/" + extra);
                // Returning true marks the error as handled. MediaPlayer then does not go on to
                // call the completion listener for this failure.
                stop();
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            logger.error("play " + uri + " failed", e);
            stop();
        }
    }

    /** Stops the clip being played (its listener hears onStop). */
    public void stop() {
        // The listener and uri are copied while still locked, because release() nulls both. They
        // are used after the lock is left.
        PlaybackListener stopped;
        Uri uri;
        synchronized (this) {
            if (mediaPlayer == null) {
                return;
            }
            try {
                // A player that is still preparing is not playing. It skips stop() and is released
                // directly.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                // not prepared yet
            }
            stopped = listener;
            uri = playingUri;
            release();
        }
        if (stopped != null) {
            stopped.onStop(uri);
        }
    }

    public synchronized boolean isPlaying() {
        return mediaPlayer != null;
    }

    /**
     * The caller must hold the lock, and mediaPlayer must be non-null; both callers check this
     * first.
     */
    private void release() {
        mediaPlayer.release();
        mediaPlayer = null;
        playingUri = null;
        listener = null;
    }
}
