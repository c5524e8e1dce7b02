/*
 * Reads channel settings from the application's manifest meta-data, with fallbacks when a key is
 * missing, empty or unreadable.
 */
package com.pridedex.base.utils

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

/**
 * 渠道配置，取自清单中 application 的 meta-data：UMENG_CHANNEL（渠道名，缺省 official）与 CHANNEL_ID（渠道号）。
 */
object AppConfigUtils {
    /**
     * Used whenever UMENG_CHANNEL is absent or empty.
     */
    private const val DEFAULT_CHANNEL = "toutiao" // SplashActivity's own fallback: the privacy agreement is asked

    @JvmStatic
    fun getChannel(): String = metaData("UMENG_CHANNEL") ?: DEFAULT_CHANNEL

    @JvmStatic
    fun getChannelId(): String = metaData("CHANNEL_ID") ?: ""

    val channel: String
        @JvmName("channelValue") get() = getChannel()

    val channelId: String
        @JvmName("channelIdValue") get() = getChannelId()

    private fun metaData(key: String): String? {
        return try {
            val app = Utils.getApp()
            val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            // Any value type is turned into text, so a numeric entry comes back as its digits. An
            // empty result counts as missing, and any exception while reading also returns null.
            info.metaData?.get(key)?.toString()?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }
}
