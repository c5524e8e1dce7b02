// Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel / com.yc.videocache), which no registry serves: only the
// members this app calls, written from its callers. A plain stand-in: nothing decodes or draws video here.
// Holds the global config and the players registered under a tag (a newly added one releases the one it replaces).
package com.yc.video.player;

import com.yc.video.config.VideoPlayerConfig;

import java.util.HashMap;
import java.util.Map;

public class VideoViewManager {
    private static VideoViewManager sInstance;
    private static VideoPlayerConfig sConfig;
    private final Map<String, VideoPlayer> players = new HashMap<>();

    public static VideoViewManager instance() {
        if (sInstance == null) sInstance = new VideoViewManager();
        return sInstance;
    }

    public static void setConfig(VideoPlayerConfig config) {
        sConfig = config;
    }

    public static VideoPlayerConfig getConfig() {
        return sConfig;
    }

    public void add(VideoPlayer player, String tag) {
        VideoPlayer old = players.put(tag, player);
        if (old != null && old != player) old.release();
    }

    public VideoPlayer get(String tag) {
        return players.get(tag);
    }

    public void remove(String tag) {
        players.remove(tag);
    }

    public void releaseByTag(String tag) {
        VideoPlayer player = players.remove(tag);
        if (player != null) player.release();
    }
}
