/*
 * Picasso callback that, once an image loads, sets the pager item container's height from the
 * image's aspect ratio and the usable screen height, which is the display height less the
 * adapter's status and navigation bar heights.
 */
package com.mibera.shanqing.view.activity.home

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.ranges.coerceIn
import com.squareup.picasso.Callback as ImageLoadCallback

class ImagePagerAdapterItemCallback(
    private val imageView: ImageView,
    private val adapter: DelistingDateDetialActivity.ImagePagerAdapter,
    private val container: ViewGroup
) : ImageLoadCallback {
    override fun onSuccess() {
        val imgHeight = imageView.drawable.intrinsicHeight
        val imgWidth = imageView.drawable.intrinsicWidth
        // Width over height, so wider images get a shorter container.
        val whScale = imgWidth.toFloat() / imgHeight.toFloat()
        // 获取屏幕信息
        val dm = DisplayMetrics()
        val windowManager = adapter.context.getSystemService(
            Context.WINDOW_SERVICE
        ) as android.view.WindowManager
        windowManager.defaultDisplay.getMetrics(dm)
        // 屏幕高度-状态栏高度-虚拟按键栏高度得到最大可用高度
        val statusBarHeight: Int = adapter.getStatusBarHeight()
        val buttonBarHeight: Int = adapter.getNavigationBarHeight()
        // With 1800 px usable, max is 1200 and min is 900; a 2:1 image gives 1200/2 = 600, which
        // is clamped up to 900.
        val maxHeight = (dm.heightPixels - statusBarHeight - buttonBarHeight) * 2 / 3
        val minHeight = (dm.heightPixels - statusBarHeight - buttonBarHeight) / 2
        // 等比例放大
        container.getLayoutParams().height = (maxHeight / whScale).toInt().coerceIn(minHeight, maxHeight)
    }

    override fun onError() {
        TODO("Not yet implemented")
    }

}
