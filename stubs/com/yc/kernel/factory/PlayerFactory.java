// Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel / com.yc.videocache), which no registry serves: only the
// members this app calls, written from its callers. A plain stand-in: nothing decodes or draws video here.
// Makes the player kernel.
package com.yc.kernel.factory;

import android.content.Context;

import com.yc.kernel.inter.AbstractVideoPlayer;

public abstract class PlayerFactory<T extends AbstractVideoPlayer> {
    public abstract T createPlayer(Context context);
}
