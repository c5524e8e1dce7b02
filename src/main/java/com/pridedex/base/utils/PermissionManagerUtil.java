/*
 * Opens the system app-details settings screen for the calling activity's own package.
 */
package com.pridedex.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionManagerUtil {

    /**
     * 打开本应用的系统设置页，让用户手动开启权限
     */
    public static void GoToEditSetting(Activity activity) {
        // The package: URI selects this app's page rather than the general settings list.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
