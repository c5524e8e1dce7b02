/*
 * Receives the avatar image chosen in the picker and stores the best available path on the
 * activity. It shows a circular preview in iv_avatar. It then starts a loading indicator and
 * uploads the file through the activity's presenter.
 */
package com.mibera.shanqing.view.activity.mine

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pridedex.base.widget.transform.GlideCircleTransform
import imageloader.ImageLoader2
import java.io.File

class RealPersonAuthenticationAgainActivityIntiViewClosure1x1(private val activity: RealPersonAuthenticationAgainActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>) {
        RealPersonAuthenticationAgainActivity.logger.info(result)
        result.let { medias ->
            if (medias.isNotEmpty()) {
                val localMedia = medias[0]
                // Prefers the compressed file, then the cropped one, then the original. For
                // example, a cropped but uncompressed image uses cutPath.
                activity.avatarPath = when {
                    localMedia.compressPath.isNotEmpty() -> {
                        localMedia.compressPath
                    }
                    localMedia.cutPath.isNotEmpty() -> {
                        localMedia.cutPath
                    }
                    else -> {
                        localMedia.realPath
                    }
                }

                ImageLoader2.getInstance().loadImage(
                    activity,
                    activity.avatarPath,
                    GlideCircleTransform(),
                    activity.iv_avatar
                )
                val path = activity.avatarPath
                // A blank path triggers a toast asking for a new choice instead of uploading.
                if (path.isNullOrBlank()) {
                    activity.showToast("请重新选择头像")
                } else {
                    activity.startLoading("正在上传..")
                    activity.realCertifyAgainPersenter.uploadAvatar(File(path))
                }
            }
        }
    }

    override fun onCancel() {
    }
}
