package com.mibera.shanqing.view.fragment.message

import com.pridedex.interfaces.entities.CoverEntity

// Initial value of the fragment's lazy album list.
internal object CustomCustomConversationFragmentAlbumBeanClosure2 : () -> List<CoverEntity> {
    override fun invoke(): List<CoverEntity> = mutableListOf()
}
