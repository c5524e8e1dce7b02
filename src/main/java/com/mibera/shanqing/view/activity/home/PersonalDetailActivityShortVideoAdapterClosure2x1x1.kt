/*
 * Click listener for video grid items that opens the "ui/video/play" route with the clicked
 * cover's signed URL, local path, album id and like flag, plus the host's targetId.
 */
package com.mibera.shanqing.view.activity.home

import com.mibera.shanqing.adapter.VideoGridAdapter
import com.pridedex.interfaces.entities.CoverEntity

class PersonalDetailActivityShortVideoAdapterClosure2x1x1(val host: PersonalDetailActivity) : VideoGridAdapter.OnItemClickListener {
    override fun onItemClick(position: Int, cover: CoverEntity) {
        // A cover whose localPath is null, empty or blank is ignored, because the player would
        // receive that path as its url.
        if (cover.localPath.isNullOrBlank()) {
            return
        }
        host.routerService.routeToPath(
            host, "ui/video/play",
            mapOf(
                "cover" to cover.signUrl,
                "url" to cover.localPath,
                "targetId" to host.targetId,
                "videoId" to cover.albumId,
                "likeType" to 1,
                "hasLiked" to cover.hasBeenLike
            )
        )
    }

}
