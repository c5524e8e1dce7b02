// Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel / com.yc.videocache), which no registry serves: only the
// members this app calls, written from its callers. A plain stand-in: nothing decodes or draws video here.
// Picks a kernel factory by type (the real one: 1 ExoPlayer, 2 ijk, 3 Android MediaPlayer); here all types give
// the same kernel-less factory.
package com.yc.kernel.utils;

import android.content.Context;

import com.yc.kernel.factory.PlayerFactory;
import com.yc.kernel.inter.AbstractVideoPlayer;

public final class PlayerFactoryUtils {
    private PlayerFactoryUtils() {
    }

    public static PlayerFactory getPlayer(int type) {
        return new PlayerFactory<AbstractVideoPlayer>() {
            @Override
            public AbstractVideoPlayer createPlayer(Context context) {
                return new AbstractVideoPlayer() {
                };
            }
        };
    }
}
