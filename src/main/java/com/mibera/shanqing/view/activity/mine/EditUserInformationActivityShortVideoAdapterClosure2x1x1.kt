/*
 * Item click listener for a video grid whose onItemClick does nothing, so taps on covers have no
 * effect.
 */
package com.mibera.shanqing.view.activity.mine

import com.mibera.shanqing.adapter.VideoGridAdapter
import com.pridedex.interfaces.entities.CoverEntity

class EditUserInformationActivityShortVideoAdapterClosure2x1x1 : VideoGridAdapter.OnItemClickListener {
    override fun onItemClick(position: Int, cover: CoverEntity) {
    }
}
