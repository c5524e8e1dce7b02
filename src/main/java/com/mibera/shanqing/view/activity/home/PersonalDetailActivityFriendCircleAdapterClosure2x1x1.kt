/*
 * Click listener for friend-circle items: whichever item is clicked, it routes to
 * "ui/mine/target_plaza" and passes only the host's targetId.
 */
package com.mibera.shanqing.view.activity.home

import com.mibera.shanqing.adapter.FriendCircleAdapter

class PersonalDetailActivityFriendCircleAdapterClosure2x1x1(val host: PersonalDetailActivity) : FriendCircleAdapter.OnItemClickListener {
    override fun onItemClick(position: Int, img: String) {
        host.routerService.routeToPath(
            host, "ui/mine/target_plaza",
            mapOf("targetId" to host.targetId)
        )
    }

}
