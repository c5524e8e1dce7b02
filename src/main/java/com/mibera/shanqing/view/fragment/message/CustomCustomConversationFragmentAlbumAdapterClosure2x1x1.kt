package com.mibera.shanqing.view.fragment.message

import com.mibera.shanqing.adapter.AlbumAdapter
import com.pridedex.interfaces.entities.CoverEntity

// Opens the target user's detail page when an album item is clicked.
class CustomCustomConversationFragmentAlbumAdapterClosure2x1x1(private val fragment: CustomCustomConversationFragment) : AlbumAdapter.OnItemClickListener {
    override fun onItemClick(position: Int, cover: CoverEntity) {
        fragment.routerService.routeToPath(fragment.requireContext(), "ui/personal/detail", mapOf("targetId" to fragment.targetId))
    }
}
