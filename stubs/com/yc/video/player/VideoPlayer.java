// Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel / com.yc.videocache), which no registry serves: only the
// members this app calls, written from its callers. A plain stand-in: nothing decodes or draws video here.
// The player view: it takes the URL and the controller, and reports its state changes (preparing, prepared,
// playing, paused, idle after release, error without a URL) to its listeners and controller as the real one does.
package com.yc.video.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yc.video.controller.BaseVideoController;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayer<P> extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;
    public static final int MODE_NORMAL = 1001;
    public static final int MODE_FULL_SCREEN = 1002;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnVideoStateListener> listeners = new ArrayList<>();
    private BaseVideoController controller;
    private String url;
    private boolean looping;
    private boolean mute;
    private int screenScaleType;
    private int playState = STATE_IDLE;
    private int playerState = MODE_NORMAL;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setController(BaseVideoController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        if (controller != null) {
            if (controller.getParent() != null) ((android.view.ViewGroup) controller.getParent()).removeView(controller);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayerState(playerState);
            controller.setPlayState(playState);
        }
    }

    public void start() {
        if (playState == STATE_PLAYING || playState == STATE_PREPARING) return;
        if (playState == STATE_PAUSED) {
            resume();
            return;
        }
        if (TextUtils.isEmpty(url)) {
            setPlayState(STATE_ERROR);
            return;
        }
        setPlayState(STATE_PREPARING);
        handler.post(() -> {
            if (playState != STATE_PREPARING) return;
            setPlayState(STATE_PREPARED);
            setPlayState(STATE_PLAYING);
        });
    }

    public void pause() {
        if (playState == STATE_PLAYING || playState == STATE_PREPARING || playState == STATE_PREPARED) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED) setPlayState(STATE_PLAYING);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (playState != STATE_IDLE) setPlayState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return playState;
    }

    /**
     * Looping, mute and scale type are only stored here and act on nothing, unlike the library,
     * where they are applied to the underlying media player.
     */
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    public void setScreenScaleType(int screenScaleType) {
        this.screenScaleType = screenScaleType;
    }

    public void addOnStateChangeListener(OnVideoStateListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeOnStateChangeListener(OnVideoStateListener listener) {
        listeners.remove(listener);
    }

    /** Replaces all listeners with this one. */
    public void setOnStateChangeListener(OnVideoStateListener listener) {
        listeners.clear();
        addOnStateChangeListener(listener);
    }

    public boolean isFullScreen() {
        return playerState == MODE_FULL_SCREEN;
    }

    public void startFullScreen() {
        setPlayerState(MODE_FULL_SCREEN);
    }

    public void stopFullScreen() {
        setPlayerState(MODE_NORMAL);
    }

    /** Leaves full screen on back; returns true when the back press was used for that. */
    public boolean onBackPressed() {
        if (isFullScreen()) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) controller.setPlayState(state);
        for (OnVideoStateListener listener : new ArrayList<>(listeners)) listener.onPlayStateChanged(state);
    }

    private void setPlayerState(int state) {
        playerState = state;
        if (controller != null) controller.setPlayerState(state);
        for (OnVideoStateListener listener : new ArrayList<>(listeners)) listener.onPlayerStateChanged(state);
    }
}
