/*
 * Handles the picker's result by taking only the first picked item, storing it and its real path
 * on the activity and loading a preview into iv_video with rounded corners. A null or empty result
 * and a cancel leave the activity unchanged.
 */
package com.mibera.shanqing.view.activity.mine

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pridedex.base.widget.transform.GlideRoundTransform

import imageloader.ImageLoader2

class InfoEntryActivityOnClickClosure4x1(
    private val activity: InfoEntryActivity,
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>?) {
        if (!result.isNullOrEmpty()) {
            // The Long division truncates, so a duration of 9999 gives 9 and is rejected, while
            // 10000 gives 10 and passes.
            if (result[0].duration / 1000 < 10) {
                activity.showToast("请录制大于10秒的视频")
                return
            }
            activity.videoLocalMedia = result[0]
            activity.videoPath = result[0].realPath
            ImageLoader2.getInstance().loadImage(
                activity,
                activity.videoPath,
                GlideRoundTransform(activity, 12),
                activity.iv_video
            )
        }
    }

    override fun onCancel() {
    }
}
