/*
 * Takes the loaded cover bitmap and saves it as a JPEG at quality 80 under a timestamped name in
 * the crop cache. Only if the save succeeds does it show loading and upload that file through the
 * presenter.
 */
package com.mibera.shanqing.view.activity.mine

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import imageloader.ImageLoader2

class ShortVideoActivitySelectVideoOnResultClosure1x1(val activity: ShortVideoActivity) : ImageLoader2.LoadListener {
    override fun onResourceReady(bitmap: Bitmap?) {
        if (null != bitmap) {
            val imgPath = "${activity.configService.cropCachePath()}vCover${System.currentTimeMillis()}.jpg"
            val rst = ImageUtils.save(bitmap, imgPath, Bitmap.CompressFormat.JPEG, 80)
            if (rst) {
                activity.startLoading("正在上传视频")
                activity.shortVideoPresenter.uploadPhoto(imgPath)
            }
        }
    }

    /**
     * A failed load shows no loading and starts no upload.
     */
    override fun onLoadFailed() {
    }

}
