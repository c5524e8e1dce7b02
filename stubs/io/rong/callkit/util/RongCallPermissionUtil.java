// Stand-in for RongCloud's io.rong.callkit.util.RongCallPermissionUtil (RongCloud SDK, which no registry serves).
package io.rong.callkit.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class RongCallPermissionUtil {
    /** Whether the app may draw the floating call window over other apps. */
    public static boolean checkFloatWindowPermission(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }
}
