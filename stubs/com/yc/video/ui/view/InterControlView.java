// Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel / com.yc.videocache), which no registry serves: only the
// members this app calls, written from its callers. A plain stand-in: nothing decodes or draws video here.
// A view a controller keeps informed of the player's state.
package com.yc.video.ui.view;

import android.view.View;

public interface InterControlView {
    View getView();

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);
}
