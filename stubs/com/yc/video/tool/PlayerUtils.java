// Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel / com.yc.videocache), which no registry serves: only the
// members this app calls, written from its callers. A plain stand-in: nothing decodes or draws video here.
// View helpers.
package com.yc.video.tool;

import android.view.View;
import android.view.ViewGroup;

public final class PlayerUtils {
    private PlayerUtils() {
    }

    public static void removeViewFormParent(View view) {
        if (view == null) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
