/*
 * Sends the user to the screen where the phone's maker lets apps start on their own.
 * openAutoStartSetting looks up the lowercased manufacturer name in SCREENS and tries each listed
 * activity in turn, stopping at the first that starts. When the brand is not listed, or none of
 * its screens can be opened, it opens the app's page in the system settings instead.
 */
package utils

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/** Opens the phone maker's "auto start" settings for the app, else the app's system details page. */
object AutoStartHelper {

    /**
     * Keys must be lowercase because the lookup lowercases Build.MANUFACTURER. List order is the
     * order of attempts: on a huawei phone the startup list is tried first, then the protect
     * screen.
     */
    private val SCREENS = mapOf(
        "xiaomi" to listOf(ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")),
        "huawei" to listOf(
            ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")
        ),
        "honor" to listOf(ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")),
        "oppo" to listOf(
            ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity")
        ),
        "vivo" to listOf(ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")),
        "meizu" to listOf(ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity")),
        "samsung" to listOf(ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.ram.AutoRunActivity"))
    )

    @JvmStatic
    fun openAutoStartSetting(context: Context) {
        val brand = Build.MANUFACTURER.lowercase()
        for (component in SCREENS[brand].orEmpty()) {
            try {
                // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity,
                // such as the application context.
                context.startActivity(Intent().setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return
            } catch (e: ActivityNotFoundException) {
                // try the next screen
            } catch (e: SecurityException) {
                // try the next screen
            }
        }
        // This fallback is outside any try, so an exception it throws reaches the caller.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
