/*
 * Converts between dp and px using the context's display density, and reports the screen size in
 * either unit.
 */
package com.mibera.shanqing.utils

import android.content.Context

/**
 * 屏幕尺寸与 dp/px 换算
 */
object ScreenUtils {

    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest value: 10 dp at density 3 gives 30.5,
        // which becomes 30 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun px2dp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // The same rounding in reverse: 1080 px at density 3 gives 360 dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 屏幕宽度
     * @param inDp true: 以 dp 计; false: 以 px 计
     */
    @JvmStatic
    fun getScreenWidth(context: Context, inDp: Boolean): Int {
        val width = context.resources.displayMetrics.widthPixels
        // In dp, the width is rounded by px2dp.
        return if (inDp) px2dp(context, width.toFloat()) else width
    }

    @JvmStatic
    fun getScreenHeight(context: Context, inDp: Boolean): Int {
        val height = context.resources.displayMetrics.heightPixels
        return if (inDp) px2dp(context, height.toFloat()) else height
    }
}
