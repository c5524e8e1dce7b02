/*
 * Receives the video chosen in the media picker. It rejects clips shorter than 10 seconds with a
 * toast. Otherwise it stores the media and its real path on the activity and loads a rounded
 * preview into iv_video.
 */
package com.mibera.shanqing.view.activity.mine

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pridedex.base.widget.transform.GlideRoundTransform
import imageloader.ImageLoader2

class RealPersonAuthenticationActivityIntiViewClosure2x1x1(private val activity: RealPersonAuthenticationActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>?) {
        // A null result does nothing; only the first item is used.
        result?.let { medias ->
            val selectMedia = medias[0]
            // Duration is in milliseconds and divided as an integer, so 9999 gives 9 and is
            // rejected while 10000 passes.
            if (selectMedia.duration / 1000 < 10) {
                //时长小于10秒时提示
                activity.showToast("请录制大于10秒的视频")
                return
            }

            activity.videoLocalMedia=medias[0]
            activity.videoPath = selectMedia.realPath
            ImageLoader2.getInstance().loadImage(
                activity,
                activity.videoPath,
                GlideRoundTransform(activity, 8),
                activity.iv_video
            )
        }
    }

    /**
     * Cancelling keeps whatever video was selected before.
     */
    override fun onCancel() {
    }
}
