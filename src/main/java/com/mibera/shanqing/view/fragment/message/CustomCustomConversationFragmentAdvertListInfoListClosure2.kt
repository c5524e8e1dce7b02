package com.mibera.shanqing.view.fragment.message

import com.pridedex.interfaces.entities.AdsEntity

// Initial value of the fragment's lazy advert list.
internal object CustomCustomConversationFragmentAdvertListInfoListClosure2 : () -> List<AdsEntity> {
    override fun invoke(): List<AdsEntity> = mutableListOf()
}
