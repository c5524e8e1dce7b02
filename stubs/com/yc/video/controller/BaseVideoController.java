// Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel / com.yc.videocache), which no registry serves: only the
// members this app calls, written from its callers. A plain stand-in: nothing decodes or draws video here.
// The controls layer over a player: it passes the player's state to its control views.
package com.yc.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yc.video.ui.view.InterControlView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVideoController extends FrameLayout {
    protected final Map<InterControlView, Boolean> mControlComponents = new LinkedHashMap<>();
    private int playState;
    private int playerState;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds control views; each one is also put into this controller's layout. */
    public void addControlComponent(InterControlView... views) {
        for (InterControlView view : views) addControlComponent(view, false);
    }

    /** isDissociate: the view lives elsewhere (a list item) and is only kept informed, not added here. */
    public void addControlComponent(InterControlView view, boolean isDissociate) {
        if (view == null) return;
        mControlComponents.put(view, isDissociate);
        if (!isDissociate && view.getView().getParent() == null) addView(view.getView(), 0);
        view.onPlayStateChanged(playState);
        view.onPlayerStateChanged(playerState);
    }

    public void removeAllControlComponent() {
        for (Map.Entry<InterControlView, Boolean> entry : mControlComponents.entrySet()) {
            if (!entry.getValue()) removeView(entry.getKey().getView());
        }
        mControlComponents.clear();
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
        for (InterControlView view : mControlComponents.keySet()) view.onPlayStateChanged(playState);
        onPlayStateChanged(playState);
    }

    public void setPlayerState(int playerState) {
        this.playerState = playerState;
        for (InterControlView view : mControlComponents.keySet()) view.onPlayerStateChanged(playerState);
        onPlayerStateChanged(playerState);
    }

    protected void onPlayStateChanged(int playState) {
    }

    protected void onPlayerStateChanged(int playerState) {
    }
}
