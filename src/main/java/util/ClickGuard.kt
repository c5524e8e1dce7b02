package util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/**
 * The app's small static helpers: the fast-click gate, the system user (the official account the server
 * names at start-up, kept in SP under system_user_*), device brand, version checks, date and number
 * formatting and Alipay/WeChat install checks.
 */
object ClickGuard {

    private const val DEFAULT_INTERVAL = 500
    private const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"

    @Volatile
    private var lastClickTime = 0L

    /** True when the previous accepted click was less than [interval] ms ago; otherwise records this click. */
    @JvmStatic
    @JvmOverloads
    fun isFastClick(interval: Int = DEFAULT_INTERVAL): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime in 0 until interval) {
            return true
        }
        lastClickTime = now
        return false
    }

    /** Forgets the last click, so the next one passes. */
    @JvmStatic
    fun reset() {
        lastClickTime = 0L
    }

    /** A tap on a photo of a list opens the preview: it needs a url and must not be a fast repeat. */
    @JvmStatic
    fun isValidClick(url: String?): Boolean = !url.isNullOrEmpty() && !isFastClick()

    /** True when [interval] ms have passed since the last time this returned true for [key] (kept in SP). */
    @JvmStatic
    fun isIntervalTime(key: String, interval: Long): Boolean {
        val spKey = "interval_time_$key"
        val now = System.currentTimeMillis()
        val last = SPStaticUtils.getLong(spKey, 0L)
        if (last != 0L && now - last in 0 until interval) {
            return false
        }
        SPStaticUtils.put(spKey, now)
        return true
    }

    @JvmStatic
    fun getSystemUserId(): String? = SPStaticUtils.getString("system_user_id", null)

    @JvmStatic
    fun getSystemUserName(): String? = SPStaticUtils.getString("system_user_name", null)

    @JvmStatic
    fun getSystemUserAvatar(): String? = SPStaticUtils.getString("system_user_avatar", null)

    @JvmStatic
    fun getBrand(): String? = Build.BRAND

    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** True when [version] (e.g. "1.2.10") is newer than the installed version name. */
    @JvmStatic
    fun isNewerVersion(context: Context, version: String?): Boolean =
        compareVersions(version, getVersionName(context)) > 0

    @JvmStatic
    fun isSameVersion(first: String?, second: String?): Boolean =
        !first.isNullOrEmpty() && !second.isNullOrEmpty() && compareVersions(first, second) == 0

    private fun compareVersions(a: String?, b: String?): Int {
        val left = (a ?: "").trim().split(".")
        val right = (b ?: "").trim().split(".")
        for (i in 0 until maxOf(left.size, right.size)) {
            val l = left.getOrNull(i)?.filter { it.isDigit() }?.toIntOrNull() ?: 0
            val r = right.getOrNull(i)?.filter { it.isDigit() }?.toIntOrNull() ?: 0
            if (l != r) return l.compareTo(r)
        }
        return 0
    }

    @JvmStatic
    fun isAlipayInstalled(context: Context): Boolean = AppUtils.isAppInstalled(ALIPAY_PACKAGE)

    /** Asks whether to install Alipay (type 0) or WeChat (type 1) and opens its download page. */
    @JvmStatic
    fun showInstallDialog(context: Context, type: Int, message: String) {
        val activity: Activity = (context as? Activity) ?: ActivityUtils.getTopActivity() ?: return
        AlertDialog.Builder(activity)
            .setTitle("温馨提示")
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("立即安装") { _, _ ->
                val url = if (type == 0) "https://m.alipay.com" else "https://weixin.qq.com"
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            .show()
    }

    /** Formats a timestamp in seconds or milliseconds with [pattern]. */
    @JvmStatic
    fun formatDate(time: Long, pattern: String): String {
        val millis = if (time in 1 until 100_000_000_000L) time * 1000 else time
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }

    /** 1234.5 -> "1.2k"; smaller numbers keep at most one decimal. */
    @JvmStatic
    fun formatNumber(value: Float): String =
        if (value >= 1000f) DecimalFormat("0.#").format(value / 1000f) + "k" else DecimalFormat("0.#").format(value)

    /** A random number from [min] to [max], both included. */
    @JvmStatic
    fun randomInt(min: Int, max: Int): Int = Random.nextInt(min, max + 1)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
