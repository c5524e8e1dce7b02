/*
 * Handles the picture selector's result for the authentication photo. It stores the chosen file
 * path in the activity's photoPath and then loads that same path into iv_photo with a rounded
 * transform of 8.
 */
package com.mibera.shanqing.view.activity.mine

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pridedex.base.widget.transform.GlideRoundTransform
import imageloader.ImageLoader2

class RealPersonAuthenticationActivityIntiViewClosure1x1(private val activity: RealPersonAuthenticationActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>?) {
        // A null or empty result leaves photoPath and the view unchanged; otherwise only the first
        // item is used.
        result?.takeIf { it.isNotEmpty() }?.let { medias ->
            val localMedia = medias[0]
            // Prefers the compressed file; a null or empty compressPath falls back to realPath.
            activity.photoPath = if (!localMedia.compressPath.isNullOrEmpty()) {
                localMedia.compressPath
            } else {
                localMedia.realPath
            }
            ImageLoader2.getInstance().loadImage(
                activity,
                activity.photoPath,
                GlideRoundTransform(activity, 8),
                activity.iv_photo
            )
        }
    }

    /**
     * Cancelling keeps any earlier photo and path.
     */
    override fun onCancel() {
    }
}
