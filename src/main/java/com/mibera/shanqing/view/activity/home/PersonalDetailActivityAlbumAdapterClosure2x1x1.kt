/*
 * Click listener for album items that ignores the clicked position and cover, and routes from the
 * host screen to "ui/album" with the host's targetId and userType.
 */
package com.mibera.shanqing.view.activity.home

import com.mibera.shanqing.adapter.AlbumAdapter
import com.pridedex.interfaces.entities.CoverEntity

class PersonalDetailActivityAlbumAdapterClosure2x1x1(val host: PersonalDetailActivity) : AlbumAdapter.OnItemClickListener {
    override fun onItemClick(position: Int, cover: CoverEntity) {
        //进相册
        host.routerService.routeToPath(
            host, "ui/album",
            mapOf("targetId" to host.targetId,"userType" to host.userType)
        )
    }

}
