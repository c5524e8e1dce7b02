package com.mibera.shanqing.view.fragment.message

import com.pridedex.interfaces.entities.AdsEntity

// Initial value of the fragment's lazy banner list.
internal object HomeMessageFragmentBannerListClosure2 : () -> List<AdsEntity> {
    override fun invoke(): List<AdsEntity> = mutableListOf()
}
