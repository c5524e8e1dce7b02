// Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel / com.yc.videocache), which no registry serves: only the
// members this app calls, written from its callers. A plain stand-in: nothing decodes or draws video here.
// Hears a player's state: playState is one of VideoPlayer.STATE_*, playerState one of VideoPlayer.MODE_*.
package com.yc.video.player;

public interface OnVideoStateListener {
    void onPlayerStateChanged(int playerState);

    void onPlayStateChanged(int playState);
}
