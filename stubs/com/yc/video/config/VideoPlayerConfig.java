// Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel / com.yc.videocache), which no registry serves: only the
// members this app calls, written from its callers. A plain stand-in: nothing decodes or draws video here.
// The players' global settings.
package com.yc.video.config;

import com.yc.kernel.factory.PlayerFactory;

public class VideoPlayerConfig {
    public final boolean mPlayOnMobileNetwork;
    public final PlayerFactory mPlayerFactory;

    private VideoPlayerConfig(Builder builder) {
        mPlayOnMobileNetwork = builder.playOnMobileNetwork;
        mPlayerFactory = builder.playerFactory;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean playOnMobileNetwork;
        private PlayerFactory playerFactory;

        public Builder setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
            this.playOnMobileNetwork = playOnMobileNetwork;
            return this;
        }

        public Builder setPlayerFactory(PlayerFactory playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        public VideoPlayerConfig build() {
            return new VideoPlayerConfig(this);
        }
    }
}
