// Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel / com.yc.videocache), which no registry serves: only the
// members this app calls, written from its callers. A plain stand-in: nothing decodes or draws video here.
// The kernel a player factory makes; the stand-in player keeps no kernel of its own.
package com.yc.kernel.inter;

public abstract class AbstractVideoPlayer {
}
